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

public final class Database$UpgradeSlotSettingsDatabaseProto extends GeneratedMessageLite<Database$UpgradeSlotSettingsDatabaseProto, Database$UpgradeSlotSettingsDatabaseProto.Builder> implements MessageLiteOrBuilder {
    public static final int SETTINGS_FIELD_NUMBER = 1;
    private static final Database$UpgradeSlotSettingsDatabaseProto DEFAULT_INSTANCE = new Database$UpgradeSlotSettingsDatabaseProto();
    private static volatile Parser<Database$UpgradeSlotSettingsDatabaseProto> PARSER;
    private Internal.ProtobufList<Base$BaseUpgradeSlotSettingProto> settings_;

    private Database$UpgradeSlotSettingsDatabaseProto() {
        this.settings_ = emptyProtobufList();
    }

    public List<Base$BaseUpgradeSlotSettingProto> getSettingsList() {
        return this.settings_;
    }

    public int getSettingsCount() {
        return this.settings_.size();
    }

    public Base$BaseUpgradeSlotSettingProto getSettings(int index) {
        return this.settings_.get(index);
    }

    private void ensureSettingsIsMutable() {
        Internal.ProtobufList<Base$BaseUpgradeSlotSettingProto> tmp = this.settings_;
        if (!tmp.isModifiable()) {
            this.settings_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSettings(int index, Base$BaseUpgradeSlotSettingProto value) {
        value.getClass();
        ensureSettingsIsMutable();
        this.settings_.set(index, value);
    }

    private void addSettings(Base$BaseUpgradeSlotSettingProto value) {
        value.getClass();
        ensureSettingsIsMutable();
        this.settings_.add(value);
    }

    private void addAllSettings(Iterable<? extends Base$BaseUpgradeSlotSettingProto> values) {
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

    public static Database$UpgradeSlotSettingsDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$UpgradeSlotSettingsDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$UpgradeSlotSettingsDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$UpgradeSlotSettingsDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$UpgradeSlotSettingsDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$UpgradeSlotSettingsDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$UpgradeSlotSettingsDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$UpgradeSlotSettingsDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$UpgradeSlotSettingsDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$UpgradeSlotSettingsDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$UpgradeSlotSettingsDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$UpgradeSlotSettingsDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$UpgradeSlotSettingsDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$UpgradeSlotSettingsDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"settings_", Base$BaseUpgradeSlotSettingProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$UpgradeSlotSettingsDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$UpgradeSlotSettingsDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$UpgradeSlotSettingsDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$UpgradeSlotSettingsDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$UpgradeSlotSettingsDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$UpgradeSlotSettingsDatabaseProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Base$BaseUpgradeSlotSettingProto> getSettingsList() {
            return java.util.Collections.unmodifiableList(((Database$UpgradeSlotSettingsDatabaseProto) this.instance).getSettingsList());
        }

        public int getSettingsCount() {
            return ((Database$UpgradeSlotSettingsDatabaseProto) this.instance).getSettingsCount();
        }

        public Base$BaseUpgradeSlotSettingProto getSettings(int index) {
            return ((Database$UpgradeSlotSettingsDatabaseProto) this.instance).getSettings(index);
        }

        public Builder setSettings(int index, Base$BaseUpgradeSlotSettingProto value) {
            copyOnWrite();
            ((Database$UpgradeSlotSettingsDatabaseProto) this.instance).setSettings(index, value);
            return this;
        }

        public Builder addSettings(Base$BaseUpgradeSlotSettingProto value) {
            copyOnWrite();
            ((Database$UpgradeSlotSettingsDatabaseProto) this.instance).addSettings(value);
            return this;
        }

        public Builder addSettings(Base$BaseUpgradeSlotSettingProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$UpgradeSlotSettingsDatabaseProto) this.instance).addSettings(builderForValue.build());
            return this;
        }

        public Builder addAllSettings(Iterable<? extends Base$BaseUpgradeSlotSettingProto> values) {
            copyOnWrite();
            ((Database$UpgradeSlotSettingsDatabaseProto) this.instance).addAllSettings(values);
            return this;
        }

        public Builder clearSettings() {
            copyOnWrite();
            ((Database$UpgradeSlotSettingsDatabaseProto) this.instance).clearSettings();
            return this;
        }

        public Builder removeSettings(int index) {
            copyOnWrite();
            ((Database$UpgradeSlotSettingsDatabaseProto) this.instance).removeSettings(index);
            return this;
        }
    }
}
