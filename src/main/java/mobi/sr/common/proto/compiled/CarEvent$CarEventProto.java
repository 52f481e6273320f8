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

public final class CarEvent$CarEventProto extends GeneratedMessageLite<CarEvent$CarEventProto, CarEvent$CarEventProto.Builder> implements MessageLiteOrBuilder {
    public static final int ONLINERACEID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    public static final int TIME_FIELD_NUMBER = 4;
    public static final int CONTROL_FIELD_NUMBER = 5;
    public static final int DATA_FIELD_NUMBER = 6;
    public static final int EVENT_FIELD_NUMBER = 7;
    private static final CarEvent$CarEventProto DEFAULT_INSTANCE = new CarEvent$CarEventProto();
    private static volatile Parser<CarEvent$CarEventProto> PARSER;
    private int bitField0_;
    private long onlineRaceId_;
    private int type_;
    private long timestamp_;
    private float time_;
    private WorldDataContainer$CarControlProto control_;
    private Internal.ProtobufList<WorldDataContainer$CarDataProto> data_;
    private WorldDataContainer$WorldEventProto event_;

    private CarEvent$CarEventProto() {
        this.data_ = emptyProtobufList();
    }

    public boolean hasOnlineRaceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getOnlineRaceId() {
        return this.onlineRaceId_;
    }

    private void setOnlineRaceId(long value) {
        this.bitField0_ |= 1;
        this.onlineRaceId_ = value;
    }

    private void clearOnlineRaceId() {
        this.bitField0_ &= -2;
        this.onlineRaceId_ = 0L;
    }

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public CarEventTypeProto getType() {
        CarEventTypeProto result = CarEventTypeProto.forNumber(this.type_);
        return result == null ? CarEventTypeProto.CONTROL : result;
    }

