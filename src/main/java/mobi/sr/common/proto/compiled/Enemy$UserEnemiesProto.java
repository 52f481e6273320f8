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

public final class Enemy$UserEnemiesProto extends GeneratedMessageLite<Enemy$UserEnemiesProto, Enemy$UserEnemiesProto.Builder> implements MessageLiteOrBuilder {
    public static final int CARID_FIELD_NUMBER = 1;
    public static final int LIST_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static final Enemy$UserEnemiesProto DEFAULT_INSTANCE = new Enemy$UserEnemiesProto();
    private static volatile Parser<Enemy$UserEnemiesProto> PARSER;
    private int bitField0_;
    private long carId_;
    private Internal.ProtobufList<Enemy$EnemyProto> list_;
    private long version_;

    private Enemy$UserEnemiesProto() {
        this.list_ = emptyProtobufList();
    }

    public boolean hasCarId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getCarId() {
        return this.carId_;
    }

    private void setCarId(long value) {
        this.bitField0_ |= 1;
        this.carId_ = value;
    }

    private void clearCarId() {
        this.bitField0_ &= -2;
        this.carId_ = 0L;
    }

    public List<Enemy$EnemyProto> getListList() {
        return this.list_;
    }

    public int getListCount() {
        return this.list_.size();
    }

    public Enemy$EnemyProto getList(int index) {
        return this.list_.get(index);
    }

    private void ensureListIsMutable() {
        Internal.ProtobufList<Enemy$EnemyProto> tmp = this.list_;
        if (!tmp.isModifiable()) {
            this.list_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setList(int index, Enemy$EnemyProto value) {
        value.getClass();
        ensureListIsMutable();
        this.list_.set(index, value);
    }

    private void addList(Enemy$EnemyProto value) {
        value.getClass();
        ensureListIsMutable();
        this.list_.add(value);
    }

    private void addAllList(Iterable<? extends Enemy$EnemyProto> values) {
        ensureListIsMutable();
        AbstractMessageLite.addAll(values, this.list_);
    }

    private void clearList() {
        this.list_ = emptyProtobufList();
    }

    private void removeList(int index) {
        ensureListIsMutable();
        this.list_.remove(index);
    }

    public boolean hasVersion() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getVersion() {
        return this.version_;
    }

    private void setVersion(long value) {
        this.bitField0_ |= 2;
        this.version_ = value;
    }

    private void clearVersion() {
        this.bitField0_ &= -3;
        this.version_ = 0L;
    }

    public static Enemy$UserEnemiesProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$UserEnemiesProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$UserEnemiesProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$UserEnemiesProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$UserEnemiesProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$UserEnemiesProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$UserEnemiesProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$UserEnemiesProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$UserEnemiesProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Enemy$UserEnemiesProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Enemy$UserEnemiesProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Enemy$UserEnemiesProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Enemy$UserEnemiesProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Enemy$UserEnemiesProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1002\0\u0002\u001b\u0003\u1002\u0001", new Object[]{"bitField0_", "carId_", "list_", Enemy$EnemyProto.class, "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Enemy$UserEnemiesProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Enemy$UserEnemiesProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Enemy$UserEnemiesProto.class, DEFAULT_INSTANCE);
    }

    public static Enemy$UserEnemiesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Enemy$UserEnemiesProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Enemy$UserEnemiesProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCarId() {
            return ((Enemy$UserEnemiesProto) this.instance).hasCarId();
        }

        public long getCarId() {
            return ((Enemy$UserEnemiesProto) this.instance).getCarId();
        }

        public Builder setCarId(long value) {
            copyOnWrite();
            ((Enemy$UserEnemiesProto) this.instance).setCarId(value);
            return this;
        }

        public Builder clearCarId() {
            copyOnWrite();
            ((Enemy$UserEnemiesProto) this.instance).clearCarId();
            return this;
        }

        public List<Enemy$EnemyProto> getListList() {
            return java.util.Collections.unmodifiableList(((Enemy$UserEnemiesProto) this.instance).getListList());
        }

        public int getListCount() {
            return ((Enemy$UserEnemiesProto) this.instance).getListCount();
        }

        public Enemy$EnemyProto getList(int index) {
            return ((Enemy$UserEnemiesProto) this.instance).getList(index);
        }

        public Builder setList(int index, Enemy$EnemyProto value) {
            copyOnWrite();
            ((Enemy$UserEnemiesProto) this.instance).setList(index, value);
            return this;
        }

        public Builder addList(Enemy$EnemyProto value) {
            copyOnWrite();
            ((Enemy$UserEnemiesProto) this.instance).addList(value);
            return this;
        }

        public Builder addList(Enemy$EnemyProto.Builder builderForValue) {
            copyOnWrite();
            ((Enemy$UserEnemiesProto) this.instance).addList(builderForValue.build());
            return this;
        }

        public Builder addAllList(Iterable<? extends Enemy$EnemyProto> values) {
            copyOnWrite();
            ((Enemy$UserEnemiesProto) this.instance).addAllList(values);
            return this;
        }

        public Builder clearList() {
            copyOnWrite();
            ((Enemy$UserEnemiesProto) this.instance).clearList();
            return this;
        }

        public Builder removeList(int index) {
            copyOnWrite();
            ((Enemy$UserEnemiesProto) this.instance).removeList(index);
            return this;
        }

        public boolean hasVersion() {
            return ((Enemy$UserEnemiesProto) this.instance).hasVersion();
        }

        public long getVersion() {
            return ((Enemy$UserEnemiesProto) this.instance).getVersion();
        }

        public Builder setVersion(long value) {
            copyOnWrite();
            ((Enemy$UserEnemiesProto) this.instance).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((Enemy$UserEnemiesProto) this.instance).clearVersion();
            return this;
        }
    }
}
