package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.GeneratedBuilderMarker;
import mobi.briderix.racing.android.BaseFlashersProtoOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code BaseFlashersProto}
 */
public final class BaseCarContainer$BaseFlashersProto extends
		GeneratedMessageLite<
				BaseCarContainer$BaseFlashersProto, BaseCarContainer$BaseFlashersProto.Builder> implements
		BaseFlashersProtoOrBuilder {
	public static final int BASE_FIELD_NUMBER = 1;
	public static final int IMAGEFORPREVIEW_FIELD_NUMBER = 4;
	private static volatile Parser<BaseCarContainer$BaseFlashersProto> PARSER;
	public static final int SPINE_FIELD_NUMBER = 5;
	private static final BaseCarContainer$BaseFlashersProto DEFAULT_INSTANCE;
	private BaseCarContainer$BaseUpgradeProto base_;
	private int bitField0_;
	private String imageForPreview_ = "";
	private String spine_ = "";

	static {
		BaseCarContainer$BaseFlashersProto defaultInstance = new BaseCarContainer$BaseFlashersProto();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
				BaseCarContainer$BaseFlashersProto.class, defaultInstance);
	}

	private BaseCarContainer$BaseFlashersProto() {
	}

	private void clearBase() {
		base_ = null;
		bitField0_ = (bitField0_ & ~0x00000001);
	}

	private void clearImageForPreview() {
		bitField0_ = (bitField0_ & ~0x00000002);
		imageForPreview_ = getDefaultInstance().getImageForPreview();
	}

	private void clearSpine() {
		bitField0_ = (bitField0_ & ~0x00000004);
		spine_ = getDefaultInstance().getSpine();
	}

	public static BaseCarContainer$BaseFlashersProto getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
		value.getClass();
		if (base_ != null &&
				base_ != BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
			base_ =
					BaseCarContainer$BaseUpgradeProto.newBuilder(base_).mergeFrom(value).buildPartial();
		} else {
			base_ = value;
		}
		bitField0_ |= 0x00000001;
	}

	public static BaseCarContainer$BaseFlashersProto.Builder newBuilder() {
		return (BaseCarContainer$BaseFlashersProto.Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static BaseCarContainer$BaseFlashersProto parseDelimitedFrom(InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(
				DEFAULT_INSTANCE, input);
	}

	public static BaseCarContainer$BaseFlashersProto parseFrom(
			ByteBuffer data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Parser<BaseCarContainer$BaseFlashersProto> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void setBase(BaseCarContainer$BaseUpgradeProto value) {
		value.getClass();
		base_ = value;
		bitField0_ |= 0x00000001;
	}

	private void setImageForPreview(
			String value) {
		value.getClass();
		bitField0_ |= 0x00000002;
		imageForPreview_ = value;
	}

	private void setImageForPreviewBytes(
			com.google.protobuf.ByteString value) {
		imageForPreview_ = value.toStringUtf8();
		bitField0_ |= 0x00000002;
	}

	private void setSpine(
			String value) {
		value.getClass();
		bitField0_ |= 0x00000004;
		spine_ = value;
	}

	private void setSpineBytes(
			com.google.protobuf.ByteString value) {
		spine_ = value.toStringUtf8();
		bitField0_ |= 0x00000004;
	}

	@Override
	public final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new BaseCarContainer$BaseFlashersProto();
			}
			case NEW_BUILDER: {
				return new BaseCarContainer$BaseFlashersProto.Builder(null);
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[]{
						"bitField0_",
						"base_",
						"imageForPreview_",
						"spine_",
				};
				String info =
						"\u0001\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0000\u0001\u1009\u0000" +
								"\u0004\u1008\u0001\u0005\u1008\u0002";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<BaseCarContainer$BaseFlashersProto> parser = PARSER;
				if (parser == null) {
					synchronized (BaseCarContainer$BaseFlashersProto.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
			default:
				throw new UnsupportedOperationException();
		}
	}

	public BaseCarContainer$BaseUpgradeProto getBase() {
		return base_ == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance()
				: base_;
	}

	public String getImageForPreview() {
		return imageForPreview_;
	}

	public com.google.protobuf.ByteString
	getImageForPreviewBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(
				imageForPreview_);
	}

	public String getSpine() {
		return spine_;
	}

	public com.google.protobuf.ByteString
	getSpineBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(
				spine_);
	}

	public boolean hasBase() {
		return ((bitField0_ & 0x00000001) != 0);
	}

	public boolean hasImageForPreview() {
		return ((bitField0_ & 0x00000002) != 0);
	}

	public boolean hasSpine() {
		return ((bitField0_ & 0x00000004) != 0);
	}

	public static BaseCarContainer$BaseFlashersProto.Builder newBuilder(BaseCarContainer$BaseFlashersProto prototype) {
		return (BaseCarContainer$BaseFlashersProto.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static BaseCarContainer$BaseFlashersProto parseDelimitedFrom(
			InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static BaseCarContainer$BaseFlashersProto parseFrom(
			ByteBuffer data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static BaseCarContainer$BaseFlashersProto parseFrom(
			com.google.protobuf.ByteString data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static BaseCarContainer$BaseFlashersProto parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static BaseCarContainer$BaseFlashersProto parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static BaseCarContainer$BaseFlashersProto parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static BaseCarContainer$BaseFlashersProto parseFrom(InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}

	public static BaseCarContainer$BaseFlashersProto parseFrom(
			InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static BaseCarContainer$BaseFlashersProto parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}

	public static BaseCarContainer$BaseFlashersProto parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	/**
	 * Protobuf type {@code BaseFlashersProto}
	 */
	public static final class Builder extends
			GeneratedMessageLite.Builder<
					BaseCarContainer$BaseFlashersProto, BaseCarContainer$BaseFlashersProto.Builder> implements
			BaseFlashersProtoOrBuilder {
		public Builder(GeneratedBuilderMarker builderMarker) {
			this();
		}

		public BaseCarContainer$BaseFlashersProto.Builder setBase(BaseCarContainer$BaseUpgradeProto value) {
			copyOnWrite();
			((BaseCarContainer$BaseFlashersProto) instance).setBase(value);
			return this;
		}

		public BaseCarContainer$BaseFlashersProto.Builder setImageForPreview(
				String value) {
			copyOnWrite();
			((BaseCarContainer$BaseFlashersProto) instance).setImageForPreview(value);
			return this;
		}

		public BaseCarContainer$BaseFlashersProto.Builder setSpine(
				String value) {
			copyOnWrite();
			((BaseCarContainer$BaseFlashersProto) instance).setSpine(value);
			return this;
		}

		public Builder() {
			super(DEFAULT_INSTANCE);
		}
	}
}
