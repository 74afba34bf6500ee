package globals;

import conf.Application;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Reads and presets the dates of date pickers, in the machine's time zone.
 */
public class DateSetter {

    static final ZoneId ZONE = ZoneId.systemDefault();

    static LocalDate day(JXDatePicker picker) {
        return picker.getDate().toInstant().atZone(ZONE).toLocalDate();
    }

    static long first(LocalDate day) {
        return day.atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    /** The first millisecond of the picked day. */
    public long getFirstMillisOfDay(JXDatePicker picker) {
        return first(day(picker));
    }

    /** The last millisecond of the picked day. */
    public long getLastMillisOfDay(JXDatePicker picker) {
        return first(day(picker).plusDays(1)) - 1;
    }

    public String LongToStrDate(long millis) {
        return new SimpleDateFormat(Application.DATE_FORMAT).format(new Date(millis));
    }

    public void setFirstDateOfMonth(JXDatePicker picker) {
        picker.setDateInMillis(first(LocalDate.now(ZONE).withDayOfMonth(1)));
    }

    /** Sets the picker to the last millisecond of today. */
    public void setLastMillisOfDay(JXDatePicker picker) {
        picker.setDateInMillis(first(LocalDate.now(ZONE).plusDays(1)) - 1);
    }

    public void setDateToday(JXDatePicker picker) {
        picker.setDateInMillis(first(LocalDate.now(ZONE)));
    }
}
