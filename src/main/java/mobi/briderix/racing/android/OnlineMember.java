/*
 * Represents one participant of an online race: the user's info, car, network channel, and lobby
 * and race status. Only id, member type, race id, the two statuses, info and car go through
 * Online$OnlineMemberProto; slot, channel, pendingUpdates, sequence and config stay local. Because
 * reset does nothing, mergeFrom overwrites the transferred fields while local state survives.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import io.netty.channel.Channel;

import java.util.concurrent.atomic.AtomicInteger;

import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.logic.user.UserInfo;

public class OnlineMember implements
                          ProtoParam {

  /**
   * Seeded by the full constructor with the user id, car id and the nitro quantity from
   * car.getConfig().pulseWidth.
   */
  public final OnlineFinishParams pendingUpdates;

  /**
   * Starts at zero for each member and is never serialized.
   */
  public final AtomicInteger sequence;

  public UserInfo info;
  public UserCar car;
  public long id;

  public int slot = 0;
  public Online$OnlineMemberProto.MemberType memberType = Online$OnlineMemberProto.MemberType.CLIENT;
  public Online$OnlineMemberProto.LobbyStatus lobbyStatus = Online$OnlineMemberProto.LobbyStatus.MLS_JOINING;
  public Online$OnlineMemberProto.RaceStatus raceStatus = Online$OnlineMemberProto.RaceStatus.LOADING;

  public long raceId;

  public Channel channel;

  public Logger4 config;

  /**
   * Gives every member a fresh update record, a zeroed counter and the default Logger4, leaving
   * id, info and car unset.
   */
  public OnlineMember() {
    pendingUpdates = new OnlineFinishParams();
    sequence = new AtomicInteger();
    config = Logger4.getDefault();
  }

  public OnlineMember(UserInfo info, UserCar car, Channel channel) {
    this();
    // info must be non-null; car must also be non-null, since it is dereferenced below and a null
    // car fails with NullPointerException.
    if (info == null)
    {
      throw new IllegalArgumentException("info is null");
    }
    this.id = info.getId();
    this.info = info;
    this.car = car;
    this.channel = channel;
    this.pendingUpdates.setUserId(this.id).setCarId(car.getId());
    this.pendingUpdates.setNitroQuantity(car.getConfig().pulseWidth.getValue());
  }

  public long getId() {
    return id;
  }

  public UserCar getCar() {
    return car;
  }


  public Online$OnlineMemberProto.MemberType getType() {
    return memberType;
  }

  @Override
  public void reset() {
  }

  @Override
  public Object applyProto(Object data) {
    return ProtoCodec2.applyProto(this, data);
  }

  @Override
  public Object parseBytes(byte[] data) {
    try {
      return ProtoCodec2.parseBytes(this, data);
    } catch (Throwable ex) {
      // rethrow never returns; the throw form lets checked exceptions from ProtoCodec2 pass
      // through without wrapping.
      throw rethrow(ex);
    }
  }

  @Override
  public void loadProto(Object proto) {
    Online$OnlineMemberProto om = (Online$OnlineMemberProto) proto;
    mergeFrom(om);
  }

  @Override
  public Online$OnlineMemberProto parseProto(byte[] data) throws InvalidProtocolBufferException {
    return Online$OnlineMemberProto.parseFrom(data);
  }

  @Override
  public Online$OnlineMemberProto toProto() {
    Online$OnlineMemberProto.Builder builder = Online$OnlineMemberProto.newBuilder();
    builder.setId(id);
    builder.setType(memberType);
    builder.setRaceId(raceId);
    builder.setLobbyStatus(lobbyStatus);
    builder.setRaceStatus(raceStatus);
    // info and car must be set; a member built with the no-arg constructor and never merged fails
    // here with NullPointerException, as toString does too.
    builder.setUserInfo(info.toProto());
    builder.setUserCar(car.toProto());
    return builder.build();
  }

  public void mergeFrom(Online$OnlineMemberProto proto) {

    // Null input throws here, whereas fromProto returns null for null.
    if (proto == null) {
      throw new IllegalArgumentException("proto is null");
    }

    reset();

    id = proto.getId();
    memberType = proto.getType();
    lobbyStatus = proto.getLobbyStatus();
    raceStatus = proto.getRaceStatus();
    raceId = proto.getRaceId();
    info = UserInfo.fromProto(proto.getUserInfo());
    car = UserCar.fromProto(proto.getUserCar());
  }

  public static OnlineMember fromProto(Online$OnlineMemberProto proto) {
    if (proto == null) {
      return null;
    }

    OnlineMember member = new OnlineMember();
    member.mergeFrom(proto);
    return member;
  }

  @Override
  public String toString() {
    return "OnlineMember{id=" + id + ", type=" + memberType + ", lobbyStatus="
        + lobbyStatus + ", raceStatus=" + raceStatus + ", info=" + info.getId()
        + ", car=" + car.getId() + ", raceId=" + raceId + "}";
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
