package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtoGrade;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BaseCarContainer$BaseUpgradeProto extends GeneratedMessageLite<BaseCarContainer$BaseUpgradeProto, BaseCarContainer$BaseUpgradeProto.BaseUpgradeBuilder> implements MessageLiteOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 1;
    public static final int BASESETID_FIELD_NUMBER = 11;
    public static final int CARCLASSES_FIELD_NUMBER = 12;
    public static final int CONTROL_FIELD_NUMBER = 9;
    public static final int GRADE_FIELD_NUMBER = 8;
    public static final int ICON_FIELD_NUMBER = 6;
    public static final int ISTRADEDINMARKET_FIELD_NUMBER = 15;
    public static final int KEYNAME_FIELD_NUMBER = 13;
    public static final int LEVEL_FIELD_NUMBER = 10;
    public static final int MAX_FIELD_NUMBER = 4;
    public static final int MIN_FIELD_NUMBER = 3;
    private static volatile Parser<BaseCarContainer$BaseUpgradeProto> PARSER = null;
    public static final int PRICE_FIELD_NUMBER = 5;
    public static final int SHOPINDEX_FIELD_NUMBER = 7;
    public static final int WATERMARKICONNAME_FIELD_NUMBER = 14;
    public static final int WEIGHT_FIELD_NUMBER = 2;
    private static final BaseCarContainer$BaseUpgradeProto DEFAULT_INSTANCE = new BaseCarContainer$BaseUpgradeProto();
    private int baseId_;
    private int baseSetId_;
    private int bitField0_;
    private float control_;
    private int grade_;
    private boolean isTradedInMarket_;
    private int level_;
    private float max_;
    private float min_;
    private Money$MoneyProto price_;
    private int shopIndex_;
    private float weight_;
    private String icon_ = "";
    private Internal.ProtobufList<String> carClasses_ = GeneratedMessageLite.emptyProtobufList();
    private String keyName_ = "";
    private String watermarkIconName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseUpgradeProto.class, DEFAULT_INSTANCE);
    }

    private BaseCarContainer$BaseUpgradeProto() {
    }

    private void addAllCarClasses(Iterable<String> iterable) {
        ensureCarClassesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.carClasses_);
    }

    private void addCarClasses(String str) {
        str.getClass();
        ensureCarClassesIsMutable();
        this.carClasses_.add(str);
    }

    private void addCarClassesBytes(com.google.protobuf.ByteString byteString) {
        ensureCarClassesIsMutable();
        this.carClasses_.add(byteString.toStringUtf8());
    }

    private void clearBaseId() {
        this.bitField0_ &= -2;
        this.baseId_ = 0;
    }

    private void clearBaseSetId() {
        this.bitField0_ &= -1025;
        this.baseSetId_ = 0;
    }

    private void clearCarClasses() {
        this.carClasses_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearControl() {
        this.bitField0_ &= -257;
        this.control_ = 0.0f;
    }

    private void clearGrade() {
        this.bitField0_ &= -129;
        this.grade_ = 0;
    }

    private void clearIcon() {
        this.bitField0_ &= -33;
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void clearIsTradedInMarket() {
        this.bitField0_ &= -8193;
        this.isTradedInMarket_ = false;
    }

    private void clearKeyName() {
        this.bitField0_ &= -2049;
        this.keyName_ = getDefaultInstance().getKeyName();
    }

    private void clearLevel() {
        this.bitField0_ &= -513;
        this.level_ = 0;
    }

    private void clearMax() {
        this.bitField0_ &= -9;
        this.max_ = 0.0f;
    }

    private void clearMin() {
        this.bitField0_ &= -5;
        this.min_ = 0.0f;
    }

    private void clearPrice() {
        this.price_ = null;
        this.bitField0_ &= -17;
    }

    private void clearShopIndex() {
        this.bitField0_ &= -65;
        this.shopIndex_ = 0;
    }

    private void clearWatermarkIconName() {
        this.bitField0_ &= -4097;
        this.watermarkIconName_ = getDefaultInstance().getWatermarkIconName();
    }

    private void clearWeight() {
        this.bitField0_ &= -3;
        this.weight_ = 0.0f;
    }

    private void ensureCarClassesIsMutable() {
        Internal.ProtobufList<String> kVar = this.carClasses_;
        if (kVar.isModifiable()) {
            return;
        }
        this.carClasses_ = GeneratedMessageLite.mutableCopy(kVar);
    }

    public static BaseCarContainer$BaseUpgradeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePrice(Money$MoneyProto moneyProto) {
        moneyProto.getClass();
        Money$MoneyProto moneyProto2 = this.price_;
        if (moneyProto2 == null || moneyProto2 == Money$MoneyProto.getDefaultInstance()) {
            this.price_ = moneyProto;
        } else {
            this.price_ = Money$MoneyProto.newBuilder(this.price_).mergeFrom(moneyProto).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    public static BaseUpgradeBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseCarContainer$BaseUpgradeProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BaseCarContainer$BaseUpgradeProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<BaseCarContainer$BaseUpgradeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBaseId(int i) {
        this.bitField0_ |= 1;
        this.baseId_ = i;
    }

    private void setBaseSetId(int i) {
        this.bitField0_ |= 1024;
        this.baseSetId_ = i;
    }

    private void setCarClasses(int i, String str) {
        str.getClass();
        ensureCarClassesIsMutable();
        this.carClasses_.set(i, str);
    }

    private void setControl(float f) {
        this.bitField0_ |= 256;
        this.control_ = f;
    }

    private void setGrade(ProtoGrade protoGrade) {
        this.grade_ = protoGrade.getNumber();
        this.bitField0_ |= 128;
    }

    private void setIcon(String str) {
        str.getClass();
        this.bitField0_ |= 32;
        this.icon_ = str;
    }

    private void setIconBytes(com.google.protobuf.ByteString byteString) {
        this.icon_ = byteString.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setIsTradedInMarket(boolean z) {
        this.bitField0_ |= 8192;
        this.isTradedInMarket_ = z;
    }

    private void setKeyName(String str) {
        str.getClass();
        this.bitField0_ |= 2048;
        this.keyName_ = str;
    }

    private void setKeyNameBytes(com.google.protobuf.ByteString byteString) {
        this.keyName_ = byteString.toStringUtf8();
        this.bitField0_ |= 2048;
    }

    private void setLevel(int i) {
        this.bitField0_ |= 512;
        this.level_ = i;
    }

    private void setMax(float f) {
        this.bitField0_ |= 8;
        this.max_ = f;
    }

    private void setMin(float f) {
        this.bitField0_ |= 4;
        this.min_ = f;
    }

    private void setPrice(Money$MoneyProto moneyProto) {
        moneyProto.getClass();
        this.price_ = moneyProto;
        this.bitField0_ |= 16;
    }

    private void setShopIndex(int i) {
        this.bitField0_ |= 64;
        this.shopIndex_ = i;
    }

    private void setWatermarkIconName(String str) {
        str.getClass();
        this.bitField0_ |= 4096;
        this.watermarkIconName_ = str;
    }

    private void setWatermarkIconNameBytes(com.google.protobuf.ByteString byteString) {
        this.watermarkIconName_ = byteString.toStringUtf8();
        this.bitField0_ |= 4096;
    }

    private void setWeight(float f) {
        this.bitField0_ |= 2;
        this.weight_ = f;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseUpgradeProto();
            case NEW_BUILDER:
                return new BaseUpgradeBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor and field names consumed by the protobuf runtime.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0013\0\u0001\u0001\u0013\u0013\0\u0001\0\u0001\u1004\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1009\u0004\u0006\u1008\u0005\u0007\u1004\u0006\b\u180c\u0007\t\u1001\b\n\u1004\t\u000b\u1004\n\f\u001a\r\u1008\u000b\u000e\u1008\f\u000f\u1007\r\u0010\u1001\u000e\u0011\u1001\u000f\u0012\u1008\u0010\u0013\u1004\u0011", new Object[]{"bitField0_", "baseId_", "weight_", "min_", "max_", "price_", "icon_", "shopIndex_", "grade_", ProtoGrade.internalGetVerifier(), "control_", "level_", "baseSetId_", "carClasses_", "keyName_", "watermarkIconName_", "isTradedInMarket_", "baseValue_", "value_", "setName_", "amount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BaseUpgradeProto> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BaseCarContainer$BaseUpgradeProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getBaseId() {
        return this.baseId_;
    }

    public int getBaseSetId() {
        return this.baseSetId_;
    }

    public String getCarClasses(int i) {
        return this.carClasses_.get(i);
    }

    public com.google.protobuf.ByteString getCarClassesBytes(int i) {
        return com.google.protobuf.ByteString.copyFromUtf8(this.carClasses_.get(i));
    }

    public int getCarClassesCount() {
        return this.carClasses_.size();
    }

    public List<String> getCarClassesList() {
        return this.carClasses_;
    }

    public float getControl() {
        return this.control_;
    }

    public ProtoGrade getGrade() {
        ProtoGrade result = ProtoGrade.forNumber(this.grade_);
        return result == null ? ProtoGrade.WHITE : result;
    }

    public String getIcon() {
        return this.icon_;
    }

    public com.google.protobuf.ByteString getIconBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.icon_);
    }

    public boolean getIsTradedInMarket() {
        return this.isTradedInMarket_;
    }

    public String getKeyName() {
        return this.keyName_;
    }

    public com.google.protobuf.ByteString getKeyNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.keyName_);
    }

    public int getLevel() {
        return this.level_;
    }

    public float getMax() {
        return this.max_;
    }

    public float getMin() {
        return this.min_;
    }

    public Money$MoneyProto getPrice() {
        Money$MoneyProto moneyProto = this.price_;
        return moneyProto == null ? Money$MoneyProto.getDefaultInstance() : moneyProto;
    }

    public int getShopIndex() {
        return this.shopIndex_;
    }

    public String getWatermarkIconName() {
        return this.watermarkIconName_;
    }

    public com.google.protobuf.ByteString getWatermarkIconNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.watermarkIconName_);
    }

    public float getWeight() {
        return this.weight_;
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasBaseSetId() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasControl() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasGrade() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasIcon() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasIsTradedInMarket() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean hasKeyName() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasMax() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasMin() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasPrice() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasShopIndex() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasWatermarkIconName() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean hasWeight() {
        return (this.bitField0_ & 2) != 0;
    }

    public static BaseUpgradeBuilder newBuilder(BaseCarContainer$BaseUpgradeProto baseUpgradeProto) {
        return DEFAULT_INSTANCE.createBuilder(baseUpgradeProto);
    }

    public static BaseCarContainer$BaseUpgradeProto parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BaseCarContainer$BaseUpgradeProto parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BaseCarContainer$BaseUpgradeProto parseFrom(com.google.protobuf.ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BaseCarContainer$BaseUpgradeProto parseFrom(com.google.protobuf.ByteString byteString, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BaseCarContainer$BaseUpgradeProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BaseCarContainer$BaseUpgradeProto parseFrom(byte[] bArr, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static BaseCarContainer$BaseUpgradeProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BaseCarContainer$BaseUpgradeProto parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BaseCarContainer$BaseUpgradeProto parseFrom(com.google.protobuf.CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BaseCarContainer$BaseUpgradeProto parseFrom(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
    private float baseValue_;
    private float value_;
    private String setName_ = "";
    private int amount_;

    public boolean hasBaseValue() {
        return (this.bitField0_ & 16384) != 0;
    }

    public float getBaseValue() {
        return this.baseValue_;
    }

    private void setBaseValue(float value) {
        this.bitField0_ |= 16384;
        this.baseValue_ = value;
    }

    private void clearBaseValue() {
        this.bitField0_ &= -16385;
        this.baseValue_ = 0.0F;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 32768) != 0;
    }

    public float getValue() {
        return this.value_;
    }

    private void setValue(float value) {
        this.bitField0_ |= 32768;
        this.value_ = value;
    }

    private void clearValue() {
        this.bitField0_ &= -32769;
        this.value_ = 0.0F;
    }

    public boolean hasSetName() {
        return (this.bitField0_ & 65536) != 0;
    }

    public String getSetName() {
        return this.setName_;
    }

    public ByteString getSetNameBytes() {
        return ByteString.copyFromUtf8(this.setName_);
    }

    private void setSetName(String value) {
        value.getClass();
        this.bitField0_ |= 65536;
        this.setName_ = value;
    }

    private void clearSetName() {
        this.bitField0_ &= -65537;
        this.setName_ = getDefaultInstance().getSetName();
    }

    private void setSetNameBytes(ByteString value) {
        this.setName_ = value.toStringUtf8();
        this.bitField0_ |= 65536;
    }

    public boolean hasAmount() {
        return (this.bitField0_ & 131072) != 0;
    }

    public int getAmount() {
        return this.amount_;
    }

    private void setAmount(int value) {
        this.bitField0_ |= 131072;
        this.amount_ = value;
    }

    private void clearAmount() {
        this.bitField0_ &= -131073;
        this.amount_ = 0;
    }


    public static final class BaseUpgradeBuilder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseUpgradeProto, BaseUpgradeBuilder> implements MessageLiteOrBuilder {

        public boolean hasBaseValue() {
            return ((BaseCarContainer$BaseUpgradeProto) this.instance).hasBaseValue();
        }

        public float getBaseValue() {
            return ((BaseCarContainer$BaseUpgradeProto) this.instance).getBaseValue();
        }

        public BaseUpgradeBuilder setBaseValue(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setBaseValue(value);
            return this;
        }

        public BaseUpgradeBuilder clearBaseValue() {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).clearBaseValue();
            return this;
        }

        public boolean hasValue() {
            return ((BaseCarContainer$BaseUpgradeProto) this.instance).hasValue();
        }

        public float getValue() {
            return ((BaseCarContainer$BaseUpgradeProto) this.instance).getValue();
        }

        public BaseUpgradeBuilder setValue(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setValue(value);
            return this;
        }

        public BaseUpgradeBuilder clearValue() {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).clearValue();
            return this;
        }

        public boolean hasSetName() {
            return ((BaseCarContainer$BaseUpgradeProto) this.instance).hasSetName();
        }

        public String getSetName() {
            return ((BaseCarContainer$BaseUpgradeProto) this.instance).getSetName();
        }

        public BaseUpgradeBuilder setSetName(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setSetName(value);
            return this;
        }

        public ByteString getSetNameBytes() {
            return ((BaseCarContainer$BaseUpgradeProto) this.instance).getSetNameBytes();
        }

        public BaseUpgradeBuilder setSetNameBytes(ByteString value) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setSetNameBytes(value);
            return this;
        }

        public BaseUpgradeBuilder clearSetName() {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).clearSetName();
            return this;
        }

        public boolean hasAmount() {
            return ((BaseCarContainer$BaseUpgradeProto) this.instance).hasAmount();
        }

        public int getAmount() {
            return ((BaseCarContainer$BaseUpgradeProto) this.instance).getAmount();
        }

        public BaseUpgradeBuilder setAmount(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setAmount(value);
            return this;
        }

        public BaseUpgradeBuilder clearAmount() {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).clearAmount();
            return this;
        }


        public BaseUpgradeBuilder addCarClasses(String str) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).addCarClasses(str);
            return this;
        }

        public BaseUpgradeBuilder setBaseId(int i) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setBaseId(i);
            return this;
        }

        public BaseUpgradeBuilder setBaseSetId(int i) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setBaseSetId(i);
            return this;
        }

        public BaseUpgradeBuilder setControl(float f) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setControl(f);
            return this;
        }

        public BaseUpgradeBuilder setGrade(ProtoGrade protoGrade) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setGrade(protoGrade);
            return this;
        }

        public BaseUpgradeBuilder setIcon(String str) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setIcon(str);
            return this;
        }

        public BaseUpgradeBuilder setIsTradedInMarket(boolean z) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setIsTradedInMarket(z);
            return this;
        }

        public BaseUpgradeBuilder setKeyName(String str) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setKeyName(str);
            return this;
        }

        public BaseUpgradeBuilder setLevel(int i) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setLevel(i);
            return this;
        }

        public BaseUpgradeBuilder setMax(float f) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setMax(f);
            return this;
        }

        public BaseUpgradeBuilder setMin(float f) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setMin(f);
            return this;
        }

        public BaseUpgradeBuilder setPrice(Money$MoneyProto moneyProto) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setPrice(moneyProto);
            return this;
        }

        public BaseUpgradeBuilder setShopIndex(int i) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setShopIndex(i);
            return this;
        }

        public BaseUpgradeBuilder setWatermarkIconName(String str) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setWatermarkIconName(str);
            return this;
        }

        public BaseUpgradeBuilder setWeight(float f) {
            copyOnWrite();
            ((BaseCarContainer$BaseUpgradeProto) this.instance).setWeight(f);
            return this;
        }

        public BaseUpgradeBuilder() {
            super(BaseCarContainer$BaseUpgradeProto.DEFAULT_INSTANCE);
        }
    }
}
