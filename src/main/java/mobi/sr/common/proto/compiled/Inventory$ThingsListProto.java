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

public final class Inventory$ThingsListProto extends GeneratedMessageLite<Inventory$ThingsListProto, Inventory$ThingsListProto.Builder> implements MessageLiteOrBuilder {
    public static final int THINGS_FIELD_NUMBER = 1;
    private static final Inventory$ThingsListProto DEFAULT_INSTANCE = new Inventory$ThingsListProto();
    private static volatile Parser<Inventory$ThingsListProto> PARSER;
    private Internal.ProtobufList<Inventory$ThingProto> things_;

    private Inventory$ThingsListProto() {
        this.things_ = emptyProtobufList();
    }

    public List<Inventory$ThingProto> getThingsList() {
        return this.things_;
    }

    public int getThingsCount() {
        return this.things_.size();
    }

    public Inventory$ThingProto getThings(int index) {
        return this.things_.get(index);
    }

    private void ensureThingsIsMutable() {
        Internal.ProtobufList<Inventory$ThingProto> tmp = this.things_;
        if (!tmp.isModifiable()) {
            this.things_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setThings(int index, Inventory$ThingProto value) {
        value.getClass();
        ensureThingsIsMutable();
        this.things_.set(index, value);
    }

    private void addThings(Inventory$ThingProto value) {
        value.getClass();
        ensureThingsIsMutable();
        this.things_.add(value);
    }

    private void addAllThings(Iterable<? extends Inventory$ThingProto> values) {
        ensureThingsIsMutable();
        AbstractMessageLite.addAll(values, this.things_);
    }

    private void clearThings() {
        this.things_ = emptyProtobufList();
    }

    private void removeThings(int index) {
        ensureThingsIsMutable();
        this.things_.remove(index);
    }

    public static Inventory$ThingsListProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingsListProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingsListProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingsListProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingsListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingsListProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingsListProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Inventory$ThingsListProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Inventory$ThingsListProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Inventory$ThingsListProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Inventory$ThingsListProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Inventory$ThingsListProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Inventory$ThingsListProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Inventory$ThingsListProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"things_", Inventory$ThingProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Inventory$ThingsListProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Inventory$ThingsListProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Inventory$ThingsListProto.class, DEFAULT_INSTANCE);
    }

    public static Inventory$ThingsListProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Inventory$ThingsListProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Inventory$ThingsListProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Inventory$ThingProto> getThingsList() {
            return java.util.Collections.unmodifiableList(((Inventory$ThingsListProto) this.instance).getThingsList());
        }

        public int getThingsCount() {
            return ((Inventory$ThingsListProto) this.instance).getThingsCount();
        }

        public Inventory$ThingProto getThings(int index) {
            return ((Inventory$ThingsListProto) this.instance).getThings(index);
        }

        public Builder setThings(int index, Inventory$ThingProto value) {
            copyOnWrite();
            ((Inventory$ThingsListProto) this.instance).setThings(index, value);
            return this;
        }

        public Builder addThings(Inventory$ThingProto value) {
            copyOnWrite();
            ((Inventory$ThingsListProto) this.instance).addThings(value);
            return this;
        }

        public Builder addThings(Inventory$ThingProto.Builder builderForValue) {
            copyOnWrite();
            ((Inventory$ThingsListProto) this.instance).addThings(builderForValue.build());
            return this;
        }

        public Builder addAllThings(Iterable<? extends Inventory$ThingProto> values) {
            copyOnWrite();
            ((Inventory$ThingsListProto) this.instance).addAllThings(values);
            return this;
        }

        public Builder clearThings() {
            copyOnWrite();
            ((Inventory$ThingsListProto) this.instance).clearThings();
            return this;
        }

        public Builder removeThings(int index) {
            copyOnWrite();
            ((Inventory$ThingsListProto) this.instance).removeThings(index);
            return this;
        }
    }
}
