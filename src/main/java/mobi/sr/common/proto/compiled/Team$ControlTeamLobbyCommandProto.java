package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.GeneratedMessageSwitchMap4;
import mobi.briderix.racing.android.Marker;
import com.google.protobuf.Parser;

public final class Team$ControlTeamLobbyCommandProto extends GeneratedMessageLite<Team$ControlTeamLobbyCommandProto, Team$ControlTeamLobbyCommandProto.ControlTeamLobbyCommandBuilder> implements Marker {
  public static final int ADDITIONALDATA_FIELD_NUMBER = 2;
  private static final Team$ControlTeamLobbyCommandProto DEFAULT_INSTANCE;
  private static volatile Parser<Team$ControlTeamLobbyCommandProto> PARSER;
  public static final int TYPEID_FIELD_NUMBER = 1;
  private int bitField0_;
  private ByteString additionalData_;
  private int typeId_;

  public static final class ControlTeamLobbyCommandBuilder extends GeneratedMessageLite.Builder<Team$ControlTeamLobbyCommandProto, ControlTeamLobbyCommandBuilder> implements Marker {
    // Used by dynamicMethod, which passes null.
    public ControlTeamLobbyCommandBuilder(GeneratedMessageSwitchMap4 ignored) {
      this();
    }

    public ControlTeamLobbyCommandBuilder setAdditionalData2(ByteString value) {
      copyOnWrite();
      ((Team$ControlTeamLobbyCommandProto) instance).setAdditionalData(value);
      return this;
    }

    public ControlTeamLobbyCommandBuilder setTypeId2(int value) {
      copyOnWrite();
      ((Team$ControlTeamLobbyCommandProto) instance).setTypeId(value);
      return this;
    }

    public ControlTeamLobbyCommandBuilder() {
      super(Team$ControlTeamLobbyCommandProto.DEFAULT_INSTANCE);
    }
  }

  private Team$ControlTeamLobbyCommandProto() {
    this.additionalData_ = ByteString.EMPTY;
  }

  public int getTypeId() {
    return this.typeId_;
  }

  public boolean hasTypeId() {
    return (this.bitField0_ & 1) != 0;
  }

  private void setTypeId(int value) {
    this.bitField0_ |= 1;
    this.typeId_ = value;
  }

  private void clearTypeId() {
    this.bitField0_ &= -2;
    this.typeId_ = 0;
  }

  public ByteString getAdditionalData() {
    return this.additionalData_;
  }

  public boolean hasAdditionalData() {
    return (this.bitField0_ & 2) != 0;
  }

  private void setAdditionalData(ByteString value) {
    value.getClass();
    this.bitField0_ |= 2;
    this.additionalData_ = value;
  }

  private void clearAdditionalData() {
    this.bitField0_ &= -3;
    this.additionalData_ = getDefaultInstance().getAdditionalData();
  }

  public static Team$ControlTeamLobbyCommandProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Team$ControlTeamLobbyCommandProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static ControlTeamLobbyCommandBuilder newBuilder() {
    return (ControlTeamLobbyCommandBuilder) ((ControlTeamLobbyCommandBuilder) DEFAULT_INSTANCE.createBuilder());
  }

  public static ControlTeamLobbyCommandBuilder newBuilder(Team$ControlTeamLobbyCommandProto prototype) {
    return (ControlTeamLobbyCommandBuilder) ((ControlTeamLobbyCommandBuilder) DEFAULT_INSTANCE.createBuilder(prototype));
  }

  public static Team$ControlTeamLobbyCommandProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (Team$ControlTeamLobbyCommandProto) parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Team$ControlTeamLobbyCommandProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (Team$ControlTeamLobbyCommandProto) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Team$ControlTeamLobbyCommandProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (Team$ControlTeamLobbyCommandProto) parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Team$ControlTeamLobbyCommandProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (Team$ControlTeamLobbyCommandProto) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Team$ControlTeamLobbyCommandProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (Team$ControlTeamLobbyCommandProto) parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Team$ControlTeamLobbyCommandProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (Team$ControlTeamLobbyCommandProto) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Team$ControlTeamLobbyCommandProto parseFrom(InputStream input) throws IOException {
    return (Team$ControlTeamLobbyCommandProto) parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Team$ControlTeamLobbyCommandProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (Team$ControlTeamLobbyCommandProto) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Team$ControlTeamLobbyCommandProto parseDelimitedFrom(InputStream input) throws IOException {
    return (Team$ControlTeamLobbyCommandProto) parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Team$ControlTeamLobbyCommandProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (Team$ControlTeamLobbyCommandProto) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Team$ControlTeamLobbyCommandProto parseFrom(CodedInputStream input) throws IOException {
    return (Team$ControlTeamLobbyCommandProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Team$ControlTeamLobbyCommandProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (Team$ControlTeamLobbyCommandProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Team$ControlTeamLobbyCommandProto();
      case NEW_BUILDER:
        return new ControlTeamLobbyCommandBuilder(null);
      case BUILD_MESSAGE_INFO:
        // Encoded field layout read by the protobuf runtime.
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u100a\u0001", new Object[]{"bitField0_", "typeId_", "additionalData_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<Team$ControlTeamLobbyCommandProto> parser = PARSER;
        if (parser == null) {
          synchronized (Team$ControlTeamLobbyCommandProto.class) {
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
    Team$ControlTeamLobbyCommandProto defaultInstance = new Team$ControlTeamLobbyCommandProto();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(Team$ControlTeamLobbyCommandProto.class, defaultInstance);
  }
}
