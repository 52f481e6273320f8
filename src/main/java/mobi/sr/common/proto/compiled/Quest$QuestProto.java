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

public final class Quest$QuestProto extends GeneratedMessageLite<Quest$QuestProto, Quest$QuestProto.Builder> implements MessageLiteOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int DESC_FIELD_NUMBER = 3;
    public static final int ISFINISHED_FIELD_NUMBER = 4;
    public static final int COUNTER_FIELD_NUMBER = 5;
    public static final int SAVETIME_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 7;
    public static final int DESCRIPTION_FIELD_NUMBER = 8;
    public static final int PROGRESS_FIELD_NUMBER = 9;
    public static final int COOLDOWN_FIELD_NUMBER = 10;
    public static final int ADDITIONALINFO_FIELD_NUMBER = 11;
    private static final Quest$QuestProto DEFAULT_INSTANCE = new Quest$QuestProto();
    private static volatile Parser<Quest$QuestProto> PARSER;
    private int bitField0_;
    private int baseId_;
    private String name_;
    private String desc_;
    private boolean isFinished_;
    private int counter_;
    private long saveTime_;
    private int id_;
    private String description_;
    private float progress_;
    private long cooldown_;
    private String additionalInfo_;

    private Quest$QuestProto() {
        this.name_ = "";
        this.desc_ = "";
        this.description_ = "";
        this.additionalInfo_ = "";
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

    public boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -3;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public boolean hasDesc() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getDesc() {
        return this.desc_;
    }

    public ByteString getDescBytes() {
        return ByteString.copyFromUtf8(this.desc_);
    }

    private void setDesc(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.desc_ = value;
    }

    private void clearDesc() {
        this.bitField0_ &= -5;
        this.desc_ = getDefaultInstance().getDesc();
    }

    private void setDescBytes(ByteString value) {
        this.desc_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public boolean hasIsFinished() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean getIsFinished() {
        return this.isFinished_;
    }

    private void setIsFinished(boolean value) {
        this.bitField0_ |= 8;
        this.isFinished_ = value;
    }

    private void clearIsFinished() {
        this.bitField0_ &= -9;
        this.isFinished_ = false;
    }

    public boolean hasCounter() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getCounter() {
        return this.counter_;
    }

    private void setCounter(int value) {
        this.bitField0_ |= 16;
        this.counter_ = value;
    }

    private void clearCounter() {
        this.bitField0_ &= -17;
        this.counter_ = 0;
    }

    public boolean hasSaveTime() {
        return (this.bitField0_ & 32) != 0;
    }

    public long getSaveTime() {
        return this.saveTime_;
    }

    private void setSaveTime(long value) {
        this.bitField0_ |= 32;
        this.saveTime_ = value;
    }

    private void clearSaveTime() {
        this.bitField0_ &= -33;
        this.saveTime_ = 0L;
    }

    public boolean hasId() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.bitField0_ |= 64;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -65;
        this.id_ = 0;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 128) != 0;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    private void setDescription(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.description_ = value;
    }

    private void clearDescription() {
        this.bitField0_ &= -129;
        this.description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(ByteString value) {
        this.description_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    public boolean hasProgress() {
        return (this.bitField0_ & 256) != 0;
    }

    public float getProgress() {
        return this.progress_;
    }

    private void setProgress(float value) {
        this.bitField0_ |= 256;
        this.progress_ = value;
    }

    private void clearProgress() {
        this.bitField0_ &= -257;
        this.progress_ = 0.0F;
    }

    public boolean hasCooldown() {
        return (this.bitField0_ & 512) != 0;
    }

    public long getCooldown() {
        return this.cooldown_;
    }

    private void setCooldown(long value) {
        this.bitField0_ |= 512;
        this.cooldown_ = value;
    }

    private void clearCooldown() {
        this.bitField0_ &= -513;
        this.cooldown_ = 0L;
    }

    public boolean hasAdditionalInfo() {
        return (this.bitField0_ & 1024) != 0;
    }

    public String getAdditionalInfo() {
        return this.additionalInfo_;
    }

    public ByteString getAdditionalInfoBytes() {
        return ByteString.copyFromUtf8(this.additionalInfo_);
    }

    private void setAdditionalInfo(String value) {
        value.getClass();
        this.bitField0_ |= 1024;
        this.additionalInfo_ = value;
    }

    private void clearAdditionalInfo() {
        this.bitField0_ &= -1025;
        this.additionalInfo_ = getDefaultInstance().getAdditionalInfo();
    }

    private void setAdditionalInfoBytes(ByteString value) {
        this.additionalInfo_ = value.toStringUtf8();
        this.bitField0_ |= 1024;
    }

    public static Quest$QuestProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Quest$QuestProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Quest$QuestProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Quest$QuestProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Quest$QuestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Quest$QuestProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Quest$QuestProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Quest$QuestProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Quest$QuestProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Quest$QuestProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Quest$QuestProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Quest$QuestProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Quest$QuestProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Quest$QuestProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\0\0\u0001\u1004\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1007\u0003\u0005\u1004\u0004\u0006\u1002\u0005\u0007\u1004\u0006\b\u1008\u0007\t\u1001\b\n\u1002\t\u000b\u1008\n", new Object[]{"bitField0_", "baseId_", "name_", "desc_", "isFinished_", "counter_", "saveTime_", "id_", "description_", "progress_", "cooldown_", "additionalInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Quest$QuestProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Quest$QuestProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Quest$QuestProto.class, DEFAULT_INSTANCE);
    }

    public static Quest$QuestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Quest$QuestProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Quest$QuestProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasBaseId() {
            return ((Quest$QuestProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((Quest$QuestProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).clearBaseId();
            return this;
        }

        public boolean hasName() {
            return ((Quest$QuestProto) this.instance).hasName();
        }

        public String getName() {
            return ((Quest$QuestProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((Quest$QuestProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).clearName();
            return this;
        }

        public boolean hasDesc() {
            return ((Quest$QuestProto) this.instance).hasDesc();
        }

        public String getDesc() {
            return ((Quest$QuestProto) this.instance).getDesc();
        }

        public Builder setDesc(String value) {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).setDesc(value);
            return this;
        }

        public ByteString getDescBytes() {
            return ((Quest$QuestProto) this.instance).getDescBytes();
        }

        public Builder setDescBytes(ByteString value) {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).setDescBytes(value);
            return this;
        }

        public Builder clearDesc() {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).clearDesc();
            return this;
        }

        public boolean hasIsFinished() {
            return ((Quest$QuestProto) this.instance).hasIsFinished();
        }

        public boolean getIsFinished() {
            return ((Quest$QuestProto) this.instance).getIsFinished();
        }

        public Builder setIsFinished(boolean value) {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).setIsFinished(value);
            return this;
        }

        public Builder clearIsFinished() {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).clearIsFinished();
            return this;
        }

        public boolean hasCounter() {
            return ((Quest$QuestProto) this.instance).hasCounter();
        }

        public int getCounter() {
            return ((Quest$QuestProto) this.instance).getCounter();
        }

        public Builder setCounter(int value) {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).setCounter(value);
            return this;
        }

        public Builder clearCounter() {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).clearCounter();
            return this;
        }

        public boolean hasSaveTime() {
            return ((Quest$QuestProto) this.instance).hasSaveTime();
        }

        public long getSaveTime() {
            return ((Quest$QuestProto) this.instance).getSaveTime();
        }

        public Builder setSaveTime(long value) {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).setSaveTime(value);
            return this;
        }

        public Builder clearSaveTime() {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).clearSaveTime();
            return this;
        }

        public boolean hasId() {
            return ((Quest$QuestProto) this.instance).hasId();
        }

        public int getId() {
            return ((Quest$QuestProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).clearId();
            return this;
        }

        public boolean hasDescription() {
            return ((Quest$QuestProto) this.instance).hasDescription();
        }

        public String getDescription() {
            return ((Quest$QuestProto) this.instance).getDescription();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).setDescription(value);
            return this;
        }

        public ByteString getDescriptionBytes() {
            return ((Quest$QuestProto) this.instance).getDescriptionBytes();
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).setDescriptionBytes(value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).clearDescription();
            return this;
        }

        public boolean hasProgress() {
            return ((Quest$QuestProto) this.instance).hasProgress();
        }

        public float getProgress() {
            return ((Quest$QuestProto) this.instance).getProgress();
        }

        public Builder setProgress(float value) {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).setProgress(value);
            return this;
        }

        public Builder clearProgress() {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).clearProgress();
            return this;
        }

        public boolean hasCooldown() {
            return ((Quest$QuestProto) this.instance).hasCooldown();
        }

        public long getCooldown() {
            return ((Quest$QuestProto) this.instance).getCooldown();
        }

        public Builder setCooldown(long value) {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).setCooldown(value);
            return this;
        }

        public Builder clearCooldown() {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).clearCooldown();
            return this;
        }

        public boolean hasAdditionalInfo() {
            return ((Quest$QuestProto) this.instance).hasAdditionalInfo();
        }

        public String getAdditionalInfo() {
            return ((Quest$QuestProto) this.instance).getAdditionalInfo();
        }

        public Builder setAdditionalInfo(String value) {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).setAdditionalInfo(value);
            return this;
        }

        public ByteString getAdditionalInfoBytes() {
            return ((Quest$QuestProto) this.instance).getAdditionalInfoBytes();
        }

        public Builder setAdditionalInfoBytes(ByteString value) {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).setAdditionalInfoBytes(value);
            return this;
        }

        public Builder clearAdditionalInfo() {
            copyOnWrite();
            ((Quest$QuestProto) this.instance).clearAdditionalInfo();
            return this;
        }
    }
}
