/*
 * Represents one participant of an online lobby and its race: identity, member type, lobby and
 * race status, user info, car, race id, bets, the channel used to reach it, and a score. A member
 * is built either from local user info and a channel or from a member protobuf message, and
 * toProto turns it back into a message. The channel, address and score are never part of that
 * message. A new member starts as a CLIENT with MLS_JOINING and LOADING status, an empty bet list
 * and a score of Float.MAX_VALUE.
 */
package mobi.sr.logic.lobby;

import mobi.sr.common.proto.compiled.Online$BetProto;
import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import com.google.protobuf.InvalidProtocolBufferException;

import engine.network.base.pack.ClientConnection;

import io.netty.channel.Channel;

import java.net.InetSocketAddress;

import mobi.briderix.common.proto.ProtoConvertor;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.user.UserInfo;

public class OnlineMember implements ProtoConvertor<Online$OnlineMemberProto> {

    /**
     * Taken from the user info in the public constructor, or from the message in updateFromProto.
     */
    private long id;
    private Online$OnlineMemberProto.MemberType type;
    private Online$OnlineMemberProto.LobbyStatus lobbyStatus;
    private Online$OnlineMemberProto.RaceStatus raceStatus;
    private UserInfo info;
    private UserCar car;
    private long raceId;
    private List<Bet> bets;
    private Channel connection;
    /**
     * The member's address on the online server's shared UDP channel (null over TCP).
     */
    private InetSocketAddress address;
    /**
     * Stays at Float.MAX_VALUE until setScore is called; no message conversion touches it.
     */
    private float score = Float.MAX_VALUE;

    /**
     * These defaults hold only for members built locally; updateFromProto overwrites type and both
     * statuses.
     */
    private OnlineMember() {
        this.type = Online$OnlineMemberProto.MemberType.CLIENT;
        this.lobbyStatus = Online$OnlineMemberProto.LobbyStatus.MLS_JOINING;
        this.raceStatus = Online$OnlineMemberProto.RaceStatus.LOADING;
        this.bets = new ArrayList<>();
    }

    /**
     * info is required because the id is read from it; car and connection may be null here.
     */
    public OnlineMember(UserInfo info, UserCar car, Channel connection) {
        this();
        if (info == null) {
            throw new IllegalArgumentException("info is null");
        }
        this.id = info.getId();
        this.info = info;
        this.car = car;
        this.connection = connection;
    }

    public UserInfo getInfo() {
        return info;
    }

    public Online$OnlineMemberProto.LobbyStatus getLobbyStatus() {
        return lobbyStatus;
    }

    public long getRaceId() {
        return raceId;
    }

    public Online$OnlineMemberProto.RaceStatus getRaceStatus() {
        return raceStatus;
    }

    public OnlineMember setCar(UserCar car) {
        this.car = car;
        return this;
    }

    public long getId() {
        return id;
    }

    public Online$OnlineMemberProto.MemberType getType() {
        return type;
    }

    public void setScore(float score) {
        this.score = score;
    }

    /**
     * Returns the live list; setBets swaps in another list, so a list fetched earlier stops
     * reflecting the member.
     */
    public List<Bet> getBets() {
        return bets;
    }

    public UserCar getCar() {
        return car;
    }

    public Channel getConnection() {
        return connection;
    }

    public float getScore() {
        return score;
    }

    @Override
    public String toString() {
        // info is dereferenced here, so it must be set. car may be null.
        return "OnlineMember{" + "id=" + id + ", type=" + type + ", lobbyStatus=" + lobbyStatus + ", raceStatus=" + raceStatus +
                ", info=" + info.getId() + ", car=" + (car == null ? "null" : String.valueOf(car.getId())) + ", raceId=" + raceId + '}';
    }

    public void setType(Online$OnlineMemberProto.MemberType type) {
        this.type = type;
    }

    /**
     * Returns null for a null message, while updateFromProto throws on one.
     */
    public static OnlineMember newInstance(Online$OnlineMemberProto proto) {
        if (proto == null) {
            return null;
        }

        OnlineMember result = new OnlineMember();
        result.updateFromProto(proto);
        return result;
    }

    public void setLobbyStatus(Online$OnlineMemberProto.LobbyStatus lobbyStatus) {
        this.lobbyStatus = lobbyStatus;
    }

    public void setRaceStatus(Online$OnlineMemberProto.RaceStatus raceStatus) {
        this.raceStatus = raceStatus;
    }

    public OnlineMember setRaceId(long id) {
        this.raceId = id;
        return this;
    }

    @Override
    public Online$OnlineMemberProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Online$OnlineMemberProto.parseFrom(data);
    }

    /**
     * Leaves address unchanged, so a member moved from UDP to a plain channel keeps its old
     * address.
     */
    public OnlineMember setConnection(Channel connection) {
        this.connection = connection;
        return this;
    }

    /**
     * Online server (UDP): every member shares one channel, told apart by the address.
     */
    public OnlineMember setConnection(ClientConnection connection) {
        // Channel and address are set together because a shared UDP channel reaches this member
        // only with its address.
        this.connection = connection.getChannel();
        this.address = connection.getAddress();
        return this;
    }

    public InetSocketAddress getAddress() {
        return address;
    }

    public OnlineMember setBets(List<Bet> bets) {
        this.bets = bets;
        return this;
    }

    @Override
    public void fromProto(Online$OnlineMemberProto proto) {
        updateFromProto(proto);
    }

    /**
     * reset has an empty body, so nothing is cleared beyond the fields set below. Bets are cleared
     * in place, so a list passed to setBets is emptied and refilled; connection, address and score
     * are kept.
     */
    public void updateFromProto(Online$OnlineMemberProto proto) {
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }

        this.reset();
        this.id = proto.getId();
        this.type = proto.getType();
        this.lobbyStatus = proto.getLobbyStatus();
        this.raceStatus = proto.getRaceStatus();
        this.raceId = proto.getRaceId();
        this.info = UserInfo.fromProto(proto.getUserInfo());
        this.car = UserCar.newInstance(proto.getUserCar());
        this.bets.clear();
        for (Online$BetProto betProto : proto.getBetsList()) {
            this.bets.add(Bet.fromProto(betProto));
        }
    }

    /**
     * info and car are both dereferenced, so a member needs both set before it can be converted.
     */
    public Online$OnlineMemberProto toProto() {
        Online$OnlineMemberProto.Builder builder = Online$OnlineMemberProto.newBuilder();
        builder.setId(id);
        builder.setType(type);
        builder.setRaceId(raceId);
        builder.setLobbyStatus(lobbyStatus);
        builder.setRaceStatus(raceStatus);
        builder.setUserInfo(info.toProto());
        builder.setUserCar(car.toProto());
        for (Bet bet : bets) {
            builder.addBets(bet.toProto());
        }
        return builder.build();
    }

    public void reset() {
    }
}
