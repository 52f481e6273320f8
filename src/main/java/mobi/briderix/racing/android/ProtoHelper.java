/*
 * Looks up a value through a KeyResolver and treats a null result as an error. getOrThrow throws
 * the built null-key error. getOrReport only passes that error to ErrorReporter and still returns
 * null.
 */
package mobi.briderix.racing.android;

public final class ProtoHelper {

    public static Object getOrThrow(KeyResolver resolver, Object value) {
        Object result = resolver.find(value);
        if (result == null) {
            throw NullPointerFactory.createNullKeyError(resolver.getClass(), value);
        }

        return result;
    }

    public static Object getOrReport(KeyResolver resolver, Object value) {
        Object result = resolver.find(value);
        if (result == null) {
            ErrorReporter.report(NullPointerFactory.createNullKeyError(resolver.getClass(), value));
        }

        return result;
    }

}
