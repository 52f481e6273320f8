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
import mobi.briderix.racing.android.ProtoModeSwitchMap;

public final class Top$TeamCompetitionTopItemProto extends GeneratedMessageLite<Top$TeamCompetitionTopItemProto, Top$TeamCompetitionTopItemProto.Builder> implements MessageLiteOrBuilder {
    public static final int CID_FIELD_NUMBER = 5;
    public static final int CLANTAG_FIELD_NUMBER = 2;
    private static final Top$TeamCompetitionTopItemProto DEFAULT_INSTANCE;
    public static final int LASTCARID_FIELD_NUMBER = 3;
    private static volatile Parser<Top$TeamCompetitionTopItemProto> PARSER;
    public static final int RANGPOINTS_FIELD_NUMBER = 4;
    public static final int USERNAME_FIELD_NUMBER = 1;
    private int bitField0_;
    private Team$TCIdProto cid_;
    private String clanTag_;
    private long lastCarId_;
    private int rangPoints_;
    private String userName_;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(Top$TeamCompetitionTopItemProto.class, DEFAULT_INSTANCE = new Top$TeamCompetitionTopItemProto());
    }
    
    private Top$TeamCompetitionTopItemProto() {
        this.userName_ = "";
        this.clanTag_ = "";
    }
    
    // Accessors for the private mutators.
    public static void access$4100(final Top$TeamCompetitionTopItemProto proto) {
        proto.clearUserName();
    }
    
    public static void access$4200(final Top$TeamCompetitionTopItemProto proto, final ByteString bytes) {
        proto.setUserNameBytes(bytes);
    }
    
    public static void access$4400(final Top$TeamCompetitionTopItemProto proto) {
        proto.clearClanTag();
    }
    
    public static void access$4500(final Top$TeamCompetitionTopItemProto proto, final ByteString bytes) {
        proto.setClanTagBytes(bytes);
    }
    
    public static void access$4700(final Top$TeamCompetitionTopItemProto proto) {
        proto.clearLastCarId();
    }
    
    public static void access$4900(final Top$TeamCompetitionTopItemProto proto) {
        proto.clearRangPoints();
    }
    
    public static void access$5100(final Top$TeamCompetitionTopItemProto proto, final Team$TCIdProto value) {
        proto.mergeCid(value);
    }
    
    public static void access$5200(final Top$TeamCompetitionTopItemProto proto) {
        proto.clearCid();
    }
    
    private void clearCid() {
        this.cid_ = null;
        this.bitField0_ &= 0xFFFFFFEF;
    }
    
    private void clearClanTag() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.clanTag_ = getDefaultInstance().getClanTag();
    }
    
    private void clearLastCarId() {
        this.bitField0_ &= 0xFFFFFFFB;
        this.lastCarId_ = 0L;
    }
    
    private void clearRangPoints() {
        this.bitField0_ &= 0xFFFFFFF7;
        this.rangPoints_ = 0;
    }
    
    private void clearUserName() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.userName_ = getDefaultInstance().getUserName();
    }
    
    public static Top$TeamCompetitionTopItemProto getDefaultInstance() {
        return Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE;
    }
    
    private void mergeCid(final Team$TCIdProto value) {
        if (value != null) {
            if (this.cid_ != null && this.cid_ != Team$TCIdProto.getDefaultInstance()) {
                this.cid_ = Team$TCIdProto.newBuilder(this.cid_).mergeFrom(value).buildPartial();
            }
            else {
                this.cid_ = value;
            }
            this.bitField0_ |= 0x10;
            return;
        }
        throw new NullPointerException();
    }
    
    public static Builder newBuilder() {
        return (Builder)Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Builder newBuilder(final Top$TeamCompetitionTopItemProto prototype) {
        return (Builder)Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public static Top$TeamCompetitionTopItemProto parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE, inputStream);
    }
    
    public static Top$TeamCompetitionTopItemProto parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static Top$TeamCompetitionTopItemProto parseFrom(final ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE, bytes);
    }
    
    public static Top$TeamCompetitionTopItemProto parseFrom(final ByteString bytes, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
    
    public static Top$TeamCompetitionTopItemProto parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE, input);
    }
    
    public static Top$TeamCompetitionTopItemProto parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Top$TeamCompetitionTopItemProto parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Top$TeamCompetitionTopItemProto parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
    
    public static Top$TeamCompetitionTopItemProto parseFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE, inputStream);
    }
    
    public static Top$TeamCompetitionTopItemProto parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static Top$TeamCompetitionTopItemProto parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE, array);
    }
    
    public static Top$TeamCompetitionTopItemProto parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE, array, extensionRegistry);
    }
    
    public static Parser<Top$TeamCompetitionTopItemProto> parser() {
        return Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setCid(final Team$TCIdProto cid_) {
        if (cid_ != null) {
            this.cid_ = cid_;
            this.bitField0_ |= 0x10;
            return;
        }
        throw new NullPointerException();
    }
    
    private void setClanTag(final String clanTag) {
        if (clanTag != null) {
            this.bitField0_ |= 0x2;
            this.clanTag_ = clanTag;
            return;
        }
        throw new NullPointerException();
    }
    
    private void setClanTagBytes(final ByteString bytes) {
        this.clanTag_ = bytes.toStringUtf8();
        this.bitField0_ |= 0x2;
    }
    
    private void setLastCarId(final long lastCarId_) {
        this.bitField0_ |= 0x4;
        this.lastCarId_ = lastCarId_;
    }
    
    private void setRangPoints(final int rangPoints_) {
        this.bitField0_ |= 0x8;
        this.rangPoints_ = rangPoints_;
    }
    
    private void setUserName(final String userName) {
        if (userName != null) {
            this.bitField0_ |= 0x1;
            this.userName_ = userName;
            return;
        }
        throw new NullPointerException();
    }
    
    private void setUserNameBytes(final ByteString bytes) {
        this.userName_ = bytes.toStringUtf8();
        this.bitField0_ |= 0x1;
    }
    
    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            default: {
                throw new UnsupportedOperationException();
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case GET_PARSER: {
                Parser<Top$TeamCompetitionTopItemProto> parser = Top$TeamCompetitionTopItemProto.PARSER;
                if (parser == null) {
                    synchronized (Top$TeamCompetitionTopItemProto.class) {
                        parser = Top$TeamCompetitionTopItemProto.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE);
                            Top$TeamCompetitionTopItemProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1004\u0003\u0005\u1009\u0004", new Object[] { "bitField0_", "userName_", "clanTag_", "lastCarId_", "rangPoints_", "cid_" });
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Top$TeamCompetitionTopItemProto();
            }
        }
    }
    
    public Team$TCIdProto getCid() {
        Team$TCIdProto defaultInstance;
        if (this.cid_ == null) {
            defaultInstance = Team$TCIdProto.getDefaultInstance();
        }
        else {
            defaultInstance = this.cid_;
        }
        return defaultInstance;
    }
    
    public String getClanTag() {
        return this.clanTag_;
    }
    
    public ByteString getClanTagBytes() {
        return ByteString.copyFromUtf8(this.clanTag_);
    }
    
    public long getLastCarId() {
        return this.lastCarId_;
    }
    
    public int getRangPoints() {
        return this.rangPoints_;
    }
    
    public String getUserName() {
        return this.userName_;
    }
    
    public ByteString getUserNameBytes() {
        return ByteString.copyFromUtf8(this.userName_);
    }
    
    public boolean hasCid() {
        return (this.bitField0_ & 0x10) != 0x0;
    }
    
    public boolean hasClanTag() {
        return (this.bitField0_ & 0x2) != 0x0;
    }
    
    public boolean hasLastCarId() {
        return (this.bitField0_ & 0x4) != 0x0;
    }
    
    public boolean hasRangPoints() {
        return (this.bitField0_ & 0x8) != 0x0;
    }
    
    public boolean hasUserName() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<Top$TeamCompetitionTopItemProto, Builder> implements MessageLiteOrBuilder {
        public Builder(final ProtoModeSwitchMap switchMap) {
            this();
        }
        
        public Builder() {
            super(Top$TeamCompetitionTopItemProto.DEFAULT_INSTANCE);
        }
        
        public Builder setCid4(final Team$TCIdProto value) {
            this.copyOnWrite();
            ((Top$TeamCompetitionTopItemProto)this.instance).setCid(value);
            return this;
        }
        
        public Builder setClanTag3(final String value) {
            this.copyOnWrite();
            ((Top$TeamCompetitionTopItemProto)this.instance).setClanTag(value);
            return this;
        }
        
        public Builder setLastCarId3(final long value) {
            this.copyOnWrite();
            ((Top$TeamCompetitionTopItemProto)this.instance).setLastCarId(value);
            return this;
        }
        
        public Builder setRangPoints2(final int value) {
            this.copyOnWrite();
            ((Top$TeamCompetitionTopItemProto)this.instance).setRangPoints(value);
            return this;
        }
        
        public Builder setUserName2(final String value) {
            this.copyOnWrite();
            ((Top$TeamCompetitionTopItemProto)this.instance).setUserName(value);
            return this;
        }
    }
}
