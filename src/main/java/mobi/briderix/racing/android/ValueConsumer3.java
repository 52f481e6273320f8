/*
 * A listener that passes each result to LinkingCodeWindow.onGenerateClicked together with its
 * stored window. dispatch hands raw notifications to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ValueConsumer3 implements ResultListener5 {
    public ValueConsumer3(LinkingCodeWindow target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object notification, int eventType) {
        EventDispatch.dispatch(this, notification, eventType);
    }

    public final LinkingCodeWindow target;

    @Override
    public final void onResult(Object language) {
        LinkingCodeWindow.onGenerateClicked(target, language);
    }
}
