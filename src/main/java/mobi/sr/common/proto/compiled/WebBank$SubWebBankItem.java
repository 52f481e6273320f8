package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ControlMarker;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code WebBank.SubWebBankItem}
 */
public final class WebBank$SubWebBankItem extends
		GeneratedMessageLite<WebBank$SubWebBankItem, WebBank$SubWebBankItem.SubWebBankItemBuilder> implements
		ControlMarker {
	public static final int ITEMNAME_FIELD_NUMBER = 1;
	public static final int ITEMCOUNT_FIELD_NUMBER = 2;
	public static Parser<WebBank$SubWebBankItem> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public static WebBank$SubWebBankItem parseFrom(final ByteString data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static WebBank$SubWebBankItem parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static WebBank$SubWebBankItem parseFrom(final byte[] data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static WebBank$SubWebBankItem parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static WebBank$SubWebBankItem parseFrom(final InputStream input) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static WebBank$SubWebBankItem parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static WebBank$SubWebBankItem parseDelimitedFrom(final InputStream input) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static WebBank$SubWebBankItem parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static WebBank$SubWebBankItem parseFrom(final CodedInputStream input) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static WebBank$SubWebBankItem parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static WebBank$SubWebBankItem parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static WebBank$SubWebBankItem parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	private WebBank$SubWebBankItem() {
	}

	/**
	 * <code>optional string itemName = 1;</code>
	 */
	private void setItemName(String value) {
		value.getClass();
		bitField0_ |= 1;
		itemName_ = value;
	}

	/**
	 * <code>optional string itemName = 1;</code>
	 */
	@SuppressWarnings("unused")
	private void clearItemName() {
		bitField0_ = (bitField0_ & ~1);
		itemName_ = WebBank$SubWebBankItem.getDefaultInstance().getItemName();
	}

	/**
	 * <code>optional string itemName = 1;</code>
	 */
	private void setItemNameBytes(ByteString value) {
		itemName_ = value.toStringUtf8();
		bitField0_ |= 1;
	}

	/**
	 * <code>optional int32 itemCount = 2;</code>
	 */
	private void setItemCount(int value) {
		bitField0_ |= 2;
		itemCount_ = value;
	}

	/**
	 * <code>optional int32 itemCount = 2;</code>
	 */
	@SuppressWarnings("unused")
	private void clearItemCount() {
		bitField0_ = (bitField0_ & ~2);
		itemCount_ = 0;
	}

	public static WebBank$SubWebBankItem getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static WebBank$SubWebBankItem.SubWebBankItemBuilder newBuilder() {
		return (WebBank$SubWebBankItem.SubWebBankItemBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static WebBank$SubWebBankItem.SubWebBankItemBuilder newBuilder(
			WebBank$SubWebBankItem prototype) {
		return (WebBank$SubWebBankItem.SubWebBankItemBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static final class SubWebBankItemBuilder extends
					GeneratedMessageLite.Builder<WebBank$SubWebBankItem, WebBank$SubWebBankItem.SubWebBankItemBuilder> implements
					ControlMarker {
		public SubWebBankItemBuilder() {
			super(WebBank$SubWebBankItem.DEFAULT_INSTANCE);
		}

	}

	@Override
	@SuppressWarnings("unchecked")
	public final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE : {
				return new WebBank$SubWebBankItem();
			}
			case NEW_BUILDER : {
				return new WebBank$SubWebBankItem.SubWebBankItemBuilder();
			}
			case BUILD_MESSAGE_INFO : {
				Object[] objects = new Object[] {
						"bitField0_",
						"itemName_",
						"itemCount_",
				};
				String info =
						"\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001";
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE : {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER : {
				Parser<WebBank$SubWebBankItem> parser = PARSER;
				if (parser == null) {
					synchronized (WebBank$SubWebBankItem.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new GeneratedMessageLite.DefaultInstanceBasedParser<WebBank$SubWebBankItem>(
											DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED : {
				return (byte) 1;
			}
			case SET_MEMOIZED_IS_INITIALIZED : {
				return null;
			}
		}
		throw new UnsupportedOperationException();
	}
	/**
	 * <code>optional string itemName = 1;</code>
	 */
	public boolean hasItemName() {
		return ((bitField0_ & 1) != 0);
	}

	/**
	 * <code>optional string itemName = 1;</code>
	 */
	public String getItemName() {
		return itemName_;
	}

	/**
	 * <code>optional string itemName = 1;</code>
	 */
	public ByteString getItemNameBytes() {
		return ByteString.copyFromUtf8(itemName_);
	}

	/**
	 * <code>optional int32 itemCount = 2;</code>
	 */
	public boolean hasItemCount() {
		return ((bitField0_ & 2) != 0);
	}

	/**
	 * <code>optional int32 itemCount = 2;</code>
	 */
	public int getItemCount() {
		return itemCount_;
	}

	private int bitField0_;
	private String itemName_ = "";
	private int itemCount_;

	private static final WebBank$SubWebBankItem DEFAULT_INSTANCE;
	static {
		WebBank$SubWebBankItem defaultInstance = new WebBank$SubWebBankItem();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
				WebBank$SubWebBankItem.class, defaultInstance);
	}

	private static volatile Parser<WebBank$SubWebBankItem> PARSER;
}
