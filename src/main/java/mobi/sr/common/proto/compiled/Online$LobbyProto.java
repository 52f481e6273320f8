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

public final class Online$LobbyProto extends GeneratedMessageLite<Online$LobbyProto, Online$LobbyProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int MINSTAKE_FIELD_NUMBER = 4;
    public static final int MAXSTAKE_FIELD_NUMBER = 5;
    public static final int BET_FIELD_NUMBER = 6;
    public static final int MEMBERS_FIELD_NUMBER = 7;
    private static final Online$LobbyProto DEFAULT_INSTANCE = new Online$LobbyProto();
    private static volatile Parser<Online$LobbyProto> PARSER;
    private int bitField0_;
    private long id_;
    private int status_;
    private int type_;
    private Money$MoneyProto minStake_;
    private Money$MoneyProto maxStake_;
    private Online$BetProto bet_;
    private Internal.ProtobufList<Online$OnlineMemberProto> members_;

    private Online$LobbyProto() {
        this.members_ = emptyProtobufList();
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

    public boolean hasStatus() {
        return (this.bitField0_ & 2) != 0;
    }

    public LobbyStatus getStatus() {
        LobbyStatus result = LobbyStatus.forNumber(this.status_);
        return result == null ? LobbyStatus.OPEN : result;
    }

    private void setStatus(LobbyStatus value) {
        this.status_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearStatus() {
        this.bitField0_ &= -3;
        this.status_ = 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 4) != 0;
    }

    public LobbyType getType() {
        LobbyType result = LobbyType.forNumber(this.type_);
        return result == null ? LobbyType.SINGLE_RACE : result;
    }

    private void setType(LobbyType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    private void clearType() {
        this.bitField0_ &= -5;
        this.type_ = 0;
    }

    public boolean hasMinStake() {
        return (this.bitField0_ & 8) != 0;
    }

    public Money$MoneyProto getMinStake() {
        return this.minStake_ == null ? Money$MoneyProto.getDefaultInstance() : this.minStake_;
    }

    private void setMinStake(Money$MoneyProto value) {
        value.getClass();
        this.minStake_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeMinStake(Money$MoneyProto value) {
        value.getClass();
        if (this.minStake_ == null || this.minStake_ == Money$MoneyProto.getDefaultInstance()) {
            this.minStake_ = value;
        } else {
            this.minStake_ = Money$MoneyProto.newBuilder(this.minStake_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearMinStake() {
        this.minStake_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasMaxStake() {
        return (this.bitField0_ & 16) != 0;
    }

    public Money$MoneyProto getMaxStake() {
        return this.maxStake_ == null ? Money$MoneyProto.getDefaultInstance() : this.maxStake_;
    }

    private void setMaxStake(Money$MoneyProto value) {
        value.getClass();
        this.maxStake_ = value;
        this.bitField0_ |= 16;
    }

    private void mergeMaxStake(Money$MoneyProto value) {
        value.getClass();
        if (this.maxStake_ == null || this.maxStake_ == Money$MoneyProto.getDefaultInstance()) {
            this.maxStake_ = value;
        } else {
            this.maxStake_ = Money$MoneyProto.newBuilder(this.maxStake_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearMaxStake() {
        this.maxStake_ = null;
        this.bitField0_ &= -17;
    }

    public boolean hasBet() {
        return (this.bitField0_ & 32) != 0;
    }

    public Online$BetProto getBet() {
        return this.bet_ == null ? Online$BetProto.getDefaultInstance() : this.bet_;
    }

    private void setBet(Online$BetProto value) {
        value.getClass();
        this.bet_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeBet(Online$BetProto value) {
        value.getClass();
        if (this.bet_ == null || this.bet_ == Online$BetProto.getDefaultInstance()) {
            this.bet_ = value;
        } else {
            this.bet_ = Online$BetProto.newBuilder(this.bet_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearBet() {
        this.bet_ = null;
        this.bitField0_ &= -33;
    }

    public List<Online$OnlineMemberProto> getMembersList() {
        return this.members_;
    }

    public int getMembersCount() {
        return this.members_.size();
    }

    public Online$OnlineMemberProto getMembers(int index) {
        return this.members_.get(index);
    }

    private void ensureMembersIsMutable() {
        Internal.ProtobufList<Online$OnlineMemberProto> tmp = this.members_;
        if (!tmp.isModifiable()) {
            this.members_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMembers(int index, Online$OnlineMemberProto value) {
        value.getClass();
        ensureMembersIsMutable();
        this.members_.set(index, value);
    }

    private void addMembers(Online$OnlineMemberProto value) {
        value.getClass();
        ensureMembersIsMutable();
        this.members_.add(value);
    }

    private void addAllMembers(Iterable<? extends Online$OnlineMemberProto> values) {
        ensureMembersIsMutable();
        AbstractMessageLite.addAll(values, this.members_);
    }

    private void clearMembers() {
        this.members_ = emptyProtobufList();
    }

    private void removeMembers(int index) {
        ensureMembersIsMutable();
        this.members_.remove(index);
    }

    public static Online$LobbyProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$LobbyProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$LobbyProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$LobbyProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$LobbyProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$LobbyProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$LobbyProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$LobbyProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$LobbyProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Online$LobbyProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Online$LobbyProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Online$LobbyProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Online$LobbyProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Online$LobbyProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\u0001\0\u0001\u1002\0\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u001b", new Object[]{"bitField0_", "id_", "status_", LobbyStatus.internalGetVerifier(), "type_", LobbyType.internalGetVerifier(), "minStake_", "maxStake_", "bet_", "members_", Online$OnlineMemberProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Online$LobbyProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Online$LobbyProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Online$LobbyProto.class, DEFAULT_INSTANCE);
    }

    public static Online$LobbyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Online$LobbyProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum LobbyStatus implements Internal.EnumLite {
        OPEN(0);

        public static final int OPEN_VALUE = 0;

        private static final Internal.EnumLiteMap<LobbyStatus> internalValueMap = new Internal.EnumLiteMap<LobbyStatus>() {
            @Override
            public LobbyStatus findValueByNumber(int number) {
                return LobbyStatus.forNumber(number);
            }
        };

        private final int value;

        LobbyStatus(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static LobbyStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return OPEN;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<LobbyStatus> internalGetValueMap() {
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
                return LobbyStatus.forNumber(number) != null;
            }
        }
    }

    public enum LobbyType implements Internal.EnumLite {
        SINGLE_RACE(0),
        TUG_OF_WAR(1);

        public static final int SINGLE_RACE_VALUE = 0;
        public static final int TUG_OF_WAR_VALUE = 1;

        private static final Internal.EnumLiteMap<LobbyType> internalValueMap = new Internal.EnumLiteMap<LobbyType>() {
            @Override
            public LobbyType findValueByNumber(int number) {
                return LobbyType.forNumber(number);
            }
        };

        private final int value;

        LobbyType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static LobbyType forNumber(int value) {
            switch (value) {
                case 0:
                    return SINGLE_RACE;
                case 1:
                    return TUG_OF_WAR;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<LobbyType> internalGetValueMap() {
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
                return LobbyType.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Online$LobbyProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Online$LobbyProto) this.instance).hasId();
        }

        public long getId() {
            return ((Online$LobbyProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).clearId();
            return this;
        }

        public boolean hasStatus() {
            return ((Online$LobbyProto) this.instance).hasStatus();
        }

        public LobbyStatus getStatus() {
            return ((Online$LobbyProto) this.instance).getStatus();
        }

        public Builder setStatus(LobbyStatus value) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).clearStatus();
            return this;
        }

        public boolean hasType() {
            return ((Online$LobbyProto) this.instance).hasType();
        }

        public LobbyType getType() {
            return ((Online$LobbyProto) this.instance).getType();
        }

        public Builder setType(LobbyType value) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).clearType();
            return this;
        }

        public boolean hasMinStake() {
            return ((Online$LobbyProto) this.instance).hasMinStake();
        }

        public Money$MoneyProto getMinStake() {
            return ((Online$LobbyProto) this.instance).getMinStake();
        }

        public Builder setMinStake(Money$MoneyProto value) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).setMinStake(value);
            return this;
        }

        public Builder setMinStake(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).setMinStake(builderForValue.build());
            return this;
        }

        public Builder mergeMinStake(Money$MoneyProto value) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).mergeMinStake(value);
            return this;
        }

        public Builder clearMinStake() {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).clearMinStake();
            return this;
        }

        public boolean hasMaxStake() {
            return ((Online$LobbyProto) this.instance).hasMaxStake();
        }

        public Money$MoneyProto getMaxStake() {
            return ((Online$LobbyProto) this.instance).getMaxStake();
        }

        public Builder setMaxStake(Money$MoneyProto value) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).setMaxStake(value);
            return this;
        }

        public Builder setMaxStake(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).setMaxStake(builderForValue.build());
            return this;
        }

        public Builder mergeMaxStake(Money$MoneyProto value) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).mergeMaxStake(value);
            return this;
        }

        public Builder clearMaxStake() {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).clearMaxStake();
            return this;
        }

        public boolean hasBet() {
            return ((Online$LobbyProto) this.instance).hasBet();
        }

        public Online$BetProto getBet() {
            return ((Online$LobbyProto) this.instance).getBet();
        }

        public Builder setBet(Online$BetProto value) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).setBet(value);
            return this;
        }

        public Builder setBet(Online$BetProto.Builder builderForValue) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).setBet(builderForValue.build());
            return this;
        }

        public Builder mergeBet(Online$BetProto value) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).mergeBet(value);
            return this;
        }

        public Builder clearBet() {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).clearBet();
            return this;
        }

        public List<Online$OnlineMemberProto> getMembersList() {
            return java.util.Collections.unmodifiableList(((Online$LobbyProto) this.instance).getMembersList());
        }

        public int getMembersCount() {
            return ((Online$LobbyProto) this.instance).getMembersCount();
        }

        public Online$OnlineMemberProto getMembers(int index) {
            return ((Online$LobbyProto) this.instance).getMembers(index);
        }

        public Builder setMembers(int index, Online$OnlineMemberProto value) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).setMembers(index, value);
            return this;
        }

        public Builder addMembers(Online$OnlineMemberProto value) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).addMembers(value);
            return this;
        }

        public Builder addMembers(Online$OnlineMemberProto.Builder builderForValue) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).addMembers(builderForValue.build());
            return this;
        }

        public Builder addAllMembers(Iterable<? extends Online$OnlineMemberProto> values) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).addAllMembers(values);
            return this;
        }

        public Builder clearMembers() {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).clearMembers();
            return this;
        }

        public Builder removeMembers(int index) {
            copyOnWrite();
            ((Online$LobbyProto) this.instance).removeMembers(index);
            return this;
        }
    }
}
