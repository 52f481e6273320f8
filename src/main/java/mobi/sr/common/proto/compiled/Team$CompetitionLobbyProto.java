package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import mobi.briderix.racing.android.ItemsCallback;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code CompetitionLobbyProto}
 */
public  final class Team$CompetitionLobbyProto extends
    GeneratedMessageLite<
        Team$CompetitionLobbyProto, Team$CompetitionLobbyProto.Builder> implements
    MessageLiteOrBuilder {
  private Team$CompetitionLobbyProto() {
    members_ = emptyProtobufList();
  }
  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  public static final int LOBBYID_FIELD_NUMBER = 1;
  private long lobbyId_;
  /**
   * <code>required int64 lobbyId = 1;</code>
   * @return Whether the lobbyId field is set.
   */
  public boolean hasLobbyId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>required int64 lobbyId = 1;</code>
   * @return The lobbyId.
   */
  public long getLobbyId() {
    return lobbyId_;
  }
  /**
   * <code>required int64 lobbyId = 1;</code>
   * @param value The lobbyId to set.
   */
  private void setLobbyId(long value) {
    bitField0_ |= 0x00000001;
    lobbyId_ = value;
  }
  /**
   * <code>required int64 lobbyId = 1;</code>
   */
  private void clearLobbyId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    lobbyId_ = 0L;
  }

  public static final int OWNERID_FIELD_NUMBER = 2;
  private Team$TCIdProto ownerId_;
  /**
   * <code>optional .TCIdProto ownerId = 2;</code>
   */
  public boolean hasOwnerId() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional .TCIdProto ownerId = 2;</code>
   */
  public Team$TCIdProto getOwnerId() {
    return ownerId_ == null ? Team$TCIdProto.getDefaultInstance() : ownerId_;
  }
  /**
   * <code>optional .TCIdProto ownerId = 2;</code>
   */
  private void setOwnerId(Team$TCIdProto value) {
    value.getClass();
      ownerId_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>optional .TCIdProto ownerId = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeOwnerId(Team$TCIdProto value) {
    value.getClass();
      if (ownerId_ != null &&
          ownerId_ != Team$TCIdProto.getDefaultInstance()) {
        ownerId_ =
          Team$TCIdProto.newBuilder(ownerId_).mergeFrom(value).buildPartial();
      } else {
        ownerId_ = value;
      }
      bitField0_ |= 0x00000002;
  }
  /**
   * <code>optional .TCIdProto ownerId = 2;</code>
   */
  private void clearOwnerId() {
    ownerId_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int MAXMEMBERS_FIELD_NUMBER = 3;
  private int maxMembers_;
  /**
   * <code>optional int32 maxMembers = 3;</code>
   * @return Whether the maxMembers field is set.
   */
  public boolean hasMaxMembers() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int32 maxMembers = 3;</code>
   * @return The maxMembers.
   */
  public int getMaxMembers() {
    return maxMembers_;
  }
  /**
   * <code>optional int32 maxMembers = 3;</code>
   * @param value The maxMembers to set.
   */
  private void setMaxMembers(int value) {
    bitField0_ |= 0x00000004;
    maxMembers_ = value;
  }
  /**
   * <code>optional int32 maxMembers = 3;</code>
   */
  private void clearMaxMembers() {
    bitField0_ = (bitField0_ & ~0x00000004);
    maxMembers_ = 0;
  }

  public static final int MEMBERS_FIELD_NUMBER = 4;
  private Internal.ProtobufList<Team$CompetitionLobbyMemberProto> members_;
  /**
   * <code>repeated .CompetitionLobbyMemberProto members = 4;</code>
   */
  public List<Team$CompetitionLobbyMemberProto> getMembersList() {
    return members_;
  }
  /**
   * <code>repeated .CompetitionLobbyMemberProto members = 4;</code>
   */
  public List<? extends ItemsCallback>
      getMembersOrBuilderList() {
    return members_;
  }
  /**
   * <code>repeated .CompetitionLobbyMemberProto members = 4;</code>
   */
  public int getMembersCount() {
    return members_.size();
  }
  /**
   * <code>repeated .CompetitionLobbyMemberProto members = 4;</code>
   */
  public Team$CompetitionLobbyMemberProto getMembers(int index) {
    return members_.get(index);
  }
  /**
   * <code>repeated .CompetitionLobbyMemberProto members = 4;</code>
   */
  public ItemsCallback getMembersOrBuilder(
      int index) {
    return members_.get(index);
  }
  private void ensureMembersIsMutable() {
    Internal.ProtobufList<Team$CompetitionLobbyMemberProto> tmp = members_;
    if (!tmp.isModifiable()) {
      members_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .CompetitionLobbyMemberProto members = 4;</code>
   */
  private void setMembers(
      int index, Team$CompetitionLobbyMemberProto value) {
    value.getClass();
  ensureMembersIsMutable();
    members_.set(index, value);
  }
  /**
   * <code>repeated .CompetitionLobbyMemberProto members = 4;</code>
   */
  private void addMembers(Team$CompetitionLobbyMemberProto value) {
    value.getClass();
  ensureMembersIsMutable();
    members_.add(value);
  }
  /**
   * <code>repeated .CompetitionLobbyMemberProto members = 4;</code>
   */
  private void addMembers(
      int index, Team$CompetitionLobbyMemberProto value) {
    value.getClass();
  ensureMembersIsMutable();
    members_.add(index, value);
  }
  /**
   * <code>repeated .CompetitionLobbyMemberProto members = 4;</code>
   */
  private void addAllMembers(
      Iterable<? extends Team$CompetitionLobbyMemberProto> values) {
    ensureMembersIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, members_);
  }
  /**
   * <code>repeated .CompetitionLobbyMemberProto members = 4;</code>
   */
  private void clearMembers() {
    members_ = emptyProtobufList();
  }
  /**
   * <code>repeated .CompetitionLobbyMemberProto members = 4;</code>
   */
  private void removeMembers(int index) {
    ensureMembersIsMutable();
    members_.remove(index);
  }

  public static final int LOBBYSTATE_FIELD_NUMBER = 5;
  private int lobbyState_;
  /**
   * <code>required int32 lobbyState = 5;</code>
   * @return Whether the lobbyState field is set.
   */
  public boolean hasLobbyState() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>required int32 lobbyState = 5;</code>
   * @return The lobbyState.
   */
  public int getLobbyState() {
    return lobbyState_;
  }
  /**
   * <code>required int32 lobbyState = 5;</code>
   * @param value The lobbyState to set.
   */
  private void setLobbyState(int value) {
    bitField0_ |= 0x00000008;
    lobbyState_ = value;
  }
  /**
   * <code>required int32 lobbyState = 5;</code>
   */
  private void clearLobbyState() {
    bitField0_ = (bitField0_ & ~0x00000008);
    lobbyState_ = 0;
  }

  public static final int BATTLETIME_FIELD_NUMBER = 6;
  private long battleTime_;
  /**
   * <code>optional int64 battleTime = 6;</code>
   * @return Whether the battleTime field is set.
   */
  public boolean hasBattleTime() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional int64 battleTime = 6;</code>
   * @return The battleTime.
   */
  public long getBattleTime() {
    return battleTime_;
  }
  /**
   * <code>optional int64 battleTime = 6;</code>
   * @param value The battleTime to set.
   */
  private void setBattleTime(long value) {
    bitField0_ |= 0x00000010;
    battleTime_ = value;
  }
  /**
   * <code>optional int64 battleTime = 6;</code>
   */
  private void clearBattleTime() {
    bitField0_ = (bitField0_ & ~0x00000010);
    battleTime_ = 0L;
  }

  public static final int PREBATTLETIME_FIELD_NUMBER = 7;
  private long preBattleTime_;
  /**
   * <code>optional int64 preBattleTime = 7;</code>
   * @return Whether the preBattleTime field is set.
   */
  public boolean hasPreBattleTime() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional int64 preBattleTime = 7;</code>
   * @return The preBattleTime.
   */
  public long getPreBattleTime() {
    return preBattleTime_;
  }
  /**
   * <code>optional int64 preBattleTime = 7;</code>
   * @param value The preBattleTime to set.
   */
  private void setPreBattleTime(long value) {
    bitField0_ |= 0x00000020;
    preBattleTime_ = value;
  }
  /**
   * <code>optional int64 preBattleTime = 7;</code>
   */
  private void clearPreBattleTime() {
    bitField0_ = (bitField0_ & ~0x00000020);
    preBattleTime_ = 0L;
  }

  public static final int ENDBATTLETIME_FIELD_NUMBER = 8;
  private long endBattleTime_;
  /**
   * <code>optional int64 endBattleTime = 8;</code>
   * @return Whether the endBattleTime field is set.
   */
  public boolean hasEndBattleTime() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>optional int64 endBattleTime = 8;</code>
   * @return The endBattleTime.
   */
  public long getEndBattleTime() {
    return endBattleTime_;
  }
  /**
   * <code>optional int64 endBattleTime = 8;</code>
   * @param value The endBattleTime to set.
   */
  private void setEndBattleTime(long value) {
    bitField0_ |= 0x00000040;
    endBattleTime_ = value;
  }
  /**
   * <code>optional int64 endBattleTime = 8;</code>
   */
  private void clearEndBattleTime() {
    bitField0_ = (bitField0_ & ~0x00000040);
    endBattleTime_ = 0L;
  }

  public static final int BATTLEID_FIELD_NUMBER = 9;
  private long battleId_;
  /**
   * <code>optional int64 battleId = 9;</code>
   * @return Whether the battleId field is set.
   */
  public boolean hasBattleId() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <code>optional int64 battleId = 9;</code>
   * @return The battleId.
   */
  public long getBattleId() {
    return battleId_;
  }
  /**
   * <code>optional int64 battleId = 9;</code>
   * @param value The battleId to set.
   */
  private void setBattleId(long value) {
    bitField0_ |= 0x00000080;
    battleId_ = value;
  }
  /**
   * <code>optional int64 battleId = 9;</code>
   */
  private void clearBattleId() {
    bitField0_ = (bitField0_ & ~0x00000080);
    battleId_ = 0L;
  }

  public static Team$CompetitionLobbyProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Team$CompetitionLobbyProto parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Team$CompetitionLobbyProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Team$CompetitionLobbyProto parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Team$CompetitionLobbyProto parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Team$CompetitionLobbyProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Team$CompetitionLobbyProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Team$CompetitionLobbyProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Team$CompetitionLobbyProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Team$CompetitionLobbyProto parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Team$CompetitionLobbyProto parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Team$CompetitionLobbyProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Team$CompetitionLobbyProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code CompetitionLobbyProto}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Team$CompetitionLobbyProto, Builder> implements
      MessageLiteOrBuilder {
    // Construct using Team$CompetitionLobbyProto.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>required int64 lobbyId = 1;</code>
     * @param value The lobbyId to set.
     * @return This builder for chaining.
     */
    public Builder setLobbyId2(long value) {
      copyOnWrite();
      ((Team$CompetitionLobbyProto) instance).setLobbyId(value);
      return this;
    }

    /**
     * <code>optional .TCIdProto ownerId = 2;</code>
     */
    public Builder setOwnerId2(Team$TCIdProto value) {
      copyOnWrite();
      ((Team$CompetitionLobbyProto) instance).setOwnerId(value);
      return this;
    }

    /**
     * <code>optional int32 maxMembers = 3;</code>
     * @param value The maxMembers to set.
     * @return This builder for chaining.
     */
    public Builder setMaxMembers2(int value) {
      copyOnWrite();
      ((Team$CompetitionLobbyProto) instance).setMaxMembers(value);
      return this;
    }

    /**
     * <code>repeated .CompetitionLobbyMemberProto members = 4;</code>
     */
    public Builder addMembers2(Team$CompetitionLobbyMemberProto value) {
      copyOnWrite();
      ((Team$CompetitionLobbyProto) instance).addMembers(value);
      return this;
    }

    /**
     * <code>required int32 lobbyState = 5;</code>
     * @param value The lobbyState to set.
     * @return This builder for chaining.
     */
    public Builder setLobbyState2(int value) {
      copyOnWrite();
      ((Team$CompetitionLobbyProto) instance).setLobbyState(value);
      return this;
    }

    /**
     * <code>optional int64 battleTime = 6;</code>
     * @param value The battleTime to set.
     * @return This builder for chaining.
     */
    public Builder setBattleTime2(long value) {
      copyOnWrite();
      ((Team$CompetitionLobbyProto) instance).setBattleTime(value);
      return this;
    }

    /**
     * <code>optional int64 preBattleTime = 7;</code>
     * @param value The preBattleTime to set.
     * @return This builder for chaining.
     */
    public Builder setPreBattleTime2(long value) {
      copyOnWrite();
      ((Team$CompetitionLobbyProto) instance).setPreBattleTime(value);
      return this;
    }

    /**
     * <code>optional int64 endBattleTime = 8;</code>
     * @param value The endBattleTime to set.
     * @return This builder for chaining.
     */
    public Builder setEndBattleTime2(long value) {
      copyOnWrite();
      ((Team$CompetitionLobbyProto) instance).setEndBattleTime(value);
      return this;
    }

    /**
     * <code>optional int64 battleId = 9;</code>
     * @param value The battleId to set.
     * @return This builder for chaining.
     */
    public Builder setBattleId2(long value) {
      copyOnWrite();
      ((Team$CompetitionLobbyProto) instance).setBattleId(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Team$CompetitionLobbyProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "lobbyId_",
            "ownerId_",
            "maxMembers_",
            "members_",
            Team$CompetitionLobbyMemberProto.class,
            "lobbyState_",
            "battleTime_",
            "preBattleTime_",
            "endBattleTime_",
            "battleId_",
          };
          String info =
              "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0001\u0002\u0001\u1502\u0000\u0002\u1009\u0001" +
              "\u0003\u1004\u0002\u0004\u001b\u0005\u1504\u0003\u0006\u1002\u0004\u0007\u1002\u0005\u0008" +
              "\u1002\u0006\u0009\u1002\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Team$CompetitionLobbyProto> parser = PARSER;
        if (parser == null) {
          synchronized (Team$CompetitionLobbyProto.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return memoizedIsInitialized;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Team$CompetitionLobbyProto DEFAULT_INSTANCE;
  static {
    Team$CompetitionLobbyProto defaultInstance = new Team$CompetitionLobbyProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Team$CompetitionLobbyProto.class, defaultInstance);
  }

  public static Team$CompetitionLobbyProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Team$CompetitionLobbyProto> PARSER;

  public static Parser<Team$CompetitionLobbyProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
