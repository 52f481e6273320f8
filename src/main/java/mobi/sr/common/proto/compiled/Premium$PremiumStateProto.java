package mobi.sr.common.proto.compiled;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.MessageLiteMethodSwitchMap;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.OverlayMarker;

public final class Premium$PremiumStateProto extends GeneratedMessageLite<Premium$PremiumStateProto, Premium$PremiumStateProto.StateBuilder> implements OverlayMarker {
  private int bitField0_;
  public static final int LEVEL_FIELD_NUMBER = 1;
  private int level_;
  public static final int STARTTIME_FIELD_NUMBER = 2;
  private long startTime_;
  public static final int ENDTIME_FIELD_NUMBER = 3;
  private long endTime_;
  private static final Premium$PremiumStateProto DEFAULT_INSTANCE;
  private static volatile Parser<Premium$PremiumStateProto> PARSER;
  
  private Premium$PremiumStateProto() {
  }
  
  public static Premium$PremiumStateProto getDefaultInstance() {
    return Premium$PremiumStateProto.DEFAULT_INSTANCE;
  }
  
  public static StateBuilder newBuilder() {
    return (StateBuilder)Premium$PremiumStateProto.DEFAULT_INSTANCE.createBuilder();
  }
  
  private void setLevel(final int value) {
    this.bitField0_ |= 0x1;
    this.level_ = value;
  }
  
  private void clearLevel() {
    this.bitField0_ &= 0xFFFFFFFE;
    this.level_ = 0;
  }
  
  public static Premium$PremiumStateProto parseDelimitedFrom(final InputStream input) throws IOException {
    return GeneratedMessageLite.<Premium$PremiumStateProto>parseDelimitedFrom(Premium$PremiumStateProto.DEFAULT_INSTANCE, input);
  }
  
  public static Premium$PremiumStateProto parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.<Premium$PremiumStateProto>parseDelimitedFrom(Premium$PremiumStateProto.DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Premium$PremiumStateProto parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<Premium$PremiumStateProto>parseFrom(Premium$PremiumStateProto.DEFAULT_INSTANCE, data);
  }
  
  public static Premium$PremiumStateProto parseFrom(final com.google.protobuf.ByteString input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<Premium$PremiumStateProto>parseFrom(Premium$PremiumStateProto.DEFAULT_INSTANCE, input);
  }
  
  public static Premium$PremiumStateProto parseFrom(final com.google.protobuf.ByteString input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<Premium$PremiumStateProto>parseFrom(Premium$PremiumStateProto.DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  private void setStartTime(final long value) {
    this.bitField0_ |= 0x2;
    this.startTime_ = value;
  }
  
  private void clearStartTime() {
    this.bitField0_ &= 0xFFFFFFFD;
    this.startTime_ = 0L;
  }
  
  public static Premium$PremiumStateProto parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<Premium$PremiumStateProto>parseFrom(Premium$PremiumStateProto.DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Premium$PremiumStateProto parseFrom(final byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<Premium$PremiumStateProto>parseFrom(Premium$PremiumStateProto.DEFAULT_INSTANCE, data);
  }
  
  public static Premium$PremiumStateProto parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<Premium$PremiumStateProto>parseFrom(Premium$PremiumStateProto.DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Premium$PremiumStateProto parseFrom(final InputStream input) throws IOException {
    return GeneratedMessageLite.<Premium$PremiumStateProto>parseFrom(Premium$PremiumStateProto.DEFAULT_INSTANCE, input);
  }
  
  public static Premium$PremiumStateProto parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.<Premium$PremiumStateProto>parseFrom(Premium$PremiumStateProto.DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Premium$PremiumStateProto parseFrom(final com.google.protobuf.CodedInputStream input) throws IOException {
    return GeneratedMessageLite.<Premium$PremiumStateProto>parseFrom(Premium$PremiumStateProto.DEFAULT_INSTANCE, input);
  }
  
  private void setEndTime(final long value) {
    this.bitField0_ |= 0x4;
    this.endTime_ = value;
  }
  
  private void clearEndTime() {
    this.bitField0_ &= 0xFFFFFFFB;
    this.endTime_ = 0L;
  }
  
  public static Premium$PremiumStateProto parseFrom(final com.google.protobuf.CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.<Premium$PremiumStateProto>parseFrom(Premium$PremiumStateProto.DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public boolean hasLevel() {
    return (this.bitField0_ & 0x1) != 0x0;
  }
  
  public int getLevel() {
    return this.level_;
  }
  
  public boolean hasStartTime() {
    return (this.bitField0_ & 0x2) != 0x0;
  }
  
  public long getStartTime() {
    return this.startTime_;
  }
  
  public boolean hasEndTime() {
    return (this.bitField0_ & 0x4) != 0x0;
  }
  
  public long getEndTime() {
    return this.endTime_;
  }
  
  public static StateBuilder newBuilder(final Premium$PremiumStateProto prototype) {
    return (StateBuilder)Premium$PremiumStateProto.DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  @Override
  public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Premium$PremiumStateProto();
      }
      case NEW_BUILDER: {
        return new StateBuilder((MessageLiteMethodSwitchMap)null);
      }
      case BUILD_MESSAGE_INFO: {
        final Object[] objects = { "bitField0_", "level_", "startTime_", "endTime_" };
        return GeneratedMessageLite.newMessageInfo(Premium$PremiumStateProto.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1002\u0001\u0003\u1002\u0002", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return Premium$PremiumStateProto.DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Premium$PremiumStateProto> parser = Premium$PremiumStateProto.PARSER;
        if (parser == null) {
          synchronized (Premium$PremiumStateProto.class) {
            parser = Premium$PremiumStateProto.PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Premium$PremiumStateProto>(Premium$PremiumStateProto.DEFAULT_INSTANCE);
              Premium$PremiumStateProto.PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte)1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }
  
  public static Parser<Premium$PremiumStateProto> parser() {
    return Premium$PremiumStateProto.DEFAULT_INSTANCE.getParserForType();
  }
  
  static {
    GeneratedMessageLite.registerDefaultInstance(Premium$PremiumStateProto.class, DEFAULT_INSTANCE = new Premium$PremiumStateProto());
  }
  
  public static final class StateBuilder extends GeneratedMessageLite.Builder<Premium$PremiumStateProto, StateBuilder> implements OverlayMarker {
    public StateBuilder(final MessageLiteMethodSwitchMap switchMap) {
      this();
    }
    
    public StateBuilder setLevel(final int value) {
      this.copyOnWrite();
      ((Premium$PremiumStateProto)this.instance).setLevel(value);
      return this;
    }
    
    public StateBuilder setStartTime(final long value) {
      this.copyOnWrite();
      ((Premium$PremiumStateProto)this.instance).setStartTime(value);
      return this;
    }
    
    public StateBuilder setEndTime(final long value) {
      this.copyOnWrite();
      ((Premium$PremiumStateProto)this.instance).setEndTime(value);
      return this;
    }
    
    public StateBuilder() {
      super(Premium$PremiumStateProto.DEFAULT_INSTANCE);
    }
  }
}
