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

public final class Database$AvatarsDatabaseProto extends GeneratedMessageLite<Database$AvatarsDatabaseProto, Database$AvatarsDatabaseProto.Builder> implements MessageLiteOrBuilder {
    public static final int AVATARSBASE_FIELD_NUMBER = 1;
    public static final int FRAMESBASE_FIELD_NUMBER = 2;
    public static final int PREDICATESPROTO_FIELD_NUMBER = 3;
    private static final Database$AvatarsDatabaseProto DEFAULT_INSTANCE = new Database$AvatarsDatabaseProto();
    private static volatile Parser<Database$AvatarsDatabaseProto> PARSER;
    private Internal.ProtobufList<Avatars$AbstractBaseEntityProto> avatarsBase_;
    private Internal.ProtobufList<Avatars$AbstractBaseEntityProto> framesBase_;
    private Internal.ProtobufList<Avatars$AvatarPredicateBaseProto> predicatesProto_;

    private Database$AvatarsDatabaseProto() {
        this.avatarsBase_ = emptyProtobufList();
        this.framesBase_ = emptyProtobufList();
        this.predicatesProto_ = emptyProtobufList();
    }

    public List<Avatars$AbstractBaseEntityProto> getAvatarsBaseList() {
        return this.avatarsBase_;
    }

    public int getAvatarsBaseCount() {
        return this.avatarsBase_.size();
    }

    public Avatars$AbstractBaseEntityProto getAvatarsBase(int index) {
        return this.avatarsBase_.get(index);
    }

