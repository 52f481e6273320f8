/*
 * Adapts the ResultListener5 callback to a Dispatcher6 target. Each result received in onResult
 * goes to the stored target through Dispatcher6.deliverResult. dispatch delegates to
 * EventDispatch, passing this listener together with the sender context and request id.
 */
package mobi.briderix.racing.android;

/**
 * SenderListenerForward / Перенаправлять данные слушателю
 */
public final class ForwardingListener33 implements ResultListener5
{
    public final Dispatcher6 target;



    // =========================================================
    // Конструктор
    // =========================================================

    public ForwardingListener33(Dispatcher6 target) {
        this.target = target;
    }



    // =========================================================
    // Открытые методы
    // =========================================================

    @Override
    public void dispatch(Object senderContext, int requestId) {
        EventDispatch.dispatch(this, senderContext, requestId);
    }

    @Override
    public final void onResult(Object obj) {
        Dispatcher6.deliverResult(this.target, obj);
    }

}
