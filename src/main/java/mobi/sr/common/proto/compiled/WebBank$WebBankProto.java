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

import mobi.briderix.racing.android.WebBankItemProtoOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.WebBankProtoOrBuilder;

/**
 * Protobuf type {@code WebBank.WebBankProto}
 */
public final class WebBank$WebBankProto extends
		GeneratedMessageLite<WebBank$WebBankProto, WebBank$WebBankProto.WebBankProtoBuilder> implements
		WebBankProtoOrBuilder {
	public static final int ITEMS_FIELD_NUMBER = 1;
	public static Parser<WebBank$WebBankProto> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public static WebBank$WebBankProto parseFrom(final ByteString data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static WebBank$WebBankProto parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static WebBank$WebBankProto parseFrom(final byte[] data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static WebBank$WebBankProto parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static WebBank$WebBankProto parseFrom(final InputStream input) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static WebBank$WebBankProto parseFrom(final InputStream input,
			final ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static WebBank$WebBankProto parseDelimitedFrom(final InputStream input) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static WebBank$WebBankProto parseDelimitedFrom(final InputStream input,
			final ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static WebBank$WebBankProto parseFrom(final CodedInputStream input) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static WebBank$WebBankProto parseFrom(final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static WebBank$WebBankProto parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static WebBank$WebBankProto parseFrom(final ByteBuffer data,
			final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	private WebBank$WebBankProto() {
		items_ = emptyProtobufList();
	}

	private void ensureItemsIsMutable() {
		Internal.ProtobufList<WebBank$WebBankItemProto> tmp = items_;
		if (!tmp.isModifiable()) {
			items_ = GeneratedMessageLite.mutableCopy(tmp);
		}
	}

	/**
	 * <code>repeated .WebBank.WebBankItemProto items = 1;</code>
	 */
	@SuppressWarnings("unused")
	private void setItems(int index, WebBank$WebBankItemProto value) {
		value.getClass();
		ensureItemsIsMutable();
		items_.set(index, value);
	}

	/**
	 * <code>repeated .WebBank.WebBankItemProto items = 1;</code>
	 */
	@SuppressWarnings("unused")
	private void addItems(WebBank$WebBankItemProto value) {
		value.getClass();
		ensureItemsIsMutable();
		items_.add(value);
	}

	/**
	 * <code>repeated .WebBank.WebBankItemProto items = 1;</code>
	 */
	@SuppressWarnings("unused")
	private void addItems(int index, WebBank$WebBankItemProto value) {
		value.getClass();
		ensureItemsIsMutable();
		items_.add(index, value);
	}

	/**
	 * <code>repeated .WebBank.WebBankItemProto items = 1;</code>
	 */
	@SuppressWarnings("unused")
	private void addAllItems(
			Iterable<? extends WebBank$WebBankItemProto> values) {
		ensureItemsIsMutable();
		AbstractMessageLite.addAll(values, items_);
	}

	/**
	 * <code>repeated .WebBank.WebBankItemProto items = 1;</code>
	 */
	@SuppressWarnings("unused")
	private void clearItems() {
		items_ = emptyProtobufList();
	}

	/**
	 * <code>repeated .WebBank.WebBankItemProto items = 1;</code>
	 */
	@SuppressWarnings("unused")
	private void removeItems(int index) {
		ensureItemsIsMutable();
		items_.remove(index);
	}

	public static WebBank$WebBankProto getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static WebBank$WebBankProto.WebBankProtoBuilder newBuilder() {
		return (WebBank$WebBankProto.WebBankProtoBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static WebBank$WebBankProto.WebBankProtoBuilder newBuilder(
			WebBank$WebBankProto prototype) {
		return (WebBank$WebBankProto.WebBankProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static final class WebBankProtoBuilder extends
					GeneratedMessageLite.Builder<WebBank$WebBankProto, WebBank$WebBankProto.WebBankProtoBuilder> implements
					WebBankProtoOrBuilder {
		public WebBankProtoBuilder() {
			super(WebBank$WebBankProto.DEFAULT_INSTANCE);
		}

	}

	@Override
	@SuppressWarnings("unchecked")
	public final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE : {
				return new WebBank$WebBankProto();
			}
			case NEW_BUILDER : {
				return new WebBank$WebBankProto.WebBankProtoBuilder();
			}
			case BUILD_MESSAGE_INFO : {
				Object[] objects = new Object[] {
						"items_",
						WebBank$WebBankItemProto.class,
				};
				String info =
						"\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b";
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE : {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER : {
				Parser<WebBank$WebBankProto> parser = PARSER;
				if (parser == null) {
					synchronized (WebBank$WebBankProto.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new GeneratedMessageLite.DefaultInstanceBasedParser<WebBank$WebBankProto>(
											DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED : {
				return memoizedIsInitialized;
			}
			case SET_MEMOIZED_IS_INITIALIZED : {
				byte isInitialized = (byte) (arg0 == null ? 0 : 1);
				memoizedIsInitialized = isInitialized;
				return null;
			}
		}
		throw new UnsupportedOperationException();
	}
	/**
	 * <code>repeated .WebBank.WebBankItemProto items = 1;</code>
	 */
	public List<WebBank$WebBankItemProto> getItemsList() {
		return items_;
	}

	/**
	 * <code>repeated .WebBank.WebBankItemProto items = 1;</code>
	 */
	public List<? extends WebBankItemProtoOrBuilder>
	getItemsOrBuilderList() {
		return items_;
	}

	/**
	 * <code>repeated .WebBank.WebBankItemProto items = 1;</code>
	 */
	public int getItemsCount() {
		return items_.size();
	}

	/**
	 * <code>repeated .WebBank.WebBankItemProto items = 1;</code>
	 */
	public WebBank$WebBankItemProto getItems(int index) {
		return items_.get(index);
	}

	/**
	 * <code>repeated .WebBank.WebBankItemProto items = 1;</code>
	 */
	public WebBankItemProtoOrBuilder getItemsOrBuilder(
			int index) {
		return items_.get(index);
	}

	private byte memoizedIsInitialized = 2;
	private Internal.ProtobufList<WebBank$WebBankItemProto> items_;

	private static final WebBank$WebBankProto DEFAULT_INSTANCE;
	static {
		WebBank$WebBankProto defaultInstance = new WebBank$WebBankProto();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
				WebBank$WebBankProto.class, defaultInstance);
	}

	private static volatile Parser<WebBank$WebBankProto> PARSER;
}
