/*
 * Adapts a clan member card and profile data to ResultListener5: each result goes to
 * ClanMemberCard.notifyCancel with both, and dispatch routes through EventDispatch with this
 * observer.
 */
package mobi.briderix.racing.android;

public final class DelegatingObserver5 implements ResultListener5 {
    public final ClanMemberCard owner;
    public final ProfileData listener;

    public DelegatingObserver5(ClanMemberCard owner, ProfileData listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void dispatch(Object value, int index) {
        EventDispatch.dispatch(this, value, index);
    }

    @Override
    public final void onResult(Object result) {
        ClanMemberCard.notifyCancel(this.owner,
                this.listener, result);
    }
}
