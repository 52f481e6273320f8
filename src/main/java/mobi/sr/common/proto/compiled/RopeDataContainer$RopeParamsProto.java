package mobi.sr.common.proto.compiled;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code RopeParamsProto}
 */
public  final class RopeDataContainer$RopeParamsProto extends
	com.google.protobuf.GeneratedMessageLite<
		RopeDataContainer$RopeParamsProto, RopeDataContainer$RopeParamsProto.Builder> implements
	MessageLiteOrBuilder {
  private RopeDataContainer$RopeParamsProto() {
  }
  private int bitField0_;
  public static final int CARID1_FIELD_NUMBER = 1;
  private long carid1_;
  public boolean hasCarid1() {
	return ((bitField0_ & 0x00000001) != 0);
  }
  public long getCarid1() {
	return carid1_;
  }
  private void setCarid1(long value) {
	bitField0_ |= 0x00000001;
	carid1_ = value;
  }
  private void clearCarid1() {
	bitField0_ = (bitField0_ & ~0x00000001);
	carid1_ = 0L;
  }

  public static final int CARID2_FIELD_NUMBER = 2;
  private long carid2_;
  public boolean hasCarid2() {
	return ((bitField0_ & 0x00000002) != 0);
  }
  public long getCarid2() {
	return carid2_;
  }
  private void setCarid2(long value) {
	bitField0_ |= 0x00000002;
	carid2_ = value;
  }
  private void clearCarid2() {
	bitField0_ = (bitField0_ & ~0x00000002);
	carid2_ = 0L;
  }

  public static RopeDataContainer$RopeParamsProto parseFrom(
	  java.nio.ByteBuffer data)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data);
  }
  public static RopeDataContainer$RopeParamsProto parseFrom(
	  java.nio.ByteBuffer data,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RopeDataContainer$RopeParamsProto parseFrom(
	  com.google.protobuf.ByteString data)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data);
  }
  public static RopeDataContainer$RopeParamsProto parseFrom(
	  com.google.protobuf.ByteString data,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RopeDataContainer$RopeParamsProto parseFrom(byte[] data)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data);
  }
  public static RopeDataContainer$RopeParamsProto parseFrom(
	  byte[] data,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RopeDataContainer$RopeParamsProto parseFrom(java.io.InputStream input)
	  throws java.io.IOException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, input);
  }
  public static RopeDataContainer$RopeParamsProto parseFrom(
	  java.io.InputStream input,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws java.io.IOException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RopeDataContainer$RopeParamsProto parseDelimitedFrom(java.io.InputStream input)
	  throws java.io.IOException {
	return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RopeDataContainer$RopeParamsProto parseDelimitedFrom(
	  java.io.InputStream input,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws java.io.IOException {
	return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RopeDataContainer$RopeParamsProto parseFrom(
	  com.google.protobuf.CodedInputStream input)
	  throws java.io.IOException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, input);
  }
  public static RopeDataContainer$RopeParamsProto parseFrom(
	  com.google.protobuf.CodedInputStream input,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws java.io.IOException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
	return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RopeDataContainer$RopeParamsProto prototype) {
	return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code RopeParamsProto}
   */
  public static final class Builder extends
	  com.google.protobuf.GeneratedMessageLite.Builder<
		  RopeDataContainer$RopeParamsProto, Builder> implements
	  MessageLiteOrBuilder {
	// Construct using RopeDataContainer$RopeParamsProto.newBuilder()
	public Builder() {
	  super(DEFAULT_INSTANCE);
	}


	public Builder setCarid1(long value) {
	  copyOnWrite();
	  instance.setCarid1(value);
	  return this;
	}

	public Builder setCarid2(long value) {
	  copyOnWrite();
	  instance.setCarid2(value);
	  return this;
	}
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
	  com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
	  Object arg0, Object arg1) {
	switch (method) {
	  case NEW_MUTABLE_INSTANCE: {
		return new RopeDataContainer$RopeParamsProto();
	  }
	  case NEW_BUILDER: {
		return new Builder();
	  }
	  case BUILD_MESSAGE_INFO: {
		  Object[] objects = new Object[] {
			  "bitField0_",
			  "carid1_",
			  "carid2_",
			};
		  String info =
			  "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000"
			  + "\u0001\u1002\u0000\u0002\u1002\u0001";
		  return newMessageInfo(DEFAULT_INSTANCE, info, objects);
	  }
	case GET_DEFAULT_INSTANCE: {
	  return DEFAULT_INSTANCE;
	}
	case GET_PARSER: {
	  Parser<RopeDataContainer$RopeParamsProto> parser = PARSER;
	  if (parser == null) {
		synchronized (RopeDataContainer$RopeParamsProto.class) {
		  parser = PARSER;
		  if (parser == null) {
			parser =
				new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<RopeDataContainer$RopeParamsProto>(
					DEFAULT_INSTANCE);
			PARSER = parser;
		  }
		}
	  }
	  return parser;
	}
	case GET_MEMOIZED_IS_INITIALIZED: {
	  return (byte) 1;
	}
	case SET_MEMOIZED_IS_INITIALIZED: {
	  return null;
	}
	}
	throw new UnsupportedOperationException();
  }


  private static final RopeDataContainer$RopeParamsProto DEFAULT_INSTANCE;
  static {
	RopeDataContainer$RopeParamsProto defaultInstance = new RopeDataContainer$RopeParamsProto();
	DEFAULT_INSTANCE = defaultInstance;
	com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
	  RopeDataContainer$RopeParamsProto.class, defaultInstance);
  }

  public static RopeDataContainer$RopeParamsProto getDefaultInstance() {
	return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RopeDataContainer$RopeParamsProto> PARSER;

  public static Parser<RopeDataContainer$RopeParamsProto> parser() {
	return DEFAULT_INSTANCE.getParserForType();
  }
}
