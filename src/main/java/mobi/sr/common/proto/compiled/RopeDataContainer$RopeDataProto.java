package mobi.sr.common.proto.compiled;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.Modifiable;

/**
 * Protobuf type {@code RopeDataProto}
 */
public  final class RopeDataContainer$RopeDataProto extends
	com.google.protobuf.GeneratedMessageLite<
		RopeDataContainer$RopeDataProto, RopeDataContainer$RopeDataProto.Builder> implements
	MessageLiteOrBuilder {
  private RopeDataContainer$RopeDataProto() {
	parts_ = emptyProtobufList();
  }
  public static final int PARTS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<RopeDataContainer$RopePart> parts_;
  /**
   * <code>repeated .RopePart parts = 1;</code>
   */
  public java.util.List<RopeDataContainer$RopePart> getPartsList() {
	return parts_;
  }
  /**
   * <code>repeated .RopePart parts = 1;</code>
   */
  public java.util.List<? extends Modifiable>
	  getPartsOrBuilderList() {
	return parts_;
  }
  /**
   * <code>repeated .RopePart parts = 1;</code>
   */
  public int getPartsCount() {
	return parts_.size();
  }
  /**
   * <code>repeated .RopePart parts = 1;</code>
   */
  public RopeDataContainer$RopePart getParts(int index) {
	return parts_.get(index);
  }
  /**
   * <code>repeated .RopePart parts = 1;</code>
   */
  public Modifiable getPartsOrBuilder(
	  int index) {
	return parts_.get(index);
  }
  private void ensurePartsIsMutable() {
	com.google.protobuf.Internal.ProtobufList<RopeDataContainer$RopePart> tmp = parts_;
	if (!tmp.isModifiable()) {
	  parts_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
	}
  }
  private void setParts(
	  int index, RopeDataContainer$RopePart value) {
	if (value == null) {
	  throw new NullPointerException();
	}
	ensurePartsIsMutable();
	parts_.set(index, value);
  }
  private void addParts(RopeDataContainer$RopePart value) {
	if (value == null) {
	  throw new NullPointerException();
	}
	ensurePartsIsMutable();
	parts_.add(value);
  }
  private void addParts(
	  int index, RopeDataContainer$RopePart value) {
	if (value == null) {
	  throw new NullPointerException();
	}
	ensurePartsIsMutable();
	parts_.add(index, value);
  }
  private void addAllParts(
	  Iterable<? extends RopeDataContainer$RopePart> values) {
	ensurePartsIsMutable();
	com.google.protobuf.AbstractMessageLite.addAll(
		values, parts_);
  }
  private void clearParts() {
	parts_ = emptyProtobufList();
  }
  private void removeParts(int index) {
	ensurePartsIsMutable();
	parts_.remove(index);
  }

  public static RopeDataContainer$RopeDataProto parseFrom(
	  java.nio.ByteBuffer data)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data);
  }
  public static RopeDataContainer$RopeDataProto parseFrom(
	  java.nio.ByteBuffer data,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RopeDataContainer$RopeDataProto parseFrom(
	  com.google.protobuf.ByteString data)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data);
  }
  public static RopeDataContainer$RopeDataProto parseFrom(
	  com.google.protobuf.ByteString data,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RopeDataContainer$RopeDataProto parseFrom(byte[] data)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data);
  }
  public static RopeDataContainer$RopeDataProto parseFrom(
	  byte[] data,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws com.google.protobuf.InvalidProtocolBufferException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RopeDataContainer$RopeDataProto parseFrom(java.io.InputStream input)
	  throws java.io.IOException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, input);
  }
  public static RopeDataContainer$RopeDataProto parseFrom(
	  java.io.InputStream input,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws java.io.IOException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RopeDataContainer$RopeDataProto parseDelimitedFrom(java.io.InputStream input)
	  throws java.io.IOException {
	return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RopeDataContainer$RopeDataProto parseDelimitedFrom(
	  java.io.InputStream input,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws java.io.IOException {
	return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RopeDataContainer$RopeDataProto parseFrom(
	  com.google.protobuf.CodedInputStream input)
	  throws java.io.IOException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, input);
  }
  public static RopeDataContainer$RopeDataProto parseFrom(
	  com.google.protobuf.CodedInputStream input,
	  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
	  throws java.io.IOException {
	return com.google.protobuf.GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
	return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RopeDataContainer$RopeDataProto prototype) {
	return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code RopeDataProto}
   */
  public static final class Builder extends
	  com.google.protobuf.GeneratedMessageLite.Builder<
		  RopeDataContainer$RopeDataProto, Builder> implements
	  MessageLiteOrBuilder {
	// Construct using RopeDataContainer$RopeDataProto.newBuilder()
	public Builder() {
	  super(DEFAULT_INSTANCE);
	}


	/**
	 * <code>repeated .RopePart parts = 1;</code>
	 */
	public Builder addParts(RopeDataContainer$RopePart value) {
	  copyOnWrite();
	  instance.addParts(value);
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
		return new RopeDataContainer$RopeDataProto();
	  }
	  case NEW_BUILDER: {
		return new Builder();
	  }
	  case BUILD_MESSAGE_INFO: {
		  Object[] objects = new Object[] {
			  "parts_",
			  RopeDataContainer$RopePart.class,
			};
		  String info =
			  "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000"
			  + "\u0001\u001b";
		  return newMessageInfo(DEFAULT_INSTANCE, info, objects);
	  }
	case GET_DEFAULT_INSTANCE: {
	  return DEFAULT_INSTANCE;
	}
	case GET_PARSER: {
	  Parser<RopeDataContainer$RopeDataProto> parser = PARSER;
	  if (parser == null) {
		synchronized (RopeDataContainer$RopeDataProto.class) {
		  parser = PARSER;
		  if (parser == null) {
			parser =
				new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<RopeDataContainer$RopeDataProto>(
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


  private static final RopeDataContainer$RopeDataProto DEFAULT_INSTANCE;
  static {
	RopeDataContainer$RopeDataProto defaultInstance = new RopeDataContainer$RopeDataProto();
	DEFAULT_INSTANCE = defaultInstance;
	com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
	  RopeDataContainer$RopeDataProto.class, defaultInstance);
  }

  public static RopeDataContainer$RopeDataProto getDefaultInstance() {
	return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RopeDataContainer$RopeDataProto> PARSER;

  public static Parser<RopeDataContainer$RopeDataProto> parser() {
	return DEFAULT_INSTANCE.getParserForType();
  }
}
