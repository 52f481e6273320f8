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

public final class Top$TopTypeProto extends GeneratedMessageLite<Top$TopTypeProto, Top$TopTypeProto.Builder> implements MessageLiteOrBuilder {
    public static final int CARCLASS_FIELD_NUMBER = 3;
    public static final int CHALLENGEID_FIELD_NUMBER = 8;
    private static final Top$TopTypeProto DEFAULT_INSTANCE;
    public static final int ISCHALLENGETOP_FIELD_NUMBER = 7;
    public static final int ISCHAMPIONSHIPTOP_FIELD_NUMBER = 5;
    public static final int ISCURRENTSEASON_FIELD_NUMBER = 6;
    public static final int ISSOLO_FIELD_NUMBER = 2;
    public static final int ISSTAGETOP_FIELD_NUMBER = 9;
    public static final int ISSWAP_FIELD_NUMBER = 11;
    public static final int ISTIMETOP_FIELD_NUMBER = 1;
    private static volatile Parser<Top$TopTypeProto> PARSER;
    public static final int PAYLOAD_FIELD_NUMBER = 13;
    public static final int STAGEID_FIELD_NUMBER = 10;
    public static final int SUBCLASS_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 12;
    private int bitField0_;
    private int challengeId_;
    private String carClass_;
    private boolean isChallengeTop_;
    private boolean isChampionshipTop_;
    private boolean isCurrentSeason_;
    private boolean isSolo_;
    private boolean isStageTop_;
    private boolean isSwap_;
    private boolean isTimeTop_;
    private ByteString payload_;
    private int stageId_;
    private int subClass_;
    private int type_;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(Top$TopTypeProto.class, DEFAULT_INSTANCE = new Top$TopTypeProto());
    }
    
    private Top$TopTypeProto() {
        this.payload_ = ByteString.EMPTY;
        this.carClass_ = "";
    }
    
    // Accessors for the private mutators.
    public static void access$5600(final Top$TopTypeProto proto) {
        proto.clearIsTimeTop();
    }
    
    public static void access$5800(final Top$TopTypeProto proto) {
        proto.clearIsSolo();
    }
    
    public static void access$6000(final Top$TopTypeProto proto) {
        proto.clearCarClass();
    }
    
    public static void access$6100(final Top$TopTypeProto proto, final ByteString bytes) {
        proto.setCarClassBytes(bytes);
    }
    
    public static void access$6300(final Top$TopTypeProto proto) {
        proto.clearIsSwap();
    }
    
    public static void access$6500(final Top$TopTypeProto proto) {
        proto.clearIsChampionshipTop();
    }
    
    public static void access$6700(final Top$TopTypeProto proto) {
        proto.clearIsCurrentSeason();
    }
    
    public static void access$6900(final Top$TopTypeProto proto) {
        proto.clearIsChallengeTop();
    }
    
    public static void access$7100(final Top$TopTypeProto proto) {
        proto.clearChallengeId();
    }
    
    public static void access$7300(final Top$TopTypeProto proto) {
        proto.clearIsStageTop();
    }
    
    public static void access$7500(final Top$TopTypeProto proto) {
        proto.clearStageId();
    }
    
    public static void access$7700(final Top$TopTypeProto proto) {
        proto.clearType();
    }
    
    public static void access$7900(final Top$TopTypeProto proto) {
        proto.clearPayload();
    }
    
    private void clearCarClass() {
        this.bitField0_ &= 0xFFFFFFFB;
        this.carClass_ = getDefaultInstance().getCarClass();
    }
    
    private void clearChallengeId() {
        this.bitField0_ &= 0xFFFFFF7F;
        this.challengeId_ = 0;
    }
    
    private void clearIsChallengeTop() {
        this.bitField0_ &= 0xFFFFFFBF;
        this.isChallengeTop_ = false;
    }
    
    private void clearIsChampionshipTop() {
        this.bitField0_ &= 0xFFFFFFEF;
        this.isChampionshipTop_ = false;
    }
    
    private void clearIsCurrentSeason() {
        this.bitField0_ &= 0xFFFFFFDF;
        this.isCurrentSeason_ = false;
    }
    
    private void clearIsSolo() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.isSolo_ = false;
    }
    
    private void clearIsStageTop() {
        this.bitField0_ &= 0xFFFFFEFF;
        this.isStageTop_ = false;
    }
    
    private void clearIsSwap() {
        this.bitField0_ &= 0xFFFFFFF7;
        this.isSwap_ = false;
    }
    
    private void clearIsTimeTop() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.isTimeTop_ = false;
    }
    
    private void clearPayload() {
        this.bitField0_ &= 0xFFFFF7FF;
        this.payload_ = getDefaultInstance().getPayload();
    }
    
    private void clearStageId() {
        this.bitField0_ &= 0xFFFFFDFF;
        this.stageId_ = 0;
    }
    
    private void clearType() {
        this.bitField0_ &= 0xFFFFFBFF;
        this.type_ = 0;
    }
    
    public static Top$TopTypeProto getDefaultInstance() {
        return Top$TopTypeProto.DEFAULT_INSTANCE;
    }
    
    public static Builder newBuilder() {
        return (Builder)Top$TopTypeProto.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Builder newBuilder(final Top$TopTypeProto prototype) {
        return (Builder)Top$TopTypeProto.DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public static Top$TopTypeProto parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(Top$TopTypeProto.DEFAULT_INSTANCE, inputStream);
    }
    
    public static Top$TopTypeProto parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(Top$TopTypeProto.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static Top$TopTypeProto parseFrom(final ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopTypeProto.DEFAULT_INSTANCE, bytes);
    }
    
    public static Top$TopTypeProto parseFrom(final ByteString bytes, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopTypeProto.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
    
    public static Top$TopTypeProto parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$TopTypeProto.DEFAULT_INSTANCE, input);
    }
    
    public static Top$TopTypeProto parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$TopTypeProto.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Top$TopTypeProto parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopTypeProto.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Top$TopTypeProto parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopTypeProto.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
    
    public static Top$TopTypeProto parseFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$TopTypeProto.DEFAULT_INSTANCE, inputStream);
    }
    
    public static Top$TopTypeProto parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$TopTypeProto.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static Top$TopTypeProto parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopTypeProto.DEFAULT_INSTANCE, array);
    }
    
    public static Top$TopTypeProto parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopTypeProto.DEFAULT_INSTANCE, array, extensionRegistry);
    }
    
    public static Parser<Top$TopTypeProto> parser() {
        return Top$TopTypeProto.DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setCarClass(final String carClass_) {
        if (carClass_ != null) {
            this.bitField0_ |= 0x4;
            this.carClass_ = carClass_;
            return;
        }
        throw new NullPointerException();
    }
    
    private void setCarClassBytes(final ByteString bytes) {
        this.carClass_ = bytes.toStringUtf8();
        this.bitField0_ |= 0x4;
    }
    
    private void setChallengeId(final int challengeId_) {
        this.bitField0_ |= 0x80;
        this.challengeId_ = challengeId_;
    }
    
    private void setIsChallengeTop(final boolean isChallengeTop_) {
        this.bitField0_ |= 0x40;
        this.isChallengeTop_ = isChallengeTop_;
    }
    
    private void setIsChampionshipTop(final boolean isChampionshipTop_) {
        this.bitField0_ |= 0x10;
        this.isChampionshipTop_ = isChampionshipTop_;
    }
    
    private void setIsCurrentSeason(final boolean isCurrentSeason_) {
        this.bitField0_ |= 0x20;
        this.isCurrentSeason_ = isCurrentSeason_;
    }
    
    private void setIsSolo(final boolean isSolo_) {
        this.bitField0_ |= 0x2;
        this.isSolo_ = isSolo_;
    }
    
    private void setIsStageTop(final boolean isStageTop_) {
        this.bitField0_ |= 0x100;
        this.isStageTop_ = isStageTop_;
    }
    
    private void setIsSwap(final boolean isSwap_) {
        this.bitField0_ |= 0x8;
        this.isSwap_ = isSwap_;
    }
    
    private void setIsTimeTop(final boolean isTimeTop_) {
        this.bitField0_ |= 0x1;
        this.isTimeTop_ = isTimeTop_;
    }
    
    private void setPayload(final ByteString payload_) {
        if (payload_ != null) {
            this.bitField0_ |= 0x800;
            this.payload_ = payload_;
            return;
        }
        throw new NullPointerException();
    }
    
    private void setStageId(final int stageId_) {
        this.bitField0_ |= 0x200;
        this.stageId_ = stageId_;
    }
    
    private void setSubClass(final int subClass_) {
        this.bitField0_ |= 0x1000;
        this.subClass_ = subClass_;
    }
    
    public int getSubClass() {
        return this.subClass_;
    }
    
    public boolean hasSubClass() {
        return (this.bitField0_ & 0x1000) != 0x0;
    }
    
    private void setType(final int type_) {
        this.bitField0_ |= 0x400;
        this.type_ = type_;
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
                Parser<Top$TopTypeProto> parser = Top$TopTypeProto.PARSER;
                if (parser == null) {
                    synchronized (Top$TopTypeProto.class) {
                        parser = Top$TopTypeProto.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Top$TopTypeProto.DEFAULT_INSTANCE);
                            Top$TopTypeProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return Top$TopTypeProto.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(Top$TopTypeProto.DEFAULT_INSTANCE, "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0003\u1008\u0002\u0004\u1004\f\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1007\u0006\b\u1004\u0007\t\u1007\b\n\u1004\t\u000b\u1007\u0003\f\u1004\n\r\u100a\u000b", new Object[] { "bitField0_", "isTimeTop_", "isSolo_", "carClass_", "subClass_", "isChampionshipTop_", "isCurrentSeason_", "isChallengeTop_", "challengeId_", "isStageTop_", "stageId_", "isSwap_", "type_", "payload_" });
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Top$TopTypeProto();
            }
        }
    }
    
    public String getCarClass() {
        return this.carClass_;
    }
    
    public ByteString getCarClassBytes() {
        return ByteString.copyFromUtf8(this.carClass_);
    }
    
    public int getChallengeId() {
        return this.challengeId_;
    }
    
    public boolean getIsChallengeTop() {
        return this.isChallengeTop_;
    }
    
    public boolean getIsChampionshipTop() {
        return this.isChampionshipTop_;
    }
    
    public boolean getIsCurrentSeason() {
        return this.isCurrentSeason_;
    }
    
    public boolean getIsSolo() {
        return this.isSolo_;
    }
    
    public boolean getIsStageTop() {
        return this.isStageTop_;
    }
    
    public boolean getIsSwap() {
        return this.isSwap_;
    }
    
    public boolean getIsTimeTop() {
        return this.isTimeTop_;
    }
    
    public ByteString getPayload() {
        return this.payload_;
    }
    
    public int getStageId() {
        return this.stageId_;
    }
    
    public int getType() {
        return this.type_;
    }
    
    public boolean hasCarClass() {
        return (this.bitField0_ & 0x4) != 0x0;
    }
    
    public boolean hasChallengeId() {
        return (this.bitField0_ & 0x80) != 0x0;
    }
    
    public boolean hasIsChallengeTop() {
        return (this.bitField0_ & 0x40) != 0x0;
    }
    
    public boolean hasIsChampionshipTop() {
        return (this.bitField0_ & 0x10) != 0x0;
    }
    
    public boolean hasIsCurrentSeason() {
        return (this.bitField0_ & 0x20) != 0x0;
    }
    
    public boolean hasIsSolo() {
        return (this.bitField0_ & 0x2) != 0x0;
    }
    
    public boolean hasIsStageTop() {
        return (this.bitField0_ & 0x100) != 0x0;
    }
    
    public boolean hasIsSwap() {
        return (this.bitField0_ & 0x8) != 0x0;
    }
    
    public boolean hasIsTimeTop() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    public boolean hasPayload() {
        return (this.bitField0_ & 0x800) != 0x0;
    }
    
    public boolean hasStageId() {
        return (this.bitField0_ & 0x200) != 0x0;
    }
    
    public boolean hasType() {
        return (this.bitField0_ & 0x400) != 0x0;
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<Top$TopTypeProto, Builder> implements MessageLiteOrBuilder {
        public Builder(final ProtoModeSwitchMap switchMap) {
            this();
        }
        
        public Builder() {
            super(Top$TopTypeProto.DEFAULT_INSTANCE);
        }
        
        public Builder setCarClass3(final String value) {
            this.copyOnWrite();
            ((Top$TopTypeProto)this.instance).setCarClass(value);
            return this;
        }
        
        public Builder setChallengeId3(final int value) {
            this.copyOnWrite();
            ((Top$TopTypeProto)this.instance).setChallengeId(value);
            return this;
        }
        
        public Builder setIsChallengeTop2(final boolean value) {
            this.copyOnWrite();
            ((Top$TopTypeProto)this.instance).setIsChallengeTop(value);
            return this;
        }
        
        public Builder setIsChampionshipTop2(final boolean value) {
            this.copyOnWrite();
            ((Top$TopTypeProto)this.instance).setIsChampionshipTop(value);
            return this;
        }
        
        public Builder setIsCurrentSeason2(final boolean value) {
            this.copyOnWrite();
            ((Top$TopTypeProto)this.instance).setIsCurrentSeason(value);
            return this;
        }
        
        public Builder setIsSolo2(final boolean value) {
            this.copyOnWrite();
            ((Top$TopTypeProto)this.instance).setIsSolo(value);
            return this;
        }
        
        public Builder setIsStageTop2(final boolean value) {
            this.copyOnWrite();
            ((Top$TopTypeProto)this.instance).setIsStageTop(value);
            return this;
        }
        
        public Builder setIsSwap2(final boolean value) {
            this.copyOnWrite();
            ((Top$TopTypeProto)this.instance).setIsSwap(value);
            return this;
        }
        
        public Builder setIsTimeTop2(final boolean value) {
            this.copyOnWrite();
            ((Top$TopTypeProto)this.instance).setIsTimeTop(value);
            return this;
        }
        
        public Builder setPayload6(final ByteString value) {
            this.copyOnWrite();
            ((Top$TopTypeProto)this.instance).setPayload(value);
            return this;
        }
        
        public Builder setStageId(final int value) {
            this.copyOnWrite();
            ((Top$TopTypeProto)this.instance).setStageId(value);
            return this;
        }
        
        public Builder setSubClass(final int value) {
            this.copyOnWrite();
            ((Top$TopTypeProto)this.instance).setSubClass(value);
            return this;
        }
        
        public Builder setType30(final int value) {
            this.copyOnWrite();
            ((Top$TopTypeProto)this.instance).setType(value);
            return this;
        }
    }
}
