package mobi.sr.common.proto.compiled;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import mobi.briderix.racing.android.MessageTypeSwitchMap3;
import mobi.briderix.racing.android.Subscriber2;

public final class UserStyle$BaseDashboardProto extends GeneratedMessageLite<UserStyle$BaseDashboardProto, UserStyle$BaseDashboardProto.BaseDashboardProtoBuilder> implements Subscriber2 {
    public static final int ALTPRICE_FIELD_NUMBER = 12;
    private static final UserStyle$BaseDashboardProto DEFAULT_INSTANCE;
    public static final int FOLDER_FIELD_NUMBER = 3;
    public static final int ICON_FIELD_NUMBER = 10;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MARKERSUNDERTACHOMETER_FIELD_NUMBER = 11;
    public static final int MAXPSI_FIELD_NUMBER = 7;
    public static final int MAXRPM_FIELD_NUMBER = 6;
    public static final int MAXSPEED_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<UserStyle$BaseDashboardProto> PARSER = null;
    public static final int PRICE_FIELD_NUMBER = 4;
    public static final int SENSORSUNDERPANEL_FIELD_NUMBER = 8;
    public static final int SKIN_FIELD_NUMBER = 9;
    private Money$MoneyProto altPrice_;
    private int bitField0_;
    private String folder_ = "";
    private String icon_ = "";
    private int id_;
    private boolean markersUnderTachometer_;
    private float maxPsi_;
    private int maxRpm_;
    private int maxSpeed_;
    private String name_ = "";
    private Money$MoneyProto price_;
    private boolean sensorsUnderPanel_;
    private String skin_ = "";

    public static final class BaseDashboardProtoBuilder extends GeneratedMessageLite.Builder<UserStyle$BaseDashboardProto, BaseDashboardProtoBuilder> implements Subscriber2 {
        public BaseDashboardProtoBuilder(MessageTypeSwitchMap3 ignored) {
            this();
        }

        public BaseDashboardProtoBuilder() {
            super(UserStyle$BaseDashboardProto.DEFAULT_INSTANCE);
        }

        public BaseDashboardProtoBuilder setId(int value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public BaseDashboardProtoBuilder setFolder(String value) {
            copyOnWrite();
            instance.setFolder(value);
            return this;
        }

        public BaseDashboardProtoBuilder setMaxSpeed(int value) {
            copyOnWrite();
            instance.setMaxSpeed(value);
            return this;
        }

        public BaseDashboardProtoBuilder setMaxRpm(int value) {
            copyOnWrite();
            instance.setMaxRpm(value);
            return this;
        }

        public BaseDashboardProtoBuilder setPrice(Money$MoneyProto value) {
            copyOnWrite();
            instance.setPrice(value);
            return this;
        }

        public BaseDashboardProtoBuilder setSensorsUnderPanel(boolean value) {
            copyOnWrite();
            instance.setSensorsUnderPanel(value);
            return this;
        }

        public BaseDashboardProtoBuilder setIcon(String value) {
            copyOnWrite();
            instance.setIcon(value);
            return this;
        }

        public BaseDashboardProtoBuilder setAltPrice(Money$MoneyProto value) {
            copyOnWrite();
            instance.setAltPrice(value);
            return this;
        }

        public BaseDashboardProtoBuilder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public BaseDashboardProtoBuilder setMarkersUnderTachometer(boolean value) {
            copyOnWrite();
            instance.setMarkersUnderTachometer(value);
            return this;
        }

        public BaseDashboardProtoBuilder setMaxPsi(float value) {
            copyOnWrite();
            instance.setMaxPsi(value);
            return this;
        }

        public BaseDashboardProtoBuilder setSkin(String value) {
            copyOnWrite();
            instance.setSkin(value);
            return this;
        }
    }

    private UserStyle$BaseDashboardProto() {
    }

    public static void access$1000(UserStyle$BaseDashboardProto proto, Money$MoneyProto value) {
        proto.mergePrice(value);
    }

    public static void access$1100(UserStyle$BaseDashboardProto proto) {
        proto.clearPrice();
    }

    public static void access$1300(UserStyle$BaseDashboardProto proto) {
        proto.clearMaxSpeed();
    }

    public static void access$1500(UserStyle$BaseDashboardProto proto) {
        proto.clearMaxRpm();
    }

    public static void access$1700(UserStyle$BaseDashboardProto proto) {
        proto.clearMaxPsi();
    }

    public static void access$1900(UserStyle$BaseDashboardProto proto) {
        proto.clearSensorsUnderPanel();
    }

