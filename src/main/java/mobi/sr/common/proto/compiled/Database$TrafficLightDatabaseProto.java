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

public final class Database$TrafficLightDatabaseProto extends GeneratedMessageLite<Database$TrafficLightDatabaseProto, Database$TrafficLightDatabaseProto.Builder> implements MessageLiteOrBuilder {
    public static final int SETTINGS_FIELD_NUMBER = 1;
    private static final Database$TrafficLightDatabaseProto DEFAULT_INSTANCE = new Database$TrafficLightDatabaseProto();
    private static volatile Parser<Database$TrafficLightDatabaseProto> PARSER;
    private Internal.ProtobufList<Base$BaseTrafficLightSettings> settings_;

    private Database$TrafficLightDatabaseProto() {
        this.settings_ = emptyProtobufList();
    }

    public List<Base$BaseTrafficLightSettings> getSettingsList() {
        return this.settings_;
    }

    public int getSettingsCount() {
        return this.settings_.size();
    }

    public Base$BaseTrafficLightSettings getSettings(int index) {
        return this.settings_.get(index);
    }

    private void ensureSettingsIsMutable() {
        Internal.ProtobufList<Base$BaseTrafficLightSettings> tmp = this.settings_;
        if (!tmp.isModifiable()) {
            this.settings_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSettings(int index, Base$BaseTrafficLightSettings value) {
        value.getClass();
        ensureSettingsIsMutable();
        this.settings_.set(index, value);
    }

    private void addSettings(Base$BaseTrafficLightSettings value) {
        value.getClass();
        ensureSettingsIsMutable();
        this.settings_.add(value);
    }

    private void addAllSettings(Iterable<? extends Base$BaseTrafficLightSettings> values) {
        ensureSettingsIsMutable();
        AbstractMessageLite.addAll(values, this.settings_);
    }

    private void clearSettings() {
        this.settings_ = emptyProtobufList();
    }

    private void removeSettings(int index) {
        ensureSettingsIsMutable();
        this.settings_.remove(index);
    }

    public static Database$TrafficLightDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$TrafficLightDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$TrafficLightDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$TrafficLightDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$TrafficLightDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$TrafficLightDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$TrafficLightDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$TrafficLightDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$TrafficLightDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$TrafficLightDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$TrafficLightDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$TrafficLightDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$TrafficLightDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$TrafficLightDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"settings_", Base$BaseTrafficLightSettings.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$TrafficLightDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$TrafficLightDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$TrafficLightDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$TrafficLightDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$TrafficLightDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$TrafficLightDatabaseProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Base$BaseTrafficLightSettings> getSettingsList() {
            return java.util.Collections.unmodifiableList(((Database$TrafficLightDatabaseProto) this.instance).getSettingsList());
        }

        public int getSettingsCount() {
            return ((Database$TrafficLightDatabaseProto) this.instance).getSettingsCount();
        }

        public Base$BaseTrafficLightSettings getSettings(int index) {
            return ((Database$TrafficLightDatabaseProto) this.instance).getSettings(index);
        }

        public Builder setSettings(int index, Base$BaseTrafficLightSettings value) {
            copyOnWrite();
            ((Database$TrafficLightDatabaseProto) this.instance).setSettings(index, value);
            return this;
        }

        public Builder addSettings(Base$BaseTrafficLightSettings value) {
            copyOnWrite();
            ((Database$TrafficLightDatabaseProto) this.instance).addSettings(value);
            return this;
        }

        public Builder addAllSettings(Iterable<? extends Base$BaseTrafficLightSettings> values) {
            copyOnWrite();
            ((Database$TrafficLightDatabaseProto) this.instance).addAllSettings(values);
            return this;
        }

        public Builder clearSettings() {
            copyOnWrite();
            ((Database$TrafficLightDatabaseProto) this.instance).clearSettings();
            return this;
        }

        public Builder removeSettings(int index) {
            copyOnWrite();
            ((Database$TrafficLightDatabaseProto) this.instance).removeSettings(index);
            return this;
        }
    }
}
