package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BaseStageProtoOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtoModeSwitchMap;

public final class Top$BaseStageProto extends GeneratedMessageLite<Top$BaseStageProto, Top$BaseStageProto.Builder> implements BaseStageProtoOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 1;
    private static final Top$BaseStageProto DEFAULT_INSTANCE;
    public static final int KEYNAME_FIELD_NUMBER = 3;
    public static final int MAXHP_FIELD_NUMBER = 2;
    private static volatile Parser<Top$BaseStageProto> PARSER;
    private int baseId_;
    private int bitField0_;
    private int maxHp_;
    private String keyName_ = "";
    
    static {
        GeneratedMessageLite.registerDefaultInstance(Top$BaseStageProto.class, DEFAULT_INSTANCE = new Top$BaseStageProto());
    }
    
    private Top$BaseStageProto() {
    }
    
    // Accessors for the private mutators.
    public static void access$8300(final Top$BaseStageProto proto) {
        proto.clearBaseId();
    }
    
    public static void access$8500(final Top$BaseStageProto proto) {
        proto.clearMaxHp();
    }
    
    public static void access$8700(final Top$BaseStageProto proto) {
        proto.clearKeyName();
    }
    
    public static void access$8800(final Top$BaseStageProto proto, final ByteString bytes) {
        proto.setKeyNameBytes(bytes);
    }
    
    private void clearBaseId() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.baseId_ = 0;
    }
    
    private void clearKeyName() {
        this.bitField0_ &= 0xFFFFFFFB;
        this.keyName_ = getDefaultInstance().getKeyName();
    }
    
    private void clearMaxHp() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.maxHp_ = 0;
    }
    
    public static Top$BaseStageProto getDefaultInstance() {
        return Top$BaseStageProto.DEFAULT_INSTANCE;
    }
    
    public static Builder newBuilder() {
        return (Builder)Top$BaseStageProto.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Builder newBuilder(final Top$BaseStageProto prototype) {
        return (Builder)Top$BaseStageProto.DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public static Top$BaseStageProto parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(Top$BaseStageProto.DEFAULT_INSTANCE, inputStream);
    }
    
    public static Top$BaseStageProto parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(Top$BaseStageProto.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static Top$BaseStageProto parseFrom(final ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$BaseStageProto.DEFAULT_INSTANCE, bytes);
    }
    
    public static Top$BaseStageProto parseFrom(final ByteString bytes, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$BaseStageProto.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
    
    public static Top$BaseStageProto parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$BaseStageProto.DEFAULT_INSTANCE, input);
    }
    
    public static Top$BaseStageProto parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$BaseStageProto.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Top$BaseStageProto parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$BaseStageProto.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Top$BaseStageProto parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$BaseStageProto.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
    
    public static Top$BaseStageProto parseFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$BaseStageProto.DEFAULT_INSTANCE, inputStream);
    }
    
    public static Top$BaseStageProto parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$BaseStageProto.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static Top$BaseStageProto parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$BaseStageProto.DEFAULT_INSTANCE, array);
    }
    
    public static Top$BaseStageProto parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$BaseStageProto.DEFAULT_INSTANCE, array, extensionRegistry);
    }
    
    public static Parser<Top$BaseStageProto> parser() {
        return Top$BaseStageProto.DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setBaseId(final int baseId) {
        this.bitField0_ |= 0x1;
        this.baseId_ = baseId;
    }
    
    private void setKeyName(final String keyName) {
        if (keyName != null) {
            this.bitField0_ |= 0x4;
            this.keyName_ = keyName;
            return;
        }
        throw new NullPointerException();
    }
    
    private void setKeyNameBytes(final ByteString bytes) {
        this.keyName_ = bytes.toStringUtf8();
        this.bitField0_ |= 0x4;
    }
    
    private void setMaxHp(final int maxHp) {
        this.bitField0_ |= 0x2;
        this.maxHp_ = maxHp;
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
                Parser<Top$BaseStageProto> parser = Top$BaseStageProto.PARSER;
                if (parser == null) {
                    synchronized (Top$BaseStageProto.class) {
                        parser = Top$BaseStageProto.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Top$BaseStageProto.DEFAULT_INSTANCE);
                            Top$BaseStageProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return Top$BaseStageProto.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(Top$BaseStageProto.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1008\u0002", new Object[] { "bitField0_", "baseId_", "maxHp_", "keyName_" });
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Top$BaseStageProto();
            }
        }
    }
    
    public int getBaseId() {
        return this.baseId_;
    }
    
    public String getKeyName() {
        return this.keyName_;
    }
    
    public ByteString getKeyNameBytes() {
        return ByteString.copyFromUtf8(this.keyName_);
    }
    
    public int getMaxHp() {
        return this.maxHp_;
    }
    
    public boolean hasBaseId() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    public boolean hasKeyName() {
        return (this.bitField0_ & 0x4) != 0x0;
    }
    
    public boolean hasMaxHp() {
        return (this.bitField0_ & 0x2) != 0x0;
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<Top$BaseStageProto, Builder> implements BaseStageProtoOrBuilder {
        public Builder(final ProtoModeSwitchMap switchMap) {
            this();
        }
        
        public Builder() {
            super(Top$BaseStageProto.DEFAULT_INSTANCE);
        }
        
        public Builder setBaseId8(final int value) {
            this.copyOnWrite();
            ((Top$BaseStageProto)this.instance).setBaseId(value);
            return this;
        }
        
        public Builder setKeyName3(final String value) {
            this.copyOnWrite();
            ((Top$BaseStageProto)this.instance).setKeyName(value);
            return this;
        }
        
        public Builder setMaxHp2(final int value) {
            this.copyOnWrite();
            ((Top$BaseStageProto)this.instance).setMaxHp(value);
            return this;
        }
    }
}
