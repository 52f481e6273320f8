/*
 * A base for registries that keep members by id in a map created by createMap. getId returns the
 * revision, and getSize returns rank rather than the member count, which memberCount gives.
 * Setters update the value and then call acquire.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class MemberRegistry2<MemberId, T extends Identifiable<MemberId>> extends ActivatableBase implements MemberRegistry<MemberId, T> {

    public long revision;
    public final Map<MemberId, T> members;
    public int rank;

    {
        // Calls the overridable createMap from the initializer, so an override runs before the
        // subclass's own fields are assigned.
        this.members = createMap();
    }

    public Map<MemberId, T> createMap() {
        return new HashMap<MemberId, T>();
    }

    @Override
    public Collection<T> getMembers() {
        return members.values();
    }

    @Override
    public T getMember(MemberId id) {
        return members.get(id);
    }

    @Override
    public long getId() {
        return revision;
    }

    public int memberCount() {
        return members.size();
    }

    public void setRevision(long revision) {
        this.revision = revision;
        acquire();
    }

    public void setRank(int rank) {
        this.rank = rank;
        acquire();
    }

    @Override
    public boolean hasMember(MemberId id) {
        return members.containsKey(id);
    }

    @Override
    public Set<MemberId> getMemberIds() {
        return members.keySet();
    }

    @Override
    public int getSize() {
        return this.rank;
    }
}
