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

public final class GroundDataContainer$BiomeProto extends
        GeneratedMessageLite<GroundDataContainer$BiomeProto, GroundDataContainer$BiomeProto.BiomeBuilder> implements
        BiomeProtoOrBuilder {
    private static final GroundDataContainer$BiomeProto DEFAULT_INSTANCE;
    public static final int END_FIELD_NUMBER = 2;
    public static final int IRREGULARITIES_FIELD_NUMBER = 5;
    private static volatile Parser<GroundDataContainer$BiomeProto> PARSER = null;
    public static final int START_FIELD_NUMBER = 1;
    public static final int SURFACE_FIELD_NUMBER = 4;
    public static final int TRACK_FIELD_NUMBER = 3;
    public static final int ZONES_FIELD_NUMBER = 6;
    private int bitField0_;
    private float end_;
    private int irregularitiesMemoizedSerializedSize = -1;
    private Internal.FloatList irregularities_ = GeneratedMessageLite.emptyFloatList();
    private float start_;
    private int surfaceMemoizedSerializedSize = -1;
    private Internal.FloatList surface_ = GeneratedMessageLite.emptyFloatList();
    private Track$TrackProto track_;
    private Internal.ProtobufList<Base$BaseZenvoVexProto> zones_ = GeneratedMessageLite.emptyProtobufList();

    public static final class BiomeBuilder extends
            GeneratedMessageLite.Builder<GroundDataContainer$BiomeProto, GroundDataContainer$BiomeProto.BiomeBuilder> implements
            BiomeProtoOrBuilder {

        // The argument is only a marker and is not used.
        public BiomeBuilder(GeneratedModeMap2 generatedMap) {
            this();
        }

        public BiomeBuilder() {
            super(GroundDataContainer$BiomeProto.DEFAULT_INSTANCE);
        }

        public GroundDataContainer$BiomeProto.BiomeBuilder addAllIrregularities2(Iterable<? extends Float> values) {
            copyOnWrite();
            ((GroundDataContainer$BiomeProto) this.instance).addAllIrregularities(values);
            return this;
        }

        public GroundDataContainer$BiomeProto.BiomeBuilder addAllSurface2(Iterable<? extends Float> values) {
            copyOnWrite();
            ((GroundDataContainer$BiomeProto) this.instance).addAllSurface(values);
            return this;
        }

        public GroundDataContainer$BiomeProto.BiomeBuilder addZones2(Base$BaseZenvoVexProto value) {
            copyOnWrite();
            ((GroundDataContainer$BiomeProto) this.instance).addZones(value);
            return this;
        }

        public GroundDataContainer$BiomeProto.BiomeBuilder setEnd2(float value) {
            copyOnWrite();
            ((GroundDataContainer$BiomeProto) this.instance).setEnd(value);
            return this;
        }

        public GroundDataContainer$BiomeProto.BiomeBuilder setStart2(float value) {
            copyOnWrite();
            ((GroundDataContainer$BiomeProto) this.instance).setStart(value);
            return this;
        }

        public GroundDataContainer$BiomeProto.BiomeBuilder setTrack2(Track$TrackProto value) {
            copyOnWrite();
            ((GroundDataContainer$BiomeProto) this.instance).setTrack(value);
            return this;
        }
    }

    static {
        GroundDataContainer$BiomeProto defaultInstance = new GroundDataContainer$BiomeProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroundDataContainer$BiomeProto.class,
                defaultInstance);
    }

    private GroundDataContainer$BiomeProto() {
    }

    private void addAllIrregularities(Iterable<? extends Float> values) {
        ensureIrregularitiesIsMutable();
        AbstractMessageLite.addAll(values, this.irregularities_);
    }

    private void addAllSurface(Iterable<? extends Float> values) {
        ensureSurfaceIsMutable();
        AbstractMessageLite.addAll(values, this.surface_);
    }

    private void addAllZones(Iterable<? extends Base$BaseZenvoVexProto> values) {
        ensureZonesIsMutable();
        AbstractMessageLite.addAll(values, this.zones_);
    }

    private void addIrregularities(float value) {
        ensureIrregularitiesIsMutable();
        this.irregularities_.addFloat(value);
    }

    private void addSurface(float value) {
        ensureSurfaceIsMutable();
        this.surface_.addFloat(value);
    }

    private void addZones(Base$BaseZenvoVexProto value) {
        value.getClass();
        ensureZonesIsMutable();
        this.zones_.add(value);
    }

    private void addZones(int index, Base$BaseZenvoVexProto value) {
        value.getClass();
        ensureZonesIsMutable();
        this.zones_.add(index, value);
    }

    private void clearEnd() {
        this.bitField0_ &= -3;
        this.end_ = 0.0F;
    }

    private void clearIrregularities() {
        this.irregularities_ = GeneratedMessageLite.emptyFloatList();
    }

    private void clearStart() {
        this.bitField0_ &= -2;
        this.start_ = 0.0F;
    }

    private void clearSurface() {
        this.surface_ = GeneratedMessageLite.emptyFloatList();
    }

    private void clearTrack() {
        this.track_ = null;
        this.bitField0_ &= -5;
    }

    private void clearZones() {
        this.zones_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureIrregularitiesIsMutable() {
        if (!this.irregularities_.isModifiable()) {
            this.irregularities_ = GeneratedMessageLite
                    .mutableCopy(this.irregularities_);
        }
    }

    private void ensureSurfaceIsMutable() {
        if (!this.surface_.isModifiable()) {
            this.surface_ = GeneratedMessageLite.mutableCopy(this.surface_);
        }
    }

    private void ensureZonesIsMutable() {
        if (!this.zones_.isModifiable()) {
            this.zones_ = GeneratedMessageLite.mutableCopy(this.zones_);
        }
    }

    public static GroundDataContainer$BiomeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeTrack(Track$TrackProto value) {
        value.getClass();
        if (this.track_ == null || this.track_ == Track$TrackProto.getDefaultInstance()) {
            this.track_ = value;
        } else {
            this.track_ = Track$TrackProto.newBuilder(this.track_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    public static GroundDataContainer$BiomeProto.BiomeBuilder newBuilder() {
        return (GroundDataContainer$BiomeProto.BiomeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GroundDataContainer$BiomeProto.BiomeBuilder newBuilder(GroundDataContainer$BiomeProto prototype) {
        return (GroundDataContainer$BiomeProto.BiomeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroundDataContainer$BiomeProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroundDataContainer$BiomeProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroundDataContainer$BiomeProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroundDataContainer$BiomeProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroundDataContainer$BiomeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroundDataContainer$BiomeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroundDataContainer$BiomeProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroundDataContainer$BiomeProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroundDataContainer$BiomeProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroundDataContainer$BiomeProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroundDataContainer$BiomeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroundDataContainer$BiomeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<GroundDataContainer$BiomeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeZones(int index) {
        ensureZonesIsMutable();
        this.zones_.remove(index);
    }

    private void setEnd(float value) {
        this.bitField0_ |= 2;
        this.end_ = value;
    }

    private void setIrregularities(int index, float value) {
        ensureIrregularitiesIsMutable();
        this.irregularities_.setFloat(index, value);
    }

    private void setStart(float value) {
        this.bitField0_ |= 1;
        this.start_ = value;
    }

    private void setSurface(int index, float value) {
        ensureSurfaceIsMutable();
        this.surface_.setFloat(index, value);
    }

    private void setTrack(Track$TrackProto value) {
        value.getClass();
        this.track_ = value;
        this.bitField0_ |= 4;
    }

    private void setZones(int index, Base$BaseZenvoVexProto value) {
        value.getClass();
        ensureZonesIsMutable();
        this.zones_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroundDataContainer$BiomeProto();
            case NEW_BUILDER:
                return new GroundDataContainer$BiomeProto.BiomeBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "start_", "end_", "track_", "surface_", "irregularities_", "zones_", Base$BaseZenvoVexProto.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\u0003\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1009\u0002\u0004$\u0005$\u0006\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroundDataContainer$BiomeProto> tmp = PARSER;
                if (tmp == null) {
                    synchronized (GroundDataContainer$BiomeProto.class) {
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

    public float getEnd() {
        return this.end_;
    }

    public float getIrregularities(int index) {
        return this.irregularities_.getFloat(index);
    }

    public int getIrregularitiesCount() {
        return this.irregularities_.size();
    }

    public List<Float> getIrregularitiesList() {
        return this.irregularities_;
    }

    public float getStart() {
        return this.start_;
    }

    public float getSurface(int index) {
        return this.surface_.getFloat(index);
    }

    public int getSurfaceCount() {
        return this.surface_.size();
    }

    public List<Float> getSurfaceList() {
        return this.surface_;
    }

    public Track$TrackProto getTrack() {
        return this.track_ == null ? Track$TrackProto.getDefaultInstance() : this.track_;
    }

    public Base$BaseZenvoVexProto getZones(int index) {
        return this.zones_.get(index);
    }

    public int getZonesCount() {
        return this.zones_.size();
    }

    public List<Base$BaseZenvoVexProto> getZonesList() {
        return this.zones_;
    }

    public BaseZenvoVexProtoOrBuilder getZonesOrBuilder(int index) {
        return this.zones_.get(index);
    }

    public List<? extends BaseZenvoVexProtoOrBuilder> getZonesOrBuilderList() {
        return this.zones_;
    }

    public boolean hasEnd() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasStart() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasTrack() {
        return (this.bitField0_ & 4) != 0;
    }
}
