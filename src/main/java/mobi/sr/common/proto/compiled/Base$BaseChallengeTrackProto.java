package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;

public final class Base$BaseChallengeTrackProto extends GeneratedMessageLite<Base$BaseChallengeTrackProto, Base$BaseChallengeTrackProto.Builder> implements MessageLiteOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 1;
    public static final int CHALLENGEID_FIELD_NUMBER = 2;
    public static final int TRACKID_FIELD_NUMBER = 3;
    public static final int TIME_FIELD_NUMBER = 4;
    public static final int LEVEL_FIELD_NUMBER = 5;
    public static final int AWARD_FIELD_NUMBER = 6;
    public static final int LOOTID_FIELD_NUMBER = 7;
    public static final int DISTANCE_FIELD_NUMBER = 8;
    public static final int IMAGE_FIELD_NUMBER = 9;
    private static final Base$BaseChallengeTrackProto DEFAULT_INSTANCE = new Base$BaseChallengeTrackProto();
    private static volatile Parser<Base$BaseChallengeTrackProto> PARSER;
    private int bitField0_;
    private int baseId_;
    private int challengeId_;
    private int trackId_;
    private float time_;
    private int level_;
    private Money$MoneyProto award_;
    private int lootId_;
    private int distance_;
    private String image_;

    private Base$BaseChallengeTrackProto() {
        this.image_ = "";
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 1;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -2;
        this.baseId_ = 0;
    }

    public boolean hasChallengeId() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getChallengeId() {
        return this.challengeId_;
    }

    private void setChallengeId(int value) {
        this.bitField0_ |= 2;
        this.challengeId_ = value;
    }

    private void clearChallengeId() {
        this.bitField0_ &= -3;
        this.challengeId_ = 0;
    }

    public boolean hasTrackId() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getTrackId() {
        return this.trackId_;
    }

    private void setTrackId(int value) {
        this.bitField0_ |= 4;
        this.trackId_ = value;
    }

    private void clearTrackId() {
        this.bitField0_ &= -5;
        this.trackId_ = 0;
    }

    public boolean hasTime() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getTime() {
        return this.time_;
    }

    private void setTime(float value) {
        this.bitField0_ |= 8;
        this.time_ = value;
    }

    private void clearTime() {
        this.bitField0_ &= -9;
        this.time_ = 0.0F;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 16;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -17;
        this.level_ = 0;
    }

    public boolean hasAward() {
        return (this.bitField0_ & 32) != 0;
    }

    public Money$MoneyProto getAward() {
        return this.award_ == null ? Money$MoneyProto.getDefaultInstance() : this.award_;
    }

    private void setAward(Money$MoneyProto value) {
        value.getClass();
        this.award_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeAward(Money$MoneyProto value) {
        value.getClass();
        if (this.award_ == null || this.award_ == Money$MoneyProto.getDefaultInstance()) {
            this.award_ = value;
        } else {
            this.award_ = Money$MoneyProto.newBuilder(this.award_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearAward() {
        this.award_ = null;
        this.bitField0_ &= -33;
    }

    public boolean hasLootId() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getLootId() {
        return this.lootId_;
    }

    private void setLootId(int value) {
        this.bitField0_ |= 64;
        this.lootId_ = value;
    }

    private void clearLootId() {
        this.bitField0_ &= -65;
        this.lootId_ = 0;
    }

    public boolean hasDistance() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getDistance() {
        return this.distance_;
    }

    private void setDistance(int value) {
        this.bitField0_ |= 128;
        this.distance_ = value;
    }

    private void clearDistance() {
        this.bitField0_ &= -129;
        this.distance_ = 0;
    }

    public boolean hasImage() {
        return (this.bitField0_ & 256) != 0;
    }

    public String getImage() {
        return this.image_;
    }

    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(this.image_);
    }

    private void setImage(String value) {
        value.getClass();
        this.bitField0_ |= 256;
        this.image_ = value;
    }

    private void clearImage() {
        this.bitField0_ &= -257;
        this.image_ = getDefaultInstance().getImage();
    }

    private void setImageBytes(ByteString value) {
        this.image_ = value.toStringUtf8();
        this.bitField0_ |= 256;
    }

    public static Base$BaseChallengeTrackProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseChallengeTrackProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseChallengeTrackProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseChallengeTrackProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseChallengeTrackProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseChallengeTrackProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseChallengeTrackProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseChallengeTrackProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseChallengeTrackProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseChallengeTrackProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseChallengeTrackProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseChallengeTrackProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseChallengeTrackProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseChallengeTrackProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0001\n\n\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1001\u0003\u0005\u1004\u0004\u0006\u1009\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1008\b\n\u1004\t", new Object[]{"bitField0_", "baseId_", "challengeId_", "trackId_", "time_", "level_", "award_", "lootId_", "distance_", "image_", "id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseChallengeTrackProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseChallengeTrackProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Base$BaseChallengeTrackProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseChallengeTrackProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseChallengeTrackProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private int id_;

    public boolean hasId() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.bitField0_ |= 512;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -513;
        this.id_ = 0;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseChallengeTrackProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasId() {
            return ((Base$BaseChallengeTrackProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$BaseChallengeTrackProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).clearId();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasBaseId() {
            return ((Base$BaseChallengeTrackProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((Base$BaseChallengeTrackProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).clearBaseId();
            return this;
        }

        public boolean hasChallengeId() {
            return ((Base$BaseChallengeTrackProto) this.instance).hasChallengeId();
        }

        public int getChallengeId() {
            return ((Base$BaseChallengeTrackProto) this.instance).getChallengeId();
        }

        public Builder setChallengeId(int value) {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).setChallengeId(value);
            return this;
        }

        public Builder clearChallengeId() {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).clearChallengeId();
            return this;
        }

        public boolean hasTrackId() {
            return ((Base$BaseChallengeTrackProto) this.instance).hasTrackId();
        }

        public int getTrackId() {
            return ((Base$BaseChallengeTrackProto) this.instance).getTrackId();
        }

        public Builder setTrackId(int value) {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).setTrackId(value);
            return this;
        }

        public Builder clearTrackId() {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).clearTrackId();
            return this;
        }

        public boolean hasTime() {
            return ((Base$BaseChallengeTrackProto) this.instance).hasTime();
        }

        public float getTime() {
            return ((Base$BaseChallengeTrackProto) this.instance).getTime();
        }

        public Builder setTime(float value) {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).setTime(value);
            return this;
        }

        public Builder clearTime() {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).clearTime();
            return this;
        }

        public boolean hasLevel() {
            return ((Base$BaseChallengeTrackProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((Base$BaseChallengeTrackProto) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).clearLevel();
            return this;
        }

        public boolean hasAward() {
            return ((Base$BaseChallengeTrackProto) this.instance).hasAward();
        }

        public Money$MoneyProto getAward() {
            return ((Base$BaseChallengeTrackProto) this.instance).getAward();
        }

        public Builder setAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).setAward(value);
            return this;
        }

        public Builder setAward(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).setAward(builderForValue.build());
            return this;
        }

        public Builder mergeAward(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).mergeAward(value);
            return this;
        }

        public Builder clearAward() {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).clearAward();
            return this;
        }

        public boolean hasLootId() {
            return ((Base$BaseChallengeTrackProto) this.instance).hasLootId();
        }

        public int getLootId() {
            return ((Base$BaseChallengeTrackProto) this.instance).getLootId();
        }

        public Builder setLootId(int value) {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).setLootId(value);
            return this;
        }

        public Builder clearLootId() {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).clearLootId();
            return this;
        }

        public boolean hasDistance() {
            return ((Base$BaseChallengeTrackProto) this.instance).hasDistance();
        }

        public int getDistance() {
            return ((Base$BaseChallengeTrackProto) this.instance).getDistance();
        }

        public Builder setDistance(int value) {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).setDistance(value);
            return this;
        }

        public Builder clearDistance() {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).clearDistance();
            return this;
        }

        public boolean hasImage() {
            return ((Base$BaseChallengeTrackProto) this.instance).hasImage();
        }

        public String getImage() {
            return ((Base$BaseChallengeTrackProto) this.instance).getImage();
        }

        public Builder setImage(String value) {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).setImage(value);
            return this;
        }

        public ByteString getImageBytes() {
            return ((Base$BaseChallengeTrackProto) this.instance).getImageBytes();
        }

        public Builder setImageBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).setImageBytes(value);
            return this;
        }

        public Builder clearImage() {
            copyOnWrite();
            ((Base$BaseChallengeTrackProto) this.instance).clearImage();
            return this;
        }
    }
}
