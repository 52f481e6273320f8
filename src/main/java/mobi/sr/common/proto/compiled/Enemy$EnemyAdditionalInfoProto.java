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

public final class Enemy$EnemyAdditionalInfoProto extends GeneratedMessageLite<Enemy$EnemyAdditionalInfoProto, Enemy$EnemyAdditionalInfoProto.Builder> implements MessageLiteOrBuilder {
    public static final int FINISHPARAMS_FIELD_NUMBER = 1;
    private static final Enemy$EnemyAdditionalInfoProto DEFAULT_INSTANCE = new Enemy$EnemyAdditionalInfoProto();
    private static volatile Parser<Enemy$EnemyAdditionalInfoProto> PARSER;
    private int bitField0_;
    private ByteString finishParams_;

    private Enemy$EnemyAdditionalInfoProto() {
        this.finishParams_ = ByteString.EMPTY;
    }

    public boolean hasFinishParams() {
        return (this.bitField0_ & 1) != 0;
    }

    public ByteString getFinishParams() {
        return this.finishParams_;
    }

    private void setFinishParams(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.finishParams_ = value;
    }

    private void clearFinishParams() {
        this.bitField0_ &= -2;
        this.finishParams_ = getDefaultInstance().getFinishParams();
    }

    public static Enemy$EnemyAdditionalInfoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$EnemyAdditionalInfoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$EnemyAdditionalInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$EnemyAdditionalInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$EnemyAdditionalInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$EnemyAdditionalInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$EnemyAdditionalInfoProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$EnemyAdditionalInfoProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$EnemyAdditionalInfoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Enemy$EnemyAdditionalInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Enemy$EnemyAdditionalInfoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Enemy$EnemyAdditionalInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Enemy$EnemyAdditionalInfoProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Enemy$EnemyAdditionalInfoProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100a\0", new Object[]{"bitField0_", "finishParams_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Enemy$EnemyAdditionalInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Enemy$EnemyAdditionalInfoProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Enemy$EnemyAdditionalInfoProto.class, DEFAULT_INSTANCE);
    }

    public static Enemy$EnemyAdditionalInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Enemy$EnemyAdditionalInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Enemy$EnemyAdditionalInfoProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasFinishParams() {
            return ((Enemy$EnemyAdditionalInfoProto) this.instance).hasFinishParams();
        }

        public ByteString getFinishParams() {
            return ((Enemy$EnemyAdditionalInfoProto) this.instance).getFinishParams();
        }

        public Builder setFinishParams(ByteString value) {
            copyOnWrite();
            ((Enemy$EnemyAdditionalInfoProto) this.instance).setFinishParams(value);
            return this;
        }

        public Builder clearFinishParams() {
            copyOnWrite();
            ((Enemy$EnemyAdditionalInfoProto) this.instance).clearFinishParams();
            return this;
        }
    }
}
