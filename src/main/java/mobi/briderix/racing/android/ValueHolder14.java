/*
 * Wraps a ResultCallback12 and passes each published value to its onSuccess.
 */
package mobi.briderix.racing.android;

public class ValueHolder14 extends NoOpResultCallback2 {

    public final ResultCallback12 delegate;

    public ValueHolder14(ResultCallback12 resultCallback) {
        this.delegate = Checks.requireNotNull(resultCallback, "Holder must not be null");
    }

    public final void publishValue(Object value) {
        this.delegate.onSuccess(value);
    }
}
