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

public final class UserCar$SuspensionSetManagerProto extends GeneratedMessageLite<UserCar$SuspensionSetManagerProto, UserCar$SuspensionSetManagerProto.Builder> implements MessageLiteOrBuilder {
    public static final int SETPAGE_FIELD_NUMBER = 1;
    public static final int FRONTSPRING_FIELD_NUMBER = 2;
    public static final int FRONTSUSPENSION_FIELD_NUMBER = 3;
    public static final int REARSPRING_FIELD_NUMBER = 4;
    public static final int REARSUSPENSION_FIELD_NUMBER = 5;
    public static final int CLIRENCE_FIELD_NUMBER = 6;
    public static final int SUSPENSIONSETS_FIELD_NUMBER = 7;
    private static final UserCar$SuspensionSetManagerProto DEFAULT_INSTANCE = new UserCar$SuspensionSetManagerProto();
    private static volatile Parser<UserCar$SuspensionSetManagerProto> PARSER;
    private int bitField0_;
    private int setPage_;
    private float frontSpring_;
    private float frontSuspension_;
    private float rearSpring_;
    private float rearSuspension_;
    private float clirence_;
    private Internal.ProtobufList<UserCar$SuspensionSettingProto> suspensionSets_;

    private UserCar$SuspensionSetManagerProto() {
        this.suspensionSets_ = emptyProtobufList();
    }

    public boolean hasSetPage() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getSetPage() {
        return this.setPage_;
    }

    private void setSetPage(int value) {
        this.bitField0_ |= 1;
        this.setPage_ = value;
    }

    private void clearSetPage() {
        this.bitField0_ &= -2;
        this.setPage_ = 0;
    }

    public boolean hasFrontSpring() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getFrontSpring() {
        return this.frontSpring_;
    }

    private void setFrontSpring(float value) {
        this.bitField0_ |= 2;
        this.frontSpring_ = value;
    }

    private void clearFrontSpring() {
        this.bitField0_ &= -3;
        this.frontSpring_ = 0.0F;
    }

    public boolean hasFrontSuspension() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getFrontSuspension() {
        return this.frontSuspension_;
    }

    private void setFrontSuspension(float value) {
        this.bitField0_ |= 4;
        this.frontSuspension_ = value;
    }

    private void clearFrontSuspension() {
        this.bitField0_ &= -5;
        this.frontSuspension_ = 0.0F;
    }

    public boolean hasRearSpring() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getRearSpring() {
        return this.rearSpring_;
    }

    private void setRearSpring(float value) {
        this.bitField0_ |= 8;
        this.rearSpring_ = value;
    }

    private void clearRearSpring() {
        this.bitField0_ &= -9;
        this.rearSpring_ = 0.0F;
    }

    public boolean hasRearSuspension() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getRearSuspension() {
        return this.rearSuspension_;
    }

    private void setRearSuspension(float value) {
        this.bitField0_ |= 16;
        this.rearSuspension_ = value;
    }

    private void clearRearSuspension() {
        this.bitField0_ &= -17;
        this.rearSuspension_ = 0.0F;
    }

    public boolean hasClirence() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getClirence() {
        return this.clirence_;
    }

    private void setClirence(float value) {
        this.bitField0_ |= 32;
        this.clirence_ = value;
    }

    private void clearClirence() {
        this.bitField0_ &= -33;
        this.clirence_ = 0.0F;
    }

    public List<UserCar$SuspensionSettingProto> getSuspensionSetsList() {
        return this.suspensionSets_;
    }

    public int getSuspensionSetsCount() {
        return this.suspensionSets_.size();
    }

    public UserCar$SuspensionSettingProto getSuspensionSets(int index) {
        return this.suspensionSets_.get(index);
    }

    private void ensureSuspensionSetsIsMutable() {
        Internal.ProtobufList<UserCar$SuspensionSettingProto> tmp = this.suspensionSets_;
        if (!tmp.isModifiable()) {
            this.suspensionSets_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSuspensionSets(int index, UserCar$SuspensionSettingProto value) {
        value.getClass();
        ensureSuspensionSetsIsMutable();
        this.suspensionSets_.set(index, value);
    }

    private void addSuspensionSets(UserCar$SuspensionSettingProto value) {
        value.getClass();
        ensureSuspensionSetsIsMutable();
        this.suspensionSets_.add(value);
    }

    private void addAllSuspensionSets(Iterable<? extends UserCar$SuspensionSettingProto> values) {
        ensureSuspensionSetsIsMutable();
        AbstractMessageLite.addAll(values, this.suspensionSets_);
    }

    private void clearSuspensionSets() {
        this.suspensionSets_ = emptyProtobufList();
    }

    private void removeSuspensionSets(int index) {
        ensureSuspensionSetsIsMutable();
        this.suspensionSets_.remove(index);
    }

    public static UserCar$SuspensionSetManagerProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SuspensionSetManagerProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SuspensionSetManagerProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SuspensionSetManagerProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SuspensionSetManagerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SuspensionSetManagerProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SuspensionSetManagerProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SuspensionSetManagerProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SuspensionSetManagerProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$SuspensionSetManagerProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$SuspensionSetManagerProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$SuspensionSetManagerProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$SuspensionSetManagerProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$SuspensionSetManagerProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\u0001\0\u0001\u1004\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u001b", new Object[]{"bitField0_", "setPage_", "frontSpring_", "frontSuspension_", "rearSpring_", "rearSuspension_", "clirence_", "suspensionSets_", UserCar$SuspensionSettingProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$SuspensionSetManagerProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$SuspensionSetManagerProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserCar$SuspensionSetManagerProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$SuspensionSetManagerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$SuspensionSetManagerProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$SuspensionSetManagerProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasSetPage() {
            return ((UserCar$SuspensionSetManagerProto) this.instance).hasSetPage();
        }

        public int getSetPage() {
            return ((UserCar$SuspensionSetManagerProto) this.instance).getSetPage();
        }

        public Builder setSetPage(int value) {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).setSetPage(value);
            return this;
        }

