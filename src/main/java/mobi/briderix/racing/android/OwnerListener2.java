/*
 * Result listener that ignores the result value and calls the header bar's onChatClicked; dispatch
 * is delegated to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class OwnerListener2 implements ResultListener5 {
    public final HeaderNavBar owner;

    public OwnerListener2(HeaderNavBar ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public void dispatch(Object className, int actionCode) {
        EventDispatch.dispatch(this, className, actionCode);
    }

    @Override
    public final void onResult(Object obj) {
        this.owner.onChatClicked();
    }
}
