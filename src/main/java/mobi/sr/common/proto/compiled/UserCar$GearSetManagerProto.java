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

public final class UserCar$GearSetManagerProto extends GeneratedMessageLite<UserCar$GearSetManagerProto, UserCar$GearSetManagerProto.Builder> implements MessageLiteOrBuilder {
    public static final int GEARSETNUMBER_FIELD_NUMBER = 1;
    public static final int GEARSET_FIELD_NUMBER = 2;
    public static final int SELECTED_FIELD_NUMBER = 3;
    public static final int GEARSETS_FIELD_NUMBER = 4;
    private static final UserCar$GearSetManagerProto DEFAULT_INSTANCE = new UserCar$GearSetManagerProto();
    private static volatile Parser<UserCar$GearSetManagerProto> PARSER;
    private int bitField0_;
    private int gearSetNumber_;
    private Internal.ProtobufList<UserCar$GearSetProto> gearSet_;
    private int selected_;
    private Internal.ProtobufList<UserCar$GearSetProto> gearSets_;

    private UserCar$GearSetManagerProto() {
        this.gearSet_ = emptyProtobufList();
        this.gearSets_ = emptyProtobufList();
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

    public List<UserCar$GearSetProto> getGearSetList() {
        return this.gearSet_;
    }

    public int getGearSetCount() {
        return this.gearSet_.size();
    }

    public UserCar$GearSetProto getGearSet(int index) {
        return this.gearSet_.get(index);
    }

    private void ensureGearSetIsMutable() {
        Internal.ProtobufList<UserCar$GearSetProto> tmp = this.gearSet_;
        if (!tmp.isModifiable()) {
            this.gearSet_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setGearSet(int index, UserCar$GearSetProto value) {
        value.getClass();
        ensureGearSetIsMutable();
        this.gearSet_.set(index, value);
    }

    private void addGearSet(UserCar$GearSetProto value) {
        value.getClass();
        ensureGearSetIsMutable();
        this.gearSet_.add(value);
    }

    private void addAllGearSet(Iterable<? extends UserCar$GearSetProto> values) {
        ensureGearSetIsMutable();
        AbstractMessageLite.addAll(values, this.gearSet_);
    }

    private void clearGearSet() {
        this.gearSet_ = emptyProtobufList();
    }

    private void removeGearSet(int index) {
        ensureGearSetIsMutable();
        this.gearSet_.remove(index);
    }

    public boolean hasSelected() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getSelected() {
        return this.selected_;
    }

    private void setSelected(int value) {
        this.bitField0_ |= 2;
        this.selected_ = value;
    }

    private void clearSelected() {
        this.bitField0_ &= -3;
        this.selected_ = 0;
    }

    public List<UserCar$GearSetProto> getGearSetsList() {
        return this.gearSets_;
    }

    public int getGearSetsCount() {
        return this.gearSets_.size();
    }

    public UserCar$GearSetProto getGearSets(int index) {
        return this.gearSets_.get(index);
    }

    private void ensureGearSetsIsMutable() {
        Internal.ProtobufList<UserCar$GearSetProto> tmp = this.gearSets_;
        if (!tmp.isModifiable()) {
            this.gearSets_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setGearSets(int index, UserCar$GearSetProto value) {
        value.getClass();
        ensureGearSetsIsMutable();
        this.gearSets_.set(index, value);
    }

    private void addGearSets(UserCar$GearSetProto value) {
        value.getClass();
        ensureGearSetsIsMutable();
        this.gearSets_.add(value);
    }

    private void addAllGearSets(Iterable<? extends UserCar$GearSetProto> values) {
        ensureGearSetsIsMutable();
        AbstractMessageLite.addAll(values, this.gearSets_);
    }

    private void clearGearSets() {
        this.gearSets_ = emptyProtobufList();
    }

    private void removeGearSets(int index) {
        ensureGearSetsIsMutable();
        this.gearSets_.remove(index);
    }

    public static UserCar$GearSetManagerProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$GearSetManagerProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$GearSetManagerProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$GearSetManagerProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$GearSetManagerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$GearSetManagerProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$GearSetManagerProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$GearSetManagerProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$GearSetManagerProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$GearSetManagerProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$GearSetManagerProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$GearSetManagerProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$GearSetManagerProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$GearSetManagerProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0002\0\u0001\u1004\0\u0002\u001b\u0003\u1004\u0001\u0004\u001b", new Object[]{"bitField0_", "gearSetNumber_", "gearSet_", UserCar$GearSetProto.class, "selected_", "gearSets_", UserCar$GearSetProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$GearSetManagerProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$GearSetManagerProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserCar$GearSetManagerProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$GearSetManagerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$GearSetManagerProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$GearSetManagerProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasGearSetNumber() {
            return ((UserCar$GearSetManagerProto) this.instance).hasGearSetNumber();
        }

        public int getGearSetNumber() {
            return ((UserCar$GearSetManagerProto) this.instance).getGearSetNumber();
        }

        public Builder setGearSetNumber(int value) {
            copyOnWrite();
            ((UserCar$GearSetManagerProto) this.instance).setGearSetNumber(value);
            return this;
        }

        public Builder clearGearSetNumber() {
            copyOnWrite();
            ((UserCar$GearSetManagerProto) this.instance).clearGearSetNumber();
            return this;
        }

        public List<UserCar$GearSetProto> getGearSetList() {
            return java.util.Collections.unmodifiableList(((UserCar$GearSetManagerProto) this.instance).getGearSetList());
        }

        public int getGearSetCount() {
            return ((UserCar$GearSetManagerProto) this.instance).getGearSetCount();
        }

        public UserCar$GearSetProto getGearSet(int index) {
            return ((UserCar$GearSetManagerProto) this.instance).getGearSet(index);
        }

        public Builder setGearSet(int index, UserCar$GearSetProto value) {
            copyOnWrite();
            ((UserCar$GearSetManagerProto) this.instance).setGearSet(index, value);
            return this;
        }

        public Builder addGearSet(UserCar$GearSetProto value) {
            copyOnWrite();
            ((UserCar$GearSetManagerProto) this.instance).addGearSet(value);
            return this;
        }

        public Builder addGearSet(UserCar$GearSetProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$GearSetManagerProto) this.instance).addGearSet(builderForValue.build());
            return this;
        }

        public Builder addAllGearSet(Iterable<? extends UserCar$GearSetProto> values) {
            copyOnWrite();
            ((UserCar$GearSetManagerProto) this.instance).addAllGearSet(values);
            return this;
        }

        public Builder clearGearSet() {
            copyOnWrite();
            ((UserCar$GearSetManagerProto) this.instance).clearGearSet();
            return this;
        }

        public Builder removeGearSet(int index) {
            copyOnWrite();
            ((UserCar$GearSetManagerProto) this.instance).removeGearSet(index);
            return this;
        }

        public boolean hasSelected() {
            return ((UserCar$GearSetManagerProto) this.instance).hasSelected();
        }

        public int getSelected() {
            return ((UserCar$GearSetManagerProto) this.instance).getSelected();
        }

        public Builder setSelected(int value) {
            copyOnWrite();
            ((UserCar$GearSetManagerProto) this.instance).setSelected(value);
            return this;
        }

        public Builder clearSelected() {
            copyOnWrite();
            ((UserCar$GearSetManagerProto) this.instance).clearSelected();
            return this;
        }

        public List<UserCar$GearSetProto> getGearSetsList() {
            return java.util.Collections.unmodifiableList(((UserCar$GearSetManagerProto) this.instance).getGearSetsList());
        }

        public int getGearSetsCount() {
            return ((UserCar$GearSetManagerProto) this.instance).getGearSetsCount();
        }

        public UserCar$GearSetProto getGearSets(int index) {
            return ((UserCar$GearSetManagerProto) this.instance).getGearSets(index);
        }

        public Builder setGearSets(int index, UserCar$GearSetProto value) {
            copyOnWrite();
            ((UserCar$GearSetManagerProto) this.instance).setGearSets(index, value);
            return this;
        }

        public Builder addGearSets(UserCar$GearSetProto value) {
            copyOnWrite();
            ((UserCar$GearSetManagerProto) this.instance).addGearSets(value);
            return this;
        }

        public Builder addGearSets(UserCar$GearSetProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$GearSetManagerProto) this.instance).addGearSets(builderForValue.build());
            return this;
        }

        public Builder addAllGearSets(Iterable<? extends UserCar$GearSetProto> values) {
            copyOnWrite();
            ((UserCar$GearSetManagerProto) this.instance).addAllGearSets(values);
            return this;
        }

        public Builder clearGearSets() {
            copyOnWrite();
            ((UserCar$GearSetManagerProto) this.instance).clearGearSets();
            return this;
        }

        public Builder removeGearSets(int index) {
            copyOnWrite();
            ((UserCar$GearSetManagerProto) this.instance).removeGearSets(index);
            return this;
        }
    }
}
