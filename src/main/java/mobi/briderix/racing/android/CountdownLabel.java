/*
 * Turns a duration in milliseconds into localized text in one of four layouts. The constructor
 * fetches the localized patterns and builds only the TextFormatter objects its mode needs, giving
 * each argument a padding of 1 or 2 and no fraction digits. formatDuration splits the duration
 * into days, hours, minutes and seconds and fills the formatter for that mode. Formatters for the
 * other modes stay null, so mode must still hold the value the constructor saw when formatDuration
 * runs.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.TimeUnit;

public class CountdownLabel {
    public enum CountdownMode {
        DYNAMIC,
        D_HH_MM_SS,
        MM_SS,
        DYNAMIC_2_MEMBERS;

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static CountdownMode[] allModes() {
            return new CountdownMode[]{
                    DYNAMIC,
                    D_HH_MM_SS,
                    MM_SS,
                    DYNAMIC_2_MEMBERS
            };
        }
    }

    public TextFormatter dynamicLargerDh;

    public TextFormatter dynamicLargerHm;

    public TextFormatter dynamicLargerMs;

    public TextFormatter dynamicLessLabel;

    public TextFormatter dhmsLabel;

    public TextFormatter minSecLabel;

    public CountdownMode mode;

    public static CountdownLabel create(CountdownMode mode) {
        Localizer localizer = GameApp.getInstance();
        return new CountdownLabel(mode, localizer);
    }

    public CountdownLabel(CountdownMode mode, Localizer localizer) {
        this.mode = mode;

        // f1 and f2 differ only in padding, 1 versus 2; both drop fraction digits.
        final TextFormatter.ValueFormat f1 = new TextFormatter.ValueFormat();
        f1.setPadding(1);
        f1.setMaxFractionDigits(0);

        final TextFormatter.ValueFormat f2 = new TextFormatter.ValueFormat();
        f2.setPadding(2);
        f2.setMaxFractionDigits(0);
        switch (mode) {
            // The day layout pads days and hours with 1, while the under-a-day layout pads hours,
            // minutes and seconds with 2.
            case DYNAMIC:
                dynamicLargerDh = new TextFormatter(localizer.getString("L_DATE_DYNAMIC_LARGER_FORMAT_DH"));
                dynamicLargerDh.setFormatter(0, f1);
                dynamicLargerDh.setFormatter(1, f1);

                dynamicLessLabel = new TextFormatter(localizer.getString("L_DATE_DYNAMIC_LESS_FORMAT"));
                dynamicLessLabel.setFormatter(0, f2);
                dynamicLessLabel.setFormatter(1, f2);
                dynamicLessLabel.setFormatter(2, f2);

                break;
            case D_HH_MM_SS:
                dhmsLabel = new TextFormatter(localizer.getString("L_DATE_DHMS_FORMAT"));
                dhmsLabel.setFormatter(0, f1);
                dhmsLabel.setFormatter(1, f2);
                dhmsLabel.setFormatter(2, f2);
                dhmsLabel.setFormatter(3, f2);

                break;
            case MM_SS:
                minSecLabel = new TextFormatter(localizer.getString("L_TIME_MIN_SEC_FORMAT"));
                minSecLabel.setFormatter(0, f2);
                minSecLabel.setFormatter(1, f2);

                break;
            case DYNAMIC_2_MEMBERS:
                // This uses the same DH pattern key as DYNAMIC, but with padding 2 on both
                // arguments; the HM and MS formatters cover the shorter ranges.
                dynamicLargerDh = new TextFormatter(localizer.getString("L_DATE_DYNAMIC_LARGER_FORMAT_DH"));
                dynamicLargerDh.setFormatter(0, f2);
                dynamicLargerDh.setFormatter(1, f2);

                dynamicLargerHm = new TextFormatter(localizer.getString("L_DATE_DYNAMIC_LARGER_FORMAT_HM"));
                dynamicLargerHm.setFormatter(0, f2);
                dynamicLargerHm.setFormatter(1, f2);

                dynamicLargerMs = new TextFormatter(localizer.getString("L_DATE_DYNAMIC_LARGER_FORMAT_MS"));
                dynamicLargerMs.setFormatter(0, f2);
                dynamicLargerMs.setFormatter(1, f2);

                break;
        }
    }

    public com.badlogic.gdx.utils.StringBuilder formatDuration(long durationMs) {
        // Each unit is the remainder after the larger ones are removed. Example: 93,784,000 ms
        // gives days 1 and hoursAll 26, so hours = 2. minutesAll 1563 gives minutes = 1563 - 1440
        // - 120 = 3. secondsAll 93,784 gives seconds = 93784 - 86400 - 7200 - 180 = 4.
        final long days = TimeUnit.MILLISECONDS.toDays(durationMs);
        final long hoursAll = TimeUnit.MILLISECONDS.toHours(durationMs);
        final long hours = hoursAll - TimeUnit.DAYS.toHours(days);
        final long minutesAll = TimeUnit.MILLISECONDS.toMinutes(durationMs);
        final long minutes = minutesAll - TimeUnit.DAYS.toMinutes(days) - TimeUnit.HOURS.toMinutes(hours);
        final long secondsAll = TimeUnit.MILLISECONDS.toSeconds(durationMs);
        final long seconds = secondsAll - TimeUnit.DAYS.toSeconds(days) - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes);
        switch (mode) {
            case DYNAMIC:
                // Exactly one day or more shows days and hours; anything less, including zero or a
                // negative duration, shows hours, minutes and seconds.
                if (days > 0) {
                    return dynamicLargerDh.setLongArgument(0, days).setLongArgument(1, hours).buildResult();
                } else {
                    return dynamicLessLabel.setLongArgument(0, hours).setLongArgument(1, minutes).setLongArgument(2, seconds).buildResult();
                }
            case D_HH_MM_SS:
                return dhmsLabel.setLongArgument(0, days).setLongArgument(1, hours).setLongArgument(2, minutes).setLongArgument(3, seconds).buildResult();
            case MM_SS:
                // Hours and days are not added in, so 3,723,000 ms (1 h 2 min 3 s) is formatted
                // with minutes 2 and seconds 3.
                return minSecLabel.setLongArgument(0, minutes).setLongArgument(1, seconds).buildResult();
            case DYNAMIC_2_MEMBERS:
                // Shows the two largest units that apply. With 3,723,000 ms, days is 0 and hours
                // is 1, so the HM pattern gets 1 and 2; under an hour, the MS pattern gets minutes
                // and seconds.
                if (days > 0) {
                    return dynamicLargerDh.setLongArgument(0, days).setLongArgument(1, hours).buildResult();
                } else if (hours > 0) {
                    return dynamicLargerHm.setLongArgument(0, hours).setLongArgument(1, minutes).buildResult();
                } else {
                    return dynamicLargerMs.setLongArgument(0, minutes).setLongArgument(1, seconds).buildResult();
                }
        }
        throw new IllegalStateException("Unexpected value: " + mode);
    }
}
