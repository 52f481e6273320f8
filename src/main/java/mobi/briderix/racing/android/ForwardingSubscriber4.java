/*
 * Result listener bound to one ViewModel. Dispatch goes through EventDispatch, and each result is
 * passed with that target to AvatarGridTable.selectAvatar.
 */
package mobi.briderix.racing.android;

public final class ForwardingSubscriber4 implements ResultListener5 {

    public final ViewModel target;

    public ForwardingSubscriber4(ViewModel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object value, int count) {
        EventDispatch.dispatch(this, value, count);
    }

    @Override
    public final void onResult(Object result) {
        AvatarGridTable.selectAvatar(target, result);
    }
}
