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

public final class Mail$MailBoxProto extends GeneratedMessageLite<Mail$MailBoxProto, Mail$MailBoxProto.Builder> implements MessageLiteOrBuilder {
    public static final int ISLOADED_FIELD_NUMBER = 1;
    public static final int MAILS_FIELD_NUMBER = 2;
    public static final int SYNCED_FIELD_NUMBER = 3;
    public static final int MESSAGES_FIELD_NUMBER = 4;
    private static final Mail$MailBoxProto DEFAULT_INSTANCE = new Mail$MailBoxProto();
    private static volatile Parser<Mail$MailBoxProto> PARSER;
    private int bitField0_;
    private boolean isLoaded_;
    private Internal.ProtobufList<Mail$MailMessageProto> mails_;
    private boolean synced_;
    private Internal.ProtobufList<Mail$MailMessageProto> messages_;

    private Mail$MailBoxProto() {
        this.mails_ = emptyProtobufList();
        this.messages_ = emptyProtobufList();
    }

    public boolean hasIsLoaded() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean getIsLoaded() {
        return this.isLoaded_;
    }

    private void setIsLoaded(boolean value) {
        this.bitField0_ |= 1;
        this.isLoaded_ = value;
    }

    private void clearIsLoaded() {
        this.bitField0_ &= -2;
        this.isLoaded_ = false;
    }

    public List<Mail$MailMessageProto> getMailsList() {
        return this.mails_;
    }

    public int getMailsCount() {
        return this.mails_.size();
    }

    public Mail$MailMessageProto getMails(int index) {
        return this.mails_.get(index);
    }

