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

public final class Tournament$UserTournamentSeriesOfWinsProto extends GeneratedMessageLite<Tournament$UserTournamentSeriesOfWinsProto, Tournament$UserTournamentSeriesOfWinsProto.Builder> implements MessageLiteOrBuilder {
    public static final int MAXSERIES_FIELD_NUMBER = 1;
    public static final int CURRENTCHAIN_FIELD_NUMBER = 2;
    public static final int AVAILABLEREWARDFORSERIES_FIELD_NUMBER = 3;
    private static final Tournament$UserTournamentSeriesOfWinsProto DEFAULT_INSTANCE = new Tournament$UserTournamentSeriesOfWinsProto();
    private static volatile Parser<Tournament$UserTournamentSeriesOfWinsProto> PARSER;
    private int bitField0_;
    private int maxSeries_;
    private int currentChain_;
    private Internal.IntList availableRewardForSeries_;

    private Tournament$UserTournamentSeriesOfWinsProto() {
        this.availableRewardForSeries_ = emptyIntList();
    }

    public boolean hasMaxSeries() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getMaxSeries() {
        return this.maxSeries_;
    }

    private void setMaxSeries(int value) {
        this.bitField0_ |= 1;
        this.maxSeries_ = value;
    }

    private void clearMaxSeries() {
        this.bitField0_ &= -2;
        this.maxSeries_ = 0;
    }

    public boolean hasCurrentChain() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getCurrentChain() {
        return this.currentChain_;
    }

    private void setCurrentChain(int value) {
        this.bitField0_ |= 2;
        this.currentChain_ = value;
    }

    private void clearCurrentChain() {
        this.bitField0_ &= -3;
        this.currentChain_ = 0;
    }

    public List<Integer> getAvailableRewardForSeriesList() {
        return this.availableRewardForSeries_;
    }

    public int getAvailableRewardForSeriesCount() {
        return this.availableRewardForSeries_.size();
    }

    public int getAvailableRewardForSeries(int index) {
        return this.availableRewardForSeries_.getInt(index);
    }

    private void ensureAvailableRewardForSeriesIsMutable() {
        Internal.IntList tmp = this.availableRewardForSeries_;
        if (!tmp.isModifiable()) {
            this.availableRewardForSeries_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAvailableRewardForSeries(int index, int value) {
        ensureAvailableRewardForSeriesIsMutable();
        this.availableRewardForSeries_.setInt(index, value);
    }

    private void addAvailableRewardForSeries(int value) {
        ensureAvailableRewardForSeriesIsMutable();
        this.availableRewardForSeries_.addInt(value);
    }

    private void addAllAvailableRewardForSeries(Iterable<? extends Integer> values) {
        ensureAvailableRewardForSeriesIsMutable();
        AbstractMessageLite.addAll(values, this.availableRewardForSeries_);
    }

    private void clearAvailableRewardForSeries() {
        this.availableRewardForSeries_ = emptyIntList();
    }

    public static Tournament$UserTournamentSeriesOfWinsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$UserTournamentSeriesOfWinsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$UserTournamentSeriesOfWinsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$UserTournamentSeriesOfWinsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$UserTournamentSeriesOfWinsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$UserTournamentSeriesOfWinsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$UserTournamentSeriesOfWinsProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$UserTournamentSeriesOfWinsProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$UserTournamentSeriesOfWinsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$UserTournamentSeriesOfWinsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tournament$UserTournamentSeriesOfWinsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$UserTournamentSeriesOfWinsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tournament$UserTournamentSeriesOfWinsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tournament$UserTournamentSeriesOfWinsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u0016", new Object[]{"bitField0_", "maxSeries_", "currentChain_", "availableRewardForSeries_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tournament$UserTournamentSeriesOfWinsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Tournament$UserTournamentSeriesOfWinsProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Tournament$UserTournamentSeriesOfWinsProto.class, DEFAULT_INSTANCE);
    }

    public static Tournament$UserTournamentSeriesOfWinsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tournament$UserTournamentSeriesOfWinsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tournament$UserTournamentSeriesOfWinsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasMaxSeries() {
            return ((Tournament$UserTournamentSeriesOfWinsProto) this.instance).hasMaxSeries();
        }

        public int getMaxSeries() {
            return ((Tournament$UserTournamentSeriesOfWinsProto) this.instance).getMaxSeries();
        }

        public Builder setMaxSeries(int value) {
            copyOnWrite();
            ((Tournament$UserTournamentSeriesOfWinsProto) this.instance).setMaxSeries(value);
            return this;
        }

        public Builder clearMaxSeries() {
            copyOnWrite();
            ((Tournament$UserTournamentSeriesOfWinsProto) this.instance).clearMaxSeries();
            return this;
        }

        public boolean hasCurrentChain() {
            return ((Tournament$UserTournamentSeriesOfWinsProto) this.instance).hasCurrentChain();
        }

        public int getCurrentChain() {
            return ((Tournament$UserTournamentSeriesOfWinsProto) this.instance).getCurrentChain();
        }

        public Builder setCurrentChain(int value) {
            copyOnWrite();
            ((Tournament$UserTournamentSeriesOfWinsProto) this.instance).setCurrentChain(value);
            return this;
        }

        public Builder clearCurrentChain() {
            copyOnWrite();
            ((Tournament$UserTournamentSeriesOfWinsProto) this.instance).clearCurrentChain();
            return this;
        }

        public List<Integer> getAvailableRewardForSeriesList() {
            return java.util.Collections.unmodifiableList(((Tournament$UserTournamentSeriesOfWinsProto) this.instance).getAvailableRewardForSeriesList());
        }

        public int getAvailableRewardForSeriesCount() {
            return ((Tournament$UserTournamentSeriesOfWinsProto) this.instance).getAvailableRewardForSeriesCount();
        }

        public int getAvailableRewardForSeries(int index) {
            return ((Tournament$UserTournamentSeriesOfWinsProto) this.instance).getAvailableRewardForSeries(index);
        }

        public Builder setAvailableRewardForSeries(int index, int value) {
            copyOnWrite();
            ((Tournament$UserTournamentSeriesOfWinsProto) this.instance).setAvailableRewardForSeries(index, value);
            return this;
        }

        public Builder addAvailableRewardForSeries(int value) {
            copyOnWrite();
            ((Tournament$UserTournamentSeriesOfWinsProto) this.instance).addAvailableRewardForSeries(value);
            return this;
        }

        public Builder addAllAvailableRewardForSeries(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Tournament$UserTournamentSeriesOfWinsProto) this.instance).addAllAvailableRewardForSeries(values);
            return this;
        }

        public Builder clearAvailableRewardForSeries() {
            copyOnWrite();
            ((Tournament$UserTournamentSeriesOfWinsProto) this.instance).clearAvailableRewardForSeries();
            return this;
        }
    }
}
