/*
 * A stateless listener that forwards each result to GarageBar.postTransactionEvent. Events go
 * through EventDispatch with itself as the source.
 */
package mobi.briderix.racing.android;

/**
 * Обработчик для {@link GarageBar#postTransactionEvent(Object)}
 */
public final class ResetSubscriber implements ResultListener5 {

    @Override
    public final void onResult(Object value) {
        GarageBar.postTransactionEvent(value);
    }

    @Override
    public void dispatch(Object e, int eventType) {
        EventDispatch.dispatch(this, e, eventType);
    }

}
