package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ConstructorMarker;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.TrackObjectType;
import mobi.briderix.racing.android.WorldDataObjectProtoOrBuilder;

public final class WorldDataContainer$WorldDataObjectProto extends GeneratedMessageLite<WorldDataContainer$WorldDataObjectProto, WorldDataContainer$WorldDataObjectProto.WorldDataObjectBuilder> implements WorldDataObjectProtoOrBuilder {
    public static final int DATA_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    private static final WorldDataContainer$WorldDataObjectProto DEFAULT_INSTANCE = new WorldDataContainer$WorldDataObjectProto();
    private static volatile Parser<WorldDataContainer$WorldDataObjectProto> PARSER;
    private int bitField0_;
    private ByteString data_ = ByteString.EMPTY;
    private long id_;
    private byte memoizedIsInitialized = (byte) 2;
    private int type_;

    public static final class WorldDataObjectBuilder extends GeneratedMessageLite.Builder<WorldDataContainer$WorldDataObjectProto, WorldDataObjectBuilder> implements WorldDataObjectProtoOrBuilder {
        public WorldDataObjectBuilder() {
            super(WorldDataContainer$WorldDataObjectProto.DEFAULT_INSTANCE);
        }

        public WorldDataObjectBuilder(ConstructorMarker marker) {
            this();
        }

        public WorldDataObjectBuilder setData(ByteString value) {
            copyOnWrite();
            ((WorldDataContainer$WorldDataObjectProto) this.instance).setData(value);
            return this;
        }

        public WorldDataObjectBuilder setId(long value) {
            copyOnWrite();
            ((WorldDataContainer$WorldDataObjectProto) this.instance).setId(value);
            return this;
        }

        public WorldDataObjectBuilder setType(TrackObjectType value) {
            copyOnWrite();
            ((WorldDataContainer$WorldDataObjectProto) this.instance).setType(value);
            return this;
        }
    }

    private WorldDataContainer$WorldDataObjectProto() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(WorldDataContainer$WorldDataObjectProto.class, DEFAULT_INSTANCE);
    }

    private void clearData() {
        this.bitField0_ &= -5;
        this.data_ = getDefaultInstance().getData();
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 0;
    }

    public static WorldDataContainer$WorldDataObjectProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WorldDataObjectBuilder newBuilder() {
        return (WorldDataObjectBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WorldDataContainer$WorldDataObjectProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$WorldDataObjectProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<WorldDataContainer$WorldDataObjectProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setData(ByteString value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.data_ = value;
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void setType(TrackObjectType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    // Entry point used by the protobuf-lite runtime for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WorldDataContainer$WorldDataObjectProto();
            case NEW_BUILDER:
                return new WorldDataObjectBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0002\u0001\u1502\0\u0002\u1d0c\u0001\u0003\u100a\u0002", new Object[]{"bitField0_", "id_", "type_", TrackObjectType.getVerifier(), "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WorldDataContainer$WorldDataObjectProto> parser = PARSER;
                if (parser == null) {
                    synchronized (WorldDataContainer$WorldDataObjectProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getData() {
        return this.data_;
    }

    public long getId() {
        return this.id_;
    }

    public TrackObjectType getType() {
        TrackObjectType forNumber = TrackObjectType.forNumber(this.type_);
        return forNumber == null ? TrackObjectType.CAR : forNumber;
    }

    public boolean hasData() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public static WorldDataObjectBuilder newBuilder(WorldDataContainer$WorldDataObjectProto prototype) {
        return (WorldDataObjectBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static WorldDataContainer$WorldDataObjectProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorldDataContainer$WorldDataObjectProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$WorldDataObjectProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$WorldDataObjectProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$WorldDataObjectProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$WorldDataObjectProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$WorldDataObjectProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$WorldDataObjectProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorldDataContainer$WorldDataObjectProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$WorldDataObjectProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