    private void ensureAvatarsBaseIsMutable() {
        Internal.ProtobufList<Avatars$AbstractBaseEntityProto> tmp = this.avatarsBase_;
        if (!tmp.isModifiable()) {
            this.avatarsBase_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAvatarsBase(int index, Avatars$AbstractBaseEntityProto value) {
        value.getClass();
        ensureAvatarsBaseIsMutable();
        this.avatarsBase_.set(index, value);
    }

    private void addAvatarsBase(Avatars$AbstractBaseEntityProto value) {
        value.getClass();
        ensureAvatarsBaseIsMutable();
        this.avatarsBase_.add(value);
    }

    private void addAllAvatarsBase(Iterable<? extends Avatars$AbstractBaseEntityProto> values) {
        ensureAvatarsBaseIsMutable();
        AbstractMessageLite.addAll(values, this.avatarsBase_);
    }

    private void clearAvatarsBase() {
        this.avatarsBase_ = emptyProtobufList();
    }

    private void removeAvatarsBase(int index) {
        ensureAvatarsBaseIsMutable();
        this.avatarsBase_.remove(index);
    }

    public List<Avatars$AbstractBaseEntityProto> getFramesBaseList() {
        return this.framesBase_;
    }

    public int getFramesBaseCount() {
        return this.framesBase_.size();
    }

    public Avatars$AbstractBaseEntityProto getFramesBase(int index) {
        return this.framesBase_.get(index);
    }

    private void ensureFramesBaseIsMutable() {
        Internal.ProtobufList<Avatars$AbstractBaseEntityProto> tmp = this.framesBase_;
        if (!tmp.isModifiable()) {
            this.framesBase_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setFramesBase(int index, Avatars$AbstractBaseEntityProto value) {
        value.getClass();
        ensureFramesBaseIsMutable();
        this.framesBase_.set(index, value);
    }

    private void addFramesBase(Avatars$AbstractBaseEntityProto value) {
        value.getClass();
        ensureFramesBaseIsMutable();
        this.framesBase_.add(value);
    }

    private void addAllFramesBase(Iterable<? extends Avatars$AbstractBaseEntityProto> values) {
        ensureFramesBaseIsMutable();
        AbstractMessageLite.addAll(values, this.framesBase_);
    }

    private void clearFramesBase() {
        this.framesBase_ = emptyProtobufList();
    }

    private void removeFramesBase(int index) {
        ensureFramesBaseIsMutable();
        this.framesBase_.remove(index);
    }

    public List<Avatars$AvatarPredicateBaseProto> getPredicatesProtoList() {
        return this.predicatesProto_;
    }

    public int getPredicatesProtoCount() {
        return this.predicatesProto_.size();
    }

    public Avatars$AvatarPredicateBaseProto getPredicatesProto(int index) {
        return this.predicatesProto_.get(index);
    }

    private void ensurePredicatesProtoIsMutable() {
        Internal.ProtobufList<Avatars$AvatarPredicateBaseProto> tmp = this.predicatesProto_;
        if (!tmp.isModifiable()) {
            this.predicatesProto_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPredicatesProto(int index, Avatars$AvatarPredicateBaseProto value) {
        value.getClass();
        ensurePredicatesProtoIsMutable();
        this.predicatesProto_.set(index, value);
    }

    private void addPredicatesProto(Avatars$AvatarPredicateBaseProto value) {
        value.getClass();
        ensurePredicatesProtoIsMutable();
        this.predicatesProto_.add(value);
    }

    private void addAllPredicatesProto(Iterable<? extends Avatars$AvatarPredicateBaseProto> values) {
        ensurePredicatesProtoIsMutable();
        AbstractMessageLite.addAll(values, this.predicatesProto_);
    }

    private void clearPredicatesProto() {
        this.predicatesProto_ = emptyProtobufList();
    }

    private void removePredicatesProto(int index) {
        ensurePredicatesProtoIsMutable();
        this.predicatesProto_.remove(index);
    }

    public static Database$AvatarsDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$AvatarsDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$AvatarsDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$AvatarsDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$AvatarsDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$AvatarsDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$AvatarsDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$AvatarsDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$AvatarsDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$AvatarsDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$AvatarsDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$AvatarsDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$AvatarsDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$AvatarsDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\0\u0001\u0003\u0003\0\u0003\0\u0001\u001b\u0002\u001b\u0003\u001b", new Object[]{"avatarsBase_", Avatars$AbstractBaseEntityProto.class, "framesBase_", Avatars$AbstractBaseEntityProto.class, "predicatesProto_", Avatars$AvatarPredicateBaseProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$AvatarsDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$AvatarsDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$AvatarsDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$AvatarsDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$AvatarsDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$AvatarsDatabaseProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Avatars$AbstractBaseEntityProto> getAvatarsBaseList() {
            return java.util.Collections.unmodifiableList(((Database$AvatarsDatabaseProto) this.instance).getAvatarsBaseList());
        }

        public int getAvatarsBaseCount() {
            return ((Database$AvatarsDatabaseProto) this.instance).getAvatarsBaseCount();
        }

        public Avatars$AbstractBaseEntityProto getAvatarsBase(int index) {
            return ((Database$AvatarsDatabaseProto) this.instance).getAvatarsBase(index);
        }

        public Builder setAvatarsBase(int index, Avatars$AbstractBaseEntityProto value) {
            copyOnWrite();
            ((Database$AvatarsDatabaseProto) this.instance).setAvatarsBase(index, value);
            return this;
        }

        public Builder addAvatarsBase(Avatars$AbstractBaseEntityProto value) {
            copyOnWrite();
            ((Database$AvatarsDatabaseProto) this.instance).addAvatarsBase(value);
            return this;
        }

        public Builder addAllAvatarsBase(Iterable<? extends Avatars$AbstractBaseEntityProto> values) {
            copyOnWrite();
            ((Database$AvatarsDatabaseProto) this.instance).addAllAvatarsBase(values);
            return this;
        }

        public Builder clearAvatarsBase() {
            copyOnWrite();
            ((Database$AvatarsDatabaseProto) this.instance).clearAvatarsBase();
            return this;
        }

        public Builder removeAvatarsBase(int index) {
            copyOnWrite();
            ((Database$AvatarsDatabaseProto) this.instance).removeAvatarsBase(index);
            return this;
        }

        public List<Avatars$AbstractBaseEntityProto> getFramesBaseList() {
            return java.util.Collections.unmodifiableList(((Database$AvatarsDatabaseProto) this.instance).getFramesBaseList());
        }

        public int getFramesBaseCount() {
            return ((Database$AvatarsDatabaseProto) this.instance).getFramesBaseCount();
        }

        public Avatars$AbstractBaseEntityProto getFramesBase(int index) {
            return ((Database$AvatarsDatabaseProto) this.instance).getFramesBase(index);
        }

        public Builder setFramesBase(int index, Avatars$AbstractBaseEntityProto value) {
            copyOnWrite();
            ((Database$AvatarsDatabaseProto) this.instance).setFramesBase(index, value);
            return this;
        }

        public Builder addFramesBase(Avatars$AbstractBaseEntityProto value) {
            copyOnWrite();
            ((Database$AvatarsDatabaseProto) this.instance).addFramesBase(value);
            return this;
        }

        public Builder addAllFramesBase(Iterable<? extends Avatars$AbstractBaseEntityProto> values) {
            copyOnWrite();
            ((Database$AvatarsDatabaseProto) this.instance).addAllFramesBase(values);
            return this;
        }

        public Builder clearFramesBase() {
            copyOnWrite();
            ((Database$AvatarsDatabaseProto) this.instance).clearFramesBase();
            return this;
        }

        public Builder removeFramesBase(int index) {
            copyOnWrite();
            ((Database$AvatarsDatabaseProto) this.instance).removeFramesBase(index);
            return this;
        }

        public List<Avatars$AvatarPredicateBaseProto> getPredicatesProtoList() {
            return java.util.Collections.unmodifiableList(((Database$AvatarsDatabaseProto) this.instance).getPredicatesProtoList());
        }

        public int getPredicatesProtoCount() {
            return ((Database$AvatarsDatabaseProto) this.instance).getPredicatesProtoCount();
        }

        public Avatars$AvatarPredicateBaseProto getPredicatesProto(int index) {
            return ((Database$AvatarsDatabaseProto) this.instance).getPredicatesProto(index);
        }

        public Builder setPredicatesProto(int index, Avatars$AvatarPredicateBaseProto value) {
            copyOnWrite();
            ((Database$AvatarsDatabaseProto) this.instance).setPredicatesProto(index, value);
            return this;
        }

        public Builder addPredicatesProto(Avatars$AvatarPredicateBaseProto value) {
            copyOnWrite();
            ((Database$AvatarsDatabaseProto) this.instance).addPredicatesProto(value);
            return this;
        }

        public Builder addAllPredicatesProto(Iterable<? extends Avatars$AvatarPredicateBaseProto> values) {
            copyOnWrite();
            ((Database$AvatarsDatabaseProto) this.instance).addAllPredicatesProto(values);
            return this;
        }

        public Builder clearPredicatesProto() {
            copyOnWrite();
            ((Database$AvatarsDatabaseProto) this.instance).clearPredicatesProto();
            return this;
        }

        public Builder removePredicatesProto(int index) {
            copyOnWrite();
            ((Database$AvatarsDatabaseProto) this.instance).removePredicatesProto(index);
            return this;
        }
    }
}
