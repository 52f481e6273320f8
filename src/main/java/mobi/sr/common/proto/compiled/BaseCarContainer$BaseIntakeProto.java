package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code BaseIntakeProto}
 */

public  final class BaseCarContainer$BaseIntakeProto extends
        GeneratedMessageLite<
                BaseCarContainer$BaseIntakeProto, BaseCarContainer$BaseIntakeProto.BaseIntakeBuilder> implements
        BaseIntakeProtoOrBuilder{
    private BaseCarContainer$BaseIntakeProto() {
        type_ = "";
        image_ = "";
    }
/**
 * Protobuf enum {@code BaseIntakeProto.WestgateType}
 */
public enum WestgateType
        implements Internal.EnumLite {
        /**
         * <code>WG_DEFAULT = 0;</code>
         */
        WG_DEFAULT(0),
        /**
         * <code>WG_TURBO = 1;</code>
         */
        WG_TURBO(1),
        /**
         * <code>WG_CHARGER = 2;</code>
         */
        WG_CHARGER(2),
        ;

        public static final Internal.EnumLiteMap<WestgateType> internalValueMap =
                new Internal.EnumLiteMap<WestgateType>() {
                    @Override
                    public WestgateType findValueByNumber(int number) {
                        return WestgateType.forNumber(number);
                    }
                };


        @Override
        public final int getNumber() {
            return this.value;
        }

        public static WestgateType[] getAllValues() {
            return new WestgateType[] {
                    WG_DEFAULT,
                    WG_TURBO,
                    WG_CHARGER,
            };
        }

    /**
     * Convert an enum number to an enum type.
     *
     * @param value given enum value.
     * @return The enum type defined by the given {@code value}, or null if the number is unknown.
     */

       public static WestgateType forNumber(int value) {
      switch (value) {
        case 0: return WG_DEFAULT;
        case 1: return WG_TURBO;
        case 2: return WG_CHARGER;
        default: return null;
      }
    }

    /**
     * Produces the verifier for this type. The {@link WestgateTypeVerifier} will be
     * used to validate that a {@code given} int falls in the known range of values
     * for this enum.
     *
     * @return Enum verifier for {@link BaseCarContainer$BaseIntakeProto.WestgateType}
     */
    public static Internal.EnumVerifier
        getVerifier() {
      return WestgateTypeVerifier.VERIFIER;
    }

    /**
     * Verifies that a value is in the range of valid {@link WestgateType} numbers
     * for this type.
     *
     * @see WestgateType#getVerifier()
     */
    public static final class WestgateTypeVerifier
        implements
            Internal.EnumVerifier
            {
        public static final Internal.EnumVerifier VERIFIER =
              new WestgateTypeVerifier();

        @Override
        public boolean isInRange(int number) {
          return WestgateType.forNumber(number) != null;
        }
    }

    public final int value;

    private WestgateType(int value) {
      this.value = value;
    }
    }

    /**
     * Protobuf type {@code BaseIntakeProto}
     */
    private float flowRate_;
    private float resistance_;
    private float pressure_;
    private String soundName_ = "";

    public boolean hasFlowRate() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getFlowRate() {
        return this.flowRate_;
    }

    private void setFlowRate(float value) {
        this.bitField0_ |= 128;
        this.flowRate_ = value;
    }

    private void clearFlowRate() {
        this.bitField0_ &= -129;
        this.flowRate_ = 0.0F;
    }

    public boolean hasResistance() {
        return (this.bitField0_ & 256) != 0;
    }

    public float getResistance() {
        return this.resistance_;
    }

    private void setResistance(float value) {
        this.bitField0_ |= 256;
        this.resistance_ = value;
    }

    private void clearResistance() {
        this.bitField0_ &= -257;
        this.resistance_ = 0.0F;
    }

    public boolean hasPressure() {
        return (this.bitField0_ & 512) != 0;
    }

    public float getPressure() {
        return this.pressure_;
    }

    private void setPressure(float value) {
        this.bitField0_ |= 512;
        this.pressure_ = value;
    }

    private void clearPressure() {
        this.bitField0_ &= -513;
        this.pressure_ = 0.0F;
    }

    public boolean hasSoundName() {
        return (this.bitField0_ & 1024) != 0;
    }

    public String getSoundName() {
        return this.soundName_;
    }

    public ByteString getSoundNameBytes() {
        return ByteString.copyFromUtf8(this.soundName_);
    }

    private void setSoundName(String value) {
        value.getClass();
        this.bitField0_ |= 1024;
        this.soundName_ = value;
    }

    private void clearSoundName() {
        this.bitField0_ &= -1025;
        this.soundName_ = getDefaultInstance().getSoundName();
    }

    private void setSoundNameBytes(ByteString value) {
        this.soundName_ = value.toStringUtf8();
        this.bitField0_ |= 1024;
    }

    public static final class BaseIntakeBuilder
        extends GeneratedMessageLite.Builder<
                BaseCarContainer$BaseIntakeProto, BaseIntakeBuilder>
        implements
            BaseIntakeProtoOrBuilder {

        public boolean hasFlowRate() {
            return ((BaseCarContainer$BaseIntakeProto) this.instance).hasFlowRate();
        }

        public float getFlowRate() {
            return ((BaseCarContainer$BaseIntakeProto) this.instance).getFlowRate();
        }

        public BaseIntakeBuilder setFlowRate(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseIntakeProto) this.instance).setFlowRate(value);
            return this;
        }

        public BaseIntakeBuilder clearFlowRate() {
            copyOnWrite();
            ((BaseCarContainer$BaseIntakeProto) this.instance).clearFlowRate();
            return this;
        }

        public boolean hasResistance() {
            return ((BaseCarContainer$BaseIntakeProto) this.instance).hasResistance();
        }

        public float getResistance() {
            return ((BaseCarContainer$BaseIntakeProto) this.instance).getResistance();
        }

        public BaseIntakeBuilder setResistance(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseIntakeProto) this.instance).setResistance(value);
            return this;
        }

        public BaseIntakeBuilder clearResistance() {
            copyOnWrite();
            ((BaseCarContainer$BaseIntakeProto) this.instance).clearResistance();
            return this;
        }

        public boolean hasPressure() {
            return ((BaseCarContainer$BaseIntakeProto) this.instance).hasPressure();
        }

        public float getPressure() {
            return ((BaseCarContainer$BaseIntakeProto) this.instance).getPressure();
        }

        public BaseIntakeBuilder setPressure(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseIntakeProto) this.instance).setPressure(value);
            return this;
        }

        public BaseIntakeBuilder clearPressure() {
            copyOnWrite();
            ((BaseCarContainer$BaseIntakeProto) this.instance).clearPressure();
            return this;
        }

        public boolean hasSoundName() {
            return ((BaseCarContainer$BaseIntakeProto) this.instance).hasSoundName();
        }

        public String getSoundName() {
            return ((BaseCarContainer$BaseIntakeProto) this.instance).getSoundName();
        }

        public BaseIntakeBuilder setSoundName(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseIntakeProto) this.instance).setSoundName(value);
            return this;
        }

        public ByteString getSoundNameBytes() {
            return ((BaseCarContainer$BaseIntakeProto) this.instance).getSoundNameBytes();
        }

        public BaseIntakeBuilder setSoundNameBytes(ByteString value) {
            copyOnWrite();
            ((BaseCarContainer$BaseIntakeProto) this.instance).setSoundNameBytes(value);
            return this;
        }

        public BaseIntakeBuilder clearSoundName() {
            copyOnWrite();
            ((BaseCarContainer$BaseIntakeProto) this.instance).clearSoundName();
            return this;
        }

        public BaseIntakeBuilder(DefaultConstructorMarker marker) {
            this();
        }

        // Construct using
        // BaseCarContainer.BaseIntakeProto.newBuilder()
        public BaseIntakeBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional .BaseUpgradeProto base = 1;</code>
         */
        public BaseIntakeBuilder setBase(BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseIntakeProto) this.instance).setBase(value);
            return this;
        }

        /**
         * <code>optional string type = 2;</code>
         */
        public BaseIntakeBuilder setType(
                String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseIntakeProto) this.instance).setType(value);
            return this;
        }

        /**
         * <code>optional float boostMultiplier = 3;</code>
         */
        public BaseIntakeBuilder setBoostMultiplier(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseIntakeProto) this.instance).setBoostMultiplier(value);
            return this;
        }

        /**
         * <code>optional float startIntakeRpm = 4;</code>
         */
        public BaseIntakeBuilder setStartIntakeRpm(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseIntakeProto) this.instance).setStartIntakeRpm(value);
            return this;
        }

        /**
         * <code>optional string image = 5;</code>
         */
        public BaseIntakeBuilder setImage(
                String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseIntakeProto) this.instance).setImage(value);
            return this;
        }

        /**
         * <code>optional .BaseIntakeProto.WestgateType westgateType = 6;</code>
         */
        public BaseIntakeBuilder setWestgateType(BaseCarContainer$BaseIntakeProto.WestgateType value) {
            copyOnWrite();
            ((BaseCarContainer$BaseIntakeProto) this.instance).setWestgateType(value);
            return this;
        }

        /**
         * <code>optional float endIntakeRpm = 7;</code>
         */
        public BaseIntakeBuilder setEndIntakeRpm(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseIntakeProto) this.instance).setEndIntakeRpm(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BaseCarContainer$BaseIntakeProto();
            }
            case NEW_BUILDER: {
                return new BaseIntakeBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "base_",
                        "type_",
                        "boostMultiplier_",
                        "startIntakeRpm_",
                        "image_",
                        "westgateType_",
                        WestgateType.getVerifier(),
                        "endIntakeRpm_", "flowRate_", "resistance_", "pressure_", "soundName_"};
                    java.lang.String info =
                        "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\0\0\u0001\u1009\0\u0002\u1008\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1008\u0004\u0006\u180c\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u1001\b\n\u1001\t\u000b\u1008\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BaseCarContainer$BaseIntakeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$BaseIntakeProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<BaseCarContainer$BaseIntakeProto>(DEFAULT_INSTANCE);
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

    private int bitField0_;

    /**
     * <code>optional .BaseUpgradeProto base = 1;</code>
     */
    public static final int BASE_FIELD_NUMBER = 1;
    private BaseCarContainer$BaseUpgradeProto base_;
    /**
     * <code>optional .BaseUpgradeProto base = 1;</code>
     */
    public boolean hasBase() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .BaseUpgradeProto base = 1;</code>
     */
    public BaseCarContainer$BaseUpgradeProto getBase() {
        return base_ == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : base_;
    }
    /**
     * <code>optional .BaseUpgradeProto base = 1;</code>
     */
    private void setBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        base_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .BaseUpgradeProto base = 1;</code>
     */
    private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        // Merge into an existing non-default value, otherwise replace it
        if (base_ != null && base_ != BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(base_).mergeFrom(value).buildPartial();
        } else {
            base_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>optional .BaseUpgradeProto base = 1;</code>
     *
     */
    @SuppressWarnings("ReferenceEquality")
    private void clearBase() {  base_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }


    /**
     * <code>optional string type = 2;</code>
     */
    public static final int TYPE_FIELD_NUMBER = 2;
    private String type_;
    /**
     * <code>optional string type = 2;</code>
     */
    public boolean hasType() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string type = 2;</code>
     */
    public String getType() {
        return type_;
    }
    /**
     * <code>optional string type = 2;</code>
     */
    public com.google.protobuf.ByteString
            getTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(type_);
    }
    /**
     * <code>optional string type = 2;</code>
     */
    private void setType(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        type_ = value;
    }
    /**
     * <code>optional string type = 2;</code>
     */
    private void setTypeBytes(
            com.google.protobuf.ByteString value) {
        type_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    /**
     * <code>optional string type = 2;</code>
     */
    private void clearType() {

        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = getDefaultInstance().getType();
    }

    /**
     * <code>optional float boostMultiplier = 3;</code>
     */
    public static final int BOOSTMULTIPLIER_FIELD_NUMBER = 3;
    private float boostMultiplier_;
    /**
     * <code>optional float boostMultiplier = 3;</code>
     */
    public boolean hasBoostMultiplier() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional float boostMultiplier = 3;</code>
     */
    public float getBoostMultiplier() {
        return boostMultiplier_;
    }
    /**
     * <code>optional float boostMultiplier = 3;</code>
     */
    private void setBoostMultiplier(float value) {
        bitField0_ |= 0x00000004;
        boostMultiplier_ = value;
    }

    /**
     * <code>optional float boostMultiplier = 3;</code>
     */
    private void clearBoostMultiplier() {
        bitField0_ = (bitField0_ & ~0x00000004);
        boostMultiplier_ = 0F;
    }


    /**
     * <code>optional float startIntakeRpm = 4;</code>
     */
    public static final int STARTINTAKERPM_FIELD_NUMBER = 4;
    private float startIntakeRpm_;
    /**
     * <code>optional float startIntakeRpm = 4;</code>
     */
    public boolean hasStartIntakeRpm() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional float startIntakeRpm = 4;</code>
     */
    public float getStartIntakeRpm() {
        return startIntakeRpm_;
    }
    /**
     * <code>optional float startIntakeRpm = 4;</code>
     */
    private void setStartIntakeRpm(float value) {
        bitField0_ |= 0x00000008;
        startIntakeRpm_ = value;
    }

    /**
     * <code>optional float startIntakeRpm = 4;</code>
     */
    private void clearStartIntakeRpm() {
        bitField0_ = (bitField0_ & ~0x00000008);
        startIntakeRpm_ = 0F;
    }


    /**
     * <code>optional string image = 5;</code>
     */
    public static final int IMAGE_FIELD_NUMBER = 5;
    private String image_;
    /**
     * <code>optional string image = 5;</code>
     */
    public boolean hasImage() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional string image = 5;</code>
     */
    public String getImage() {
        return image_;
    }
    /**
     * <code>optional string image = 5;</code>
     */
    public com.google.protobuf.ByteString
            getImageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(image_);
    }
    /**
     * <code>optional string image = 5;</code>
     */
    private void setImage(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        image_ = value;
    }
    /**
     * <code>optional string image = 5;</code>
     */
    private void setImageBytes(
            com.google.protobuf.ByteString value) {
        image_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
    }

    /**
     * <code>optional string image = 5;</code>
     */
    private void clearImage() {

        bitField0_ = (bitField0_ & ~0x00000010);
        image_ = getDefaultInstance().getImage();
    }

    /**
     * <code>optional .BaseIntakeProto.WestgateType westgateType = 6;</code>
     */
    public static final int WESTGATETYPE_FIELD_NUMBER = 6;
    private int westgateType_;
    /**
     * <code>optional .BaseIntakeProto.WestgateType westgateType = 6;</code>
     */
    public boolean hasWestgateType() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional .BaseIntakeProto.WestgateType westgateType = 6;</code>
     */
    public WestgateType getWestgateType() {
        WestgateType result = WestgateType.forNumber(westgateType_);
        return result == null ? WestgateType.WG_DEFAULT : result;
    }
    /**
     * <code>optional .BaseIntakeProto.WestgateType westgateType = 6;</code>
     */
    private void setWestgateType(WestgateType value) {
        westgateType_ = value.getNumber();
        bitField0_ |= 0x00000020;
    }

    /**
     * <code>optional .BaseIntakeProto.WestgateType westgateType = 6;</code>
     */
    private void clearWestgateType() {  bitField0_ = (bitField0_ & ~0x00000020);
        westgateType_ = 0;
    }


    /**
     * <code>optional float endIntakeRpm = 7;</code>
     */
    public static final int ENDINTAKERPM_FIELD_NUMBER = 7;
    private float endIntakeRpm_;
    /**
     * <code>optional float endIntakeRpm = 7;</code>
     */
    public boolean hasEndIntakeRpm() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional float endIntakeRpm = 7;</code>
     */
    public float getEndIntakeRpm() {
        return endIntakeRpm_;
    }
    /**
     * <code>optional float endIntakeRpm = 7;</code>
     */
    private void setEndIntakeRpm(float value) {
        bitField0_ |= 0x00000040;
        endIntakeRpm_ = value;
    }

    /**
     * <code>optional float endIntakeRpm = 7;</code>
     */
    private void clearEndIntakeRpm() {
        bitField0_ = (bitField0_ & ~0x00000040);
        endIntakeRpm_ = 0F;
    }


    public static BaseCarContainer$BaseIntakeProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BaseCarContainer$BaseIntakeProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseCarContainer$BaseIntakeProto parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BaseCarContainer$BaseIntakeProto parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseCarContainer$BaseIntakeProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BaseCarContainer$BaseIntakeProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseCarContainer$BaseIntakeProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BaseCarContainer$BaseIntakeProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BaseCarContainer$BaseIntakeProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BaseCarContainer$BaseIntakeProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BaseCarContainer$BaseIntakeProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BaseCarContainer$BaseIntakeProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseIntakeBuilder newBuilder() {
        return (BaseIntakeBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static BaseIntakeBuilder newBuilder(BaseCarContainer$BaseIntakeProto prototype) {
        return (BaseIntakeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final BaseCarContainer$BaseIntakeProto DEFAULT_INSTANCE;
    static {
        BaseCarContainer$BaseIntakeProto defaultInstance = new BaseCarContainer$BaseIntakeProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            BaseCarContainer$BaseIntakeProto.class, defaultInstance);
    }

    public static BaseCarContainer$BaseIntakeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BaseCarContainer$BaseIntakeProto> PARSER;

    public static Parser<BaseCarContainer$BaseIntakeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
