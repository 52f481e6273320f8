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

import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseColorProto extends GeneratedMessageLite<BaseCarContainer$BaseColorProto, BaseCarContainer$BaseColorProto.BaseColorProtoBuilder> implements BaseColorProtoOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 1;
    private static final BaseCarContainer$BaseColorProto DEFAULT_INSTANCE = new BaseCarContainer$BaseColorProto();
    public static final int COLORS_FIELD_NUMBER = 7;
    private static volatile Parser<BaseCarContainer$BaseColorProto> PARSER = null;
    public static final int PRICE_FIELD_NUMBER = 2;
    public static final int SHOPINDEX_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 4;
    private int baseId_;
    private int bitField0_;
    private Internal.ProtobufList<ColorItemProto> colors_ = GeneratedMessageLite.emptyProtobufList();
    private Money$MoneyProto price_;
    private int shopIndex_;
    private int type_;
    private int tintLevel_;

    public boolean hasTintLevel() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getTintLevel() {
        return this.tintLevel_;
    }

    private void setTintLevel(int value) {
        this.bitField0_ |= 16;
        this.tintLevel_ = value;
    }

    private void clearTintLevel() {
        this.bitField0_ &= -17;
        this.tintLevel_ = 0;
    }


    public static final class BaseColorProtoBuilder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseColorProto, BaseColorProtoBuilder> implements BaseColorProtoOrBuilder {

        public boolean hasTintLevel() {
            return ((BaseCarContainer$BaseColorProto) this.instance).hasTintLevel();
        }

        public int getTintLevel() {
            return ((BaseCarContainer$BaseColorProto) this.instance).getTintLevel();
        }

        public BaseColorProtoBuilder setTintLevel(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseColorProto) this.instance).setTintLevel(value);
            return this;
        }

        public BaseColorProtoBuilder clearTintLevel() {
            copyOnWrite();
            ((BaseCarContainer$BaseColorProto) this.instance).clearTintLevel();
            return this;
        }

        public BaseColorProtoBuilder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public BaseColorProtoBuilder() {
            super(BaseCarContainer$BaseColorProto.DEFAULT_INSTANCE);
        }

        public BaseColorProtoBuilder setBaseId(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseColorProto) this.instance).setBaseId(value);
            return this;
        }

        public BaseColorProtoBuilder setPrice(Money$MoneyProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseColorProto) this.instance).setPrice(value);
            return this;
        }

        public BaseColorProtoBuilder setType(BaseColorType value) {
            copyOnWrite();
            ((BaseCarContainer$BaseColorProto) this.instance).setType(value);
            return this;
        }

        public BaseColorProtoBuilder setShopIndex(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseColorProto) this.instance).setShopIndex(value);
            return this;
        }

        public BaseColorProtoBuilder addColors(ColorItemProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseColorProto) this.instance).addColors(value);
            return this;
        }
    }

    public enum BaseColorType implements Internal.EnumLite {
        COLOR(0),
        TINT(1);

        public static final Internal.EnumLiteMap<BaseColorType> internalValueMap = new Internal.EnumLiteMap<BaseColorType>() {
            @Override
            public BaseColorType findValueByNumber(int number) {
                return BaseColorType.forNumber(number);
            }
        };
        public final int number;

        public static BaseColorType forNumber(int value) {
            switch (value) {
                case 0:
                    return COLOR;
                case 1:
                    return TINT;
                default:
                    return null;
            }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return BaseColorTypeVerifier.INSTANCE;
        }

        private BaseColorType(int value) {
            this.number = value;
        }

        @Override
        public final int getNumber() {
            return this.number;
        }

        public static final class BaseColorTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new BaseColorTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return BaseColorType.forNumber(number) != null;
            }
        }
    }

    public static final class ColorItemProto extends GeneratedMessageLite<ColorItemProto, ColorItemProto.ColorItemProtoBuilder> implements ColorItemProtoOrBuilder {
        public static final int COLOR_FIELD_NUMBER = 1;
        private static final ColorItemProto DEFAULT_INSTANCE = new ColorItemProto();
        public static final int DELTA_FIELD_NUMBER = 2;
        private static volatile Parser<ColorItemProto> PARSER = null;
        private int bitField0_;
        private int color_;
        private float delta_;

        public static final class ColorItemProtoBuilder extends GeneratedMessageLite.Builder<ColorItemProto, ColorItemProtoBuilder> implements ColorItemProtoOrBuilder {
            public ColorItemProtoBuilder(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public ColorItemProtoBuilder() {
                super(ColorItemProto.DEFAULT_INSTANCE);
            }

            public ColorItemProtoBuilder setColor(int value) {
                copyOnWrite();
                ((ColorItemProto) this.instance).setColor(value);
                return this;
            }

            public ColorItemProtoBuilder setDelta(float value) {
                copyOnWrite();
                ((ColorItemProto) this.instance).setDelta(value);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ColorItemProto.class, DEFAULT_INSTANCE);
        }

        private ColorItemProto() {
        }

        private void setColor(int value) {
            this.bitField0_ |= 1;
            this.color_ = value;
        }

        private void clearColor() {
            this.bitField0_ &= -2;
            this.color_ = 0;
        }

        public boolean hasColor() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getColor() {
            return this.color_;
        }

        private void setDelta(float value) {
            this.bitField0_ |= 2;
            this.delta_ = value;
        }

        private void clearDelta() {
            this.bitField0_ &= -3;
            this.delta_ = 0.0f;
        }

        public boolean hasDelta() {
            return (this.bitField0_ & 2) != 0;
        }

        public float getDelta() {
            return this.delta_;
        }

        public static ColorItemProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ColorItemProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ColorItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ColorItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ColorItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ColorItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ColorItemProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ColorItemProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ColorItemProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ColorItemProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ColorItemProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ColorItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ColorItemProtoBuilder newBuilder() {
            return (ColorItemProtoBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ColorItemProtoBuilder newBuilder(ColorItemProto prototype) {
            return (ColorItemProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ColorItemProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ColorItemProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ColorItemProto();
                case NEW_BUILDER:
                    return new ColorItemProtoBuilder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "color_", "delta_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1001\u0001", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ColorItemProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (ColorItemProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public interface ColorItemProtoOrBuilder extends MessageLiteOrBuilder {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseColorProto.class, DEFAULT_INSTANCE);
    }

    private BaseCarContainer$BaseColorProto() {
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 1;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -2;
        this.baseId_ = 0;
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setPrice(Money$MoneyProto value) {
        value.getClass();
        this.price_ = value;
        this.bitField0_ |= 2;
    }

    private void clearPrice() {
        this.price_ = null;
        this.bitField0_ &= -3;
    }

    private void mergePrice(Money$MoneyProto value) {
        value.getClass();
        if (this.price_ == null || this.price_ == Money$MoneyProto.getDefaultInstance()) {
            this.price_ = value;
        } else {
            this.price_ = Money$MoneyProto.newBuilder(this.price_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public boolean hasPrice() {
        return (this.bitField0_ & 2) != 0;
    }

    public Money$MoneyProto getPrice() {
        return this.price_ == null ? Money$MoneyProto.getDefaultInstance() : this.price_;
    }

    private void setType(BaseColorType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    private void clearType() {
        this.bitField0_ &= -5;
        this.type_ = 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 4) != 0;
    }

    public BaseColorType getType() {
        BaseColorType result = BaseColorType.forNumber(this.type_);
        return result == null ? BaseColorType.COLOR : result;
    }

    private void setShopIndex(int value) {
        this.bitField0_ |= 8;
        this.shopIndex_ = value;
    }

    private void clearShopIndex() {
        this.bitField0_ &= -9;
        this.shopIndex_ = 0;
    }

    public boolean hasShopIndex() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getShopIndex() {
        return this.shopIndex_;
    }

    public List<ColorItemProto> getColorsList() {
        return this.colors_;
    }

    public List<? extends ColorItemProtoOrBuilder> getColorsOrBuilderList() {
        return this.colors_;
    }

    public int getColorsCount() {
        return this.colors_.size();
    }

    public ColorItemProto getColors(int index) {
        return this.colors_.get(index);
    }

    public ColorItemProtoOrBuilder getColorsOrBuilder(int index) {
        return this.colors_.get(index);
    }

    private void ensureColorsIsMutable() {
        if (!this.colors_.isModifiable()) {
            this.colors_ = GeneratedMessageLite.mutableCopy(this.colors_);
        }
    }

    private void setColors(int index, ColorItemProto value) {
        value.getClass();
        ensureColorsIsMutable();
        this.colors_.set(index, value);
    }

    private void addColors(ColorItemProto value) {
        value.getClass();
        ensureColorsIsMutable();
        this.colors_.add(value);
    }

    private void addColors(int index, ColorItemProto value) {
        value.getClass();
        ensureColorsIsMutable();
        this.colors_.add(index, value);
    }

    private void addAllColors(Iterable<? extends ColorItemProto> values) {
        ensureColorsIsMutable();
        AbstractMessageLite.addAll(values, this.colors_);
    }

    private void clearColors() {
        this.colors_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeColors(int index) {
        ensureColorsIsMutable();
        this.colors_.remove(index);
    }

    public static BaseCarContainer$BaseColorProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseColorProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseColorProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseColorProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseColorProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseColorProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseColorProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseColorProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseColorProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseColorProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseColorProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseColorProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseColorProtoBuilder newBuilder() {
        return (BaseColorProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseColorProtoBuilder newBuilder(BaseCarContainer$BaseColorProto prototype) {
        return (BaseColorProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$BaseColorProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseCarContainer$BaseColorProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseColorProto();
            case NEW_BUILDER:
                return new BaseColorProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "baseId_", "price_", "type_", BaseColorType.internalGetVerifier(), "shopIndex_", "colors_", ColorItemProto.class, "tintLevel_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\b\u0006\0\u0001\0\u0001\u1004\0\u0002\u1009\u0001\u0004\u180c\u0002\u0005\u1004\u0003\u0007\u001b\b\u1004\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BaseColorProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$BaseColorProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
