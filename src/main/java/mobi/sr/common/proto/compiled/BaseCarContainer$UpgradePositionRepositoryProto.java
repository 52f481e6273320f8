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
import mobi.briderix.racing.android.UiScreen;

public final class BaseCarContainer$UpgradePositionRepositoryProto extends GeneratedMessageLite<BaseCarContainer$UpgradePositionRepositoryProto, BaseCarContainer$UpgradePositionRepositoryProto.Builder> implements MessageLiteOrBuilder {
    public static final int HASH_FIELD_NUMBER = 2;
    public static final int POSITIONOFFSET_FIELD_NUMBER = 1;
    private static final BaseCarContainer$UpgradePositionRepositoryProto DEFAULT_INSTANCE = new BaseCarContainer$UpgradePositionRepositoryProto();
    private static volatile Parser<BaseCarContainer$UpgradePositionRepositoryProto> PARSER;
    private int bitField0_;
    private long hash_;
    private Internal.ProtobufList<BaseCarContainer$UpgradePositionOffsetProto> positionOffset_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$UpgradePositionRepositoryProto, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(BaseCarContainer$UpgradePositionRepositoryProto.DEFAULT_INSTANCE);
        }

        // Used by dynamicMethod when a new builder is requested.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder addPositionOffset(BaseCarContainer$UpgradePositionOffsetProto value) {
            copyOnWrite();
            ((BaseCarContainer$UpgradePositionRepositoryProto) this.instance).addPositionOffset(value);
            return this;
        }

        public Builder setHash(long value) {
            copyOnWrite();
            ((BaseCarContainer$UpgradePositionRepositoryProto) this.instance).setHash(value);
            return this;
        }
    }

    private BaseCarContainer$UpgradePositionRepositoryProto() {
    }

    public List<BaseCarContainer$UpgradePositionOffsetProto> getPositionOffsetList() {
        return this.positionOffset_;
    }

    public List<? extends UiScreen> getPositionOffsetOrBuilderList() {
        return this.positionOffset_;
    }

    public int getPositionOffsetCount() {
        return this.positionOffset_.size();
    }

    public BaseCarContainer$UpgradePositionOffsetProto getPositionOffset(int i) {
        return this.positionOffset_.get(i);
    }

    public UiScreen getPositionOffsetOrBuilder(int i) {
        return this.positionOffset_.get(i);
    }

    private void ensurePositionOffsetIsMutable() {
        Internal.ProtobufList<BaseCarContainer$UpgradePositionOffsetProto> list = this.positionOffset_;
        if (!list.isModifiable()) {
            this.positionOffset_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setPositionOffset(int i, BaseCarContainer$UpgradePositionOffsetProto value) {
        if (value != null) {
            ensurePositionOffsetIsMutable();
            this.positionOffset_.set(i, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addPositionOffset(BaseCarContainer$UpgradePositionOffsetProto value) {
        if (value != null) {
            ensurePositionOffsetIsMutable();
            this.positionOffset_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addPositionOffset(int i, BaseCarContainer$UpgradePositionOffsetProto value) {
        if (value != null) {
            ensurePositionOffsetIsMutable();
            this.positionOffset_.add(i, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllPositionOffset(Iterable<? extends BaseCarContainer$UpgradePositionOffsetProto> iterable) {
        ensurePositionOffsetIsMutable();
        AbstractMessageLite.addAll(iterable, this.positionOffset_);
    }

    private void clearPositionOffset() {
        this.positionOffset_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePositionOffset(int i) {
        ensurePositionOffsetIsMutable();
        this.positionOffset_.remove(i);
    }

    public boolean hasHash() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getHash() {
        return this.hash_;
    }

    private void setHash(long value) {
        this.bitField0_ |= 1;
        this.hash_ = value;
    }

    private void clearHash() {
        this.bitField0_ &= -2;
        this.hash_ = 0;
    }

    public static BaseCarContainer$UpgradePositionRepositoryProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BaseCarContainer$UpgradePositionRepositoryProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BaseCarContainer$UpgradePositionRepositoryProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$UpgradePositionRepositoryProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$UpgradePositionRepositoryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$UpgradePositionRepositoryProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$UpgradePositionRepositoryProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BaseCarContainer$UpgradePositionRepositoryProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BaseCarContainer$UpgradePositionRepositoryProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$UpgradePositionRepositoryProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$UpgradePositionRepositoryProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BaseCarContainer$UpgradePositionRepositoryProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BaseCarContainer$UpgradePositionRepositoryProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$UpgradePositionRepositoryProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "positionOffset_", BaseCarContainer$UpgradePositionOffsetProto.class, "hash_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1002\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$UpgradePositionRepositoryProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$UpgradePositionRepositoryProto.class) {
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

    public static BaseCarContainer$UpgradePositionRepositoryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseCarContainer$UpgradePositionRepositoryProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$UpgradePositionRepositoryProto.class, DEFAULT_INSTANCE);
    }
}
