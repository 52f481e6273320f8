package mobi.sr.common.proto.compiled;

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

import com.google.protobuf.MessageLiteOrBuilder;

public final class Base$BaseSettingEnums extends GeneratedMessageLite<Base$BaseSettingEnums, Base$BaseSettingEnums.Builder> implements MessageLiteOrBuilder {
    private static final Base$BaseSettingEnums DEFAULT_INSTANCE = new Base$BaseSettingEnums();
    private static volatile Parser<Base$BaseSettingEnums> PARSER;

    private Base$BaseSettingEnums() {
    }

    public static Base$BaseSettingEnums parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseSettingEnums parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseSettingEnums parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseSettingEnums parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseSettingEnums parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseSettingEnums parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseSettingEnums parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseSettingEnums parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseSettingEnums parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseSettingEnums parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseSettingEnums parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseSettingEnums parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseSettingEnums prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseSettingEnums();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", new Object[]{});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseSettingEnums> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseSettingEnums.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseSettingEnums.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseSettingEnums getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseSettingEnums> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum HolidayType implements Internal.EnumLite {
        NONE(0),
        NEW_YEAR(1),
        HALLOWEEN(2);

        public static final int NONE_VALUE = 0;
        public static final int NEW_YEAR_VALUE = 1;
        public static final int HALLOWEEN_VALUE = 2;

        private static final Internal.EnumLiteMap<HolidayType> internalValueMap = new Internal.EnumLiteMap<HolidayType>() {
            @Override
            public HolidayType findValueByNumber(int number) {
                return HolidayType.forNumber(number);
            }
        };

        private final int value;

        HolidayType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static HolidayType forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return NEW_YEAR;
                case 2:
                    return HALLOWEEN;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<HolidayType> internalGetValueMap() {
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
                return HolidayType.forNumber(number) != null;
            }
        }
    }

    public enum SeasonType implements Internal.EnumLite {
        SUMMER(0),
        WINTER(1),
        // Read only by name (SettingsCache.getCurrentSeason: valueOf of the "currentSeason"
        // setting's string); no message carries this enum, so the numbers never go over the wire.
        SPRING(2),
        AUTUMN(3);

        public static final int SUMMER_VALUE = 0;
        public static final int WINTER_VALUE = 1;
        public static final int SPRING_VALUE = 2;
        public static final int AUTUMN_VALUE = 3;

        private static final Internal.EnumLiteMap<SeasonType> internalValueMap = new Internal.EnumLiteMap<SeasonType>() {
            @Override
            public SeasonType findValueByNumber(int number) {
                return SeasonType.forNumber(number);
            }
        };

        private final int value;

        SeasonType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static SeasonType forNumber(int value) {
            switch (value) {
                case 0:
                    return SUMMER;
                case 1:
                    return WINTER;
                case 2:
                    return SPRING;
                case 3:
                    return AUTUMN;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SeasonType> internalGetValueMap() {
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
                return SeasonType.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseSettingEnums, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