    public static void access$200(UserStyle$BaseDashboardProto proto) {
        proto.clearId();
    }

    public static void access$2100(UserStyle$BaseDashboardProto proto) {
        proto.clearSkin();
    }

    public static void access$2200(UserStyle$BaseDashboardProto proto, com.google.protobuf.ByteString value) {
        proto.setSkinBytes(value);
    }

    public static void access$2400(UserStyle$BaseDashboardProto proto) {
        proto.clearIcon();
    }

    public static void access$2500(UserStyle$BaseDashboardProto proto, com.google.protobuf.ByteString value) {
        proto.setIconBytes(value);
    }

    public static void access$2700(UserStyle$BaseDashboardProto proto) {
        proto.clearMarkersUnderTachometer();
    }

    public static void access$2900(UserStyle$BaseDashboardProto proto, Money$MoneyProto value) {
        proto.mergeAltPrice(value);
    }

    public static void access$3000(UserStyle$BaseDashboardProto proto) {
        proto.clearAltPrice();
    }

    public static void access$400(UserStyle$BaseDashboardProto proto) {
        proto.clearName();
    }

    public static void access$500(UserStyle$BaseDashboardProto proto, com.google.protobuf.ByteString value) {
        proto.setNameBytes(value);
    }

    public static void access$700(UserStyle$BaseDashboardProto proto) {
        proto.clearFolder();
    }

    public static void access$800(UserStyle$BaseDashboardProto proto, com.google.protobuf.ByteString value) {
        proto.setFolderBytes(value);
    }

    public static UserStyle$BaseDashboardProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseDashboardProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<UserStyle$BaseDashboardProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getId() {
        return this.id_;
    }

