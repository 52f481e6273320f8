package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtobufBuildSwitch;
import mobi.briderix.racing.android.ScreenListener;

public final class Clan$BoxesEntityProto extends GeneratedMessageLite<Clan$BoxesEntityProto, Clan$BoxesEntityProto.Builder> implements ScreenListener {
    public static final int COMMENT_FIELD_NUMBER = 6;
    public static final int COST_FIELD_NUMBER = 5;
    private static final Clan$BoxesEntityProto DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ISACCEPTED_FIELD_NUMBER = 8;
    public static final int ISCOMPLETED_FIELD_NUMBER = 7;
    private static volatile Parser<Clan$BoxesEntityProto> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final int USERCAR_FIELD_NUMBER = 3;
    public static final int USERID_FIELD_NUMBER = 2;
    private int bitField0_;
    private String comment_;
    private Money$MoneyProto cost_;
    private long id_;
    private boolean isAccepted_;
    private boolean isCompleted_;
    private int type_;
    private UserCar$UserCarProto userCar_;
    private long userId_;

    public static final class Builder extends GeneratedMessageLite.Builder<Clan$BoxesEntityProto, Builder> implements ScreenListener {
        public Builder() {
            super(Clan$BoxesEntityProto.DEFAULT_INSTANCE);
        }

        public Builder(ProtobufBuildSwitch buildSwitch) {
            this();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Clan$BoxesEntityProto) this.instance).setId(value);
            return this;
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            ((Clan$BoxesEntityProto) this.instance).setUserId(value);
            return this;
        }

        public Builder setUserCar(UserCar$UserCarProto v) {
            copyOnWrite();
            ((Clan$BoxesEntityProto) this.instance).setUserCar(v);
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((Clan$BoxesEntityProto) this.instance).setType(value);
            return this;
        }

        public Builder setCost(Money$MoneyProto v) {
            copyOnWrite();
            ((Clan$BoxesEntityProto) this.instance).setCost(v);
            return this;
        }

        public Builder setComment(String value) {
            copyOnWrite();
            ((Clan$BoxesEntityProto) this.instance).setComment(value);
            return this;
        }

        public Builder setIsCompleted(boolean value) {
            copyOnWrite();
            ((Clan$BoxesEntityProto) this.instance).setIsCompleted(value);
            return this;
        }

        public Builder setIsAccepted(boolean value) {
            copyOnWrite();
            ((Clan$BoxesEntityProto) this.instance).setIsAccepted(value);
            return this;
        }
    }

    static {
        Clan$BoxesEntityProto defaultInstance = new Clan$BoxesEntityProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Clan$BoxesEntityProto.class, defaultInstance);
    }

    private Clan$BoxesEntityProto() {
        this.comment_ = "";
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getUserId() {
        return this.userId_;
    }

    private void setUserId(long value) {
        this.bitField0_ |= 2;
        this.userId_ = value;
    }

    private void clearUserId() {
        this.bitField0_ &= -3;
        this.userId_ = 0;
    }

    public boolean hasUserCar() {
        return (this.bitField0_ & 4) != 0;
    }

    public UserCar$UserCarProto getUserCar() {
        UserCar$UserCarProto userCar$UserCarProto = this.userCar_;
        return userCar$UserCarProto == null ? UserCar$UserCarProto.getDefaultInstance() : userCar$UserCarProto;
    }

    private void setUserCar(UserCar$UserCarProto value) {
        value.getClass();
        this.userCar_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeUserCar(UserCar$UserCarProto value) {
        value.getClass();
        UserCar$UserCarProto userCar$UserCarProto = this.userCar_;
        if (userCar$UserCarProto == null || userCar$UserCarProto == UserCar$UserCarProto.getDefaultInstance()) {
            this.userCar_ = value;
        } else {
            this.userCar_ = UserCar$UserCarProto.newBuilder(this.userCar_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearUserCar() {
        this.userCar_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasType() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.bitField0_ |= 8;
        this.type_ = value;
    }

    private void clearType() {
        this.bitField0_ &= -9;
        this.type_ = 0;
    }

    public boolean hasCost() {
        return (this.bitField0_ & 16) != 0;
    }

    public Money$MoneyProto getCost() {
        Money$MoneyProto money$MoneyProto = this.cost_;
        return money$MoneyProto == null ? Money$MoneyProto.getDefaultInstance() : money$MoneyProto;
    }

    private void setCost(Money$MoneyProto value) {
        value.getClass();
        this.cost_ = value;
        this.bitField0_ |= 16;
    }

    private void mergeCost(Money$MoneyProto value) {
        value.getClass();
        Money$MoneyProto money$MoneyProto = this.cost_;
        if (money$MoneyProto == null || money$MoneyProto == Money$MoneyProto.getDefaultInstance()) {
            this.cost_ = value;
        } else {
            this.cost_ = Money$MoneyProto.newBuilder(this.cost_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearCost() {
        this.cost_ = null;
        this.bitField0_ &= -17;
    }

    public boolean hasComment() {
        return (this.bitField0_ & 32) != 0;
    }

    public String getComment() {
        return this.comment_;
    }

    public ByteString getCommentBytes() {
        return ByteString.copyFromUtf8(this.comment_);
    }

    private void setComment(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.comment_ = value;
    }

    private void clearComment() {
        this.bitField0_ &= -33;
        this.comment_ = getDefaultInstance().getComment();
    }

    private void setCommentBytes(ByteString value) {
        this.comment_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public boolean hasIsCompleted() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean getIsCompleted() {
        return this.isCompleted_;
    }

    private void setIsCompleted(boolean value) {
        this.bitField0_ |= 64;
        this.isCompleted_ = value;
    }

    private void clearIsCompleted() {
        this.bitField0_ &= -65;
        this.isCompleted_ = false;
    }

    public boolean hasIsAccepted() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean getIsAccepted() {
        return this.isAccepted_;
    }

    private void setIsAccepted(boolean value) {
        this.bitField0_ |= 128;
        this.isAccepted_ = value;
    }

    private void clearIsAccepted() {
        this.bitField0_ &= -129;
        this.isAccepted_ = false;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Clan$BoxesEntityProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Clan$BoxesEntityProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Clan$BoxesEntityProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Clan$BoxesEntityProto parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static Clan$BoxesEntityProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static Clan$BoxesEntityProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Clan$BoxesEntityProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static Clan$BoxesEntityProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$BoxesEntityProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$BoxesEntityProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$BoxesEntityProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$BoxesEntityProto parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Clan$BoxesEntityProto parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static Clan$BoxesEntityProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$BoxesEntityProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Answers the protobuf runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser<Clan$BoxesEntityProto> parserForTypeLocalRef;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Clan$BoxesEntityProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1009\u0002\u0004\u1004\u0003\u0005\u1009\u0004\u0006\u1008\u0005\u0007\u1007\u0006\b\u1007\u0007", new Object[]{"bitField0_", "id_", "userId_", "userCar_", "type_", "cost_", "comment_", "isCompleted_", "isAccepted_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Clan$BoxesEntityProto> parserForTypeRecursiveLocalRef = PARSER;
                if (parserForTypeRecursiveLocalRef == null) {
                    synchronized (Clan$BoxesEntityProto.class) {
                        parserForTypeLocalRef = PARSER;
                        if (parserForTypeLocalRef == null) {
                            parserForTypeLocalRef = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parserForTypeLocalRef;
                        }
                    }
                    parserForTypeRecursiveLocalRef = parserForTypeLocalRef;
                }
                return parserForTypeRecursiveLocalRef;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
