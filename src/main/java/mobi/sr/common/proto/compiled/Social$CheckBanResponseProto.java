package mobi.sr.common.proto.compiled;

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

import com.google.protobuf.MessageLiteOrBuilder;

public final class Social$CheckBanResponseProto extends GeneratedMessageLite<Social$CheckBanResponseProto, Social$CheckBanResponseProto.Builder> implements MessageLiteOrBuilder {
    public static final int ACCESSTOKEN_FIELD_NUMBER = 1;
    public static final int AVATARURL_FIELD_NUMBER = 2;
    public static final int SOCIALTYPE_FIELD_NUMBER = 3;
    public static final int USERID_FIELD_NUMBER = 4;
    public static final int REASON_FIELD_NUMBER = 5;
    public static final int STATUS_FIELD_NUMBER = 6;
    private static final Social$CheckBanResponseProto DEFAULT_INSTANCE = new Social$CheckBanResponseProto();
    private static volatile Parser<Social$CheckBanResponseProto> PARSER;
    private int bitField0_;
    private ByteString accessToken_;
    private String avatarUrl_;
    private String socialType_;
    private long userId_;
    private String reason_;
    private int status_;

    private Social$CheckBanResponseProto() {
        this.accessToken_ = ByteString.EMPTY;
        this.avatarUrl_ = "";
        this.socialType_ = "";
        this.reason_ = "";
    }

    public boolean hasAccessToken() {
        return (this.bitField0_ & 1) != 0;
    }

    public ByteString getAccessToken() {
        return this.accessToken_;
    }

    private void setAccessToken(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.accessToken_ = value;
    }

    private void clearAccessToken() {
        this.bitField0_ &= -2;
        this.accessToken_ = getDefaultInstance().getAccessToken();
    }

    public boolean hasAvatarUrl() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getAvatarUrl() {
        return this.avatarUrl_;
    }

    public ByteString getAvatarUrlBytes() {
        return ByteString.copyFromUtf8(this.avatarUrl_);
    }

    private void setAvatarUrl(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.avatarUrl_ = value;
    }

    private void clearAvatarUrl() {
        this.bitField0_ &= -3;
        this.avatarUrl_ = getDefaultInstance().getAvatarUrl();
    }

