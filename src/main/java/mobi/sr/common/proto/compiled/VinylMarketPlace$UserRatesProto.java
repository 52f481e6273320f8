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

import mobi.briderix.racing.android.Updatable;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code VinylMarketPlace.UserRatesProto}
 */
public final class VinylMarketPlace$UserRatesProto extends
        com.google.protobuf.GeneratedMessageLite<
        VinylMarketPlace$UserRatesProto, VinylMarketPlace$UserRatesProto.Builder> implements
        MessageLiteOrBuilder {
    private VinylMarketPlace$UserRatesProto() {
        items_ = emptyProtobufList();
    }

    public static final int ITEMS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<VinylMarketPlace$UserRateProto> items_;

    /**
     * <code>repeated .VinylMarketPlace.UserRateProto items = 1;</code>
     */
    public List<VinylMarketPlace$UserRateProto> getItemsList() {
        return items_;
    }

    /**
     * <code>repeated .VinylMarketPlace.UserRateProto items = 1;</code>
     */
    public List<? extends Updatable>
    getItemsOrBuilderList() {
        return items_;
    }

    /**
     * <code>repeated .VinylMarketPlace.UserRateProto items = 1;</code>
     */
    public int getItemsCount() {
        return items_.size();
    }

    /**
     * <code>repeated .VinylMarketPlace.UserRateProto items = 1;</code>
     */
    public VinylMarketPlace$UserRateProto getItems(int index) {
        return items_.get(index);
    }

    /**
     * <code>repeated .VinylMarketPlace.UserRateProto items = 1;</code>
     */
    public Updatable getItemsOrBuilder(
            int index) {
        return items_.get(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<VinylMarketPlace$UserRateProto> tmp = items_;
        if (!tmp.isModifiable()) {
            items_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .VinylMarketPlace.UserRateProto items = 1;</code>
     */
    private void setItems(
            int index, VinylMarketPlace$UserRateProto value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.set(index, value);
    }

    /**
     * <code>repeated .VinylMarketPlace.UserRateProto items = 1;</code>
     */
    private void addItems(VinylMarketPlace$UserRateProto value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.add(value);
    }

    /**
     * <code>repeated .VinylMarketPlace.UserRateProto items = 1;</code>
     */
    private void addItems(
            int index, VinylMarketPlace$UserRateProto value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.add(index, value);
    }

    /**
     * <code>repeated .VinylMarketPlace.UserRateProto items = 1;</code>
     */
    private void addAllItems(
            Iterable<? extends VinylMarketPlace$UserRateProto> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(
                values, items_);
    }

    /**
     * <code>repeated .VinylMarketPlace.UserRateProto items = 1;</code>
     */
    private void clearItems() {
        items_ = emptyProtobufList();
    }

    /**
     * <code>repeated .VinylMarketPlace.UserRateProto items = 1;</code>
     */
    private void removeItems(int index) {
        ensureItemsIsMutable();
        items_.remove(index);
    }

    public static VinylMarketPlace$UserRatesProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$UserRatesProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$UserRatesProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$UserRatesProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$UserRatesProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$UserRatesProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$UserRatesProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static VinylMarketPlace$UserRatesProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VinylMarketPlace$UserRatesProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VinylMarketPlace$UserRatesProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VinylMarketPlace$UserRatesProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VinylMarketPlace$UserRatesProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VinylMarketPlace$UserRatesProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code VinylMarketPlace.UserRatesProto}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
            VinylMarketPlace$UserRatesProto, Builder> implements
            MessageLiteOrBuilder {
        // Construct using VinylMarketPlace.UserRatesProto.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>repeated .VinylMarketPlace.UserRateProto items = 1;</code>
         */
        public Builder addItems(VinylMarketPlace$UserRateProto value) {
            copyOnWrite();
            ((VinylMarketPlace$UserRatesProto) instance).addItems(value);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VinylMarketPlace$UserRatesProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "items_",
                        VinylMarketPlace$UserRateProto.class,
                };
                String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<VinylMarketPlace$UserRatesProto> parser = PARSER;
                if (parser == null) {
                    synchronized (VinylMarketPlace$UserRatesProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static final VinylMarketPlace$UserRatesProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new VinylMarketPlace$UserRatesProto();
        GeneratedMessageLite.registerDefaultInstance(
                VinylMarketPlace$UserRatesProto.class, DEFAULT_INSTANCE);
    }

    public static VinylMarketPlace$UserRatesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VinylMarketPlace$UserRatesProto> PARSER;

    public static Parser<VinylMarketPlace$UserRatesProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
