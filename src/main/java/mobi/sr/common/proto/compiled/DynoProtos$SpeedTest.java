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

public final class DynoProtos$SpeedTest extends GeneratedMessageLite<DynoProtos$SpeedTest, DynoProtos$SpeedTest.Builder> implements MessageLiteOrBuilder {
    public static final int MINRPM_FIELD_NUMBER = 1;
    public static final int MAXPOWER_FIELD_NUMBER = 2;
    public static final int POINTS_FIELD_NUMBER = 3;
    private static final DynoProtos$SpeedTest DEFAULT_INSTANCE = new DynoProtos$SpeedTest();
    private static volatile Parser<DynoProtos$SpeedTest> PARSER;
    private int bitField0_;
    private int minRpm_;
    private int maxPower_;
    private Internal.ProtobufList<DynoProtos$SpeedPoint> points_;

    private DynoProtos$SpeedTest() {
        this.points_ = emptyProtobufList();
    }

    public boolean hasMinRpm() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getMinRpm() {
        return this.minRpm_;
    }

    private void setMinRpm(int value) {
        this.bitField0_ |= 1;
        this.minRpm_ = value;
    }

    private void clearMinRpm() {
        this.bitField0_ &= -2;
        this.minRpm_ = 0;
    }

    public boolean hasMaxPower() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getMaxPower() {
        return this.maxPower_;
    }

    private void setMaxPower(int value) {
        this.bitField0_ |= 2;
        this.maxPower_ = value;
    }

    private void clearMaxPower() {
        this.bitField0_ &= -3;
        this.maxPower_ = 0;
    }

    public List<DynoProtos$SpeedPoint> getPointsList() {
        return this.points_;
    }

    public int getPointsCount() {
        return this.points_.size();
    }

    public DynoProtos$SpeedPoint getPoints(int index) {
        return this.points_.get(index);
    }

    private void ensurePointsIsMutable() {
        Internal.ProtobufList<DynoProtos$SpeedPoint> tmp = this.points_;
        if (!tmp.isModifiable()) {
            this.points_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPoints(int index, DynoProtos$SpeedPoint value) {
        value.getClass();
        ensurePointsIsMutable();
        this.points_.set(index, value);
    }

    private void addPoints(DynoProtos$SpeedPoint value) {
        value.getClass();
        ensurePointsIsMutable();
        this.points_.add(value);
    }

    private void addAllPoints(Iterable<? extends DynoProtos$SpeedPoint> values) {
        ensurePointsIsMutable();
        AbstractMessageLite.addAll(values, this.points_);
    }

    private void clearPoints() {
        this.points_ = emptyProtobufList();
    }

    private void removePoints(int index) {
        ensurePointsIsMutable();
        this.points_.remove(index);
    }

    public static DynoProtos$SpeedTest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DynoProtos$SpeedTest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DynoProtos$SpeedTest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DynoProtos$SpeedTest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DynoProtos$SpeedTest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DynoProtos$SpeedTest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DynoProtos$SpeedTest parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DynoProtos$SpeedTest parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DynoProtos$SpeedTest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DynoProtos$SpeedTest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DynoProtos$SpeedTest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DynoProtos$SpeedTest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DynoProtos$SpeedTest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DynoProtos$SpeedTest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u001b", new Object[]{"bitField0_", "minRpm_", "maxPower_", "points_", DynoProtos$SpeedPoint.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DynoProtos$SpeedTest> parser = PARSER;
                if (parser == null) {
                    synchronized (DynoProtos$SpeedTest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DynoProtos$SpeedTest.class, DEFAULT_INSTANCE);
    }

    public static DynoProtos$SpeedTest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DynoProtos$SpeedTest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DynoProtos$SpeedTest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasMinRpm() {
            return ((DynoProtos$SpeedTest) this.instance).hasMinRpm();
        }

        public int getMinRpm() {
            return ((DynoProtos$SpeedTest) this.instance).getMinRpm();
        }

        public Builder setMinRpm(int value) {
            copyOnWrite();
            ((DynoProtos$SpeedTest) this.instance).setMinRpm(value);
            return this;
        }

        public Builder clearMinRpm() {
            copyOnWrite();
            ((DynoProtos$SpeedTest) this.instance).clearMinRpm();
            return this;
        }

        public boolean hasMaxPower() {
            return ((DynoProtos$SpeedTest) this.instance).hasMaxPower();
        }

        public int getMaxPower() {
            return ((DynoProtos$SpeedTest) this.instance).getMaxPower();
        }

        public Builder setMaxPower(int value) {
            copyOnWrite();
            ((DynoProtos$SpeedTest) this.instance).setMaxPower(value);
            return this;
        }

        public Builder clearMaxPower() {
            copyOnWrite();
            ((DynoProtos$SpeedTest) this.instance).clearMaxPower();
            return this;
        }

        public List<DynoProtos$SpeedPoint> getPointsList() {
            return java.util.Collections.unmodifiableList(((DynoProtos$SpeedTest) this.instance).getPointsList());
        }

        public int getPointsCount() {
            return ((DynoProtos$SpeedTest) this.instance).getPointsCount();
        }

        public DynoProtos$SpeedPoint getPoints(int index) {
            return ((DynoProtos$SpeedTest) this.instance).getPoints(index);
        }

        public Builder setPoints(int index, DynoProtos$SpeedPoint value) {
            copyOnWrite();
            ((DynoProtos$SpeedTest) this.instance).setPoints(index, value);
            return this;
        }

        public Builder addPoints(DynoProtos$SpeedPoint value) {
            copyOnWrite();
            ((DynoProtos$SpeedTest) this.instance).addPoints(value);
            return this;
        }

        public Builder addPoints(DynoProtos$SpeedPoint.Builder builderForValue) {
            copyOnWrite();
            ((DynoProtos$SpeedTest) this.instance).addPoints(builderForValue.build());
            return this;
        }

        public Builder addAllPoints(Iterable<? extends DynoProtos$SpeedPoint> values) {
            copyOnWrite();
            ((DynoProtos$SpeedTest) this.instance).addAllPoints(values);
            return this;
        }

        public Builder clearPoints() {
            copyOnWrite();
            ((DynoProtos$SpeedTest) this.instance).clearPoints();
            return this;
        }

        public Builder removePoints(int index) {
            copyOnWrite();
            ((DynoProtos$SpeedTest) this.instance).removePoints(index);
            return this;
        }
    }
}
