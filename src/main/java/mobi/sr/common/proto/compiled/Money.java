/*
 * Defines three protocol buffer message types and one enum describing a wallet: WalletProto
 * carries an id and two repeated lists of TransactionProto, each TransactionProto records an id, a
 * TransactionTypeProto, MoneyProto balances before and after, a method number, a description and a
 * time, and MoneyProto holds five int32 counters. Each message class reads itself in a private
 * parsing constructor reached through its static PARSER, and serializes with writeTo, which first
 * calls getSerializedSize so that sizes are cached before length prefixes are written. Instances
 * are built or changed only through the nested Builder, whose buildPartial copies field values and
 * presence bits into a new instance that no caller can change afterwards. Presence of each
 * optional field is one bit in a private bitField0_ int, in both message and builder. Descriptor
 * and reflection accessors read static fields that the outer class's static block fills in once,
 * when the class is loaded.
 */
package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the message types; the private constructor stops instantiation, and the static fields
 * at the end keep the file descriptor plus one descriptor and one field accessor table per message
 * type, all set in the closing static block.
 */
public final class Money {
    /**
     * Set only by the descriptor assigner callback in the static block, and read by getDescriptor;
     * every per-type descriptor below is looked up from it.
     */
    private static Descriptors.FileDescriptor descriptor;

    private Money() {}

    /**
     * The body is empty, so the registry passed in is left unchanged; no extensions are registered
     * for these types.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {}

    /**
     * Read-only view shared by WalletProto and WalletProto.Builder, so code that only reads id,
     * commonLog or bankLog can take either a finished message or a builder still being filled.
     */
    public interface WalletProtoOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional int64 id = 1;</code>
         */
        boolean hasId();

        /**
         * <code>optional int64 id = 1;</code>
         */
        long getId();

        /**
         * <code>repeated .TransactionProto commonLog = 2;</code>
         */
        List<TransactionProto>
                getCommonLogList();

        /**
         * <code>repeated .TransactionProto commonLog = 2;</code>
         */
        TransactionProto getCommonLog(int index);

        /**
         * <code>repeated .TransactionProto commonLog = 2;</code>
         */
        int getCommonLogCount();

        /**
         * <code>repeated .TransactionProto commonLog = 2;</code>
         */
        List<? extends TransactionProtoOrBuilder>
                getCommonLogOrBuilderList();

        /**
         * <code>repeated .TransactionProto commonLog = 2;</code>
         */
        TransactionProtoOrBuilder getCommonLogOrBuilder(
                int index);

        /**
         * <code>repeated .TransactionProto bankLog = 3;</code>
         */
        List<TransactionProto>
                getBankLogList();

        /**
         * <code>repeated .TransactionProto bankLog = 3;</code>
         */
        TransactionProto getBankLog(int index);

        /**
         * <code>repeated .TransactionProto bankLog = 3;</code>
         */
        int getBankLogCount();

        /**
         * <code>repeated .TransactionProto bankLog = 3;</code>
         */
        List<? extends TransactionProtoOrBuilder>
                getBankLogOrBuilderList();