    private void setType(CarEventTypeProto value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 0;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    private void setTimestamp(long value) {
        this.bitField0_ |= 4;
        this.timestamp_ = value;
    }

    private void clearTimestamp() {
        this.bitField0_ &= -5;
        this.timestamp_ = 0L;
    }

    public boolean hasTime() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getTime() {
        return this.time_;
    }

    private void setTime(float value) {
        this.bitField0_ |= 8;
        this.time_ = value;
    }

    private void clearTime() {
        this.bitField0_ &= -9;
        this.time_ = 0.0F;
    }

    public boolean hasControl() {
        return (this.bitField0_ & 16) != 0;
    }

    public WorldDataContainer$CarControlProto getControl() {
        return this.control_ == null ? WorldDataContainer$CarControlProto.getDefaultInstance() : this.control_;
    }

    private void setControl(WorldDataContainer$CarControlProto value) {
        value.getClass();
        this.control_ = value;
        this.bitField0_ |= 16;
    }

    private void mergeControl(WorldDataContainer$CarControlProto value) {
        value.getClass();
        if (this.control_ == null || this.control_ == WorldDataContainer$CarControlProto.getDefaultInstance()) {
            this.control_ = value;
        } else {
            this.control_ = WorldDataContainer$CarControlProto.newBuilder(this.control_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearControl() {
        this.control_ = null;
        this.bitField0_ &= -17;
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

    public boolean hasEvent() {
        return (this.bitField0_ & 32) != 0;
    }

    public WorldDataContainer$WorldEventProto getEvent() {
        return this.event_ == null ? WorldDataContainer$WorldEventProto.getDefaultInstance() : this.event_;
    }

    private void setEvent(WorldDataContainer$WorldEventProto value) {
        value.getClass();
        this.event_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeEvent(WorldDataContainer$WorldEventProto value) {
        value.getClass();
        if (this.event_ == null || this.event_ == WorldDataContainer$WorldEventProto.getDefaultInstance()) {
            this.event_ = value;
        } else {
            this.event_ = WorldDataContainer$WorldEventProto.newBuilder(this.event_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearEvent() {
        this.event_ = null;
        this.bitField0_ &= -33;
    }

    public static CarEvent$CarEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarEvent$CarEventProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarEvent$CarEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarEvent$CarEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarEvent$CarEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarEvent$CarEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarEvent$CarEventProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarEvent$CarEventProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarEvent$CarEventProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CarEvent$CarEventProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CarEvent$CarEventProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CarEvent$CarEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CarEvent$CarEventProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CarEvent$CarEventProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\u0001\0\u0001\u1002\0\u0002\u180c\u0001\u0003\u1002\u0002\u0004\u1001\u0003\u0005\u1009\u0004\u0006\u001b\u0007\u1009\u0005", new Object[]{"bitField0_", "onlineRaceId_", "type_", CarEventTypeProto.internalGetVerifier(), "timestamp_", "time_", "control_", "data_", WorldDataContainer$CarDataProto.class, "event_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CarEvent$CarEventProto> parser = PARSER;
                if (parser == null) {
                    synchronized (CarEvent$CarEventProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(CarEvent$CarEventProto.class, DEFAULT_INSTANCE);
    }

    public static CarEvent$CarEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CarEvent$CarEventProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum CarEventTypeProto implements Internal.EnumLite {
        CONTROL(0),
        DATA(1),
        EVENT(2);

        public static final int CONTROL_VALUE = 0;
        public static final int DATA_VALUE = 1;
        public static final int EVENT_VALUE = 2;

        private static final Internal.EnumLiteMap<CarEventTypeProto> internalValueMap = new Internal.EnumLiteMap<CarEventTypeProto>() {
            @Override
            public CarEventTypeProto findValueByNumber(int number) {
                return CarEventTypeProto.forNumber(number);
            }
        };

        private final int value;

        CarEventTypeProto(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static CarEventTypeProto forNumber(int value) {
            switch (value) {
                case 0:
                    return CONTROL;
                case 1:
                    return DATA;
                case 2:
                    return EVENT;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<CarEventTypeProto> internalGetValueMap() {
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
                return CarEventTypeProto.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CarEvent$CarEventProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasOnlineRaceId() {
            return ((CarEvent$CarEventProto) this.instance).hasOnlineRaceId();
        }

        public long getOnlineRaceId() {
            return ((CarEvent$CarEventProto) this.instance).getOnlineRaceId();
        }

        public Builder setOnlineRaceId(long value) {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).setOnlineRaceId(value);
            return this;
        }

        public Builder clearOnlineRaceId() {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).clearOnlineRaceId();
            return this;
        }

        public boolean hasType() {
            return ((CarEvent$CarEventProto) this.instance).hasType();
        }

        public CarEventTypeProto getType() {
            return ((CarEvent$CarEventProto) this.instance).getType();
        }

        public Builder setType(CarEventTypeProto value) {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).clearType();
            return this;
        }

        public boolean hasTimestamp() {
            return ((CarEvent$CarEventProto) this.instance).hasTimestamp();
        }

        public long getTimestamp() {
            return ((CarEvent$CarEventProto) this.instance).getTimestamp();
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).setTimestamp(value);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).clearTimestamp();
            return this;
        }

        public boolean hasTime() {
            return ((CarEvent$CarEventProto) this.instance).hasTime();
        }

        public float getTime() {
            return ((CarEvent$CarEventProto) this.instance).getTime();
        }

        public Builder setTime(float value) {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).setTime(value);
            return this;
        }

        public Builder clearTime() {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).clearTime();
            return this;
        }

        public boolean hasControl() {
            return ((CarEvent$CarEventProto) this.instance).hasControl();
        }

        public WorldDataContainer$CarControlProto getControl() {
            return ((CarEvent$CarEventProto) this.instance).getControl();
        }

        public Builder setControl(WorldDataContainer$CarControlProto value) {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).setControl(value);
            return this;
        }

        public Builder mergeControl(WorldDataContainer$CarControlProto value) {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).mergeControl(value);
            return this;
        }

        public Builder clearControl() {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).clearControl();
            return this;
        }

        public List<WorldDataContainer$CarDataProto> getDataList() {
            return java.util.Collections.unmodifiableList(((CarEvent$CarEventProto) this.instance).getDataList());
        }

        public int getDataCount() {
            return ((CarEvent$CarEventProto) this.instance).getDataCount();
        }

        public WorldDataContainer$CarDataProto getData(int index) {
            return ((CarEvent$CarEventProto) this.instance).getData(index);
        }

        public Builder setData(int index, WorldDataContainer$CarDataProto value) {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).setData(index, value);
            return this;
        }

        public Builder addData(WorldDataContainer$CarDataProto value) {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).addData(value);
            return this;
        }

        public Builder addAllData(Iterable<? extends WorldDataContainer$CarDataProto> values) {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).addAllData(values);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).clearData();
            return this;
        }

        public Builder removeData(int index) {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).removeData(index);
            return this;
        }

        public boolean hasEvent() {
            return ((CarEvent$CarEventProto) this.instance).hasEvent();
        }

        public WorldDataContainer$WorldEventProto getEvent() {
            return ((CarEvent$CarEventProto) this.instance).getEvent();
        }

        public Builder setEvent(WorldDataContainer$WorldEventProto value) {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).setEvent(value);
            return this;
        }

        public Builder mergeEvent(WorldDataContainer$WorldEventProto value) {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).mergeEvent(value);
            return this;
        }

        public Builder clearEvent() {
            copyOnWrite();
            ((CarEvent$CarEventProto) this.instance).clearEvent();
            return this;
        }
    }
}
