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

public final class Quest$BaseQuestProto extends GeneratedMessageLite<Quest$BaseQuestProto, Quest$BaseQuestProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MAXCOUNTER_FIELD_NUMBER = 2;
    public static final int ICO_FIELD_NUMBER = 3;
    public static final int EXP_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int MONEY_FIELD_NUMBER = 6;
    public static final int SHOWTIME_FIELD_NUMBER = 7;
    public static final int HIDETIME_FIELD_NUMBER = 8;
    public static final int LOOTID_FIELD_NUMBER = 9;
    public static final int LEVEL_FIELD_NUMBER = 10;
    public static final int HANDLERS_FIELD_NUMBER = 11;
    public static final int POSTPROCESSORS_FIELD_NUMBER = 12;
    private static final Quest$BaseQuestProto DEFAULT_INSTANCE = new Quest$BaseQuestProto();
    private static volatile Parser<Quest$BaseQuestProto> PARSER;
    private int bitField0_;
    private int id_;
    private int maxCounter_;
    private String ico_;
    private int exp_;
    private int type_;
    private Money$MoneyProto money_;
    private int showTime_;
    private int hideTime_;
    private int lootId_;
    private int level_;
    private Internal.IntList handlers_;
    private Internal.IntList postprocessors_;

    private Quest$BaseQuestProto() {
        this.ico_ = "";
        this.handlers_ = emptyIntList();
        this.postprocessors_ = emptyIntList();
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    public boolean hasMaxCounter() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getMaxCounter() {
        return this.maxCounter_;
    }

    private void setMaxCounter(int value) {
        this.bitField0_ |= 2;
        this.maxCounter_ = value;
    }

    private void clearMaxCounter() {
        this.bitField0_ &= -3;
        this.maxCounter_ = 0;
    }

    public boolean hasIco() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getIco() {
        return this.ico_;
    }

    public ByteString getIcoBytes() {
        return ByteString.copyFromUtf8(this.ico_);
    }

    private void setIco(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.ico_ = value;
    }

    private void clearIco() {
        this.bitField0_ &= -5;
        this.ico_ = getDefaultInstance().getIco();
    }

    private void setIcoBytes(ByteString value) {
        this.ico_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public boolean hasExp() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getExp() {
        return this.exp_;
    }

    private void setExp(int value) {
        this.bitField0_ |= 8;
        this.exp_ = value;
    }

    private void clearExp() {
        this.bitField0_ &= -9;
        this.exp_ = 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 16) != 0;
    }

    public QuestType getType() {
        QuestType result = QuestType.forNumber(this.type_);
        return result == null ? QuestType.DAILY : result;
    }

    private void setType(QuestType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 16;
    }

    private void clearType() {
        this.bitField0_ &= -17;
        this.type_ = 0;
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 32) != 0;
    }

    public Money$MoneyProto getMoney() {
        return this.money_ == null ? Money$MoneyProto.getDefaultInstance() : this.money_;
    }

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.money_ == null || this.money_ == Money$MoneyProto.getDefaultInstance()) {
            this.money_ = value;
        } else {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -33;
    }

    public boolean hasShowTime() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getShowTime() {
        return this.showTime_;
    }

    private void setShowTime(int value) {
        this.bitField0_ |= 64;
        this.showTime_ = value;
    }

    private void clearShowTime() {
        this.bitField0_ &= -65;
        this.showTime_ = 0;
    }

    public boolean hasHideTime() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getHideTime() {
        return this.hideTime_;
    }

    private void setHideTime(int value) {
        this.bitField0_ |= 128;
        this.hideTime_ = value;
    }

    private void clearHideTime() {
        this.bitField0_ &= -129;
        this.hideTime_ = 0;
    }

    public boolean hasLootId() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getLootId() {
        return this.lootId_;
    }

    private void setLootId(int value) {
        this.bitField0_ |= 256;
        this.lootId_ = value;
    }

    private void clearLootId() {
        this.bitField0_ &= -257;
        this.lootId_ = 0;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 512;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -513;
        this.level_ = 0;
    }

    private static final Internal.ListAdapter.Converter<Integer, HandlerType> handlers_converter_ = new Internal.ListAdapter.Converter<Integer, HandlerType>() {
        @Override
        public HandlerType convert(Integer from) {
            HandlerType result = HandlerType.forNumber(from);
            return result == null ? HandlerType.NONE : result;
        }
    };

    public List<HandlerType> getHandlersList() {
        return new Internal.ListAdapter<Integer, HandlerType>(this.handlers_, handlers_converter_);
    }

    public int getHandlersCount() {
        return this.handlers_.size();
    }

    public HandlerType getHandlers(int index) {
        return handlers_converter_.convert(this.handlers_.getInt(index));
    }

    private void ensureHandlersIsMutable() {
        Internal.IntList tmp = this.handlers_;
        if (!tmp.isModifiable()) {
            this.handlers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setHandlers(int index, HandlerType value) {
        ensureHandlersIsMutable();
        this.handlers_.setInt(index, value.getNumber());
    }

    private void addHandlers(HandlerType value) {
        ensureHandlersIsMutable();
        this.handlers_.addInt(value.getNumber());
    }

    private void addAllHandlers(Iterable<? extends HandlerType> values) {
        ensureHandlersIsMutable();
        for (HandlerType value : values) {
            this.handlers_.addInt(value.getNumber());
        }
    }

    private void clearHandlers() {
        this.handlers_ = emptyIntList();
    }

    private static final Internal.ListAdapter.Converter<Integer, PostprocessorType> postprocessors_converter_ = new Internal.ListAdapter.Converter<Integer, PostprocessorType>() {
        @Override
        public PostprocessorType convert(Integer from) {
            PostprocessorType result = PostprocessorType.forNumber(from);
            return result == null ? PostprocessorType.FUEL : result;
        }
    };

    public List<PostprocessorType> getPostprocessorsList() {
        return new Internal.ListAdapter<Integer, PostprocessorType>(this.postprocessors_, postprocessors_converter_);
    }

    public int getPostprocessorsCount() {
        return this.postprocessors_.size();
    }

    public PostprocessorType getPostprocessors(int index) {
        return postprocessors_converter_.convert(this.postprocessors_.getInt(index));
    }

    private void ensurePostprocessorsIsMutable() {
        Internal.IntList tmp = this.postprocessors_;
        if (!tmp.isModifiable()) {
            this.postprocessors_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPostprocessors(int index, PostprocessorType value) {
        ensurePostprocessorsIsMutable();
        this.postprocessors_.setInt(index, value.getNumber());
    }

    private void addPostprocessors(PostprocessorType value) {
        ensurePostprocessorsIsMutable();
        this.postprocessors_.addInt(value.getNumber());
    }

    private void addAllPostprocessors(Iterable<? extends PostprocessorType> values) {
        ensurePostprocessorsIsMutable();
        for (PostprocessorType value : values) {
            this.postprocessors_.addInt(value.getNumber());
        }
    }

    private void clearPostprocessors() {
        this.postprocessors_ = emptyIntList();
    }

    public static Quest$BaseQuestProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Quest$BaseQuestProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Quest$BaseQuestProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Quest$BaseQuestProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Quest$BaseQuestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Quest$BaseQuestProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Quest$BaseQuestProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Quest$BaseQuestProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Quest$BaseQuestProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Quest$BaseQuestProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Quest$BaseQuestProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Quest$BaseQuestProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Quest$BaseQuestProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Quest$BaseQuestProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\0\u0001\u0001\f\f\0\u0002\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u180c\u0004\u0006\u1009\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b\n\u1004\t\u000b\u081e\f\u081e", new Object[]{"bitField0_", "id_", "maxCounter_", "ico_", "exp_", "type_", QuestType.internalGetVerifier(), "money_", "showTime_", "hideTime_", "lootId_", "level_", "handlers_", HandlerType.internalGetVerifier(), "postprocessors_", PostprocessorType.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Quest$BaseQuestProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Quest$BaseQuestProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Quest$BaseQuestProto.class, DEFAULT_INSTANCE);
    }

    public static Quest$BaseQuestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Quest$BaseQuestProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum QuestType implements Internal.EnumLite {
        DAILY(0);

        public static final int DAILY_VALUE = 0;

        private static final Internal.EnumLiteMap<QuestType> internalValueMap = new Internal.EnumLiteMap<QuestType>() {
            @Override
            public QuestType findValueByNumber(int number) {
                return QuestType.forNumber(number);
            }
        };

        private final int value;

        QuestType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static QuestType forNumber(int value) {
            switch (value) {
                case 0:
                    return DAILY;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<QuestType> internalGetValueMap() {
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
                return QuestType.forNumber(number) != null;
            }
        }
    }

    public enum HandlerType implements Internal.EnumLite {
        NONE(0),
        RACE(1),
        TIME_RACE(2),
        RATING_RACE(3),
        WIN(4),
        LOST(5),
        WIN_IN_ROW(6),
        CHAT_RACE(7),
        TOURNAMENT_RACE(8),
        UPGRADE_ENGINE(9),
        LOGIN(10),
        CRAFT_UPGRADE(11),
        INAPP_PURCHASE(12),
        EXCHANGE(13),
        PURCHASE_9000(14),
        PURCHASE_32000(15),
        DAY(16),
        NIGHT(17),
        EVENING(18),
        MORNING(19),
        TIME_7_9(20),
        TIME_12_14(21),
        TIME_18_20(22),
        TIME_21_23(23);

        public static final int NONE_VALUE = 0;
        public static final int RACE_VALUE = 1;
        public static final int TIME_RACE_VALUE = 2;
        public static final int RATING_RACE_VALUE = 3;
        public static final int WIN_VALUE = 4;
        public static final int LOST_VALUE = 5;
        public static final int WIN_IN_ROW_VALUE = 6;
        public static final int CHAT_RACE_VALUE = 7;
        public static final int TOURNAMENT_RACE_VALUE = 8;
        public static final int UPGRADE_ENGINE_VALUE = 9;
        public static final int LOGIN_VALUE = 10;
        public static final int CRAFT_UPGRADE_VALUE = 11;
        public static final int INAPP_PURCHASE_VALUE = 12;
        public static final int EXCHANGE_VALUE = 13;
        public static final int PURCHASE_9000_VALUE = 14;
        public static final int PURCHASE_32000_VALUE = 15;
        public static final int DAY_VALUE = 16;
        public static final int NIGHT_VALUE = 17;
        public static final int EVENING_VALUE = 18;
        public static final int MORNING_VALUE = 19;
        public static final int TIME_7_9_VALUE = 20;
        public static final int TIME_12_14_VALUE = 21;
        public static final int TIME_18_20_VALUE = 22;
        public static final int TIME_21_23_VALUE = 23;

        private static final Internal.EnumLiteMap<HandlerType> internalValueMap = new Internal.EnumLiteMap<HandlerType>() {
            @Override
            public HandlerType findValueByNumber(int number) {
                return HandlerType.forNumber(number);
            }
        };

        private final int value;

        HandlerType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static HandlerType forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return RACE;
                case 2:
                    return TIME_RACE;
                case 3:
                    return RATING_RACE;
                case 4:
                    return WIN;
                case 5:
                    return LOST;
                case 6:
                    return WIN_IN_ROW;
                case 7:
                    return CHAT_RACE;
                case 8:
                    return TOURNAMENT_RACE;
                case 9:
                    return UPGRADE_ENGINE;
                case 10:
                    return LOGIN;
                case 11:
                    return CRAFT_UPGRADE;
                case 12:
                    return INAPP_PURCHASE;
                case 13:
                    return EXCHANGE;
                case 14:
                    return PURCHASE_9000;
                case 15:
                    return PURCHASE_32000;
                case 16:
                    return DAY;
                case 17:
                    return NIGHT;
                case 18:
                    return EVENING;
                case 19:
                    return MORNING;
                case 20:
                    return TIME_7_9;
                case 21:
                    return TIME_12_14;
                case 22:
                    return TIME_18_20;
                case 23:
                    return TIME_21_23;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<HandlerType> internalGetValueMap() {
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
                return HandlerType.forNumber(number) != null;
            }
        }
    }

    public enum PostprocessorType implements Internal.EnumLite {
        FUEL(0);

        public static final int FUEL_VALUE = 0;

        private static final Internal.EnumLiteMap<PostprocessorType> internalValueMap = new Internal.EnumLiteMap<PostprocessorType>() {
            @Override
            public PostprocessorType findValueByNumber(int number) {
                return PostprocessorType.forNumber(number);
            }
        };

        private final int value;

        PostprocessorType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static PostprocessorType forNumber(int value) {
            switch (value) {
                case 0:
                    return FUEL;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<PostprocessorType> internalGetValueMap() {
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
                return PostprocessorType.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Quest$BaseQuestProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Quest$BaseQuestProto) this.instance).hasId();
        }

        public int getId() {
            return ((Quest$BaseQuestProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).clearId();
            return this;
        }

        public boolean hasMaxCounter() {
            return ((Quest$BaseQuestProto) this.instance).hasMaxCounter();
        }

        public int getMaxCounter() {
            return ((Quest$BaseQuestProto) this.instance).getMaxCounter();
        }

        public Builder setMaxCounter(int value) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).setMaxCounter(value);
            return this;
        }

        public Builder clearMaxCounter() {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).clearMaxCounter();
            return this;
        }

        public boolean hasIco() {
            return ((Quest$BaseQuestProto) this.instance).hasIco();
        }

        public String getIco() {
            return ((Quest$BaseQuestProto) this.instance).getIco();
        }

        public Builder setIco(String value) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).setIco(value);
            return this;
        }

        public ByteString getIcoBytes() {
            return ((Quest$BaseQuestProto) this.instance).getIcoBytes();
        }

        public Builder setIcoBytes(ByteString value) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).setIcoBytes(value);
            return this;
        }

        public Builder clearIco() {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).clearIco();
            return this;
        }

        public boolean hasExp() {
            return ((Quest$BaseQuestProto) this.instance).hasExp();
        }

        public int getExp() {
            return ((Quest$BaseQuestProto) this.instance).getExp();
        }

        public Builder setExp(int value) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).setExp(value);
            return this;
        }

        public Builder clearExp() {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).clearExp();
            return this;
        }

        public boolean hasType() {
            return ((Quest$BaseQuestProto) this.instance).hasType();
        }

        public QuestType getType() {
            return ((Quest$BaseQuestProto) this.instance).getType();
        }

        public Builder setType(QuestType value) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).clearType();
            return this;
        }

        public boolean hasMoney() {
            return ((Quest$BaseQuestProto) this.instance).hasMoney();
        }

        public Money$MoneyProto getMoney() {
            return ((Quest$BaseQuestProto) this.instance).getMoney();
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).setMoney(value);
            return this;
        }

        public Builder setMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).setMoney(builderForValue.build());
            return this;
        }

        public Builder mergeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).mergeMoney(value);
            return this;
        }

        public Builder clearMoney() {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).clearMoney();
            return this;
        }

        public boolean hasShowTime() {
            return ((Quest$BaseQuestProto) this.instance).hasShowTime();
        }

        public int getShowTime() {
            return ((Quest$BaseQuestProto) this.instance).getShowTime();
        }

        public Builder setShowTime(int value) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).setShowTime(value);
            return this;
        }

        public Builder clearShowTime() {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).clearShowTime();
            return this;
        }

        public boolean hasHideTime() {
            return ((Quest$BaseQuestProto) this.instance).hasHideTime();
        }

        public int getHideTime() {
            return ((Quest$BaseQuestProto) this.instance).getHideTime();
        }

        public Builder setHideTime(int value) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).setHideTime(value);
            return this;
        }

        public Builder clearHideTime() {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).clearHideTime();
            return this;
        }

        public boolean hasLootId() {
            return ((Quest$BaseQuestProto) this.instance).hasLootId();
        }

        public int getLootId() {
            return ((Quest$BaseQuestProto) this.instance).getLootId();
        }

        public Builder setLootId(int value) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).setLootId(value);
            return this;
        }

        public Builder clearLootId() {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).clearLootId();
            return this;
        }

        public boolean hasLevel() {
            return ((Quest$BaseQuestProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((Quest$BaseQuestProto) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).clearLevel();
            return this;
        }

        public List<HandlerType> getHandlersList() {
            return java.util.Collections.unmodifiableList(((Quest$BaseQuestProto) this.instance).getHandlersList());
        }

        public int getHandlersCount() {
            return ((Quest$BaseQuestProto) this.instance).getHandlersCount();
        }

        public HandlerType getHandlers(int index) {
            return ((Quest$BaseQuestProto) this.instance).getHandlers(index);
        }

        public Builder setHandlers(int index, HandlerType value) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).setHandlers(index, value);
            return this;
        }

        public Builder addHandlers(HandlerType value) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).addHandlers(value);
            return this;
        }

        public Builder addAllHandlers(Iterable<? extends HandlerType> values) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).addAllHandlers(values);
            return this;
        }

        public Builder clearHandlers() {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).clearHandlers();
            return this;
        }

        public List<PostprocessorType> getPostprocessorsList() {
            return java.util.Collections.unmodifiableList(((Quest$BaseQuestProto) this.instance).getPostprocessorsList());
        }

        public int getPostprocessorsCount() {
            return ((Quest$BaseQuestProto) this.instance).getPostprocessorsCount();
        }

        public PostprocessorType getPostprocessors(int index) {
            return ((Quest$BaseQuestProto) this.instance).getPostprocessors(index);
        }

        public Builder setPostprocessors(int index, PostprocessorType value) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).setPostprocessors(index, value);
            return this;
        }

        public Builder addPostprocessors(PostprocessorType value) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).addPostprocessors(value);
            return this;
        }

        public Builder addAllPostprocessors(Iterable<? extends PostprocessorType> values) {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).addAllPostprocessors(values);
            return this;
        }

        public Builder clearPostprocessors() {
            copyOnWrite();
            ((Quest$BaseQuestProto) this.instance).clearPostprocessors();
            return this;
        }
    }
}
