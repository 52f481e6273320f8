/*
 * Exception for an instant that falls in a daylight-saving gap; its message can be built from the
 * instant's milliseconds plus optional extra text.
 */
package mobi.briderix.racing.android;

public class IllegalInstantException extends IllegalArgumentException {
    public static String buildMessage(long instant, String str) {
        String message = "Illegal instant due to time zone offset transition (daylight savings time 'gap')";

        // The instant is printed with millisecond precision using a cached
        // "yyyy-MM-dd'T'HH:mm:ss.SSS" formatter.
        message = message + ": " + PatternCache.parseCached("yyyy-MM-dd'T'HH:mm:ss.SSS").print(new org.joda.time.Instant(instant));

        // The extra text is added in parentheses only when it is not null.
        if (str != null) {
            message += " (" + str + ")";
        }

        return message;
    }

    public IllegalInstantException(String message) {
        super(message);
    }

    public IllegalInstantException(long instant, String str) {
        super(buildMessage(instant, str));
    }
}
