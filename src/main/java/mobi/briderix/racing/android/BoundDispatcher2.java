/*
 * Adapts a ResultListener5 callback to ClanMemberCard.notifyAccept, passing the card and profile
 * data captured at construction along with whatever result object arrives.
 */
package mobi.briderix.racing.android;

public final class BoundDispatcher2
        implements ResultListener5 {

    public final ClanMemberCard target;
    public final ProfileData handler;

    public BoundDispatcher2(ClanMemberCard clanmembercard, ProfileData profileheader) {
        target = clanmembercard;
        handler = profileheader;
    }

    @Override
    public final void onResult(Object obj) {
        ClanMemberCard.notifyAccept(target, handler, obj);
    }
}
