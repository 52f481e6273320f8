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

public final class Database$SettingsDatabaseProto extends GeneratedMessageLite<Database$SettingsDatabaseProto, Database$SettingsDatabaseProto.Builder> implements MessageLiteOrBuilder {
    public static final int SETTING_FIELD_NUMBER = 1;
    private static final Database$SettingsDatabaseProto DEFAULT_INSTANCE = new Database$SettingsDatabaseProto();
    private static volatile Parser<Database$SettingsDatabaseProto> PARSER;
    private Internal.ProtobufList<BaseProtos$BaseSettingProto> setting_;

    private Database$SettingsDatabaseProto() {
        this.setting_ = emptyProtobufList();
    }

    public List<BaseProtos$BaseSettingProto> getSettingList() {
        return this.setting_;
    }

    public int getSettingCount() {
        return this.setting_.size();
    }

    public BaseProtos$BaseSettingProto getSetting(int index) {
        return this.setting_.get(index);
    }

    private void ensureSettingIsMutable() {
        Internal.ProtobufList<BaseProtos$BaseSettingProto> tmp = this.setting_;
        if (!tmp.isModifiable()) {
            this.setting_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSetting(int index, BaseProtos$BaseSettingProto value) {
        value.getClass();
        ensureSettingIsMutable();
        this.setting_.set(index, value);
    }

    private void addSetting(BaseProtos$BaseSettingProto value) {
        value.getClass();
        ensureSettingIsMutable();
        this.setting_.add(value);
    }

    private void addAllSetting(Iterable<? extends BaseProtos$BaseSettingProto> values) {
        ensureSettingIsMutable();
        AbstractMessageLite.addAll(values, this.setting_);
    }

    private void clearSetting() {
        this.setting_ = emptyProtobufList();
    }

    private void removeSetting(int index) {
        ensureSettingIsMutable();
        this.setting_.remove(index);
    }

    public static Database$SettingsDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$SettingsDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$SettingsDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$SettingsDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$SettingsDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$SettingsDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$SettingsDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$SettingsDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$SettingsDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$SettingsDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$SettingsDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$SettingsDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$SettingsDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$SettingsDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"setting_", BaseProtos$BaseSettingProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$SettingsDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$SettingsDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$SettingsDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$SettingsDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$SettingsDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$SettingsDatabaseProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<BaseProtos$BaseSettingProto> getSettingList() {
            return java.util.Collections.unmodifiableList(((Database$SettingsDatabaseProto) this.instance).getSettingList());
        }

        public int getSettingCount() {
            return ((Database$SettingsDatabaseProto) this.instance).getSettingCount();
        }

        public BaseProtos$BaseSettingProto getSetting(int index) {
            return ((Database$SettingsDatabaseProto) this.instance).getSetting(index);
        }

        public Builder setSetting(int index, BaseProtos$BaseSettingProto value) {
            copyOnWrite();
            ((Database$SettingsDatabaseProto) this.instance).setSetting(index, value);
            return this;
        }

        public Builder addSetting(BaseProtos$BaseSettingProto value) {
            copyOnWrite();
            ((Database$SettingsDatabaseProto) this.instance).addSetting(value);
            return this;
        }

        public Builder addSetting(BaseProtos$BaseSettingProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$SettingsDatabaseProto) this.instance).addSetting(builderForValue.build());
            return this;
        }

        public Builder addAllSetting(Iterable<? extends BaseProtos$BaseSettingProto> values) {
            copyOnWrite();
            ((Database$SettingsDatabaseProto) this.instance).addAllSetting(values);
            return this;
        }

        public Builder clearSetting() {
            copyOnWrite();
            ((Database$SettingsDatabaseProto) this.instance).clearSetting();
            return this;
        }

        public Builder removeSetting(int index) {
            copyOnWrite();
            ((Database$SettingsDatabaseProto) this.instance).removeSetting(index);
            return this;
        }
    }
}
