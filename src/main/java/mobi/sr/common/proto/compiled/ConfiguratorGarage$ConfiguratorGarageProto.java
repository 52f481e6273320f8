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
import java.util.List;

import mobi.briderix.racing.android.GarageProtoOrBuilder;
import mobi.briderix.racing.android.GeneratedMessageLiteSwitchMap2;
import mobi.briderix.racing.android.ConfiguratorCarContainerProtoOrBuilder;
import com.google.protobuf.Parser;

public final class ConfiguratorGarage$ConfiguratorGarageProto extends GeneratedMessageLite<ConfiguratorGarage$ConfiguratorGarageProto, ConfiguratorGarage$ConfiguratorGarageProto.GarageBuilder> implements GarageProtoOrBuilder {
    public static final int CARCONTAINERS_FIELD_NUMBER = 1;
    private static final ConfiguratorGarage$ConfiguratorGarageProto DEFAULT_INSTANCE = new ConfiguratorGarage$ConfiguratorGarageProto();
    private static volatile Parser<ConfiguratorGarage$ConfiguratorGarageProto> PARSER;
    private Internal.ProtobufList<ConfiguratorGarage$ConfiguratorCarContainerProto> carContainers_ = GeneratedMessageLite.emptyProtobufList();

    public static final class GarageBuilder extends GeneratedMessageLite.Builder<ConfiguratorGarage$ConfiguratorGarageProto, GarageBuilder> implements GarageProtoOrBuilder {
        public GarageBuilder(GeneratedMessageLiteSwitchMap2 ignored) {
            this();
        }

        public GarageBuilder() {
            super(ConfiguratorGarage$ConfiguratorGarageProto.DEFAULT_INSTANCE);
        }

        public GarageBuilder addCarContainer(ConfiguratorGarage$ConfiguratorCarContainerProto value) {
            copyOnWrite();
            ((ConfiguratorGarage$ConfiguratorGarageProto) this.instance).addCarContainers(value);
            return this;
        }
    }

    private ConfiguratorGarage$ConfiguratorGarageProto() {
    }

    public List<ConfiguratorGarage$ConfiguratorCarContainerProto> getCarContainersList() {
        return this.carContainers_;
    }

    public List<? extends ConfiguratorCarContainerProtoOrBuilder> getCarContainersOrBuilderList() {
        return this.carContainers_;
    }

    public int getCarContainersCount() {
        return this.carContainers_.size();
    }

    public ConfiguratorGarage$ConfiguratorCarContainerProto getCarContainers(int index) {
        return (ConfiguratorGarage$ConfiguratorCarContainerProto) this.carContainers_.get(index);
    }

    public ConfiguratorCarContainerProtoOrBuilder getCarContainersOrBuilder(int index) {
        return (ConfiguratorCarContainerProtoOrBuilder) this.carContainers_.get(index);
    }

    private void ensureCarContainersIsMutable() {
        Internal.ProtobufList<ConfiguratorGarage$ConfiguratorCarContainerProto> tmp = this.carContainers_;
        if (!tmp.isModifiable()) {
            this.carContainers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCarContainers(int index, ConfiguratorGarage$ConfiguratorCarContainerProto value) {
        value.getClass();
        ensureCarContainersIsMutable();
        this.carContainers_.set(index, value);
    }

    private void addCarContainers(ConfiguratorGarage$ConfiguratorCarContainerProto value) {
        value.getClass();
        ensureCarContainersIsMutable();
        this.carContainers_.add(value);
    }

    private void addCarContainers(int index, ConfiguratorGarage$ConfiguratorCarContainerProto value) {
        value.getClass();
        ensureCarContainersIsMutable();
        this.carContainers_.add(index, value);
    }

    private void addAllCarContainers(Iterable<? extends ConfiguratorGarage$ConfiguratorCarContainerProto> values) {
        ensureCarContainersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.carContainers_);
    }

    private void removeCarContainers(int index) {
        ensureCarContainersIsMutable();
        this.carContainers_.remove(index);
    }

    private void clearCarContainers() {
        this.carContainers_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfiguratorGarage$ConfiguratorGarageProto();
            case NEW_BUILDER:
                return new GarageBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"carContainers_", ConfiguratorGarage$ConfiguratorCarContainerProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConfiguratorGarage$ConfiguratorGarageProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfiguratorGarage$ConfiguratorGarageProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ConfiguratorGarage$ConfiguratorGarageProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ConfiguratorGarage$ConfiguratorGarageProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GarageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GarageBuilder newBuilder(ConfiguratorGarage$ConfiguratorGarageProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ConfiguratorGarage$ConfiguratorGarageProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfiguratorGarage$ConfiguratorGarageProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfiguratorGarage$ConfiguratorGarageProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfiguratorGarage$ConfiguratorGarageProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfiguratorGarage$ConfiguratorGarageProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfiguratorGarage$ConfiguratorGarageProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfiguratorGarage$ConfiguratorGarageProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfiguratorGarage$ConfiguratorGarageProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfiguratorGarage$ConfiguratorGarageProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfiguratorGarage$ConfiguratorGarageProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfiguratorGarage$ConfiguratorGarageProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfiguratorGarage$ConfiguratorGarageProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfiguratorGarage$ConfiguratorGarageProto.class, DEFAULT_INSTANCE);
    }
}
