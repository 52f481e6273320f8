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

public final class Enemy$PointsEnemiesProto extends GeneratedMessageLite<Enemy$PointsEnemiesProto, Enemy$PointsEnemiesProto.Builder> implements MessageLiteOrBuilder {
    public static final int ENEMIES_FIELD_NUMBER = 1;
    public static final int ENABLED_FIELD_NUMBER = 2;
    private static final Enemy$PointsEnemiesProto DEFAULT_INSTANCE = new Enemy$PointsEnemiesProto();
    private static volatile Parser<Enemy$PointsEnemiesProto> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<Enemy$EnemyProto> enemies_;
    private boolean enabled_;

    private Enemy$PointsEnemiesProto() {
        this.enemies_ = emptyProtobufList();
    }

    public List<Enemy$EnemyProto> getEnemiesList() {
        return this.enemies_;
    }

    public int getEnemiesCount() {
        return this.enemies_.size();
    }

    public Enemy$EnemyProto getEnemies(int index) {
        return this.enemies_.get(index);
    }

    private void ensureEnemiesIsMutable() {
        Internal.ProtobufList<Enemy$EnemyProto> tmp = this.enemies_;
        if (!tmp.isModifiable()) {
            this.enemies_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEnemies(int index, Enemy$EnemyProto value) {
        value.getClass();
        ensureEnemiesIsMutable();
        this.enemies_.set(index, value);
    }

    private void addEnemies(Enemy$EnemyProto value) {
        value.getClass();
        ensureEnemiesIsMutable();
        this.enemies_.add(value);
    }

    private void addAllEnemies(Iterable<? extends Enemy$EnemyProto> values) {
        ensureEnemiesIsMutable();
        AbstractMessageLite.addAll(values, this.enemies_);
    }

    private void clearEnemies() {
        this.enemies_ = emptyProtobufList();
    }

    private void removeEnemies(int index) {
        ensureEnemiesIsMutable();
        this.enemies_.remove(index);
    }

    public boolean hasEnabled() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean getEnabled() {
        return this.enabled_;
    }

    private void setEnabled(boolean value) {
        this.bitField0_ |= 1;
        this.enabled_ = value;
    }

    private void clearEnabled() {
        this.bitField0_ &= -2;
        this.enabled_ = false;
    }

    public static Enemy$PointsEnemiesProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$PointsEnemiesProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$PointsEnemiesProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$PointsEnemiesProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$PointsEnemiesProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$PointsEnemiesProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$PointsEnemiesProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$PointsEnemiesProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$PointsEnemiesProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Enemy$PointsEnemiesProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Enemy$PointsEnemiesProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Enemy$PointsEnemiesProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Enemy$PointsEnemiesProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Enemy$PointsEnemiesProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1007\0", new Object[]{"bitField0_", "enemies_", Enemy$EnemyProto.class, "enabled_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Enemy$PointsEnemiesProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Enemy$PointsEnemiesProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Enemy$PointsEnemiesProto.class, DEFAULT_INSTANCE);
    }

    public static Enemy$PointsEnemiesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Enemy$PointsEnemiesProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Enemy$PointsEnemiesProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Enemy$EnemyProto> getEnemiesList() {
            return java.util.Collections.unmodifiableList(((Enemy$PointsEnemiesProto) this.instance).getEnemiesList());
        }

        public int getEnemiesCount() {
            return ((Enemy$PointsEnemiesProto) this.instance).getEnemiesCount();
        }

        public Enemy$EnemyProto getEnemies(int index) {
            return ((Enemy$PointsEnemiesProto) this.instance).getEnemies(index);
        }

        public Builder setEnemies(int index, Enemy$EnemyProto value) {
            copyOnWrite();
            ((Enemy$PointsEnemiesProto) this.instance).setEnemies(index, value);
            return this;
        }

        public Builder addEnemies(Enemy$EnemyProto value) {
            copyOnWrite();
            ((Enemy$PointsEnemiesProto) this.instance).addEnemies(value);
            return this;
        }

        public Builder addEnemies(Enemy$EnemyProto.Builder builderForValue) {
            copyOnWrite();
            ((Enemy$PointsEnemiesProto) this.instance).addEnemies(builderForValue.build());
            return this;
        }

        public Builder addAllEnemies(Iterable<? extends Enemy$EnemyProto> values) {
            copyOnWrite();
            ((Enemy$PointsEnemiesProto) this.instance).addAllEnemies(values);
            return this;
        }

        public Builder clearEnemies() {
            copyOnWrite();
            ((Enemy$PointsEnemiesProto) this.instance).clearEnemies();
            return this;
        }

        public Builder removeEnemies(int index) {
            copyOnWrite();
            ((Enemy$PointsEnemiesProto) this.instance).removeEnemies(index);
            return this;
        }

        public boolean hasEnabled() {
            return ((Enemy$PointsEnemiesProto) this.instance).hasEnabled();
        }

        public boolean getEnabled() {
            return ((Enemy$PointsEnemiesProto) this.instance).getEnabled();
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            ((Enemy$PointsEnemiesProto) this.instance).setEnabled(value);
            return this;
        }

        public Builder clearEnabled() {
            copyOnWrite();
            ((Enemy$PointsEnemiesProto) this.instance).clearEnabled();
            return this;
        }
    }
}