        /**
         * <code>repeated .TransactionProto bankLog = 3;</code>
         */
        TransactionProtoOrBuilder getBankLogOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code WalletProto}
     */
    public static final class WalletProto extends
            GeneratedMessage implements WalletProtoOrBuilder {
        // Use WalletProto.newBuilder() to construct.
        private WalletProto(GeneratedMessage.Builder<?> builder) {
            // Called only from Builder.buildPartial, which assigns the field values and bitField0_
            // right after this constructor returns; only the unknown fields are taken from the
            // builder here.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used once, by the static block below, to create the default instance; fields keep Java
         * defaults until that block calls initFields.
         */
        private WalletProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance returned by getDefaultInstance; mergeFrom compares against it by
         * identity to skip merging a message that cannot carry data.
         */
        private static final WalletProto defaultInstance;

        public static WalletProto getDefaultInstance() {
            return defaultInstance;
        }

        public WalletProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Holds fields whose numbers this class does not recognize; writeTo writes them back out
         * after the known fields, so unrecognized data survives a parse and re-serialize round
         * trip.
         */
        private final UnknownFieldSet unknownFields;

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses one WalletProto field by field until readTag returns 0 at end of input, or
         * parseUnknownField returns false at an end-group tag. Fields arriving in any order are
         * accepted, and a field number seen twice keeps the later scalar value or appends again
         * for a list.
         */
        private WalletProto(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets defaults first so that any field absent from the input reads as id 0 and empty
            // lists.
            initFields();
            // Local parse state, separate from bitField0_: bit 0x2 means commonLog_ has been
            // replaced by a fresh ArrayList during this parse and bit 0x4 the same for bankLog_;
            // the finally block uses them to know which lists to wrap.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A protobuf tag is the field number shifted left by three bits, ORed with the
                    // wire type, so each case label below encodes both.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Placing default before the numbered cases changes nothing, since a Java
                        // switch matches by value and not by order; any tag not listed lands here
                        // and is kept in the unknown field set.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is (1 << 3) | 0, field 1 as a varint; the presence bit is set
                        // before reading, and a repeated occurrence of this tag simply overwrites
                        // id_ with the later value.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, field 2 as a length-delimited entry; on the
                        // first such entry the shared empty list from initFields is swapped for an
                        // ArrayList that can grow.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                commonLog_ = new ArrayList<TransactionProto>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // readMessage reads the length prefix and then parses exactly that
                            // many bytes as one TransactionProto with the same extension registry,
                            // so entries keep their wire order in the list.
                            commonLog_.add(input.readMessage(TransactionProto.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2, field 3; handled the same way as commonLog but
                        // tracked with bit 0x4.
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                bankLog_ = new ArrayList<TransactionProto>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            bankLog_.add(input.readMessage(TransactionProto.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this half-filled object to the exception so Builder.mergeFrom can still
                // merge whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException carrying the
                // same message and the partial object, so callers of the parser see a single
                // exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on success and on failure; lists built during parsing are
                // wrapped read-only so no caller can change them through getCommonLogList, while
                // lists never touched are still the empty list from initFields.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    commonLog_ = Collections.unmodifiableList(commonLog_);
                }
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    bankLog_ = Collections.unmodifiableList(bankLog_);
                }
                // Built even when parsing fails, so the unfinished message attached to the
                // exception has a complete unknown field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the WalletProto descriptor that the outer static block looked up by index from
         * the file descriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Money.internal_static_WalletProto_descriptor;
        }

        /**
         * The accessor table drives reflection-based access by field descriptor;
         * ensureFieldAccessorsInitialized binds it to this class and Builder on first use, using
         * the names listed in the outer static block.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Money.internal_static_WalletProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            WalletProto.class, Builder.class);
        }

        /**
         * Every static parseFrom and parseDelimitedFrom below delegates here; parsePartialFrom
         * runs the parsing constructor, and the base AbstractParser adds the initialization check,
         * which cannot fail for this type.
         */
        public static Parser<WalletProto> PARSER =
                new AbstractParser<WalletProto>() {
                    public WalletProto parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new WalletProto(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<WalletProto> getParserForType() {
            return PARSER;
        }

        /**
         * Only bit 0x1 (id) is used; the repeated fields have no presence bit and are "absent"
         * simply when empty.
         */
        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;

        /**
         * <code>optional int64 id = 1;</code>
         */
        public boolean hasId() {
            // True only when id came from the input or from Builder.setId; an explicitly set id of
            // 0 still reports true, which is what separates it from the default.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int64 id = 1;</code>
         */
        public long getId() {
            // Returns 0 when hasId is false, so check hasId when 0 could be a real id.
            return id_;
        }

        public static final int COMMONLOG_FIELD_NUMBER = 2;
        private List<TransactionProto> commonLog_;

        /**
         * <code>repeated .TransactionProto commonLog = 2;</code>
         */
        public List<TransactionProto> getCommonLogList() {
            // Returns the internal list itself; it is either read-only (wrapped during parsing or
            // in buildPartial) or the shared empty list, so it must not be modified.
            return commonLog_;
        }

        /**
         * <code>repeated .TransactionProto commonLog = 2;</code>
         */
        public List<? extends TransactionProtoOrBuilder>
        getCommonLogOrBuilderList() {
            // Same list object as getCommonLogList, typed for callers that only need the read-only
            // interface.
            return commonLog_;
        }

        /**
         * <code>repeated .TransactionProto commonLog = 2;</code>
         */
        public int getCommonLogCount() {
            // Size of the list; 0 when no commonLog entries were parsed or added.
            return commonLog_.size();
        }

        /**
         * <code>repeated .TransactionProto commonLog = 2;</code>
         */
        public TransactionProto getCommonLog(int index) {
            // Plain list lookup, so an index outside 0 to count - 1 throws
            // IndexOutOfBoundsException.
            return commonLog_.get(index);
        }

        /**
         * <code>repeated .TransactionProto commonLog = 2;</code>
         */
        public TransactionProtoOrBuilder getCommonLogOrBuilder(
                int index) {
            // Same element as getCommonLog(index), returned through the read-only interface type.
            return commonLog_.get(index);
        }

        /**
         * bankLog mirrors commonLog: the same element type, the same storage and accessors, but
         * field number 3 instead of 2.
         */
        public static final int BANKLOG_FIELD_NUMBER = 3;
        private List<TransactionProto> bankLog_;

        /**
         * <code>repeated .TransactionProto bankLog = 3;</code>
         */
        public List<TransactionProto> getBankLogList() {
            // Returns the internal read-only or shared empty list; do not modify it.
            return bankLog_;
        }

        /**
         * <code>repeated .TransactionProto bankLog = 3;</code>
         */
        public List<? extends TransactionProtoOrBuilder>
        getBankLogOrBuilderList() {
            // Same list object as getBankLogList, typed as the read-only interface.
            return bankLog_;
        }

        /**
         * <code>repeated .TransactionProto bankLog = 3;</code>
         */
        public int getBankLogCount() {
            // 0 when no bankLog entries exist.
            return bankLog_.size();
        }

        /**
         * <code>repeated .TransactionProto bankLog = 3;</code>
         */
        public TransactionProto getBankLog(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
            return bankLog_.get(index);
        }

        /**
         * <code>repeated .TransactionProto bankLog = 3;</code>
         */
        public TransactionProtoOrBuilder getBankLogOrBuilder(
                int index) {
            // Same element as getBankLog(index).
            return bankLog_.get(index);
        }

        /**
         * Default values: id 0 and the shared empty list for both logs; called by the parsing
         * constructor before any tag is read and once for the default instance.
         */
        private void initFields() {
            id_ = 0L;
            commonLog_ = Collections.emptyList();
            bankLog_ = Collections.emptyList();
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means initialized; this message
         * has no required fields, so once computed it is 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Always true here, because no field is required; the cache still avoids repeating the
         * check on every build or parse.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes id (if present), then every commonLog entry, then every bankLog entry, then
         * unknown fields, so output is ordered by field number with unknown fields last.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect: it fills memoizedSerializedSize in this message and,
            // through computeMessageSize, in each nested TransactionProto, whose cached size
            // writeMessage then uses as the length prefix.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, id_);
            }
            // Each element is written as its own tag-2 entry, one length-delimited record per
            // transaction, matching what the parser's case 18 reads back.
            for (int i = 0; i < commonLog_.size(); i++) {
                output.writeMessage(2, commonLog_.get(i));
            }
            for (int i = 0; i < bankLog_.size(); i++) {
                output.writeMessage(3, bankLog_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed; caching is sound because a built message does not change
         * after construction.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds the encoded length of each present field plus the unknown fields. Example: with
         * only id = 5 set, computeInt64Size(1, 5) is 1 tag byte plus 1 varint byte, so the total
         * is 2; a negative id takes 10 varint bytes, giving 11.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, id_);
            }
            // computeMessageSize counts the tag, the varint length prefix and the nested message's
            // own serialized size for each entry.
            for (int i = 0; i < commonLog_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, commonLog_.get(i));
            }
            for (int i = 0; i < bankLog_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, bankLog_.get(i));
            }
            // Unknown fields are counted too, because writeTo emits them after the known ones.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to the superclass, which decides what object Java serialization writes in
         * place of this message.
         */
        @java.lang.Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete WalletProto from the bytes; malformed input throws
         * InvalidProtocolBufferException.
         */
        public static WalletProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WalletProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Same as the ByteString form, reading from a byte array.
         */
        public static WalletProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WalletProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
         * share a stream.
         */
        public static WalletProto parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static WalletProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one message, so several
         * messages can follow each other in one stream; returns null if the stream is already at
         * its end.
         */
        public static WalletProto parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static WalletProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Parses from a CodedInputStream the caller already has, reading until the end of that
         * input or an end-group tag.
         */
        public static WalletProto parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static WalletProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * New empty builder; fields start unset and both lists empty.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder that already holds a copy of the given message's fields, via mergeFrom.
         */
        public static Builder newBuilder(WalletProto prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Builder seeded from this message; changes to it do not affect this instance.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when a WalletProto builder is nested under a parent builder; the parent is told
         * when this builder changes.
         */
        @java.lang.Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code WalletProto}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements WalletProtoOrBuilder {
            /**
             * Same descriptor as WalletProto.getDescriptor, reachable from the builder type.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return Money.internal_static_WalletProto_descriptor;
            }

            /**
             * Binds the same accessor table as the message class, so reflection-based set and get
             * work on the builder too.
             */
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Money.internal_static_WalletProto_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                WalletProto.class, Builder.class);
            }

            /**
             * Plain builder with no parent; maybeForceBuilderInitialization decides whether list
             * field builders are created up front.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Builder owned by a parent; changes are reported through the BuilderParent passed to
             * the base class.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is on, both lists move into
             * RepeatedFieldBuilders at once, so every accessor takes its field-builder path from
             * the start.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getCommonLogFieldBuilder();
                    getBankLogFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets id and both lists; a list already held in a field builder is emptied in place
             * and the field builder kept, otherwise the shared empty list is restored and its
             * mutable bit cleared.
             */
            public Builder clear() {
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (commonLogBuilder_ == null) {
                    commonLog_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    commonLogBuilder_.clear();
                }
                if (bankLogBuilder_ == null) {
                    bankLog_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    bankLogBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies by building a partial message and merging it into a fresh builder, so the
             * clone shares only read-only lists with this builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return Money.internal_static_WalletProto_descriptor;
            }

            public WalletProto getDefaultInstanceForType() {
                return WalletProto.getDefaultInstance();
            }

            /**
             * isInitialized on WalletProto always returns true, so this never throws and behaves
             * like buildPartial.
             */
            public WalletProto build() {
                WalletProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the builder's fields into a new WalletProto. A list held directly is wrapped
             * read-only and its mutable bit cleared, so the message and builder may share it; the
             * next edit through the builder copies it first through ensureCommonLogIsMutable.
             */
            public WalletProto buildPartial() {
                WalletProto result = new WalletProto(this);
                // from_bitField0_ is the builder's bit set; only the id bit 0x1 carries over,
                // because the builder's list bits mean "list is privately mutable", not presence.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                // When a field builder owns the list, its build returns a read-only snapshot, so
                // later builder edits do not reach the built message.
                if (commonLogBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        commonLog_ = Collections.unmodifiableList(commonLog_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.commonLog_ = commonLog_;
                } else {
                    result.commonLog_ = commonLogBuilder_.build();
                }
                if (bankLogBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        bankLog_ = Collections.unmodifiableList(bankLog_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.bankLog_ = bankLog_;
                } else {
                    result.bankLog_ = bankLogBuilder_.build();
                }
                // Only id presence is stored; the message's own bitField0_ has no meaning for
                // lists.
                result.bitField0_ = to_bitField0_;
                // Hook in the base builder run after each build, before the new message is
                // returned.
                onBuilt();
                return result;
            }

            /**
             * Dispatches to the typed overload for a WalletProto; any other message type goes
             * through the base class, which merges by descriptor and reflection.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof WalletProto) {
                    return mergeFrom((WalletProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges another WalletProto into this builder: id is overwritten only when the other
             * has it, and both lists are appended, never replaced. Merging the default instance
             * returns at once without doing anything.
             */
            public Builder mergeFrom(WalletProto other) {
                if (other == WalletProto.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                // Fast path when this builder holds the list directly: if its own list is empty it
                // simply points at the other message's read-only list and clears bit 0x2, so
                // nothing is copied until the next edit. Example: this [] and other [a, b] shares
                // other's list; a later addCommonLog(c) copies to a new [a, b, c], leaving other
                // unchanged.
                if (commonLogBuilder_ == null) {
                    if (!other.commonLog_.isEmpty()) {
                        if (commonLog_.isEmpty()) {
                            commonLog_ = other.commonLog_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureCommonLogIsMutable();
                            commonLog_.addAll(other.commonLog_);
                        }
                        onChanged();
                    }
                } else {
                    // When a field builder exists but is empty, it is disposed and the other list
                    // shared directly, as in the fast path; a field builder is only recreated if
                    // alwaysUseFieldBuilders is set. A non-empty field builder appends the
                    // messages instead.
                    if (!other.commonLog_.isEmpty()) {
                        if (commonLogBuilder_.isEmpty()) {
                            commonLogBuilder_.dispose();
                            commonLogBuilder_ = null;
                            commonLog_ = other.commonLog_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            commonLogBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getCommonLogFieldBuilder() : null;
                        } else {
                            commonLogBuilder_.addAllMessages(other.commonLog_);
                        }
                    }
                }
                // Same merge rules for bankLog, using bit 0x4.
                if (bankLogBuilder_ == null) {
                    if (!other.bankLog_.isEmpty()) {
                        if (bankLog_.isEmpty()) {
                            bankLog_ = other.bankLog_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureBankLogIsMutable();
                            bankLog_.addAll(other.bankLog_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.bankLog_.isEmpty()) {
                        if (bankLogBuilder_.isEmpty()) {
                            bankLogBuilder_.dispose();
                            bankLogBuilder_ = null;
                            bankLog_ = other.bankLog_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            bankLogBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getBankLogFieldBuilder() : null;
                        } else {
                            bankLogBuilder_.addAllMessages(other.bankLog_);
                        }
                    }
                }
                // Unknown fields from the other message are merged too, so their data is not lost.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * No required fields, so a builder is always complete.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from the stream and then merges it into this builder. On a
             * parse error the partial message attached to the exception is still merged in the
             * finally block, so fields read before the failure stay in the builder when the
             * exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                WalletProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WalletProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder bits: 0x1 means id is set; 0x2 and 0x4 mean commonLog_ or bankLog_ is a
             * private ArrayList that may be changed in place. When those two bits are clear the
             * list may be shared with a built message and must be copied before any change.
             */
            private int bitField0_;
            private long id_;

            /**
             * <code>optional int64 id = 1;</code>
             */
            public boolean hasId() {
                // Same test as WalletProto.hasId, against the builder's own bits.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int64 id = 1;</code>
             */
            public long getId() {
                return id_;
            }

            /**
             * <code>optional int64 id = 1;</code>
             */
            public Builder setId(long value) {
                // Sets the presence bit as well as the value, so setId(0) makes hasId true;
                // onChanged lets a parent builder know its child changed.
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 id = 1;</code>
             */
            public Builder clearId() {
                // Clears the presence bit and restores the default 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty list. All accessors treat commonLogBuilder_ as the live
             * storage whenever it is non-null; at that point this field is null and must not be
             * read.
             */
            private List<TransactionProto> commonLog_ =
                    Collections.emptyList();

            /**
             * Copy-on-write: if bit 0x2 is clear the current list may be shared or read-only, so
             * it is copied into a new ArrayList and the bit set; later calls find the bit set and
             * change the same list.
             */
            private void ensureCommonLogIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    commonLog_ = new ArrayList<TransactionProto>(commonLog_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Null until getCommonLogFieldBuilder is first called; after that it holds the entries
             * and supports handing out nested TransactionProto builders.
             */
            private RepeatedFieldBuilder<
                    TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> commonLogBuilder_;

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public List<TransactionProto> getCommonLogList() {
                // Returns a read-only view; it follows later in-place edits to the same list but
                // not a replacement list made by ensureCommonLogIsMutable or clearCommonLog.
                if (commonLogBuilder_ == null) {
                    return Collections.unmodifiableList(commonLog_);
                } else {
                    return commonLogBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public int getCommonLogCount() {
                // Reads the count from whichever storage is live.
                if (commonLogBuilder_ == null) {
                    return commonLog_.size();
                } else {
                    return commonLogBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public TransactionProto getCommonLog(int index) {
                // Index outside 0 to count - 1 throws IndexOutOfBoundsException on either path.
                if (commonLogBuilder_ == null) {
                    return commonLog_.get(index);
                } else {
                    return commonLogBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public Builder setCommonLog(
                    int index, TransactionProto value) {
                // Replaces the element at index; the null check guards the direct-list path, then
                // the list is made private before it is changed so a built message that shares it
                // is not affected.
                if (commonLogBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCommonLogIsMutable();
                    commonLog_.set(index, value);
                    onChanged();
                } else {
                    commonLogBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public Builder setCommonLog(
                    int index, TransactionProto.Builder builderForValue) {
                // Stores the message built from builderForValue at call time; later changes to
                // that builder are not reflected here.
                if (commonLogBuilder_ == null) {
                    ensureCommonLogIsMutable();
                    commonLog_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    commonLogBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public Builder addCommonLog(TransactionProto value) {
                // Appends at the end; the list is made private first, and a null value is rejected
                // on the direct path.
                if (commonLogBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCommonLogIsMutable();
                    commonLog_.add(value);
                    onChanged();
                } else {
                    commonLogBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public Builder addCommonLog(
                    int index, TransactionProto value) {
                // Inserts at index, moving later entries up by one; an index above the current
                // count throws IndexOutOfBoundsException.
                if (commonLogBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCommonLogIsMutable();
                    commonLog_.add(index, value);
                    onChanged();
                } else {
                    commonLogBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public Builder addCommonLog(
                    TransactionProto.Builder builderForValue) {
                // Appends the message built from builderForValue now; the builder itself is not
                // kept.
                if (commonLogBuilder_ == null) {
                    ensureCommonLogIsMutable();
                    commonLog_.add(builderForValue.build());
                    onChanged();
                } else {
                    commonLogBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public Builder addCommonLog(
                    int index, TransactionProto.Builder builderForValue) {
                // Inserts the message built from builderForValue at index, shifting later entries.
                if (commonLogBuilder_ == null) {
                    ensureCommonLogIsMutable();
                    commonLog_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    commonLogBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public Builder addAllCommonLog(
                    Iterable<? extends TransactionProto> values) {
                // Appends each element of values in iteration order after making the list private.
                if (commonLogBuilder_ == null) {
                    ensureCommonLogIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, commonLog_);
                    onChanged();
                } else {
                    commonLogBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public Builder clearCommonLog() {
                // Points back at the shared empty list and clears bit 0x2 instead of emptying the
                // current list, which may be shared with a built message.
                if (commonLogBuilder_ == null) {
                    commonLog_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    commonLogBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public Builder removeCommonLog(int index) {
                // Removes the entry at index after making the list private; later entries move
                // down by one.
                if (commonLogBuilder_ == null) {
                    ensureCommonLogIsMutable();
                    commonLog_.remove(index);
                    onChanged();
                } else {
                    commonLogBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public TransactionProto.Builder getCommonLogBuilder(
                    int index) {
                // Moves the field into a RepeatedFieldBuilder if not there already and returns an
                // editable builder for the entry at index; edits to it appear in the next build of
                // this WalletProto.
                return getCommonLogFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public TransactionProtoOrBuilder getCommonLogOrBuilder(
                    int index) {
                // On the field-builder path this may return a live nested builder instead of a
                // finished message.
                if (commonLogBuilder_ == null) {
                    return commonLog_.get(index);
                } else {
                    return commonLogBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public List<? extends TransactionProtoOrBuilder>
            getCommonLogOrBuilderList() {
                // Read-only list of messages or nested builders, matching whichever storage is
                // live.
                if (commonLogBuilder_ != null) {
                    return commonLogBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(commonLog_);
                }
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public TransactionProto.Builder addCommonLogBuilder() {
                // Appends a default TransactionProto through the field builder and returns its
                // builder, so the caller fills the new entry in place.
                return getCommonLogFieldBuilder().addBuilder(
                        TransactionProto.getDefaultInstance());
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public TransactionProto.Builder addCommonLogBuilder(
                    int index) {
                // Inserts a default entry at index and returns its builder; later entries shift
                // up.
                return getCommonLogFieldBuilder().addBuilder(
                        index, TransactionProto.getDefaultInstance());
            }

            /**
             * <code>repeated .TransactionProto commonLog = 2;</code>
             */
            public List<TransactionProto.Builder>
                    getCommonLogBuilderList() {
                // Forces the field-builder path and returns builders for every entry.
                return getCommonLogFieldBuilder().getBuilderList();
            }

            /**
             * Switches commonLog storage from the plain list to a RepeatedFieldBuilder the first
             * time it is needed. It passes the current list, whether bit 0x2 says it is privately
             * mutable, the parent for change notices and the clean state; commonLog_ is then
             * nulled so nothing reads the stale list.
             */
            private RepeatedFieldBuilder<
                    TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder>
            getCommonLogFieldBuilder() {
                if (commonLogBuilder_ == null) {
                    commonLogBuilder_ = new RepeatedFieldBuilder<
                            TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder>(
                            commonLog_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    commonLog_ = null;
                }
                return commonLogBuilder_;
            }

            /**
             * Same storage rules as commonLog_, with copy-on-write tracked by bit 0x4.
             */
            private List<TransactionProto> bankLog_ =
                    Collections.emptyList();

            /**
             * Copy-on-write for bankLog, identical to ensureCommonLogIsMutable but on bit 0x4.
             */
            private void ensureBankLogIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    bankLog_ = new ArrayList<TransactionProto>(bankLog_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Null until getBankLogFieldBuilder is called; while non-null it is the live storage
             * for bankLog.
             */
            private RepeatedFieldBuilder<
                    TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> bankLogBuilder_;

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public List<TransactionProto> getBankLogList() {
                // Read-only view that follows in-place edits but not a replacement list.
                if (bankLogBuilder_ == null) {
                    return Collections.unmodifiableList(bankLog_);
                } else {
                    return bankLogBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public int getBankLogCount() {
                // Count from whichever storage is live.
                if (bankLogBuilder_ == null) {
                    return bankLog_.size();
                } else {
                    return bankLogBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public TransactionProto getBankLog(int index) {
                // Index outside 0 to count - 1 throws IndexOutOfBoundsException.
                if (bankLogBuilder_ == null) {
                    return bankLog_.get(index);
                } else {
                    return bankLogBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public Builder setBankLog(
                    int index, TransactionProto value) {
                // Replaces the entry at index, rejecting null on the direct path and copying a
                // shared list first.
                if (bankLogBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBankLogIsMutable();
                    bankLog_.set(index, value);
                    onChanged();
                } else {
                    bankLogBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public Builder setBankLog(
                    int index, TransactionProto.Builder builderForValue) {
                // Stores the message built from builderForValue at call time.
                if (bankLogBuilder_ == null) {
                    ensureBankLogIsMutable();
                    bankLog_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    bankLogBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public Builder addBankLog(TransactionProto value) {
                // Appends at the end after making the list private; null is rejected on the direct
                // path.
                if (bankLogBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBankLogIsMutable();
                    bankLog_.add(value);
                    onChanged();
                } else {
                    bankLogBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public Builder addBankLog(
                    int index, TransactionProto value) {
                // Inserts at index, shifting later entries up.
                if (bankLogBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBankLogIsMutable();
                    bankLog_.add(index, value);
                    onChanged();
                } else {
                    bankLogBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public Builder addBankLog(
                    TransactionProto.Builder builderForValue) {
                // Appends the message built from builderForValue now.
                if (bankLogBuilder_ == null) {
                    ensureBankLogIsMutable();
                    bankLog_.add(builderForValue.build());
                    onChanged();
                } else {
                    bankLogBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public Builder addBankLog(
                    int index, TransactionProto.Builder builderForValue) {
                // Inserts the built message at index.
                if (bankLogBuilder_ == null) {
                    ensureBankLogIsMutable();
                    bankLog_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    bankLogBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public Builder addAllBankLog(
                    Iterable<? extends TransactionProto> values) {
                // Appends every element of values in order.
                if (bankLogBuilder_ == null) {
                    ensureBankLogIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, bankLog_);
                    onChanged();
                } else {
                    bankLogBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public Builder clearBankLog() {
                // Restores the shared empty list and clears bit 0x4 rather than emptying a list
                // that may be shared.
                if (bankLogBuilder_ == null) {
                    bankLog_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    bankLogBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public Builder removeBankLog(int index) {
                // Removes one entry after making the list private.
                if (bankLogBuilder_ == null) {
                    ensureBankLogIsMutable();
                    bankLog_.remove(index);
                    onChanged();
                } else {
                    bankLogBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public TransactionProto.Builder getBankLogBuilder(
                    int index) {
                // Forces the field-builder path and returns the editable builder at index.
                return getBankLogFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public TransactionProtoOrBuilder getBankLogOrBuilder(
                    int index) {
                // May return a live nested builder on the field-builder path.
                if (bankLogBuilder_ == null) {
                    return bankLog_.get(index);
                } else {
                    return bankLogBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public List<? extends TransactionProtoOrBuilder>
            getBankLogOrBuilderList() {
                // Read-only list of messages or builders from whichever storage is live.
                if (bankLogBuilder_ != null) {
                    return bankLogBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(bankLog_);
                }
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public TransactionProto.Builder addBankLogBuilder() {
                // Appends a default entry and returns its builder.
                return getBankLogFieldBuilder().addBuilder(
                        TransactionProto.getDefaultInstance());
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public TransactionProto.Builder addBankLogBuilder(
                    int index) {
                // Inserts a default entry at index and returns its builder.
                return getBankLogFieldBuilder().addBuilder(
                        index, TransactionProto.getDefaultInstance());
            }

            /**
             * <code>repeated .TransactionProto bankLog = 3;</code>
             */
            public List<TransactionProto.Builder>
                    getBankLogBuilderList() {
                // Forces the field-builder path and returns builders for all entries.
                return getBankLogFieldBuilder().getBuilderList();
            }

            /**
             * Moves bankLog into a RepeatedFieldBuilder on first need, passing whether bit 0x4
             * marks the list as privately mutable, then nulls bankLog_.
             */
            private RepeatedFieldBuilder<
                    TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder>
            getBankLogFieldBuilder() {
                if (bankLogBuilder_ == null) {
                    bankLogBuilder_ = new RepeatedFieldBuilder<
                            TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder>(
                            bankLog_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    bankLog_ = null;
                }
                return bankLogBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:WalletProto)
        }

        static {
            // Creates the shared default instance once at class load, with initFields giving id 0
            // and empty lists.
            defaultInstance = new WalletProto(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:WalletProto)
    }

    /**
     * Read-only view shared by TransactionProto and its Builder for the seven transaction fields.
     */
    public interface TransactionProtoOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional int64 id = 1;</code>
         */
        boolean hasId();

        /**
         * <code>optional int64 id = 1;</code>
         */
        long getId();

        /**
         * <code>optional .TransactionTypeProto type = 2;</code>
         */
        boolean hasType();

        /**
         * <code>optional .TransactionTypeProto type = 2;</code>
         */
        TransactionTypeProto getType();

        /**
         * <code>optional .MoneyProto moneyBefore = 3;</code>
         */
        boolean hasMoneyBefore();

        /**
         * <code>optional .MoneyProto moneyBefore = 3;</code>
         */
        MoneyProto getMoneyBefore();

        /**
         * <code>optional .MoneyProto moneyBefore = 3;</code>
         */
        MoneyProtoOrBuilder getMoneyBeforeOrBuilder();

        /**
         * <code>optional .MoneyProto moneyAfter = 4;</code>
         */
        boolean hasMoneyAfter();

        /**
         * <code>optional .MoneyProto moneyAfter = 4;</code>
         */
        MoneyProto getMoneyAfter();

        /**
         * <code>optional .MoneyProto moneyAfter = 4;</code>
         */
        MoneyProtoOrBuilder getMoneyAfterOrBuilder();

        /**
         * <code>optional int32 method = 5;</code>
         */
        boolean hasMethod();

        /**
         * <code>optional int32 method = 5;</code>
         */
        int getMethod();

        /**
         * <code>optional string description = 6;</code>
         */
        boolean hasDescription();

        /**
         * <code>optional string description = 6;</code>
         */
        String getDescription();

        /**
         * <code>optional string description = 6;</code>
         */
        ByteString
        getDescriptionBytes();

        /**
         * <code>optional int64 time = 7;</code>
         */
        boolean hasTime();

        /**
         * <code>optional int64 time = 7;</code>
         */
        long getTime();
    }

    /**
     * Protobuf type {@code TransactionProto}
     */
    public static final class TransactionProto extends
            GeneratedMessage implements TransactionProtoOrBuilder {
        // Use TransactionProto.newBuilder() to construct.
        private TransactionProto(GeneratedMessage.Builder<?> builder) {
            // Called only from Builder.buildPartial, which fills every field and bitField0_
            // afterwards.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used once, by the static block, to create the default instance before initFields sets
         * defaults.
         */
        private TransactionProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance; getDefaultInstance returns it and mergeFrom checks it by
         * identity.
         */
        private static final TransactionProto defaultInstance;

        public static TransactionProto getDefaultInstance() {
            return defaultInstance;
        }

        public TransactionProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fields with unrecognized numbers, including enum numbers that valueOf does not know,
         * kept for re-serialization.
         */
        private final UnknownFieldSet unknownFields;

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses one TransactionProto until end of input or an end-group tag; with no repeated
         * fields, no extra parse-local state is needed.
         */
        private TransactionProto(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first: id 0, type BUY, empty MoneyProto values, method 0, empty
            // description, time 0.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unlisted tags go to the unknown field set; their place before the
                        // numbered cases has no effect on matching.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is (1 << 3) | 0, id as a varint; a later occurrence overwrites an
                        // earlier one.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        }
                        // Tag 16 is (2 << 3) | 0, the enum as a varint. valueOf returns null for
                        // numbers it does not list (anything outside 1 to 8), and then the raw
                        // number is stored as an unknown varint field 2, with the presence bit
                        // left clear. Example: raw 9 gives hasType false, getType BUY, and writeTo
                        // still emits 9 through the unknown fields.
                        case 16: {
                            int rawValue = input.readEnum();
                            TransactionTypeProto value = TransactionTypeProto.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                bitField0_ |= 0x00000002;
                                type_ = value;
                            }
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2, a nested MoneyProto. If the field was already
                        // seen, the new one is merged into the earlier value instead of replacing
                        // it: first money = 10 and then gold = 5 yields money 10 and gold 5.
                        case 26: {
                            MoneyProto.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = moneyBefore_.toBuilder();
                            }
                            moneyBefore_ = input.readMessage(MoneyProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(moneyBefore_);
                                // buildPartial is used because MoneyProto has no required fields
                                // to check and the parser's own caller performs any final check.
                                moneyBefore_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Tag 34 is (4 << 3) | 2, moneyAfter, with the same merge-on-repeat rule
                        // using bit 0x8.
                        case 34: {
                            MoneyProto.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = moneyAfter_.toBuilder();
                            }
                            moneyAfter_ = input.readMessage(MoneyProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(moneyAfter_);
                                moneyAfter_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Tag 40 is (5 << 3) | 0, method as an int32 varint.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            method_ = input.readInt32();
                            break;
                        }
                        // Tag 50 is (6 << 3) | 2; the raw bytes are stored without UTF-8 checking
                        // and only decoded when getDescription is first called.
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            description_ = bs;
                            break;
                        }
                        // Tag 56 is (7 << 3) | 0, time as an int64 varint.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            time_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can keep fields read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are finalized on success and on failure; there are no lists to
                // wrap here.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Descriptor for TransactionProto from the outer static block.
            return Money.internal_static_TransactionProto_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds reflection accessors to this class and its Builder on first use, by the names
            // listed in the outer static block.
            return Money.internal_static_TransactionProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TransactionProto.class, Builder.class);
        }

        /**
         * Entry point for every static parse method below; parsePartialFrom runs the parsing
         * constructor.
         */
        public static Parser<TransactionProto> PARSER =
                new AbstractParser<TransactionProto>() {
                    public TransactionProto parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new TransactionProto(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<TransactionProto> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 id, 0x2 type, 0x4 moneyBefore, 0x8 moneyAfter, 0x10 method, 0x20
         * description, 0x40 time.
         */
        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;

        /**
         * <code>optional int64 id = 1;</code>
         */
        public boolean hasId() {
            // True only if id was parsed or set; id 0 set explicitly still counts.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int64 id = 1;</code>
         */
        public long getId() {
            return id_;
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private TransactionTypeProto type_;

        /**
         * <code>optional .TransactionTypeProto type = 2;</code>
         */
        public boolean hasType() {
            // False when the field was absent or when the parsed number was unknown to the enum.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional .TransactionTypeProto type = 2;</code>
         */
        public TransactionTypeProto getType() {
            // Returns BUY, the initFields default, when hasType is false.
            return type_;
        }

        public static final int MONEYBEFORE_FIELD_NUMBER = 3;
        private MoneyProto moneyBefore_;

        /**
         * <code>optional .MoneyProto moneyBefore = 3;</code>
         */
        public boolean hasMoneyBefore() {
            // Presence of moneyBefore, set by parsing tag 26 or by a builder set, merge or
            // getMoneyBeforeBuilder call.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional .MoneyProto moneyBefore = 3;</code>
         */
        public MoneyProto getMoneyBefore() {
            // Returns the MoneyProto default instance when absent, so callers can read counters
            // without a null check; use hasMoneyBefore to tell absent from all zeros.
            return moneyBefore_;
        }

        /**
         * <code>optional .MoneyProto moneyBefore = 3;</code>
         */
        public MoneyProtoOrBuilder getMoneyBeforeOrBuilder() {
            return moneyBefore_;
        }

        public static final int MONEYAFTER_FIELD_NUMBER = 4;
        private MoneyProto moneyAfter_;

        /**
         * <code>optional .MoneyProto moneyAfter = 4;</code>
         */
        public boolean hasMoneyAfter() {
            // Presence of moneyAfter, bit 0x8.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional .MoneyProto moneyAfter = 4;</code>
         */
        public MoneyProto getMoneyAfter() {
            // Returns the MoneyProto default instance when absent.
            return moneyAfter_;
        }

        /**
         * <code>optional .MoneyProto moneyAfter = 4;</code>
         */
        public MoneyProtoOrBuilder getMoneyAfterOrBuilder() {
            return moneyAfter_;
        }

        public static final int METHOD_FIELD_NUMBER = 5;
        private int method_;

        /**
         * <code>optional int32 method = 5;</code>
         */
        public boolean hasMethod() {
            // Presence of method, bit 0x10.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional int32 method = 5;</code>
         */
        public int getMethod() {
            // 0 when absent; the int32 value is kept as read, including negatives.
            return method_;
        }

        public static final int DESCRIPTION_FIELD_NUMBER = 6;
        /**
         * Holds either a String or the raw ByteString read from the wire; the two getters below
         * convert between them on demand and cache the result.
         */
        private Object description_;

        /**
         * <code>optional string description = 6;</code>
         */
        public boolean hasDescription() {
            // Presence of description, bit 0x20; an empty string explicitly set still counts as
            // present.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional string description = 6;</code>
         */
        public String getDescription() {
            // Decodes the bytes as UTF-8 on first call; the decoded String replaces the bytes only
            // if they were valid UTF-8. Invalid bytes are decoded with replacement characters on
            // every call, and the original bytes stay available to getDescriptionBytes.
            Object ref = description_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    description_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string description = 6;</code>
         */
        public ByteString
        getDescriptionBytes() {
            // Encodes a String as UTF-8 once and caches the bytes in place of the String, so
            // repeated serialization does not encode again.
            Object ref = description_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                description_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TIME_FIELD_NUMBER = 7;
        private long time_;

        /**
         * <code>optional int64 time = 7;</code>
         */
        public boolean hasTime() {
            // Presence of time, bit 0x40.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional int64 time = 7;</code>
         */
        public long getTime() {
            // 0 when absent.
            return time_;
        }

        /**
         * Default values used when a field is absent: zeros, BUY as the first enum constant, empty
         * MoneyProto instances and an empty description.
         */
        private void initFields() {
            id_ = 0L;
            type_ = TransactionTypeProto.BUY;
            moneyBefore_ = MoneyProto.getDefaultInstance();
            moneyAfter_ = MoneyProto.getDefaultInstance();
            method_ = 0;
            description_ = "";
            time_ = 0L;
        }

        /**
         * -1 not computed, 1 initialized; there are no required fields, so it becomes 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Always true, since no field is required.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each present field in field-number order, 1 through 7, then unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills the cached sizes of this message and the nested MoneyProto values so
            // writeMessage can emit their length prefixes.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // The enum is written as its wire number from getNumber, not its ordinal; BUY is
                // written as 1.
                output.writeEnum(2, type_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, moneyBefore_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, moneyAfter_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, method_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // Writes the description as bytes, encoding and caching them if a String is held.
                output.writeBytes(6, getDescriptionBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt64(7, time_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums the encoded length of each present field plus unknown fields. Example: method = -1
         * costs 11 bytes, 1 tag byte plus 10 varint bytes, because a negative int32 is
         * sign-extended to 64 bits; method = 1 costs 2 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeEnumSize(2, type_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, moneyBefore_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, moneyAfter_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, method_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // Uses getDescriptionBytes so the byte length, not the character count, is
                // counted; a String held here is encoded and cached.
                size += CodedOutputStream
                        .computeBytesSize(6, getDescriptionBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt64Size(7, time_);
            }
            // Unknown fields count toward the size because writeTo emits them.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            // Delegates to the superclass, which chooses the object Java serialization writes in
            // its place.
            return super.writeReplace();
        }

        /**
         * Parses a complete TransactionProto; malformed input throws
         * InvalidProtocolBufferException.
         */
        public static TransactionProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TransactionProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TransactionProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TransactionProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message.
         */
        public static TransactionProto parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static TransactionProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes; returns null if the stream is
         * already at its end.
         */
        public static TransactionProto parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TransactionProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TransactionProto parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static TransactionProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * New empty builder with every field unset.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder pre-filled from prototype via mergeFrom.
         */
        public static Builder newBuilder(TransactionProto prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder nested under a parent; the parent hears about changes.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code TransactionProto}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements TransactionProtoOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as the message class.
                return Money.internal_static_TransactionProto_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same accessor table as the message class.
                return Money.internal_static_TransactionProto_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TransactionProto.class, Builder.class);
            }

            /**
             * Plain builder; maybeForceBuilderInitialization may create the two MoneyProto field
             * builders up front.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is set, both MoneyProto fields move into
             * SingleFieldBuilders at once so every accessor takes that path.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getMoneyBeforeFieldBuilder();
                    getMoneyAfterFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field and clears every presence bit; a MoneyProto held in a field
             * builder is cleared in place, otherwise the default instance is restored.
             */
            public Builder clear() {
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = TransactionTypeProto.BUY;
                bitField0_ = (bitField0_ & ~0x00000002);
                if (moneyBeforeBuilder_ == null) {
                    moneyBefore_ = MoneyProto.getDefaultInstance();
                } else {
                    moneyBeforeBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                if (moneyAfterBuilder_ == null) {
                    moneyAfter_ = MoneyProto.getDefaultInstance();
                } else {
                    moneyAfterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                method_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                description_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                time_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            /**
             * Copies through a partial build merged into a new builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return Money.internal_static_TransactionProto_descriptor;
            }

            public TransactionProto getDefaultInstanceForType() {
                return TransactionProto.getDefaultInstance();
            }

            /**
             * isInitialized is always true for TransactionProto, so this never throws.
             */
            public TransactionProto build() {
                TransactionProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each presence bit from the builder and every value regardless of the bit, so
             * an unset field carries its default into the message. A MoneyProto held in a field
             * builder is built into a finished message here.
             */
            public TransactionProto buildPartial() {
                TransactionProto result = new TransactionProto(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                // Reads moneyBefore_ directly only while no field builder exists; once one exists,
                // moneyBefore_ is null and the field builder holds the value.
                if (moneyBeforeBuilder_ == null) {
                    result.moneyBefore_ = moneyBefore_;
                } else {
                    result.moneyBefore_ = moneyBeforeBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                if (moneyAfterBuilder_ == null) {
                    result.moneyAfter_ = moneyAfter_;
                } else {
                    result.moneyAfter_ = moneyAfterBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.method_ = method_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.description_ = description_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.time_ = time_;
                // All seven presence bits carry over, since here bits mean presence in both
                // builder and message.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed merge for TransactionProto; any other message type is merged by the base class
             * through descriptors.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof TransactionProto) {
                    return mergeFrom((TransactionProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges another TransactionProto: scalars and the enum overwrite when present in the
             * other, the two MoneyProto fields merge field by field, and unknown fields are
             * appended. Merging the default instance does nothing.
             */
            public Builder mergeFrom(TransactionProto other) {
                if (other == TransactionProto.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasMoneyBefore()) {
                    mergeMoneyBefore(other.getMoneyBefore());
                }
                if (other.hasMoneyAfter()) {
                    mergeMoneyAfter(other.getMoneyAfter());
                }
                if (other.hasMethod()) {
                    setMethod(other.getMethod());
                }
                // Copies the raw description field, String or ByteString, without decoding, so no
                // UTF-8 work is done during the merge.
                if (other.hasDescription()) {
                    bitField0_ |= 0x00000020;
                    description_ = other.description_;
                    onChanged();
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a message from the stream and merges it in; on error the partial message is
             * merged in the finally block before the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                TransactionProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TransactionProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as TransactionProto.bitField0_, meaning presence.
             */
            private int bitField0_;
            private long id_;

            /**
             * <code>optional int64 id = 1;</code>
             */
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int64 id = 1;</code>
             */
            public long getId() {
                return id_;
            }

            /**
             * <code>optional int64 id = 1;</code>
             */
            public Builder setId(long value) {
                // setId(0) still sets the presence bit.
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 id = 1;</code>
             */
            public Builder clearId() {
                // Clears presence and restores 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts at BUY to match the message default, so getType on an unset builder returns
             * BUY.
             */
            private TransactionTypeProto type_ = TransactionTypeProto.BUY;

            /**
             * <code>optional .TransactionTypeProto type = 2;</code>
             */
            public boolean hasType() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional .TransactionTypeProto type = 2;</code>
             */
            public TransactionTypeProto getType() {
                return type_;
            }

            /**
             * <code>optional .TransactionTypeProto type = 2;</code>
             */
            public Builder setType(TransactionTypeProto value) {
                // Null is rejected because an absent enum is expressed by clearType, not by null.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional .TransactionTypeProto type = 2;</code>
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Restores BUY and clears the presence bit.
                type_ = TransactionTypeProto.BUY;
                onChanged();
                return this;
            }

            /**
             * While moneyBeforeBuilder_ is null the value lives in moneyBefore_; once
             * getMoneyBeforeFieldBuilder runs, the field builder holds it and moneyBefore_ is
             * null.
             */
            private MoneyProto moneyBefore_ = MoneyProto.getDefaultInstance();
            private SingleFieldBuilder<
                    MoneyProto, MoneyProto.Builder, MoneyProtoOrBuilder> moneyBeforeBuilder_;

            /**
             * <code>optional .MoneyProto moneyBefore = 3;</code>
             */
            public boolean hasMoneyBefore() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional .MoneyProto moneyBefore = 3;</code>
             */
            public MoneyProto getMoneyBefore() {
                // Returns from whichever storage is live; the default instance when nothing was
                // set.
                if (moneyBeforeBuilder_ == null) {
                    return moneyBefore_;
                } else {
                    return moneyBeforeBuilder_.getMessage();
                }
            }

            /**
             * <code>optional .MoneyProto moneyBefore = 3;</code>
             */
            public Builder setMoneyBefore(MoneyProto value) {
                // Replaces the whole value; null is rejected on the direct path, and the presence
                // bit is set after either path.
                if (moneyBeforeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    moneyBefore_ = value;
                    onChanged();
                } else {
                    moneyBeforeBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional .MoneyProto moneyBefore = 3;</code>
             */
            public Builder setMoneyBefore(
                    MoneyProto.Builder builderForValue) {
                // Stores builderForValue.build() taken now; later edits to that builder are not
                // seen.
                if (moneyBeforeBuilder_ == null) {
                    moneyBefore_ = builderForValue.build();
                    onChanged();
                } else {
                    moneyBeforeBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional .MoneyProto moneyBefore = 3;</code>
             */
            public Builder mergeMoneyBefore(MoneyProto value) {
                // Merges value into the current moneyBefore. If the field is present and not the
                // default instance, the two are combined field by field; otherwise value simply
                // replaces it. Example: current money = 10, gold = 2 merged with gold = 7 gives
                // money 10, gold 7.
                if (moneyBeforeBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            moneyBefore_ != MoneyProto.getDefaultInstance()) {
                        moneyBefore_ =
                                MoneyProto.newBuilder(moneyBefore_).mergeFrom(value).buildPartial();
                    } else {
                        moneyBefore_ = value;
                    }
                    onChanged();
                } else {
                    moneyBeforeBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional .MoneyProto moneyBefore = 3;</code>
             */
            public Builder clearMoneyBefore() {
                // Restores the default instance, or clears the field builder in place, and drops
                // the presence bit.
                if (moneyBeforeBuilder_ == null) {
                    moneyBefore_ = MoneyProto.getDefaultInstance();
                    onChanged();
                } else {
                    moneyBeforeBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * <code>optional .MoneyProto moneyBefore = 3;</code>
             */
            public MoneyProto.Builder getMoneyBeforeBuilder() {
                // Marks the field present before returning the nested builder, so it counts as set
                // even if the caller changes nothing.
                bitField0_ |= 0x00000004;
                onChanged();
                return getMoneyBeforeFieldBuilder().getBuilder();
            }

            /**
             * <code>optional .MoneyProto moneyBefore = 3;</code>
             */
            public MoneyProtoOrBuilder getMoneyBeforeOrBuilder() {
                // May return the live nested builder instead of a finished message.
                if (moneyBeforeBuilder_ != null) {
                    return moneyBeforeBuilder_.getMessageOrBuilder();
                } else {
                    return moneyBefore_;
                }
            }

            /**
             * <code>optional .MoneyProto moneyBefore = 3;</code>
             */
            private SingleFieldBuilder<
                    MoneyProto, MoneyProto.Builder, MoneyProtoOrBuilder>
            getMoneyBeforeFieldBuilder() {
                // Moves moneyBefore into a SingleFieldBuilder on first need. getMoneyBefore is
                // read before the field builder exists, so it returns moneyBefore_; that field is
                // then nulled because the field builder now owns the value.
                if (moneyBeforeBuilder_ == null) {
                    moneyBeforeBuilder_ = new SingleFieldBuilder<
                            MoneyProto, MoneyProto.Builder, MoneyProtoOrBuilder>(
                            getMoneyBefore(),
                            getParentForChildren(),
                            isClean());
                    moneyBefore_ = null;
                }
                return moneyBeforeBuilder_;
            }

            /**
             * Same storage rules as moneyBefore, with presence bit 0x8.
             */
            private MoneyProto moneyAfter_ = MoneyProto.getDefaultInstance();
            private SingleFieldBuilder<
                    MoneyProto, MoneyProto.Builder, MoneyProtoOrBuilder> moneyAfterBuilder_;

            /**
             * <code>optional .MoneyProto moneyAfter = 4;</code>
             */
            public boolean hasMoneyAfter() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional .MoneyProto moneyAfter = 4;</code>
             */
            public MoneyProto getMoneyAfter() {
                // Value from whichever storage is live.
                if (moneyAfterBuilder_ == null) {
                    return moneyAfter_;
                } else {
                    return moneyAfterBuilder_.getMessage();
                }
            }

            /**
             * <code>optional .MoneyProto moneyAfter = 4;</code>
             */
            public Builder setMoneyAfter(MoneyProto value) {
                // Replaces moneyAfter, rejecting null on the direct path, and sets bit 0x8.
                if (moneyAfterBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    moneyAfter_ = value;
                    onChanged();
                } else {
                    moneyAfterBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * <code>optional .MoneyProto moneyAfter = 4;</code>
             */
            public Builder setMoneyAfter(
                    MoneyProto.Builder builderForValue) {
                // Stores builderForValue.build() taken at call time.
                if (moneyAfterBuilder_ == null) {
                    moneyAfter_ = builderForValue.build();
                    onChanged();
                } else {
                    moneyAfterBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * <code>optional .MoneyProto moneyAfter = 4;</code>
             */
            public Builder mergeMoneyAfter(MoneyProto value) {
                // Field-by-field merge into a present, non-default moneyAfter; otherwise plain
                // replacement.
                if (moneyAfterBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            moneyAfter_ != MoneyProto.getDefaultInstance()) {
                        moneyAfter_ =
                                MoneyProto.newBuilder(moneyAfter_).mergeFrom(value).buildPartial();
                    } else {
                        moneyAfter_ = value;
                    }
                    onChanged();
                } else {
                    moneyAfterBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * <code>optional .MoneyProto moneyAfter = 4;</code>
             */
            public Builder clearMoneyAfter() {
                // Restores the default and clears bit 0x8.
                if (moneyAfterBuilder_ == null) {
                    moneyAfter_ = MoneyProto.getDefaultInstance();
                    onChanged();
                } else {
                    moneyAfterBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * <code>optional .MoneyProto moneyAfter = 4;</code>
             */
            public MoneyProto.Builder getMoneyAfterBuilder() {
                // Marks moneyAfter present before handing out its nested builder.
                bitField0_ |= 0x00000008;
                onChanged();
                return getMoneyAfterFieldBuilder().getBuilder();
            }

            /**
             * <code>optional .MoneyProto moneyAfter = 4;</code>
             */
            public MoneyProtoOrBuilder getMoneyAfterOrBuilder() {
                // May return the live nested builder.
                if (moneyAfterBuilder_ != null) {
                    return moneyAfterBuilder_.getMessageOrBuilder();
                } else {
                    return moneyAfter_;
                }
            }

            /**
             * <code>optional .MoneyProto moneyAfter = 4;</code>
             */
            private SingleFieldBuilder<
                    MoneyProto, MoneyProto.Builder, MoneyProtoOrBuilder>
            getMoneyAfterFieldBuilder() {
                // Moves moneyAfter into a SingleFieldBuilder on first need, then nulls
                // moneyAfter_.
                if (moneyAfterBuilder_ == null) {
                    moneyAfterBuilder_ = new SingleFieldBuilder<
                            MoneyProto, MoneyProto.Builder, MoneyProtoOrBuilder>(
                            getMoneyAfter(),
                            getParentForChildren(),
                            isClean());
                    moneyAfter_ = null;
                }
                return moneyAfterBuilder_;
            }

            private int method_;

            /**
             * <code>optional int32 method = 5;</code>
             */
            public boolean hasMethod() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional int32 method = 5;</code>
             */
            public int getMethod() {
                return method_;
            }

            /**
             * <code>optional int32 method = 5;</code>
             */
            public Builder setMethod(int value) {
                // Sets presence even for 0.
                bitField0_ |= 0x00000010;
                method_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 method = 5;</code>
             */
            public Builder clearMethod() {
                // Clears presence and restores 0.
                bitField0_ = (bitField0_ & ~0x00000010);
                method_ = 0;
                onChanged();
                return this;
            }

            /**
             * String or ByteString, as in the message; starts as the empty String.
             */
            private Object description_ = "";

            /**
             * <code>optional string description = 6;</code>
             */
            public boolean hasDescription() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional string description = 6;</code>
             */
            public String getDescription() {
                // Same lazy decode as the message's getDescription: the String is cached only when
                // the bytes are valid UTF-8.
                Object ref = description_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        description_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string description = 6;</code>
             */
            public ByteString
            getDescriptionBytes() {
                // Encodes and caches the bytes when a String is held.
                Object ref = description_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    description_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string description = 6;</code>
             */
            public Builder setDescription(
                    String value) {
                // Null is rejected; use clearDescription to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                description_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string description = 6;</code>
             */
            public Builder clearDescription() {
                bitField0_ = (bitField0_ & ~0x00000020);
                // Takes the default instance's description, the empty string from initFields, and
                // clears presence.
                description_ = getDefaultInstance().getDescription();
                onChanged();
                return this;
            }

            /**
             * <code>optional string description = 6;</code>
             */
            public Builder setDescriptionBytes(
                    ByteString value) {
                // Stores the bytes as given, without UTF-8 checking; getDescription decodes them
                // later.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                description_ = value;
                onChanged();
                return this;
            }

            private long time_;

            /**
             * <code>optional int64 time = 7;</code>
             */
            public boolean hasTime() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <code>optional int64 time = 7;</code>
             */
            public long getTime() {
                return time_;
            }

            /**
             * <code>optional int64 time = 7;</code>
             */
            public Builder setTime(long value) {
                // Sets presence even for 0.
                bitField0_ |= 0x00000040;
                time_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 time = 7;</code>
             */
            public Builder clearTime() {
                // Clears presence and restores 0.
                bitField0_ = (bitField0_ & ~0x00000040);
                time_ = 0L;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:TransactionProto)
        }

        static {
            // Creates the shared default instance at class load with the initFields defaults.
            defaultInstance = new TransactionProto(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:TransactionProto)
    }

    /**
     * Read-only view shared by MoneyProto and its Builder for the five int32 counters.
     */
    public interface MoneyProtoOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional int32 money = 1;</code>
         */
        boolean hasMoney();

        /**
         * <code>optional int32 money = 1;</code>
         */
        int getMoney();

        /**
         * <code>optional int32 gold = 2;</code>
         */
        boolean hasGold();

        /**
         * <code>optional int32 gold = 2;</code>
         */
        int getGold();

        /**
         * <code>optional int32 tournamentPoints = 3;</code>
         */
        boolean hasTournamentPoints();

        /**
         * <code>optional int32 tournamentPoints = 3;</code>
         */
        int getTournamentPoints();

        /**
         * <code>optional int32 topPoints = 4;</code>
         */
        boolean hasTopPoints();

        /**
         * <code>optional int32 topPoints = 4;</code>
         */
        int getTopPoints();

        /**
         * <code>optional int32 upgradePoints = 5;</code>
         */
        boolean hasUpgradePoints();

        /**
         * <code>optional int32 upgradePoints = 5;</code>
         */
        int getUpgradePoints();
    }

    /**
     * Protobuf type {@code MoneyProto}
     */
    public static final class MoneyProto extends
            GeneratedMessage implements MoneyProtoOrBuilder {
        // Use MoneyProto.newBuilder() to construct.
        private MoneyProto(GeneratedMessage.Builder<?> builder) {
            // Called only from Builder.buildPartial, which assigns every counter and bitField0_
            // afterwards.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used once, by the static block, for the default instance.
         */
        private MoneyProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final long serialVersionUID = 0L;
        /**
         * Shared all-zero instance, also used by TransactionProto as the value of an absent money
         * field.
         */
        private static final MoneyProto defaultInstance;

        public static MoneyProto getDefaultInstance() {
            return defaultInstance;
        }

        public MoneyProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unrecognized fields kept for re-serialization.
         */
        private final UnknownFieldSet unknownFields;

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses the five counters until end of input or an end-group tag; tags 8, 16, 24, 32 and
         * 40 are fields 1 to 5 as varints, (n << 3) | 0, and a repeated tag keeps the later value.
         */
        private MoneyProto(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unlisted tags are stored as unknown fields; the position of default
                        // inside the switch does not matter.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            money_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            gold_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            tournamentPoints_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            topPoints_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            upgradePoints_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are finalized whether parsing succeeded or failed.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Descriptor for MoneyProto from the outer static block.
            return Money.internal_static_MoneyProto_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds reflection accessors by the names given in the outer static block.
            return Money.internal_static_MoneyProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MoneyProto.class, Builder.class);
        }

        /**
         * Entry point for every static parse method of MoneyProto.
         */
        public static Parser<MoneyProto> PARSER =
                new AbstractParser<MoneyProto>() {
                    public MoneyProto parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new MoneyProto(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<MoneyProto> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 money, 0x2 gold, 0x4 tournamentPoints, 0x8 topPoints, 0x10
         * upgradePoints.
         */
        private int bitField0_;
        public static final int MONEY_FIELD_NUMBER = 1;
        private int money_;

        /**
         * <code>optional int32 money = 1;</code>
         */
        public boolean hasMoney() {
            // True only if money was parsed or set; 0 set explicitly still counts.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int32 money = 1;</code>
         */
        public int getMoney() {
            // 0 when absent.
            return money_;
        }

        public static final int GOLD_FIELD_NUMBER = 2;
        private int gold_;

        /**
         * <code>optional int32 gold = 2;</code>
         */
        public boolean hasGold() {
            // Presence of gold, bit 0x2.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional int32 gold = 2;</code>
         */
        public int getGold() {
            return gold_;
        }

        public static final int TOURNAMENTPOINTS_FIELD_NUMBER = 3;
        private int tournamentPoints_;

        /**
         * <code>optional int32 tournamentPoints = 3;</code>
         */
        public boolean hasTournamentPoints() {
            // Presence of tournamentPoints, bit 0x4.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional int32 tournamentPoints = 3;</code>
         */
        public int getTournamentPoints() {
            return tournamentPoints_;
        }

        public static final int TOPPOINTS_FIELD_NUMBER = 4;
        private int topPoints_;

        /**
         * <code>optional int32 topPoints = 4;</code>
         */
        public boolean hasTopPoints() {
            // Presence of topPoints, bit 0x8.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional int32 topPoints = 4;</code>
         */
        public int getTopPoints() {
            return topPoints_;
        }

        public static final int UPGRADEPOINTS_FIELD_NUMBER = 5;
        private int upgradePoints_;

        /**
         * <code>optional int32 upgradePoints = 5;</code>
         */
        public boolean hasUpgradePoints() {
            // Presence of upgradePoints, bit 0x10.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional int32 upgradePoints = 5;</code>
         */
        public int getUpgradePoints() {
            return upgradePoints_;
        }

        /**
         * All five counters default to 0.
         */
        private void initFields() {
            money_ = 0;
            gold_ = 0;
            tournamentPoints_ = 0;
            topPoints_ = 0;
            upgradePoints_ = 0;
        }

        /**
         * -1 not computed, 1 initialized; there are no required fields.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Always true, since no field is required.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each present counter in field-number order, then unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache; MoneyProto has no nested messages, but writeTo follows the
            // same order as the other types.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, money_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, gold_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, tournamentPoints_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, topPoints_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, upgradePoints_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums present counters and unknown fields. Example: money = 300 alone costs 3 bytes, 1
         * tag byte plus 2 varint bytes, because 300 needs 9 bits and each varint byte carries 7;
         * any negative counter costs 11 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, money_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, gold_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, tournamentPoints_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, topPoints_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, upgradePoints_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            // Cached so that TransactionProto's size and write passes do not recompute it.
            return size;
        }

        @java.lang.Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            // Delegates to the superclass for the Java serialization replacement object.
            return super.writeReplace();
        }

        /**
         * Parses a complete MoneyProto; malformed input throws InvalidProtocolBufferException.
         */
        public static MoneyProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MoneyProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MoneyProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MoneyProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MoneyProto parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MoneyProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static MoneyProto parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MoneyProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MoneyProto parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MoneyProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * New builder with every counter unset.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder pre-filled from prototype.
         */
        public static Builder newBuilder(MoneyProto prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder nested under a parent, such as a TransactionProto builder's
            // SingleFieldBuilder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code MoneyProto}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements MoneyProtoOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as the message class.
                return Money.internal_static_MoneyProto_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Money.internal_static_MoneyProto_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MoneyProto.class, Builder.class);
            }

            /**
             * Plain builder; MoneyProto has no message fields, so there is nothing to create up
             * front.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Empty body: there are no nested message fields to move into field builders.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every counter to 0 and clears every presence bit.
             */
            public Builder clear() {
                super.clear();
                money_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                gold_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                tournamentPoints_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                topPoints_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                upgradePoints_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Copies through a partial build merged into a new builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return Money.internal_static_MoneyProto_descriptor;
            }

            public MoneyProto getDefaultInstanceForType() {
                return MoneyProto.getDefaultInstance();
            }

            /**
             * isInitialized is always true here, so this never throws.
             */
            public MoneyProto build() {
                MoneyProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every presence bit and every counter value; unset counters carry 0.
             */
            public MoneyProto buildPartial() {
                MoneyProto result = new MoneyProto(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.money_ = money_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.gold_ = gold_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.tournamentPoints_ = tournamentPoints_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.topPoints_ = topPoints_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.upgradePoints_ = upgradePoints_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed merge for MoneyProto; other types go through the base class.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof MoneyProto) {
                    return mergeFrom((MoneyProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites only the counters present in other, leaving the rest. Example: this
             * builder holds money 10, gold 2 and other has only gold = 5, giving money 10, gold 5.
             * This is the rule TransactionProto uses when it merges its money fields.
             */
            public Builder mergeFrom(MoneyProto other) {
                if (other == MoneyProto.getDefaultInstance()) return this;
                if (other.hasMoney()) {
                    setMoney(other.getMoney());
                }
                if (other.hasGold()) {
                    setGold(other.getGold());
                }
                if (other.hasTournamentPoints()) {
                    setTournamentPoints(other.getTournamentPoints());
                }
                if (other.hasTopPoints()) {
                    setTopPoints(other.getTopPoints());
                }
                if (other.hasUpgradePoints()) {
                    setUpgradePoints(other.getUpgradePoints());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses from the stream and merges; on error the partial message is merged before the
             * exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                MoneyProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MoneyProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Presence bits, with the same layout as MoneyProto.bitField0_.
             */
            private int bitField0_;
            private int money_;

            /**
             * <code>optional int32 money = 1;</code>
             */
            public boolean hasMoney() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int32 money = 1;</code>
             */
            public int getMoney() {
                return money_;
            }

            /**
             * <code>optional int32 money = 1;</code>
             */
            public Builder setMoney(int value) {
                // Sets presence even for 0, so a counter explicitly reset to zero is still written
                // out.
                bitField0_ |= 0x00000001;
                money_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 money = 1;</code>
             */
            public Builder clearMoney() {
                // Clears presence and restores 0; the counter is then left out of serialization.
                bitField0_ = (bitField0_ & ~0x00000001);
                money_ = 0;
                onChanged();
                return this;
            }

            private int gold_;

            /**
             * <code>optional int32 gold = 2;</code>
             */
            public boolean hasGold() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional int32 gold = 2;</code>
             */
            public int getGold() {
                return gold_;
            }

            /**
             * <code>optional int32 gold = 2;</code>
             */
            public Builder setGold(int value) {
                // Sets gold and its presence bit 0x2.
                bitField0_ |= 0x00000002;
                gold_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 gold = 2;</code>
             */
            public Builder clearGold() {
                // Clears gold and bit 0x2.
                bitField0_ = (bitField0_ & ~0x00000002);
                gold_ = 0;
                onChanged();
                return this;
            }

            private int tournamentPoints_;

            /**
             * <code>optional int32 tournamentPoints = 3;</code>
             */
            public boolean hasTournamentPoints() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional int32 tournamentPoints = 3;</code>
             */
            public int getTournamentPoints() {
                return tournamentPoints_;
            }

            /**
             * <code>optional int32 tournamentPoints = 3;</code>
             */
            public Builder setTournamentPoints(int value) {
                // Sets tournamentPoints and bit 0x4.
                bitField0_ |= 0x00000004;
                tournamentPoints_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 tournamentPoints = 3;</code>
             */
            public Builder clearTournamentPoints() {
                // Clears tournamentPoints and bit 0x4.
                bitField0_ = (bitField0_ & ~0x00000004);
                tournamentPoints_ = 0;
                onChanged();
                return this;
            }

            private int topPoints_;

            /**
             * <code>optional int32 topPoints = 4;</code>
             */
            public boolean hasTopPoints() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional int32 topPoints = 4;</code>
             */
            public int getTopPoints() {
                return topPoints_;
            }

            /**
             * <code>optional int32 topPoints = 4;</code>
             */
            public Builder setTopPoints(int value) {
                // Sets topPoints and bit 0x8.
                bitField0_ |= 0x00000008;
                topPoints_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 topPoints = 4;</code>
             */
            public Builder clearTopPoints() {
                // Clears topPoints and bit 0x8.
                bitField0_ = (bitField0_ & ~0x00000008);
                topPoints_ = 0;
                onChanged();
                return this;
            }

            private int upgradePoints_;

            /**
             * <code>optional int32 upgradePoints = 5;</code>
             */
            public boolean hasUpgradePoints() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional int32 upgradePoints = 5;</code>
             */
            public int getUpgradePoints() {
                return upgradePoints_;
            }

            /**
             * <code>optional int32 upgradePoints = 5;</code>
             */
            public Builder setUpgradePoints(int value) {
                // Sets upgradePoints and bit 0x10.
                bitField0_ |= 0x00000010;
                upgradePoints_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 upgradePoints = 5;</code>
             */
            public Builder clearUpgradePoints() {
                // Clears upgradePoints and bit 0x10.
                bitField0_ = (bitField0_ & ~0x00000010);
                upgradePoints_ = 0;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:MoneyProto)
        }

        static {
            // Creates the shared all-zero default instance at class load.
            defaultInstance = new MoneyProto(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:MoneyProto)
    }

    /**
     * Protobuf enum {@code TransactionTypeProto}
     */
    public enum TransactionTypeProto
            implements ProtocolMessageEnum {
        /**
         * <code>BUY = 1;</code>
         */
        BUY(0, 1),
        /**
         * <code>SELL = 2;</code>
         */
        SELL(1, 2),
        /**
         * <code>BANK = 3;</code>
         */
        BANK(2, 3),
        /**
         * <code>LEVEL = 4;</code>
         */
        LEVEL(3, 4),
        /**
         * <code>QUEST = 5;</code>
         */
        QUEST(4, 5),
        /**
         * <code>MAIL = 6;</code>
         */
        MAIL(5, 6),
        /**
         * <code>AWARD = 7;</code>
         */
        AWARD(6, 7),
        /**
         * <code>EXCHANGE = 8;</code>
         */
        EXCHANGE(7, 8),;

        /**
         * <code>BUY = 1;</code>
         */
        public static final int BUY_VALUE = 1;
        /**
         * <code>SELL = 2;</code>
         */
        public static final int SELL_VALUE = 2;
        /**
         * <code>BANK = 3;</code>
         */
        public static final int BANK_VALUE = 3;
        /**
         * <code>LEVEL = 4;</code>
         */
        public static final int LEVEL_VALUE = 4;
        /**
         * <code>QUEST = 5;</code>
         */
        public static final int QUEST_VALUE = 5;
        /**
         * <code>MAIL = 6;</code>
         */
        public static final int MAIL_VALUE = 6;
        /**
         * <code>AWARD = 7;</code>
         */
        public static final int AWARD_VALUE = 7;
        /**
         * <code>EXCHANGE = 8;</code>
         */
        public static final int EXCHANGE_VALUE = 8;


        /**
         * Returns the wire number, not the ordinal: BUY gives 1 and EXCHANGE gives 8, and this is
         * what writeTo emits.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * Maps a wire number back to a constant and returns null for any number outside 1 to 8;
         * TransactionProto's parser relies on that null to route unknown numbers into its unknown
         * field set.
         */
        public static TransactionTypeProto valueOf(int value) {
            switch (value) {
                case 1:
                    return BUY;
                case 2:
                    return SELL;
                case 3:
                    return BANK;
                case 4:
                    return LEVEL;
                case 5:
                    return QUEST;
                case 6:
                    return MAIL;
                case 7:
                    return AWARD;
                case 8:
                    return EXCHANGE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<TransactionTypeProto>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Adapter the protobuf runtime uses to look up constants by number; it delegates to
         * valueOf(int), so it also returns null for unknown numbers.
         */
        private static Internal.EnumLiteMap<TransactionTypeProto> internalValueMap =
                new Internal.EnumLiteMap<TransactionTypeProto>() {
                    public TransactionTypeProto findValueByNumber(int number) {
                        return TransactionTypeProto.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Uses index, the zero-based position in the descriptor's value list, not the wire
            // number; for BUY that is position 0.
            return getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // The enum's descriptor is taken as the first enum type of the file descriptor.
            return Money.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * values() makes a new array on each call, so it is cached once for
         * valueOf(EnumValueDescriptor).
         */
        private static final TransactionTypeProto[] VALUES = values();

        /**
         * Resolves a descriptor value to a constant by position; a descriptor from another enum
         * type is rejected with IllegalArgumentException rather than indexed blindly.
         */
        public static TransactionTypeProto valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * index is the position in the descriptor and value the wire number; the two differ by one
         * for every constant here, as in BUY(0, 1).
         */
        private final int index;
        private final int value;

        /**
         * Each constant passes its position and its wire number, in that order.
         */
        private TransactionTypeProto(int index, int value) {
            this.index = index;
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:TransactionTypeProto)
    }

    /**
     * Descriptor for MoneyProto, set in the static block below and returned by
     * MoneyProto.getDescriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_MoneyProto_descriptor;
    /**
     * Accessor table for MoneyProto reflection, built in the static block.
     */
    private static
    GeneratedMessage.FieldAccessorTable internal_static_MoneyProto_fieldAccessorTable;
    /**
     * Descriptor for TransactionProto.
     */
    private static final Descriptors.Descriptor
            internal_static_TransactionProto_descriptor;
    /**
     * Accessor table for TransactionProto.
     */
    private static
    GeneratedMessage.FieldAccessorTable internal_static_TransactionProto_fieldAccessorTable;
    /**
     * Descriptor for WalletProto.
     */
    private static final Descriptors.Descriptor
            internal_static_WalletProto_descriptor;
    /**
     * Accessor table for WalletProto.
     */
    private static
    GeneratedMessage.FieldAccessorTable internal_static_WalletProto_fieldAccessorTable;

    /**
     * File-level descriptor, set during class loading by the assigner in the static block.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized file descriptor split into string chunks; internalBuildGeneratedFileFrom
        // joins them and parses the result. The message classes above, the type indexes and the
        // field name lists below must all agree with it, so change them together.
        String[] descriptorData = {
                "\n\013Money.proto\"m\n\nMoneyProto\022\r\n\005money\030\001 \001" +
                        "(\005\022\014\n\004gold\030\002 \001(\005\022\030\n\020tournamentPoints\030\003 \001" +
                        "(\005\022\021\n\ttopPoints\030\004 \001(\005\022\025\n\rupgradePoints\030\005" +
                        " \001(\005\"\271\001\n\020TransactionProto\022\n\n\002id\030\001 \001(\003\022#\n" +
                        "\004type\030\002 \001(\0162\025.TransactionTypeProto\022 \n\013mo" +
                        "neyBefore\030\003 \001(\0132\013.MoneyProto\022\037\n\nmoneyAfter" +
                        "\030\004 \001(\0132\013.MoneyProto\022\016\n\006method\030\005 \001(\005\022\023\n\013d" +
                        "escription\030\006 \001(\t\022\014\n\004time\030\007 \001(\003\"c\n\013Wallet" +
                        "Proto\022\n\n\002id\030\001 \001(\003\022$\n\tcommonLog\030\002 \003(\0132\021.T" +
                        "ransactionProto\022\"\n\007bankLog\030\003 \003(\0132\021.Tra" +
                        "nsactionProto*l\n\024TransactionTypeProto\022\007\n",
                "\003BUY\020\001\022\010\n\004SELL\020\002\022\010\n\004BANK\020\003\022\t\n\005LEVEL\020\004\022\t\n\005" +
                        "QUEST\020\005\022\010\n\004MAIL\020\006\022\t\n\005AWARD\020\007\022\014\n\010EXCHANGE\020" +
                        "\010B\037\n\035mobi.sr.common.proto.compiled"
        };
        // Callback the library runs with the built FileDescriptor; it stores the root in
        // descriptor and returns null, meaning there are no extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means this descriptor depends on no other files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
        // Message type index 0 is taken as MoneyProto; getDescriptor returns the field set by the
        // assigner just above, so this must come after the build call.
        internal_static_MoneyProto_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name is a camel-case stem that the accessor table combines with get, set, has and
        // clear to find methods by reflection, so "Gold" binds getGold, setGold, hasGold and
        // clearGold; the order must follow the fields in the descriptor.
        internal_static_MoneyProto_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_MoneyProto_descriptor,
                new String[]{"Money", "Gold", "TournamentPoints", "TopPoints", "UpgradePoints",
                });
        // Message type index 1 is taken as TransactionProto.
        internal_static_TransactionProto_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Seven stems, one per TransactionProto field in field order; "Description" also binds the
        // Bytes variants.
        internal_static_TransactionProto_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_TransactionProto_descriptor,
                new String[]{"Id", "Type", "MoneyBefore", "MoneyAfter", "Method", "Description",
                        "Time",});
        // Message type index 2 is taken as WalletProto.
        internal_static_WalletProto_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // For the repeated fields the stems bind list, count, add and indexed accessors such as
        // getCommonLogList and addCommonLog.
        internal_static_WalletProto_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_WalletProto_descriptor,
                new String[]{"Id", "CommonLog", "BankLog",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
