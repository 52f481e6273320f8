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

public final class Tournament$TournamentProto extends GeneratedMessageLite<Tournament$TournamentProto, Tournament$TournamentProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int BASEID_FIELD_NUMBER = 2;
    public static final int TASKTIME_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 6;
    public static final int ENDTIME_FIELD_NUMBER = 7;
    public static final int TOP_FIELD_NUMBER = 8;
    public static final int STATUS_FIELD_NUMBER = 9;
    private static final Tournament$TournamentProto DEFAULT_INSTANCE = new Tournament$TournamentProto();
    private static volatile Parser<Tournament$TournamentProto> PARSER;
    private int bitField0_;
    private long id_;
    private int baseId_;
    private long taskTime_;
    private String name_;
    private long endTime_;
    private Internal.ProtobufList<Tournament$TournamentTopItemProto> top_;
    private int status_;

    private Tournament$TournamentProto() {
        this.name_ = "";
        this.top_ = emptyProtobufList();
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0L;
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 2;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -3;
        this.baseId_ = 0;
    }

    public boolean hasTaskTime() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getTaskTime() {
        return this.taskTime_;
    }

    private void setTaskTime(long value) {
        this.bitField0_ |= 4;
        this.taskTime_ = value;
    }

    private void clearTaskTime() {
        this.bitField0_ &= -5;
        this.taskTime_ = 0L;
    }

    public boolean hasName() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -9;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public boolean hasEndTime() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getEndTime() {
        return this.endTime_;
    }

    private void setEndTime(long value) {
        this.bitField0_ |= 16;
        this.endTime_ = value;
    }

    private void clearEndTime() {
        this.bitField0_ &= -17;
        this.endTime_ = 0L;
    }

    public List<Tournament$TournamentTopItemProto> getTopList() {
        return this.top_;
    }

    public int getTopCount() {
        return this.top_.size();
    }

    public Tournament$TournamentTopItemProto getTop(int index) {
        return this.top_.get(index);
    }

    private void ensureTopIsMutable() {
        Internal.ProtobufList<Tournament$TournamentTopItemProto> tmp = this.top_;
        if (!tmp.isModifiable()) {
            this.top_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTop(int index, Tournament$TournamentTopItemProto value) {
        value.getClass();
        ensureTopIsMutable();
        this.top_.set(index, value);
    }

    private void addTop(Tournament$TournamentTopItemProto value) {
        value.getClass();
        ensureTopIsMutable();
        this.top_.add(value);
    }

    private void addAllTop(Iterable<? extends Tournament$TournamentTopItemProto> values) {
        ensureTopIsMutable();
        AbstractMessageLite.addAll(values, this.top_);
    }

    private void clearTop() {
        this.top_ = emptyProtobufList();
    }

    private void removeTop(int index) {
        ensureTopIsMutable();
        this.top_.remove(index);
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 32) != 0;
    }

    public Status getStatus() {
        Status result = Status.forNumber(this.status_);
        return result == null ? Status.NONE : result;
    }

    private void setStatus(Status value) {
        this.status_ = value.getNumber();
        this.bitField0_ |= 32;
    }

    private void clearStatus() {
        this.bitField0_ &= -33;
        this.status_ = 0;
    }

    public static Tournament$TournamentProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$TournamentProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$TournamentProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$TournamentProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$TournamentProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$TournamentProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$TournamentProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$TournamentProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$TournamentProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$TournamentProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tournament$TournamentProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$TournamentProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tournament$TournamentProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tournament$TournamentProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\t\u0007\0\u0001\0\u0001\u1002\0\u0002\u1004\u0001\u0004\u1002\u0002\u0006\u1008\u0003\u0007\u1002\u0004\b\u001b\t\u180c\u0005", new Object[]{"bitField0_", "id_", "baseId_", "taskTime_", "name_", "endTime_", "top_", Tournament$TournamentTopItemProto.class, "status_", Status.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tournament$TournamentProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Tournament$TournamentProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Tournament$TournamentProto.class, DEFAULT_INSTANCE);
    }

    public static Tournament$TournamentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tournament$TournamentProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum Status implements Internal.EnumLite {
        NONE(0),
        SCHEDULED(1),
        IN_PROGRESS(2),
        FINISHED(3);

        public static final int NONE_VALUE = 0;
        public static final int SCHEDULED_VALUE = 1;
        public static final int IN_PROGRESS_VALUE = 2;
        public static final int FINISHED_VALUE = 3;

        private static final Internal.EnumLiteMap<Status> internalValueMap = new Internal.EnumLiteMap<Status>() {
            @Override
            public Status findValueByNumber(int number) {
                return Status.forNumber(number);
            }
        };

        private final int value;

        Status(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Status forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return SCHEDULED;
                case 2:
                    return IN_PROGRESS;
                case 3:
                    return FINISHED;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Status> internalGetValueMap() {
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
                return Status.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tournament$TournamentProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Tournament$TournamentProto) this.instance).hasId();
        }

        public long getId() {
            return ((Tournament$TournamentProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).clearId();
            return this;
        }

        public boolean hasBaseId() {
            return ((Tournament$TournamentProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((Tournament$TournamentProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).clearBaseId();
            return this;
        }

        public boolean hasTaskTime() {
            return ((Tournament$TournamentProto) this.instance).hasTaskTime();
        }

        public long getTaskTime() {
            return ((Tournament$TournamentProto) this.instance).getTaskTime();
        }

        public Builder setTaskTime(long value) {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).setTaskTime(value);
            return this;
        }

        public Builder clearTaskTime() {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).clearTaskTime();
            return this;
        }

        public boolean hasName() {
            return ((Tournament$TournamentProto) this.instance).hasName();
        }

        public String getName() {
            return ((Tournament$TournamentProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((Tournament$TournamentProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).clearName();
            return this;
        }

        public boolean hasEndTime() {
            return ((Tournament$TournamentProto) this.instance).hasEndTime();
        }

        public long getEndTime() {
            return ((Tournament$TournamentProto) this.instance).getEndTime();
        }

        public Builder setEndTime(long value) {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).setEndTime(value);
            return this;
        }

        public Builder clearEndTime() {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).clearEndTime();
            return this;
        }

        public List<Tournament$TournamentTopItemProto> getTopList() {
            return java.util.Collections.unmodifiableList(((Tournament$TournamentProto) this.instance).getTopList());
        }

        public int getTopCount() {
            return ((Tournament$TournamentProto) this.instance).getTopCount();
        }

        public Tournament$TournamentTopItemProto getTop(int index) {
            return ((Tournament$TournamentProto) this.instance).getTop(index);
        }

        public Builder setTop(int index, Tournament$TournamentTopItemProto value) {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).setTop(index, value);
            return this;
        }

        public Builder addTop(Tournament$TournamentTopItemProto value) {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).addTop(value);
            return this;
        }

        public Builder addTop(Tournament$TournamentTopItemProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).addTop(builderForValue.build());
            return this;
        }

        public Builder addAllTop(Iterable<? extends Tournament$TournamentTopItemProto> values) {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).addAllTop(values);
            return this;
        }

        public Builder clearTop() {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).clearTop();
            return this;
        }

        public Builder removeTop(int index) {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).removeTop(index);
            return this;
        }

        public boolean hasStatus() {
            return ((Tournament$TournamentProto) this.instance).hasStatus();
        }

        public Status getStatus() {
            return ((Tournament$TournamentProto) this.instance).getStatus();
        }

        public Builder setStatus(Status value) {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((Tournament$TournamentProto) this.instance).clearStatus();
            return this;
        }
    }
}
