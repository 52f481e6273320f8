package mobi.sr.common.proto.compiled;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.racing.android.ProtobufBuildSwitch;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class Clan$RegionTopItemProto extends
        com.google.protobuf.GeneratedMessageLite<
                Clan$RegionTopItemProto, Clan$RegionTopItemProto.Builder> implements
        MessageLiteOrBuilder {
    private Clan$RegionTopItemProto() {
        regions_ = emptyIntList();
    }
    private int bitField0_;
    public static final int INFO_FIELD_NUMBER = 1;
    private Clan$ClanInfoProto info_;
    public boolean hasInfo() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public Clan$ClanInfoProto getInfo() {
        return info_ == null ? Clan$ClanInfoProto.getDefaultInstance() : info_;
    }
    private void setInfo(Clan$ClanInfoProto value) {
        value.getClass();
        info_ = value;
        bitField0_ |= 0x00000001;
    }
    private void clearInfo() {
        info_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }
    private void mergeInfo(Clan$ClanInfoProto value) {
        value.getClass();
        if (info_ != null &&
                info_ != Clan$ClanInfoProto.getDefaultInstance()) {
            info_ =
                    Clan$ClanInfoProto.newBuilder(info_).mergeFrom(value).buildPartial();
        } else {
            info_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public static final int POINTS_FIELD_NUMBER = 2;
    private int points_;
    public boolean hasPoints() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public int getPoints() {
        return points_;
    }
    private void setPoints(int value) {
        bitField0_ |= 0x00000002;
        points_ = value;
    }
    private void clearPoints() {
        bitField0_ = (bitField0_ & ~0x00000002);
        points_ = 0;
    }

    public static final int REGIONS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.IntList regions_;
    public java.util.List<Integer>
    getRegionsList() {
        return regions_;
    }
    public int getRegionsCount() {
        return regions_.size();
    }
    public int getRegions(int index) {
        return regions_.getInt(index);
    }
    private void ensureRegionsIsMutable() {
        com.google.protobuf.Internal.IntList tmp = regions_;
        if (!tmp.isModifiable()) {
            regions_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * @param index The index to set the value at.
     * @param value The regions to set.
     */
    private void setRegions(
            int index, int value) {
        ensureRegionsIsMutable();
        regions_.setInt(index, value);
    }
    /**
     * @param value The regions to add.
     */
    private void addRegions(int value) {
        ensureRegionsIsMutable();
        regions_.addInt(value);
    }
    /**
     * @param values The regions to add.
     */
    private void addAllRegions(
            Iterable<? extends Integer> values) {
        ensureRegionsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, regions_);
    }
    private void clearRegions() {
        regions_ = emptyIntList();
    }

    public static final int PLACE_FIELD_NUMBER = 4;
    private int place_;
    public boolean hasPlace() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    public int getPlace() {
        return place_;
    }
    private void setPlace(int value) {
        bitField0_ |= 0x00000004;
        place_ = value;
    }
    private void clearPlace() {
        bitField0_ = (bitField0_ & ~0x00000004);
        place_ = 0;
    }

    public static Clan$RegionTopItemProto parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Clan$RegionTopItemProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Clan$RegionTopItemProto parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Clan$RegionTopItemProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Clan$RegionTopItemProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Clan$RegionTopItemProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Clan$RegionTopItemProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Clan$RegionTopItemProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Clan$RegionTopItemProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Clan$RegionTopItemProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Clan$RegionTopItemProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Clan$RegionTopItemProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Clan$RegionTopItemProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Clan$RegionTopItemProto, Builder> implements
            MessageLiteOrBuilder {
        // Construct using Clan$RegionTopItemProto.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        // Used by dynamicMethod; the argument only marks the call.
        public Builder(ProtobufBuildSwitch marker) {
            this();
        }

        public Builder setInfo7(Clan$ClanInfoProto value) {
            copyOnWrite();
            ((Clan$RegionTopItemProto) instance).setInfo(value);
            return this;
        }

        public Builder setPoints5(int value) {
            copyOnWrite();
            ((Clan$RegionTopItemProto) instance).setPoints(value);
            return this;
        }

        /**
         * @param values The regions to add.
         */
        public Builder addAllRegions2(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Clan$RegionTopItemProto) instance).addAllRegions(values);
            return this;
        }

        public Builder setPlace3(int value) {
            copyOnWrite();
            ((Clan$RegionTopItemProto) instance).setPlace(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Clan$RegionTopItemProto();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "info_",
                        "points_",
                        "regions_",
                        "place_",
                };
                // Encoded field layout read by the lite runtime.
                String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1009" +
                                "\u0000\u0002\u1004\u0001\u0003\u0016\u0004\u1004\u0002";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Clan$RegionTopItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Clan$RegionTopItemProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<
                                            Clan$RegionTopItemProto>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Clan$RegionTopItemProto DEFAULT_INSTANCE;
    static {
        Clan$RegionTopItemProto defaultInstance = new Clan$RegionTopItemProto();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Clan$RegionTopItemProto.class, defaultInstance);
    }

    public static Clan$RegionTopItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Clan$RegionTopItemProto> PARSER;

    public static Parser<Clan$RegionTopItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
