package mobi.sr.common.proto.compiled;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import mobi.briderix.racing.android.MessageLiteMethodSwitchMap;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.OverlayMarker;
import mobi.briderix.racing.android.PremiumStateContainerProtoOrBuilder;

public final class Premium$PremiumStateContainerProto extends GeneratedMessageLite<Premium$PremiumStateContainerProto, Premium$PremiumStateContainerProto.ContainerBuilder> implements PremiumStateContainerProtoOrBuilder {
  public static final int PREMIUMS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Premium$PremiumStateProto> premiums_;
  private static final Premium$PremiumStateContainerProto DEFAULT_INSTANCE;
  private static volatile Parser<Premium$PremiumStateContainerProto> PARSER;
  
  private Premium$PremiumStateContainerProto() {
    this.premiums_ = GeneratedMessageLite.emptyProtobufList();
  }
  
  // Replaces a shared, unmodifiable list with a mutable copy before the first change.
  private void ensurePremiumsIsMutable() {
    Internal.ProtobufList<Premium$PremiumStateProto> premiums_ = this.premiums_;
    if (!premiums_.isModifiable()) {
      this.premiums_ = GeneratedMessageLite.mutableCopy(premiums_);
    }
  }
  
  public static Premium$PremiumStateContainerProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public List<Premium$PremiumStateProto> getPremiumsList() {
    return this.premiums_;
  }
  
  public List<? extends OverlayMarker> getPremiumsOrBuilderList() {
    return this.premiums_;
  }
  
  public static ContainerBuilder newBuilder() {
    return (ContainerBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static Premium$PremiumStateContainerProto parseDelimitedFrom(final InputStream input) throws IOException {
    return GeneratedMessageLite.<Premium$PremiumStateContainerProto>parseDelimitedFrom(Premium$PremiumStateContainerProto.DEFAULT_INSTANCE, input);
  }
  
  public static Premium$PremiumStateContainerProto parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.<Premium$PremiumStateContainerProto>parseDelimitedFrom(Premium$PremiumStateContainerProto.DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Premium$PremiumStateContainerProto parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<Premium$PremiumStateContainerProto>parseFrom(Premium$PremiumStateContainerProto.DEFAULT_INSTANCE, data);
  }
  
  public static Premium$PremiumStateContainerProto parseFrom(final com.google.protobuf.ByteString input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<Premium$PremiumStateContainerProto>parseFrom(Premium$PremiumStateContainerProto.DEFAULT_INSTANCE, input);
  }
  
  public static Parser<Premium$PremiumStateContainerProto> parser() {
    return Premium$PremiumStateContainerProto.DEFAULT_INSTANCE.getParserForType();
  }
  
  private void addAllPremiums(final Iterable<? extends Premium$PremiumStateProto> values) {
    this.ensurePremiumsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, this.premiums_);
  }
  
  private void addPremiums(final Premium$PremiumStateProto value) {
    value.getClass();
    this.ensurePremiumsIsMutable();
    this.premiums_.add(value);
  }
  
  private void addPremiums(final int index, final Premium$PremiumStateProto value) {
    value.getClass();
    this.ensurePremiumsIsMutable();
    this.premiums_.add(index, value);
  }
  
  private void clearPremiums() {
    this.premiums_ = GeneratedMessageLite.<Premium$PremiumStateProto>emptyProtobufList();
  }
  
  private void removePremiums(final int index) {
    this.ensurePremiumsIsMutable();
    this.premiums_.remove(index);
  }
  
  private void setPremiums(final int index, final Premium$PremiumStateProto value) {
    value.getClass();
    this.ensurePremiumsIsMutable();
    this.premiums_.set(index, value);
  }
  
  public Premium$PremiumStateProto getPremiums(final int index) {
    return this.premiums_.get(index);
  }
  
  public OverlayMarker getPremiumsOrBuilder(final int index) {
    return this.premiums_.get(index);
  }
  
  public int getPremiumsCount() {
    return this.premiums_.size();
  }
  
  public static Premium$PremiumStateContainerProto parseFrom(final com.google.protobuf.ByteString input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<Premium$PremiumStateContainerProto>parseFrom(Premium$PremiumStateContainerProto.DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Premium$PremiumStateContainerProto parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<Premium$PremiumStateContainerProto>parseFrom(Premium$PremiumStateContainerProto.DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Premium$PremiumStateContainerProto parseFrom(final byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<Premium$PremiumStateContainerProto>parseFrom(Premium$PremiumStateContainerProto.DEFAULT_INSTANCE, data);
  }
  
  public static Premium$PremiumStateContainerProto parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<Premium$PremiumStateContainerProto>parseFrom(Premium$PremiumStateContainerProto.DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Premium$PremiumStateContainerProto parseFrom(final InputStream input) throws IOException {
    return GeneratedMessageLite.<Premium$PremiumStateContainerProto>parseFrom(Premium$PremiumStateContainerProto.DEFAULT_INSTANCE, input);
  }
  
  public static Premium$PremiumStateContainerProto parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.<Premium$PremiumStateContainerProto>parseFrom(Premium$PremiumStateContainerProto.DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Premium$PremiumStateContainerProto parseFrom(final com.google.protobuf.CodedInputStream input) throws IOException {
    return GeneratedMessageLite.<Premium$PremiumStateContainerProto>parseFrom(Premium$PremiumStateContainerProto.DEFAULT_INSTANCE, input);
  }
  
  public static Premium$PremiumStateContainerProto parseFrom(final com.google.protobuf.CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.<Premium$PremiumStateContainerProto>parseFrom(Premium$PremiumStateContainerProto.DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static ContainerBuilder newBuilder(final Premium$PremiumStateContainerProto prototype) {
    return (ContainerBuilder)Premium$PremiumStateContainerProto.DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  @Override
  public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Premium$PremiumStateContainerProto();
      }
      case NEW_BUILDER: {
        return new ContainerBuilder((MessageLiteMethodSwitchMap)null);
      }
      case BUILD_MESSAGE_INFO: {
        final Object[] objects = { "premiums_", Premium$PremiumStateProto.class };
        return GeneratedMessageLite.newMessageInfo(Premium$PremiumStateContainerProto.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return Premium$PremiumStateContainerProto.DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Premium$PremiumStateContainerProto> parser = Premium$PremiumStateContainerProto.PARSER;
        if (parser == null) {
          synchronized (Premium$PremiumStateContainerProto.class) {
            parser = Premium$PremiumStateContainerProto.PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Premium$PremiumStateContainerProto>(Premium$PremiumStateContainerProto.DEFAULT_INSTANCE);
              Premium$PremiumStateContainerProto.PARSER = parser;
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
  
  static {
    GeneratedMessageLite.registerDefaultInstance(Premium$PremiumStateContainerProto.class, DEFAULT_INSTANCE = new Premium$PremiumStateContainerProto());
  }
  
  public static final class ContainerBuilder extends GeneratedMessageLite.Builder<Premium$PremiumStateContainerProto, ContainerBuilder> implements PremiumStateContainerProtoOrBuilder {
    public ContainerBuilder(final MessageLiteMethodSwitchMap switchMap) {
      this();
    }
    
    public ContainerBuilder addPremiums(final Premium$PremiumStateProto value) {
      this.copyOnWrite();
      ((Premium$PremiumStateContainerProto)this.instance).addPremiums(value);
      return this;
    }
    
    public ContainerBuilder() {
      super(Premium$PremiumStateContainerProto.DEFAULT_INSTANCE);
    }
  }
}
