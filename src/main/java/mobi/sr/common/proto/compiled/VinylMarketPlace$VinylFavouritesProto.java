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

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * <pre>
   Избранное В#инилы
 * </pre>
 *
 * Protobuf type {@code VinylMarketPlace.VinylFavouritesProto}
 */
public  final class VinylMarketPlace$VinylFavouritesProto extends
        GeneratedMessageLite<
        VinylMarketPlace$VinylFavouritesProto, VinylMarketPlace$VinylFavouritesProto.Builder> implements
        MessageLiteOrBuilder {
    private VinylMarketPlace$VinylFavouritesProto() {
        items_ = emptyLongList();
    }

    public static final int ITEMS_FIELD_NUMBER = 1;
    private Internal.LongList items_;

    /**
     * <code>repeated int64 items = 1;</code>
     */
    public List<Long>
    getItemsList() {
        return items_;
    }

    /**
     * <code>repeated int64 items = 1;</code>
     */
    public int getItemsCount() {
        return items_.size();
    }

    /**
     * <code>repeated int64 items = 1;</code>
     */
    public long getItems(int index) {
        return items_.getLong(index);
    }

    private void ensureItemsIsMutable() {
        Internal.LongList tmp = items_;
        if (!tmp.isModifiable()) {
            items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated int64 items = 1;</code>
     */
    private void setItems(
            int index, long value) {
        ensureItemsIsMutable();
        items_.setLong(index, value);
    }

    /**
     * <code>repeated int64 items = 1;</code>
     */
    private void addItems(long value) {
        ensureItemsIsMutable();
        items_.addLong(value);
    }

    /**
     * <code>repeated int64 items = 1;</code>
     */
    private void addAllItems(
            Iterable<? extends Long> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(
                values, items_);
    }

    /**
     * <code>repeated int64 items = 1;</code>
     */
    private void clearItems() {
        items_ = emptyLongList();
    }

    public static VinylMarketPlace$VinylFavouritesProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$VinylFavouritesProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$VinylFavouritesProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$VinylFavouritesProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$VinylFavouritesProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VinylMarketPlace$VinylFavouritesProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VinylMarketPlace$VinylFavouritesProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static VinylMarketPlace$VinylFavouritesProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VinylMarketPlace$VinylFavouritesProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VinylMarketPlace$VinylFavouritesProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VinylMarketPlace$VinylFavouritesProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VinylMarketPlace$VinylFavouritesProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VinylMarketPlace$VinylFavouritesProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
       Избранное В#инилы
     * </pre>
     *
     * Protobuf type {@code VinylMarketPlace.VinylFavouritesProto}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
            VinylMarketPlace$VinylFavouritesProto, Builder> implements
            MessageLiteOrBuilder {
        // Construct using VinylMarketPlace.VinylFavouritesProto.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>repeated int64 items = 1;</code>
         */
        public Builder addItems(long value) {
            copyOnWrite();
            ((VinylMarketPlace$VinylFavouritesProto) instance).addItems(value);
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
                return new VinylMarketPlace$VinylFavouritesProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "items_",
                };
                String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0014";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<VinylMarketPlace$VinylFavouritesProto> parser = PARSER;
                if (parser == null) {
                    synchronized (VinylMarketPlace$VinylFavouritesProto.class) {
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

    private static final VinylMarketPlace$VinylFavouritesProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new VinylMarketPlace$VinylFavouritesProto();
        GeneratedMessageLite.registerDefaultInstance(
                VinylMarketPlace$VinylFavouritesProto.class, DEFAULT_INSTANCE);
    }

    public static VinylMarketPlace$VinylFavouritesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VinylMarketPlace$VinylFavouritesProto> PARSER;

    public static Parser<VinylMarketPlace$VinylFavouritesProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
