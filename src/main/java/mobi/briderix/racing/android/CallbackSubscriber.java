/*
 * Forwards each result, together with the LineupEditor held from construction, to
 * LineupEditor.moveDown. Events go through EventDispatch with this listener as the source.
 */
package mobi.briderix.racing.android;

/**
 * Обработчик для {@link LineupEditor#moveItemLater(LineupEditor, Object)}
 */
public final class CallbackSubscriber implements ResultListener5 {

    /**
     * Родительский обработчик
     */
    public final LineupEditor callback;

    /**
     * Конструктор
     *
     * @param callback родительский обработчик
     */
    public CallbackSubscriber(LineupEditor callback) {
        // The same editor instance receives every later result.
        this.callback = callback;
    }

    @Override
    public final void onResult(Object value) {
        LineupEditor.moveDown(callback, value);
    }

    @Override
    public void dispatch(Object e, int eventType) {
        EventDispatch.dispatch(this, e, eventType);
    }

}
