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

import mobi.briderix.racing.android.TaggedMarker;
import mobi.briderix.racing.android.ProtoSwitchMapHolder;
import mobi.briderix.racing.android.ResultHandler2;
import mobi.briderix.racing.android.PaintState;
import com.google.protobuf.Parser;

public final class UserCarPaints$PaintContainerProto extends GeneratedMessageLite<UserCarPaints$PaintContainerProto, UserCarPaints$PaintContainerProto.PaintContainerBuilder> implements ResultHandler2 {
    private static final UserCarPaints$PaintContainerProto DEFAULT_INSTANCE = new UserCarPaints$PaintContainerProto();

    public static final int PAINTS_FIELD_NUMBER = 3;

    public static final int PAINTSIDS_FIELD_NUMBER = 2;

    private static volatile Parser<UserCarPaints$PaintContainerProto> PARSER = null;

    public static final int TYPE_FIELD_NUMBER = 1;
    private int bitField0_;
    private Internal.ProtobufList<Paint$PaintItemProto> paints_ = emptyProtobufList();
    private Internal.LongList paintsIds_ = emptyLongList();
    private int type_;

    public static final class PaintContainerBuilder extends GeneratedMessageLite.Builder<UserCarPaints$PaintContainerProto, PaintContainerBuilder> implements ResultHandler2 {
        public PaintContainerBuilder(ProtoSwitchMapHolder switchMapHolder) {
            this();
        }

        public PaintContainerBuilder() {
            super(UserCarPaints$PaintContainerProto.DEFAULT_INSTANCE);
        }

        public PaintContainerBuilder setType(PaintState value) {
            copyOnWrite();
            ((UserCarPaints$PaintContainerProto) this.instance).setType(value);
            return this;
        }

        public PaintContainerBuilder addPaintsIds(long value) {
            copyOnWrite();
            ((UserCarPaints$PaintContainerProto) this.instance).addPaintsIds(value);
            return this;
        }

        public PaintContainerBuilder addPaints(Paint$PaintItemProto value) {
            copyOnWrite();
            ((UserCarPaints$PaintContainerProto) this.instance).addPaints(value);
            return this;
        }
    }

    private UserCarPaints$PaintContainerProto() {
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public PaintState getType() {
        PaintState result = PaintState.forNumber(this.type_);
        return result == null ? PaintState.PAINT_CREATED : result;
    }

    private void setType(PaintState value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    public List<Long> getPaintsIdsList() {
        return this.paintsIds_;
    }

    public int getPaintsIdsCount() {
        return this.paintsIds_.size();
    }

    public long getPaintsIds(int index) {
        return this.paintsIds_.getLong(index);
    }

    private void setPaintsIds(int index, long value) {
        ensurePaintsIdsIsMutable();
        this.paintsIds_.setLong(index, value);
    }

    private void addPaintsIds(long value) {
        ensurePaintsIdsIsMutable();
        this.paintsIds_.addLong(value);
    }

    private void addAllPaintsIds(Iterable<? extends Long> values) {
        ensurePaintsIdsIsMutable();
        AbstractMessageLite.addAll(values, this.paintsIds_);
    }

    private void clearPaintsIds() {
        this.paintsIds_ = emptyLongList();
    }

    private void ensurePaintsIdsIsMutable() {
        Internal.LongList tmp = this.paintsIds_;
        if (!tmp.isModifiable()) {
            this.paintsIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public List<Paint$PaintItemProto> getPaintsList() {
        return this.paints_;
    }

    public List<? extends TaggedMarker> getPaintsOrBuilderList() {
        return this.paints_;
    }

    public int getPaintsCount() {
        return this.paints_.size();
    }

    public Paint$PaintItemProto getPaints(int index) {
        return this.paints_.get(index);
    }

    public TaggedMarker getPaintsOrBuilder(int index) {
        return this.paints_.get(index);
    }

    private void setPaints(int index, Paint$PaintItemProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePaintsIsMutable();
        this.paints_.set(index, value);
    }

    private void addPaints(Paint$PaintItemProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePaintsIsMutable();
        this.paints_.add(value);
    }

    private void addPaints(int index, Paint$PaintItemProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePaintsIsMutable();
        this.paints_.add(index, value);
    }

    private void addAllPaints(Iterable<? extends Paint$PaintItemProto> values) {
        ensurePaintsIsMutable();
        AbstractMessageLite.addAll(values, this.paints_);
    }

    private void clearPaints() {
        this.paints_ = emptyProtobufList();
    }

    private void removePaints(int index) {
        ensurePaintsIsMutable();
        this.paints_.remove(index);
    }

    private void ensurePaintsIsMutable() {
        Internal.ProtobufList<Paint$PaintItemProto> tmp = this.paints_;
        if (!tmp.isModifiable()) {
            this.paints_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static UserCarPaints$PaintContainerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCarPaints$PaintContainerProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserCarPaints$PaintContainerProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCarPaints$PaintContainerProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCarPaints$PaintContainerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCarPaints$PaintContainerProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCarPaints$PaintContainerProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCarPaints$PaintContainerProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCarPaints$PaintContainerProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCarPaints$PaintContainerProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCarPaints$PaintContainerProto parseFrom(ByteString input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCarPaints$PaintContainerProto parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCarPaints$PaintContainerProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCarPaints$PaintContainerProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaintContainerBuilder newBuilder() {
        return (PaintContainerBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PaintContainerBuilder newBuilder(UserCarPaints$PaintContainerProto prototype) {
        return (PaintContainerBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCarPaints$PaintContainerProto();
            case NEW_BUILDER:
                return new PaintContainerBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0002\0\u0001\u180c\0\u0002\u0014\u0003\u001b", new Object[]{"bitField0_", "type_", PaintState.internalValueVerifier(), "paintsIds_", "paints_", Paint$PaintItemProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserCarPaints$PaintContainerProto.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(UserCarPaints$PaintContainerProto.class, DEFAULT_INSTANCE);
    }
}