        public Builder clearSetPage() {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).clearSetPage();
            return this;
        }

        public boolean hasFrontSpring() {
            return ((UserCar$SuspensionSetManagerProto) this.instance).hasFrontSpring();
        }

        public float getFrontSpring() {
            return ((UserCar$SuspensionSetManagerProto) this.instance).getFrontSpring();
        }

        public Builder setFrontSpring(float value) {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).setFrontSpring(value);
            return this;
        }

        public Builder clearFrontSpring() {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).clearFrontSpring();
            return this;
        }

        public boolean hasFrontSuspension() {
            return ((UserCar$SuspensionSetManagerProto) this.instance).hasFrontSuspension();
        }

        public float getFrontSuspension() {
            return ((UserCar$SuspensionSetManagerProto) this.instance).getFrontSuspension();
        }

        public Builder setFrontSuspension(float value) {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).setFrontSuspension(value);
            return this;
        }

        public Builder clearFrontSuspension() {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).clearFrontSuspension();
            return this;
        }

        public boolean hasRearSpring() {
            return ((UserCar$SuspensionSetManagerProto) this.instance).hasRearSpring();
        }

        public float getRearSpring() {
            return ((UserCar$SuspensionSetManagerProto) this.instance).getRearSpring();
        }

        public Builder setRearSpring(float value) {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).setRearSpring(value);
            return this;
        }

        public Builder clearRearSpring() {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).clearRearSpring();
            return this;
        }

        public boolean hasRearSuspension() {
            return ((UserCar$SuspensionSetManagerProto) this.instance).hasRearSuspension();
        }

        public float getRearSuspension() {
            return ((UserCar$SuspensionSetManagerProto) this.instance).getRearSuspension();
        }

        public Builder setRearSuspension(float value) {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).setRearSuspension(value);
            return this;
        }

        public Builder clearRearSuspension() {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).clearRearSuspension();
            return this;
        }

        public boolean hasClirence() {
            return ((UserCar$SuspensionSetManagerProto) this.instance).hasClirence();
        }

        public float getClirence() {
            return ((UserCar$SuspensionSetManagerProto) this.instance).getClirence();
        }

        public Builder setClirence(float value) {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).setClirence(value);
            return this;
        }

        public Builder clearClirence() {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).clearClirence();
            return this;
        }

        public List<UserCar$SuspensionSettingProto> getSuspensionSetsList() {
            return java.util.Collections.unmodifiableList(((UserCar$SuspensionSetManagerProto) this.instance).getSuspensionSetsList());
        }

        public int getSuspensionSetsCount() {
            return ((UserCar$SuspensionSetManagerProto) this.instance).getSuspensionSetsCount();
        }

        public UserCar$SuspensionSettingProto getSuspensionSets(int index) {
            return ((UserCar$SuspensionSetManagerProto) this.instance).getSuspensionSets(index);
        }

        public Builder setSuspensionSets(int index, UserCar$SuspensionSettingProto value) {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).setSuspensionSets(index, value);
            return this;
        }

        public Builder addSuspensionSets(UserCar$SuspensionSettingProto value) {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).addSuspensionSets(value);
            return this;
        }

        public Builder addSuspensionSets(UserCar$SuspensionSettingProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).addSuspensionSets(builderForValue.build());
            return this;
        }

        public Builder addAllSuspensionSets(Iterable<? extends UserCar$SuspensionSettingProto> values) {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).addAllSuspensionSets(values);
            return this;
        }

        public Builder clearSuspensionSets() {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).clearSuspensionSets();
            return this;
        }

        public Builder removeSuspensionSets(int index) {
            copyOnWrite();
            ((UserCar$SuspensionSetManagerProto) this.instance).removeSuspensionSets(index);
            return this;
        }
    }
}
