/*
 * Forwards each result it receives to ChannelItem.onRemoveAction together with the channel item
 * captured at construction.
 */
package mobi.briderix.racing.android;

public final class ChannelRemoveListener
        implements ResultListener5 {

    public final ChannelItem target;

    public ChannelRemoveListener(ChannelItem darquee) {
        target = darquee;
    }

    @Override
    public final void onResult(Object obj) {
        ChannelItem.onRemoveAction(target, obj);
    }
}
