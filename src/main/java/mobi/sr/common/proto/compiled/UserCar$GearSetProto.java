package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public final class UserCar$GearSetProto extends GeneratedMessageLite<UserCar$GearSetProto, UserCar$GearSetProto.Builder> implements MessageLiteOrBuilder {
    public static final int GEARSETNUMBER_FIELD_NUMBER = 1;
    public static final int GEARSETTINGS_FIELD_NUMBER = 2;
    public static final int LOCKED_FIELD_NUMBER = 3;
    public static final int RATIOS_FIELD_NUMBER = 4;
    private static final UserCar$GearSetProto DEFAULT_INSTANCE = new UserCar$GearSetProto();
    private static volatile Parser<UserCar$GearSetProto> PARSER;
    private int bitField0_;
    private int gearSetNumber_;
    private Internal.ProtobufList<UserCar$GearProto> gearSettings_;
    private boolean locked_;
    private Internal.ProtobufList<GearProtos$GearRatioProto> ratios_;

    private UserCar$GearSetProto() {
        this.gearSettings_ = emptyProtobufList();
        this.ratios_ = emptyProtobufList();
    }

    public boolean hasGearSetNumber() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getGearSetNumber() {
        return this.gearSetNumber_;
    }

    private void setGearSetNumber(int value) {
        this.bitField0_ |= 1;
        this.gearSetNumber_ = value;
    }

    private void clearGearSetNumber() {
        this.bitField0_ &= -2;
        this.gearSetNumber_ = 0;
    }

    public List<UserCar$GearProto> getGearSettingsList() {
        return this.gearSettings_;
    }

    public int getGearSettingsCount() {
        return this.gearSettings_.size();
    }

    public UserCar$GearProto getGearSettings(int index) {
        return this.gearSettings_.get(index);
    }

    private void ensureGearSettingsIsMutable() {
        Internal.ProtobufList<UserCar$GearProto> tmp = this.gearSettings_;
        if (!tmp.isModifiable()) {
            this.gearSettings_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setGearSettings(int index, UserCar$GearProto value) {
        value.getClass();
        ensureGearSettingsIsMutable();
        this.gearSettings_.set(index, value);
    }

    private void addGearSettings(UserCar$GearProto value) {
        value.getClass();
        ensureGearSettingsIsMutable();
        this.gearSettings_.add(value);
    }

    private void addAllGearSettings(Iterable<? extends UserCar$GearProto> values) {
        ensureGearSettingsIsMutable();
        AbstractMessageLite.addAll(values, this.gearSettings_);
    }

    private void clearGearSettings() {
        this.gearSettings_ = emptyProtobufList();
    }

    private void removeGearSettings(int index) {
        ensureGearSettingsIsMutable();
        this.gearSettings_.remove(index);
    }

    public boolean hasLocked() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean getLocked() {
        return this.locked_;
    }

    private void setLocked(boolean value) {
        this.bitField0_ |= 2;
        this.locked_ = value;
    }

    private void clearLocked() {
        this.bitField0_ &= -3;
        this.locked_ = false;
    }

    public List<GearProtos$GearRatioProto> getRatiosList() {
        return this.ratios_;
    }

    public int getRatiosCount() {
        return this.ratios_.size();
    }

    public GearProtos$GearRatioProto getRatios(int index) {
        return this.ratios_.get(index);
    }

    private void ensureRatiosIsMutable() {
        Internal.ProtobufList<GearProtos$GearRatioProto> tmp = this.ratios_;
        if (!tmp.isModifiable()) {
            this.ratios_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRatios(int index, GearProtos$GearRatioProto value) {
        value.getClass();
        ensureRatiosIsMutable();
        this.ratios_.set(index, value);
    }

    private void addRatios(GearProtos$GearRatioProto value) {
        value.getClass();
        ensureRatiosIsMutable();
        this.ratios_.add(value);
    }

    private void addAllRatios(Iterable<? extends GearProtos$GearRatioProto> values) {
        ensureRatiosIsMutable();
        AbstractMessageLite.addAll(values, this.ratios_);
    }

    private void clearRatios() {
        this.ratios_ = emptyProtobufList();
    }

    private void removeRatios(int index) {
        ensureRatiosIsMutable();
        this.ratios_.remove(index);
    }

    public static UserCar$GearSetProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$GearSetProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$GearSetProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$GearSetProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$GearSetProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$GearSetProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$GearSetProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$GearSetProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$GearSetProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$GearSetProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$GearSetProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$GearSetProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$GearSetProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$GearSetProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0002\0\u0001\u1004\0\u0002\u001b\u0003\u1007\u0001\u0004\u001b", new Object[]{"bitField0_", "gearSetNumber_", "gearSettings_", UserCar$GearProto.class, "locked_", "ratios_", GearProtos$GearRatioProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$GearSetProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$GearSetProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserCar$GearSetProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$GearSetProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$GearSetProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$GearSetProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasGearSetNumber() {
            return ((UserCar$GearSetProto) this.instance).hasGearSetNumber();
        }

        public int getGearSetNumber() {
            return ((UserCar$GearSetProto) this.instance).getGearSetNumber();
        }

        public Builder setGearSetNumber(int value) {
            copyOnWrite();
            ((UserCar$GearSetProto) this.instance).setGearSetNumber(value);
            return this;
        }

        public Builder clearGearSetNumber() {
            copyOnWrite();
            ((UserCar$GearSetProto) this.instance).clearGearSetNumber();
            return this;
        }

        public List<UserCar$GearProto> getGearSettingsList() {
            return java.util.Collections.unmodifiableList(((UserCar$GearSetProto) this.instance).getGearSettingsList());
        }

        public int getGearSettingsCount() {
            return ((UserCar$GearSetProto) this.instance).getGearSettingsCount();
        }

        public UserCar$GearProto getGearSettings(int index) {
            return ((UserCar$GearSetProto) this.instance).getGearSettings(index);
        }

        public Builder setGearSettings(int index, UserCar$GearProto value) {
            copyOnWrite();
            ((UserCar$GearSetProto) this.instance).setGearSettings(index, value);
            return this;
        }

        public Builder addGearSettings(UserCar$GearProto value) {
            copyOnWrite();
            ((UserCar$GearSetProto) this.instance).addGearSettings(value);
            return this;
        }

        public Builder addGearSettings(UserCar$GearProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$GearSetProto) this.instance).addGearSettings(builderForValue.build());
            return this;
        }

        public Builder addAllGearSettings(Iterable<? extends UserCar$GearProto> values) {
            copyOnWrite();
            ((UserCar$GearSetProto) this.instance).addAllGearSettings(values);
            return this;
        }

        public Builder clearGearSettings() {
            copyOnWrite();
            ((UserCar$GearSetProto) this.instance).clearGearSettings();
            return this;
        }

        public Builder removeGearSettings(int index) {
            copyOnWrite();
            ((UserCar$GearSetProto) this.instance).removeGearSettings(index);
            return this;
        }

        public boolean hasLocked() {
            return ((UserCar$GearSetProto) this.instance).hasLocked();
        }

        public boolean getLocked() {
            return ((UserCar$GearSetProto) this.instance).getLocked();
        }

        public Builder setLocked(boolean value) {
            copyOnWrite();
            ((UserCar$GearSetProto) this.instance).setLocked(value);
            return this;
        }

        public Builder clearLocked() {
            copyOnWrite();
            ((UserCar$GearSetProto) this.instance).clearLocked();
            return this;
        }

        public List<GearProtos$GearRatioProto> getRatiosList() {
            return java.util.Collections.unmodifiableList(((UserCar$GearSetProto) this.instance).getRatiosList());
        }

        public int getRatiosCount() {
            return ((UserCar$GearSetProto) this.instance).getRatiosCount();
        }

        public GearProtos$GearRatioProto getRatios(int index) {
            return ((UserCar$GearSetProto) this.instance).getRatios(index);
        }

        public Builder setRatios(int index, GearProtos$GearRatioProto value) {
            copyOnWrite();
            ((UserCar$GearSetProto) this.instance).setRatios(index, value);
            return this;
        }

        public Builder addRatios(GearProtos$GearRatioProto value) {
            copyOnWrite();
            ((UserCar$GearSetProto) this.instance).addRatios(value);
            return this;
        }

        public Builder addRatios(GearProtos$GearRatioProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$GearSetProto) this.instance).addRatios(builderForValue.build());
            return this;
        }

        public Builder addAllRatios(Iterable<? extends GearProtos$GearRatioProto> values) {
            copyOnWrite();
            ((UserCar$GearSetProto) this.instance).addAllRatios(values);
            return this;
        }

        public Builder clearRatios() {
            copyOnWrite();
            ((UserCar$GearSetProto) this.instance).clearRatios();
            return this;
        }

        public Builder removeRatios(int index) {
            copyOnWrite();
            ((UserCar$GearSetProto) this.instance).removeRatios(index);
            return this;
        }
    }
}