    private void setAvatarUrlBytes(ByteString value) {
        this.avatarUrl_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public boolean hasSocialType() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getSocialType() {
        return this.socialType_;
    }

    public ByteString getSocialTypeBytes() {
        return ByteString.copyFromUtf8(this.socialType_);
    }

    private void setSocialType(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.socialType_ = value;
    }

    private void clearSocialType() {
        this.bitField0_ &= -5;
        this.socialType_ = getDefaultInstance().getSocialType();
    }

    private void setSocialTypeBytes(ByteString value) {
        this.socialType_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getUserId() {
        return this.userId_;
    }

    private void setUserId(long value) {
        this.bitField0_ |= 8;
        this.userId_ = value;
    }

    private void clearUserId() {
        this.bitField0_ &= -9;
        this.userId_ = 0L;
    }

    public boolean hasReason() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getReason() {
        return this.reason_;
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void setReason(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.reason_ = value;
    }

    private void clearReason() {
        this.bitField0_ &= -17;
        this.reason_ = getDefaultInstance().getReason();
    }

    private void setReasonBytes(ByteString value) {
        this.reason_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 32) != 0;
    }

    public Status getStatus() {
        Status result = Status.forNumber(this.status_);
        return result == null ? Status.OK : result;
    }

    private void setStatus(Status value) {
        this.status_ = value.getNumber();
        this.bitField0_ |= 32;
    }

    private void clearStatus() {
        this.bitField0_ &= -33;
        this.status_ = 0;
    }

    public static Social$CheckBanResponseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Social$CheckBanResponseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Social$CheckBanResponseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Social$CheckBanResponseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Social$CheckBanResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Social$CheckBanResponseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Social$CheckBanResponseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Social$CheckBanResponseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Social$CheckBanResponseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Social$CheckBanResponseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Social$CheckBanResponseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Social$CheckBanResponseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Social$CheckBanResponseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Social$CheckBanResponseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u100a\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1002\u0003\u0005\u1008\u0004\u0006\u180c\u0005", new Object[]{"bitField0_", "accessToken_", "avatarUrl_", "socialType_", "userId_", "reason_", "status_", Status.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Social$CheckBanResponseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Social$CheckBanResponseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Social$CheckBanResponseProto.class, DEFAULT_INSTANCE);
    }

    public static Social$CheckBanResponseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Social$CheckBanResponseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum Status implements Internal.EnumLite {
        OK(0),
        BAD_ACCESS_TOKEN(1),
        BANNED(2),
        EDIT_MODE(3),
        ACCESS_DENIED(4),
        BRUTE_FORCE_PREVENT(5);

        public static final int OK_VALUE = 0;
        public static final int BAD_ACCESS_TOKEN_VALUE = 1;
        public static final int BANNED_VALUE = 2;
        public static final int EDIT_MODE_VALUE = 3;
        public static final int ACCESS_DENIED_VALUE = 4;
        public static final int BRUTE_FORCE_PREVENT_VALUE = 5;

        private static final Internal.EnumLiteMap<Status> internalValueMap = new Internal.EnumLiteMap<Status>() {
            @Override
            public Status findValueByNumber(int number) {
                return Status.forNumber(number);
            }
        };

        private final int value;

        Status(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Status forNumber(int value) {
            switch (value) {
                case 0:
                    return OK;
                case 1:
                    return BAD_ACCESS_TOKEN;
                case 2:
                    return BANNED;
                case 3:
                    return EDIT_MODE;
                case 4:
                    return ACCESS_DENIED;
                case 5:
                    return BRUTE_FORCE_PREVENT;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Status> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return Status.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Social$CheckBanResponseProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasAccessToken() {
            return ((Social$CheckBanResponseProto) this.instance).hasAccessToken();
        }

        public ByteString getAccessToken() {
            return ((Social$CheckBanResponseProto) this.instance).getAccessToken();
        }

        public Builder setAccessToken(ByteString value) {
            copyOnWrite();
            ((Social$CheckBanResponseProto) this.instance).setAccessToken(value);
            return this;
        }

        public Builder clearAccessToken() {
            copyOnWrite();
            ((Social$CheckBanResponseProto) this.instance).clearAccessToken();
            return this;
        }

        public boolean hasAvatarUrl() {
            return ((Social$CheckBanResponseProto) this.instance).hasAvatarUrl();
        }

        public String getAvatarUrl() {
            return ((Social$CheckBanResponseProto) this.instance).getAvatarUrl();
        }

        public Builder setAvatarUrl(String value) {
            copyOnWrite();
            ((Social$CheckBanResponseProto) this.instance).setAvatarUrl(value);
            return this;
        }

        public ByteString getAvatarUrlBytes() {
            return ((Social$CheckBanResponseProto) this.instance).getAvatarUrlBytes();
        }

        public Builder setAvatarUrlBytes(ByteString value) {
            copyOnWrite();
            ((Social$CheckBanResponseProto) this.instance).setAvatarUrlBytes(value);
            return this;
        }

        public Builder clearAvatarUrl() {
            copyOnWrite();
            ((Social$CheckBanResponseProto) this.instance).clearAvatarUrl();
            return this;
        }

        public boolean hasSocialType() {
            return ((Social$CheckBanResponseProto) this.instance).hasSocialType();
        }

        public String getSocialType() {
            return ((Social$CheckBanResponseProto) this.instance).getSocialType();
        }

        public Builder setSocialType(String value) {
            copyOnWrite();
            ((Social$CheckBanResponseProto) this.instance).setSocialType(value);
            return this;
        }

        public ByteString getSocialTypeBytes() {
            return ((Social$CheckBanResponseProto) this.instance).getSocialTypeBytes();
        }

        public Builder setSocialTypeBytes(ByteString value) {
            copyOnWrite();
            ((Social$CheckBanResponseProto) this.instance).setSocialTypeBytes(value);
            return this;
        }

        public Builder clearSocialType() {
            copyOnWrite();
            ((Social$CheckBanResponseProto) this.instance).clearSocialType();
            return this;
        }

        public boolean hasUserId() {
            return ((Social$CheckBanResponseProto) this.instance).hasUserId();
        }

        public long getUserId() {
            return ((Social$CheckBanResponseProto) this.instance).getUserId();
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            ((Social$CheckBanResponseProto) this.instance).setUserId(value);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((Social$CheckBanResponseProto) this.instance).clearUserId();
            return this;
        }

        public boolean hasReason() {
            return ((Social$CheckBanResponseProto) this.instance).hasReason();
        }

        public String getReason() {
            return ((Social$CheckBanResponseProto) this.instance).getReason();
        }

        public Builder setReason(String value) {
            copyOnWrite();
            ((Social$CheckBanResponseProto) this.instance).setReason(value);
            return this;
        }

        public ByteString getReasonBytes() {
            return ((Social$CheckBanResponseProto) this.instance).getReasonBytes();
        }

        public Builder setReasonBytes(ByteString value) {
            copyOnWrite();
            ((Social$CheckBanResponseProto) this.instance).setReasonBytes(value);
            return this;
        }

        public Builder clearReason() {
            copyOnWrite();
            ((Social$CheckBanResponseProto) this.instance).clearReason();
            return this;
        }

        public boolean hasStatus() {
            return ((Social$CheckBanResponseProto) this.instance).hasStatus();
        }

        public Status getStatus() {
            return ((Social$CheckBanResponseProto) this.instance).getStatus();
        }

        public Builder setStatus(Status value) {
            copyOnWrite();
            ((Social$CheckBanResponseProto) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((Social$CheckBanResponseProto) this.instance).clearStatus();
            return this;
        }
    }
}
