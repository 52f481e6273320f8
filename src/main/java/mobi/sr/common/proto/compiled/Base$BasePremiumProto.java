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

public final class Base$BasePremiumProto extends GeneratedMessageLite<Base$BasePremiumProto, Base$BasePremiumProto.Builder> implements MessageLiteOrBuilder {
    public static final int LEVEL_FIELD_NUMBER = 1;
    public static final int PRIVILEGEIDS_FIELD_NUMBER = 2;
    public static final int TEXTCOLOR_FIELD_NUMBER = 3;
    private static final Base$BasePremiumProto DEFAULT_INSTANCE = new Base$BasePremiumProto();
    private static volatile Parser<Base$BasePremiumProto> PARSER;
    private int bitField0_;
    private int level_;
    private Internal.IntList privilegeIDs_;
    private String textColor_;

    private Base$BasePremiumProto() {
        this.privilegeIDs_ = emptyIntList();
        this.textColor_ = "";
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 1;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -2;
        this.level_ = 0;
    }

    public List<Integer> getPrivilegeIDsList() {
        return this.privilegeIDs_;
    }

    public int getPrivilegeIDsCount() {
        return this.privilegeIDs_.size();
    }

    public int getPrivilegeIDs(int index) {
        return this.privilegeIDs_.getInt(index);
    }

    private void ensurePrivilegeIDsIsMutable() {
        Internal.IntList tmp = this.privilegeIDs_;
        if (!tmp.isModifiable()) {
            this.privilegeIDs_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPrivilegeIDs(int index, int value) {
        ensurePrivilegeIDsIsMutable();
        this.privilegeIDs_.setInt(index, value);
    }

    private void addPrivilegeIDs(int value) {
        ensurePrivilegeIDsIsMutable();
        this.privilegeIDs_.addInt(value);
    }

    private void addAllPrivilegeIDs(Iterable<? extends Integer> values) {
        ensurePrivilegeIDsIsMutable();
        AbstractMessageLite.addAll(values, this.privilegeIDs_);
    }

    private void clearPrivilegeIDs() {
        this.privilegeIDs_ = emptyIntList();
    }

    public boolean hasTextColor() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getTextColor() {
        return this.textColor_;
    }

    public ByteString getTextColorBytes() {
        return ByteString.copyFromUtf8(this.textColor_);
    }

    private void setTextColor(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.textColor_ = value;
    }

    private void clearTextColor() {
        this.bitField0_ &= -3;
        this.textColor_ = getDefaultInstance().getTextColor();
    }

    private void setTextColorBytes(ByteString value) {
        this.textColor_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public static Base$BasePremiumProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BasePremiumProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BasePremiumProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BasePremiumProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BasePremiumProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BasePremiumProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BasePremiumProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BasePremiumProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BasePremiumProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BasePremiumProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BasePremiumProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BasePremiumProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BasePremiumProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BasePremiumProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1004\0\u0002\u0016\u0003\u1008\u0001", new Object[]{"bitField0_", "level_", "privilegeIDs_", "textColor_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BasePremiumProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BasePremiumProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BasePremiumProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BasePremiumProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BasePremiumProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BasePremiumProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasLevel() {
            return ((Base$BasePremiumProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((Base$BasePremiumProto) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((Base$BasePremiumProto) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((Base$BasePremiumProto) this.instance).clearLevel();
            return this;
        }

        public List<Integer> getPrivilegeIDsList() {
            return java.util.Collections.unmodifiableList(((Base$BasePremiumProto) this.instance).getPrivilegeIDsList());
        }

        public int getPrivilegeIDsCount() {
            return ((Base$BasePremiumProto) this.instance).getPrivilegeIDsCount();
        }

        public int getPrivilegeIDs(int index) {
            return ((Base$BasePremiumProto) this.instance).getPrivilegeIDs(index);
        }

        public Builder setPrivilegeIDs(int index, int value) {
            copyOnWrite();
            ((Base$BasePremiumProto) this.instance).setPrivilegeIDs(index, value);
            return this;
        }

        public Builder addPrivilegeIDs(int value) {
            copyOnWrite();
            ((Base$BasePremiumProto) this.instance).addPrivilegeIDs(value);
            return this;
        }

        public Builder addAllPrivilegeIDs(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Base$BasePremiumProto) this.instance).addAllPrivilegeIDs(values);
            return this;
        }

        public Builder clearPrivilegeIDs() {
            copyOnWrite();
            ((Base$BasePremiumProto) this.instance).clearPrivilegeIDs();
            return this;
        }

        public boolean hasTextColor() {
            return ((Base$BasePremiumProto) this.instance).hasTextColor();
        }

        public String getTextColor() {
            return ((Base$BasePremiumProto) this.instance).getTextColor();
        }

        public Builder setTextColor(String value) {
            copyOnWrite();
            ((Base$BasePremiumProto) this.instance).setTextColor(value);
            return this;
        }

        public ByteString getTextColorBytes() {
            return ((Base$BasePremiumProto) this.instance).getTextColorBytes();
        }

        public Builder setTextColorBytes(ByteString value) {
            copyOnWrite();
            ((Base$BasePremiumProto) this.instance).setTextColorBytes(value);
            return this;
        }

        public Builder clearTextColor() {
            copyOnWrite();
            ((Base$BasePremiumProto) this.instance).clearTextColor();
            return this;
        }
    }
}
