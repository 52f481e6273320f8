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

public final class UserCar$IgnitionTimeSetManagerProto extends GeneratedMessageLite<UserCar$IgnitionTimeSetManagerProto, UserCar$IgnitionTimeSetManagerProto.Builder> implements MessageLiteOrBuilder {
    public static final int CURRENTPAGE_FIELD_NUMBER = 1;
    public static final int PAGE_FIELD_NUMBER = 2;
    private static final UserCar$IgnitionTimeSetManagerProto DEFAULT_INSTANCE = new UserCar$IgnitionTimeSetManagerProto();
    private static volatile Parser<UserCar$IgnitionTimeSetManagerProto> PARSER;
    private int bitField0_;
    private int currentPage_;
    private Internal.ProtobufList<UserCar$IgnitionTimeSetProto> page_;

    private UserCar$IgnitionTimeSetManagerProto() {
        this.page_ = emptyProtobufList();
    }

    public boolean hasCurrentPage() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getCurrentPage() {
        return this.currentPage_;
    }

    private void setCurrentPage(int value) {
        this.bitField0_ |= 1;
        this.currentPage_ = value;
    }

    private void clearCurrentPage() {
        this.bitField0_ &= -2;
        this.currentPage_ = 0;
    }

    public List<UserCar$IgnitionTimeSetProto> getPageList() {
        return this.page_;
    }

    public int getPageCount() {
        return this.page_.size();
    }

    public UserCar$IgnitionTimeSetProto getPage(int index) {
        return this.page_.get(index);
    }

    private void ensurePageIsMutable() {
        Internal.ProtobufList<UserCar$IgnitionTimeSetProto> tmp = this.page_;
        if (!tmp.isModifiable()) {
            this.page_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPage(int index, UserCar$IgnitionTimeSetProto value) {
        value.getClass();
        ensurePageIsMutable();
        this.page_.set(index, value);
    }

    private void addPage(UserCar$IgnitionTimeSetProto value) {
        value.getClass();
        ensurePageIsMutable();
        this.page_.add(value);
    }

    private void addAllPage(Iterable<? extends UserCar$IgnitionTimeSetProto> values) {
        ensurePageIsMutable();
        AbstractMessageLite.addAll(values, this.page_);
    }

    private void clearPage() {
        this.page_ = emptyProtobufList();
    }

    private void removePage(int index) {
        ensurePageIsMutable();
        this.page_.remove(index);
    }

    public static UserCar$IgnitionTimeSetManagerProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$IgnitionTimeSetManagerProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$IgnitionTimeSetManagerProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$IgnitionTimeSetManagerProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$IgnitionTimeSetManagerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$IgnitionTimeSetManagerProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$IgnitionTimeSetManagerProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$IgnitionTimeSetManagerProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$IgnitionTimeSetManagerProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$IgnitionTimeSetManagerProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$IgnitionTimeSetManagerProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$IgnitionTimeSetManagerProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$IgnitionTimeSetManagerProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$IgnitionTimeSetManagerProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1004\0\u0002\u001b", new Object[]{"bitField0_", "currentPage_", "page_", UserCar$IgnitionTimeSetProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$IgnitionTimeSetManagerProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$IgnitionTimeSetManagerProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserCar$IgnitionTimeSetManagerProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$IgnitionTimeSetManagerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$IgnitionTimeSetManagerProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$IgnitionTimeSetManagerProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCurrentPage() {
            return ((UserCar$IgnitionTimeSetManagerProto) this.instance).hasCurrentPage();
        }

        public int getCurrentPage() {
            return ((UserCar$IgnitionTimeSetManagerProto) this.instance).getCurrentPage();
        }

        public Builder setCurrentPage(int value) {
            copyOnWrite();
            ((UserCar$IgnitionTimeSetManagerProto) this.instance).setCurrentPage(value);
            return this;
        }

        public Builder clearCurrentPage() {
            copyOnWrite();
            ((UserCar$IgnitionTimeSetManagerProto) this.instance).clearCurrentPage();
            return this;
        }

        public List<UserCar$IgnitionTimeSetProto> getPageList() {
            return java.util.Collections.unmodifiableList(((UserCar$IgnitionTimeSetManagerProto) this.instance).getPageList());
        }

        public int getPageCount() {
            return ((UserCar$IgnitionTimeSetManagerProto) this.instance).getPageCount();
        }

        public UserCar$IgnitionTimeSetProto getPage(int index) {
            return ((UserCar$IgnitionTimeSetManagerProto) this.instance).getPage(index);
        }

        public Builder setPage(int index, UserCar$IgnitionTimeSetProto value) {
            copyOnWrite();
            ((UserCar$IgnitionTimeSetManagerProto) this.instance).setPage(index, value);
            return this;
        }

        public Builder addPage(UserCar$IgnitionTimeSetProto value) {
            copyOnWrite();
            ((UserCar$IgnitionTimeSetManagerProto) this.instance).addPage(value);
            return this;
        }

        public Builder addPage(UserCar$IgnitionTimeSetProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$IgnitionTimeSetManagerProto) this.instance).addPage(builderForValue.build());
            return this;
        }

        public Builder addAllPage(Iterable<? extends UserCar$IgnitionTimeSetProto> values) {
            copyOnWrite();
            ((UserCar$IgnitionTimeSetManagerProto) this.instance).addAllPage(values);
            return this;
        }

        public Builder clearPage() {
            copyOnWrite();
            ((UserCar$IgnitionTimeSetManagerProto) this.instance).clearPage();
            return this;
        }

        public Builder removePage(int index) {
            copyOnWrite();
            ((UserCar$IgnitionTimeSetManagerProto) this.instance).removePage(index);
            return this;
        }
    }
}
