package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Friends$FriendsProto;
import mobi.sr.common.proto.compiled.Friends$UserInfoStateProto;

/**
 * The active user's friend list, mirrored from Friends$FriendsProto: one UserInfoState per friend,
 * in the order the server sends them. User keeps it (getBank/setBankData); the friend screens,
 * chat popups and the lobby read it.
 */
public class TeamInfo implements ProtoParam<Friends$FriendsProto> {

    public final Array<UserInfoState> members = new Array<UserInfoState>();

    public TeamInfo() {
        super();
    }

    public boolean hasMembers() {
        return this.members.size > 0;
    }

    /**
     * The list itself, not a copy: callers sort it in place.
     */
    public Array<UserInfoState> getMembers() {
        return this.members;
    }

    /**
     * The states whose uids UserInfoCache.fetchMissing loads.
     */
    public Array<UserInfoState> getMemberIds() {
        return this.members;
    }

    /**
     * Null when uid is not in the list.
     */
    public UserInfoState getMember(long uid) {
        for (int i = 0; i < this.members.size; i++) {
            UserInfoState state = this.members.get(i);
            if (state.getUid() == uid) {
                return state;
            }
        }
        return null;
    }

    /**
     * The friend's online state, or null when uid is not in the list.
     */
    public Presence getPresence(long uid) {
        UserInfoState state = getMember(uid);
        return state != null ? state.getOnlineState() : null;
    }

    public boolean contains(long uid) {
        return getMember(uid) != null;
    }

    public boolean isFriend(long uid) {
        return contains(uid);
    }

    public boolean hasFriend(long uid) {
        return contains(uid);
    }

    /**
     * A friend request may be sent only to someone not yet in the list.
     */
    public boolean isAllowed(long uid) {
        return !contains(uid);
    }

    /**
     * The number the lobby's badge shows ("friends online"): the friends whose state is online.
     */
    public int getRank() {
        int online = 0;
        for (int i = 0; i < this.members.size; i++) {
            if (this.members.get(i).getOnlineState() == Presence.FRIEND_IS_ONLINE) {
                online++;
            }
        }
        return online;
    }

    @Override
    public void reset() {
        this.members.clear();
    }

    @Override
    public void loadProto(Friends$FriendsProto proto) {
        reset();
        for (Friends$UserInfoStateProto stateProto : proto.getUserInfoStateListList()) {
            UserInfoState state = new UserInfoState();
            state.mergeFrom(stateProto);
            this.members.add(state);
        }
    }

    @Override
    public Friends$FriendsProto toProto() {
        Friends$FriendsProto.FriendsBuilder builder = Friends$FriendsProto.newBuilder();
        for (int i = 0; i < this.members.size; i++) {
            builder.addUserInfoStateList(this.members.get(i).toProto());
        }
        return builder.build();
    }

    @Override
    public Friends$FriendsProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Friends$FriendsProto.parseFrom(bytes);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T parseBytes(byte[] bytes) {
        try {
            return (T) ProtoCodec2.parseBytes(this, bytes);
        } catch (InvalidProtocolBufferException e) {
            // An answer that does not parse leaves the list empty, as reset() left it.
            reset();
            return (T) this;
        }
    }
}
