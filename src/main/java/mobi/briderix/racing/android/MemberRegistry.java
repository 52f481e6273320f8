/*
 * Keyed collection of members that can be looked up, tested or listed by id. It also has its own
 * long id and size, and includes ClanSettingsView.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.Set;

public interface MemberRegistry<MemberId, Member> extends ClanSettingsView {
    Collection<Member> getMembers();

    Member getMember(MemberId memberId);

    boolean hasMember(MemberId memberId);

    long getId();

    int getSize();

    Set<MemberId> getMemberIds();
}
