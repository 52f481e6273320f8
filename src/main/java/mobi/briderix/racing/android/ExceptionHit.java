/*
 * Builds a hit of type exception, setting a description and a fatal flag stored as "1" or "0".
 */
package mobi.briderix.racing.android;

public class ExceptionHit extends HitBuilder<ExceptionHit> {
    public ExceptionHit() {
        set("&t", "exception");
    }

    public ExceptionHit setDescription(String description) {
        set("&exd", description);
        return this;
    }

    public ExceptionHit setFatal(boolean isFatal) {
        set("&exf", isFatal ? "1" : "0");
        return this;
    }
}
