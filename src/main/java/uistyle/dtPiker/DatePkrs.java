package uistyle.dtPiker;

import globals.DateSetter;

import org.jdesktop.swingx.JXDatePicker;

/**
 * The bounds of a picked day, as DateSetter gives them.
 */
public class DatePkrs {

    public static long getFirstMillis(JXDatePicker picker) {
        return new DateSetter().getFirstMillisOfDay(picker);
    }

    public static long getLastMillis(JXDatePicker picker) {
        return new DateSetter().getLastMillisOfDay(picker);
    }
}
