/*
 * Defines four protobuf message types with their read interfaces and Builders: a tournament record
 * with a status enum and a ranked list of top items, a per-user view that nests one tournament and
 * one enemy, a holder for a list of active user entries and a list of finished tournaments, and a
 * single ranking row with nested user, car, money, upgrade and item messages. Parsing goes from
 * the static parseFrom overloads to each class's PARSER and then to a private stream constructor
 * that reads tags until the input ends. writeTo and getSerializedSize reverse that path, and
 * Builders assemble new messages field by field. In every class a private int bitField0_ records
 * which optional fields are present, so the has methods and serialization skip absent fields. The
 * outer static initializer builds the file descriptor and field accessor tables that every
 * getDescriptor call and all reflective access depend on, so that code works only once this class
 * is initialized.
 */
package mobi.sr.common.proto.compiled;

/**
 * Works only as a namespace for the nested message types and as the owner of the descriptor state
 * they share. Every member is static, and the private constructor below prevents instances.
 */
public final class Tournament {

    private Tournament() {
    }

    /**
     * The body is empty, so any registry passed in comes back unchanged. The method is still there
     * so callers can register extensions for this file in the same way as for other files.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Read-only view that both the immutable TournamentProto and its Builder implement, so code
     * that only reads fields can take either one. Each optional field pairs a has method, which
     * reports presence, with a getter that returns the type's default value when the field is
     * absent. The repeated top field is exposed as a list, a count and an indexed getter.
     */
    public interface TournamentProtoOrBuilder extends com.google.protobuf.MessageOrBuilder {

        // optional int64 id = 1;
        /**
         * <code>optional int64 id = 1;</code>
         */
        boolean hasId();
        /**
         * <code>optional int64 id = 1;</code>
         */
        long getId();

        // optional int32 baseId = 2;
        /**
         * <code>optional int32 baseId = 2;</code>
         */
        boolean hasBaseId();
        /**
         * <code>optional int32 baseId = 2;</code>
         */
        int getBaseId();

        // optional .TournamentProto.TournamentStatusProto status = 3;
        /**
         * <code>optional .TournamentProto.TournamentStatusProto status = 3;</code>
         */
        boolean hasStatus();
        /**
         * <code>optional .TournamentProto.TournamentStatusProto status = 3;</code>
         */
        mobi.sr.common.proto.compiled.Tournament.TournamentProto.TournamentStatusProto getStatus();

        // optional int64 taskTime = 4;
        /**
         * <code>optional int64 taskTime = 4;</code>
         */
        boolean hasTaskTime();
        /**
         * <code>optional int64 taskTime = 4;</code>
         */
        long getTaskTime();

        // repeated .TournamentTopItemProto top = 5;
        /**
         * <code>repeated .TournamentTopItemProto top = 5;</code>
         */
        java.util.List<mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto>
        getTopList();
        /**
         * <code>repeated .TournamentTopItemProto top = 5;</code>
         */
        mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto getTop(int index);
        /**
         * <code>repeated .TournamentTopItemProto top = 5;</code>
         */
        int getTopCount();
        /**
         * <code>repeated .TournamentTopItemProto top = 5;</code>
         */
        java.util.List<? extends mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProtoOrBuilder>
        getTopOrBuilderList();
        /**
         * <code>repeated .TournamentTopItemProto top = 5;</code>
         */
        mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProtoOrBuilder getTopOrBuilder(
                int index);

        // optional string name = 6;
        /**
         * <code>optional string name = 6;</code>
         */
        boolean hasName();
        /**
         * <code>optional string name = 6;</code>
         */
        java.lang.String getName();
        /**
         * <code>optional string name = 6;</code>
         */
        com.google.protobuf.ByteString
        getNameBytes();

