/*
 * Formats durations for logs and writes task events at fine level. formatDuration rounds a
 * nanosecond count to the nearest whole µs, ms or s. logEntry joins the queue name, a padded event
 * type and the task name into one line.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.logging.Logger;

public final class DurationLog {

    public static final void logMessage(ScheduledTask3 task, TaskQueue queue, String name) {
        logEntry(task, queue, name);
    }

    public static final String formatDuration(long nanos) {
        String fmt;
        // Negative values mirror the positive branches. Subtracting half a unit before Java's
        // truncating division rounds away from zero, so -1500 ns gives -2000 / 1000 = -2 µs.
        if (nanos <= -999500000) {
            StringBuilder sb = new StringBuilder();
            sb.append((nanos - 500000000) / 1000000000);
            sb.append(" s ");
            fmt = sb.toString();
        } else if (nanos <= -999500) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append((nanos - 500000) / 1000000);
            sb2.append(" ms");
            fmt = sb2.toString();
        } else if (nanos <= 0) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append((nanos - 500) / 1000);
            sb3.append(" µs");
            fmt = sb3.toString();
        } else if (nanos < 999500) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append(((nanos + 500) / 1000));
            sb4.append(" µs");
            fmt = sb4.toString();
        } else if (nanos < 999500000) {
            StringBuilder sb5 = new StringBuilder();
            sb5.append(((nanos + 500000) / 1000000));
            sb5.append(" ms");
            fmt = sb5.toString();
        } else {
            StringBuilder sb6 = new StringBuilder();
            sb6.append(((nanos + 500000000) / 1000000000));
            sb6.append(" s ");
            fmt = sb6.toString();
        }
        Object[] copy = {fmt};
        // Every unit suffix is three characters, with " s " keeping its trailing space, and %6s
        // right-aligns the result in six characters so the columns line up.
        String format = String.format("%6s", Arrays.copyOf(copy, copy.length));
        return format;
    }

    public static final void logEntry(ScheduledTask3 task, TaskQueue worker, String type) {
        Logger logger = LoggerHolder.instance.getLogger();
        StringBuilder sb = new StringBuilder();
        sb.append(worker.getName());
        sb.append(" ");
        Object[] copy = {type};
        // %-22s left-aligns the type in 22 characters, so the task names start in the same column.
        String format = String.format("%-22s", Arrays.copyOf(copy, copy.length));
        sb.append(format);
        sb.append(": ");
        sb.append(task.getName());
        logger.fine(sb.toString());
    }
}
