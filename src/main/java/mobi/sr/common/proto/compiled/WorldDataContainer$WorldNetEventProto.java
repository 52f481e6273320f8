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

import mobi.briderix.racing.android.ChangeListener2;
import mobi.briderix.racing.android.CompositeMarker;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WorldDataContainer$WorldNetEventProto extends GeneratedMessageLite<WorldDataContainer$WorldNetEventProto, WorldDataContainer$WorldNetEventProto.Builder> implements MessageLiteOrBuilder {
    public static final int CONTROL_FIELD_NUMBER = 6;
    public static final int CREATEEVENT_FIELD_NUMBER = 10;
    private static final WorldDataContainer$WorldNetEventProto DEFAULT_INSTANCE = new WorldDataContainer$WorldNetEventProto();
    public static final int DATA_FIELD_NUMBER = 7;
    public static final int DESTROYEVENT_FIELD_NUMBER = 11;
    public static final int EVENT_FIELD_NUMBER = 8;
    public static final int OBJECTS_FIELD_NUMBER = 9;
    public static final int ONLINERACEID_FIELD_NUMBER = 2;
    public static final int ORDER_FIELD_NUMBER = 1;
    private static volatile Parser<WorldDataContainer$WorldNetEventProto> PARSER = null;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    public static final int TIME_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 3;
    private int bitField0_;
    private WorldDataContainer$CarControlProto control_;
    private WorldDataContainer$CreateWorldObjectEventProto createEvent_;
    private Internal.ProtobufList<WorldDataContainer$CarDataProto> data_ = GeneratedMessageLite.emptyProtobufList();
    private WorldDataContainer$DestroyWorldObjectEventProto destroyEvent_;
    private WorldDataContainer$WorldEventProto event_;
    private Internal.ProtobufList<WorldDataContainer$WorldDataObjectProto> objects_ = GeneratedMessageLite.emptyProtobufList();
    private long onlineRaceId_;
    private int order_;
    private float time_;
    private long timestamp_;
    private int type_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(WorldDataContainer$WorldNetEventProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WorldDataContainer$WorldNetEventProto, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(WorldDataContainer$WorldNetEventProto.DEFAULT_INSTANCE);
        }

        public Builder addAllData(Iterable<? extends WorldDataContainer$CarDataProto> iterable) {
            copyOnWrite();
            ((WorldDataContainer$WorldNetEventProto) this.instance).addAllData(iterable);
            return this;
        }

        public Builder addObjects(WorldDataContainer$WorldDataObjectProto worldDataObjectProto) {
            copyOnWrite();
            ((WorldDataContainer$WorldNetEventProto) this.instance).addObjects(worldDataObjectProto);
            return this;
        }

        public Builder setControl(WorldDataContainer$CarControlProto worldDataContainer$CarControlProto) {
            copyOnWrite();
            ((WorldDataContainer$WorldNetEventProto) this.instance).setControl(worldDataContainer$CarControlProto);
            return this;
        }

        public Builder setEvent(WorldDataContainer$WorldEventProto worldDataContainer$WorldEventProto) {
            copyOnWrite();
            ((WorldDataContainer$WorldNetEventProto) this.instance).setEvent(worldDataContainer$WorldEventProto);
            return this;
        }

        public Builder setOnlineRaceId(long j) {
            copyOnWrite();
            ((WorldDataContainer$WorldNetEventProto) this.instance).setOnlineRaceId(j);
            return this;
        }

        public Builder setOrder(int i) {
            copyOnWrite();
            ((WorldDataContainer$WorldNetEventProto) this.instance).setOrder(i);
            return this;
        }

        public Builder setTime(float f) {
            copyOnWrite();
            ((WorldDataContainer$WorldNetEventProto) this.instance).setTime(f);
            return this;
        }

        public Builder setTimestamp(long j) {
            copyOnWrite();
            ((WorldDataContainer$WorldNetEventProto) this.instance).setTimestamp(j);
            return this;
        }

        public Builder setType(EventType eventType) {
            copyOnWrite();
            ((WorldDataContainer$WorldNetEventProto) this.instance).setType(eventType);
            return this;
        }
    }

    public enum EventType implements Internal.EnumLite {
        CONTROL(0),
        DATA(1),
        EVENT(2);

        public static final Internal.EnumLiteMap<EventType> CONVERTER = new Internal.EnumLiteMap<EventType>() {
            @Override
            public EventType findValueByNumber(int i) {
                return EventType.forNumber(i);
            }
        };
        public final int value;

        public static EventType forNumber(int value) {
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

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return EventTypeVerifier.INSTANCE;
        }

        private EventType(int value) {
            this.value = value;
        }

        public static final class EventTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new EventTypeVerifier();

            @Override
            public boolean isInRange(int i) {
                return EventType.forNumber(i) != null;
            }
        }
    }

    private WorldDataContainer$WorldNetEventProto() {
    }

    public static WorldDataContainer$WorldNetEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setOrder(int value) {
        this.bitField0_ = 1 | this.bitField0_;
        this.order_ = value;
    }

    private void clearOrder() {
        this.bitField0_ &= -2;
        this.order_ = 0;
    }

    public int getOrder() {
        return this.order_;
    }

    private void setOnlineRaceId(long value) {
        this.bitField0_ |= 2;
        this.onlineRaceId_ = value;
    }

    private void clearOnlineRaceId() {
        this.bitField0_ &= -3;
        this.onlineRaceId_ = 0;
    }

    public long getOnlineRaceId() {
        return this.onlineRaceId_;
    }

    private void setType(EventType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    private void clearType() {
        this.bitField0_ &= -5;
        this.type_ = 0;
    }

    public EventType getType() {
        EventType result = EventType.forNumber(this.type_);
        return result == null ? EventType.CONTROL : result;
    }

    private void setTimestamp(long value) {
        this.bitField0_ |= 8;
        this.timestamp_ = value;
    }

    private void clearTimestamp() {
        this.bitField0_ &= -9;
        this.timestamp_ = 0;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    private void setTime(float value) {
        this.bitField0_ |= 16;
        this.time_ = value;
    }

    private void clearTime() {
        this.bitField0_ &= -17;
        this.time_ = 0.0f;
    }

    public float getTime() {
        return this.time_;
    }

    private void setControl(WorldDataContainer$CarControlProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.control_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeControl(WorldDataContainer$CarControlProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.control_ == null || this.control_ == WorldDataContainer$CarControlProto.getDefaultInstance()) {
            this.control_ = value;
        } else {
            this.control_ = WorldDataContainer$CarControlProto.newBuilder(this.control_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearControl() {
        this.control_ = null;
        this.bitField0_ &= -33;
    }

    public WorldDataContainer$CarControlProto getControl() {
        return this.control_ == null ? WorldDataContainer$CarControlProto.getDefaultInstance() : this.control_;
    }

    private void ensureDataIsMutable() {
        if (!this.data_.isModifiable()) {
            this.data_ = GeneratedMessageLite.mutableCopy(this.data_);
        }
    }

    private void setData(int index, WorldDataContainer$CarDataProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDataIsMutable();
        this.data_.set(index, value);
    }

    private void addData(WorldDataContainer$CarDataProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDataIsMutable();
        this.data_.add(value);
    }

    private void addData(int index, WorldDataContainer$CarDataProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDataIsMutable();
        this.data_.add(index, value);
    }

    private void addAllData(Iterable<? extends WorldDataContainer$CarDataProto> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(values, this.data_);
    }

    private void clearData() {
        this.data_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeData(int index) {
        ensureDataIsMutable();
        this.data_.remove(index);
    }

    public WorldDataContainer$CarDataProto getData(int index) {
        return this.data_.get(index);
    }

    public int getDataCount() {
        return this.data_.size();
    }

    public List<WorldDataContainer$CarDataProto> getDataList() {
        return this.data_;
    }

    public ChangeListener2 getDataOrBuilder(int index) {
        return this.data_.get(index);
    }

    public List<? extends ChangeListener2> getDataOrBuilderList() {
        return this.data_;
    }

    private void setEvent(WorldDataContainer$WorldEventProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.event_ = value;
        this.bitField0_ |= 64;
    }

    private void mergeEvent(WorldDataContainer$WorldEventProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.event_ == null || this.event_ == WorldDataContainer$WorldEventProto.getDefaultInstance()) {
            this.event_ = value;
        } else {
            this.event_ = WorldDataContainer$WorldEventProto.newBuilder(this.event_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void clearEvent() {
        this.event_ = null;
        this.bitField0_ &= -65;
    }

    public WorldDataContainer$WorldEventProto getEvent() {
        return this.event_ == null ? WorldDataContainer$WorldEventProto.getDefaultInstance() : this.event_;
    }

    private void ensureObjectsIsMutable() {
        if (!this.objects_.isModifiable()) {
            this.objects_ = GeneratedMessageLite.mutableCopy(this.objects_);
        }
    }

    private void setObjects(int index, WorldDataContainer$WorldDataObjectProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureObjectsIsMutable();
        this.objects_.set(index, value);
    }

    private void addObjects(WorldDataContainer$WorldDataObjectProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureObjectsIsMutable();
        this.objects_.add(value);
    }

    private void addObjects(int index, WorldDataContainer$WorldDataObjectProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureObjectsIsMutable();
        this.objects_.add(index, value);
    }

    private void addAllObjects(Iterable<? extends WorldDataContainer$WorldDataObjectProto> values) {
        ensureObjectsIsMutable();
        AbstractMessageLite.addAll(values, this.objects_);
    }

    private void clearObjects() {
        this.objects_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeObjects(int index) {
        ensureObjectsIsMutable();
        this.objects_.remove(index);
    }

    public WorldDataContainer$WorldDataObjectProto getObjects(int index) {
        return this.objects_.get(index);
    }

    public int getObjectsCount() {
        return this.objects_.size();
    }

    public List<WorldDataContainer$WorldDataObjectProto> getObjectsList() {
        return this.objects_;
    }

    public CompositeMarker getObjectsOrBuilder(int index) {
        return this.objects_.get(index);
    }

    public List<? extends CompositeMarker> getObjectsOrBuilderList() {
        return this.objects_;
    }

    private void setCreateEvent(WorldDataContainer$CreateWorldObjectEventProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.createEvent_ = value;
        this.bitField0_ |= 128;
    }

    private void mergeCreateEvent(WorldDataContainer$CreateWorldObjectEventProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.createEvent_ == null || this.createEvent_ == WorldDataContainer$CreateWorldObjectEventProto.getDefaultInstance()) {
            this.createEvent_ = value;
        } else {
            this.createEvent_ = WorldDataContainer$CreateWorldObjectEventProto.newBuilder(this.createEvent_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void clearCreateEvent() {
        this.createEvent_ = null;
        this.bitField0_ &= -129;
    }

    public WorldDataContainer$CreateWorldObjectEventProto getCreateEvent() {
        return this.createEvent_ == null ? WorldDataContainer$CreateWorldObjectEventProto.getDefaultInstance() : this.createEvent_;
    }

    private void setDestroyEvent(WorldDataContainer$DestroyWorldObjectEventProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.destroyEvent_ = value;
        this.bitField0_ |= 256;
    }

    private void mergeDestroyEvent(WorldDataContainer$DestroyWorldObjectEventProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.destroyEvent_ == null || this.destroyEvent_ == WorldDataContainer$DestroyWorldObjectEventProto.getDefaultInstance()) {
            this.destroyEvent_ = value;
        } else {
            this.destroyEvent_ = WorldDataContainer$DestroyWorldObjectEventProto.newBuilder(this.destroyEvent_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 256;
    }

    private void clearDestroyEvent() {
        this.destroyEvent_ = null;
        this.bitField0_ &= -257;
    }

    public WorldDataContainer$DestroyWorldObjectEventProto getDestroyEvent() {
        return this.destroyEvent_ == null ? WorldDataContainer$DestroyWorldObjectEventProto.getDefaultInstance() : this.destroyEvent_;
    }

    public boolean hasOrder() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasOnlineRaceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasTime() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasControl() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasEvent() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasCreateEvent() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasDestroyEvent() {
        return (this.bitField0_ & 256) != 0;
    }

    public static WorldDataContainer$WorldNetEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$WorldNetEventProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$WorldNetEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$WorldNetEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$WorldNetEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$WorldNetEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$WorldNetEventProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$WorldNetEventProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorldDataContainer$WorldNetEventProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$WorldNetEventProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorldDataContainer$WorldNetEventProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$WorldNetEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WorldDataContainer$WorldNetEventProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<WorldDataContainer$WorldNetEventProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WorldDataContainer$WorldNetEventProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "order_", "onlineRaceId_", "type_", EventType.internalGetVerifier(), "timestamp_", "time_", "control_", "data_", WorldDataContainer$CarDataProto.class, "event_", "objects_", WorldDataContainer$WorldDataObjectProto.class, "createEvent_", "destroyEvent_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\u0002\u0005\u0001\u1004\0\u0002\u1002\u0001\u0003\u180c\u0002\u0004\u1002\u0003\u0005\u1001\u0004\u0006\u1009\u0005\u0007\u041b\b\u1409\u0006\t\u041b\n\u1409\u0007\u000b\u1409\b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WorldDataContainer$WorldNetEventProto> parser = PARSER;
                if (parser == null) {
                    synchronized (WorldDataContainer$WorldNetEventProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
