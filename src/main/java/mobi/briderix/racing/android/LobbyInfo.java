/*
 * Holds a lobby's id, configuration and member list and converts them to and from the lobby proto.
 * Loading from a proto first resets the config and clears the members, then fills them again, so
 * repeated loads replace data rather than append to it. Each member pairs user info with a car and
 * has its own proto conversion, which toProto calls once per member in list order.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Online$LobbyInfoProto;
import mobi.sr.common.proto.compiled.Online$LobbyUserProto;
import mobi.sr.logic.user.UserInfo;

public class LobbyInfo implements ProtoParam<Online$LobbyInfoProto> {

    /** Идентификатор текущего лобби. */
    public long lobbyId;
    /** Конфигурация лобби. */
    public final LobbyConfig config;
    /** Список участников лобби. */
    public final List<LobbyMember> members;

    /**
     * @param data - данные
     */
    public LobbyInfo(Online$LobbyInfoProto data) {
        // members and config must exist before loadProto runs, since reset and the load both use
        // them.
        this.members = new ArrayList<>();
        this.config = new LobbyConfig();
        loadProto(data);
    }

    /**
     * @param id - идентификатор пользователя
     * @return LobbyMember
     */
    public LobbyMember findMember(long id) {
        // Linear search by user id that returns the first match, or null when none matches or the
        // list is empty.
        for (LobbyMember member : this.members) {
            if (member.getUserInfo().getId() == id) {
                return member;
            }
        }

        return null;
    }

    /**
     * @param data - данные
     */
    @Override
    public void loadProto(Online$LobbyInfoProto data) {
        // Clears the previous members first; without this step each load would add the new members
        // after the old ones.
        this.reset();
        this.lobbyId = data.getLobbyId();
        // The existing config object is refilled in place rather than replaced, so anyone holding
        // it sees the new values.
        this.config.loadProto(data.getConfig());

        for (Online$LobbyUserProto memberProto : data.getMembersList()) {
            members.add(new LobbyMember(memberProto));
        }
    }

    /**
     * @return LobbyConfig
     */
    public LobbyConfig getConfig() {
        return config;
    }

    /**
     * @return long
     */
    public long getLobbyId() {
        return lobbyId;
    }

    /**
     * @return List<LobbyMember>
     */
    public List<LobbyMember> getMembers() {
        return members;
    }

    @Override
    public Online$LobbyInfoProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return null;
    }

    @Override
    public Online$LobbyInfoProto toProto() {
        Online$LobbyInfoProto.Builder builder = Online$LobbyInfoProto.newBuilder();

        builder.setLobbyId(lobbyId);
        // The config and every member are serialized through their own toProto, and members keep
        // their list order.
        builder.setConfig(config.toProto());

        for (LobbyMember member : members) {
            builder.addMembers(member.toProto());
        }

        return builder.build();
    }

    /**
     * Resets the config and empties the member list; lobbyId keeps its value.
     */
    @Override
    public void reset() {
        this.config.reset();
        this.members.clear();
    }

    /**
     * Uses the given config object directly and starts with no members; no proto is read.
     */
    public LobbyInfo(long lobbyId, LobbyConfig config) {
        this.lobbyId = lobbyId;
        this.config = config;
        this.members = new ArrayList<LobbyMember>();
    }

    /**
     * One lobby participant: a user info that loadProto replaces, and a car object fixed for the
     * member's life that loadProto refills in place.
     */
    public static class LobbyMember implements ProtoParam<Online$LobbyUserProto> {

        /** Информация об участнике лобби. */
        public UserInfo userInfo;
        /** Информация о машине. */
        public final UserCar userCar;

        public LobbyMember(UserInfo userInfo, UserCar userCar) {
            this.userInfo = userInfo;
            this.userCar = userCar;
        }

        @Override
        public void loadProto(Online$LobbyUserProto data) {
            // Replaces the user info through fromProto and loads the car into the existing object.
            // The proto constructor builds new ones through fromProto instead.
            this.userInfo = UserInfo.fromProto(data.getUserInfo());
            this.userCar.loadFromProto(data.getUserCar());

        }

        /**
         * @return UserCar
         */
        public UserCar getUserCar() {
            return userCar;
        }

        /**
         * @return UserInfo
         */
        public UserInfo getUserInfo() {
            return userInfo;
        }

        @Override
        public Online$LobbyUserProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
            return Online$LobbyUserProto.parseFrom(bytes);
        }

        @Override
        public Online$LobbyUserProto toProto() {
            Online$LobbyUserProto.Builder builder = Online$LobbyUserProto.newBuilder();

            // Needs both userInfo and userCar to be non-null, since each is converted without a
            // check.
            builder.setUserInfo(userInfo.toProto());
            builder.setUserCar(userCar.toProto());

            return builder.build();
        }

        /**
         * @param data - данные
         */
        public LobbyMember(Online$LobbyUserProto data) {
            this.userInfo = UserInfo.fromProto(data.getUserInfo());
            this.userCar = UserCar.fromProto(data.getUserCar());
        }
    }
}
