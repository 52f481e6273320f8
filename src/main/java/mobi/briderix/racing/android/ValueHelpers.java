/*
 * Static helpers that read a ResultCallback5's value through getError. They either pass it
 * through, throw when it is null, or report a null and still return it.
 */
package mobi.briderix.racing.android;

public final class ValueHelpers {
    public static Object unwrapResult(ResultCallback5 receiver, Object result) {
        // The cast to Void fails for any non-null result, so only null passes to convert.
        return receiver.convert((Void) result);
    }

    public static Object fetchValue(ResultCallback5 receiver, Void v) {
        return receiver.getError();
    }

    public static Object requireValue(ResultCallback5 receiver) {
        Object result = receiver.getError();
        if (result != null) {
            return result;
        }
        throw NullResults.missingValue(receiver.getClass());
    }

    public static Object requireValueOrReport(ResultCallback5 receiver) {
        Object result = receiver.getError();
        // A null value is reported through ErrorReporter but not thrown, so callers still receive
        // null.
        if (result == null) {
            ErrorReporter.report(NullResults.missingValue(receiver.getClass()));
        }
        return result;
    }
}
