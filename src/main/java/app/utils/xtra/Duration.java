package app.utils.xtra;

/**
 * The period the report windows share: each stores its picked period when it is selected and when
 * a date is picked, and a window opened without one takes it from here.
 */
public class Duration {

    private static long[] appDuration;

    public static synchronized void setAppDuration(long from, long to) {
        appDuration = new long[]{from, to};
    }

    /** The last stored period, or null when none was stored. */
    public static synchronized long[] getAppDuration() {
        return appDuration == null ? null : appDuration.clone();
    }
}
