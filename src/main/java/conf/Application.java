package conf;

/**
 * Settings of the program. The two locations can be overridden with the system properties
 * px.db.url and px.sqlite.file (tests point them at an in-memory database and a temporary file).
 */
public class Application {

    public static String USERNAME = System.getProperty("user.name", "admin");
    public static final String DATE_FORMAT = "dd-MM-yyyy";

    /** The main Derby database, created with its tables and views on first connection. */
    public static String DB_URL = System.getProperty("px.db.url", "jdbc:derby:data/beverage;create=true");
    /** The SQLite file that export writes and import reads. */
    public static String SQLITE_FILE = System.getProperty("px.sqlite.file", "data/xport.sqlite");

    public static String COMPANY_NAME = System.getProperty("px.company.name", "PX BEVERAGE");
    public static String COMPANY_ADDRESS = System.getProperty("px.company.address", "");
}
