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

import mobi.briderix.racing.android.GeneratedModeMap2;
import mobi.briderix.racing.android.BiomeProtoOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GroundDataContainer$GroundDataProto extends
        GeneratedMessageLite<GroundDataContainer$GroundDataProto, GroundDataContainer$GroundDataProto.GroundDataBuilder> implements
        MessageLiteOrBuilder {
    public static final int BACKSTARTLINE_FIELD_NUMBER = 7;
    public static final int BIOMES_FIELD_NUMBER = 1;
    public static final int CURRENTBIOME_FIELD_NUMBER = 2;
    private static final GroundDataContainer$GroundDataProto DEFAULT_INSTANCE;
    public static final int FINISHLINE_FIELD_NUMBER = 4;
    public static final int MAXCAMERAX_FIELD_NUMBER = 11;
    public static final int MAXCAMERAY_FIELD_NUMBER = 13;
    public static final int MINCAMERAX_FIELD_NUMBER = 10;
    public static final int MINCAMERAY_FIELD_NUMBER = 12;
    private static volatile Parser<GroundDataContainer$GroundDataProto> PARSER = null;

    public static final int PREFERREDCAMERAHEIGHT_FIELD_NUMBER = 9;

    public static final int READYLINE_FIELD_NUMBER = 5;
    public static final int SIG_FIELD_NUMBER = 8;
    public static final int STARTLINE_FIELD_NUMBER = 3;
    public static final int STOPLINE_FIELD_NUMBER = 6;
    private float backStartLine_;
    private Internal.ProtobufList<GroundDataContainer$BiomeProto> biomes_ = GeneratedMessageLite.emptyProtobufList();
    private int bitField0_;
    private int currentBiome_;
    private float finishLine_;
    private float maxCameraX_;
    private float maxCameraY_;
    private float minCameraX_;
    private float minCameraY_;
    private float preferredCameraHeight_;
    private float readyLine_;
    private ByteString sig_ = ByteString.EMPTY;
    private float startLine_;
    private float stopLine_;

    public static final class GroundDataBuilder extends
            GeneratedMessageLite.Builder<GroundDataContainer$GroundDataProto, GroundDataContainer$GroundDataProto.GroundDataBuilder> implements
            MessageLiteOrBuilder {

        // The argument is only a marker and is not used.
        public GroundDataBuilder(GeneratedModeMap2 generatedMap) {
            this();
        }

        public GroundDataBuilder() {
            super(GroundDataContainer$GroundDataProto.DEFAULT_INSTANCE);
        }

        public GroundDataContainer$GroundDataProto.GroundDataBuilder addBiomes2(GroundDataContainer$BiomeProto value) {
            copyOnWrite();
            ((GroundDataContainer$GroundDataProto) this.instance).addBiomes(value);
            return this;
        }

        public GroundDataContainer$GroundDataProto.GroundDataBuilder setBackStartLine2(float value) {
            copyOnWrite();
            ((GroundDataContainer$GroundDataProto) this.instance).setBackStartLine(value);
            return this;
        }

        public GroundDataContainer$GroundDataProto.GroundDataBuilder setCurrentBiome2(int value) {
            copyOnWrite();
            ((GroundDataContainer$GroundDataProto) this.instance).setCurrentBiome(value);
            return this;
        }

        public GroundDataContainer$GroundDataProto.GroundDataBuilder setFinishLine2(float value) {
            copyOnWrite();
            ((GroundDataContainer$GroundDataProto) this.instance).setFinishLine(value);
            return this;
        }

        public GroundDataContainer$GroundDataProto.GroundDataBuilder setMaxCameraX2(float value) {
            copyOnWrite();
            ((GroundDataContainer$GroundDataProto) this.instance).setMaxCameraX(value);
            return this;
        }

        public GroundDataContainer$GroundDataProto.GroundDataBuilder setMaxCameraY2(float value) {
            copyOnWrite();
            ((GroundDataContainer$GroundDataProto) this.instance).setMaxCameraY(value);
            return this;
        }

        public GroundDataContainer$GroundDataProto.GroundDataBuilder setMinCameraX2(float value) {
            copyOnWrite();
            ((GroundDataContainer$GroundDataProto) this.instance).setMinCameraX(value);
            return this;
        }

        public GroundDataContainer$GroundDataProto.GroundDataBuilder setMinCameraY2(float value) {
            copyOnWrite();
            ((GroundDataContainer$GroundDataProto) this.instance).setMinCameraY(value);
            return this;
        }

        public GroundDataContainer$GroundDataProto.GroundDataBuilder setPreferredCameraHeight2(float value) {
            copyOnWrite();
            ((GroundDataContainer$GroundDataProto) this.instance).setPreferredCameraHeight(value);
            return this;
        }

        public GroundDataContainer$GroundDataProto.GroundDataBuilder setReadyLine2(float value) {
            copyOnWrite();
            ((GroundDataContainer$GroundDataProto) this.instance).setReadyLine(value);
            return this;
        }

        public GroundDataContainer$GroundDataProto.GroundDataBuilder setSig2(ByteString value) {
            copyOnWrite();
            ((GroundDataContainer$GroundDataProto) this.instance).setSig(value);
            return this;
        }

        public GroundDataContainer$GroundDataProto.GroundDataBuilder setStartLine2(float value) {
            copyOnWrite();
            ((GroundDataContainer$GroundDataProto) this.instance).setStartLine(value);
            return this;
        }

        public GroundDataContainer$GroundDataProto.GroundDataBuilder setStopLine2(float value) {
            copyOnWrite();
            ((GroundDataContainer$GroundDataProto) this.instance).setStopLine(value);
            return this;
        }
    }

    static {
        GroundDataContainer$GroundDataProto defaultInstance = new GroundDataContainer$GroundDataProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroundDataContainer$GroundDataProto.class,
                defaultInstance);
    }

    private GroundDataContainer$GroundDataProto() {
    }

    private void addAllBiomes(Iterable<? extends GroundDataContainer$BiomeProto> values) {
        ensureBiomesIsMutable();
        AbstractMessageLite.addAll(values, this.biomes_);
    }

    private void addBiomes(GroundDataContainer$BiomeProto value) {
        value.getClass();
        ensureBiomesIsMutable();
        this.biomes_.add(value);
    }

    private void addBiomes(int index, GroundDataContainer$BiomeProto value) {
        value.getClass();
        ensureBiomesIsMutable();
        this.biomes_.add(index, value);
    }

    private void clearBackStartLine() {
        this.bitField0_ &= -33;
        this.backStartLine_ = 0.0F;
    }

    private void clearBiomes() {
        this.biomes_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearCurrentBiome() {
        this.bitField0_ &= -2;
        this.currentBiome_ = 0;
    }

    private void clearFinishLine() {
        this.bitField0_ &= -5;
        this.finishLine_ = 0.0F;
    }

    private void clearMaxCameraX() {
        this.bitField0_ &= -513;
        this.maxCameraX_ = 0.0F;
    }

    private void clearMaxCameraY() {
        this.bitField0_ &= -2049;
        this.maxCameraY_ = 0.0F;
    }

    private void clearMinCameraX() {
        this.bitField0_ &= -257;
        this.minCameraX_ = 0.0F;
    }

    private void clearMinCameraY() {
        this.bitField0_ &= -1025;
        this.minCameraY_ = 0.0F;
    }

    private void clearPreferredCameraHeight() {
        this.bitField0_ &= -129;
        this.preferredCameraHeight_ = 0.0F;
    }

    private void clearReadyLine() {
        this.bitField0_ &= -9;
        this.readyLine_ = 0.0F;
    }

    private void clearSig() {
        this.bitField0_ &= -65;
        this.sig_ = getDefaultInstance().getSig();
    }

    private void clearStartLine() {
        this.bitField0_ &= -3;
        this.startLine_ = 0.0F;
    }

    private void clearStopLine() {
        this.bitField0_ &= -17;
        this.stopLine_ = 0.0F;
    }

    private void ensureBiomesIsMutable() {
        if (!this.biomes_.isModifiable()) {
            this.biomes_ = GeneratedMessageLite.mutableCopy(this.biomes_);
        }
    }

    public static GroundDataContainer$GroundDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GroundDataContainer$GroundDataProto.GroundDataBuilder newBuilder() {
        return (GroundDataContainer$GroundDataProto.GroundDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GroundDataContainer$GroundDataProto.GroundDataBuilder newBuilder(GroundDataContainer$GroundDataProto prototype) {
        return (GroundDataContainer$GroundDataProto.GroundDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroundDataContainer$GroundDataProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroundDataContainer$GroundDataProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroundDataContainer$GroundDataProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroundDataContainer$GroundDataProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroundDataContainer$GroundDataProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroundDataContainer$GroundDataProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroundDataContainer$GroundDataProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroundDataContainer$GroundDataProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroundDataContainer$GroundDataProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroundDataContainer$GroundDataProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroundDataContainer$GroundDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroundDataContainer$GroundDataProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<GroundDataContainer$GroundDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeBiomes(int index) {
        ensureBiomesIsMutable();
        this.biomes_.remove(index);
    }

    private void setBackStartLine(float value) {
        this.bitField0_ |= 32;
        this.backStartLine_ = value;
    }

    private void setBiomes(int index, GroundDataContainer$BiomeProto value) {
        value.getClass();
        ensureBiomesIsMutable();
        this.biomes_.set(index, value);
    }

    private void setCurrentBiome(int value) {
        this.bitField0_ |= 1;
        this.currentBiome_ = value;
    }

    private void setFinishLine(float value) {
        this.bitField0_ |= 4;
        this.finishLine_ = value;
    }

    private void setMaxCameraX(float value) {
        this.bitField0_ |= 512;
        this.maxCameraX_ = value;
    }

    private void setMaxCameraY(float value) {
        this.bitField0_ |= 2048;
        this.maxCameraY_ = value;
    }

    private void setMinCameraX(float value) {
        this.bitField0_ |= 256;
        this.minCameraX_ = value;
    }

    private void setMinCameraY(float value) {
        this.bitField0_ |= 1024;
        this.minCameraY_ = value;
    }

    private void setPreferredCameraHeight(float value) {
        this.bitField0_ |= 128;
        this.preferredCameraHeight_ = value;
    }

    private void setReadyLine(float value) {
        this.bitField0_ |= 8;
        this.readyLine_ = value;
    }

    private void setSig(ByteString value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.sig_ = value;
    }

    private void setStartLine(float value) {
        this.bitField0_ |= 2;
        this.startLine_ = value;
    }

    private void setStopLine(float value) {
        this.bitField0_ |= 16;
        this.stopLine_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroundDataContainer$GroundDataProto();
            case NEW_BUILDER:
                return new GroundDataContainer$GroundDataProto.GroundDataBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "biomes_", GroundDataContainer$BiomeProto.class, "currentBiome_", "startLine_", "finishLine_", "readyLine_", "stopLine_", "backStartLine_", "sig_", "preferredCameraHeight_", "minCameraX_", "maxCameraX_", "minCameraY_", "maxCameraY_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\0\u0001\u0001\r\r\0\u0001\0\u0001\u001b\u0002\u1004\0\u0003\u1001\u0001\u0004\u1001\u0002\u0005\u1001\u0003\u0006\u1001\u0004\u0007\u1001\u0005\b\u100a\u0006\t\u1001\u0007\n\u1001\b\u000b\u1001\t\f\u1001\n\r\u1001\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroundDataContainer$GroundDataProto> tmp = PARSER;
                if (tmp == null) {
                    synchronized (GroundDataContainer$GroundDataProto.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public float getBackStartLine() {
        return this.backStartLine_;
    }

    public GroundDataContainer$BiomeProto getBiomes(int index) {
        return this.biomes_.get(index);
    }

    public int getBiomesCount() {
        return this.biomes_.size();
    }

    public List<GroundDataContainer$BiomeProto> getBiomesList() {
        return this.biomes_;
    }

    public BiomeProtoOrBuilder getBiomesOrBuilder(int index) {
        return this.biomes_.get(index);
    }

    public List<? extends BiomeProtoOrBuilder> getBiomesOrBuilderList() {
        return this.biomes_;
    }

    public int getCurrentBiome() {
        return this.currentBiome_;
    }

    public float getFinishLine() {
        return this.finishLine_;
    }

    public float getMaxCameraX() {
        return this.maxCameraX_;
    }

    public float getMaxCameraY() {
        return this.maxCameraY_;
    }

    public float getMinCameraX() {
        return this.minCameraX_;
    }

    public float getMinCameraY() {
        return this.minCameraY_;
    }

    public float getPreferredCameraHeight() {
        return this.preferredCameraHeight_;
    }

    public float getReadyLine() {
        return this.readyLine_;
    }

    public ByteString getSig() {
        return this.sig_;
    }

    public float getStartLine() {
        return this.startLine_;
    }

    public float getStopLine() {
        return this.stopLine_;
    }

    public boolean hasBackStartLine() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasCurrentBiome() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasFinishLine() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasMaxCameraX() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasMaxCameraY() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasMinCameraX() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasMinCameraY() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasPreferredCameraHeight() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasReadyLine() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasSig() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasStartLine() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasStopLine() {
        return (this.bitField0_ & 16) != 0;
    }
}
