package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import mobi.briderix.racing.android.ChampSeasonProtoOrBuilder;
import mobi.briderix.racing.android.DropboxProtoOrBuilder;
import mobi.briderix.racing.android.GeneratedMessageSwitchMap4;
import mobi.briderix.racing.android.Marker;
import com.google.protobuf.Parser;

public final class Team$EndSeasonRewardsProto extends GeneratedMessageLite<Team$EndSeasonRewardsProto, Team$EndSeasonRewardsProto.EndSeasonRewardsBuilder> implements Marker {
  private static final Team$EndSeasonRewardsProto DEFAULT_INSTANCE;
  private static volatile Parser<Team$EndSeasonRewardsProto> PARSER;
  public static final int RANKID_FIELD_NUMBER = 3;
  public static final int RANKREWARDS_FIELD_NUMBER = 2;
  public static final int SEASON_FIELD_NUMBER = 1;
  private Internal.IntList rankId_ = emptyIntList();
  private Internal.ProtobufList<DropboxContainer$DropboxProto> rankRewards_ = emptyProtobufList();
  private Internal.ProtobufList<ChampionshipContainer$ChampSeasonProto> season_ = emptyProtobufList();

  public static final class EndSeasonRewardsBuilder extends GeneratedMessageLite.Builder<Team$EndSeasonRewardsProto, EndSeasonRewardsBuilder> implements Marker {
    // Used by dynamicMethod, which passes null.
    public EndSeasonRewardsBuilder(GeneratedMessageSwitchMap4 ignored) {
      this();
    }

    public EndSeasonRewardsBuilder addSeason2(ChampionshipContainer$ChampSeasonProto value) {
      copyOnWrite();
      ((Team$EndSeasonRewardsProto) instance).addSeason(value);
      return this;
    }

    public EndSeasonRewardsBuilder addRankRewards2(DropboxContainer$DropboxProto value) {
      copyOnWrite();
      ((Team$EndSeasonRewardsProto) instance).addRankRewards(value);
      return this;
    }

    public EndSeasonRewardsBuilder addRankId2(int value) {
      copyOnWrite();
      ((Team$EndSeasonRewardsProto) instance).addRankId(value);
      return this;
    }

    public EndSeasonRewardsBuilder() {
      super(Team$EndSeasonRewardsProto.DEFAULT_INSTANCE);
    }
  }

  private Team$EndSeasonRewardsProto() {
  }

  public List<ChampionshipContainer$ChampSeasonProto> getSeasonList() {
    return this.season_;
  }

  public List<? extends ChampSeasonProtoOrBuilder> getSeasonOrBuilderList() {
    return this.season_;
  }

  public int getSeasonCount() {
    return this.season_.size();
  }

  public ChampionshipContainer$ChampSeasonProto getSeason(int index) {
    return this.season_.get(index);
  }

  public ChampSeasonProtoOrBuilder getSeasonOrBuilder(int index) {
    return this.season_.get(index);
  }

