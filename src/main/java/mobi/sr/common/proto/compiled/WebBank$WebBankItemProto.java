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
import mobi.briderix.racing.android.ControlMarker;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProductKind;

/**
 * Protobuf type {@code WebBank.WebBankItemProto}
 */
public final class WebBank$WebBankItemProto extends
		GeneratedMessageLite<WebBank$WebBankItemProto, WebBank$WebBankItemProto.WebBankItemProtoBuilder>
		implements WebBankItemProtoOrBuilder {
	public static final int ITEMID_FIELD_NUMBER = 1;
	public static final int GOLD_FIELD_NUMBER = 2;
	public static final int BONUS_FIELD_NUMBER = 3;
	public static final int CARID_FIELD_NUMBER = 4;
	public static final int ITEMS_FIELD_NUMBER = 5;
	public static final int PRICEWEB_FIELD_NUMBER = 6;
	public static final int PRICETON_FIELD_NUMBER = 7;
	public static final int ICONNAME_FIELD_NUMBER = 8;
	public static final int LOTNAME_FIELD_NUMBER = 9;
	public static final int DATE_FIELD_NUMBER = 10;
	public static final int DURATION_FIELD_NUMBER = 11;
	public static final int STARTTIME_FIELD_NUMBER = 12;
	public static final int ENDTIME_FIELD_NUMBER = 13;
	public static final int MAXPURCHASECOUNT_FIELD_NUMBER = 14;
	public static final int CATEGORY_FIELD_NUMBER = 15;
	public static final int DIAMONDS_FIELD_NUMBER = 16;
	public static Parser<WebBank$WebBankItemProto> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public static WebBank$WebBankItemProto parseFrom(final ByteString data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static WebBank$WebBankItemProto parseFrom(final ByteString data,
			final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
				extensionRegistry);
	}

	public static WebBank$WebBankItemProto parseFrom(final byte[] data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static WebBank$WebBankItemProto parseFrom(final byte[] data,
			final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
				extensionRegistry);
	}

	public static WebBank$WebBankItemProto parseFrom(final InputStream input) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static WebBank$WebBankItemProto parseFrom(final InputStream input,
			final ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
				extensionRegistry);
	}

	public static WebBank$WebBankItemProto parseDelimitedFrom(final InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static WebBank$WebBankItemProto parseDelimitedFrom(final InputStream input,
			final ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static WebBank$WebBankItemProto parseFrom(final CodedInputStream input) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static WebBank$WebBankItemProto parseFrom(final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
				extensionRegistry);
	}

	public static WebBank$WebBankItemProto parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static WebBank$WebBankItemProto parseFrom(final ByteBuffer data,
			final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
				extensionRegistry);
	}

	private WebBank$WebBankItemProto() {
		items_ = emptyProtobufList();
		priceWeb_ = "";
		priceTon_ = "";
		iconName_ = "";
		lotName_ = "";
		date_ = "";
	}

	/**
	 * <code>optional string itemId = 1;</code>
	 */
	private void setItemId(String value) {
		value.getClass();
		bitField0_ |= 1;
		itemId_ = value;
	}

	/**
	 * <code>optional string itemId = 1;</code>
	 */
	@SuppressWarnings("unused")
	private void clearItemId() {
		bitField0_ = (bitField0_ & ~1);
		itemId_ = WebBank$WebBankItemProto.getDefaultInstance().getItemId();
	}

	/**
	 * <code>optional string itemId = 1;</code>
	 */
	private void setItemIdBytes(ByteString value) {
		itemId_ = value.toStringUtf8();
		bitField0_ |= 1;
	}

	/**
	 * <code>optional int32 gold = 2;</code>
	 */
	private void setGold(int value) {
		bitField0_ |= 2;
		gold_ = value;
	}

	/**
	 * <code>optional int32 gold = 2;</code>
	 */
	@SuppressWarnings("unused")
	private void clearGold() {
		bitField0_ = (bitField0_ & ~2);
		gold_ = 0;
	}

	/**
	 * <code>optional int32 bonus = 3;</code>
	 */
	private void setBonus(int value) {
		bitField0_ |= 8;
		bonus_ = value;
	}

	/**
	 * <code>optional int32 bonus = 3;</code>
	 */
	@SuppressWarnings("unused")
	private void clearBonus() {
		bitField0_ = (bitField0_ & ~8);
		bonus_ = 0;
	}

	/**
	 * <code>optional int32 carId = 4;</code>
	 */
	private void setCarId(int value) {
		bitField0_ |= 16;
		carId_ = value;
	}

	/**
	 * <code>optional int32 carId = 4;</code>
	 */
	@SuppressWarnings("unused")
	private void clearCarId() {
		bitField0_ = (bitField0_ & ~16);
		carId_ = 0;
	}

	private void ensureItemsIsMutable() {
		Internal.ProtobufList<WebBank$SubWebBankItem> tmp = items_;
		if (!tmp.isModifiable()) {
			items_ = GeneratedMessageLite.mutableCopy(tmp);
		}
	}

	/**
	 * <code>repeated .WebBank.SubWebBankItem items = 5;</code>
	 */
	@SuppressWarnings("unused")
	private void setItems(int index, WebBank$SubWebBankItem value) {
		value.getClass();
		ensureItemsIsMutable();
		items_.set(index, value);
	}

	/**
	 * <code>repeated .WebBank.SubWebBankItem items = 5;</code>
	 */
	@SuppressWarnings("unused")
	private void addItems(WebBank$SubWebBankItem value) {
		value.getClass();
		ensureItemsIsMutable();
		items_.add(value);
	}

	/**
	 * <code>repeated .WebBank.SubWebBankItem items = 5;</code>
	 */
	@SuppressWarnings("unused")
	private void addItems(int index, WebBank$SubWebBankItem value) {
		value.getClass();
		ensureItemsIsMutable();
		items_.add(index, value);
	}

	/**
	 * <code>repeated .WebBank.SubWebBankItem items = 5;</code>
	 */
	@SuppressWarnings("unused")
	private void addAllItems(
			Iterable<? extends WebBank$SubWebBankItem> values) {
		ensureItemsIsMutable();
		AbstractMessageLite.addAll(values, items_);
	}

	/**
	 * <code>repeated .WebBank.SubWebBankItem items = 5;</code>
	 */
	@SuppressWarnings("unused")
	private void clearItems() {
		items_ = emptyProtobufList();
	}

	/**
	 * <code>repeated .WebBank.SubWebBankItem items = 5;</code>
	 */
	@SuppressWarnings("unused")
	private void removeItems(int index) {
		ensureItemsIsMutable();
		items_.remove(index);
	}

	/**
	 * <code>optional string priceWeb = 6;</code>
	 */
	private void setPriceWeb(String value) {
		value.getClass();
		bitField0_ |= 32;
		priceWeb_ = value;
	}

	/**
	 * <code>optional string priceWeb = 6;</code>
	 */
	@SuppressWarnings("unused")
	private void clearPriceWeb() {
		bitField0_ = (bitField0_ & ~32);
		priceWeb_ = WebBank$WebBankItemProto.getDefaultInstance().getPriceWeb();
	}

	/**
	 * <code>optional string priceWeb = 6;</code>
	 */
	private void setPriceWebBytes(ByteString value) {
		priceWeb_ = value.toStringUtf8();
		bitField0_ |= 32;
	}

	/**
	 * <code>optional string priceTon = 7;</code>
	 */
	private void setPriceTon(String value) {
		value.getClass();
		bitField0_ |= 64;
		priceTon_ = value;
	}

	/**
	 * <code>optional string priceTon = 7;</code>
	 */
	@SuppressWarnings("unused")
	private void clearPriceTon() {
		bitField0_ = (bitField0_ & ~64);
		priceTon_ = WebBank$WebBankItemProto.getDefaultInstance().getPriceTon();
	}

	/**
	 * <code>optional string priceTon = 7;</code>
	 */
	private void setPriceTonBytes(ByteString value) {
		priceTon_ = value.toStringUtf8();
		bitField0_ |= 64;
	}

	/**
	 * <code>optional string iconName = 8;</code>
	 */
	private void setIconName(String value) {
		value.getClass();
		bitField0_ |= 128;
		iconName_ = value;
	}

	/**
	 * <code>optional string iconName = 8;</code>
	 */
	@SuppressWarnings("unused")
	private void clearIconName() {
		bitField0_ = (bitField0_ & ~128);
		iconName_ = WebBank$WebBankItemProto.getDefaultInstance().getIconName();
	}

	/**
	 * <code>optional string iconName = 8;</code>
	 */
	private void setIconNameBytes(ByteString value) {
		iconName_ = value.toStringUtf8();
		bitField0_ |= 128;
	}

	/**
	 * <code>optional string lotName = 9;</code>
	 */
	private void setLotName(String value) {
		value.getClass();
		bitField0_ |= 256;
		lotName_ = value;
	}

	/**
	 * <code>optional string lotName = 9;</code>
	 */
	@SuppressWarnings("unused")
	private void clearLotName() {
		bitField0_ = (bitField0_ & ~256);
		lotName_ = WebBank$WebBankItemProto.getDefaultInstance().getLotName();
	}

	/**
	 * <code>optional string lotName = 9;</code>
	 */
	private void setLotNameBytes(ByteString value) {
		lotName_ = value.toStringUtf8();
		bitField0_ |= 256;
	}

	/**
	 * <code>optional string date = 10;</code>
	 */
	private void setDate(String value) {
		value.getClass();
		bitField0_ |= 512;
		date_ = value;
	}

	/**
	 * <code>optional string date = 10;</code>
	 */
	@SuppressWarnings("unused")
	private void clearDate() {
		bitField0_ = (bitField0_ & ~512);
		date_ = WebBank$WebBankItemProto.getDefaultInstance().getDate();
	}

	/**
	 * <code>optional string date = 10;</code>
	 */
	private void setDateBytes(ByteString value) {
		date_ = value.toStringUtf8();
		bitField0_ |= 512;
	}

	/**
	 * <code>optional int32 duration = 11;</code>
	 */
	private void setDuration(int value) {
		bitField0_ |= 1024;
		duration_ = value;
	}

	/**
	 * <code>optional int32 duration = 11;</code>
	 */
	@SuppressWarnings("unused")
	private void clearDuration() {
		bitField0_ = (bitField0_ & ~1024);
		duration_ = 0;
	}

	/**
	 * <code>optional int64 startTime = 12;</code>
	 */
	private void setStartTime(long value) {
		bitField0_ |= 2048;
		startTime_ = value;
	}

	/**
	 * <code>optional int64 startTime = 12;</code>
	 */
	@SuppressWarnings("unused")
	private void clearStartTime() {
		bitField0_ = (bitField0_ & ~2048);
		startTime_ = 0L;
	}

	/**
	 * <code>optional int64 endTime = 13;</code>
	 */
	private void setEndTime(long value) {
		bitField0_ |= 4096;
		endTime_ = value;
	}

	/**
	 * <code>optional int64 endTime = 13;</code>
	 */
	@SuppressWarnings("unused")
	private void clearEndTime() {
		bitField0_ = (bitField0_ & ~4096);
		endTime_ = 0L;
	}

	/**
	 * <code>optional int32 maxPurchaseCount = 14;</code>
	 */
	private void setMaxPurchaseCount(int value) {
		bitField0_ |= 8192;
		maxPurchaseCount_ = value;
	}

	/**
	 * <code>optional int32 maxPurchaseCount = 14;</code>
	 */
	@SuppressWarnings("unused")
	private void clearMaxPurchaseCount() {
		bitField0_ = (bitField0_ & ~8192);
		maxPurchaseCount_ = 0;
	}

	/**
	 * <code>optional .ProductKind category = 15;</code>
	 */
	@SuppressWarnings("unused")
	private void setCategory(ProductKind value) {
		category_ = value.getNumber();
		bitField0_ |= 16384;
	}

	/**
	 * <code>optional .ProductKind category = 15;</code>
	 */
	@SuppressWarnings("unused")
	private void clearCategory() {
		bitField0_ = (bitField0_ & ~16384);
		category_ = 0;
	}

	/**
	 * <code>optional int32 diamonds = 16;</code>
	 */
	private void setDiamonds(int value) {
		bitField0_ |= 4;
		diamonds_ = value;
	}

	/**
	 * <code>optional int32 diamonds = 16;</code>
	 */
	@SuppressWarnings("unused")
	private void clearDiamonds() {
		bitField0_ = (bitField0_ & ~4);
		diamonds_ = 0;
	}

	public static WebBank$WebBankItemProto getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static WebBank$WebBankItemProto.WebBankItemProtoBuilder newBuilder() {
		return (WebBank$WebBankItemProto.WebBankItemProtoBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static WebBank$WebBankItemProto.WebBankItemProtoBuilder newBuilder(
			WebBank$WebBankItemProto prototype) {
		return (WebBank$WebBankItemProto.WebBankItemProtoBuilder) DEFAULT_INSTANCE
				.createBuilder(prototype);
	}

	public static final class WebBankItemProtoBuilder extends
					GeneratedMessageLite.Builder<WebBank$WebBankItemProto, WebBank$WebBankItemProto.WebBankItemProtoBuilder> implements
					WebBankItemProtoOrBuilder {
		public WebBankItemProtoBuilder() {
			super(WebBank$WebBankItemProto.DEFAULT_INSTANCE);
		}

	}

	@Override
	@SuppressWarnings("unchecked")
	public final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE : {
				return new WebBank$WebBankItemProto();
			}
			case NEW_BUILDER : {
				return new WebBank$WebBankItemProto.WebBankItemProtoBuilder();
			}
			case BUILD_MESSAGE_INFO : {
				Object[] objects = new Object[] {
						"bitField0_",
						"itemId_",
						"gold_",
						"bonus_",
						"carId_",
						"items_",
						WebBank$SubWebBankItem.class,
						"priceWeb_",
						"priceTon_",
						"iconName_",
						"lotName_",
						"date_",
						"duration_",
						"startTime_",
						"endTime_",
						"maxPurchaseCount_",
						"category_",
						ProductKind.getValueVerifier(),
						"diamonds_",
				};
				String info =
						"\u0001\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0001\u0001\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0003\u0004\u1004\u0004\u0005\u001b\u0006\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1008\t\u000b\u1004\n\f\u1002\u000b\r\u1002\f\u000e\u1004\r\u000f\u1d0c\u000e\u0010\u1004\u0002";
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE : {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER : {
				Parser<WebBank$WebBankItemProto> parser = PARSER;
				if (parser == null) {
					synchronized (WebBank$WebBankItemProto.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new GeneratedMessageLite.DefaultInstanceBasedParser<WebBank$WebBankItemProto>(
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
	 * <code>optional string itemId = 1;</code>
	 */
	public boolean hasItemId() {
		return ((bitField0_ & 1) != 0);
	}

	/**
	 * <code>optional string itemId = 1;</code>
	 */
	public String getItemId() {
		return itemId_;
	}

	/**
	 * <code>optional string itemId = 1;</code>
	 */
	public ByteString getItemIdBytes() {
		return ByteString.copyFromUtf8(itemId_);
	}

	/**
	 * <code>optional int32 gold = 2;</code>
	 */
	public boolean hasGold() {
		return ((bitField0_ & 2) != 0);
	}

	/**
	 * <code>optional int32 gold = 2;</code>
	 */
	public int getGold() {
		return gold_;
	}

	/**
	 * <code>optional int32 bonus = 3;</code>
	 */
	public boolean hasBonus() {
		return ((bitField0_ & 8) != 0);
	}

	/**
	 * <code>optional int32 bonus = 3;</code>
	 */
	public int getBonus() {
		return bonus_;
	}

	/**
	 * <code>optional int32 carId = 4;</code>
	 */
	public boolean hasCarId() {
		return ((bitField0_ & 16) != 0);
	}

	/**
	 * <code>optional int32 carId = 4;</code>
	 */
	public int getCarId() {
		return carId_;
	}

	/**
	 * <code>repeated .WebBank.SubWebBankItem items = 5;</code>
	 */
	public List<WebBank$SubWebBankItem> getItemsList() {
		return items_;
	}

	/**
	 * <code>repeated .WebBank.SubWebBankItem items = 5;</code>
	 */
	public List<? extends ControlMarker>
	getItemsOrBuilderList() {
		return items_;
	}

	/**
	 * <code>repeated .WebBank.SubWebBankItem items = 5;</code>
	 */
	public int getItemsCount() {
		return items_.size();
	}

	/**
	 * <code>repeated .WebBank.SubWebBankItem items = 5;</code>
	 */
	public WebBank$SubWebBankItem getItems(int index) {
		return items_.get(index);
	}

	/**
	 * <code>repeated .WebBank.SubWebBankItem items = 5;</code>
	 */
	public ControlMarker getItemsOrBuilder(
			int index) {
		return items_.get(index);
	}

	/**
	 * <code>optional string priceWeb = 6;</code>
	 */
	public boolean hasPriceWeb() {
		return ((bitField0_ & 32) != 0);
	}

	/**
	 * <code>optional string priceWeb = 6;</code>
	 */
	public String getPriceWeb() {
		return priceWeb_;
	}

	/**
	 * <code>optional string priceWeb = 6;</code>
	 */
	public ByteString getPriceWebBytes() {
		return ByteString.copyFromUtf8(priceWeb_);
	}

	/**
	 * <code>optional string priceTon = 7;</code>
	 */
	public boolean hasPriceTon() {
		return ((bitField0_ & 64) != 0);
	}

	/**
	 * <code>optional string priceTon = 7;</code>
	 */
	public String getPriceTon() {
		return priceTon_;
	}

	/**
	 * <code>optional string priceTon = 7;</code>
	 */
	public ByteString getPriceTonBytes() {
		return ByteString.copyFromUtf8(priceTon_);
	}

	/**
	 * <code>optional string iconName = 8;</code>
	 */
	public boolean hasIconName() {
		return ((bitField0_ & 128) != 0);
	}

	/**
	 * <code>optional string iconName = 8;</code>
	 */
	public String getIconName() {
		return iconName_;
	}

	/**
	 * <code>optional string iconName = 8;</code>
	 */
	public ByteString getIconNameBytes() {
		return ByteString.copyFromUtf8(iconName_);
	}

	/**
	 * <code>optional string lotName = 9;</code>
	 */
	public boolean hasLotName() {
		return ((bitField0_ & 256) != 0);
	}

	/**
	 * <code>optional string lotName = 9;</code>
	 */
	public String getLotName() {
		return lotName_;
	}

	/**
	 * <code>optional string lotName = 9;</code>
	 */
	public ByteString getLotNameBytes() {
		return ByteString.copyFromUtf8(lotName_);
	}

	/**
	 * <code>optional string date = 10;</code>
	 */
	public boolean hasDate() {
		return ((bitField0_ & 512) != 0);
	}

	/**
	 * <code>optional string date = 10;</code>
	 */
	public String getDate() {
		return date_;
	}

	/**
	 * <code>optional string date = 10;</code>
	 */
	public ByteString getDateBytes() {
		return ByteString.copyFromUtf8(date_);
	}

	/**
	 * <code>optional int32 duration = 11;</code>
	 */
	public boolean hasDuration() {
		return ((bitField0_ & 1024) != 0);
	}

	/**
	 * <code>optional int32 duration = 11;</code>
	 */
	public int getDuration() {
		return duration_;
	}

	/**
	 * <code>optional int64 startTime = 12;</code>
	 */
	public boolean hasStartTime() {
		return ((bitField0_ & 2048) != 0);
	}

	/**
	 * <code>optional int64 startTime = 12;</code>
	 */
	public long getStartTime() {
		return startTime_;
	}

	/**
	 * <code>optional int64 endTime = 13;</code>
	 */
	public boolean hasEndTime() {
		return ((bitField0_ & 4096) != 0);
	}

	/**
	 * <code>optional int64 endTime = 13;</code>
	 */
	public long getEndTime() {
		return endTime_;
	}

	/**
	 * <code>optional int32 maxPurchaseCount = 14;</code>
	 */
	public boolean hasMaxPurchaseCount() {
		return ((bitField0_ & 8192) != 0);
	}

	/**
	 * <code>optional int32 maxPurchaseCount = 14;</code>
	 */
	public int getMaxPurchaseCount() {
		return maxPurchaseCount_;
	}

	/**
	 * <code>optional .ProductKind category = 15;</code>
	 */
	public boolean hasCategory() {
		return ((bitField0_ & 16384) != 0);
	}

	/**
	 * <code>optional .ProductKind category = 15;</code>
	 */
	public ProductKind getCategory() {
		ProductKind result = ProductKind.forNumber(category_);
		return result == null ? ProductKind.AUTO : result;
	}

	/**
	 * <code>optional int32 diamonds = 16;</code>
	 */
	public boolean hasDiamonds() {
		return ((bitField0_ & 4) != 0);
	}

	/**
	 * <code>optional int32 diamonds = 16;</code>
	 */
	public int getDiamonds() {
		return diamonds_;
	}

	private int bitField0_;
	private byte memoizedIsInitialized = 2;
	private String itemId_ = "";
	private int gold_;
	private int bonus_;
	private int carId_;
	private Internal.ProtobufList<WebBank$SubWebBankItem> items_;
	private String priceWeb_ = "";
	private String priceTon_ = "";
	private String iconName_ = "";
	private String lotName_ = "";
	private String date_ = "";
	private int duration_;
	private long startTime_;
	private long endTime_;
	private int maxPurchaseCount_;
	private int category_;
	private int diamonds_;

	private static final WebBank$WebBankItemProto DEFAULT_INSTANCE;
	static {
		WebBank$WebBankItemProto defaultInstance = new WebBank$WebBankItemProto();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
				WebBank$WebBankItemProto.class, defaultInstance);
	}

	private static volatile Parser<WebBank$WebBankItemProto> PARSER;
}
