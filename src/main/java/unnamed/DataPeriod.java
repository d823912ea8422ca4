package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.Locale;

/**
 * The span that the data rows count: today, this week or this month, in local time.
 */
public enum DataPeriod {
    DAY,
    WEEK,
    MONTH;

    /** The first millisecond of the period that holds now. */
    public final long start(long now) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate();
        LocalDate first;
        switch (this) {
            case DAY:
                first = today;
                break;
            case WEEK:
                first = today.with(TemporalAdjusters.previousOrSame(WeekFields.of(Locale.getDefault()).getFirstDayOfWeek()));
                break;
            default:
                first = today.withDayOfMonth(1);
                break;
        }
        return first.atStartOfDay(zone).toInstant().toEpochMilli();
    }
}