        // optional int64 endTime = 7;
        /**
         * <code>optional int64 endTime = 7;</code>
         */
        boolean hasEndTime();
        /**
         * <code>optional int64 endTime = 7;</code>
         */
        long getEndTime();
    }
    /**
     * Protobuf type {@code TournamentProto}
     */
    public static final class TournamentProto extends
            com.google.protobuf.GeneratedMessage
            implements TournamentProtoOrBuilder {
        // Use TournamentProto.newBuilder() to construct.
        private TournamentProto(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            // Used only by Builder.buildPartial. That method then assigns each private field of
            // the new message directly, which works because the Builder is nested inside this
            // class.
            super(builder);
            // Takes over the unknown fields the builder collected, so fields this class does not
            // recognise survive a round trip through toBuilder and build.
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only by the static block at the end of this class to make the default instance. The
         * flag is ignored. Fields stay null or zero until the static block calls initFields right
         * afterwards.
         */
        private TournamentProto(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared instance with every field absent. Each Builder's typed mergeFrom compares its
         * argument with it by identity and returns at once on a match.
         */
        private static final TournamentProto defaultInstance;
        public static TournamentProto getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Lets code that holds only an instance reach the same shared default instance as the
         * static getDefaultInstance.
         */
        public TournamentProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Holds every field whose tag this class does not recognise, plus status numbers outside
         * the enum. writeTo writes these back after the known fields, so they are not lost.
         */
        private final com.google.protobuf.UnknownFieldSet unknownFields;
        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parses one message from the stream; PARSER is its only caller here. Each field read sets
         * its presence bit. A later occurrence of the same scalar field overwrites the earlier
         * value, and each occurrence of field 5 appends one more top item.
         */
        private TournamentProto(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults have to be in place before the loop, because any field missing from the
            // input keeps its initFields value.
            initFields();
            // Local flags for repeated lists that this parse has given a fresh ArrayList. Only bit
            // 0x10 (top) is used. They are kept apart from bitField0_ because repeated fields have
            // no presence bit in the message.
            int mutable_bitField0_ = 0;
            // Collects fields whose tags match no case below. It replaces the field's value only
            // in the finally block, so the value is set whether parsing succeeds or fails.
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type. So 8 is
                    // field 1 as a varint and 42 is field 5 length-delimited (5 << 3 | 2). readTag
                    // returns 0 once the input is used up.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input has ended, which stops the loop normally.
                        case 0:
                            done = true;
                            break;
                        // Any other tag goes to parseUnknownField, which stores it in
                        // unknownFields. That includes a known field number arriving with an
                        // unexpected wire type. A false result from that call also ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1 as a varint. Mask 0x01 marks id as present.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        }
                        // Field 2 (16 = 2 << 3 | 0). readInt32 keeps only the low 32 bits of the
                        // varint it reads.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            baseId_ = input.readInt32();
                            break;
                        }
                        // Field 3 is an enum sent as a varint. valueOf turns the number into a
                        // constant and returns null for any number other than 0 to 3.
                        case 24: {
                            int rawValue = input.readEnum();
                            mobi.sr.common.proto.compiled.Tournament.TournamentProto.TournamentStatusProto value = mobi.sr.common.proto.compiled.Tournament.TournamentProto.TournamentStatusProto.valueOf(rawValue);
                            // An unrecognised number such as 7 is not dropped. It is stored as a
                            // varint under field 3 in unknownFields, bit 0x04 stays clear and
                            // status_ keeps NONE, and writeTo later sends the 7 out again.
                            if (value == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                bitField0_ |= 0x00000004;
                                status_ = value;
                            }
                            break;
                        }
                        // Field 4 (32 = 4 << 3) holds taskTime as a varint and sets bit 0x08.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            taskTime_ = input.readInt64();
                            break;
                        }
                        // Field 5: each occurrence is one length-delimited item appended to top_,
                        // in input order. The first one swaps the shared empty list from
                        // initFields for a new ArrayList, because the empty list cannot be added
                        // to.
                        case 42: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                top_ = new java.util.ArrayList<mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            // The nested item is parsed by its own PARSER with the same extension
                            // registry. A nested parse error surfaces here and ends this parse
                            // through the catch blocks.
                            top_.add(input.readMessage(mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.PARSER, extensionRegistry));
                            break;
                        }
                        // Field 6 (50 = 6 << 3 | 2). The raw bytes are kept without UTF-8
                        // decoding, and getName decodes them on first use. In the message, bit
                        // 0x10 means name, not top, because the repeated field takes no presence
                        // bit.
                        case 50: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            name_ = bs;
                            break;
                        }
                        // Field 7 (56 = 7 << 3) holds endTime and sets bit 0x20, the last presence
                        // bit this message uses.
                        case 56: {
                            bitField0_ |= 0x00000020;
                            endTime_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so
                // Builder.mergeFrom(CodedInputStream) can still merge whatever was read before the
                // error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped the same way, so callers of the parse methods
                // only ever see InvalidProtocolBufferException.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message never exposes a
                // growable list. If no top item was read, top_ is still the empty list from
                // initFields.
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    top_ = java.util.Collections.unmodifiableList(top_);
                }
                // The builder's collected fields become the message's final unknown field set.
                // This is the only assignment of that field on this path.
                this.unknownFields = unknownFields.build();
                // Last step of the parse, on success or failure; it runs the base class's
                // extension finishing step.
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Reads the static descriptor that the outer class's static initializer fills. Because
            // reading it first initializes the outer class, the value is in place before it is
            // returned.
            return mobi.sr.common.proto.compiled.Tournament.internal_static_TournamentProto_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the camel-case names listed in the outer
            // static block to this class and its Builder on first use, and returns the same table
            // after that. Reflective get and set by field descriptor go through it.
            return mobi.sr.common.proto.compiled.Tournament.internal_static_TournamentProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            mobi.sr.common.proto.compiled.Tournament.TournamentProto.class, mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder.class);
        }

        /**
         * Shared by every static parse method of this class and by
         * Builder.mergeFrom(CodedInputStream). parsePartialFrom below does the reading, and the
         * inherited parseFrom variants add the completeness check on top.
         */
        public static com.google.protobuf.Parser<TournamentProto> PARSER =
                new com.google.protobuf.AbstractParser<TournamentProto>() {
                    public TournamentProto parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        // Returns the message without checking it is complete; the inherited
                        // parseFrom methods check afterwards. That check always passes, because
                        // isInitialized() always returns true for this type.
                        return new TournamentProto(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public com.google.protobuf.Parser<TournamentProto> getParserForType() {
            // Lets code that holds only an instance parse more data of the same type.
            return PARSER;
        }

        /**
         * Protobuf enum {@code TournamentProto.TournamentStatusProto}
         */
        public enum TournamentStatusProto
                implements com.google.protobuf.ProtocolMessageEnum {
            /**
             * <code>NONE = 0;</code>
             */
            NONE(0, 0),
            /**
             * <code>SCHEDULED = 1;</code>
             */
            SCHEDULED(1, 1),
            /**
             * <code>IN_PROGRESS = 2;</code>
             */
            IN_PROGRESS(2, 2),
            /**
             * <code>FINISHED = 3;</code>
             */
            FINISHED(3, 3),
            /**
             * Each constant carries two ints: its position in declaration order, used to find its
             * descriptor, and its wire number, used by getNumber and valueOf. Here both happen to
             * be equal, 0 to 3.
             */
            ;

            /**
             * <code>NONE = 0;</code>
             */
            public static final int NONE_VALUE = 0;
            /**
             * <code>SCHEDULED = 1;</code>
             */
            public static final int SCHEDULED_VALUE = 1;
            /**
             * <code>IN_PROGRESS = 2;</code>
             */
            public static final int IN_PROGRESS_VALUE = 2;
            /**
             * <code>FINISHED = 3;</code>
             */
            public static final int FINISHED_VALUE = 3;


            /**
             * Returns the wire number, for example 2 for IN_PROGRESS. writeTo and
             * getSerializedSize send this number, not the declaration position.
             */
            public final int getNumber() { return value; }

            public static TournamentStatusProto valueOf(int value) {
                // Turns a wire number back into a constant. For numbers outside 0 to 3 it returns
                // null instead of throwing, and the parse constructor relies on that to move
                // unknown values into unknownFields.
                switch (value) {
                    case 0: return NONE;
                    case 1: return SCHEDULED;
                    case 2: return IN_PROGRESS;
                    case 3: return FINISHED;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<TournamentStatusProto>
            internalGetValueMap() {
                // Gives the library the number-to-constant lookup through its EnumLiteMap
                // interface.
                return internalValueMap;
            }
            /**
             * findValueByNumber just calls valueOf(int), so unknown numbers give null here too.
             */
            private static com.google.protobuf.Internal.EnumLiteMap<TournamentStatusProto>
                    internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<TournamentStatusProto>() {
                        public TournamentStatusProto findValueByNumber(int number) {
                            return TournamentStatusProto.valueOf(number);
                        }
                    };

            public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Looks up by declaration position, not by wire number. The two are the same for
                // all four constants here.
                return getDescriptor().getValues().get(index);
            }
            public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
                // Same as the static getDescriptor; this instance form satisfies
                // ProtocolMessageEnum.
                return getDescriptor();
            }
            public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
                // The enum's descriptor is the first enum type nested in TournamentProto's
                // descriptor, so this also depends on the outer static initializer having run.
                return mobi.sr.common.proto.compiled.Tournament.TournamentProto.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached result of values(), because values() builds a new array on every call.
             */
            private static final TournamentStatusProto[] VALUES = values();

            public static TournamentStatusProto valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                // Rejects a descriptor that belongs to another enum type with
                // IllegalArgumentException. Otherwise it indexes VALUES by the descriptor's
                // position, so the descriptor at position 3 gives FINISHED.
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            /**
             * Position in declaration order, used only for descriptor lookups.
             */
            private final int index;
            /**
             * Wire number, as returned by getNumber.
             */
            private final int value;

            private TournamentStatusProto(int index, int value) {
                // Both ints are fixed per constant, so a constant never changes after class
                // initialization.
                this.index = index;
                this.value = value;
            }
        }

        /**
         * Presence bits for the optional fields: 0x01 id, 0x02 baseId, 0x04 status, 0x08 taskTime,
         * 0x10 name, 0x20 endTime. They are set by the parser or copied in by Builder.buildPartial
         * and do not change after that.
         */
        private int bitField0_;
        // optional int64 id = 1;
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Holds 0 when id is absent. Only hasId() tells a stored 0 apart from a missing field.
         */
        private long id_;
        /**
         * <code>optional int64 id = 1;</code>
         */
        public boolean hasId() {
            // For example, with bitField0_ = 0x11 only id and name report as present, and every
            // other has method returns false.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional int64 id = 1;</code>
         */
        public long getId() {
            // Returns 0 when the field is absent; check hasId() first if 0 is a meaningful id.
            return id_;
        }

        // optional int32 baseId = 2;
        public static final int BASEID_FIELD_NUMBER = 2;
        /**
         * Holds 0 when baseId is absent; bit 0x02 tells the two cases apart.
         */
        private int baseId_;
        /**
         * <code>optional int32 baseId = 2;</code>
         */
        public boolean hasBaseId() {
            // True only if field 2 was read from input or set in the builder that built this
            // message.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional int32 baseId = 2;</code>
         */
        public int getBaseId() {
            // Returns the stored int, or 0 when the field is absent.
            return baseId_;
        }

        // optional .TournamentProto.TournamentStatusProto status = 3;
        public static final int STATUS_FIELD_NUMBER = 3;
        /**
         * Not null in a finished message: initFields puts NONE here, and the parser only assigns
         * recognised constants.
         */
        private mobi.sr.common.proto.compiled.Tournament.TournamentProto.TournamentStatusProto status_;
        /**
         * <code>optional .TournamentProto.TournamentStatusProto status = 3;</code>
         */
        public boolean hasStatus() {
            // Also false when the input held only an unrecognised enum number, because that case
            // leaves bit 0x04 clear.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional .TournamentProto.TournamentStatusProto status = 3;</code>
         */
        public mobi.sr.common.proto.compiled.Tournament.TournamentProto.TournamentStatusProto getStatus() {
            // Returns NONE when the field is absent, which looks the same as an explicit NONE
            // unless hasStatus() is checked.
            return status_;
        }

        // optional int64 taskTime = 4;
        public static final int TASKTIME_FIELD_NUMBER = 4;
        /**
         * Holds 0 when taskTime is absent; presence is tracked by bit 0x08.
         */
        private long taskTime_;
        /**
         * <code>optional int64 taskTime = 4;</code>
         */
        public boolean hasTaskTime() {
            // Tests bit 0x08, which the parser sets on tag 32 and buildPartial copies from the
            // builder's own bit 0x08.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional int64 taskTime = 4;</code>
         */
        public long getTaskTime() {
            // Returns the stored long, or 0 when the field is absent.
            return taskTime_;
        }

        // repeated .TournamentTopItemProto top = 5;
        public static final int TOP_FIELD_NUMBER = 5;
        /**
         * Read-only once construction is done. It is the shared empty list, an unmodifiable
         * wrapper made by the parse constructor, or a list handed over by Builder.buildPartial.
         * The getters below return it without copying.
         */
        private java.util.List<mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto> top_;
        /**
         * <code>repeated .TournamentTopItemProto top = 5;</code>
         */
        public java.util.List<mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto> getTopList() {
            // Returns the internal list itself; it is already read-only, as noted at the field, so
            // no copy is made.
            return top_;
        }
        /**
         * <code>repeated .TournamentTopItemProto top = 5;</code>
         */
        public java.util.List<? extends mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProtoOrBuilder>
        getTopOrBuilderList() {
            // Same list as getTopList, typed as the read interface so it fits the OrBuilder
            // contract.
            return top_;
        }
        /**
         * <code>repeated .TournamentTopItemProto top = 5;</code>
         */
        public int getTopCount() {
            // 0 when the input had no field 5 and no item was added in the builder.
            return top_.size();
        }
        /**
         * <code>repeated .TournamentTopItemProto top = 5;</code>
         */
        public mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto getTop(int index) {
            // Valid indexes run from 0 to getTopCount() - 1; anything else throws
            // IndexOutOfBoundsException from List.get.
            return top_.get(index);
        }
        /**
         * <code>repeated .TournamentTopItemProto top = 5;</code>
         */
        public mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProtoOrBuilder getTopOrBuilder(
                int index) {
            // Returns the same object as getTop, typed as the read interface.
            return top_.get(index);
        }

        // optional string name = 6;
        public static final int NAME_FIELD_NUMBER = 6;
        /**
         * Holds either a String or a ByteString, and the two getters below switch the cached form
         * when asked. Parsing stores a ByteString, initFields stores the empty String, and a
         * Builder hands over whichever form it holds.
         */
        private java.lang.Object name_;
        /**
         * <code>optional string name = 6;</code>
         */
        public boolean hasName() {
            // Tests bit 0x10, which in the message stands for name; in the Builder the name bit is
            // 0x20.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional string name = 6;</code>
         */
        public java.lang.String getName() {
            // Decodes lazily: the stored form is read once into a local, so a concurrent swap
            // between forms cannot make the cast below fail.
            java.lang.Object ref = name_;
            if (ref instanceof java.lang.String) {
                // Already decoded, so it is returned without work.
                return (java.lang.String) ref;
            } else {
                // Otherwise the bytes are decoded as UTF-8. The decoded String replaces the bytes
                // only when they are valid UTF-8. For invalid bytes the lossily decoded text is
                // returned, but the original bytes stay cached, so getNameBytes and writeTo still
                // send them unchanged.
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string name = 6;</code>
         */
        public com.google.protobuf.ByteString
        getNameBytes() {
            // The reverse of getName: a cached String is encoded to UTF-8 once and the ByteString
            // is kept, so repeated serialization does not encode it again.
            java.lang.Object ref = name_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                // Changes only the cached form of name_, not its value, so the message still
                // behaves as immutable.
                name_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // optional int64 endTime = 7;
        public static final int ENDTIME_FIELD_NUMBER = 7;
        /**
         * Holds 0 when endTime is absent; bit 0x20 tells the two cases apart.
         */
        private long endTime_;
        /**
         * <code>optional int64 endTime = 7;</code>
         */
        public boolean hasEndTime() {
            // Tests bit 0x20, the highest presence bit in this message; the Builder keeps endTime
            // under 0x40.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional int64 endTime = 7;</code>
         */
        public long getEndTime() {
            // Returns the stored long, or 0 when the field is absent.
            return endTime_;
        }

        /**
         * Defaults shared by the parse constructor and the default instance. It does not touch
         * bitField0_, so every field starts out absent.
         */
        private void initFields() {
            id_ = 0L;
            baseId_ = 0;
            // A constant rather than null, so getStatus() never returns null even when status is
            // absent.
            status_ = mobi.sr.common.proto.compiled.Tournament.TournamentProto.TournamentStatusProto.NONE;
            taskTime_ = 0L;
            // Collections.emptyList() is shared and cannot be changed; the parse constructor
            // replaces it before adding the first item.
            top_ = java.util.Collections.emptyList();
            // The empty String, so getName() on an absent name returns "" and does no decoding.
            name_ = "";
            endTime_ = 0L;
        }
        /**
         * Cached result of isInitialized: -1 means not yet checked, 1 means initialized and 0
         * means not.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            // This type has no required fields, so the first call stores 1 and every call returns
            // true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Called first so this message caches its size and, through computeMessageSize, so
            // does each nested top item. writeMessage then takes each nested length prefix from
            // those cached sizes. Fields go out in field-number order.
            getSerializedSize();
            // Only fields whose presence bit is set are written. An id explicitly set to 0 is
            // therefore sent, while an absent id is not.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, baseId_);
            }
            // Writes the enum's wire number; unrecognised numbers kept from parsing are not here
            // but in the unknown fields written at the end.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeEnum(3, status_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, taskTime_);
            }
            // Each top item is written as its own field-5 record, in list order. An empty list
            // writes nothing.
            for (int i = 0; i < top_.size(); i++) {
                output.writeMessage(5, top_.get(i));
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // getNameBytes is used so that a name held as a String is encoded once and the
                // bytes are cached for the next write.
                output.writeBytes(6, getNameBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(7, endTime_);
            }
            // Unknown fields, including unrecognised status numbers, are written after all known
            // fields.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not computed yet. Caching is valid because the message cannot change after
         * construction.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            // Later calls return the cached total at once, which makes the call at the start of
            // writeTo cheap after the first time.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Mirrors writeTo branch for branch. If the two drift apart, the length prefix an
            // enclosing message writes no longer matches the bytes that follow.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // For example, id = 300 adds 1 byte of tag (8) plus 2 bytes of varint, 3 bytes in
                // total.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // computeInt32Size writes negative values as 10-byte varints, so baseId = -1 adds
                // 11 bytes: 1 of tag and 10 of value.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, baseId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // status IN_PROGRESS adds 2 bytes: the tag 24 and the number 2.
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(3, status_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // taskTime = 0 with its bit set still adds 2 bytes: tag 32 and a single zero byte.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(4, taskTime_);
            }
            for (int i = 0; i < top_.size(); i++) {
                // Each item adds its tag, a varint length prefix and its own size; the call also
                // caches that size inside the item.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(5, top_.get(i));
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // A name of "abc" adds 5 bytes: tag 50, a length byte of 3 and the 3 content
                // bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, getNameBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // endTime is written the same way as id; a value below 128 takes 2 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(7, endTime_);
            }
            // Unknown fields count toward the total, matching their write at the end of writeTo.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed stream version for Java serialization of this class.
         */
        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            // Java serialization of this object goes through the base class's writeReplace, which
            // decides what object is actually written to the stream.
            return super.writeReplace();
        }

        public static mobi.sr.common.proto.compiled.Tournament.TournamentProto parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Reads the whole ByteString as one message and throws InvalidProtocolBufferException
            // if it is malformed.
            return PARSER.parseFrom(data);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentProto parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // The registry is passed down to the stream constructor and from there to each nested
            // readMessage call.
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentProto parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Same as the ByteString form, but for a raw byte array, which is read as one complete
            // message.
            return PARSER.parseFrom(data);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentProto parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Byte-array form with a registry, passed down to the nested parsers.
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentProto parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads until the stream ends, so the stream must hold exactly this one message and
            // nothing after it.
            return PARSER.parseFrom(input);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentProto parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Stream form with a registry; it also reads to the end of the stream.
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentProto parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length and then exactly that many bytes, so several messages can sit
            // back to back on one stream. Returns null if the stream is already at its end before
            // the length.
            return PARSER.parseDelimitedFrom(input);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentProto parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Delimited form with a registry, for streams of several length-prefixed messages.
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentProto parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            // Reads from the caller's CodedInputStream until tag 0 or the end of input, leaving
            // the stream positioned after what was read.
            return PARSER.parseFrom(input);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentProto parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // CodedInputStream form with a registry, passed on to nested readMessage calls.
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts a builder with every field absent and every list empty.
         */
        public static Builder newBuilder() { return Builder.create(); }
        /**
         * Instance form of newBuilder, used when only an instance of the type is at hand.
         */
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(mobi.sr.common.proto.compiled.Tournament.TournamentProto prototype) {
            // Copies the prototype's present fields by merging them into a fresh builder. Repeated
            // lists are shared with the prototype until the builder first changes them.
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Same as newBuilder(this); the original message is not changed by edits to the returned
         * builder.
         */
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            // Used by the library when this type is nested inside another builder. The parent is
            // told about changes through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code TournamentProto}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements mobi.sr.common.proto.compiled.Tournament.TournamentProtoOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as the message class's getDescriptor, reached through the outer
                // class's static field.
                return mobi.sr.common.proto.compiled.Tournament.internal_static_TournamentProto_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same table as the message uses; the library uses it to reach the Builder's
                // setters by reflection.
                return mobi.sr.common.proto.compiled.Tournament.internal_static_TournamentProto_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                mobi.sr.common.proto.compiled.Tournament.TournamentProto.class, mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder.class);
            }

            // Construct using mobi.sr.common.proto.compiled.Tournament.TournamentProto.newBuilder()
            private Builder() {
                // Creates no nested field builder unless the library's alwaysUseFieldBuilders
                // switch is on.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                // The parent receives change notifications from onChanged once this builder has
                // been built from.
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When alwaysUseFieldBuilders is set, the top list moves into a
                // RepeatedFieldBuilder at once instead of on the first request for a nested
                // builder.
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getTopFieldBuilder();
                }
            }
            private static Builder create() {
                // Private factory behind newBuilder and clone.
                return new Builder();
            }

            public Builder clear() {
                // super.clear() resets the unknown fields. Each field is then set back to its
                // default and its bit removed. Builder bits differ from message bits: 0x10 marks
                // that top_ is a private mutable copy, 0x20 is name and 0x40 is endTime.
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                baseId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                status_ = mobi.sr.common.proto.compiled.Tournament.TournamentProto.TournamentStatusProto.NONE;
                bitField0_ = (bitField0_ & ~0x00000004);
                taskTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                // Once the items have moved into topBuilder_, that builder is cleared instead, and
                // bit 0x10 is left as it is because the list no longer lives in top_.
                if (topBuilder_ == null) {
                    top_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                    topBuilder_.clear();
                }
                // Name and endTime use bits 0x20 and 0x40 in the Builder, one place higher than in
                // the message, because 0x10 here belongs to the top list.
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                endTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public Builder clone() {
                // Copies by building a partial message and merging it into a new builder, so the
                // two builders then share read-only lists until either one changes. buildPartial
                // also freezes this builder's own top_, so its next change makes a copy.
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                // Instance form of the descriptor lookup, required by the builder interface.
                return mobi.sr.common.proto.compiled.Tournament.internal_static_TournamentProto_descriptor;
            }

            public mobi.sr.common.proto.compiled.Tournament.TournamentProto getDefaultInstanceForType() {
                // The empty message this builder starts from; clearName reads its name.
                return mobi.sr.common.proto.compiled.Tournament.TournamentProto.getDefaultInstance();
            }

            public mobi.sr.common.proto.compiled.Tournament.TournamentProto build() {
                // Same as buildPartial plus the completeness check, which cannot fail because
                // isInitialized() always returns true for this type.
                mobi.sr.common.proto.compiled.Tournament.TournamentProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public mobi.sr.common.proto.compiled.Tournament.TournamentProto buildPartial() {
                // The result shares field values and lists with the builder, which stays usable
                // afterwards; later edits to the builder do not reach the result.
                mobi.sr.common.proto.compiled.Tournament.TournamentProto result = new mobi.sr.common.proto.compiled.Tournament.TournamentProto(this);
                // from_ holds the builder's bits and to_ collects the message's bits. Scalars are
                // copied whether present or not, so an absent field carries its default value
                // over.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Bits 0x01 to 0x08 keep their value, because id, baseId, status and taskTime sit
                // at the same places in both layouts.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.baseId_ = baseId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.status_ = status_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.taskTime_ = taskTime_;
                // Without a field builder, the list is wrapped read-only and bit 0x10 is cleared
                // before handing it over. The next edit in this builder then copies it through
                // ensureTopIsMutable, so the built message never sees later changes.
                if (topBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                        top_ = java.util.Collections.unmodifiableList(top_);
                        bitField0_ = (bitField0_ & ~0x00000010);
                    }
                    result.top_ = top_;
                } else {
                    // With a field builder, the list is taken from its build() instead.
                    result.top_ = topBuilder_.build();
                }
                // Builder bit 0x20 (name) becomes message bit 0x10, and 0x40 (endTime) becomes
                // 0x20. For example, builder bits 0x61 (id, name, endTime) give message bits 0x31.
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                // Hands over name_ in whichever form it holds, String or ByteString; the message's
                // getters handle both.
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.endTime_ = endTime_;
                // Set last, after every field and the list are in place.
                result.bitField0_ = to_bitField0_;
                // Marks the builder as clean, so its next change notifies a parent builder again.
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                // An exact TournamentProto goes to the typed merge below; any other message type
                // falls back to the base class's descriptor-based merge.
                if (other instanceof mobi.sr.common.proto.compiled.Tournament.TournamentProto) {
                    return mergeFrom((mobi.sr.common.proto.compiled.Tournament.TournamentProto)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(mobi.sr.common.proto.compiled.Tournament.TournamentProto other) {
                // Merging the shared default instance changes nothing, so it returns at once; an
                // equal but distinct empty message goes through the full merge instead.
                if (other == mobi.sr.common.proto.compiled.Tournament.TournamentProto.getDefaultInstance()) return this;
                // Scalars present in other overwrite this builder's values; absent ones leave them
                // alone. For example, merging id = 5 into a builder with id = 3 and baseId = 9
                // gives id = 5 and baseId = 9.
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasBaseId()) {
                    setBaseId(other.getBaseId());
                }
                // A present status is always a constant, so setStatus's null check does not
                // trigger here.
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasTaskTime()) {
                    setTaskTime(other.getTaskTime());
                }
                // Repeated top items are appended, not replaced, so merging twice doubles them.
                if (topBuilder_ == null) {
                    if (!other.top_.isEmpty()) {
                        // When this builder's list is empty, other's read-only list is shared
                        // rather than copied, and bit 0x10 is cleared so the first later edit
                        // makes a copy.
                        if (top_.isEmpty()) {
                            top_ = other.top_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                        } else {
                            // Otherwise the list is made private first, copied if needed, and
                            // other's items are appended after the existing ones.
                            ensureTopIsMutable();
                            top_.addAll(other.top_);
                        }
                        onChanged();
                    }
                } else {
                    // With a field builder: if it holds nothing, it is discarded and other's list
                    // is taken over directly, and a new field builder is created only if the
                    // library forces field builders. Otherwise other's items are appended to the
                    // existing field builder.
                    if (!other.top_.isEmpty()) {
                        if (topBuilder_.isEmpty()) {
                            topBuilder_.dispose();
                            topBuilder_ = null;
                            top_ = other.top_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                            topBuilder_ =
                                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                            getTopFieldBuilder() : null;
                        } else {
                            topBuilder_.addAllMessages(other.top_);
                        }
                    }
                }
                // The stored form of the name, String or ByteString, is copied as is without
                // decoding. The bit set is the builder's 0x20, not the message's 0x10.
                if (other.hasName()) {
                    bitField0_ |= 0x00000020;
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                // Other's unknown fields are merged after the known ones, combining with any this
                // builder already has.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                // There are no required fields, so the builder can be built in any state.
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Parses a complete message first and then merges it, so fields from the stream
                // are added to the builder's current state under the same rules as
                // mergeFrom(TournamentProto), and top items are appended.
                mobi.sr.common.proto.compiled.Tournament.TournamentProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On a parse error, whatever was read before the error is taken from the
                    // exception and still merged by the finally block before the exception moves
                    // on.
                    parsedMessage = (mobi.sr.common.proto.compiled.Tournament.TournamentProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // parsedMessage is null only when no message at all came out of the parse.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder bits: 0x01 id, 0x02 baseId, 0x04 status, 0x08 taskTime, 0x10 top_ is a
             * private mutable copy, 0x20 name, 0x40 endTime.
             */
            private int bitField0_;

            // optional int64 id = 1;
            private long id_;
            /**
             * <code>optional int64 id = 1;</code>
             */
            public boolean hasId() {
                // Reflects the builder's own bit 0x01, which setId sets, clearId removes and
                // mergeFrom sets when other has an id.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional int64 id = 1;</code>
             */
            public long getId() {
                // Returns 0 until setId or a merge stores a value.
                return id_;
            }
            /**
             * <code>optional int64 id = 1;</code>
             */
            public Builder setId(long value) {
                // Setting a value equal to the default still marks the field present, so it will
                // be serialized.
                bitField0_ |= 0x00000001;
                id_ = value;
                // Tells a parent builder, if there is one and this builder is clean, that
                // something changed.
                onChanged();
                return this;
            }
            /**
             * <code>optional int64 id = 1;</code>
             */
            public Builder clearId() {
                // Removes the presence bit and puts back 0, so the built message will not contain
                // field 1.
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;
                onChanged();
                return this;
            }

            // optional int32 baseId = 2;
            private int baseId_;
            /**
             * <code>optional int32 baseId = 2;</code>
             */
            public boolean hasBaseId() {
                // Tests the builder's bit 0x02, which has the same meaning as in the message.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional int32 baseId = 2;</code>
             */
            public int getBaseId() {
                // Returns 0 until a value is set or merged in.
                return baseId_;
            }
            /**
             * <code>optional int32 baseId = 2;</code>
             */
            public Builder setBaseId(int value) {
                // Any int is accepted, negative values included; they serialize as 10-byte
                // varints.
                bitField0_ |= 0x00000002;
                baseId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 baseId = 2;</code>
             */
            public Builder clearBaseId() {
                // Removes bit 0x02 and puts back 0.
                bitField0_ = (bitField0_ & ~0x00000002);
                baseId_ = 0;
                onChanged();
                return this;
            }

            // optional .TournamentProto.TournamentStatusProto status = 3;
            private mobi.sr.common.proto.compiled.Tournament.TournamentProto.TournamentStatusProto status_ = mobi.sr.common.proto.compiled.Tournament.TournamentProto.TournamentStatusProto.NONE;
            /**
             * <code>optional .TournamentProto.TournamentStatusProto status = 3;</code>
             */
            public boolean hasStatus() {
                // True after setStatus or a merge from a message that had a recognised status.
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional .TournamentProto.TournamentStatusProto status = 3;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.TournamentProto.TournamentStatusProto getStatus() {
                // Returns NONE while absent, the same default the message uses.
                return status_;
            }
            /**
             * <code>optional .TournamentProto.TournamentStatusProto status = 3;</code>
             */
            public Builder setStatus(mobi.sr.common.proto.compiled.Tournament.TournamentProto.TournamentStatusProto value) {
                // null is rejected with NullPointerException; clearStatus is the way to unset the
                // field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                status_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional .TournamentProto.TournamentStatusProto status = 3;</code>
             */
            public Builder clearStatus() {
                // Removes bit 0x04 and puts back NONE rather than null, so getStatus() still
                // returns a constant.
                bitField0_ = (bitField0_ & ~0x00000004);
                status_ = mobi.sr.common.proto.compiled.Tournament.TournamentProto.TournamentStatusProto.NONE;
                onChanged();
                return this;
            }

            // optional int64 taskTime = 4;
            private long taskTime_;
            /**
             * <code>optional int64 taskTime = 4;</code>
             */
            public boolean hasTaskTime() {
                // Tests the builder's bit 0x08 for field 4.
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional int64 taskTime = 4;</code>
             */
            public long getTaskTime() {
                // Returns 0 until a value is set.
                return taskTime_;
            }
            /**
             * <code>optional int64 taskTime = 4;</code>
             */
            public Builder setTaskTime(long value) {
                // Marks field 4 present and stores the value; 0 is sent if set explicitly.
                bitField0_ |= 0x00000008;
                taskTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int64 taskTime = 4;</code>
             */
            public Builder clearTaskTime() {
                // Removes bit 0x08 and puts back 0.
                bitField0_ = (bitField0_ & ~0x00000008);
                taskTime_ = 0L;
                onChanged();
                return this;
            }

            // repeated .TournamentTopItemProto top = 5;
            private java.util.List<mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto> top_ =
                    java.util.Collections.emptyList();
            /**
             * Copy on write: while bit 0x10 is clear, top_ may be the shared empty list, another
             * message's list or a list already handed to a built message. It is therefore copied
             * into a new ArrayList before the first change, and the bit is set.
             */
            private void ensureTopIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    top_ = new java.util.ArrayList<mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto>(top_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * Null until a nested builder is requested or field builders are forced. Once created
             * it owns the items and top_ becomes null, so each accessor below checks which of the
             * two is live.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto, mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.Builder, mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProtoOrBuilder> topBuilder_;

            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public java.util.List<mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto> getTopList() {
                // Returns a read-only view of the current list object. Without a field builder the
                // view is a wrapper, so callers cannot change the builder's list through it.
                if (topBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(top_);
                } else {
                    return topBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public int getTopCount() {
                // Counts from whichever store is live, the plain list or the field builder.
                if (topBuilder_ == null) {
                    return top_.size();
                } else {
                    return topBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto getTop(int index) {
                // Index must lie within 0 to getTopCount() - 1, or the underlying list throws.
                if (topBuilder_ == null) {
                    return top_.get(index);
                } else {
                    return topBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public Builder setTop(
                    int index, mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto value) {
                // Replaces the item at index, which must already exist.
                if (topBuilder_ == null) {
                    // null is rejected before the list is copied, so a failed call leaves the
                    // builder unchanged.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTopIsMutable();
                    top_.set(index, value);
                    onChanged();
                } else {
                    topBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public Builder setTop(
                    int index, mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.Builder builderForValue) {
                // The given builder is built right away, so later changes to it do not reach this
                // list.
                if (topBuilder_ == null) {
                    ensureTopIsMutable();
                    top_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    topBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public Builder addTop(mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto value) {
                // Appends at the end; the list is made private first if it is still shared.
                if (topBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTopIsMutable();
                    top_.add(value);
                    onChanged();
                } else {
                    topBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public Builder addTop(
                    int index, mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto value) {
                // Inserts at index and shifts later items along; an index equal to the count
                // appends.
                if (topBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTopIsMutable();
                    top_.add(index, value);
                    onChanged();
                } else {
                    topBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public Builder addTop(
                    mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.Builder builderForValue) {
                // Builds the given builder now and appends the result.
                if (topBuilder_ == null) {
                    ensureTopIsMutable();
                    top_.add(builderForValue.build());
                    onChanged();
                } else {
                    topBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public Builder addTop(
                    int index, mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.Builder builderForValue) {
                // Builds the given builder now and inserts the result at index.
                if (topBuilder_ == null) {
                    ensureTopIsMutable();
                    top_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    topBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public Builder addAllTop(
                    java.lang.Iterable<? extends mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto> values) {
                // Makes the list private first, then the base class's addAll copies the values
                // into top_ in iteration order.
                if (topBuilder_ == null) {
                    ensureTopIsMutable();
                    super.addAll(values, top_);
                    onChanged();
                } else {
                    topBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public Builder clearTop() {
                // Goes back to the shared empty list and clears bit 0x10, so the next add makes a
                // new ArrayList.
                if (topBuilder_ == null) {
                    top_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                    onChanged();
                } else {
                    topBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public Builder removeTop(int index) {
                // Removes the item at index and shifts later items down; the list is copied first
                // if it is still shared.
                if (topBuilder_ == null) {
                    ensureTopIsMutable();
                    top_.remove(index);
                    onChanged();
                } else {
                    topBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.Builder getTopBuilder(
                    int index) {
                // Forces the field builder into being, after which top_ is no longer used. The
                // returned nested builder edits the item in place, and the next buildPartial picks
                // up those edits.
                return getTopFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProtoOrBuilder getTopOrBuilder(
                    int index) {
                // Without a field builder this is the stored message; with one, the nested builder
                // if one was handed out for that index.
                if (topBuilder_ == null) {
                    return top_.get(index);  } else {
                    return topBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public java.util.List<? extends mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProtoOrBuilder>
            getTopOrBuilderList() {
                // Read-only list matching getTopOrBuilder item by item.
                if (topBuilder_ != null) {
                    return topBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(top_);
                }
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.Builder addTopBuilder() {
                // Appends a new item that starts as the default instance and returns its builder
                // for editing.
                return getTopFieldBuilder().addBuilder(
                        mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.getDefaultInstance());
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.Builder addTopBuilder(
                    int index) {
                // Inserts a new default item at index and returns its builder.
                return getTopFieldBuilder().addBuilder(
                        index, mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.getDefaultInstance());
            }
            /**
             * <code>repeated .TournamentTopItemProto top = 5;</code>
             */
            public java.util.List<mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.Builder>
            getTopBuilderList() {
                // Returns builders for every item, creating them as needed; edits through them
                // change this builder's items.
                return getTopFieldBuilder().getBuilderList();
            }
            private com.google.protobuf.RepeatedFieldBuilder<
                    mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto, mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.Builder, mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProtoOrBuilder>
            getTopFieldBuilder() {
                // Moves the list into a new RepeatedFieldBuilder. It passes whether the list is
                // already a private copy (bit 0x10), so the field builder knows whether it may
                // change that list directly, along with the parent hook and the clean state for
                // change notices.
                if (topBuilder_ == null) {
                    topBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto, mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.Builder, mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProtoOrBuilder>(
                            top_,
                            ((bitField0_ & 0x00000010) == 0x00000010),
                            getParentForChildren(),
                            isClean());
                    // top_ is set to null so no path can read a stale list once the field builder
                    // owns the items.
                    top_ = null;
                }
                return topBuilder_;
            }

            // optional string name = 6;
            private java.lang.Object name_ = "";
            /**
             * <code>optional string name = 6;</code>
             */
            public boolean hasName() {
                // Tests the builder's bit 0x20, which is name here and becomes 0x10 in the built
                // message.
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * <code>optional string name = 6;</code>
             */
            public java.lang.String getName() {
                // Same lazy decoding as the message's getName: valid UTF-8 bytes are swapped for
                // the decoded String and invalid ones are kept as bytes.
                java.lang.Object ref = name_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
             * <code>optional string name = 6;</code>
             */
            public com.google.protobuf.ByteString
            getNameBytes() {
                // Encodes a String to UTF-8 once and keeps the ByteString for later calls.
                java.lang.Object ref = name_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>optional string name = 6;</code>
             */
            public Builder setName(
                    java.lang.String value) {
                // null is rejected; clearName is the way to remove the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Stores the String as given; encoding to bytes waits until getNameBytes or
                // serialization.
                bitField0_ |= 0x00000020;
                name_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string name = 6;</code>
             */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000020);
                // Puts back the default instance's name, the empty string, and clears bit 0x20.
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }
            /**
             * <code>optional string name = 6;</code>
             */
            public Builder setNameBytes(
                    com.google.protobuf.ByteString value) {
                // Stores the bytes without checking they are valid UTF-8; getName on such bytes
                // returns lossily decoded text.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                name_ = value;
                onChanged();
                return this;
            }

            // optional int64 endTime = 7;
            private long endTime_;
            /**
             * <code>optional int64 endTime = 7;</code>
             */
            public boolean hasEndTime() {
                // Tests the builder's bit 0x40, which becomes 0x20 in the built message.
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            /**
             * <code>optional int64 endTime = 7;</code>
             */
            public long getEndTime() {
                // Returns 0 until a value is set.
                return endTime_;
            }
            /**
             * <code>optional int64 endTime = 7;</code>
             */
            public Builder setEndTime(long value) {
                // Marks endTime present with bit 0x40 and stores the value.
                bitField0_ |= 0x00000040;
                endTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int64 endTime = 7;</code>
             */
            public Builder clearEndTime() {
                // Removes bit 0x40 and puts back 0.
                bitField0_ = (bitField0_ & ~0x00000040);
                endTime_ = 0L;
                onChanged();
                return this;
            }
        }

        static {
            // Makes the shared default instance. The noInit constructor leaves the fields unset,
            // so initFields has to run right after, inside the same static initialization, before
            // any caller can see the instance.
            defaultInstance = new TournamentProto(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read view shared by UserTournamentProto and its Builder: three numeric fields, two booleans
     * and two nested messages, each with a has method for presence. For the nested fields there
     * are also OrBuilder getters, which let a Builder expose a nested builder without building it.
     */
    public interface UserTournamentProtoOrBuilder extends com.google.protobuf.MessageOrBuilder {

        // optional int64 tournamentId = 1;
        /**
         * <code>optional int64 tournamentId = 1;</code>
         */
        boolean hasTournamentId();
        /**
         * <code>optional int64 tournamentId = 1;</code>
         */
        long getTournamentId();

        // optional int32 tryesLeft = 2;
        /**
         * <code>optional int32 tryesLeft = 2;</code>
         */
        boolean hasTryesLeft();
        /**
         * <code>optional int32 tryesLeft = 2;</code>
         */
        int getTryesLeft();

        // optional int32 points = 3;
        /**
         * <code>optional int32 points = 3;</code>
         */
        boolean hasPoints();
        /**
         * <code>optional int32 points = 3;</code>
         */
        int getPoints();

        // optional .EnemyProto enemy = 4;
        /**
         * <code>optional .EnemyProto enemy = 4;</code>
         */
        boolean hasEnemy();
        /**
         * <code>optional .EnemyProto enemy = 4;</code>
         */
        mobi.sr.common.proto.compiled.Enemy.EnemyProto getEnemy();
        /**
         * <code>optional .EnemyProto enemy = 4;</code>
         */
        mobi.sr.common.proto.compiled.Enemy.EnemyProtoOrBuilder getEnemyOrBuilder();

        // optional bool isLost = 5;
        /**
         * <code>optional bool isLost = 5;</code>
         */
        boolean hasIsLost();
        /**
         * <code>optional bool isLost = 5;</code>
         */
        boolean getIsLost();

        // optional .TournamentProto tournament = 6;
        /**
         * <code>optional .TournamentProto tournament = 6;</code>
         */
        boolean hasTournament();
        /**
         * <code>optional .TournamentProto tournament = 6;</code>
         */
        TournamentProto getTournament();
        /**
         * <code>optional .TournamentProto tournament = 6;</code>
         */
        TournamentProtoOrBuilder getTournamentOrBuilder();

        // optional bool isRegistered = 7;
        /**
         * <code>optional bool isRegistered = 7;</code>
         */
        boolean hasIsRegistered();
        /**
         * <code>optional bool isRegistered = 7;</code>
         */
        boolean getIsRegistered();
    }
    /**
     * Protobuf type {@code UserTournamentProto}
     */
    public static final class UserTournamentProto extends
            com.google.protobuf.GeneratedMessage
            implements UserTournamentProtoOrBuilder {
        // Use UserTournamentProto.newBuilder() to construct.
        private UserTournamentProto(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            // Used only by Builder.buildPartial, which then assigns every private field directly.
            super(builder);
            // Keeps the builder's unknown fields, so a toBuilder and build round trip does not
            // lose them.
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Only for the default instance; initFields is called on it by the static block at the end
         * of this class.
         */
        private UserTournamentProto(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared all-absent instance, compared by identity in Builder.mergeFrom and in the nested
         * merge methods of builders that hold this type.
         */
        private static final UserTournamentProto defaultInstance;
        public static UserTournamentProto getDefaultInstance() {
            return defaultInstance;
        }

        public UserTournamentProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unrecognised tags from parsing; writeTo sends them after the known fields.
         */
        private final com.google.protobuf.UnknownFieldSet unknownFields;
        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parses one UserTournamentProto from the stream; called only through PARSER.
         */
        private UserTournamentProto(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Sets the defaults first. No field here is repeated, so unlike TournamentProto no
            // local list flags are needed.
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Tags read here: 8, 16 and 24 are varints for fields 1 to 3, 34 is the nested
                    // enemy, 40 a bool, 50 the nested tournament and 56 a bool.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the end of input and stops the loop.
                        case 0:
                            done = true;
                            break;
                        // Unmatched tags are kept in unknownFields, and a false result from
                        // parseUnknownField ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1 (8 = 1 << 3) holds tournamentId and sets bit 0x01.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            tournamentId_ = input.readInt64();
                            break;
                        }
                        // Field 2 (16) holds tryesLeft; readInt32 keeps the low 32 bits of the
                        // varint.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            tryesLeft_ = input.readInt32();
                            break;
                        }
                        // Field 3 (24) holds points and sets bit 0x04.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            points_ = input.readInt32();
                            break;
                        }
                        // Field 4 (34 = 4 << 3 | 2) is a nested message. If enemy was already read
                        // earlier in the same input, the new occurrence is merged into the old one
                        // rather than replacing it.
                        case 34: {
                            mobi.sr.common.proto.compiled.Enemy.EnemyProto.Builder subBuilder = null;
                            // The earlier value is turned into a builder only when bit 0x08 shows
                            // one was read.
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = enemy_.toBuilder();
                            }
                            // Parses the nested bytes with the enemy type's own parser and the
                            // same registry.
                            enemy_ = input.readMessage(mobi.sr.common.proto.compiled.Enemy.EnemyProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // Merges the new value on top of the earlier one: later scalars
                                // win and nested lists are appended.
                                subBuilder.mergeFrom(enemy_);
                                enemy_ = subBuilder.buildPartial();
                            }
                            // Set only after the nested read succeeds; a nested failure leaves the
                            // bit as it was.
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Field 5 (40 = 5 << 3); readBool treats any nonzero varint as true.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            isLost_ = input.readBool();
                            break;
                        }
                        // Field 6 (50) is the nested tournament. A second occurrence is merged
                        // into the first, so its top items are appended to those already read.
                        case 50: {
                            mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = tournament_.toBuilder();
                            }
                            // Uses TournamentProto.PARSER, so the nested parse runs
                            // TournamentProto's own stream constructor.
                            tournament_ = input.readMessage(mobi.sr.common.proto.compiled.Tournament.TournamentProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(tournament_);
                                tournament_ = subBuilder.buildPartial();
                            }
                            // Bit 0x20 is set only once the nested tournament was read without
                            // error.
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        // Field 7 (56) holds isRegistered and sets bit 0x40.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            isRegistered_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Hands this partial message to the exception so a Builder merge can keep what was
                // read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps other I/O failures so callers see only InvalidProtocolBufferException.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // No repeated fields here, so only the unknown fields need finishing, on success
                // and failure alike.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Filled by the outer static initializer from the second message type in the file
            // descriptor.
            return mobi.sr.common.proto.compiled.Tournament.internal_static_UserTournamentProto_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the camel-case names TournamentId through IsRegistered to this class's
            // accessors on first use.
            return mobi.sr.common.proto.compiled.Tournament.internal_static_UserTournamentProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.class, mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.Builder.class);
        }

        /**
         * Shared by the static parse methods and Builder.mergeFrom(CodedInputStream);
         * parsePartialFrom runs the stream constructor.
         */
        public static com.google.protobuf.Parser<UserTournamentProto> PARSER =
                new com.google.protobuf.AbstractParser<UserTournamentProto>() {
                    public UserTournamentProto parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        // Returns without a completeness check; none is needed since nothing here
                        // is required.
                        return new UserTournamentProto(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public com.google.protobuf.Parser<UserTournamentProto> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x01 tournamentId, 0x02 tryesLeft, 0x04 points, 0x08 enemy, 0x10 isLost,
         * 0x20 tournament, 0x40 isRegistered. The Builder uses the same layout because no repeated
         * field takes a bit.
         */
        private int bitField0_;
        // optional int64 tournamentId = 1;
        public static final int TOURNAMENTID_FIELD_NUMBER = 1;
        /**
         * Holds 0 when field 1 is absent.
         */
        private long tournamentId_;
        /**
         * <code>optional int64 tournamentId = 1;</code>
         */
        public boolean hasTournamentId() {
            // True when field 1 was read or set, even if its value is 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional int64 tournamentId = 1;</code>
         */
        public long getTournamentId() {
            return tournamentId_;
        }

        // optional int32 tryesLeft = 2;
        public static final int TRYESLEFT_FIELD_NUMBER = 2;
        /**
         * Holds 0 when field 2 is absent; the field name is used as it is spelled.
         */
        private int tryesLeft_;
        /**
         * <code>optional int32 tryesLeft = 2;</code>
         */
        public boolean hasTryesLeft() {
            // Tests bit 0x02.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional int32 tryesLeft = 2;</code>
         */
        public int getTryesLeft() {
            return tryesLeft_;
        }

        // optional int32 points = 3;
        public static final int POINTS_FIELD_NUMBER = 3;
        /**
         * Holds 0 when field 3 is absent.
         */
        private int points_;
        /**
         * <code>optional int32 points = 3;</code>
         */
        public boolean hasPoints() {
            // Tests bit 0x04, which tells an explicit 0 points apart from an absent field.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional int32 points = 3;</code>
         */
        public int getPoints() {
            return points_;
        }

        // optional .EnemyProto enemy = 4;
        public static final int ENEMY_FIELD_NUMBER = 4;
        /**
         * Not null in a finished message; when absent it is the enemy type's default instance.
         */
        private mobi.sr.common.proto.compiled.Enemy.EnemyProto enemy_;
        /**
         * <code>optional .EnemyProto enemy = 4;</code>
         */
        public boolean hasEnemy() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional .EnemyProto enemy = 4;</code>
         */
        public mobi.sr.common.proto.compiled.Enemy.EnemyProto getEnemy() {
            // Returns the default instance rather than null when enemy is absent, so reads need no
            // null check.
            return enemy_;
        }
        /**
         * <code>optional .EnemyProto enemy = 4;</code>
         */
        public mobi.sr.common.proto.compiled.Enemy.EnemyProtoOrBuilder getEnemyOrBuilder() {
            // A finished message holds no nested builder, so this returns the message itself.
            return enemy_;
        }

        // optional bool isLost = 5;
        public static final int ISLOST_FIELD_NUMBER = 5;
        /**
         * false when absent; hasIsLost() tells that apart from an explicit false.
         */
        private boolean isLost_;
        /**
         * <code>optional bool isLost = 5;</code>
         */
        public boolean hasIsLost() {
            // Tests bit 0x10.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional bool isLost = 5;</code>
         */
        public boolean getIsLost() {
            return isLost_;
        }

        // optional .TournamentProto tournament = 6;
        public static final int TOURNAMENT_FIELD_NUMBER = 6;
        /**
         * The default TournamentProto when absent, never null after construction.
         */
        private mobi.sr.common.proto.compiled.Tournament.TournamentProto tournament_;
        /**
         * <code>optional .TournamentProto tournament = 6;</code>
         */
        public boolean hasTournament() {
            // Tests bit 0x20, set by the parser on tag 50 or copied from the builder.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional .TournamentProto tournament = 6;</code>
         */
        public mobi.sr.common.proto.compiled.Tournament.TournamentProto getTournament() {
            // Returns the default TournamentProto when absent, whose getters all return defaults.
            return tournament_;
        }
        /**
         * <code>optional .TournamentProto tournament = 6;</code>
         */
        public mobi.sr.common.proto.compiled.Tournament.TournamentProtoOrBuilder getTournamentOrBuilder() {
            // Same object as getTournament, typed as the read interface.
            return tournament_;
        }

        // optional bool isRegistered = 7;
        public static final int ISREGISTERED_FIELD_NUMBER = 7;
        /**
         * false when absent; presence is tracked by bit 0x40.
         */
        private boolean isRegistered_;
        /**
         * <code>optional bool isRegistered = 7;</code>
         */
        public boolean hasIsRegistered() {
            // Tests bit 0x40, the highest presence bit in this message.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * <code>optional bool isRegistered = 7;</code>
         */
        public boolean getIsRegistered() {
            return isRegistered_;
        }

        /**
         * Defaults for the parse constructor and the default instance; bitField0_ stays 0, so
         * every field starts absent.
         */
        private void initFields() {
            tournamentId_ = 0L;
            tryesLeft_ = 0;
            points_ = 0;
            // Uses the enemy type's default instance, so that type must be initialized before this
            // class's default instance is made.
            enemy_ = mobi.sr.common.proto.compiled.Enemy.EnemyProto.getDefaultInstance();
            isLost_ = false;
            // Points at TournamentProto's default instance, which its own static block has already
            // made by the time this line runs.
            tournament_ = mobi.sr.common.proto.compiled.Tournament.TournamentProto.getDefaultInstance();
            isRegistered_ = false;
        }
        private byte memoizedIsInitialized = -1;
        /**
         * No required fields, so the result is always true once cached.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches sizes first, including those of the nested enemy and tournament,
            // so their length prefixes can be written from the cache.
            getSerializedSize();
            // Each field is written only if its presence bit is set, in field-number order.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, tournamentId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, tryesLeft_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, points_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // A nested message is written as tag 34, a length and then its own bytes.
                output.writeMessage(4, enemy_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // A bool is written as tag 40 followed by a single byte, 0 or 1.
                output.writeBool(5, isLost_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // The nested tournament goes out as tag 50, a length and its bytes, including its
                // own top items.
                output.writeMessage(6, tournament_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBool(7, isRegistered_);
            }
            // Unknown fields from parsing come last.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 until the first call; the message cannot change, so the value stays correct.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Must match writeTo branch for branch, or an enclosing message writes a wrong length
            // prefix.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // tournamentId = 1 adds 2 bytes: tag 8 and a one-byte varint.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, tournamentId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, tryesLeft_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, points_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Adds tag, length prefix and the nested enemy's own size, which this call also
                // caches.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, enemy_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // isLost adds 2 bytes whether it is true or false, as long as its bit is set.
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(5, isLost_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // For example, a nested tournament holding only id = 1 has size 2, so field 6 adds
                // 1 of tag + 1 of length + 2 = 4 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(6, tournament_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(7, isRegistered_);
            }
            // Unknown fields add their own serialized size.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            // Java serialization goes through the base class's writeReplace.
            return super.writeReplace();
        }

        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentProto parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses a whole ByteString as one message and throws on malformed data.
            return PARSER.parseFrom(data);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentProto parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentProto parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses a whole byte array as one message.
            return PARSER.parseFrom(data);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentProto parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentProto parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads the stream to its end as one message.
            return PARSER.parseFrom(input);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentProto parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentProto parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads one length-prefixed message; returns null if the stream is already at its end.
            return PARSER.parseDelimitedFrom(input);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentProto parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentProto parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            // Reads from an existing CodedInputStream up to tag 0 or the end of input.
            return PARSER.parseFrom(input);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentProto parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // CodedInputStream form with a registry, passed to the nested enemy and tournament
            // parsers.
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts a builder with everything absent.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype's present fields; nested messages are taken as they are, without a
         * copy.
         */
        public static Builder newBuilder(mobi.sr.common.proto.compiled.Tournament.UserTournamentProto prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Builder pre-filled from this message; editing it leaves this message as it was.
         */
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            // Builder nested in a parent builder; changes are reported to that parent.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code UserTournamentProto}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements mobi.sr.common.proto.compiled.Tournament.UserTournamentProtoOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                // Descriptor for this type, from the outer class's static field.
                return mobi.sr.common.proto.compiled.Tournament.internal_static_UserTournamentProto_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same accessor table as the message, used for reflective setters.
                return mobi.sr.common.proto.compiled.Tournament.internal_static_UserTournamentProto_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.class, mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.Builder.class);
            }

            // Construct using mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.newBuilder()
            private Builder() {
                // Creates nested field builders only when the library forces them.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                // Registers the parent so onChanged can notify it.
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When forced, enemy and tournament move into SingleFieldBuilders at once instead
                // of on the first request for a nested builder.
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getEnemyFieldBuilder();
                    getTournamentFieldBuilder();
                }
            }
            private static Builder create() {
                // Private factory used by newBuilder and clone.
                return new Builder();
            }

            public Builder clear() {
                // Resets unknown fields, then each field to its default, clearing its bit.
                super.clear();
                tournamentId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                tryesLeft_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                points_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                // A nested field is set back to its type's default instance, or its field builder
                // is cleared if one exists; the presence bit is cleared either way.
                if (enemyBuilder_ == null) {
                    enemy_ = mobi.sr.common.proto.compiled.Enemy.EnemyProto.getDefaultInstance();
                } else {
                    enemyBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                isLost_ = false;
                bitField0_ = (bitField0_ & ~0x00000010);
                // Same rule for the nested tournament: the default instance, or a cleared field
                // builder.
                if (tournamentBuilder_ == null) {
                    tournament_ = mobi.sr.common.proto.compiled.Tournament.TournamentProto.getDefaultInstance();
                } else {
                    tournamentBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                isRegistered_ = false;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public Builder clone() {
                // Copies through a partial build and a merge into a new builder.
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                // Descriptor required by the builder interface.
                return mobi.sr.common.proto.compiled.Tournament.internal_static_UserTournamentProto_descriptor;
            }

            public mobi.sr.common.proto.compiled.Tournament.UserTournamentProto getDefaultInstanceForType() {
                return mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.getDefaultInstance();
            }

            public mobi.sr.common.proto.compiled.Tournament.UserTournamentProto build() {
                // buildPartial plus a completeness check that always passes here.
                mobi.sr.common.proto.compiled.Tournament.UserTournamentProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public mobi.sr.common.proto.compiled.Tournament.UserTournamentProto buildPartial() {
                // Copies each field into the new message; the builder stays usable afterwards.
                mobi.sr.common.proto.compiled.Tournament.UserTournamentProto result = new mobi.sr.common.proto.compiled.Tournament.UserTournamentProto(this);
                // Presence bits map one to one here, because this type has no repeated field to
                // take a builder bit.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.tournamentId_ = tournamentId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.tryesLeft_ = tryesLeft_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.points_ = points_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                // For nested fields the message is taken from the field builder when one exists,
                // building it now. The value is copied whether or not the bit is set, which gives
                // the default instance when it is absent.
                if (enemyBuilder_ == null) {
                    result.enemy_ = enemy_;
                } else {
                    result.enemy_ = enemyBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.isLost_ = isLost_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                // Same handling for the nested tournament: the plain value or the field builder's
                // build().
                if (tournamentBuilder_ == null) {
                    result.tournament_ = tournament_;
                } else {
                    result.tournament_ = tournamentBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.isRegistered_ = isRegistered_;
                // Set after all fields are copied.
                result.bitField0_ = to_bitField0_;
                // Marks the builder clean for parent notification.
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                // An exact UserTournamentProto uses the typed merge; other types use the base
                // class's reflective merge.
                if (other instanceof mobi.sr.common.proto.compiled.Tournament.UserTournamentProto) {
                    return mergeFrom((mobi.sr.common.proto.compiled.Tournament.UserTournamentProto)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(mobi.sr.common.proto.compiled.Tournament.UserTournamentProto other) {
                // Merging the shared default instance is skipped by an identity check.
                if (other == mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.getDefaultInstance()) return this;
                // Present scalars in other overwrite this builder's values.
                if (other.hasTournamentId()) {
                    setTournamentId(other.getTournamentId());
                }
                if (other.hasTryesLeft()) {
                    setTryesLeft(other.getTryesLeft());
                }
                if (other.hasPoints()) {
                    setPoints(other.getPoints());
                }
                // enemy and tournament go through mergeEnemy and mergeTournament, so a present
                // nested message is merged field by field instead of replaced. For example, if
                // this builder's tournament has id = 4 and a name, and other's has only endTime,
                // the result keeps id and name and gains endTime.
                if (other.hasEnemy()) {
                    mergeEnemy(other.getEnemy());
                }
                if (other.hasIsLost()) {
                    setIsLost(other.getIsLost());
                }
                if (other.hasTournament()) {
                    mergeTournament(other.getTournament());
                }
                if (other.hasIsRegistered()) {
                    setIsRegistered(other.getIsRegistered());
                }
                // Other's unknown fields are merged in last.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                // No required fields, so any state can be built.
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                mobi.sr.common.proto.compiled.Tournament.UserTournamentProto parsedMessage = null;
                try {
                    // Parses a whole message, then merges it under the typed merge rules.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Keeps the partial result of a failed parse so the finally block can merge it
                    // before the exception moves on.
                    parsedMessage = (mobi.sr.common.proto.compiled.Tournament.UserTournamentProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Nothing is merged when no message at all came out of the parse.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Same bit layout as the message: 0x01 tournamentId up to 0x40 isRegistered.
             */
            private int bitField0_;

            // optional int64 tournamentId = 1;
            private long tournamentId_;
            /**
             * <code>optional int64 tournamentId = 1;</code>
             */
            public boolean hasTournamentId() {
                // Tests the builder's bit 0x01.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional int64 tournamentId = 1;</code>
             */
            public long getTournamentId() {
                // Returns 0 until a value is set or merged.
                return tournamentId_;
            }
            /**
             * <code>optional int64 tournamentId = 1;</code>
             */
            public Builder setTournamentId(long value) {
                // Marks field 1 present; an explicit 0 is then serialized.
                bitField0_ |= 0x00000001;
                tournamentId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int64 tournamentId = 1;</code>
             */
            public Builder clearTournamentId() {
                // Removes bit 0x01 and puts back 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                tournamentId_ = 0L;
                onChanged();
                return this;
            }

            // optional int32 tryesLeft = 2;
            private int tryesLeft_;
            /**
             * <code>optional int32 tryesLeft = 2;</code>
             */
            public boolean hasTryesLeft() {
                // Tests bit 0x02 for tryesLeft.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional int32 tryesLeft = 2;</code>
             */
            public int getTryesLeft() {
                // Returns 0 until a value is set.
                return tryesLeft_;
            }
            /**
             * <code>optional int32 tryesLeft = 2;</code>
             */
            public Builder setTryesLeft(int value) {
                // Any int is accepted; there is no range check.
                bitField0_ |= 0x00000002;
                tryesLeft_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 tryesLeft = 2;</code>
             */
            public Builder clearTryesLeft() {
                // Removes bit 0x02 and puts back 0.
                bitField0_ = (bitField0_ & ~0x00000002);
                tryesLeft_ = 0;
                onChanged();
                return this;
            }

            // optional int32 points = 3;
            private int points_;
            /**
             * <code>optional int32 points = 3;</code>
             */
            public boolean hasPoints() {
                // Tests bit 0x04 for points.
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional int32 points = 3;</code>
             */
            public int getPoints() {
                // Returns 0 until a value is set.
                return points_;
            }
            /**
             * <code>optional int32 points = 3;</code>
             */
            public Builder setPoints(int value) {
                // Marks points present and stores the value.
                bitField0_ |= 0x00000004;
                points_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 points = 3;</code>
             */
            public Builder clearPoints() {
                // Removes bit 0x04 and puts back 0.
                bitField0_ = (bitField0_ & ~0x00000004);
                points_ = 0;
                onChanged();
                return this;
            }

            // optional .EnemyProto enemy = 4;
            private mobi.sr.common.proto.compiled.Enemy.EnemyProto enemy_ = mobi.sr.common.proto.compiled.Enemy.EnemyProto.getDefaultInstance();
            /**
             * Null until getEnemyBuilder is called or field builders are forced. Once set, it
             * holds the value and enemy_ is null.
             */
            private com.google.protobuf.SingleFieldBuilder<
                    mobi.sr.common.proto.compiled.Enemy.EnemyProto, mobi.sr.common.proto.compiled.Enemy.EnemyProto.Builder, mobi.sr.common.proto.compiled.Enemy.EnemyProtoOrBuilder> enemyBuilder_;
            /**
             * <code>optional .EnemyProto enemy = 4;</code>
             */
            public boolean hasEnemy() {
                // Tests bit 0x08. getEnemyBuilder sets it too, even if the caller then changes
                // nothing.
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional .EnemyProto enemy = 4;</code>
             */
            public mobi.sr.common.proto.compiled.Enemy.EnemyProto getEnemy() {
                // Reads from whichever store is live; with a field builder this builds the current
                // value.
                if (enemyBuilder_ == null) {
                    return enemy_;
                } else {
                    return enemyBuilder_.getMessage();
                }
            }
            /**
             * <code>optional .EnemyProto enemy = 4;</code>
             */
            public Builder setEnemy(mobi.sr.common.proto.compiled.Enemy.EnemyProto value) {
                // Replaces the whole nested message; null is rejected on the plain path. The bit
                // is set after either branch.
                if (enemyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    enemy_ = value;
                    onChanged();
                } else {
                    enemyBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * <code>optional .EnemyProto enemy = 4;</code>
             */
            public Builder setEnemy(
                    mobi.sr.common.proto.compiled.Enemy.EnemyProto.Builder builderForValue) {
                // Builds the given builder now, so its later edits are not seen here.
                if (enemyBuilder_ == null) {
                    enemy_ = builderForValue.build();
                    onChanged();
                } else {
                    enemyBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * <code>optional .EnemyProto enemy = 4;</code>
             */
            public Builder mergeEnemy(mobi.sr.common.proto.compiled.Enemy.EnemyProto value) {
                // Merges only when a non-default value is already present; otherwise it takes
                // value as it is. The test is identity with the default instance, so an equal but
                // distinct empty message is still merged into.
                if (enemyBuilder_ == null) {
                    // Both conditions are needed: an absent field may still hold a value left over
                    // from before, and the default instance is never merged into.
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            enemy_ != mobi.sr.common.proto.compiled.Enemy.EnemyProto.getDefaultInstance()) {
                        // Merges by building a copy of the current value with value applied on
                        // top, leaving both inputs unchanged.
                        enemy_ =
                                mobi.sr.common.proto.compiled.Enemy.EnemyProto.newBuilder(enemy_).mergeFrom(value).buildPartial();
                    } else {
                        enemy_ = value;
                    }
                    onChanged();
                } else {
                    enemyBuilder_.mergeFrom(value);
                }
                // After a merge the field is always present.
                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * <code>optional .EnemyProto enemy = 4;</code>
             */
            public Builder clearEnemy() {
                // Puts back the default instance, or clears the field builder, and then clears bit
                // 0x08.
                if (enemyBuilder_ == null) {
                    enemy_ = mobi.sr.common.proto.compiled.Enemy.EnemyProto.getDefaultInstance();
                    onChanged();
                } else {
                    enemyBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }
            /**
             * <code>optional .EnemyProto enemy = 4;</code>
             */
            public mobi.sr.common.proto.compiled.Enemy.EnemyProto.Builder getEnemyBuilder() {
                // Marks enemy present before handing out the builder, so hasEnemy() is true and an
                // empty enemy is written even if the caller changes nothing.
                bitField0_ |= 0x00000008;
                onChanged();
                // The returned builder edits the value in place; the next buildPartial picks up
                // its changes.
                return getEnemyFieldBuilder().getBuilder();
            }
            /**
             * <code>optional .EnemyProto enemy = 4;</code>
             */
            public mobi.sr.common.proto.compiled.Enemy.EnemyProtoOrBuilder getEnemyOrBuilder() {
                // Returns the nested builder's view when a field builder exists, otherwise the
                // stored message.
                if (enemyBuilder_ != null) {
                    return enemyBuilder_.getMessageOrBuilder();
                } else {
                    return enemy_;
                }
            }
            /**
             * <code>optional .EnemyProto enemy = 4;</code>
             */
            private com.google.protobuf.SingleFieldBuilder<
                    mobi.sr.common.proto.compiled.Enemy.EnemyProto, mobi.sr.common.proto.compiled.Enemy.EnemyProto.Builder, mobi.sr.common.proto.compiled.Enemy.EnemyProtoOrBuilder>
            getEnemyFieldBuilder() {
                // Hands the current value to a new SingleFieldBuilder with the parent hook and
                // clean state, then sets enemy_ to null so only the field builder holds it.
                if (enemyBuilder_ == null) {
                    enemyBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                            mobi.sr.common.proto.compiled.Enemy.EnemyProto, mobi.sr.common.proto.compiled.Enemy.EnemyProto.Builder, mobi.sr.common.proto.compiled.Enemy.EnemyProtoOrBuilder>(
                            enemy_,
                            getParentForChildren(),
                            isClean());
                    // From here on every enemy accessor takes the field-builder branch.
                    enemy_ = null;
                }
                return enemyBuilder_;
            }

            // optional bool isLost = 5;
            private boolean isLost_;
            /**
             * <code>optional bool isLost = 5;</code>
             */
            public boolean hasIsLost() {
                // Tests bit 0x10 for isLost.
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional bool isLost = 5;</code>
             */
            public boolean getIsLost() {
                // Returns false until a value is set.
                return isLost_;
            }
            /**
             * <code>optional bool isLost = 5;</code>
             */
            public Builder setIsLost(boolean value) {
                // Marks isLost present; an explicit false is then serialized.
                bitField0_ |= 0x00000010;
                isLost_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool isLost = 5;</code>
             */
            public Builder clearIsLost() {
                // Removes bit 0x10 and puts back false.
                bitField0_ = (bitField0_ & ~0x00000010);
                isLost_ = false;
                onChanged();
                return this;
            }

            // optional .TournamentProto tournament = 6;
            private mobi.sr.common.proto.compiled.Tournament.TournamentProto tournament_ = mobi.sr.common.proto.compiled.Tournament.TournamentProto.getDefaultInstance();
            /**
             * Null until getTournamentBuilder is called or field builders are forced; afterwards
             * it owns the nested tournament.
             */
            private com.google.protobuf.SingleFieldBuilder<
                    mobi.sr.common.proto.compiled.Tournament.TournamentProto, mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder, mobi.sr.common.proto.compiled.Tournament.TournamentProtoOrBuilder> tournamentBuilder_;
            /**
             * <code>optional .TournamentProto tournament = 6;</code>
             */
            public boolean hasTournament() {
                // Tests bit 0x20, which getTournamentBuilder also sets.
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * <code>optional .TournamentProto tournament = 6;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.TournamentProto getTournament() {
                // With a field builder, the current nested tournament is built on demand.
                if (tournamentBuilder_ == null) {
                    return tournament_;
                } else {
                    return tournamentBuilder_.getMessage();
                }
            }
            /**
             * <code>optional .TournamentProto tournament = 6;</code>
             */
            public Builder setTournament(mobi.sr.common.proto.compiled.Tournament.TournamentProto value) {
                // Replaces the nested tournament, top list included; null is rejected on the plain
                // path.
                if (tournamentBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    tournament_ = value;
                    onChanged();
                } else {
                    tournamentBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }
            /**
             * <code>optional .TournamentProto tournament = 6;</code>
             */
            public Builder setTournament(
                    mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder builderForValue) {
                // Builds the given builder immediately, so the stored tournament does not follow
                // its later edits.
                if (tournamentBuilder_ == null) {
                    tournament_ = builderForValue.build();
                    onChanged();
                } else {
                    tournamentBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000020;
                return this;
            }
            /**
             * <code>optional .TournamentProto tournament = 6;</code>
             */
            public Builder mergeTournament(mobi.sr.common.proto.compiled.Tournament.TournamentProto value) {
                // Merges into a present non-default tournament, appending top items and
                // overwriting present scalars; otherwise value is stored as it is.
                if (tournamentBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020) &&
                            tournament_ != mobi.sr.common.proto.compiled.Tournament.TournamentProto.getDefaultInstance()) {
                        // Merges through a fresh builder made from the current value, so neither
                        // the old value nor value itself changes.
                        tournament_ =
                                mobi.sr.common.proto.compiled.Tournament.TournamentProto.newBuilder(tournament_).mergeFrom(value).buildPartial();
                    } else {
                        tournament_ = value;
                    }
                    onChanged();
                } else {
                    tournamentBuilder_.mergeFrom(value);
                }
                // The tournament is present after any merge, even one with an empty value.
                bitField0_ |= 0x00000020;
                return this;
            }
            /**
             * <code>optional .TournamentProto tournament = 6;</code>
             */
            public Builder clearTournament() {
                // Puts back TournamentProto's default instance, or clears the field builder, then
                // clears bit 0x20.
                if (tournamentBuilder_ == null) {
                    tournament_ = mobi.sr.common.proto.compiled.Tournament.TournamentProto.getDefaultInstance();
                    onChanged();
                } else {
                    tournamentBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }
            /**
             * <code>optional .TournamentProto tournament = 6;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder getTournamentBuilder() {
                // Sets the bit before returning, so asking for the builder alone makes tournament
                // present.
                bitField0_ |= 0x00000020;
                onChanged();
                // Creates the field builder if needed; the returned builder's edits show up in the
                // next build.
                return getTournamentFieldBuilder().getBuilder();
            }
            /**
             * <code>optional .TournamentProto tournament = 6;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.TournamentProtoOrBuilder getTournamentOrBuilder() {
                // Gives the live nested builder's view when one exists, otherwise the stored
                // tournament.
                if (tournamentBuilder_ != null) {
                    return tournamentBuilder_.getMessageOrBuilder();
                } else {
                    return tournament_;
                }
            }
            /**
             * <code>optional .TournamentProto tournament = 6;</code>
             */
            private com.google.protobuf.SingleFieldBuilder<
                    mobi.sr.common.proto.compiled.Tournament.TournamentProto, mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder, mobi.sr.common.proto.compiled.Tournament.TournamentProtoOrBuilder>
            getTournamentFieldBuilder() {
                // Moves tournament_ into a new SingleFieldBuilder tied to this builder's parent
                // hook.
                if (tournamentBuilder_ == null) {
                    tournamentBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                                    mobi.sr.common.proto.compiled.Tournament.TournamentProto, mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder, mobi.sr.common.proto.compiled.Tournament.TournamentProtoOrBuilder>(
                            tournament_,
                            getParentForChildren(),
                            isClean());
                    // Set to null so every later access goes through the field builder.
                    tournament_ = null;
                }
                return tournamentBuilder_;
            }

            // optional bool isRegistered = 7;
            private boolean isRegistered_;
            /**
             * <code>optional bool isRegistered = 7;</code>
             */
            public boolean hasIsRegistered() {
                // Tests bit 0x40 for isRegistered.
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            /**
             * <code>optional bool isRegistered = 7;</code>
             */
            public boolean getIsRegistered() {
                // Returns false until a value is set.
                return isRegistered_;
            }
            /**
             * <code>optional bool isRegistered = 7;</code>
             */
            public Builder setIsRegistered(boolean value) {
                // Marks isRegistered present and stores the value.
                bitField0_ |= 0x00000040;
                isRegistered_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool isRegistered = 7;</code>
             */
            public Builder clearIsRegistered() {
                // Removes bit 0x40 and puts back false.
                bitField0_ = (bitField0_ & ~0x00000040);
                isRegistered_ = false;
                onChanged();
                return this;
            }
        }

        static {
            // Makes the default instance and fills its defaults before class initialization
            // finishes.
            defaultInstance = new UserTournamentProto(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read view of a message that holds only two repeated lists: UserTournamentProto entries and
     * TournamentProto entries. Neither has a presence bit, so an empty list and an absent field
     * look the same.
     */
    public interface UserTournamentsProtoOrBuilder extends com.google.protobuf.MessageOrBuilder {

        // repeated .UserTournamentProto activeTournaments = 1;
        /**
         * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
         */
        java.util.List<mobi.sr.common.proto.compiled.Tournament.UserTournamentProto>
        getActiveTournamentsList();
        /**
         * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
         */
        mobi.sr.common.proto.compiled.Tournament.UserTournamentProto getActiveTournaments(int index);
        /**
         * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
         */
        int getActiveTournamentsCount();
        /**
         * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
         */
        java.util.List<? extends mobi.sr.common.proto.compiled.Tournament.UserTournamentProtoOrBuilder>
        getActiveTournamentsOrBuilderList();
        /**
         * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
         */
        mobi.sr.common.proto.compiled.Tournament.UserTournamentProtoOrBuilder getActiveTournamentsOrBuilder(
                int index);

        // repeated .TournamentProto finishedTournaments = 2;
        /**
         * <code>repeated .TournamentProto finishedTournaments = 2;</code>
         */
        java.util.List<mobi.sr.common.proto.compiled.Tournament.TournamentProto>
        getFinishedTournamentsList();
        /**
         * <code>repeated .TournamentProto finishedTournaments = 2;</code>
         */
        mobi.sr.common.proto.compiled.Tournament.TournamentProto getFinishedTournaments(int index);
        /**
         * <code>repeated .TournamentProto finishedTournaments = 2;</code>
         */
        int getFinishedTournamentsCount();
        /**
         * <code>repeated .TournamentProto finishedTournaments = 2;</code>
         */
        java.util.List<? extends mobi.sr.common.proto.compiled.Tournament.TournamentProtoOrBuilder>
        getFinishedTournamentsOrBuilderList();
        /**
         * <code>repeated .TournamentProto finishedTournaments = 2;</code>
         */
        mobi.sr.common.proto.compiled.Tournament.TournamentProtoOrBuilder getFinishedTournamentsOrBuilder(
                int index);
    }
    /**
     * Protobuf type {@code UserTournamentsProto}
     */
    public static final class UserTournamentsProto extends
            com.google.protobuf.GeneratedMessage
            implements UserTournamentsProtoOrBuilder {
        // Use UserTournamentsProto.newBuilder() to construct.
        private UserTournamentsProto(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            // Used only by Builder.buildPartial, which then sets both lists directly.
            super(builder);
            // Keeps unknown fields collected in the builder.
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Only for the default instance, whose lists are set by initFields in the static block.
         */
        private UserTournamentsProto(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared instance with both lists empty, checked by identity in Builder.mergeFrom.
         */
        private static final UserTournamentsProto defaultInstance;
        public static UserTournamentsProto getDefaultInstance() {
            return defaultInstance;
        }

        public UserTournamentsProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unrecognised tags kept from parsing.
         */
        private final com.google.protobuf.UnknownFieldSet unknownFields;
        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parses one message; each field-1 or field-2 record adds one entry to its list.
         */
        private UserTournamentsProto(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // Local list flags: 0x01 means activeTournaments_ is a fresh ArrayList, 0x02 the same
            // for finishedTournaments_.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Tag 10 is field 1 (1 << 3 | 2) and tag 18 is field 2 (2 << 3 | 2), both
                    // length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 ends the loop.
                        case 0:
                            done = true;
                            break;
                        // Other tags are stored as unknown fields.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1: the first entry replaces the shared empty list with an
                        // ArrayList, and each entry is parsed by UserTournamentProto's parser.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                activeTournaments_ = new java.util.ArrayList<mobi.sr.common.proto.compiled.Tournament.UserTournamentProto>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            activeTournaments_.add(input.readMessage(mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.PARSER, extensionRegistry));
                            break;
                        }
                        // Field 2: same pattern for finished entries, parsed as TournamentProto.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                finishedTournaments_ = new java.util.ArrayList<mobi.sr.common.proto.compiled.Tournament.TournamentProto>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            finishedTournaments_.add(input.readMessage(mobi.sr.common.proto.compiled.Tournament.TournamentProto.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Passes this partial message along with the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps other I/O failures as protobuf exceptions.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Both lists are wrapped read-only on success and on failure; a list that got no
                // entry stays the shared empty list.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    activeTournaments_ = java.util.Collections.unmodifiableList(activeTournaments_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    finishedTournaments_ = java.util.Collections.unmodifiableList(finishedTournaments_);
                }
                // Sets the final unknown field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Filled from the third message type in the file descriptor.
            return mobi.sr.common.proto.compiled.Tournament.internal_static_UserTournamentsProto_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds ActiveTournaments and FinishedTournaments to this class's accessors on first
            // use.
            return mobi.sr.common.proto.compiled.Tournament.internal_static_UserTournamentsProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.class, mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.Builder.class);
        }

        /**
         * Shared parser used by the static parse methods and the Builder's stream merge.
         */
        public static com.google.protobuf.Parser<UserTournamentsProto> PARSER =
                new com.google.protobuf.AbstractParser<UserTournamentsProto>() {
                    public UserTournamentsProto parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        // Runs the stream constructor, which may throw with a partial message
                        // attached.
                        return new UserTournamentsProto(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public com.google.protobuf.Parser<UserTournamentsProto> getParserForType() {
            return PARSER;
        }

        // repeated .UserTournamentProto activeTournaments = 1;
        public static final int ACTIVETOURNAMENTS_FIELD_NUMBER = 1;
        /**
         * Read-only after construction; the getters return it directly.
         */
        private java.util.List<mobi.sr.common.proto.compiled.Tournament.UserTournamentProto> activeTournaments_;
        /**
         * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
         */
        public java.util.List<mobi.sr.common.proto.compiled.Tournament.UserTournamentProto> getActiveTournamentsList() {
            // Returns the internal read-only list without copying.
            return activeTournaments_;
        }
        /**
         * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
         */
        public java.util.List<? extends mobi.sr.common.proto.compiled.Tournament.UserTournamentProtoOrBuilder>
        getActiveTournamentsOrBuilderList() {
            // Same list typed as the read interface.
            return activeTournaments_;
        }
        /**
         * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
         */
        public int getActiveTournamentsCount() {
            // 0 when no field-1 record was read and none was added.
            return activeTournaments_.size();
        }
        /**
         * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
         */
        public mobi.sr.common.proto.compiled.Tournament.UserTournamentProto getActiveTournaments(int index) {
            // Index from 0 to the count minus 1, or List.get throws.
            return activeTournaments_.get(index);
        }
        /**
         * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
         */
        public mobi.sr.common.proto.compiled.Tournament.UserTournamentProtoOrBuilder getActiveTournamentsOrBuilder(
                int index) {
            return activeTournaments_.get(index);
        }

        // repeated .TournamentProto finishedTournaments = 2;
        public static final int FINISHEDTOURNAMENTS_FIELD_NUMBER = 2;
        /**
         * Read-only after construction, like activeTournaments_.
         */
        private java.util.List<mobi.sr.common.proto.compiled.Tournament.TournamentProto> finishedTournaments_;
        /**
         * <code>repeated .TournamentProto finishedTournaments = 2;</code>
         */
        public java.util.List<mobi.sr.common.proto.compiled.Tournament.TournamentProto> getFinishedTournamentsList() {
            // Returns the internal list; attempts to change it throw.
            return finishedTournaments_;
        }
        /**
         * <code>repeated .TournamentProto finishedTournaments = 2;</code>
         */
        public java.util.List<? extends mobi.sr.common.proto.compiled.Tournament.TournamentProtoOrBuilder>
        getFinishedTournamentsOrBuilderList() {
            return finishedTournaments_;
        }
        /**
         * <code>repeated .TournamentProto finishedTournaments = 2;</code>
         */
        public int getFinishedTournamentsCount() {
            // Number of field-2 entries.
            return finishedTournaments_.size();
        }
        /**
         * <code>repeated .TournamentProto finishedTournaments = 2;</code>
         */
        public mobi.sr.common.proto.compiled.Tournament.TournamentProto getFinishedTournaments(int index) {
            // Indexed read; out-of-range indexes throw.
            return finishedTournaments_.get(index);
        }
        /**
         * <code>repeated .TournamentProto finishedTournaments = 2;</code>
         */
        public mobi.sr.common.proto.compiled.Tournament.TournamentProtoOrBuilder getFinishedTournamentsOrBuilder(
                int index) {
            return finishedTournaments_.get(index);
        }

        /**
         * Both lists start as the shared empty list; there are no bits to reset.
         */
        private void initFields() {
            activeTournaments_ = java.util.Collections.emptyList();
            finishedTournaments_ = java.util.Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        /**
         * No required fields, so always true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Caches sizes so nested length prefixes come from the cache.
            getSerializedSize();
            // Every active entry is written before every finished one, each as its own record;
            // order within a list is kept.
            for (int i = 0; i < activeTournaments_.size(); i++) {
                output.writeMessage(1, activeTournaments_.get(i));
            }
            for (int i = 0; i < finishedTournaments_.size(); i++) {
                output.writeMessage(2, finishedTournaments_.get(i));
            }
            // Unknown fields are written last.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 until computed; valid for the life of the message.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // For example, two active entries of 10 bytes each add 2 × (1 tag + 1 length + 10) =
            // 24 bytes.
            for (int i = 0; i < activeTournaments_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, activeTournaments_.get(i));
            }
            // Finished entries are counted the same way, with tag 18.
            for (int i = 0; i < finishedTournaments_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, finishedTournaments_.get(i));
            }
            // Adds unknown fields and caches the total.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            // Java serialization goes through the base class's writeReplace.
            return super.writeReplace();
        }

        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses a whole ByteString as one message.
            return PARSER.parseFrom(data);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses a whole byte array as one message.
            return PARSER.parseFrom(data);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads the stream to its end as one message.
            return PARSER.parseFrom(input);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads one length-prefixed message, or returns null at the end of the stream.
            return PARSER.parseDelimitedFrom(input);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            // Reads from an existing CodedInputStream up to tag 0 or the end.
            return PARSER.parseFrom(input);
        }
        public static mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty builder with both lists empty.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto prototype) {
            // Shares the prototype's lists until the builder first changes one.
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Builder seeded from this message.
         */
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            // Builder tied to a parent for change notices.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code UserTournamentsProto}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements mobi.sr.common.proto.compiled.Tournament.UserTournamentsProtoOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                // Descriptor for this type from the outer static state.
                return mobi.sr.common.proto.compiled.Tournament.internal_static_UserTournamentsProto_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Accessor table for reflective list access.
                return mobi.sr.common.proto.compiled.Tournament.internal_static_UserTournamentsProto_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.class, mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.Builder.class);
            }

            // Construct using mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.newBuilder()
            private Builder() {
                // No field builders unless forced.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                // Stores the parent for change notices.
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When forced, both lists move into RepeatedFieldBuilders at once.
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getActiveTournamentsFieldBuilder();
                    getFinishedTournamentsFieldBuilder();
                }
            }
            private static Builder create() {
                // Private factory used by newBuilder and clone.
                return new Builder();
            }

            public Builder clear() {
                // There are no scalar fields; bits 0x01 and 0x02 here only track whether each list
                // is a private mutable copy.
                super.clear();
                if (activeTournamentsBuilder_ == null) {
                    activeTournaments_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    activeTournamentsBuilder_.clear();
                }
                // The finished list is reset the same way, or its field builder is cleared.
                if (finishedTournamentsBuilder_ == null) {
                    finishedTournaments_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    finishedTournamentsBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                // Copies through a partial build; the new builder shares read-only lists with this
                // one.
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                // Descriptor required by the builder interface.
                return mobi.sr.common.proto.compiled.Tournament.internal_static_UserTournamentsProto_descriptor;
            }

            public mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto getDefaultInstanceForType() {
                // The empty message this builder starts from.
                return mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.getDefaultInstance();
            }

            public mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto build() {
                // buildPartial plus a check that always passes.
                mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto buildPartial() {
                // This message has no presence bits, so only the two lists are handed over.
                mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto result = new mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto(this);
                int from_bitField0_ = bitField0_;
                // The active list is wrapped read-only and its flag cleared, so a later edit here
                // copies it instead of changing the result's list.
                if (activeTournamentsBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        activeTournaments_ = java.util.Collections.unmodifiableList(activeTournaments_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.activeTournaments_ = activeTournaments_;
                } else {
                    // With a field builder, the list comes from its build().
                    result.activeTournaments_ = activeTournamentsBuilder_.build();
                }
                // Same handover for the finished list, using flag 0x02.
                if (finishedTournamentsBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        finishedTournaments_ = java.util.Collections.unmodifiableList(finishedTournaments_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.finishedTournaments_ = finishedTournaments_;
                } else {
                    result.finishedTournaments_ = finishedTournamentsBuilder_.build();
                }
                // Marks the builder clean.
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                // An exact match uses the typed merge; other types use the reflective merge.
                if (other instanceof mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto) {
                    return mergeFrom((mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto other) {
                // The default instance is skipped by identity.
                if (other == mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto.getDefaultInstance()) return this;
                // Each list is appended to on its own; an empty list in other leaves this one
                // alone.
                if (activeTournamentsBuilder_ == null) {
                    if (!other.activeTournaments_.isEmpty()) {
                        // An empty local list takes other's list directly, and clearing flag 0x01
                        // makes the next edit copy it.
                        if (activeTournaments_.isEmpty()) {
                            activeTournaments_ = other.activeTournaments_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // A non-empty local list is made private and other's entries are
                            // appended after its own.
                            ensureActiveTournamentsIsMutable();
                            activeTournaments_.addAll(other.activeTournaments_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.activeTournaments_.isEmpty()) {
                        // An empty field builder is discarded in favour of other's list, and a new
                        // one is created only if field builders are forced.
                        if (activeTournamentsBuilder_.isEmpty()) {
                            activeTournamentsBuilder_.dispose();
                            activeTournamentsBuilder_ = null;
                            activeTournaments_ = other.activeTournaments_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            activeTournamentsBuilder_ =
                                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                            getActiveTournamentsFieldBuilder() : null;
                        } else {
                            // Otherwise other's entries are appended to the field builder.
                            activeTournamentsBuilder_.addAllMessages(other.activeTournaments_);
                        }
                    }
                }
                // Same rules for finished entries with flag 0x02.
                if (finishedTournamentsBuilder_ == null) {
                    if (!other.finishedTournaments_.isEmpty()) {
                        if (finishedTournaments_.isEmpty()) {
                            finishedTournaments_ = other.finishedTournaments_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureFinishedTournamentsIsMutable();
                            finishedTournaments_.addAll(other.finishedTournaments_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.finishedTournaments_.isEmpty()) {
                        if (finishedTournamentsBuilder_.isEmpty()) {
                            finishedTournamentsBuilder_.dispose();
                            finishedTournamentsBuilder_ = null;
                            finishedTournaments_ = other.finishedTournaments_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            finishedTournamentsBuilder_ =
                                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                            getFinishedTournamentsFieldBuilder() : null;
                        } else {
                            finishedTournamentsBuilder_.addAllMessages(other.finishedTournaments_);
                        }
                    }
                }
                // Other's unknown fields are merged last.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                // No required fields.
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto parsedMessage = null;
                try {
                    // Parses a full message and then appends its lists to this builder's lists.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On error the partial message is still merged in the finally block.
                    parsedMessage = (mobi.sr.common.proto.compiled.Tournament.UserTournamentsProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x01: activeTournaments_ is a private ArrayList. Bit 0x02: the same for
             * finishedTournaments_.
             */
            private int bitField0_;

            // repeated .UserTournamentProto activeTournaments = 1;
            private java.util.List<mobi.sr.common.proto.compiled.Tournament.UserTournamentProto> activeTournaments_ =
                    java.util.Collections.emptyList();
            /**
             * Copies the list into a new ArrayList before the first change whenever it may be
             * shared.
             */
            private void ensureActiveTournamentsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    activeTournaments_ = new java.util.ArrayList<mobi.sr.common.proto.compiled.Tournament.UserTournamentProto>(activeTournaments_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null until nested builders are needed; afterwards it owns the active entries and
             * activeTournaments_ is null.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    mobi.sr.common.proto.compiled.Tournament.UserTournamentProto, mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.Builder, mobi.sr.common.proto.compiled.Tournament.UserTournamentProtoOrBuilder> activeTournamentsBuilder_;

            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public java.util.List<mobi.sr.common.proto.compiled.Tournament.UserTournamentProto> getActiveTournamentsList() {
                // Read-only view of whichever store is live.
                if (activeTournamentsBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(activeTournaments_);
                } else {
                    return activeTournamentsBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public int getActiveTournamentsCount() {
                // Count from the live store.
                if (activeTournamentsBuilder_ == null) {
                    return activeTournaments_.size();
                } else {
                    return activeTournamentsBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.UserTournamentProto getActiveTournaments(int index) {
                // Indexed read from the live store.
                if (activeTournamentsBuilder_ == null) {
                    return activeTournaments_.get(index);
                } else {
                    return activeTournamentsBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public Builder setActiveTournaments(
                    int index, mobi.sr.common.proto.compiled.Tournament.UserTournamentProto value) {
                // Replaces an existing entry; null is rejected before anything is copied.
                if (activeTournamentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureActiveTournamentsIsMutable();
                    activeTournaments_.set(index, value);
                    onChanged();
                } else {
                    activeTournamentsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public Builder setActiveTournaments(
                    int index, mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.Builder builderForValue) {
                // Builds the given builder now and stores the result at index.
                if (activeTournamentsBuilder_ == null) {
                    ensureActiveTournamentsIsMutable();
                    activeTournaments_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    activeTournamentsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public Builder addActiveTournaments(mobi.sr.common.proto.compiled.Tournament.UserTournamentProto value) {
                // Appends one entry after making the list private.
                if (activeTournamentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureActiveTournamentsIsMutable();
                    activeTournaments_.add(value);
                    onChanged();
                } else {
                    activeTournamentsBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public Builder addActiveTournaments(
                    int index, mobi.sr.common.proto.compiled.Tournament.UserTournamentProto value) {
                // Inserts at index; equal to the count appends.
                if (activeTournamentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureActiveTournamentsIsMutable();
                    activeTournaments_.add(index, value);
                    onChanged();
                } else {
                    activeTournamentsBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public Builder addActiveTournaments(
                    mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.Builder builderForValue) {
                // Builds and appends.
                if (activeTournamentsBuilder_ == null) {
                    ensureActiveTournamentsIsMutable();
                    activeTournaments_.add(builderForValue.build());
                    onChanged();
                } else {
                    activeTournamentsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public Builder addActiveTournaments(
                    int index, mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.Builder builderForValue) {
                // Builds and inserts at index.
                if (activeTournamentsBuilder_ == null) {
                    ensureActiveTournamentsIsMutable();
                    activeTournaments_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    activeTournamentsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public Builder addAllActiveTournaments(
                    java.lang.Iterable<? extends mobi.sr.common.proto.compiled.Tournament.UserTournamentProto> values) {
                // Makes the list private, then the base class's addAll copies the values in.
                if (activeTournamentsBuilder_ == null) {
                    ensureActiveTournamentsIsMutable();
                    super.addAll(values, activeTournaments_);
                    onChanged();
                } else {
                    activeTournamentsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public Builder clearActiveTournaments() {
                // Back to the shared empty list with flag 0x01 cleared.
                if (activeTournamentsBuilder_ == null) {
                    activeTournaments_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    activeTournamentsBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public Builder removeActiveTournaments(int index) {
                // Removes one entry, copying the list first if it is shared.
                if (activeTournamentsBuilder_ == null) {
                    ensureActiveTournamentsIsMutable();
                    activeTournaments_.remove(index);
                    onChanged();
                } else {
                    activeTournamentsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.Builder getActiveTournamentsBuilder(
                    int index) {
                // Forces the field builder and returns the editable builder for one entry.
                return getActiveTournamentsFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.UserTournamentProtoOrBuilder getActiveTournamentsOrBuilder(
                    int index) {
                // Message or live nested builder for the entry at index.
                if (activeTournamentsBuilder_ == null) {
                    return activeTournaments_.get(index);  } else {
                    return activeTournamentsBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public java.util.List<? extends mobi.sr.common.proto.compiled.Tournament.UserTournamentProtoOrBuilder>
            getActiveTournamentsOrBuilderList() {
                // Read-only list matching getActiveTournamentsOrBuilder.
                if (activeTournamentsBuilder_ != null) {
                    return activeTournamentsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(activeTournaments_);
                }
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.Builder addActiveTournamentsBuilder() {
                // Appends a new default entry and returns its builder.
                return getActiveTournamentsFieldBuilder().addBuilder(
                        mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.getDefaultInstance());
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.Builder addActiveTournamentsBuilder(
                    int index) {
                // Inserts a new default entry at index and returns its builder.
                return getActiveTournamentsFieldBuilder().addBuilder(
                        index, mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.getDefaultInstance());
            }
            /**
             * <code>repeated .UserTournamentProto activeTournaments = 1;</code>
             */
            public java.util.List<mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.Builder>
            getActiveTournamentsBuilderList() {
                // Builders for all entries, created on demand.
                return getActiveTournamentsFieldBuilder().getBuilderList();
            }
            private com.google.protobuf.RepeatedFieldBuilder<
                    mobi.sr.common.proto.compiled.Tournament.UserTournamentProto, mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.Builder, mobi.sr.common.proto.compiled.Tournament.UserTournamentProtoOrBuilder>
            getActiveTournamentsFieldBuilder() {
                // Moves the list into a RepeatedFieldBuilder, passing flag 0x01 so it knows
                // whether the list is already private.
                if (activeTournamentsBuilder_ == null) {
                    activeTournamentsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            mobi.sr.common.proto.compiled.Tournament.UserTournamentProto, mobi.sr.common.proto.compiled.Tournament.UserTournamentProto.Builder, mobi.sr.common.proto.compiled.Tournament.UserTournamentProtoOrBuilder>(
                            activeTournaments_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    // Set to null so the stale list cannot be read again.
                    activeTournaments_ = null;
                }
                return activeTournamentsBuilder_;
            }

            // repeated .TournamentProto finishedTournaments = 2;
            private java.util.List<mobi.sr.common.proto.compiled.Tournament.TournamentProto> finishedTournaments_ =
                    java.util.Collections.emptyList();
            /**
             * Copy on write for the finished list, keyed on bit 0x02.
             */
            private void ensureFinishedTournamentsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    finishedTournaments_ = new java.util.ArrayList<mobi.sr.common.proto.compiled.Tournament.TournamentProto>(finishedTournaments_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Null until nested builders are needed; afterwards it owns the finished entries.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    mobi.sr.common.proto.compiled.Tournament.TournamentProto, mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder, mobi.sr.common.proto.compiled.Tournament.TournamentProtoOrBuilder> finishedTournamentsBuilder_;

            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public java.util.List<mobi.sr.common.proto.compiled.Tournament.TournamentProto> getFinishedTournamentsList() {
                // Read-only view of the live finished store.
                if (finishedTournamentsBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(finishedTournaments_);
                } else {
                    return finishedTournamentsBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public int getFinishedTournamentsCount() {
                // Count of finished entries in the live store.
                if (finishedTournamentsBuilder_ == null) {
                    return finishedTournaments_.size();
                } else {
                    return finishedTournamentsBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.TournamentProto getFinishedTournaments(int index) {
                // Indexed read of a finished entry.
                if (finishedTournamentsBuilder_ == null) {
                    return finishedTournaments_.get(index);
                } else {
                    return finishedTournamentsBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public Builder setFinishedTournaments(
                    int index, mobi.sr.common.proto.compiled.Tournament.TournamentProto value) {
                // Replaces a finished entry; null is rejected.
                if (finishedTournamentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFinishedTournamentsIsMutable();
                    finishedTournaments_.set(index, value);
                    onChanged();
                } else {
                    finishedTournamentsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public Builder setFinishedTournaments(
                    int index, mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder builderForValue) {
                // Builds the given builder and stores the result at index.
                if (finishedTournamentsBuilder_ == null) {
                    ensureFinishedTournamentsIsMutable();
                    finishedTournaments_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    finishedTournamentsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public Builder addFinishedTournaments(mobi.sr.common.proto.compiled.Tournament.TournamentProto value) {
                // Appends a finished entry.
                if (finishedTournamentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFinishedTournamentsIsMutable();
                    finishedTournaments_.add(value);
                    onChanged();
                } else {
                    finishedTournamentsBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public Builder addFinishedTournaments(
                    int index, mobi.sr.common.proto.compiled.Tournament.TournamentProto value) {
                // Inserts a finished entry at index.
                if (finishedTournamentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFinishedTournamentsIsMutable();
                    finishedTournaments_.add(index, value);
                    onChanged();
                } else {
                    finishedTournamentsBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public Builder addFinishedTournaments(
                    mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder builderForValue) {
                // Builds and appends a finished entry.
                if (finishedTournamentsBuilder_ == null) {
                    ensureFinishedTournamentsIsMutable();
                    finishedTournaments_.add(builderForValue.build());
                    onChanged();
                } else {
                    finishedTournamentsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public Builder addFinishedTournaments(
                    int index, mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder builderForValue) {
                // Builds and inserts a finished entry at index.
                if (finishedTournamentsBuilder_ == null) {
                    ensureFinishedTournamentsIsMutable();
                    finishedTournaments_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    finishedTournamentsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public Builder addAllFinishedTournaments(
                    java.lang.Iterable<? extends mobi.sr.common.proto.compiled.Tournament.TournamentProto> values) {
                // Appends all values after making the list private.
                if (finishedTournamentsBuilder_ == null) {
                    ensureFinishedTournamentsIsMutable();
                    super.addAll(values, finishedTournaments_);
                    onChanged();
                } else {
                    finishedTournamentsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public Builder clearFinishedTournaments() {
                // Back to the shared empty list with flag 0x02 cleared.
                if (finishedTournamentsBuilder_ == null) {
                    finishedTournaments_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    finishedTournamentsBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public Builder removeFinishedTournaments(int index) {
                // Removes the finished entry at index.
                if (finishedTournamentsBuilder_ == null) {
                    ensureFinishedTournamentsIsMutable();
                    finishedTournaments_.remove(index);
                    onChanged();
                } else {
                    finishedTournamentsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder getFinishedTournamentsBuilder(
                    int index) {
                // Editable builder for one finished entry; this forces the field builder into
                // being.
                return getFinishedTournamentsFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.TournamentProtoOrBuilder getFinishedTournamentsOrBuilder(
                    int index) {
                // Message or nested builder for the finished entry at index.
                if (finishedTournamentsBuilder_ == null) {
                    return finishedTournaments_.get(index);  } else {
                    return finishedTournamentsBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public java.util.List<? extends mobi.sr.common.proto.compiled.Tournament.TournamentProtoOrBuilder>
            getFinishedTournamentsOrBuilderList() {
                // Read-only list of the same entries typed as the read interface.
                if (finishedTournamentsBuilder_ != null) {
                    return finishedTournamentsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(finishedTournaments_);
                }
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder addFinishedTournamentsBuilder() {
                // Appends a new default TournamentProto entry and returns its builder.
                return getFinishedTournamentsFieldBuilder().addBuilder(
                        mobi.sr.common.proto.compiled.Tournament.TournamentProto.getDefaultInstance());
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder addFinishedTournamentsBuilder(
                    int index) {
                // Inserts a new default entry at index and returns its builder.
                return getFinishedTournamentsFieldBuilder().addBuilder(
                        index, mobi.sr.common.proto.compiled.Tournament.TournamentProto.getDefaultInstance());
            }
            /**
             * <code>repeated .TournamentProto finishedTournaments = 2;</code>
             */
            public java.util.List<mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder>
            getFinishedTournamentsBuilderList() {
                // Builders for all finished entries.
                return getFinishedTournamentsFieldBuilder().getBuilderList();
            }
            private com.google.protobuf.RepeatedFieldBuilder<
                    mobi.sr.common.proto.compiled.Tournament.TournamentProto, mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder, mobi.sr.common.proto.compiled.Tournament.TournamentProtoOrBuilder>
            getFinishedTournamentsFieldBuilder() {
                // Moves the finished list into a RepeatedFieldBuilder, passing flag 0x02.
                if (finishedTournamentsBuilder_ == null) {
                    finishedTournamentsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            mobi.sr.common.proto.compiled.Tournament.TournamentProto, mobi.sr.common.proto.compiled.Tournament.TournamentProto.Builder, mobi.sr.common.proto.compiled.Tournament.TournamentProtoOrBuilder>(
                            finishedTournaments_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    // From here on finished entries are reached only through the field builder.
                    finishedTournaments_ = null;
                }
                return finishedTournamentsBuilder_;
            }
        }

        static {
            // Makes the default instance with both lists empty.
            defaultInstance = new UserTournamentsProto(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read view of one ranking row: three numbers, three nested messages (user info, car, money
     * award) and two repeated lists (upgrades, items). It is implemented by the message and its
     * Builder.
     */
    public interface TournamentTopItemProtoOrBuilder extends com.google.protobuf.MessageOrBuilder {

        // optional int64 id = 1;
        /**
         * <code>optional int64 id = 1;</code>
         */
        boolean hasId();
        /**
         * <code>optional int64 id = 1;</code>
         */
        long getId();

        // optional int32 place = 2;
        /**
         * <code>optional int32 place = 2;</code>
         */
        boolean hasPlace();
        /**
         * <code>optional int32 place = 2;</code>
         */
        int getPlace();

        // optional int32 points = 3;
        /**
         * <code>optional int32 points = 3;</code>
         */
        boolean hasPoints();
        /**
         * <code>optional int32 points = 3;</code>
         */
        int getPoints();

        // optional .UserInfoProto info = 4;
        /**
         * <code>optional .UserInfoProto info = 4;</code>
         */
        boolean hasInfo();
        /**
         * <code>optional .UserInfoProto info = 4;</code>
         */
        mobi.sr.common.proto.compiled.UserInfo.UserInfoProto getInfo();
        /**
         * <code>optional .UserInfoProto info = 4;</code>
         */
        mobi.sr.common.proto.compiled.UserInfo.UserInfoProtoOrBuilder getInfoOrBuilder();

        // optional .UserCarProto car = 5;
        /**
         * <code>optional .UserCarProto car = 5;</code>
         */
        boolean hasCar();
        /**
         * <code>optional .UserCarProto car = 5;</code>
         */
        mobi.sr.common.proto.compiled.UserCar.UserCarProto getCar();
        /**
         * <code>optional .UserCarProto car = 5;</code>
         */
        mobi.sr.common.proto.compiled.UserCar.UserCarProtoOrBuilder getCarOrBuilder();

        // optional .MoneyProto award = 6;
        /**
         * <code>optional .MoneyProto award = 6;</code>
         */
        boolean hasAward();
        /**
         * <code>optional .MoneyProto award = 6;</code>
         */
        mobi.sr.common.proto.compiled.Money.MoneyProto getAward();
        /**
         * <code>optional .MoneyProto award = 6;</code>
         */
        mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder getAwardOrBuilder();

        // repeated .CarUpgradeProto upgrades = 7;
        /**
         * <code>repeated .CarUpgradeProto upgrades = 7;</code>
         */
        java.util.List<mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto>
        getUpgradesList();
        /**
         * <code>repeated .CarUpgradeProto upgrades = 7;</code>
         */
        mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto getUpgrades(int index);
        /**
         * <code>repeated .CarUpgradeProto upgrades = 7;</code>
         */
        int getUpgradesCount();
        /**
         * <code>repeated .CarUpgradeProto upgrades = 7;</code>
         */
        java.util.List<? extends mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder>
        getUpgradesOrBuilderList();
        /**
         * <code>repeated .CarUpgradeProto upgrades = 7;</code>
         */
        mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder getUpgradesOrBuilder(
                int index);

        // repeated .ItemProto items = 8;
        /**
         * <code>repeated .ItemProto items = 8;</code>
         */
        java.util.List<mobi.sr.common.proto.compiled.Item.ItemProto>
        getItemsList();
        /**
         * <code>repeated .ItemProto items = 8;</code>
         */
        mobi.sr.common.proto.compiled.Item.ItemProto getItems(int index);
        /**
         * <code>repeated .ItemProto items = 8;</code>
         */
        int getItemsCount();
        /**
         * <code>repeated .ItemProto items = 8;</code>
         */
        java.util.List<? extends mobi.sr.common.proto.compiled.Item.ItemProtoOrBuilder>
        getItemsOrBuilderList();
        /**
         * <code>repeated .ItemProto items = 8;</code>
         */
        mobi.sr.common.proto.compiled.Item.ItemProtoOrBuilder getItemsOrBuilder(
                int index);
    }
    /**
     * Protobuf type {@code TournamentTopItemProto}
     */
    public static final class TournamentTopItemProto extends
            com.google.protobuf.GeneratedMessage
            implements TournamentTopItemProtoOrBuilder {
        // Use TournamentTopItemProto.newBuilder() to construct.
        private TournamentTopItemProto(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            // Used only by Builder.buildPartial.
            super(builder);
            // Keeps the builder's unknown fields.
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Only for the default instance; the static block runs initFields after it.
         */
        private TournamentTopItemProto(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared all-absent instance, checked by identity in merges.
         */
        private static final TournamentTopItemProto defaultInstance;
        public static TournamentTopItemProto getDefaultInstance() {
            return defaultInstance;
        }

        public TournamentTopItemProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unrecognised tags kept from parsing and written back by writeTo.
         */
        private final com.google.protobuf.UnknownFieldSet unknownFields;
        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parses one ranking row. Nested singular messages are merged on repeated occurrence, and
         * repeated fields append.
         */
        private TournamentTopItemProto(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // Local list flags 0x40 (upgrades) and 0x80 (items), the same values the Builder uses
            // for its list bits; message presence bits use only 0x01 to 0x20.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Tags here: 8, 16 and 24 are varints; 34, 42 and 50 are nested info, car and
                    // award; 58 and 66 are upgrade and item entries.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 ends the loop.
                        case 0:
                            done = true;
                            break;
                        // Unmatched tags go to unknownFields.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1 holds id and sets bit 0x01.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        }
                        // Field 2 holds place and sets bit 0x02.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            place_ = input.readInt32();
                            break;
                        }
                        // Field 3 holds points and sets bit 0x04.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            points_ = input.readInt32();
                            break;
                        }
                        // Field 4 (34) is the nested user info; a second occurrence is merged into
                        // the first instead of replacing it.
                        case 34: {
                            mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = info_.toBuilder();
                            }
                            // Parsed with the user info type's own parser.
                            info_ = input.readMessage(mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(info_);
                                info_ = subBuilder.buildPartial();
                            }
                            // Set only after the nested read succeeds.
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Field 5 (42) is the nested car, with the same merge on repeat.
                        case 42: {
                            mobi.sr.common.proto.compiled.UserCar.UserCarProto.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = car_.toBuilder();
                            }
                            car_ = input.readMessage(mobi.sr.common.proto.compiled.UserCar.UserCarProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(car_);
                                car_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        // Field 6 (50) is the nested money award, with the same merge on repeat.
                        case 50: {
                            mobi.sr.common.proto.compiled.Money.MoneyProto.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = award_.toBuilder();
                            }
                            award_ = input.readMessage(mobi.sr.common.proto.compiled.Money.MoneyProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(award_);
                                award_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        // Field 7 (58 = 7 << 3 | 2): each record appends one upgrade. The first
                        // one swaps in an ArrayList.
                        case 58: {
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                upgrades_ = new java.util.ArrayList<mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            upgrades_.add(input.readMessage(mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.PARSER, extensionRegistry));
                            break;
                        }
                        // Field 8 (66 = 8 << 3 | 2): each record appends one item.
                        case 66: {
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                                items_ = new java.util.ArrayList<mobi.sr.common.proto.compiled.Item.ItemProto>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            items_.add(input.readMessage(mobi.sr.common.proto.compiled.Item.ItemProto.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Passes the partial row along with the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps other I/O failures.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Both lists are wrapped read-only on every path; untouched lists stay the shared
                // empty list.
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    upgrades_ = java.util.Collections.unmodifiableList(upgrades_);
                }
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    items_ = java.util.Collections.unmodifiableList(items_);
                }
                // Final unknown field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Filled from the fourth message type in the file descriptor.
            return mobi.sr.common.proto.compiled.Tournament.internal_static_TournamentTopItemProto_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds Id through Items to this class's accessors on first use.
            return mobi.sr.common.proto.compiled.Tournament.internal_static_TournamentTopItemProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.class, mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.Builder.class);
        }

        /**
         * Shared parser for this type; TournamentProto's parse constructor also uses it for each
         * top item.
         */
        public static com.google.protobuf.Parser<TournamentTopItemProto> PARSER =
                new com.google.protobuf.AbstractParser<TournamentTopItemProto>() {
                    public TournamentTopItemProto parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        // Runs the stream constructor.
                        return new TournamentTopItemProto(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public com.google.protobuf.Parser<TournamentTopItemProto> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x01 id, 0x02 place, 0x04 points, 0x08 info, 0x10 car, 0x20 award. The
         * repeated lists take none.
         */
        private int bitField0_;
        // optional int64 id = 1;
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Holds 0 when field 1 is absent.
         */
        private long id_;
        /**
         * <code>optional int64 id = 1;</code>
         */
        public boolean hasId() {
            // Tests bit 0x01.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional int64 id = 1;</code>
         */
        public long getId() {
            return id_;
        }

        // optional int32 place = 2;
        public static final int PLACE_FIELD_NUMBER = 2;
        /**
         * Holds 0 when field 2 is absent; hasPlace() tells that apart from an explicit 0.
         */
        private int place_;
        /**
         * <code>optional int32 place = 2;</code>
         */
        public boolean hasPlace() {
            // Tests bit 0x02.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional int32 place = 2;</code>
         */
        public int getPlace() {
            return place_;
        }

        // optional int32 points = 3;
        public static final int POINTS_FIELD_NUMBER = 3;
        /**
         * Holds 0 when field 3 is absent.
         */
        private int points_;
        /**
         * <code>optional int32 points = 3;</code>
         */
        public boolean hasPoints() {
            // Tests bit 0x04.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional int32 points = 3;</code>
         */
        public int getPoints() {
            return points_;
        }

        // optional .UserInfoProto info = 4;
        public static final int INFO_FIELD_NUMBER = 4;
        /**
         * The user info type's default instance when absent, never null after construction.
         */
        private mobi.sr.common.proto.compiled.UserInfo.UserInfoProto info_;
        /**
         * <code>optional .UserInfoProto info = 4;</code>
         */
        public boolean hasInfo() {
            // Tests bit 0x08.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional .UserInfoProto info = 4;</code>
         */
        public mobi.sr.common.proto.compiled.UserInfo.UserInfoProto getInfo() {
            // Returns the default instance when absent.
            return info_;
        }
        /**
         * <code>optional .UserInfoProto info = 4;</code>
         */
        public mobi.sr.common.proto.compiled.UserInfo.UserInfoProtoOrBuilder getInfoOrBuilder() {
            return info_;
        }

        // optional .UserCarProto car = 5;
        public static final int CAR_FIELD_NUMBER = 5;
        /**
         * The car type's default instance when absent.
         */
        private mobi.sr.common.proto.compiled.UserCar.UserCarProto car_;
        /**
         * <code>optional .UserCarProto car = 5;</code>
         */
        public boolean hasCar() {
            // Tests bit 0x10.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional .UserCarProto car = 5;</code>
         */
        public mobi.sr.common.proto.compiled.UserCar.UserCarProto getCar() {
            // Returns the default instance when absent.
            return car_;
        }
        /**
         * <code>optional .UserCarProto car = 5;</code>
         */
        public mobi.sr.common.proto.compiled.UserCar.UserCarProtoOrBuilder getCarOrBuilder() {
            return car_;
        }

        // optional .MoneyProto award = 6;
        public static final int AWARD_FIELD_NUMBER = 6;
        /**
         * The money type's default instance when absent.
         */
        private mobi.sr.common.proto.compiled.Money.MoneyProto award_;
        /**
         * <code>optional .MoneyProto award = 6;</code>
         */
        public boolean hasAward() {
            // Tests bit 0x20.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional .MoneyProto award = 6;</code>
         */
        public mobi.sr.common.proto.compiled.Money.MoneyProto getAward() {
            // Returns the default instance when absent.
            return award_;
        }
        /**
         * <code>optional .MoneyProto award = 6;</code>
         */
        public mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder getAwardOrBuilder() {
            return award_;
        }

        // repeated .CarUpgradeProto upgrades = 7;
        public static final int UPGRADES_FIELD_NUMBER = 7;
        /**
         * Read-only list of upgrades after construction.
         */
        private java.util.List<mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto> upgrades_;
        /**
         * <code>repeated .CarUpgradeProto upgrades = 7;</code>
         */
        public java.util.List<mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto> getUpgradesList() {
            // Returns the internal list without copying.
            return upgrades_;
        }
        /**
         * <code>repeated .CarUpgradeProto upgrades = 7;</code>
         */
        public java.util.List<? extends mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder>
        getUpgradesOrBuilderList() {
            return upgrades_;
        }
        /**
         * <code>repeated .CarUpgradeProto upgrades = 7;</code>
         */
        public int getUpgradesCount() {
            // Number of field-7 records.
            return upgrades_.size();
        }
        /**
         * <code>repeated .CarUpgradeProto upgrades = 7;</code>
         */
        public mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto getUpgrades(int index) {
            // Indexed upgrade; out-of-range indexes throw.
            return upgrades_.get(index);
        }
        /**
         * <code>repeated .CarUpgradeProto upgrades = 7;</code>
         */
        public mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder getUpgradesOrBuilder(
                int index) {
            return upgrades_.get(index);
        }

        // repeated .ItemProto items = 8;
        public static final int ITEMS_FIELD_NUMBER = 8;
        /**
         * Read-only list of items after construction.
         */
        private java.util.List<mobi.sr.common.proto.compiled.Item.ItemProto> items_;
        /**
         * <code>repeated .ItemProto items = 8;</code>
         */
        public java.util.List<mobi.sr.common.proto.compiled.Item.ItemProto> getItemsList() {
            // Returns the internal list without copying.
            return items_;
        }
        /**
         * <code>repeated .ItemProto items = 8;</code>
         */
        public java.util.List<? extends mobi.sr.common.proto.compiled.Item.ItemProtoOrBuilder>
        getItemsOrBuilderList() {
            return items_;
        }
        /**
         * <code>repeated .ItemProto items = 8;</code>
         */
        public int getItemsCount() {
            // Number of field-8 records.
            return items_.size();
        }
        /**
         * <code>repeated .ItemProto items = 8;</code>
         */
        public mobi.sr.common.proto.compiled.Item.ItemProto getItems(int index) {
            // Indexed item; out-of-range indexes throw.
            return items_.get(index);
        }
        /**
         * <code>repeated .ItemProto items = 8;</code>
         */
        public mobi.sr.common.proto.compiled.Item.ItemProtoOrBuilder getItemsOrBuilder(
                int index) {
            return items_.get(index);
        }

        /**
         * Defaults for every field; nested messages get their types' default instances, and the
         * lists the shared empty list.
         */
        private void initFields() {
            id_ = 0L;
            place_ = 0;
            points_ = 0;
            info_ = mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.getDefaultInstance();
            car_ = mobi.sr.common.proto.compiled.UserCar.UserCarProto.getDefaultInstance();
            award_ = mobi.sr.common.proto.compiled.Money.MoneyProto.getDefaultInstance();
            upgrades_ = java.util.Collections.emptyList();
            items_ = java.util.Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        /**
         * No required fields, so always true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Caches sizes of this row and all nested messages before writing.
            getSerializedSize();
            // Fields 1 to 6 are written only when their bits are set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, place_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, points_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Nested info, car and award are each written with a length prefix from their
                // cached size.
                output.writeMessage(4, info_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, car_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, award_);
            }
            // Every upgrade is written, in order, before any item.
            for (int i = 0; i < upgrades_.size(); i++) {
                output.writeMessage(7, upgrades_.get(i));
            }
            // Items follow as field-8 records.
            for (int i = 0; i < items_.size(); i++) {
                output.writeMessage(8, items_.get(i));
            }
            // Unknown fields last.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 until computed.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Mirrors writeTo exactly.
            size = 0;
            // id = 1 adds 2 bytes: tag 8 and a one-byte varint.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, id_);
            }
            // place = 1 adds 2 bytes; place = 200 adds 3, because 200 needs a two-byte varint.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, place_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, points_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Nested messages add tag, length prefix and their own cached size.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, info_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(5, car_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(6, award_);
            }
            // Each upgrade adds tag 58, a length and its size.
            for (int i = 0; i < upgrades_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(7, upgrades_.get(i));
            }
            // Each item adds tag 66, a length and its size.
            for (int i = 0; i < items_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(8, items_.get(i));
            }
            // Adds unknown fields and caches the total.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            // Java serialization goes through the base class's writeReplace.
            return super.writeReplace();
        }

        public static mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses a whole ByteString as one row.
            return PARSER.parseFrom(data);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses a whole byte array as one row.
            return PARSER.parseFrom(data);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads the stream to its end as one row.
            return PARSER.parseFrom(input);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads one length-prefixed row, or returns null at the end of the stream.
            return PARSER.parseDelimitedFrom(input);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            // Reads from an existing CodedInputStream up to tag 0 or the end.
            return PARSER.parseFrom(input);
        }
        public static mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty builder: no fields present, lists empty.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto prototype) {
            // Copies present fields and shares lists until the first edit.
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Builder seeded from this row.
         */
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            // Builder nested under a parent, for example inside a TournamentProto builder's top
            // list.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code TournamentTopItemProto}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProtoOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                // Descriptor for this type.
                return mobi.sr.common.proto.compiled.Tournament.internal_static_TournamentTopItemProto_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Accessor table for reflective access.
                return mobi.sr.common.proto.compiled.Tournament.internal_static_TournamentTopItemProto_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.class, mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.Builder.class);
            }

            // Construct using mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.newBuilder()
            private Builder() {
                // No field builders unless forced.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                // Stores the parent for change notices.
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When forced, all three nested messages and both lists move into field builders
                // at once.
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getInfoFieldBuilder();
                    getCarFieldBuilder();
                    getAwardFieldBuilder();
                    getUpgradesFieldBuilder();
                    getItemsFieldBuilder();
                }
            }
            private static Builder create() {
                // Private factory used by newBuilder and clone.
                return new Builder();
            }

            public Builder clear() {
                // Resets unknown fields and every field, clearing presence bits 0x01 to 0x20 and
                // the list flags 0x40 and 0x80 on the plain paths.
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                place_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                points_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                // Each nested field goes back to its default instance, or its field builder is
                // cleared, and its bit is removed either way.
                if (infoBuilder_ == null) {
                    info_ = mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.getDefaultInstance();
                } else {
                    infoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                if (carBuilder_ == null) {
                    car_ = mobi.sr.common.proto.compiled.UserCar.UserCarProto.getDefaultInstance();
                } else {
                    carBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                if (awardBuilder_ == null) {
                    award_ = mobi.sr.common.proto.compiled.Money.MoneyProto.getDefaultInstance();
                } else {
                    awardBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                // The upgrade list goes back to the shared empty list with flag 0x40 cleared, or
                // its field builder is cleared.
                if (upgradesBuilder_ == null) {
                    upgrades_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000040);
                } else {
                    upgradesBuilder_.clear();
                }
                // Same for items with flag 0x80.
                if (itemsBuilder_ == null) {
                    items_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000080);
                } else {
                    itemsBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                // Copies through a partial build merged into a new builder.
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                // Descriptor required by the builder interface.
                return mobi.sr.common.proto.compiled.Tournament.internal_static_TournamentTopItemProto_descriptor;
            }

            public mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto getDefaultInstanceForType() {
                // The empty row this builder starts from.
                return mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.getDefaultInstance();
            }

            public mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto build() {
                // buildPartial plus a check that always passes.
                mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto buildPartial() {
                // Copies every field into a new row; the builder stays usable.
                mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto result = new mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto(this);
                // Bits 0x01 to 0x20 map one to one into the message; 0x40 and 0x80 are list flags
                // and are not copied.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.place_ = place_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.points_ = points_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                // Nested values come from the field builder when one exists, built now, otherwise
                // from the plain field.
                if (infoBuilder_ == null) {
                    result.info_ = info_;
                } else {
                    result.info_ = infoBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                if (carBuilder_ == null) {
                    result.car_ = car_;
                } else {
                    result.car_ = carBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                if (awardBuilder_ == null) {
                    result.award_ = award_;
                } else {
                    result.award_ = awardBuilder_.build();
                }
                // The upgrade list is wrapped read-only and flag 0x40 cleared, so a later edit
                // here copies it instead of changing the result's list.
                if (upgradesBuilder_ == null) {
                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                        upgrades_ = java.util.Collections.unmodifiableList(upgrades_);
                        bitField0_ = (bitField0_ & ~0x00000040);
                    }
                    result.upgrades_ = upgrades_;
                } else {
                    result.upgrades_ = upgradesBuilder_.build();
                }
                // Same handover for items with flag 0x80.
                if (itemsBuilder_ == null) {
                    if (((bitField0_ & 0x00000080) == 0x00000080)) {
                        items_ = java.util.Collections.unmodifiableList(items_);
                        bitField0_ = (bitField0_ & ~0x00000080);
                    }
                    result.items_ = items_;
                } else {
                    result.items_ = itemsBuilder_.build();
                }
                // Only presence bits reach the message.
                result.bitField0_ = to_bitField0_;
                // Marks the builder clean.
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                // An exact match uses the typed merge; other types use the reflective merge.
                if (other instanceof mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto) {
                    return mergeFrom((mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto other) {
                // The default instance is skipped by identity.
                if (other == mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto.getDefaultInstance()) return this;
                // Present scalars in other overwrite this builder's values.
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasPlace()) {
                    setPlace(other.getPlace());
                }
                if (other.hasPoints()) {
                    setPoints(other.getPoints());
                }
                // Nested info, car and award are merged field by field when already present, and
                // otherwise taken as they are.
                if (other.hasInfo()) {
                    mergeInfo(other.getInfo());
                }
                if (other.hasCar()) {
                    mergeCar(other.getCar());
                }
                if (other.hasAward()) {
                    mergeAward(other.getAward());
                }
                // Upgrades are appended; an empty local list takes other's list directly with flag
                // 0x40 cleared.
                if (upgradesBuilder_ == null) {
                    if (!other.upgrades_.isEmpty()) {
                        if (upgrades_.isEmpty()) {
                            upgrades_ = other.upgrades_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                        } else {
                            ensureUpgradesIsMutable();
                            upgrades_.addAll(other.upgrades_);
                        }
                        onChanged();
                    }
                } else {
                    // With a field builder, an empty one is swapped for other's list, otherwise
                    // other's entries are appended.
                    if (!other.upgrades_.isEmpty()) {
                        if (upgradesBuilder_.isEmpty()) {
                            upgradesBuilder_.dispose();
                            upgradesBuilder_ = null;
                            upgrades_ = other.upgrades_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                            upgradesBuilder_ =
                                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                            getUpgradesFieldBuilder() : null;
                        } else {
                            upgradesBuilder_.addAllMessages(other.upgrades_);
                        }
                    }
                }
                // Items follow the same append rules, keyed on flag 0x80.
                if (itemsBuilder_ == null) {
                    if (!other.items_.isEmpty()) {
                        if (items_.isEmpty()) {
                            items_ = other.items_;
                            bitField0_ = (bitField0_ & ~0x00000080);
                        } else {
                            ensureItemsIsMutable();
                            items_.addAll(other.items_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.items_.isEmpty()) {
                        if (itemsBuilder_.isEmpty()) {
                            itemsBuilder_.dispose();
                            itemsBuilder_ = null;
                            items_ = other.items_;
                            bitField0_ = (bitField0_ & ~0x00000080);
                            itemsBuilder_ =
                                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                            getItemsFieldBuilder() : null;
                        } else {
                            itemsBuilder_.addAllMessages(other.items_);
                        }
                    }
                }
                // Other's unknown fields are merged last.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                // No required fields.
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto parsedMessage = null;
                try {
                    // Parses a full row and then merges it.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // A partial row is still merged if parsing fails.
                    parsedMessage = (mobi.sr.common.proto.compiled.Tournament.TournamentTopItemProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder bits: 0x01 to 0x20 as in the message, 0x40 marks upgrades_ as a private
             * copy, 0x80 the same for items_.
             */
            private int bitField0_;

            // optional int64 id = 1;
            private long id_;
            /**
             * <code>optional int64 id = 1;</code>
             */
            public boolean hasId() {
                // Tests the builder's bit 0x01.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional int64 id = 1;</code>
             */
            public long getId() {
                // Returns 0 until a value is set.
                return id_;
            }
            /**
             * <code>optional int64 id = 1;</code>
             */
            public Builder setId(long value) {
                // Marks field 1 present and stores the value.
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int64 id = 1;</code>
             */
            public Builder clearId() {
                // Removes bit 0x01 and puts back 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;
                onChanged();
                return this;
            }

            // optional int32 place = 2;
            private int place_;
            /**
             * <code>optional int32 place = 2;</code>
             */
            public boolean hasPlace() {
                // Tests bit 0x02.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional int32 place = 2;</code>
             */
            public int getPlace() {
                // Returns 0 until set.
                return place_;
            }
            /**
             * <code>optional int32 place = 2;</code>
             */
            public Builder setPlace(int value) {
                // Any int is accepted; there is no range check on place.
                bitField0_ |= 0x00000002;
                place_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 place = 2;</code>
             */
            public Builder clearPlace() {
                // Removes bit 0x02 and puts back 0.
                bitField0_ = (bitField0_ & ~0x00000002);
                place_ = 0;
                onChanged();
                return this;
            }

            // optional int32 points = 3;
            private int points_;
            /**
             * <code>optional int32 points = 3;</code>
             */
            public boolean hasPoints() {
                // Tests bit 0x04.
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional int32 points = 3;</code>
             */
            public int getPoints() {
                // Returns 0 until set.
                return points_;
            }
            /**
             * <code>optional int32 points = 3;</code>
             */
            public Builder setPoints(int value) {
                // Marks points present.
                bitField0_ |= 0x00000004;
                points_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 points = 3;</code>
             */
            public Builder clearPoints() {
                // Removes bit 0x04 and puts back 0.
                bitField0_ = (bitField0_ & ~0x00000004);
                points_ = 0;
                onChanged();
                return this;
            }

            // optional .UserInfoProto info = 4;
            private mobi.sr.common.proto.compiled.UserInfo.UserInfoProto info_ = mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.getDefaultInstance();
            /**
             * Null until getInfoBuilder is called or field builders are forced; afterwards it
             * holds the info and info_ is null.
             */
            private com.google.protobuf.SingleFieldBuilder<
                    mobi.sr.common.proto.compiled.UserInfo.UserInfoProto, mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.Builder, mobi.sr.common.proto.compiled.UserInfo.UserInfoProtoOrBuilder> infoBuilder_;
            /**
             * <code>optional .UserInfoProto info = 4;</code>
             */
            public boolean hasInfo() {
                // Tests bit 0x08.
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional .UserInfoProto info = 4;</code>
             */
            public mobi.sr.common.proto.compiled.UserInfo.UserInfoProto getInfo() {
                // Reads whichever store is live.
                if (infoBuilder_ == null) {
                    return info_;
                } else {
                    return infoBuilder_.getMessage();
                }
            }
            /**
             * <code>optional .UserInfoProto info = 4;</code>
             */
            public Builder setInfo(mobi.sr.common.proto.compiled.UserInfo.UserInfoProto value) {
                // Replaces the info; null is rejected on the plain path.
                if (infoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    info_ = value;
                    onChanged();
                } else {
                    infoBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * <code>optional .UserInfoProto info = 4;</code>
             */
            public Builder setInfo(
                    mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.Builder builderForValue) {
                // Builds the given builder now.
                if (infoBuilder_ == null) {
                    info_ = builderForValue.build();
                    onChanged();
                } else {
                    infoBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * <code>optional .UserInfoProto info = 4;</code>
             */
            public Builder mergeInfo(mobi.sr.common.proto.compiled.UserInfo.UserInfoProto value) {
                // Merges into a present non-default info, otherwise stores value as it is.
                if (infoBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            info_ != mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.getDefaultInstance()) {
                        // Merges through a fresh builder so neither input changes.
                        info_ =
                                mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.newBuilder(info_).mergeFrom(value).buildPartial();
                    } else {
                        info_ = value;
                    }
                    onChanged();
                } else {
                    infoBuilder_.mergeFrom(value);
                }
                // Info is present after any merge.
                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * <code>optional .UserInfoProto info = 4;</code>
             */
            public Builder clearInfo() {
                // Puts back the default info and clears bit 0x08.
                if (infoBuilder_ == null) {
                    info_ = mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.getDefaultInstance();
                    onChanged();
                } else {
                    infoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }
            /**
             * <code>optional .UserInfoProto info = 4;</code>
             */
            public mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.Builder getInfoBuilder() {
                // Marks info present before handing out a builder for in-place edits.
                bitField0_ |= 0x00000008;
                onChanged();
                return getInfoFieldBuilder().getBuilder();
            }
            /**
             * <code>optional .UserInfoProto info = 4;</code>
             */
            public mobi.sr.common.proto.compiled.UserInfo.UserInfoProtoOrBuilder getInfoOrBuilder() {
                // Nested builder view if live, otherwise the stored info.
                if (infoBuilder_ != null) {
                    return infoBuilder_.getMessageOrBuilder();
                } else {
                    return info_;
                }
            }
            /**
             * <code>optional .UserInfoProto info = 4;</code>
             */
            private com.google.protobuf.SingleFieldBuilder<
                    mobi.sr.common.proto.compiled.UserInfo.UserInfoProto, mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.Builder, mobi.sr.common.proto.compiled.UserInfo.UserInfoProtoOrBuilder>
            getInfoFieldBuilder() {
                // Moves info_ into a SingleFieldBuilder tied to the parent hook.
                if (infoBuilder_ == null) {
                    infoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                            mobi.sr.common.proto.compiled.UserInfo.UserInfoProto, mobi.sr.common.proto.compiled.UserInfo.UserInfoProto.Builder, mobi.sr.common.proto.compiled.UserInfo.UserInfoProtoOrBuilder>(
                            info_,
                            getParentForChildren(),
                            isClean());
                    // Set to null so only the field builder holds the info.
                    info_ = null;
                }
                return infoBuilder_;
            }

            // optional .UserCarProto car = 5;
            private mobi.sr.common.proto.compiled.UserCar.UserCarProto car_ = mobi.sr.common.proto.compiled.UserCar.UserCarProto.getDefaultInstance();
            /**
             * Null until the car builder is needed; afterwards it owns the car.
             */
            private com.google.protobuf.SingleFieldBuilder<
                    mobi.sr.common.proto.compiled.UserCar.UserCarProto, mobi.sr.common.proto.compiled.UserCar.UserCarProto.Builder, mobi.sr.common.proto.compiled.UserCar.UserCarProtoOrBuilder> carBuilder_;
            /**
             * <code>optional .UserCarProto car = 5;</code>
             */
            public boolean hasCar() {
                // Tests bit 0x10.
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional .UserCarProto car = 5;</code>
             */
            public mobi.sr.common.proto.compiled.UserCar.UserCarProto getCar() {
                // Reads the car from the live store.
                if (carBuilder_ == null) {
                    return car_;
                } else {
                    return carBuilder_.getMessage();
                }
            }
            /**
             * <code>optional .UserCarProto car = 5;</code>
             */
            public Builder setCar(mobi.sr.common.proto.compiled.UserCar.UserCarProto value) {
                // Replaces the car; null is rejected on the plain path.
                if (carBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    car_ = value;
                    onChanged();
                } else {
                    carBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }
            /**
             * <code>optional .UserCarProto car = 5;</code>
             */
            public Builder setCar(
                    mobi.sr.common.proto.compiled.UserCar.UserCarProto.Builder builderForValue) {
                // Builds the given builder now.
                if (carBuilder_ == null) {
                    car_ = builderForValue.build();
                    onChanged();
                } else {
                    carBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000010;
                return this;
            }
            /**
             * <code>optional .UserCarProto car = 5;</code>
             */
            public Builder mergeCar(mobi.sr.common.proto.compiled.UserCar.UserCarProto value) {
                // Merges into a present non-default car, otherwise stores value.
                if (carBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010) &&
                            car_ != mobi.sr.common.proto.compiled.UserCar.UserCarProto.getDefaultInstance()) {
                        // Merges through a fresh builder, leaving both inputs as they were.
                        car_ =
                                mobi.sr.common.proto.compiled.UserCar.UserCarProto.newBuilder(car_).mergeFrom(value).buildPartial();
                    } else {
                        car_ = value;
                    }
                    onChanged();
                } else {
                    carBuilder_.mergeFrom(value);
                }
                // Car is present after any merge.
                bitField0_ |= 0x00000010;
                return this;
            }
            /**
             * <code>optional .UserCarProto car = 5;</code>
             */
            public Builder clearCar() {
                // Puts back the default car and clears bit 0x10.
                if (carBuilder_ == null) {
                    car_ = mobi.sr.common.proto.compiled.UserCar.UserCarProto.getDefaultInstance();
                    onChanged();
                } else {
                    carBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }
            /**
             * <code>optional .UserCarProto car = 5;</code>
             */
            public mobi.sr.common.proto.compiled.UserCar.UserCarProto.Builder getCarBuilder() {
                // Marks car present before handing out its builder.
                bitField0_ |= 0x00000010;
                onChanged();
                return getCarFieldBuilder().getBuilder();
            }
            /**
             * <code>optional .UserCarProto car = 5;</code>
             */
            public mobi.sr.common.proto.compiled.UserCar.UserCarProtoOrBuilder getCarOrBuilder() {
                // Nested builder view if live, otherwise the stored car.
                if (carBuilder_ != null) {
                    return carBuilder_.getMessageOrBuilder();
                } else {
                    return car_;
                }
            }
            /**
             * <code>optional .UserCarProto car = 5;</code>
             */
            private com.google.protobuf.SingleFieldBuilder<
                    mobi.sr.common.proto.compiled.UserCar.UserCarProto, mobi.sr.common.proto.compiled.UserCar.UserCarProto.Builder, mobi.sr.common.proto.compiled.UserCar.UserCarProtoOrBuilder>
            getCarFieldBuilder() {
                // Moves car_ into a SingleFieldBuilder.
                if (carBuilder_ == null) {
                    carBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                            mobi.sr.common.proto.compiled.UserCar.UserCarProto, mobi.sr.common.proto.compiled.UserCar.UserCarProto.Builder, mobi.sr.common.proto.compiled.UserCar.UserCarProtoOrBuilder>(
                            car_,
                            getParentForChildren(),
                            isClean());
                    // Set to null so the stale value cannot be read.
                    car_ = null;
                }
                return carBuilder_;
            }

            // optional .MoneyProto award = 6;
            private mobi.sr.common.proto.compiled.Money.MoneyProto award_ = mobi.sr.common.proto.compiled.Money.MoneyProto.getDefaultInstance();
            /**
             * Null until the award builder is needed; afterwards it owns the award.
             */
            private com.google.protobuf.SingleFieldBuilder<
                    mobi.sr.common.proto.compiled.Money.MoneyProto, mobi.sr.common.proto.compiled.Money.MoneyProto.Builder, mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder> awardBuilder_;
            /**
             * <code>optional .MoneyProto award = 6;</code>
             */
            public boolean hasAward() {
                // Tests bit 0x20.
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * <code>optional .MoneyProto award = 6;</code>
             */
            public mobi.sr.common.proto.compiled.Money.MoneyProto getAward() {
                // Reads the award from the live store.
                if (awardBuilder_ == null) {
                    return award_;
                } else {
                    return awardBuilder_.getMessage();
                }
            }
            /**
             * <code>optional .MoneyProto award = 6;</code>
             */
            public Builder setAward(mobi.sr.common.proto.compiled.Money.MoneyProto value) {
                // Replaces the award; null is rejected on the plain path.
                if (awardBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    award_ = value;
                    onChanged();
                } else {
                    awardBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }
            /**
             * <code>optional .MoneyProto award = 6;</code>
             */
            public Builder setAward(
                    mobi.sr.common.proto.compiled.Money.MoneyProto.Builder builderForValue) {
                // Builds the given builder now.
                if (awardBuilder_ == null) {
                    award_ = builderForValue.build();
                    onChanged();
                } else {
                    awardBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000020;
                return this;
            }
            /**
             * <code>optional .MoneyProto award = 6;</code>
             */
            public Builder mergeAward(mobi.sr.common.proto.compiled.Money.MoneyProto value) {
                // Merges into a present non-default award, otherwise stores value.
                if (awardBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020) &&
                            award_ != mobi.sr.common.proto.compiled.Money.MoneyProto.getDefaultInstance()) {
                        // Merges through a fresh builder.
                        award_ =
                                mobi.sr.common.proto.compiled.Money.MoneyProto.newBuilder(award_).mergeFrom(value).buildPartial();
                    } else {
                        award_ = value;
                    }
                    onChanged();
                } else {
                    awardBuilder_.mergeFrom(value);
                }
                // Award is present after any merge.
                bitField0_ |= 0x00000020;
                return this;
            }
            /**
             * <code>optional .MoneyProto award = 6;</code>
             */
            public Builder clearAward() {
                // Puts back the default award and clears bit 0x20.
                if (awardBuilder_ == null) {
                    award_ = mobi.sr.common.proto.compiled.Money.MoneyProto.getDefaultInstance();
                    onChanged();
                } else {
                    awardBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }
            /**
             * <code>optional .MoneyProto award = 6;</code>
             */
            public mobi.sr.common.proto.compiled.Money.MoneyProto.Builder getAwardBuilder() {
                // Marks award present before handing out its builder.
                bitField0_ |= 0x00000020;
                onChanged();
                return getAwardFieldBuilder().getBuilder();
            }
            /**
             * <code>optional .MoneyProto award = 6;</code>
             */
            public mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder getAwardOrBuilder() {
                // Nested builder view if live, otherwise the stored award.
                if (awardBuilder_ != null) {
                    return awardBuilder_.getMessageOrBuilder();
                } else {
                    return award_;
                }
            }
            /**
             * <code>optional .MoneyProto award = 6;</code>
             */
            private com.google.protobuf.SingleFieldBuilder<
                    mobi.sr.common.proto.compiled.Money.MoneyProto, mobi.sr.common.proto.compiled.Money.MoneyProto.Builder, mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder>
            getAwardFieldBuilder() {
                // Moves award_ into a SingleFieldBuilder.
                if (awardBuilder_ == null) {
                    awardBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                            mobi.sr.common.proto.compiled.Money.MoneyProto, mobi.sr.common.proto.compiled.Money.MoneyProto.Builder, mobi.sr.common.proto.compiled.Money.MoneyProtoOrBuilder>(
                            award_,
                            getParentForChildren(),
                            isClean());
                    // Set to null so only the field builder holds the award.
                    award_ = null;
                }
                return awardBuilder_;
            }

            // repeated .CarUpgradeProto upgrades = 7;
            private java.util.List<mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto> upgrades_ =
                    java.util.Collections.emptyList();
            /**
             * Copies upgrades_ into a new ArrayList before the first change whenever flag 0x40
             * shows it may be shared.
             */
            private void ensureUpgradesIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    upgrades_ = new java.util.ArrayList<mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto>(upgrades_);
                    bitField0_ |= 0x00000040;
                }
            }

            /**
             * Null until nested upgrade builders are needed; afterwards it owns the list.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder> upgradesBuilder_;

            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public java.util.List<mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto> getUpgradesList() {
                // Read-only view of the live upgrade store.
                if (upgradesBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(upgrades_);
                } else {
                    return upgradesBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public int getUpgradesCount() {
                // Count from the live store.
                if (upgradesBuilder_ == null) {
                    return upgrades_.size();
                } else {
                    return upgradesBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto getUpgrades(int index) {
                // Indexed upgrade from the live store.
                if (upgradesBuilder_ == null) {
                    return upgrades_.get(index);
                } else {
                    return upgradesBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public Builder setUpgrades(
                    int index, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto value) {
                // Replaces an existing upgrade; null is rejected.
                if (upgradesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUpgradesIsMutable();
                    upgrades_.set(index, value);
                    onChanged();
                } else {
                    upgradesBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public Builder setUpgrades(
                    int index, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder builderForValue) {
                // Builds and stores at index.
                if (upgradesBuilder_ == null) {
                    ensureUpgradesIsMutable();
                    upgrades_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    upgradesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public Builder addUpgrades(mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto value) {
                // Appends one upgrade.
                if (upgradesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUpgradesIsMutable();
                    upgrades_.add(value);
                    onChanged();
                } else {
                    upgradesBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public Builder addUpgrades(
                    int index, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto value) {
                // Inserts at index; equal to the count appends.
                if (upgradesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUpgradesIsMutable();
                    upgrades_.add(index, value);
                    onChanged();
                } else {
                    upgradesBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public Builder addUpgrades(
                    mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder builderForValue) {
                // Builds and appends.
                if (upgradesBuilder_ == null) {
                    ensureUpgradesIsMutable();
                    upgrades_.add(builderForValue.build());
                    onChanged();
                } else {
                    upgradesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public Builder addUpgrades(
                    int index, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder builderForValue) {
                // Builds and inserts at index.
                if (upgradesBuilder_ == null) {
                    ensureUpgradesIsMutable();
                    upgrades_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    upgradesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public Builder addAllUpgrades(
                    java.lang.Iterable<? extends mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto> values) {
                // Appends all values after making the list private.
                if (upgradesBuilder_ == null) {
                    ensureUpgradesIsMutable();
                    super.addAll(values, upgrades_);
                    onChanged();
                } else {
                    upgradesBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public Builder clearUpgrades() {
                // Back to the shared empty list with flag 0x40 cleared.
                if (upgradesBuilder_ == null) {
                    upgrades_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000040);
                    onChanged();
                } else {
                    upgradesBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public Builder removeUpgrades(int index) {
                // Removes the upgrade at index.
                if (upgradesBuilder_ == null) {
                    ensureUpgradesIsMutable();
                    upgrades_.remove(index);
                    onChanged();
                } else {
                    upgradesBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder getUpgradesBuilder(
                    int index) {
                // Editable builder for one upgrade; this forces the field builder into being.
                return getUpgradesFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder getUpgradesOrBuilder(
                    int index) {
                // Message or live nested builder at index.
                if (upgradesBuilder_ == null) {
                    return upgrades_.get(index);  } else {
                    return upgradesBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public java.util.List<? extends mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder>
            getUpgradesOrBuilderList() {
                // Read-only list matching getUpgradesOrBuilder.
                if (upgradesBuilder_ != null) {
                    return upgradesBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(upgrades_);
                }
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder addUpgradesBuilder() {
                // Appends a default upgrade and returns its builder.
                return getUpgradesFieldBuilder().addBuilder(
                        mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.getDefaultInstance());
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder addUpgradesBuilder(
                    int index) {
                // Inserts a default upgrade at index and returns its builder.
                return getUpgradesFieldBuilder().addBuilder(
                        index, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.getDefaultInstance());
            }
            /**
             * <code>repeated .CarUpgradeProto upgrades = 7;</code>
             */
            public java.util.List<mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder>
            getUpgradesBuilderList() {
                // Builders for all upgrades.
                return getUpgradesFieldBuilder().getBuilderList();
            }
            private com.google.protobuf.RepeatedFieldBuilder<
                    mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder>
            getUpgradesFieldBuilder() {
                // Moves the list into a RepeatedFieldBuilder, passing flag 0x40.
                if (upgradesBuilder_ == null) {
                    upgradesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProto.Builder, mobi.sr.common.proto.compiled.CarUpgrade.CarUpgradeProtoOrBuilder>(
                            upgrades_,
                            ((bitField0_ & 0x00000040) == 0x00000040),
                            getParentForChildren(),
                            isClean());
                    // Set to null once the field builder owns the upgrades.
                    upgrades_ = null;
                }
                return upgradesBuilder_;
            }

            // repeated .ItemProto items = 8;
            private java.util.List<mobi.sr.common.proto.compiled.Item.ItemProto> items_ =
                    java.util.Collections.emptyList();
            /**
             * Copy on write for items, keyed on flag 0x80.
             */
            private void ensureItemsIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    items_ = new java.util.ArrayList<mobi.sr.common.proto.compiled.Item.ItemProto>(items_);
                    bitField0_ |= 0x00000080;
                }
            }

            /**
             * Null until nested item builders are needed; afterwards it owns the list.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    mobi.sr.common.proto.compiled.Item.ItemProto, mobi.sr.common.proto.compiled.Item.ItemProto.Builder, mobi.sr.common.proto.compiled.Item.ItemProtoOrBuilder> itemsBuilder_;

            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public java.util.List<mobi.sr.common.proto.compiled.Item.ItemProto> getItemsList() {
                // Read-only view of the live item store.
                if (itemsBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(items_);
                } else {
                    return itemsBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public int getItemsCount() {
                // Item count from the live store.
                if (itemsBuilder_ == null) {
                    return items_.size();
                } else {
                    return itemsBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public mobi.sr.common.proto.compiled.Item.ItemProto getItems(int index) {
                // Indexed item from the live store.
                if (itemsBuilder_ == null) {
                    return items_.get(index);
                } else {
                    return itemsBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public Builder setItems(
                    int index, mobi.sr.common.proto.compiled.Item.ItemProto value) {
                // Replaces an existing item; null is rejected.
                if (itemsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemsIsMutable();
                    items_.set(index, value);
                    onChanged();
                } else {
                    itemsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public Builder setItems(
                    int index, mobi.sr.common.proto.compiled.Item.ItemProto.Builder builderForValue) {
                // Builds and stores at index.
                if (itemsBuilder_ == null) {
                    ensureItemsIsMutable();
                    items_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    itemsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public Builder addItems(mobi.sr.common.proto.compiled.Item.ItemProto value) {
                // Appends one item.
                if (itemsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemsIsMutable();
                    items_.add(value);
                    onChanged();
                } else {
                    itemsBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public Builder addItems(
                    int index, mobi.sr.common.proto.compiled.Item.ItemProto value) {
                // Inserts at index.
                if (itemsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemsIsMutable();
                    items_.add(index, value);
                    onChanged();
                } else {
                    itemsBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public Builder addItems(
                    mobi.sr.common.proto.compiled.Item.ItemProto.Builder builderForValue) {
                // Builds and appends.
                if (itemsBuilder_ == null) {
                    ensureItemsIsMutable();
                    items_.add(builderForValue.build());
                    onChanged();
                } else {
                    itemsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public Builder addItems(
                    int index, mobi.sr.common.proto.compiled.Item.ItemProto.Builder builderForValue) {
                // Builds and inserts at index.
                if (itemsBuilder_ == null) {
                    ensureItemsIsMutable();
                    items_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    itemsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public Builder addAllItems(
                    java.lang.Iterable<? extends mobi.sr.common.proto.compiled.Item.ItemProto> values) {
                // Appends all values after making the list private.
                if (itemsBuilder_ == null) {
                    ensureItemsIsMutable();
                    super.addAll(values, items_);
                    onChanged();
                } else {
                    itemsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public Builder clearItems() {
                // Back to the shared empty list with flag 0x80 cleared.
                if (itemsBuilder_ == null) {
                    items_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000080);
                    onChanged();
                } else {
                    itemsBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public Builder removeItems(int index) {
                // Removes the item at index.
                if (itemsBuilder_ == null) {
                    ensureItemsIsMutable();
                    items_.remove(index);
                    onChanged();
                } else {
                    itemsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public mobi.sr.common.proto.compiled.Item.ItemProto.Builder getItemsBuilder(
                    int index) {
                // Editable builder for one item; this forces the field builder into being.
                return getItemsFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public mobi.sr.common.proto.compiled.Item.ItemProtoOrBuilder getItemsOrBuilder(
                    int index) {
                // Message or live nested builder at index.
                if (itemsBuilder_ == null) {
                    return items_.get(index);  } else {
                    return itemsBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public java.util.List<? extends mobi.sr.common.proto.compiled.Item.ItemProtoOrBuilder>
            getItemsOrBuilderList() {
                // Read-only list matching getItemsOrBuilder.
                if (itemsBuilder_ != null) {
                    return itemsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(items_);
                }
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public mobi.sr.common.proto.compiled.Item.ItemProto.Builder addItemsBuilder() {
                // Appends a default item and returns its builder.
                return getItemsFieldBuilder().addBuilder(
                        mobi.sr.common.proto.compiled.Item.ItemProto.getDefaultInstance());
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public mobi.sr.common.proto.compiled.Item.ItemProto.Builder addItemsBuilder(
                    int index) {
                // Inserts a default item at index and returns its builder.
                return getItemsFieldBuilder().addBuilder(
                        index, mobi.sr.common.proto.compiled.Item.ItemProto.getDefaultInstance());
            }
            /**
             * <code>repeated .ItemProto items = 8;</code>
             */
            public java.util.List<mobi.sr.common.proto.compiled.Item.ItemProto.Builder>
            getItemsBuilderList() {
                // Builders for all items.
                return getItemsFieldBuilder().getBuilderList();
            }
            private com.google.protobuf.RepeatedFieldBuilder<
                    mobi.sr.common.proto.compiled.Item.ItemProto, mobi.sr.common.proto.compiled.Item.ItemProto.Builder, mobi.sr.common.proto.compiled.Item.ItemProtoOrBuilder>
            getItemsFieldBuilder() {
                // Moves the list into a RepeatedFieldBuilder, passing flag 0x80.
                if (itemsBuilder_ == null) {
                    itemsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            mobi.sr.common.proto.compiled.Item.ItemProto, mobi.sr.common.proto.compiled.Item.ItemProto.Builder, mobi.sr.common.proto.compiled.Item.ItemProtoOrBuilder>(
                            items_,
                            ((bitField0_ & 0x00000080) == 0x00000080),
                            getParentForChildren(),
                            isClean());
                    // Set to null once the field builder owns the items.
                    items_ = null;
                }
                return itemsBuilder_;
            }
        }

        static {
            // Makes the default row and fills its defaults during class initialization.
            defaultInstance = new TournamentTopItemProto(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Assigned once in the static block below and read by TournamentProto's getDescriptor methods
     * and its Builder.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_TournamentProto_descriptor;
    /**
     * Assigned only in the static block; the matching internalGetFieldAccessorTable finishes
     * setting it up on first use.
     */
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_TournamentProto_fieldAccessorTable;
    /**
     * Descriptor for UserTournamentProto, set in the static block.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_UserTournamentProto_descriptor;
    /**
     * Accessor table for UserTournamentProto, completed on first use.
     */
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_UserTournamentProto_fieldAccessorTable;
    /**
     * Descriptor for UserTournamentsProto, set in the static block.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_UserTournamentsProto_descriptor;
    /**
     * Accessor table for UserTournamentsProto, completed on first use.
     */
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_UserTournamentsProto_fieldAccessorTable;
    /**
     * Descriptor for TournamentTopItemProto, set in the static block.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_TournamentTopItemProto_descriptor;
    /**
     * Accessor table for TournamentTopItemProto, completed on first use.
     */
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_TournamentTopItemProto_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the file descriptor that the assigner stored during static initialization; every
        // message descriptor in this file is taken from it.
        return descriptor;
    }
    /**
     * Not final because it is assigned from inside the assigner callback, not directly in the
     * static block.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized description of this file's message types, split across string literals. It is
        // passed to the library as it is and not read by this class.
        java.lang.String[] descriptorData = {
                "\n\020Tournament.proto\032\013Enemy.proto\032\016UserInf" +
                        "o.proto\032\013Money.proto\032\rUserCar.proto\032\020CarU" +
                        "pgrade.proto\032\nItem.proto\"\215\002\n\017TournamentP" +
                        "roto\022\n\n\002id\030\001 \001(\003\022\016\n\006baseId\030\002 \001(\005\0226\n\006stat" +
                        "us\030\003 \001(\0162&.TournamentProto.TournamentStat" +
                        "usProto\022\020\n\010taskTime\030\004 \001(\003\022$\n\003top\030\005 \003(\0132\027" +
                        ".TournamentTopItemProto\022\014\n\004name\030\006 \001(\t\022\017\n" +
                        "\007endTime\030\007 \001(\003\"O\n\025TournamentStatusProto\022" +
                        "\010\n\004NONE\020\000\022\r\n\tSCHEDULED\020\001\022\017\n\013IN_PROGRESS\020" +
                        "\002\022\014\n\010FINISHED\020\003\"\266\001\n\023UserTournamentProto\022" +
                        "\024\n\ftournamentId\030\001 \001(\003\022\021\n\ttryesLeft\030\002 \001(\005" +
                        "\022\016\n\006points\030\003 \001(\005\022\032\n\005enemy\030\004 \001(\0132\013.EnemyP" +
                        "roto\022\016\n\006isLost\030\005 \001(\010\022$\n\ntournament\030\006 \001(\013" +
                        "2\020.TournamentProto\022\024\n\014isRegistered\030\007 \001(\010",
                "\"v\n\024UserTournamentsProto\022/\n\021activeTourn" +
                        "aments\030\001 \003(\0132\024.UserTournamentProto\022-\n\023fin" +
                        "ishedTournaments\030\002 \003(\0132\020.TournamentProto" +
                        "\"\330\001\n\026TournamentTopItemProto\022\n\n\002id\030\001 \001(\003\022" +
                        "\r\n\005place\030\002 \001(\005\022\016\n\006points\030\003 \001(\005\022\034\n\004info\030\004 " +
                        "\001(\0132\016.UserInfoProto\022\032\n\003car\030\005 \001(\0132\r.UserCa" +
                        "rProto\022\032\n\005award\030\006 \001(\0132\013.MoneyProto\022\"\n\010up" +
                        "grades\030\007 \003(\0132\020.CarUpgradeProto\022\031\n\005items\030" +
                        "\010 \003(\0132\n.ItemProtoB\037\n\035mobi.sr.common.proto" +
                        ".compiled"
        };
        // Callback the library runs with the finished FileDescriptor. It stores it in descriptor
        // and returns null, so no extension registry is returned.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        // Must happen before the lookups below, which all go through
                        // getDescriptor().
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the data and the six dependency file descriptors.
        // Calling their getDescriptor methods here makes sure those classes have initialized
        // first.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                                mobi.sr.common.proto.compiled.Enemy.getDescriptor(),
                                mobi.sr.common.proto.compiled.UserInfo.getDescriptor(),
                                mobi.sr.common.proto.compiled.Money.getDescriptor(),
                                mobi.sr.common.proto.compiled.UserCar.getDescriptor(),
                                mobi.sr.common.proto.compiled.CarUpgrade.getDescriptor(),
                                mobi.sr.common.proto.compiled.Item.getDescriptor(),
                        }, assigner);
        // Message types are looked up by position: 0 TournamentProto, 1 UserTournamentProto, 2
        // UserTournamentsProto, 3 TournamentTopItemProto. These indexes must follow the order of
        // the types in the data, or classes get the wrong descriptors.
        internal_static_TournamentProto_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are the camel-case field names in field-number order. The table uses them to
        // find the has, get and set methods by reflection, so renaming an accessor breaks
        // reflective access.
        internal_static_TournamentProto_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_TournamentProto_descriptor,
                new java.lang.String[] { "Id", "BaseId", "Status", "TaskTime", "Top", "Name", "EndTime", });
        // Second message type, bound to UserTournamentProto.
        internal_static_UserTournamentProto_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Names for UserTournamentProto's seven fields, in field-number order.
        internal_static_UserTournamentProto_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_UserTournamentProto_descriptor,
                new java.lang.String[] { "TournamentId", "TryesLeft", "Points", "Enemy", "IsLost", "Tournament", "IsRegistered", });
        // Third message type, bound to UserTournamentsProto.
        internal_static_UserTournamentsProto_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Names for the two list fields.
        internal_static_UserTournamentsProto_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_UserTournamentsProto_descriptor,
                new java.lang.String[] { "ActiveTournaments", "FinishedTournaments", });
        // Fourth message type, bound to TournamentTopItemProto.
        internal_static_TournamentTopItemProto_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // Names for the row's eight fields, in field-number order.
        internal_static_TournamentTopItemProto_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_TournamentTopItemProto_descriptor,
                new java.lang.String[] { "Id", "Place", "Points", "Info", "Car", "Award", "Upgrades", "Items", });
        // Calls each dependency's getDescriptor once more, so each of those classes has completed
        // static initialization by the time this block ends.
        mobi.sr.common.proto.compiled.Enemy.getDescriptor();
        mobi.sr.common.proto.compiled.UserInfo.getDescriptor();
        mobi.sr.common.proto.compiled.Money.getDescriptor();
        mobi.sr.common.proto.compiled.UserCar.getDescriptor();
        mobi.sr.common.proto.compiled.CarUpgrade.getDescriptor();
        mobi.sr.common.proto.compiled.Item.getDescriptor();
    }
}
