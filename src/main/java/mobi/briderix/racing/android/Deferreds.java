/*
 * Helpers that wrap a Deferred in a CompletableResult and finish a result from a raw value,
 * failing it when the value carries an exception.
 */
package mobi.briderix.racing.android;

public final class Deferreds {

    public static final <T> CompletableResult<T> create(final Deferred context) {
        return new CompletableResultImpl<>(context);
    }

    public static CompletableResult create4(Deferred deferred, int i, Object obj) {
        // When bit 0 of i is set, the deferred is dropped and null is passed on; obj is ignored.
        return create((i & 1) != 0 ? null : deferred);
    }

    public static final <T> boolean resume(CompletableResult<T> completableResult, Object input) {
        Throwable thrown = Result3.exceptionOrNull(input);
        return thrown == null ? completableResult.complete((T) input) : completableResult.fail(thrown);
    }
}
