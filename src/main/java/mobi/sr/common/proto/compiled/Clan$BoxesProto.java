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

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtobufBuildSwitch;
import mobi.briderix.racing.android.ScreenListener;

public final class Clan$BoxesProto
extends GeneratedMessageLite<Clan$BoxesProto, Clan$BoxesProto.Builder>
implements MessageLiteOrBuilder {
    public static final int CURRENTENTITY_FIELD_NUMBER = 5;
    private static final Clan$BoxesProto DEFAULT_INSTANCE = new Clan$BoxesProto();
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LOCKED_FIELD_NUMBER = 4;
    private static volatile Parser<Clan$BoxesProto> PARSER = null;
    public static final int PRICE_FIELD_NUMBER = 3;
    public static final int STARTQUEUE_FIELD_NUMBER = 6;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int bitField0_;
    private Clan$BoxesEntityProto currentEntity_;
    private long id_;
    private boolean locked_;
    private Money$MoneyProto price_;
    private Internal.ProtobufList<Clan$BoxesEntityProto> startQueue_ = GeneratedMessageLite.emptyProtobufList();
    private int type_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Clan$BoxesProto.class, DEFAULT_INSTANCE);
    }

    private Clan$BoxesProto() {
    }

    private void addAllStartQueue(Iterable<? extends Clan$BoxesEntityProto> iterable) {
        this.ensureStartQueueIsMutable();
        AbstractMessageLite.addAll(iterable, this.startQueue_);
    }

    private void addStartQueue(int index, Clan$BoxesEntityProto value) {
        value.getClass();
        this.ensureStartQueueIsMutable();
        this.startQueue_.add(index, value);
    }

    private void addStartQueue(Clan$BoxesEntityProto value) {
        value.getClass();
        this.ensureStartQueueIsMutable();
        this.startQueue_.add(value);
    }

    private void clearCurrentEntity() {
        this.currentEntity_ = null;
        this.bitField0_ &= -17;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0L;
    }

    private void clearLocked() {
        this.bitField0_ &= -9;
        this.locked_ = false;
    }

    private void clearPrice() {
        this.price_ = null;
        this.bitField0_ &= -5;
    }

    private void clearStartQueue() {
        this.startQueue_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 0;
    }

    private void ensureStartQueueIsMutable() {
        Internal.ProtobufList<Clan$BoxesEntityProto> startQueue = this.startQueue_;
        if (!startQueue.isModifiable()) {
            this.startQueue_ = GeneratedMessageLite.mutableCopy(startQueue);
        }
    }

    public static Clan$BoxesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCurrentEntity(Clan$BoxesEntityProto value) {
        value.getClass();
        Clan$BoxesEntityProto currentEntity = this.currentEntity_;
        if (currentEntity != null && currentEntity != Clan$BoxesEntityProto.getDefaultInstance()) {
            this.currentEntity_ = Clan$BoxesEntityProto.newBuilder(this.currentEntity_).mergeFrom(value).buildPartial();
        } else {
            this.currentEntity_ = value;
        }
        this.bitField0_ |= 16;
    }

    private void mergePrice(Money$MoneyProto value) {
        value.getClass();
        Money$MoneyProto currentPrice = this.price_;
        if (currentPrice != null && currentPrice != Money$MoneyProto.getDefaultInstance()) {
            this.price_ = Money$MoneyProto.newBuilder(this.price_).mergeFrom(value).buildPartial();
        } else {
            this.price_ = value;
        }
        this.bitField0_ |= 4;
    }

    public static Clan$BoxesProto.Builder newBuilder() {
        return (Clan$BoxesProto.Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Clan$BoxesProto.Builder newBuilder(Clan$BoxesProto prototype) {
        return (Clan$BoxesProto.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Clan$BoxesProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Clan$BoxesProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Clan$BoxesProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$BoxesProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$BoxesProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$BoxesProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$BoxesProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Clan$BoxesProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Clan$BoxesProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Clan$BoxesProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Clan$BoxesProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$BoxesProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Clan$BoxesProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeStartQueue(int index) {
        this.ensureStartQueueIsMutable();
        this.startQueue_.remove(index);
    }

    private void setCurrentEntity(Clan$BoxesEntityProto value) {
        value.getClass();
        this.currentEntity_ = value;
        this.bitField0_ |= 16;
    }

    private void setId(long id) {
        this.bitField0_ |= 1;
        this.id_ = id;
    }

    private void setLocked(boolean locked) {
        this.bitField0_ |= 8;
        this.locked_ = locked;
    }

    private void setPrice(Money$MoneyProto value) {
        value.getClass();
        this.price_ = value;
        this.bitField0_ |= 4;
    }

    private void setStartQueue(int index, Clan$BoxesEntityProto value) {
        value.getClass();
        this.ensureStartQueueIsMutable();
        this.startQueue_.set(index, value);
    }

    private void setType(int type) {
        this.bitField0_ |= 2;
        this.type_ = type;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Clan$BoxesProto();
            }
            case NEW_BUILDER: {
                return new Clan$BoxesProto.Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "id_", "type_", "price_", "locked_", "currentEntity_", "startQueue_", Clan$BoxesEntityProto.class};
                String info = "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\u0001\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u1009\u0002\u0004\u1007\u0003\u0005\u1009\u0004\u0006\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Clan$BoxesProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Clan$BoxesProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Clan$BoxesProto>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public Clan$BoxesEntityProto getCurrentEntity() {
        Clan$BoxesEntityProto currentEntity = this.currentEntity_;
        if (currentEntity == null) {
            currentEntity = Clan$BoxesEntityProto.getDefaultInstance();
        }
        return currentEntity;
    }

    public long getId() {
        return this.id_;
    }

    public boolean getLocked() {
        return this.locked_;
    }

    public Money$MoneyProto getPrice() {
        Money$MoneyProto price = this.price_;
        if (price == null) {
            price = Money$MoneyProto.getDefaultInstance();
        }
        return price;
    }

    public Clan$BoxesEntityProto getStartQueue(int index) {
        return this.startQueue_.get(index);
    }

    public int getStartQueueCount() {
        return this.startQueue_.size();
    }

    public List<Clan$BoxesEntityProto> getStartQueueList() {
        return this.startQueue_;
    }

    public ScreenListener getStartQueueOrBuilder(int index) {
        return this.startQueue_.get(index);
    }

    public List<? extends ScreenListener> getStartQueueOrBuilderList() {
        return this.startQueue_;
    }

    public int getType() {
        return this.type_;
    }

    public boolean hasCurrentEntity() {
        return (16 & this.bitField0_) != 0;
    }

    public boolean hasId() {
        return (1 & this.bitField0_) != 0;
    }

    public boolean hasLocked() {
        return (8 & this.bitField0_) != 0;
    }

    public boolean hasPrice() {
        return (4 & this.bitField0_) != 0;
    }

    public boolean hasType() {
        return (2 & this.bitField0_) != 0;
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<Clan$BoxesProto, Clan$BoxesProto.Builder>
    implements MessageLiteOrBuilder {
        public Builder(ProtobufBuildSwitch marker) {
            this();
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addStartQueue(Clan$BoxesEntityProto value) {
            this.copyOnWrite();
            ((Clan$BoxesProto)this.instance).addStartQueue(value);
            return this;
        }

        public Builder setCurrentEntity(Clan$BoxesEntityProto value) {
            this.copyOnWrite();
            ((Clan$BoxesProto)this.instance).setCurrentEntity(value);
            return this;
        }

        public Builder setId(long id) {
            this.copyOnWrite();
            ((Clan$BoxesProto)this.instance).setId(id);
            return this;
        }

        public Builder setLocked(boolean locked) {
            this.copyOnWrite();
            ((Clan$BoxesProto)this.instance).setLocked(locked);
            return this;
        }

        public Builder setPrice(Money$MoneyProto value) {
            this.copyOnWrite();
            ((Clan$BoxesProto)this.instance).setPrice(value);
            return this;
        }

        public Builder setType(int type) {
            this.copyOnWrite();
            ((Clan$BoxesProto)this.instance).setType(type);
            return this;
        }
    }

}
