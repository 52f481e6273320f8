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

import com.google.protobuf.MessageLiteOrBuilder;

public final class Race$RaceSnapshotsProto extends GeneratedMessageLite<Race$RaceSnapshotsProto, Race$RaceSnapshotsProto.Builder> implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    public static final int CAR_FIELD_NUMBER = 2;
    public static final int TRACK_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 4;
    public static final int CARID_FIELD_NUMBER = 5;
    public static final int VERSION_FIELD_NUMBER = 6;
    public static final int SNAPSHOTS_FIELD_NUMBER = 7;
    private static final Race$RaceSnapshotsProto DEFAULT_INSTANCE = new Race$RaceSnapshotsProto();
    private static volatile Parser<Race$RaceSnapshotsProto> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<WorldDataContainer$CarDataProto> data_;
    private UserCar$UserCarProto car_;
    private Track$TrackProto track_;
    private long id_;
    private long carId_;
    private long version_;
    private Internal.IntList snapshots_;

    private Race$RaceSnapshotsProto() {
        this.data_ = emptyProtobufList();
        this.snapshots_ = emptyIntList();
    }

    public List<WorldDataContainer$CarDataProto> getDataList() {
        return this.data_;
    }

    public int getDataCount() {
        return this.data_.size();
    }

    public WorldDataContainer$CarDataProto getData(int index) {
        return this.data_.get(index);
    }

    private void ensureDataIsMutable() {
        Internal.ProtobufList<WorldDataContainer$CarDataProto> tmp = this.data_;
        if (!tmp.isModifiable()) {
            this.data_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setData(int index, WorldDataContainer$CarDataProto value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.set(index, value);
    }

    private void addData(WorldDataContainer$CarDataProto value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.add(value);
    }

    private void addAllData(Iterable<? extends WorldDataContainer$CarDataProto> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(values, this.data_);
    }

    private void clearData() {
        this.data_ = emptyProtobufList();
    }

    private void removeData(int index) {
        ensureDataIsMutable();
        this.data_.remove(index);
    }

    public boolean hasCar() {
        return (this.bitField0_ & 1) != 0;
    }

    public UserCar$UserCarProto getCar() {
        return this.car_ == null ? UserCar$UserCarProto.getDefaultInstance() : this.car_;
    }

    private void setCar(UserCar$UserCarProto value) {
        value.getClass();
        this.car_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeCar(UserCar$UserCarProto value) {
        value.getClass();
        if (this.car_ == null || this.car_ == UserCar$UserCarProto.getDefaultInstance()) {
            this.car_ = value;
        } else {
            this.car_ = UserCar$UserCarProto.newBuilder(this.car_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearCar() {
        this.car_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasTrack() {
        return (this.bitField0_ & 2) != 0;
    }

    public Track$TrackProto getTrack() {
        return this.track_ == null ? Track$TrackProto.getDefaultInstance() : this.track_;
    }

    private void setTrack(Track$TrackProto value) {
        value.getClass();
        this.track_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeTrack(Track$TrackProto value) {
        value.getClass();
        if (this.track_ == null || this.track_ == Track$TrackProto.getDefaultInstance()) {
            this.track_ = value;
        } else {
            this.track_ = Track$TrackProto.newBuilder(this.track_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearTrack() {
        this.track_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasId() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 4;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -5;
        this.id_ = 0L;
    }

    public boolean hasCarId() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getCarId() {
        return this.carId_;
    }

    private void setCarId(long value) {
        this.bitField0_ |= 8;
        this.carId_ = value;
    }

    private void clearCarId() {
        this.bitField0_ &= -9;
        this.carId_ = 0L;
    }

    public boolean hasVersion() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getVersion() {
        return this.version_;
    }

    private void setVersion(long value) {
        this.bitField0_ |= 16;
        this.version_ = value;
    }

    private void clearVersion() {
        this.bitField0_ &= -17;
        this.version_ = 0L;
    }

    public List<Integer> getSnapshotsList() {
        return this.snapshots_;
    }

    public int getSnapshotsCount() {
        return this.snapshots_.size();
    }

    public int getSnapshots(int index) {
        return this.snapshots_.getInt(index);
    }

    private void ensureSnapshotsIsMutable() {
        Internal.IntList tmp = this.snapshots_;
        if (!tmp.isModifiable()) {
            this.snapshots_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSnapshots(int index, int value) {
        ensureSnapshotsIsMutable();
        this.snapshots_.setInt(index, value);
    }

    private void addSnapshots(int value) {
        ensureSnapshotsIsMutable();
        this.snapshots_.addInt(value);
    }

    private void addAllSnapshots(Iterable<? extends Integer> values) {
        ensureSnapshotsIsMutable();
        AbstractMessageLite.addAll(values, this.snapshots_);
    }

    private void clearSnapshots() {
        this.snapshots_ = emptyIntList();
    }

    public static Race$RaceSnapshotsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RaceSnapshotsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RaceSnapshotsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RaceSnapshotsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RaceSnapshotsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RaceSnapshotsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RaceSnapshotsProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RaceSnapshotsProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RaceSnapshotsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$RaceSnapshotsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Race$RaceSnapshotsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$RaceSnapshotsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Race$RaceSnapshotsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Race$RaceSnapshotsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\u0002\0\u0001\u001b\u0002\u1009\0\u0003\u1009\u0001\u0004\u1002\u0002\u0005\u1002\u0003\u0006\u1002\u0004\u0007\u0016", new Object[]{"bitField0_", "data_", WorldDataContainer$CarDataProto.class, "car_", "track_", "id_", "carId_", "version_", "snapshots_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Race$RaceSnapshotsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Race$RaceSnapshotsProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Race$RaceSnapshotsProto.class, DEFAULT_INSTANCE);
    }

    public static Race$RaceSnapshotsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Race$RaceSnapshotsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Race$RaceSnapshotsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<WorldDataContainer$CarDataProto> getDataList() {
            return java.util.Collections.unmodifiableList(((Race$RaceSnapshotsProto) this.instance).getDataList());
        }

        public int getDataCount() {
            return ((Race$RaceSnapshotsProto) this.instance).getDataCount();
        }

        public WorldDataContainer$CarDataProto getData(int index) {
            return ((Race$RaceSnapshotsProto) this.instance).getData(index);
        }

        public Builder setData(int index, WorldDataContainer$CarDataProto value) {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).setData(index, value);
            return this;
        }

        public Builder addData(WorldDataContainer$CarDataProto value) {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).addData(value);
            return this;
        }

        public Builder addAllData(Iterable<? extends WorldDataContainer$CarDataProto> values) {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).addAllData(values);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).clearData();
            return this;
        }

        public Builder removeData(int index) {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).removeData(index);
            return this;
        }

        public boolean hasCar() {
            return ((Race$RaceSnapshotsProto) this.instance).hasCar();
        }

        public UserCar$UserCarProto getCar() {
            return ((Race$RaceSnapshotsProto) this.instance).getCar();
        }

        public Builder setCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).setCar(value);
            return this;
        }

        public Builder setCar(UserCar$UserCarProto.Builder builderForValue) {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).setCar(builderForValue.build());
            return this;
        }

        public Builder mergeCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).mergeCar(value);
            return this;
        }

        public Builder clearCar() {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).clearCar();
            return this;
        }

        public boolean hasTrack() {
            return ((Race$RaceSnapshotsProto) this.instance).hasTrack();
        }

        public Track$TrackProto getTrack() {
            return ((Race$RaceSnapshotsProto) this.instance).getTrack();
        }

        public Builder setTrack(Track$TrackProto value) {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).setTrack(value);
            return this;
        }

        public Builder setTrack(Track$TrackProto.Builder builderForValue) {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).setTrack(builderForValue.build());
            return this;
        }

        public Builder mergeTrack(Track$TrackProto value) {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).mergeTrack(value);
            return this;
        }

        public Builder clearTrack() {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).clearTrack();
            return this;
        }

        public boolean hasId() {
            return ((Race$RaceSnapshotsProto) this.instance).hasId();
        }

        public long getId() {
            return ((Race$RaceSnapshotsProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).clearId();
            return this;
        }

        public boolean hasCarId() {
            return ((Race$RaceSnapshotsProto) this.instance).hasCarId();
        }

        public long getCarId() {
            return ((Race$RaceSnapshotsProto) this.instance).getCarId();
        }

        public Builder setCarId(long value) {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).setCarId(value);
            return this;
        }

        public Builder clearCarId() {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).clearCarId();
            return this;
        }

        public boolean hasVersion() {
            return ((Race$RaceSnapshotsProto) this.instance).hasVersion();
        }

        public long getVersion() {
            return ((Race$RaceSnapshotsProto) this.instance).getVersion();
        }

        public Builder setVersion(long value) {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).clearVersion();
            return this;
        }

        public List<Integer> getSnapshotsList() {
            return java.util.Collections.unmodifiableList(((Race$RaceSnapshotsProto) this.instance).getSnapshotsList());
        }

        public int getSnapshotsCount() {
            return ((Race$RaceSnapshotsProto) this.instance).getSnapshotsCount();
        }

        public int getSnapshots(int index) {
            return ((Race$RaceSnapshotsProto) this.instance).getSnapshots(index);
        }

        public Builder setSnapshots(int index, int value) {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).setSnapshots(index, value);
            return this;
        }

        public Builder addSnapshots(int value) {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).addSnapshots(value);
            return this;
        }

        public Builder addAllSnapshots(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).addAllSnapshots(values);
            return this;
        }

        public Builder clearSnapshots() {
            copyOnWrite();
            ((Race$RaceSnapshotsProto) this.instance).clearSnapshots();
            return this;
        }
    }
}