  private void ensureSeasonIsMutable() {
    Internal.ProtobufList<ChampionshipContainer$ChampSeasonProto> tmp = this.season_;
    if (!tmp.isModifiable()) {
      this.season_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setSeason(int index, ChampionshipContainer$ChampSeasonProto value) {
    value.getClass();
    ensureSeasonIsMutable();
    this.season_.set(index, value);
  }

  private void addSeason(ChampionshipContainer$ChampSeasonProto value) {
    value.getClass();
    ensureSeasonIsMutable();
    this.season_.add(value);
  }

  private void addSeason(int index, ChampionshipContainer$ChampSeasonProto value) {
    value.getClass();
    ensureSeasonIsMutable();
    this.season_.add(index, value);
  }

  private void addAllSeason(Iterable<? extends ChampionshipContainer$ChampSeasonProto> values) {
    ensureSeasonIsMutable();
    AbstractMessageLite.addAll(values, this.season_);
  }

  private void clearSeason() {
    this.season_ = emptyProtobufList();
  }

  private void removeSeason(int index) {
    ensureSeasonIsMutable();
    this.season_.remove(index);
  }

  public List<DropboxContainer$DropboxProto> getRankRewardsList() {
    return this.rankRewards_;
  }

  public List<? extends DropboxProtoOrBuilder> getRankRewardsOrBuilderList() {
    return this.rankRewards_;
  }

  public int getRankRewardsCount() {
    return this.rankRewards_.size();
  }

  public DropboxContainer$DropboxProto getRankRewards(int index) {
    return this.rankRewards_.get(index);
  }

  public DropboxProtoOrBuilder getRankRewardsOrBuilder(int index) {
    return this.rankRewards_.get(index);
  }

  private void ensureRankRewardsIsMutable() {
    Internal.ProtobufList<DropboxContainer$DropboxProto> tmp = this.rankRewards_;
    if (!tmp.isModifiable()) {
      this.rankRewards_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setRankRewards(int index, DropboxContainer$DropboxProto value) {
    value.getClass();
    ensureRankRewardsIsMutable();
    this.rankRewards_.set(index, value);
  }

  private void addRankRewards(DropboxContainer$DropboxProto value) {
    value.getClass();
    ensureRankRewardsIsMutable();
    this.rankRewards_.add(value);
  }

  private void addRankRewards(int index, DropboxContainer$DropboxProto value) {
    value.getClass();
    ensureRankRewardsIsMutable();
    this.rankRewards_.add(index, value);
  }

  private void addAllRankRewards(Iterable<? extends DropboxContainer$DropboxProto> values) {
    ensureRankRewardsIsMutable();
    AbstractMessageLite.addAll(values, this.rankRewards_);
  }

  private void clearRankRewards() {
    this.rankRewards_ = emptyProtobufList();
  }

  private void removeRankRewards(int index) {
    ensureRankRewardsIsMutable();
    this.rankRewards_.remove(index);
  }

  public List<Integer> getRankIdList() {
    return this.rankId_;
  }

  public int getRankIdCount() {
    return this.rankId_.size();
  }

  public int getRankId(int index) {
    return this.rankId_.getInt(index);
  }

  private void ensureRankIdIsMutable() {
    Internal.IntList tmp = this.rankId_;
    if (!tmp.isModifiable()) {
      this.rankId_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setRankId(int index, int value) {
    ensureRankIdIsMutable();
    this.rankId_.setInt(index, value);
  }

  private void addRankId(int value) {
    ensureRankIdIsMutable();
    this.rankId_.addInt(value);
  }

  private void addAllRankId(Iterable<? extends Integer> values) {
    ensureRankIdIsMutable();
    AbstractMessageLite.addAll(values, this.rankId_);
  }

  private void clearRankId() {
    this.rankId_ = emptyIntList();
  }

  public static Team$EndSeasonRewardsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Team$EndSeasonRewardsProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static EndSeasonRewardsBuilder newBuilder() {
    return (EndSeasonRewardsBuilder) ((EndSeasonRewardsBuilder) DEFAULT_INSTANCE.createBuilder());
  }

  public static EndSeasonRewardsBuilder newBuilder(Team$EndSeasonRewardsProto prototype) {
    return (EndSeasonRewardsBuilder) ((EndSeasonRewardsBuilder) DEFAULT_INSTANCE.createBuilder(prototype));
  }

  public static Team$EndSeasonRewardsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (Team$EndSeasonRewardsProto) parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Team$EndSeasonRewardsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (Team$EndSeasonRewardsProto) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Team$EndSeasonRewardsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (Team$EndSeasonRewardsProto) parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Team$EndSeasonRewardsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (Team$EndSeasonRewardsProto) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Team$EndSeasonRewardsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (Team$EndSeasonRewardsProto) parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Team$EndSeasonRewardsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (Team$EndSeasonRewardsProto) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Team$EndSeasonRewardsProto parseFrom(InputStream input) throws IOException {
    return (Team$EndSeasonRewardsProto) parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Team$EndSeasonRewardsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (Team$EndSeasonRewardsProto) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Team$EndSeasonRewardsProto parseDelimitedFrom(InputStream input) throws IOException {
    return (Team$EndSeasonRewardsProto) parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Team$EndSeasonRewardsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (Team$EndSeasonRewardsProto) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Team$EndSeasonRewardsProto parseFrom(CodedInputStream input) throws IOException {
    return (Team$EndSeasonRewardsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Team$EndSeasonRewardsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (Team$EndSeasonRewardsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Team$EndSeasonRewardsProto();
      case NEW_BUILDER:
        return new EndSeasonRewardsBuilder(null);
      case BUILD_MESSAGE_INFO:
        // Encoded field layout read by the protobuf runtime.
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\0\u0001\u0003\u0003\0\u0003\0\u0001\u001b\u0002\u001b\u0003\u0016", new Object[]{"season_", ChampionshipContainer$ChampSeasonProto.class, "rankRewards_", DropboxContainer$DropboxProto.class, "rankId_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<Team$EndSeasonRewardsProto> parser = PARSER;
        if (parser == null) {
          synchronized (Team$EndSeasonRewardsProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    Team$EndSeasonRewardsProto defaultInstance = new Team$EndSeasonRewardsProto();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(Team$EndSeasonRewardsProto.class, defaultInstance);
  }
}