    private void ensureMailsIsMutable() {
        Internal.ProtobufList<Mail$MailMessageProto> tmp = this.mails_;
        if (!tmp.isModifiable()) {
            this.mails_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMails(int index, Mail$MailMessageProto value) {
        value.getClass();
        ensureMailsIsMutable();
        this.mails_.set(index, value);
    }

    private void addMails(Mail$MailMessageProto value) {
        value.getClass();
        ensureMailsIsMutable();
        this.mails_.add(value);
    }

    private void addAllMails(Iterable<? extends Mail$MailMessageProto> values) {
        ensureMailsIsMutable();
        AbstractMessageLite.addAll(values, this.mails_);
    }

    private void clearMails() {
        this.mails_ = emptyProtobufList();
    }

    private void removeMails(int index) {
        ensureMailsIsMutable();
        this.mails_.remove(index);
    }

    public boolean hasSynced() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean getSynced() {
        return this.synced_;
    }

    private void setSynced(boolean value) {
        this.bitField0_ |= 2;
        this.synced_ = value;
    }

    private void clearSynced() {
        this.bitField0_ &= -3;
        this.synced_ = false;
    }

    public List<Mail$MailMessageProto> getMessagesList() {
        return this.messages_;
    }

    public int getMessagesCount() {
        return this.messages_.size();
    }

    public Mail$MailMessageProto getMessages(int index) {
        return this.messages_.get(index);
    }

    private void ensureMessagesIsMutable() {
        Internal.ProtobufList<Mail$MailMessageProto> tmp = this.messages_;
        if (!tmp.isModifiable()) {
            this.messages_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMessages(int index, Mail$MailMessageProto value) {
        value.getClass();
        ensureMessagesIsMutable();
        this.messages_.set(index, value);
    }

    private void addMessages(Mail$MailMessageProto value) {
        value.getClass();
        ensureMessagesIsMutable();
        this.messages_.add(value);
    }

    private void addAllMessages(Iterable<? extends Mail$MailMessageProto> values) {
        ensureMessagesIsMutable();
        AbstractMessageLite.addAll(values, this.messages_);
    }

    private void clearMessages() {
        this.messages_ = emptyProtobufList();
    }

    private void removeMessages(int index) {
        ensureMessagesIsMutable();
        this.messages_.remove(index);
    }

    public static Mail$MailBoxProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Mail$MailBoxProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Mail$MailBoxProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Mail$MailBoxProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Mail$MailBoxProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Mail$MailBoxProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Mail$MailBoxProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Mail$MailBoxProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Mail$MailBoxProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Mail$MailBoxProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Mail$MailBoxProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Mail$MailBoxProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Mail$MailBoxProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Mail$MailBoxProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0002\0\u0001\u1007\0\u0002\u001b\u0003\u1007\u0001\u0004\u001b", new Object[]{"bitField0_", "isLoaded_", "mails_", Mail$MailMessageProto.class, "synced_", "messages_", Mail$MailMessageProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Mail$MailBoxProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Mail$MailBoxProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Mail$MailBoxProto.class, DEFAULT_INSTANCE);
    }

    public static Mail$MailBoxProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Mail$MailBoxProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Mail$MailBoxProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasIsLoaded() {
            return ((Mail$MailBoxProto) this.instance).hasIsLoaded();
        }

        public boolean getIsLoaded() {
            return ((Mail$MailBoxProto) this.instance).getIsLoaded();
        }

        public Builder setIsLoaded(boolean value) {
            copyOnWrite();
            ((Mail$MailBoxProto) this.instance).setIsLoaded(value);
            return this;
        }

        public Builder clearIsLoaded() {
            copyOnWrite();
            ((Mail$MailBoxProto) this.instance).clearIsLoaded();
            return this;
        }

        public List<Mail$MailMessageProto> getMailsList() {
            return java.util.Collections.unmodifiableList(((Mail$MailBoxProto) this.instance).getMailsList());
        }

        public int getMailsCount() {
            return ((Mail$MailBoxProto) this.instance).getMailsCount();
        }

        public Mail$MailMessageProto getMails(int index) {
            return ((Mail$MailBoxProto) this.instance).getMails(index);
        }

        public Builder setMails(int index, Mail$MailMessageProto value) {
            copyOnWrite();
            ((Mail$MailBoxProto) this.instance).setMails(index, value);
            return this;
        }

        public Builder addMails(Mail$MailMessageProto value) {
            copyOnWrite();
            ((Mail$MailBoxProto) this.instance).addMails(value);
            return this;
        }

        public Builder addMails(Mail$MailMessageProto.Builder builderForValue) {
            copyOnWrite();
            ((Mail$MailBoxProto) this.instance).addMails(builderForValue.build());
            return this;
        }

        public Builder addAllMails(Iterable<? extends Mail$MailMessageProto> values) {
            copyOnWrite();
            ((Mail$MailBoxProto) this.instance).addAllMails(values);
            return this;
        }

        public Builder clearMails() {
            copyOnWrite();
            ((Mail$MailBoxProto) this.instance).clearMails();
            return this;
        }

        public Builder removeMails(int index) {
            copyOnWrite();
            ((Mail$MailBoxProto) this.instance).removeMails(index);
            return this;
        }

        public boolean hasSynced() {
            return ((Mail$MailBoxProto) this.instance).hasSynced();
        }

        public boolean getSynced() {
            return ((Mail$MailBoxProto) this.instance).getSynced();
        }

        public Builder setSynced(boolean value) {
            copyOnWrite();
            ((Mail$MailBoxProto) this.instance).setSynced(value);
            return this;
        }

        public Builder clearSynced() {
            copyOnWrite();
            ((Mail$MailBoxProto) this.instance).clearSynced();
            return this;
        }

        public List<Mail$MailMessageProto> getMessagesList() {
            return java.util.Collections.unmodifiableList(((Mail$MailBoxProto) this.instance).getMessagesList());
        }

        public int getMessagesCount() {
            return ((Mail$MailBoxProto) this.instance).getMessagesCount();
        }

        public Mail$MailMessageProto getMessages(int index) {
            return ((Mail$MailBoxProto) this.instance).getMessages(index);
        }

        public Builder setMessages(int index, Mail$MailMessageProto value) {
            copyOnWrite();
            ((Mail$MailBoxProto) this.instance).setMessages(index, value);
            return this;
        }

        public Builder addMessages(Mail$MailMessageProto value) {
            copyOnWrite();
            ((Mail$MailBoxProto) this.instance).addMessages(value);
            return this;
        }

        public Builder addMessages(Mail$MailMessageProto.Builder builderForValue) {
            copyOnWrite();
            ((Mail$MailBoxProto) this.instance).addMessages(builderForValue.build());
            return this;
        }

        public Builder addAllMessages(Iterable<? extends Mail$MailMessageProto> values) {
            copyOnWrite();
            ((Mail$MailBoxProto) this.instance).addAllMessages(values);
            return this;
        }

        public Builder clearMessages() {
            copyOnWrite();
            ((Mail$MailBoxProto) this.instance).clearMessages();
            return this;
        }

        public Builder removeMessages(int index) {
            copyOnWrite();
            ((Mail$MailBoxProto) this.instance).removeMessages(index);
            return this;
        }
    }
}
