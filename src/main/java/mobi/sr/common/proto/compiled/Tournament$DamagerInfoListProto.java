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

public final class Tournament$DamagerInfoListProto extends GeneratedMessageLite<Tournament$DamagerInfoListProto, Tournament$DamagerInfoListProto.Builder> implements MessageLiteOrBuilder {
    public static final int LIST_FIELD_NUMBER = 1;
    public static final int DAMAGERS_FIELD_NUMBER = 2;
    private static final Tournament$DamagerInfoListProto DEFAULT_INSTANCE = new Tournament$DamagerInfoListProto();
    private static volatile Parser<Tournament$DamagerInfoListProto> PARSER;
    private Internal.ProtobufList<Tournament$DamagerInfoProto> list_;
    private Internal.ProtobufList<Tournament$DamagerInfoProto> damagers_;

    private Tournament$DamagerInfoListProto() {
        this.list_ = emptyProtobufList();
        this.damagers_ = emptyProtobufList();
    }

    public List<Tournament$DamagerInfoProto> getListList() {
        return this.list_;
    }

    public int getListCount() {
        return this.list_.size();
    }

    public Tournament$DamagerInfoProto getList(int index) {
        return this.list_.get(index);
    }

    private void ensureListIsMutable() {
        Internal.ProtobufList<Tournament$DamagerInfoProto> tmp = this.list_;
        if (!tmp.isModifiable()) {
            this.list_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setList(int index, Tournament$DamagerInfoProto value) {
        value.getClass();
        ensureListIsMutable();
        this.list_.set(index, value);
    }

    private void addList(Tournament$DamagerInfoProto value) {
        value.getClass();
        ensureListIsMutable();
        this.list_.add(value);
    }

    private void addAllList(Iterable<? extends Tournament$DamagerInfoProto> values) {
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

    public List<Tournament$DamagerInfoProto> getDamagersList() {
        return this.damagers_;
    }

    public int getDamagersCount() {
        return this.damagers_.size();
    }

    public Tournament$DamagerInfoProto getDamagers(int index) {
        return this.damagers_.get(index);
    }

    private void ensureDamagersIsMutable() {
        Internal.ProtobufList<Tournament$DamagerInfoProto> tmp = this.damagers_;
        if (!tmp.isModifiable()) {
            this.damagers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setDamagers(int index, Tournament$DamagerInfoProto value) {
        value.getClass();
        ensureDamagersIsMutable();
        this.damagers_.set(index, value);
    }

    private void addDamagers(Tournament$DamagerInfoProto value) {
        value.getClass();
        ensureDamagersIsMutable();
        this.damagers_.add(value);
    }

    private void addAllDamagers(Iterable<? extends Tournament$DamagerInfoProto> values) {
        ensureDamagersIsMutable();
        AbstractMessageLite.addAll(values, this.damagers_);
    }

    private void clearDamagers() {
        this.damagers_ = emptyProtobufList();
    }

    private void removeDamagers(int index) {
        ensureDamagersIsMutable();
        this.damagers_.remove(index);
    }

    public static Tournament$DamagerInfoListProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$DamagerInfoListProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$DamagerInfoListProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$DamagerInfoListProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$DamagerInfoListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$DamagerInfoListProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$DamagerInfoListProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$DamagerInfoListProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$DamagerInfoListProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$DamagerInfoListProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tournament$DamagerInfoListProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$DamagerInfoListProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tournament$DamagerInfoListProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tournament$DamagerInfoListProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001b\u0002\u001b", new Object[]{"list_", Tournament$DamagerInfoProto.class, "damagers_", Tournament$DamagerInfoProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tournament$DamagerInfoListProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Tournament$DamagerInfoListProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Tournament$DamagerInfoListProto.class, DEFAULT_INSTANCE);
    }

    public static Tournament$DamagerInfoListProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tournament$DamagerInfoListProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tournament$DamagerInfoListProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Tournament$DamagerInfoProto> getListList() {
            return java.util.Collections.unmodifiableList(((Tournament$DamagerInfoListProto) this.instance).getListList());
        }

        public int getListCount() {
            return ((Tournament$DamagerInfoListProto) this.instance).getListCount();
        }

        public Tournament$DamagerInfoProto getList(int index) {
            return ((Tournament$DamagerInfoListProto) this.instance).getList(index);
        }

        public Builder setList(int index, Tournament$DamagerInfoProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoListProto) this.instance).setList(index, value);
            return this;
        }

        public Builder addList(Tournament$DamagerInfoProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoListProto) this.instance).addList(value);
            return this;
        }

        public Builder addList(Tournament$DamagerInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$DamagerInfoListProto) this.instance).addList(builderForValue.build());
            return this;
        }

        public Builder addAllList(Iterable<? extends Tournament$DamagerInfoProto> values) {
            copyOnWrite();
            ((Tournament$DamagerInfoListProto) this.instance).addAllList(values);
            return this;
        }

        public Builder clearList() {
            copyOnWrite();
            ((Tournament$DamagerInfoListProto) this.instance).clearList();
            return this;
        }

        public Builder removeList(int index) {
            copyOnWrite();
            ((Tournament$DamagerInfoListProto) this.instance).removeList(index);
            return this;
        }

        public List<Tournament$DamagerInfoProto> getDamagersList() {
            return java.util.Collections.unmodifiableList(((Tournament$DamagerInfoListProto) this.instance).getDamagersList());
        }

        public int getDamagersCount() {
            return ((Tournament$DamagerInfoListProto) this.instance).getDamagersCount();
        }

        public Tournament$DamagerInfoProto getDamagers(int index) {
            return ((Tournament$DamagerInfoListProto) this.instance).getDamagers(index);
        }

        public Builder setDamagers(int index, Tournament$DamagerInfoProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoListProto) this.instance).setDamagers(index, value);
            return this;
        }

        public Builder addDamagers(Tournament$DamagerInfoProto value) {
            copyOnWrite();
            ((Tournament$DamagerInfoListProto) this.instance).addDamagers(value);
            return this;
        }

        public Builder addDamagers(Tournament$DamagerInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$DamagerInfoListProto) this.instance).addDamagers(builderForValue.build());
            return this;
        }

        public Builder addAllDamagers(Iterable<? extends Tournament$DamagerInfoProto> values) {
            copyOnWrite();
            ((Tournament$DamagerInfoListProto) this.instance).addAllDamagers(values);
            return this;
        }

        public Builder clearDamagers() {
            copyOnWrite();
            ((Tournament$DamagerInfoListProto) this.instance).clearDamagers();
            return this;
        }

        public Builder removeDamagers(int index) {
            copyOnWrite();
            ((Tournament$DamagerInfoListProto) this.instance).removeDamagers(index);
            return this;
        }
    }
}
