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

public final class Enemy$ChampionshipEnemiesProto extends GeneratedMessageLite<Enemy$ChampionshipEnemiesProto, Enemy$ChampionshipEnemiesProto.Builder> implements MessageLiteOrBuilder {
    public static final int LIST_FIELD_NUMBER = 1;
    public static final int ISNEEDUPDATE_FIELD_NUMBER = 2;
    public static final int ENEMIES_FIELD_NUMBER = 3;
    public static final int ACTIVE_FIELD_NUMBER = 4;
    private static final Enemy$ChampionshipEnemiesProto DEFAULT_INSTANCE = new Enemy$ChampionshipEnemiesProto();
    private static volatile Parser<Enemy$ChampionshipEnemiesProto> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<Enemy$EnemyProto> list_;
    private boolean isNeedUpdate_;
    private Internal.ProtobufList<Enemy$EnemyProto> enemies_;
    private boolean active_;

    private Enemy$ChampionshipEnemiesProto() {
        this.list_ = emptyProtobufList();
        this.enemies_ = emptyProtobufList();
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

    public boolean hasIsNeedUpdate() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean getIsNeedUpdate() {
        return this.isNeedUpdate_;
    }

    private void setIsNeedUpdate(boolean value) {
        this.bitField0_ |= 1;
        this.isNeedUpdate_ = value;
    }

    private void clearIsNeedUpdate() {
        this.bitField0_ &= -2;
        this.isNeedUpdate_ = false;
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

    public boolean hasActive() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean getActive() {
        return this.active_;
    }

    private void setActive(boolean value) {
        this.bitField0_ |= 2;
        this.active_ = value;
    }

    private void clearActive() {
        this.bitField0_ &= -3;
        this.active_ = false;
    }

    public static Enemy$ChampionshipEnemiesProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$ChampionshipEnemiesProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$ChampionshipEnemiesProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$ChampionshipEnemiesProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$ChampionshipEnemiesProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$ChampionshipEnemiesProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$ChampionshipEnemiesProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$ChampionshipEnemiesProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$ChampionshipEnemiesProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Enemy$ChampionshipEnemiesProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Enemy$ChampionshipEnemiesProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Enemy$ChampionshipEnemiesProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Enemy$ChampionshipEnemiesProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Enemy$ChampionshipEnemiesProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0002\0\u0001\u001b\u0002\u1007\0\u0003\u001b\u0004\u1007\u0001", new Object[]{"bitField0_", "list_", Enemy$EnemyProto.class, "isNeedUpdate_", "enemies_", Enemy$EnemyProto.class, "active_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Enemy$ChampionshipEnemiesProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Enemy$ChampionshipEnemiesProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Enemy$ChampionshipEnemiesProto.class, DEFAULT_INSTANCE);
    }

    public static Enemy$ChampionshipEnemiesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Enemy$ChampionshipEnemiesProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Enemy$ChampionshipEnemiesProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Enemy$EnemyProto> getListList() {
            return java.util.Collections.unmodifiableList(((Enemy$ChampionshipEnemiesProto) this.instance).getListList());
        }

        public int getListCount() {
            return ((Enemy$ChampionshipEnemiesProto) this.instance).getListCount();
        }

        public Enemy$EnemyProto getList(int index) {
            return ((Enemy$ChampionshipEnemiesProto) this.instance).getList(index);
        }

        public Builder setList(int index, Enemy$EnemyProto value) {
            copyOnWrite();
            ((Enemy$ChampionshipEnemiesProto) this.instance).setList(index, value);
            return this;
        }

        public Builder addList(Enemy$EnemyProto value) {
            copyOnWrite();
            ((Enemy$ChampionshipEnemiesProto) this.instance).addList(value);
            return this;
        }

        public Builder addList(Enemy$EnemyProto.Builder builderForValue) {
            copyOnWrite();
            ((Enemy$ChampionshipEnemiesProto) this.instance).addList(builderForValue.build());
            return this;
        }

        public Builder addAllList(Iterable<? extends Enemy$EnemyProto> values) {
            copyOnWrite();
            ((Enemy$ChampionshipEnemiesProto) this.instance).addAllList(values);
            return this;
        }

        public Builder clearList() {
            copyOnWrite();
            ((Enemy$ChampionshipEnemiesProto) this.instance).clearList();
            return this;
        }

        public Builder removeList(int index) {
            copyOnWrite();
            ((Enemy$ChampionshipEnemiesProto) this.instance).removeList(index);
            return this;
        }

        public boolean hasIsNeedUpdate() {
            return ((Enemy$ChampionshipEnemiesProto) this.instance).hasIsNeedUpdate();
        }

        public boolean getIsNeedUpdate() {
            return ((Enemy$ChampionshipEnemiesProto) this.instance).getIsNeedUpdate();
        }

        public Builder setIsNeedUpdate(boolean value) {
            copyOnWrite();
            ((Enemy$ChampionshipEnemiesProto) this.instance).setIsNeedUpdate(value);
            return this;
        }

        public Builder clearIsNeedUpdate() {
            copyOnWrite();
            ((Enemy$ChampionshipEnemiesProto) this.instance).clearIsNeedUpdate();
            return this;
        }

        public List<Enemy$EnemyProto> getEnemiesList() {
            return java.util.Collections.unmodifiableList(((Enemy$ChampionshipEnemiesProto) this.instance).getEnemiesList());
        }

        public int getEnemiesCount() {
            return ((Enemy$ChampionshipEnemiesProto) this.instance).getEnemiesCount();
        }

        public Enemy$EnemyProto getEnemies(int index) {
            return ((Enemy$ChampionshipEnemiesProto) this.instance).getEnemies(index);
        }

        public Builder setEnemies(int index, Enemy$EnemyProto value) {
            copyOnWrite();
            ((Enemy$ChampionshipEnemiesProto) this.instance).setEnemies(index, value);
            return this;
        }

        public Builder addEnemies(Enemy$EnemyProto value) {
            copyOnWrite();
            ((Enemy$ChampionshipEnemiesProto) this.instance).addEnemies(value);
            return this;
        }

        public Builder addEnemies(Enemy$EnemyProto.Builder builderForValue) {
            copyOnWrite();
            ((Enemy$ChampionshipEnemiesProto) this.instance).addEnemies(builderForValue.build());
            return this;
        }

        public Builder addAllEnemies(Iterable<? extends Enemy$EnemyProto> values) {
            copyOnWrite();
            ((Enemy$ChampionshipEnemiesProto) this.instance).addAllEnemies(values);
            return this;
        }

        public Builder clearEnemies() {
            copyOnWrite();
            ((Enemy$ChampionshipEnemiesProto) this.instance).clearEnemies();
            return this;
        }

        public Builder removeEnemies(int index) {
            copyOnWrite();
            ((Enemy$ChampionshipEnemiesProto) this.instance).removeEnemies(index);
            return this;
        }

        public boolean hasActive() {
            return ((Enemy$ChampionshipEnemiesProto) this.instance).hasActive();
        }

        public boolean getActive() {
            return ((Enemy$ChampionshipEnemiesProto) this.instance).getActive();
        }

        public Builder setActive(boolean value) {
            copyOnWrite();
            ((Enemy$ChampionshipEnemiesProto) this.instance).setActive(value);
            return this;
        }

        public Builder clearActive() {
            copyOnWrite();
            ((Enemy$ChampionshipEnemiesProto) this.instance).clearActive();
            return this;
        }
    }
}