    public boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public com.google.protobuf.ByteString getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.name_);
    }

    public boolean hasFolder() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getFolder() {
        return this.folder_;
    }

    public com.google.protobuf.ByteString getFolderBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.folder_);
    }

    public boolean hasPrice() {
        return (this.bitField0_ & 8) != 0;
    }

    public Money$MoneyProto getPrice() {
        return this.price_ == null ? Money$MoneyProto.getDefaultInstance() : this.price_;
    }

    public boolean hasMaxSpeed() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getMaxSpeed() {
        return this.maxSpeed_;
    }

    public boolean hasMaxRpm() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getMaxRpm() {
        return this.maxRpm_;
    }

    public boolean hasMaxPsi() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getMaxPsi() {
        return this.maxPsi_;
    }

    public boolean hasSensorsUnderPanel() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean getSensorsUnderPanel() {
        return this.sensorsUnderPanel_;
    }

    public boolean hasSkin() {
        return (this.bitField0_ & 256) != 0;
    }

    public String getSkin() {
        return this.skin_;
    }

    public com.google.protobuf.ByteString getSkinBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.skin_);
    }

    public boolean hasIcon() {
        return (this.bitField0_ & 512) != 0;
    }

    public String getIcon() {
        return this.icon_;
    }

    public com.google.protobuf.ByteString getIconBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.icon_);
    }

    public boolean hasAltPrice() {
        return (this.bitField0_ & 2048) != 0;
    }

    public Money$MoneyProto getAltPrice() {
        return this.altPrice_ == null ? Money$MoneyProto.getDefaultInstance() : this.altPrice_;
    }

    public boolean hasMarkersUnderTachometer() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean getMarkersUnderTachometer() {
        return this.markersUnderTachometer_;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -3;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(com.google.protobuf.ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setFolder(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.folder_ = value;
    }

    private void clearFolder() {
        this.bitField0_ &= -5;
        this.folder_ = getDefaultInstance().getFolder();
    }

    private void setFolderBytes(com.google.protobuf.ByteString value) {
        this.folder_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setPrice(Money$MoneyProto value) {
        value.getClass();
        this.price_ = value;
        this.bitField0_ |= 8;
    }

    // Merges into an already set price, otherwise takes the given one as is.
    private void mergePrice(Money$MoneyProto value) {
        value.getClass();
        Money$MoneyProto current = this.price_;
        if (current != null && current != Money$MoneyProto.getDefaultInstance()) {
            this.price_ = Money$MoneyProto.newBuilder(this.price_).mergeFrom(value).buildPartial();
        } else {
            this.price_ = value;
        }
        this.bitField0_ |= 8;
    }

    private void clearPrice() {
        this.price_ = null;
        this.bitField0_ &= -9;
    }

    private void setMaxSpeed(int value) {
        this.bitField0_ |= 16;
        this.maxSpeed_ = value;
    }

    private void clearMaxSpeed() {
        this.bitField0_ &= -17;
        this.maxSpeed_ = 0;
    }

    private void setMaxRpm(int value) {
        this.bitField0_ |= 32;
        this.maxRpm_ = value;
    }

    private void clearMaxRpm() {
        this.bitField0_ &= -33;
        this.maxRpm_ = 0;
    }

    private void setMaxPsi(float value) {
        this.bitField0_ |= 64;
        this.maxPsi_ = value;
    }

    private void clearMaxPsi() {
        this.bitField0_ &= -65;
        this.maxPsi_ = 0.0F;
    }

    private void setSensorsUnderPanel(boolean value) {
        this.bitField0_ |= 128;
        this.sensorsUnderPanel_ = value;
    }

    private void clearSensorsUnderPanel() {
        this.bitField0_ &= -129;
        this.sensorsUnderPanel_ = false;
    }

    private void setSkin(String value) {
        value.getClass();
        this.bitField0_ |= 256;
        this.skin_ = value;
    }

    private void clearSkin() {
        this.bitField0_ &= -257;
        this.skin_ = getDefaultInstance().getSkin();
    }

    private void setSkinBytes(com.google.protobuf.ByteString value) {
        this.skin_ = value.toStringUtf8();
        this.bitField0_ |= 256;
    }

    private void setIcon(String value) {
        value.getClass();
        this.bitField0_ |= 512;
        this.icon_ = value;
    }

    private void clearIcon() {
        this.bitField0_ &= -513;
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void setIconBytes(com.google.protobuf.ByteString value) {
        this.icon_ = value.toStringUtf8();
        this.bitField0_ |= 512;
    }

    private void setAltPrice(Money$MoneyProto value) {
        value.getClass();
        this.altPrice_ = value;
        this.bitField0_ |= 2048;
    }

    // Merges into an already set alternative price, otherwise takes the given one as is.
    private void mergeAltPrice(Money$MoneyProto value) {
        value.getClass();
        Money$MoneyProto current = this.altPrice_;
        if (current != null && current != Money$MoneyProto.getDefaultInstance()) {
            this.altPrice_ = Money$MoneyProto.newBuilder(this.altPrice_).mergeFrom(value).buildPartial();
        } else {
            this.altPrice_ = value;
        }
        this.bitField0_ |= 2048;
    }

    private void clearAltPrice() {
        this.altPrice_ = null;
        this.bitField0_ &= -2049;
    }

    private void setMarkersUnderTachometer(boolean value) {
        this.bitField0_ |= 1024;
        this.markersUnderTachometer_ = value;
    }

    private void clearMarkersUnderTachometer() {
        this.bitField0_ &= -1025;
        this.markersUnderTachometer_ = false;
    }

    public static BaseDashboardProtoBuilder newBuilder(UserStyle$BaseDashboardProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser messageParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserStyle$BaseDashboardProto();
            case NEW_BUILDER:
                return new BaseDashboardProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[13];
                objArr[0] = "bitField0_";
                objArr[1] = "id_";
                objArr[2] = "name_";
                objArr[3] = "folder_";
                objArr[4] = "price_";
                objArr[5] = "maxSpeed_";
                objArr[6] = "maxRpm_";
                objArr[7] = "maxPsi_";
                objArr[8] = "sensorsUnderPanel_";
                objArr[9] = "skin_";
                objArr[10] = "icon_";
                objArr[11] = "markersUnderTachometer_";
                objArr[12] = "altPrice_";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\0\u0001\u0001\f\f\0\0\0\u0001\u1004\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1009\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1001\u0006\b\u1007\u0007\t\u1008\b\n\u1008\t\u000b\u1007\n\f\u1009\u000b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (UserStyle$BaseDashboardProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new UserStyle$BaseDashboardProto();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(UserStyle$BaseDashboardProto.class, DEFAULT_INSTANCE);
    }

    public static UserStyle$BaseDashboardProto parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserStyle$BaseDashboardProto parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserStyle$BaseDashboardProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserStyle$BaseDashboardProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserStyle$BaseDashboardProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserStyle$BaseDashboardProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserStyle$BaseDashboardProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserStyle$BaseDashboardProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserStyle$BaseDashboardProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserStyle$BaseDashboardProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserStyle$BaseDashboardProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserStyle$BaseDashboardProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
