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

import mobi.briderix.racing.android.PaintSide;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Base$BaseChallengeProto extends GeneratedMessageLite<Base$BaseChallengeProto, Base$BaseChallengeProto.Builder> implements MessageLiteOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 1;
    public static final int DAY_FIELD_NUMBER = 2;
    public static final int CLASSES_FIELD_NUMBER = 3;
    public static final int IMAGE_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 5;
    public static final int DRIVETYPE_FIELD_NUMBER = 6;
    private static final Base$BaseChallengeProto DEFAULT_INSTANCE = new Base$BaseChallengeProto();
    private static volatile Parser<Base$BaseChallengeProto> PARSER;
    private int bitField0_;
    private int baseId_;
    private int day_;
    private Internal.ProtobufList<String> classes_;
    private String image_;
    private int id_;
    private int driveType_;

    private Base$BaseChallengeProto() {
        this.classes_ = emptyProtobufList();
        this.image_ = "";
        this.driveType_ = 1;
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 1;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -2;
        this.baseId_ = 0;
    }

    public boolean hasDay() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getDay() {
        return this.day_;
    }

    private void setDay(int value) {
        this.bitField0_ |= 2;
        this.day_ = value;
    }

    private void clearDay() {
        this.bitField0_ &= -3;
        this.day_ = 0;
    }

    public List<String> getClassesList() {
        return this.classes_;
    }

    public int getClassesCount() {
        return this.classes_.size();
    }

    public String getClasses(int index) {
        return this.classes_.get(index);
    }

    private void ensureClassesIsMutable() {
        Internal.ProtobufList<String> tmp = this.classes_;
        if (!tmp.isModifiable()) {
            this.classes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setClasses(int index, String value) {
        value.getClass();
        ensureClassesIsMutable();
        this.classes_.set(index, value);
    }

    private void addClasses(String value) {
        value.getClass();
        ensureClassesIsMutable();
        this.classes_.add(value);
    }

    private void addAllClasses(Iterable<? extends String> values) {
        ensureClassesIsMutable();
        AbstractMessageLite.addAll(values, this.classes_);
    }

    private void clearClasses() {
        this.classes_ = emptyProtobufList();
    }

    public boolean hasImage() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getImage() {
        return this.image_;
    }

    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(this.image_);
    }

    private void setImage(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.image_ = value;
    }

    private void clearImage() {
        this.bitField0_ &= -5;
        this.image_ = getDefaultInstance().getImage();
    }

    private void setImageBytes(ByteString value) {
        this.image_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public boolean hasId() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.bitField0_ |= 8;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -9;
        this.id_ = 0;
    }

    public boolean hasDriveType() {
        return (this.bitField0_ & 16) != 0;
    }

    public PaintSide getDriveType() {
        PaintSide result = PaintSide.forNumber(this.driveType_);
        return result == null ? PaintSide.ALL : result;
    }

    private void setDriveType(PaintSide value) {
        this.driveType_ = value.getNumber();
        this.bitField0_ |= 16;
    }

    private void clearDriveType() {
        this.bitField0_ &= -17;
        this.driveType_ = 1;
    }

    public static Base$BaseChallengeProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseChallengeProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseChallengeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseChallengeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseChallengeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseChallengeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseChallengeProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseChallengeProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseChallengeProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseChallengeProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseChallengeProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseChallengeProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseChallengeProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseChallengeProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\u0001\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u001a\u0004\u1008\u0002\u0005\u1004\u0003\u0006\u180c\u0004", new Object[]{"bitField0_", "baseId_", "day_", "classes_", "image_", "id_", "driveType_", PaintSide.verifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseChallengeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseChallengeProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseChallengeProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseChallengeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseChallengeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseChallengeProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasBaseId() {
            return ((Base$BaseChallengeProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((Base$BaseChallengeProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((Base$BaseChallengeProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((Base$BaseChallengeProto) this.instance).clearBaseId();
            return this;
        }

        public boolean hasDay() {
            return ((Base$BaseChallengeProto) this.instance).hasDay();
        }

        public int getDay() {
            return ((Base$BaseChallengeProto) this.instance).getDay();
        }

        public Builder setDay(int value) {
            copyOnWrite();
            ((Base$BaseChallengeProto) this.instance).setDay(value);
            return this;
        }

        public Builder clearDay() {
            copyOnWrite();
            ((Base$BaseChallengeProto) this.instance).clearDay();
            return this;
        }

        public List<String> getClassesList() {
            return java.util.Collections.unmodifiableList(((Base$BaseChallengeProto) this.instance).getClassesList());
        }

        public int getClassesCount() {
            return ((Base$BaseChallengeProto) this.instance).getClassesCount();
        }

        public String getClasses(int index) {
            return ((Base$BaseChallengeProto) this.instance).getClasses(index);
        }

        public Builder setClasses(int index, String value) {
            copyOnWrite();
            ((Base$BaseChallengeProto) this.instance).setClasses(index, value);
            return this;
        }

        public Builder addClasses(String value) {
            copyOnWrite();
            ((Base$BaseChallengeProto) this.instance).addClasses(value);
            return this;
        }

        public Builder addAllClasses(Iterable<? extends String> values) {
            copyOnWrite();
            ((Base$BaseChallengeProto) this.instance).addAllClasses(values);
            return this;
        }

        public Builder clearClasses() {
            copyOnWrite();
            ((Base$BaseChallengeProto) this.instance).clearClasses();
            return this;
        }

        public boolean hasImage() {
            return ((Base$BaseChallengeProto) this.instance).hasImage();
        }

        public String getImage() {
            return ((Base$BaseChallengeProto) this.instance).getImage();
        }

        public Builder setImage(String value) {
            copyOnWrite();
            ((Base$BaseChallengeProto) this.instance).setImage(value);
            return this;
        }

        public ByteString getImageBytes() {
            return ((Base$BaseChallengeProto) this.instance).getImageBytes();
        }

        public Builder setImageBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseChallengeProto) this.instance).setImageBytes(value);
            return this;
        }

        public Builder clearImage() {
            copyOnWrite();
            ((Base$BaseChallengeProto) this.instance).clearImage();
            return this;
        }

        public boolean hasId() {
            return ((Base$BaseChallengeProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$BaseChallengeProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$BaseChallengeProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseChallengeProto) this.instance).clearId();
            return this;
        }

        public boolean hasDriveType() {
            return ((Base$BaseChallengeProto) this.instance).hasDriveType();
        }

        public PaintSide getDriveType() {
            return ((Base$BaseChallengeProto) this.instance).getDriveType();
        }

        public Builder setDriveType(PaintSide value) {
            copyOnWrite();
            ((Base$BaseChallengeProto) this.instance).setDriveType(value);
            return this;
        }

        public Builder clearDriveType() {
            copyOnWrite();
            ((Base$BaseChallengeProto) this.instance).clearDriveType();
            return this;
        }
    }
}
