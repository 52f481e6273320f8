package mobi.briderix.racing.android;

/**
 * Class BoundSubscriber
 */
public final class BoundSubscriber implements ResultListener5 {

    /** The target. */
    public final ClanMember target;
    
    /** The owner. */
    public final ClanMemberDialog owner;

    /**
     * Instantiates a new bound subscriber.
     *
     * @param owner the owner
     * @param target the target
     */
    public BoundSubscriber(ClanMemberDialog owner, ClanMember target) {
        this.owner = owner;
        this.target = target;
    }
    
    @Override
    public void dispatch(Object value, int index) {
        // Forwards to EventDispatch with this subscriber as the source.
        EventDispatch.dispatch(this, value, index);
    }

    @Override
    public final void onResult(Object obj) {
        // Hands the stored owner and target to the static handler together with the result.
        ClanMemberDialog.onKick(owner, target, obj);
    }
}
