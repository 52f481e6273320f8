package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.GeneratedModeMap;
import mobi.briderix.racing.android.Marker6;
import com.google.protobuf.Parser;

public final class Achievements$BaseAchievementsCategoryProto extends GeneratedMessageLite<Achievements$BaseAchievementsCategoryProto, Achievements$BaseAchievementsCategoryProto.Builder> implements Marker6 {
    public static final int ICON_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int RESNAME_FIELD_NUMBER = 3;
    private static final Achievements$BaseAchievementsCategoryProto DEFAULT_INSTANCE = new Achievements$BaseAchievementsCategoryProto();
    private static volatile Parser<Achievements$BaseAchievementsCategoryProto> PARSER;
    private int bitField0_;
    private int id_;
    private String icon_ = "";
    private String resName_ = "";

    private Achievements$BaseAchievementsCategoryProto() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Achievements$BaseAchievementsCategoryProto.class, DEFAULT_INSTANCE);
    }

    public static Achievements$BaseAchievementsCategoryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Achievements$BaseAchievementsCategoryProto, Achievements$BaseAchievementsCategoryProto.Builder> implements Marker6 {
        public Builder(GeneratedModeMap generatedModeMap) {
            this();
        }

        public Builder() {
            super(Achievements$BaseAchievementsCategoryProto.DEFAULT_INSTANCE);
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Achievements$BaseAchievementsCategoryProto) this.instance).setId(value);
            return this;
        }

        public Builder setIcon(String value) {
            copyOnWrite();
            ((Achievements$BaseAchievementsCategoryProto) this.instance).setIcon(value);
            return this;
        }

        public Builder setResName(String value) {
            copyOnWrite();
            ((Achievements$BaseAchievementsCategoryProto) this.instance).setResName(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Achievements$BaseAchievementsCategoryProto();
            case NEW_BUILDER:
                return new Builder((GeneratedModeMap) null);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "id_", "icon_", "resName_"};
                // Encoded field layout read by the lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1008\u0001\u0003\u1008\u0002", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Achievements$BaseAchievementsCategoryProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Achievements$BaseAchievementsCategoryProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= ~1;
        this.id_ = 0;
    }

    public boolean hasIcon() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getIcon() {
        return this.icon_;
    }

    public com.google.protobuf.ByteString getIconBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.icon_ = value;
    }

    private void clearIcon() {
        this.bitField0_ &= ~2;
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void setIconBytes(com.google.protobuf.ByteString value) {
        this.icon_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public boolean hasResName() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getResName() {
        return this.resName_;
    }

    public com.google.protobuf.ByteString getResNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.resName_);
    }

    private void setResName(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.resName_ = value;
    }

    private void clearResName() {
        this.bitField0_ &= ~4;
        this.resName_ = getDefaultInstance().getResName();
    }

    private void setResNameBytes(com.google.protobuf.ByteString value) {
        this.resName_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Achievements$BaseAchievementsCategoryProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Achievements$BaseAchievementsCategoryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$BaseAchievementsCategoryProto parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$BaseAchievementsCategoryProto parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$BaseAchievementsCategoryProto parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$BaseAchievementsCategoryProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$BaseAchievementsCategoryProto parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$BaseAchievementsCategoryProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$BaseAchievementsCategoryProto parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$BaseAchievementsCategoryProto parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$BaseAchievementsCategoryProto parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$BaseAchievementsCategoryProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$BaseAchievementsCategoryProto parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Achievements$BaseAchievementsCategoryProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
