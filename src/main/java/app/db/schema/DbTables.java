/*
 * Creates the schema of a fresh database and lists its user tables. create takes the presence of
 * INV_VOUCHER_MASTER in the APP schema as the sign of an existing database. If that table is
 * missing, create runs the String of each public field of T_Tables as a statement, and then each
 * entry of VIEWS in array order.
 */
package app.db.schema;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import app.db.query.DbConnection;

import px.beverage.schema.veiws.V_InvVchMaster;
import px.beverage.schema.veiws.V_Inventory;
import px.beverage.schema.veiws.V_Stock;

/**
 * The tables of the main database (APP schema), and the creation of a new database.
 */
public class DbTables {

    /**
     * Views in the order they are created: VIEW_STOCK_STATEMENT reads VIEW_STOCK_IO.
     */
    static final String[] VIEWS = {
        V_InvVchMaster.VIEW_INV_VOUCHER_MASTER, V_InvVchMaster.VIEW_SALE_MASTER,
        V_InvVchMaster.VIEW_PURCHASE_MASTER, V_InvVchMaster.VIEW_PROFORMA_MASTER,
        V_InvVchMaster.VIEW_LOST_MASTER, V_InvVchMaster.VIEW_ADJUSTMENT_MASTER,
        V_InvVchMaster.VIEW_PURCHASE_ORDER_MASTER, V_InvVchMaster.VIEW_PURCHASE_RETURN_MASTER,
        V_InvVchMaster.VIEW_SALE_ORDER_MASTER, V_InvVchMaster.VIEW_SALE_RETURN_MASTER,
        V_InvVchMaster.VIEW_INV_VOUCHER, V_Inventory.VIEW_INVENTORY,
        V_Stock.VIEW_STOCK, V_Stock.VIEW_STOCK_IO, V_Stock.VIEW_STOCK_STATEMENT
    };

    public ArrayList<String> getTableList() {
        ArrayList<String> tables = new ArrayList<>();
        // Goes through DbConnection.get, so on a first call this can itself trigger creation; only
        // entries of type TABLE in APP are listed, not views.
        try (ResultSet rs = DbConnection.get().getMetaData().getTables(null, "APP", null, new String[]{"TABLE"})) {
            while (rs.next()) {
                tables.add(rs.getString("TABLE_NAME"));
            }
        } catch (SQLException ex) {
            throw new IllegalStateException(ex);
        }
        return tables;
    }

    /**
     * Creates every table of T_Tables and then every view, unless the tables exist already.
     */
    public void create(Connection connection) throws SQLException {
        DatabaseMetaData md = connection.getMetaData();
        try (ResultSet rs = md.getTables(null, "APP", "INV_VOUCHER_MASTER", null);
                Statement st = connection.createStatement()) {
            // Only this one table is checked, so a database that has it but lacks another table or
            // view is left unchanged.
            if (rs.next()) {
                return;
            }
            // Class.getFields returns fields in no particular order, so each table statement must
            // run without depending on another.
            for (Field table : T_Tables.class.getFields()) {
                st.execute((String) table.get(null));
            }
            // Views run after all the tables they select from, and each view runs after any view
            // it reads.
            for (String view : VIEWS) {
                st.execute(view);
            }
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
