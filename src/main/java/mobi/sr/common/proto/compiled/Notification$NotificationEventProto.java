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

import mobi.briderix.racing.android.MessageLiteSwitchMap3;
import mobi.briderix.racing.android.NotificationType;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Notification$NotificationEventProto extends GeneratedMessageLite<Notification$NotificationEventProto, Notification$NotificationEventProto.NotificationEventBuilder> implements MessageLiteOrBuilder {
    private int dataCase_ = 0;
    private Object data_;
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private String message_;
    public static final int USERS_FIELD_NUMBER = 3;
    private Internal.LongList users_ = GeneratedMessageLite.emptyLongList();
    public static final int DUMMY_FIELD_NUMBER = 4;
    public static final int RACEDATA_FIELD_NUMBER = 5;
    public static final int CLANDATA_FIELD_NUMBER = 6;
    private static final Notification$NotificationEventProto DEFAULT_INSTANCE = new Notification$NotificationEventProto();
    private static volatile Parser<Notification$NotificationEventProto> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Notification$NotificationEventProto.class, DEFAULT_INSTANCE);
    }

    private Notification$NotificationEventProto() {
        this.message_ = "";
    }

    private void addAllUsers(Iterable<? extends Long> iterable) {
        this.ensureUsersIsMutable();
        AbstractMessageLite.addAll(iterable, this.users_);
    }

    private void addUsers(long value) {
        this.ensureUsersIsMutable();
        this.users_.addLong(value);
    }

    private void clearClanData() {
        if (this.dataCase_ == 6) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearData() {
        this.dataCase_ = 0;
        this.data_ = null;
    }

    private void clearDummy() {
        if (this.dataCase_ == 4) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearMessage() {
        this.bitField0_ &= -3;
        this.message_ = Notification$NotificationEventProto.getDefaultInstance().getMessage();
    }

    private void clearRaceData() {
        if (this.dataCase_ == 5) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    private void clearUsers() {
        this.users_ = GeneratedMessageLite.emptyLongList();
    }

    private void ensureUsersIsMutable() {
        Internal.LongList users = this.users_;
        if (!users.isModifiable()) {
            this.users_ = GeneratedMessageLite.mutableCopy(users);
        }
    }

    public static Notification$NotificationEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeClanData(Notification$ClanNotificationProto notification$ClanNotificationProto) {
        notification$ClanNotificationProto.getClass();
        if (this.dataCase_ == 6 && this.data_ != Notification$ClanNotificationProto.getDefaultInstance()) {
            this.data_ = ((Notification$ClanNotificationProto.ClanNotificationBuilder)Notification$ClanNotificationProto.newBuilder((Notification$ClanNotificationProto)this.data_).mergeFrom(notification$ClanNotificationProto)).buildPartial();
        } else {
            this.data_ = notification$ClanNotificationProto;
        }
        this.dataCase_ = 6;
    }

    private void mergeDummy(Notification$Dummy notification$Dummy) {
        notification$Dummy.getClass();
        if (this.dataCase_ == 4 && this.data_ != Notification$Dummy.getDefaultInstance()) {
            this.data_ = ((Notification$Dummy.DummyBuilder)Notification$Dummy.newBuilder((Notification$Dummy)this.data_).mergeFrom(notification$Dummy)).buildPartial();
        } else {
            this.data_ = notification$Dummy;
        }
        this.dataCase_ = 4;
    }

    private void mergeRaceData(Notification$OnlineRaceNotificationProto notification$OnlineRaceNotificationProto) {
        notification$OnlineRaceNotificationProto.getClass();
        if (this.dataCase_ == 5 && this.data_ != Notification$OnlineRaceNotificationProto.getDefaultInstance()) {
            this.data_ = ((Notification$OnlineRaceNotificationProto.OnlineRaceNotificationBuilder)Notification$OnlineRaceNotificationProto.newBuilder((Notification$OnlineRaceNotificationProto)this.data_).mergeFrom(notification$OnlineRaceNotificationProto)).buildPartial();
        } else {
            this.data_ = notification$OnlineRaceNotificationProto;
        }
        this.dataCase_ = 5;
    }

    public static Notification$NotificationEventProto.NotificationEventBuilder newBuilder() {
        return (Notification$NotificationEventProto.NotificationEventBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Notification$NotificationEventProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Notification$NotificationEventProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Notification$NotificationEventProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setClanData(Notification$ClanNotificationProto notification$ClanNotificationProto) {
        notification$ClanNotificationProto.getClass();
        this.data_ = notification$ClanNotificationProto;
        this.dataCase_ = 6;
    }

    private void setDummy(Notification$Dummy notification$Dummy) {
        notification$Dummy.getClass();
        this.data_ = notification$Dummy;
        this.dataCase_ = 4;
    }

    private void setMessage(String string) {
        string.getClass();
        this.bitField0_ |= 2;
        this.message_ = string;
    }

    private void setMessageBytes(ByteString bytes) {
        this.message_ = bytes.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setRaceData(Notification$OnlineRaceNotificationProto notification$OnlineRaceNotificationProto) {
        notification$OnlineRaceNotificationProto.getClass();
        this.data_ = notification$OnlineRaceNotificationProto;
        this.dataCase_ = 5;
    }

    private void setType(NotificationType notificationType) {
        this.type_ = notificationType.getNumber();
        this.bitField0_ |= 1;
    }

    private void setUsers(int index, long value) {
        this.ensureUsersIsMutable();
        this.users_.setLong(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        returnNull : {
            returnResult : {
                switch (method) {
                    default: {
                        break;
                    }
                    case NEW_MUTABLE_INSTANCE: {
                        return new Notification$NotificationEventProto();
                    }
                    case NEW_BUILDER: {
                        result = new Notification$NotificationEventProto.NotificationEventBuilder(null);
                        break returnResult;
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[]{"data_", "dataCase_", "bitField0_", "type_", NotificationType.getVerifier(), "message_", "users_", Notification$Dummy.class, Notification$OnlineRaceNotificationProto.class, Notification$ClanNotificationProto.class};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0001\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u1008\u0001\u0003\u0014\u0004<\u0000\u0005<\u0000\u0006<\u0000", objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<Notification$NotificationEventProto> messageParser = PARSER;
                        if (messageParser == null) {
                            synchronized (Notification$NotificationEventProto.class) {
                                messageParser = PARSER;
                                if (messageParser == null) {
                                    messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<Notification$NotificationEventProto>(DEFAULT_INSTANCE);
                                    PARSER = messageParser;
                                }
                            }
                        }
                        return messageParser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return (byte)1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        break returnNull;
                    }
                }
                throw new UnsupportedOperationException();
            }
            return result;
        }
        result = null;
        return result;
    }

    public Notification$ClanNotificationProto getClanData() {
        if (this.dataCase_ == 6) {
            return (Notification$ClanNotificationProto)this.data_;
        }
        return Notification$ClanNotificationProto.getDefaultInstance();
    }

    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    public Notification$Dummy getDummy() {
        if (this.dataCase_ == 4) {
            return (Notification$Dummy)this.data_;
        }
        return Notification$Dummy.getDefaultInstance();
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public Notification$OnlineRaceNotificationProto getRaceData() {
        if (this.dataCase_ == 5) {
            return (Notification$OnlineRaceNotificationProto)this.data_;
        }
        return Notification$OnlineRaceNotificationProto.getDefaultInstance();
    }

    public NotificationType getType() {
        NotificationType notificationType = NotificationType.forNumber(this.type_);
        return notificationType == null ? NotificationType.TOURNAMENT_NOTIFICATION : notificationType;
    }

    public long getUsers(int index) {
        return this.users_.getLong(index);
    }

    public int getUsersCount() {
        return this.users_.size();
    }

    public List<Long> getUsersList() {
        return this.users_;
    }

    public boolean hasClanData() {
        return this.dataCase_ == 6;
    }

    public boolean hasDummy() {
        return this.dataCase_ == 4;
    }

    public boolean hasMessage() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasRaceData() {
        return this.dataCase_ == 5;
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Notification$NotificationEventProto.NotificationEventBuilder newBuilder(Notification$NotificationEventProto notification$NotificationEventProto) {
        return (NotificationEventBuilder)DEFAULT_INSTANCE.createBuilder(notification$NotificationEventProto);
    }

    public static Notification$NotificationEventProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Notification$NotificationEventProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Notification$NotificationEventProto parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Notification$NotificationEventProto parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Notification$NotificationEventProto parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    public static Notification$NotificationEventProto parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray, extensionRegistry);
    }

    public static Notification$NotificationEventProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Notification$NotificationEventProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Notification$NotificationEventProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Notification$NotificationEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class NotificationEventBuilder
    extends GeneratedMessageLite.Builder<Notification$NotificationEventProto, Notification$NotificationEventProto.NotificationEventBuilder>
    implements MessageLiteOrBuilder {
        // The marker argument is always null; it only selects this constructor.
        public NotificationEventBuilder(MessageLiteSwitchMap3 marker) {
            this();
        }

        public NotificationEventBuilder() {
            super(Notification$NotificationEventProto.DEFAULT_INSTANCE);
        }

        public Notification$NotificationEventProto.NotificationEventBuilder setType26(NotificationType notificationType) {
            this.copyOnWrite();
            ((Notification$NotificationEventProto)this.instance).setType(notificationType);
            return this;
        }

        public Notification$NotificationEventProto.NotificationEventBuilder setMessage4(String string) {
            this.copyOnWrite();
            ((Notification$NotificationEventProto)this.instance).setMessage(string);
            return this;
        }

        public Notification$NotificationEventProto.NotificationEventBuilder addAllUsers2(Iterable<? extends Long> iterable) {
            this.copyOnWrite();
            ((Notification$NotificationEventProto)this.instance).addAllUsers(iterable);
            return this;
        }

        public Notification$NotificationEventProto.NotificationEventBuilder setRaceData2(Notification$OnlineRaceNotificationProto notification$OnlineRaceNotificationProto) {
            this.copyOnWrite();
            ((Notification$NotificationEventProto)this.instance).setRaceData(notification$OnlineRaceNotificationProto);
            return this;
        }

        public Notification$NotificationEventProto.NotificationEventBuilder setClanData2(Notification$ClanNotificationProto notification$ClanNotificationProto) {
            this.copyOnWrite();
            ((Notification$NotificationEventProto)this.instance).setClanData(notification$ClanNotificationProto);
            return this;
        }
    }

    public static enum DataCase {
        DUMMY(4),
        RACEDATA(5),
        CLANDATA(6),
        DATA_NOT_SET(0);

        public final int value;

        private DataCase(int value) {
            this.value = value;
        }

        public static DataCase forNumber(int number) {
            switch (number) {
                case 0: {
                    return DATA_NOT_SET;
                }
                case 4: {
                    return DUMMY;
                }
                case 5: {
                    return RACEDATA;
                }
                case 6: {
                    return CLANDATA;
                }
            }
            return null;
        }
    }

}
