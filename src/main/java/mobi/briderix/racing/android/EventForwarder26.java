/*
 * Adapts a ChatPopup to ResultListener5: dispatch routes through EventDispatch, and each result
 * goes to ChatPopup.onProfileSelected with the stored popup.
 */
package mobi.briderix.racing.android;

public final class EventForwarder26 implements ResultListener5
{
    public final ChatPopup target;

    public EventForwarder26(ChatPopup target)
    {
        this.target = target;
    }

    @Override
    public void dispatch(Object obj, int index)
    {
        EventDispatch.dispatch(this, obj, index);
    }

    public final void onResult(Object obj)
    {
        ChatPopup.onProfileSelected(this.target, obj);
    }
}
