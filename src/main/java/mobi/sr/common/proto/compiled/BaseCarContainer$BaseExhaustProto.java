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
import java.util.Objects;

import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseExhaustProto extends GeneratedMessageLite<BaseCarContainer$BaseExhaustProto, BaseCarContainer$BaseExhaustProto.BaseExhaustProtoBuilder> implements BaseExhaustProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final BaseCarContainer$BaseExhaustProto DEFAULT_INSTANCE = new BaseCarContainer$BaseExhaustProto();
    public static final int EXHAUSTPOINTS_FIELD_NUMBER = 4;
    public static final int IMAGE_FIELD_NUMBER = 5;
    public static final int MUFFLERID_FIELD_NUMBER = 6;
    private static volatile Parser<BaseCarContainer$BaseExhaustProto> PARSER = null;
    public static final int SOUNDTYPEENUM_FIELD_NUMBER = 7;
    public static final int TORQUE_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 2;
    private BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private int mufflerId_;
    private int soundTypeEnum_;
    private float torque_;
    private String type_ = "";
    private Internal.ProtobufList<ExhaustPointProto> exhaustPoints_ = GeneratedMessageLite.emptyProtobufList();
    private String image_ = "";

    public interface ExhaustPointOrBuilder extends MessageLiteOrBuilder {
    }

    public enum SoundType implements Internal.EnumLite {
        STOCK(0),
        STAGE_1(1),
        STAGE_2(2),
        STAGE_3(3);

        public static final Internal.EnumLiteMap<SoundType> converter = new Internal.EnumLiteMap<SoundType>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public SoundType findValueByNumber(int i) {
                return SoundType.forNumber(i);
            }
        };
        public final int number;

        SoundType(int i) {
            this.number = i;
        }

        /* Returns null for numbers that have no constant. */
        public static SoundType forNumber(int i) {
            if (i == 0) {
                return STOCK;
            }
            if (i == 1) {
                return STAGE_1;
            }
            if (i == 2) {
                return STAGE_2;
            }
            if (i != 3) {
                return null;
            }
            return STAGE_3;
        }

        public static Internal.EnumVerifier getVerifier() {
            return SoundTypeVerifier.verifier;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.number;
        }

        public static final class SoundTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier verifier = new SoundTypeVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                return SoundType.forNumber(i) != null;
            }
        }
    }
    private float noise_;
    private Internal.ProtobufList<BaseProto$ExhaustPoint> points_ = emptyProtobufList();
    private String sound_ = "";
    private int minRpm_;
    private int maxRpm_;
    private Internal.ProtobufList<String> tags_ = emptyProtobufList();

    public boolean hasNoise() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getNoise() {
        return this.noise_;
    }

    private void setNoise(float value) {
        this.bitField0_ |= 64;
        this.noise_ = value;
    }

    private void clearNoise() {
        this.bitField0_ &= -65;
        this.noise_ = 0.0F;
    }

    public List<BaseProto$ExhaustPoint> getPointsList() {
        return this.points_;
    }

    public int getPointsCount() {
        return this.points_.size();
    }

    public BaseProto$ExhaustPoint getPoints(int index) {
        return this.points_.get(index);
    }

    private void ensurePointsIsMutable() {
        Internal.ProtobufList<BaseProto$ExhaustPoint> tmp = this.points_;
        if (!tmp.isModifiable()) {
            this.points_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPoints(int index, BaseProto$ExhaustPoint value) {
        value.getClass();
        ensurePointsIsMutable();
        this.points_.set(index, value);
    }

    private void addPoints(BaseProto$ExhaustPoint value) {
        value.getClass();
        ensurePointsIsMutable();
        this.points_.add(value);
    }

    private void addAllPoints(Iterable<? extends BaseProto$ExhaustPoint> values) {
        ensurePointsIsMutable();
        AbstractMessageLite.addAll(values, this.points_);
    }

    private void clearPoints() {
        this.points_ = emptyProtobufList();
    }

    private void removePoints(int index) {
        ensurePointsIsMutable();
        this.points_.remove(index);
    }

    public boolean hasSound() {
        return (this.bitField0_ & 128) != 0;
    }

    public String getSound() {
        return this.sound_;
    }

    public ByteString getSoundBytes() {
        return ByteString.copyFromUtf8(this.sound_);
    }

    private void setSound(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.sound_ = value;
    }

    private void clearSound() {
        this.bitField0_ &= -129;
        this.sound_ = getDefaultInstance().getSound();
    }

    private void setSoundBytes(ByteString value) {
        this.sound_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    public boolean hasMinRpm() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getMinRpm() {
        return this.minRpm_;
    }

    private void setMinRpm(int value) {
        this.bitField0_ |= 256;
        this.minRpm_ = value;
    }

    private void clearMinRpm() {
        this.bitField0_ &= -257;
        this.minRpm_ = 0;
    }

    public boolean hasMaxRpm() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getMaxRpm() {
        return this.maxRpm_;
    }

    private void setMaxRpm(int value) {
        this.bitField0_ |= 512;
        this.maxRpm_ = value;
    }

    private void clearMaxRpm() {
        this.bitField0_ &= -513;
        this.maxRpm_ = 0;
    }

    public List<String> getTagsList() {
        return this.tags_;
    }

    public int getTagsCount() {
        return this.tags_.size();
    }

    public String getTags(int index) {
        return this.tags_.get(index);
    }

    private void ensureTagsIsMutable() {
        Internal.ProtobufList<String> tmp = this.tags_;
        if (!tmp.isModifiable()) {
            this.tags_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTags(int index, String value) {
        value.getClass();
        ensureTagsIsMutable();
        this.tags_.set(index, value);
    }

    private void addTags(String value) {
        value.getClass();
        ensureTagsIsMutable();
        this.tags_.add(value);
    }

    private void addAllTags(Iterable<? extends String> values) {
        ensureTagsIsMutable();
        AbstractMessageLite.addAll(values, this.tags_);
    }

    private void clearTags() {
        this.tags_ = emptyProtobufList();
    }


    public static final class BaseExhaustProtoBuilder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseExhaustProto, BaseExhaustProtoBuilder> implements BaseExhaustProtoOrBuilder {

        public boolean hasNoise() {
            return ((BaseCarContainer$BaseExhaustProto) this.instance).hasNoise();
        }

        public float getNoise() {
            return ((BaseCarContainer$BaseExhaustProto) this.instance).getNoise();
        }

        public BaseExhaustProtoBuilder setNoise(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).setNoise(value);
            return this;
        }

        public BaseExhaustProtoBuilder clearNoise() {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).clearNoise();
            return this;
        }

        public List<BaseProto$ExhaustPoint> getPointsList() {
            return java.util.Collections.unmodifiableList(((BaseCarContainer$BaseExhaustProto) this.instance).getPointsList());
        }

        public int getPointsCount() {
            return ((BaseCarContainer$BaseExhaustProto) this.instance).getPointsCount();
        }

        public BaseProto$ExhaustPoint getPoints(int index) {
            return ((BaseCarContainer$BaseExhaustProto) this.instance).getPoints(index);
        }

        public BaseExhaustProtoBuilder setPoints(int index, BaseProto$ExhaustPoint value) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).setPoints(index, value);
            return this;
        }

        public BaseExhaustProtoBuilder addPoints(BaseProto$ExhaustPoint value) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).addPoints(value);
            return this;
        }

        public BaseExhaustProtoBuilder addAllPoints(Iterable<? extends BaseProto$ExhaustPoint> values) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).addAllPoints(values);
            return this;
        }

        public BaseExhaustProtoBuilder clearPoints() {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).clearPoints();
            return this;
        }

        public BaseExhaustProtoBuilder removePoints(int index) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).removePoints(index);
            return this;
        }

        public boolean hasSound() {
            return ((BaseCarContainer$BaseExhaustProto) this.instance).hasSound();
        }

        public String getSound() {
            return ((BaseCarContainer$BaseExhaustProto) this.instance).getSound();
        }

        public BaseExhaustProtoBuilder setSound(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).setSound(value);
            return this;
        }

        public ByteString getSoundBytes() {
            return ((BaseCarContainer$BaseExhaustProto) this.instance).getSoundBytes();
        }

        public BaseExhaustProtoBuilder setSoundBytes(ByteString value) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).setSoundBytes(value);
            return this;
        }

        public BaseExhaustProtoBuilder clearSound() {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).clearSound();
            return this;
        }

        public boolean hasMinRpm() {
            return ((BaseCarContainer$BaseExhaustProto) this.instance).hasMinRpm();
        }

        public int getMinRpm() {
            return ((BaseCarContainer$BaseExhaustProto) this.instance).getMinRpm();
        }

        public BaseExhaustProtoBuilder setMinRpm(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).setMinRpm(value);
            return this;
        }

        public BaseExhaustProtoBuilder clearMinRpm() {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).clearMinRpm();
            return this;
        }

        public boolean hasMaxRpm() {
            return ((BaseCarContainer$BaseExhaustProto) this.instance).hasMaxRpm();
        }

        public int getMaxRpm() {
            return ((BaseCarContainer$BaseExhaustProto) this.instance).getMaxRpm();
        }

        public BaseExhaustProtoBuilder setMaxRpm(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).setMaxRpm(value);
            return this;
        }

        public BaseExhaustProtoBuilder clearMaxRpm() {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).clearMaxRpm();
            return this;
        }

        public List<String> getTagsList() {
            return java.util.Collections.unmodifiableList(((BaseCarContainer$BaseExhaustProto) this.instance).getTagsList());
        }

        public int getTagsCount() {
            return ((BaseCarContainer$BaseExhaustProto) this.instance).getTagsCount();
        }

        public String getTags(int index) {
            return ((BaseCarContainer$BaseExhaustProto) this.instance).getTags(index);
        }

        public BaseExhaustProtoBuilder setTags(int index, String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).setTags(index, value);
            return this;
        }

        public BaseExhaustProtoBuilder addTags(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).addTags(value);
            return this;
        }

        public BaseExhaustProtoBuilder addAllTags(Iterable<? extends String> values) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).addAllTags(values);
            return this;
        }

        public BaseExhaustProtoBuilder clearTags() {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).clearTags();
            return this;
        }

        public BaseExhaustProtoBuilder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public BaseExhaustProtoBuilder setType(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).setType(value);
            return this;
        }

        public BaseExhaustProtoBuilder setTorque(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).setTorque(value);
            return this;
        }

        public BaseExhaustProtoBuilder addExhaustPoints(ExhaustPointProto exhaustPointProto) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).addExhaustPoints(exhaustPointProto);
            return this;
        }

        public BaseExhaustProtoBuilder setImage(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).setImage(value);
            return this;
        }

        public BaseExhaustProtoBuilder setMufflerId(int i) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).setMufflerId(i);
            return this;
        }

        public BaseExhaustProtoBuilder setSoundTypeEnum(SoundType soundType) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).setSoundTypeEnum(soundType);
            return this;
        }

        public BaseExhaustProtoBuilder setBase(BaseCarContainer$BaseUpgradeProto base) {
            copyOnWrite();
            ((BaseCarContainer$BaseExhaustProto) this.instance).setBase(base);
            return this;
        }

        public BaseExhaustProtoBuilder() {
            super(BaseCarContainer$BaseExhaustProto.DEFAULT_INSTANCE);
        }
    }

    private BaseCarContainer$BaseExhaustProto() {
    }

    private void setType(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 2;
        this.type_ = value;
    }

    private void clearType() {
        this.bitField0_ &= ~2;
        this.type_ = getDefaultInstance().getType();
    }

    private void setTypeBytes(ByteString data) {
        this.type_ = data.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setTorque(float value) {
        this.bitField0_ |= 4;
        this.torque_ = value;
    }

    private void clearTorque() {
        this.bitField0_ &= ~4;
        this.torque_ = 0.0f;
    }

    private void addExhaustPoints(ExhaustPointProto exhaustPointProto) {
        Objects.requireNonNull(exhaustPointProto);
        ensureExhaustPointsIsMutable();
        this.exhaustPoints_.add(exhaustPointProto);
    }

    private void addExhaustPoints(int i, ExhaustPointProto exhaustPointProto) {
        Objects.requireNonNull(exhaustPointProto);
        ensureExhaustPointsIsMutable();
        this.exhaustPoints_.add(i, exhaustPointProto);
    }

    private void setExhaustPoints(int i, ExhaustPointProto exhaustPointProto) {
        Objects.requireNonNull(exhaustPointProto);
        ensureExhaustPointsIsMutable();
        this.exhaustPoints_.set(i, exhaustPointProto);
    }

    private void addAllExhaustPoints(Iterable<? extends ExhaustPointProto> iterable) {
        ensureExhaustPointsIsMutable();
        AbstractMessageLite.addAll(iterable, this.exhaustPoints_);
    }

    private void clearExhaustPoints() {
        this.exhaustPoints_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeExhaustPoints(int i) {
        ensureExhaustPointsIsMutable();
        this.exhaustPoints_.remove(i);
    }

    private void setImage(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 8;
        this.image_ = value;
    }

    private void clearImage() {
        this.bitField0_ &= ~8;
        this.image_ = getDefaultInstance().getImage();
    }

    private void setImageBytes(ByteString data) {
        this.image_ = data.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setMufflerId(int i) {
        this.bitField0_ |= 16;
        this.mufflerId_ = i;
    }

    private void clearMufflerId() {
        this.bitField0_ &= ~16;
        this.mufflerId_ = 0;
    }

    private void setSoundTypeEnum(SoundType soundType) {
        this.soundTypeEnum_ = soundType.getNumber();
        this.bitField0_ |= 32;
    }

    private void clearSoundTypeEnum() {
        this.bitField0_ &= ~32;
        this.soundTypeEnum_ = 0;
    }

    private void setBase(BaseCarContainer$BaseUpgradeProto base) {
        Objects.requireNonNull(base);
        this.base_ = base;
        this.bitField0_ |= 1;
    }

    /* Merges into the current base unless it is unset or the default instance. */
    private void mergeBase(BaseCarContainer$BaseUpgradeProto base) {
        Objects.requireNonNull(base);
        BaseCarContainer$BaseUpgradeProto current = this.base_;
        if (current != null && current != BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(base).buildPartial();
        } else {
            this.base_ = base;
        }
        this.bitField0_ |= 1;
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= ~1;
    }

    private void ensureExhaustPointsIsMutable() {
        Internal.ProtobufList<ExhaustPointProto> list = this.exhaustPoints_;
        if (list.isModifiable()) {
            return;
        }
        this.exhaustPoints_ = GeneratedMessageLite.mutableCopy(list);
    }

    public static final class ExhaustPointProto extends GeneratedMessageLite<ExhaustPointProto, ExhaustPointProto.ExhaustPointProtoBuilder> implements ExhaustPointOrBuilder {
        private static final ExhaustPointProto DEFAULT_INSTANCE = new ExhaustPointProto();
        public static final int INDEX_FIELD_NUMBER = 1;
        private static volatile Parser<ExhaustPointProto> PARSER = null;
        public static final int TORQUE_FIELD_NUMBER = 2;
        private int bitField0_;
        private int index_;
        private float torque_;

        public static final class ExhaustPointProtoBuilder extends GeneratedMessageLite.Builder<ExhaustPointProto, ExhaustPointProtoBuilder> implements ExhaustPointOrBuilder {
            public ExhaustPointProtoBuilder(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public ExhaustPointProtoBuilder setIndex(int i) {
                copyOnWrite();
                ((ExhaustPointProto) this.instance).setIndex(i);
                return this;
            }

            public ExhaustPointProtoBuilder setTorque(float value) {
                copyOnWrite();
                ((ExhaustPointProto) this.instance).setTorque(value);
                return this;
            }

            public ExhaustPointProtoBuilder() {
                super(ExhaustPointProto.DEFAULT_INSTANCE);
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ExhaustPointProto.class, DEFAULT_INSTANCE);
        }

        private ExhaustPointProto() {
        }

        private void setIndex(int i) {
            this.bitField0_ |= 1;
            this.index_ = i;
        }

        private void clearIndex() {
            this.bitField0_ &= ~1;
            this.index_ = 0;
        }

        private void setTorque(float value) {
            this.bitField0_ |= 2;
            this.torque_ = value;
        }

        private void clearTorque() {
            this.bitField0_ &= ~2;
            this.torque_ = 0.0f;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ExhaustPointProto();
                case NEW_BUILDER:
                    return new ExhaustPointProtoBuilder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1001\u0001", new Object[]{"bitField0_", "index_", "torque_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ExhaustPointProto> messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (ExhaustPointProto.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public boolean hasIndex() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getIndex() {
            return this.index_;
        }

        public boolean hasTorque() {
            return (this.bitField0_ & 2) != 0;
        }

        public float getTorque() {
            return this.torque_;
        }

        public static ExhaustPointProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ExhaustPointProtoBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ExhaustPointProtoBuilder newBuilder(ExhaustPointProto exhaustPointProto) {
            return DEFAULT_INSTANCE.createBuilder(exhaustPointProto);
        }

        public static ExhaustPointProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ExhaustPointProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExhaustPointProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ExhaustPointProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExhaustPointProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ExhaustPointProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExhaustPointProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ExhaustPointProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExhaustPointProto parseFrom(InputStream inputStream) throws IOException {
            return (ExhaustPointProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ExhaustPointProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ExhaustPointProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ExhaustPointProto parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (ExhaustPointProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ExhaustPointProto parseFrom(CodedInputStream input) throws IOException {
            return (ExhaustPointProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ExhaustPointProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ExhaustPointProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ExhaustPointProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (ExhaustPointProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ExhaustPointProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ExhaustPointProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ExhaustPointProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ExhaustPointProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Parser<ExhaustPointProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public ExhaustPointProto getExhaustPoints(int i) {
        return this.exhaustPoints_.get(i);
    }

    public int getExhaustPointsCount() {
        return this.exhaustPoints_.size();
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        BaseCarContainer$BaseUpgradeProto base = this.base_;
        return base == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : base;
    }

    public static BaseCarContainer$BaseExhaustProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseExhaustProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseExhaustProtoBuilder newBuilder(BaseCarContainer$BaseExhaustProto baseCarContainer$BaseExhaustProto) {
        return DEFAULT_INSTANCE.createBuilder(baseCarContainer$BaseExhaustProto);
    }

    public static BaseCarContainer$BaseExhaustProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BaseExhaustProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseExhaustProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BaseExhaustProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BaseCarContainer$BaseExhaustProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BaseExhaustProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseExhaustProto parseFrom(InputStream inputStream) throws IOException {
        return (BaseCarContainer$BaseExhaustProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BaseCarContainer$BaseExhaustProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (BaseCarContainer$BaseExhaustProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BaseCarContainer$BaseExhaustProto parseFrom(CodedInputStream input) throws IOException {
        return (BaseCarContainer$BaseExhaustProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseExhaustProto();
            case NEW_BUILDER:
                return new BaseExhaustProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\0\u0001\u0001\r\r\0\u0003\0\u0001\u1009\0\u0002\u1008\u0001\u0003\u1001\u0002\u0004\u001b\u0005\u1008\u0003\u0006\u1004\u0004\u0007\u180c\u0005\b\u1001\u0006\t\u001b\n\u1008\u0007\u000b\u1004\b\f\u1004\t\r\u001a", new Object[]{"bitField0_", "base_", "type_", "torque_", "exhaustPoints_", ExhaustPointProto.class, "image_", "mufflerId_", "soundTypeEnum_", SoundType.getVerifier(), "noise_", "points_", BaseProto$ExhaustPoint.class, "sound_", "minRpm_", "maxRpm_", "tags_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BaseExhaustProto> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BaseCarContainer$BaseExhaustProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    public boolean hasTorque() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getTorque() {
        return this.torque_;
    }

    public List<ExhaustPointProto> getExhaustPointsList() {
        return this.exhaustPoints_;
    }

    public List<? extends ExhaustPointOrBuilder> getExhaustPointsOrBuilderList() {
        return this.exhaustPoints_;
    }

    public ExhaustPointOrBuilder getExhaustPointsOrBuilder(int i) {
        return this.exhaustPoints_.get(i);
    }

    public boolean hasImage() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getImage() {
        return this.image_;
    }

    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(this.image_);
    }

    public boolean hasMufflerId() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getMufflerId() {
        return this.mufflerId_;
    }

    public boolean hasSoundTypeEnum() {
        return (this.bitField0_ & 32) != 0;
    }

    public SoundType getSoundTypeEnum() {
        SoundType forNumber = SoundType.forNumber(this.soundTypeEnum_);
        return forNumber == null ? SoundType.STOCK : forNumber;
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public static BaseCarContainer$BaseExhaustProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BaseExhaustProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseExhaustProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BaseExhaustProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BaseCarContainer$BaseExhaustProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BaseExhaustProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseExhaustProto.class, DEFAULT_INSTANCE);
    }

    public static BaseCarContainer$BaseExhaustProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BaseCarContainer$BaseExhaustProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BaseCarContainer$BaseExhaustProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BaseCarContainer$BaseExhaustProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BaseCarContainer$BaseExhaustProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BaseCarContainer$BaseExhaustProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<BaseCarContainer$BaseExhaustProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
