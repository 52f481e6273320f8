package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.OpenState;
import mobi.briderix.racing.android.ProtobufBuildSwitch;

public final class Clan$ClanInfoProto extends GeneratedMessageLite<Clan$ClanInfoProto, Clan$ClanInfoProto.ClanInfoBuilder>
        implements MessageLiteOrBuilder {
    public static final int CLANID_FIELD_NUMBER = 3;
    public static final int DESCRIPTION_FIELD_NUMBER = 6;
    public static final int LABEL_FIELD_NUMBER = 2;
    public static final int LANG_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int OPENSTATE_FIELD_NUMBER = 4;
    private static volatile Parser<Clan$ClanInfoProto> PARSER;
    private static final Clan$ClanInfoProto DEFAULT_INSTANCE = new Clan$ClanInfoProto();
    private int bitField0_;
    private long clanId_;
    private int lang_;
    private int openState_;
    private String name_ = "";
    private String label_ = "";
    private String description_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Clan$ClanInfoProto.class, DEFAULT_INSTANCE);
    }

    public static final class ClanInfoBuilder
            extends GeneratedMessageLite.Builder<Clan$ClanInfoProto, Clan$ClanInfoProto.ClanInfoBuilder> implements MessageLiteOrBuilder {
        public ClanInfoBuilder() {
            super(Clan$ClanInfoProto.DEFAULT_INSTANCE);
        }

        public ClanInfoBuilder(ProtobufBuildSwitch buildSwitch) {
            this();
        }

        public ClanInfoBuilder setClanId(long clanId) {
            copyOnWrite();
            ((Clan$ClanInfoProto) instance).setClanId(clanId);
            return this;
        }

        public ClanInfoBuilder setDescription(String description) {
            copyOnWrite();
            ((Clan$ClanInfoProto) instance).setDescription(description);
            return this;
        }

        public ClanInfoBuilder setLabel(String label) {
            copyOnWrite();
            ((Clan$ClanInfoProto) instance).setLabel(label);
            return this;
        }

        public ClanInfoBuilder setLang(int lang) {
            copyOnWrite();
            ((Clan$ClanInfoProto) instance).setLang(lang);
            return this;
        }

        public ClanInfoBuilder setName(String name) {
            copyOnWrite();
            ((Clan$ClanInfoProto) instance).setName(name);
            return this;
        }

        public ClanInfoBuilder setOpenState(OpenState openState) {
            copyOnWrite();
            ((Clan$ClanInfoProto) instance).setOpenState(openState);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Clan$ClanInfoProto();
            case NEW_BUILDER:
                return new ClanInfoBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u180c\u0003\u0005\u1004\u0004\u0006\u1008\u0005", new Object[]{"bitField0_", "name_", "label_", "clanId_", "openState_", OpenState.internalGetVerifier(), "lang_", "description_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Clan$ClanInfoProto.class) {
                        if (PARSER == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<Clan$ClanInfoProto> parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(Clan$ClanInfoProto.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getClanId() {
        return this.clanId_;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public String getLabel() {
        return this.label_;
    }

    public ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(this.label_);
    }

    public int getLang() {
        return this.lang_;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public OpenState getOpenState() {
        OpenState state = OpenState.forNumber(this.openState_);
        return state == null ? OpenState.UNDEFINED : state;
    }

    public boolean hasClanId() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasLabel() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasLang() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasOpenState() {
        return (this.bitField0_ & 8) != 0;
    }

    private Clan$ClanInfoProto() {
    }

    private void setName(String name) {
        name.getClass();
        this.bitField0_ |= 1;
        this.name_ = name;
    }

    private void setLabel(String label) {
        label.getClass();
        this.bitField0_ |= 2;
        this.label_ = label;
    }

    private void setClanId(long clanId) {
        this.bitField0_ |= 4;
        this.clanId_ = clanId;
    }

    private void setOpenState(OpenState openState) {
        this.openState_ = openState.getNumber();
        this.bitField0_ |= 8;
    }

    private void setLang(int lang) {
        this.bitField0_ |= 16;
        this.lang_ = lang;
    }

    private void setDescription(String description) {
        description.getClass();
        this.bitField0_ |= 32;
        this.description_ = description;
    }

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    private void clearLabel() {
        this.bitField0_ &= -3;
        this.label_ = getDefaultInstance().getLabel();
    }

    private void clearClanId() {
        this.bitField0_ &= -5;
        this.clanId_ = 0;
    }

    private void clearOpenState() {
        this.bitField0_ &= -9;
        this.openState_ = 0;
    }

    private void clearLang() {
        this.bitField0_ &= -17;
        this.lang_ = 0;
    }

    private void clearDescription() {
        this.bitField0_ &= -33;
        this.description_ = getDefaultInstance().getDescription();
    }

    private void setNameBytes(ByteString bytes) {
        this.name_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setLabelBytes(ByteString bytes) {
        this.label_ = bytes.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setDescriptionBytes(ByteString bytes) {
        this.description_ = bytes.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public static Clan$ClanInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClanInfoBuilder newBuilder() {
        return (ClanInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClanInfoBuilder newBuilder(Clan$ClanInfoProto prototype) {
        return (ClanInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Clan$ClanInfoProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Clan$ClanInfoProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Clan$ClanInfoProto parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Clan$ClanInfoProto parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Clan$ClanInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanInfoProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Clan$ClanInfoProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Clan$ClanInfoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$ClanInfoProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Clan$ClanInfoProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser<Clan$ClanInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
