package mobi.sr.common.proto.compiled;

import com.google.protobuf.Parser;
import mobi.briderix.racing.android.Modifiable;

/**
 * Protobuf type {@code RopePart}
 */
public  final class RopeDataContainer$RopePart extends
	com.google.protobuf.GeneratedMessageLite<
		RopeDataContainer$RopePart, RopeDataContainer$RopePart.Builder> implements
	Modifiable {
  private RopeDataContainer$RopePart() {
  }
  private int bitField0_;
  public static final int X_FIELD_NUMBER = 1;
  private float x_;
  /**
   * <code>optional float x = 1;</code>
   */
  public boolean hasX() {
	return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional float x = 1;</code>
   */
  public float getX() {
	return x_;
  }
  /**
   * <code>optional float x = 1;</code>
   */
  private void setX(float value) {
	bitField0_ |= 0x00000001;
	x_ = value;
  }
  /**
   * <code>optional float x = 1;</code>
   */
  private void clearX() {
	bitField0_ = (bitField0_ & ~0x00000001);
	x_ = 0F;
  }

  public static final int Y_FIELD_NUMBER = 2;
  private float y_;
  /**
   * <code>optional float y = 2;</code>
   */
  public boolean hasY() {
	return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional float y = 2;</code>
   */
  public float getY() {
	return y_;
  }
  /**
   * <code>optional float y = 2;</code>
   */
  private void setY(float value) {
	bitField0_ |= 0x00000002;
	y_ = value;
  }
  /**
   * <code>optional float y = 2;</code>
   */
  private void clearY() {
	bitField0_ = (bitField0_ & ~0x00000002);
	y_ = 0F;
  }

  public static final int ANGLE_FIELD_NUMBER = 3;
  private float angle_;
  /**
   * <code>optional float angle = 3;</code>
   */
  public boolean hasAngle() {
	return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional float angle = 3;</code>
   */
  public float getAngle() {
	return angle_;
  }
  /**
   * <code>optional float angle = 3;</code>
   */
  private void setAngle(float value) {
	bitField0_ |= 0x00000004;
	angle_ = value;
  }
  /**
   * <code>optional float angle = 3;</code>
   */
  private void clearAngle() {
	bitField0_ = (bitField0_ & ~0x00000004);
	angle_ = 0F;
  }

  public static RopeDataContainer$RopePart parseFrom(
	  java.nio.ByteBuffer data)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data);
  }
  public static RopeDataContainer$RopePart parseFrom(
	  java.nio.ByteBuffer data,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RopeDataContainer$RopePart parseFrom(
	  com.google.protobuf.ByteString data)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data);
  }
  public static RopeDataContainer$RopePart parseFrom(
	  com.google.protobuf.ByteString data,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RopeDataContainer$RopePart parseFrom(byte[] data)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data);
  }
  public static RopeDataContainer$RopePart parseFrom(
	  byte[] data,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RopeDataContainer$RopePart parseFrom(java.io.InputStream input)
	  throws java.io.IOException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, input);
  }
  public static RopeDataContainer$RopePart parseFrom(
	  java.io.InputStream input,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws java.io.IOException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RopeDataContainer$RopePart parseDelimitedFrom(java.io.InputStream input)
	  throws java.io.IOException {
	return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RopeDataContainer$RopePart parseDelimitedFrom(
	  java.io.InputStream input,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws java.io.IOException {
	return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RopeDataContainer$RopePart parseFrom(
	  com.google.protobuf.CodedInputStream input)
	  throws java.io.IOException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, input);
  }
  public static RopeDataContainer$RopePart parseFrom(
	  com.google.protobuf.CodedInputStream input,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws java.io.IOException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
	return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RopeDataContainer$RopePart prototype) {
	return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code RopePart}
   */
  public static final class Builder extends
	  com.google.protobuf.GeneratedMessageLite.Builder<
		  RopeDataContainer$RopePart, Builder> implements
	  Modifiable {
	// Construct using RopeDataContainer$RopePart.newBuilder()
	public Builder() {
	  super(DEFAULT_INSTANCE);
	}


	/**
	 * <code>optional float x = 1;</code>
	 */
	public Builder setX(float value) {
	  copyOnWrite();
	  instance.setX(value);
	  return this;
	}

	/**
	 * <code>optional float y = 2;</code>
	 */
	public Builder setY(float value) {
	  copyOnWrite();
	  instance.setY(value);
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
		return new RopeDataContainer$RopePart();
	  }
	  case NEW_BUILDER: {
		return new Builder();
	  }
	  case BUILD_MESSAGE_INFO: {
		  Object[] objects = new Object[] {
			  "bitField0_",
			  "x_",
			  "y_",
			  "angle_",
			};
		  String info =
			  "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000"
			  + "\u0001\u1001\u0000\u0002\u1001\u0001\u0003\u1001\u0002";
		  return newMessageInfo(DEFAULT_INSTANCE, info, objects);
	  }
	case GET_DEFAULT_INSTANCE: {
	  return DEFAULT_INSTANCE;
	}
	case GET_PARSER: {
	  Parser<RopeDataContainer$RopePart> parser = PARSER;
	  if (parser == null) {
		synchronized (RopeDataContainer$RopePart.class) {
		  parser = PARSER;
		  if (parser == null) {
			parser =
				new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<RopeDataContainer$RopePart>(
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


  private static final RopeDataContainer$RopePart DEFAULT_INSTANCE;
  static {
	RopeDataContainer$RopePart defaultInstance = new RopeDataContainer$RopePart();
	DEFAULT_INSTANCE = defaultInstance;
	com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
	  RopeDataContainer$RopePart.class, defaultInstance);
  }

  public static RopeDataContainer$RopePart getDefaultInstance() {
	return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RopeDataContainer$RopePart> PARSER;

  public static Parser<RopeDataContainer$RopePart> parser() {
	return DEFAULT_INSTANCE.getParserForType();
  }
}
