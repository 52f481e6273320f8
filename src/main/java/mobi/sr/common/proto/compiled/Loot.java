/*
 * Holds a message with an optional integer id and an ordered list of BaseLootProto entries, and
 * provides binary parsing, size computation, serialization and a mutable Builder for it. Incoming
 * bytes go through PARSER into the stream constructor, which reads tags until the input ends.
 * Outgoing bytes go through writeTo, which first fills the memoized size from getSerializedSize.
 * The Builder keeps the list either in a plain list (loot_) or in a nested-builder container
 * (lootBuilder_), and most list methods branch on which one is live. The static block at the end
 * builds the file descriptor on top of Base's descriptor; the descriptor getters and the field
 * accessor table depend on it having run.
 */
package mobi.sr.common.proto.compiled;

public final class Loot {
  /**
   * Private so the outer class only groups the message type and its descriptor state and is never
   * instantiated.
   */
  private Loot() {}
  /**
   * Left empty because this schema declares no extensions, so the registry gains nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by LootListProto and its Builder, so code that only reads id and loot
   * can take either one.
   */
  public interface LootListProtoOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional int32 id = 1;
    /**
     * <code>optional int32 id = 1;</code>
     */
    boolean hasId();
    /**
     * <code>optional int32 id = 1;</code>
     */
    int getId();
    
    // repeated .BaseLootProto loot = 2;
    /**
     * <code>repeated .BaseLootProto loot = 2;</code>
     */
    java.util.List<mobi.sr.common.proto.compiled.Base.BaseLootProto> 
        getLootList();
    /**
     * <code>repeated .BaseLootProto loot = 2;</code>
     */
    mobi.sr.common.proto.compiled.Base.BaseLootProto getLoot(int index);
    /**
     * <code>repeated .BaseLootProto loot = 2;</code>
     */
    int getLootCount();
    /**
     * <code>repeated .BaseLootProto loot = 2;</code>
     */
    java.util.List<? extends mobi.sr.common.proto.compiled.Base.BaseLootProtoOrBuilder> 
        getLootOrBuilderList();
    /**
     * <code>repeated .BaseLootProto loot = 2;</code>
     */
    mobi.sr.common.proto.compiled.Base.BaseLootProtoOrBuilder getLootOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code LootListProto}
   */
  public static final class LootListProto extends
      com.google.protobuf.GeneratedMessage
      implements LootListProtoOrBuilder {
    // Use LootListProto.newBuilder() to construct.
    private LootListProto(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Unknown fields collected by the builder carry over into the built message, so bytes this
      // schema does not know survive a later writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create the default instance, which then gets its field
     * values from initFields.
     */
    private LootListProto(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
    
    private static final LootListProto defaultInstance;
    public static LootListProto getDefaultInstance() {
      return defaultInstance;
    }
    
    public LootListProto getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads fields by tag, where tag = field number << 3 | wire type: 8 is field 1 as a varint and
     * 18 is field 2 as length-delimited bytes. Tag 0 marks end of input. Any other tag goes to
     * parseUnknownField, and a false return from it also ends the loop.
     */
    private LootListProto(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Starts from id 0 and the shared empty list, so a stream without field 2 leaves loot_ empty
      // rather than null.
      initFields();
      // Local flag for whether loot_ already points at a fresh ArrayList in this parse. It is kept
      // apart from bitField0_, which records only field presence.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // Marks id as present, so hasId is true even when the wire value is 0. A repeated id
              // field keeps the last value read.
              bitField0_ |= 0x00000001;
              id_ = input.readInt32();
              break;
            }
            case 18: {
              // The first loot entry swaps the shared immutable empty list for a new ArrayList,
              // because adding to the empty list would throw. Later entries append in wire order.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                loot_ = new java.util.ArrayList<mobi.sr.common.proto.compiled.Base.BaseLootProto>();
                mutable_bitField0_ |= 0x00000002;
              }
              loot_.add(input.readMessage(mobi.sr.common.proto.compiled.Base.BaseLootProto.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the fields read so far, so Builder.mergeFrom can still merge them before the
        // exception propagates.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even an unfinished message exposes only an
        // unmodifiable list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          loot_ = java.util.Collections.unmodifiableList(loot_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return mobi.sr.common.proto.compiled.Loot.internal_static_LootListProto_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return mobi.sr.common.proto.compiled.Loot.internal_static_LootListProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              mobi.sr.common.proto.compiled.Loot.LootListProto.class, mobi.sr.common.proto.compiled.Loot.LootListProto.Builder.class);
    }
    
    /**
     * Single parser used by every static parseFrom overload; each parse builds a new message
     * through the stream constructor.
     */
    public static com.google.protobuf.Parser<LootListProto> PARSER =
        new com.google.protobuf.AbstractParser<LootListProto>() {
      public LootListProto parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new LootListProto(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public com.google.protobuf.Parser<LootListProto> getParserForType() {
      return PARSER;
    }
    
    /**
     * Bit 0x1 records whether id was present. The list field needs no presence bit, since an empty
     * list means absent.
     */
    private int bitField0_;
    // optional int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <code>optional int32 id = 1;</code>
     */
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 id = 1;</code>
     */
    public int getId() {
      return id_;
    }
    
    // repeated .BaseLootProto loot = 2;
    public static final int LOOT_FIELD_NUMBER = 2;
    /**
     * Always the shared empty list or an unmodifiable list, so getLootList and
     * getLootOrBuilderList can return it without copying.
     */
    private java.util.List<mobi.sr.common.proto.compiled.Base.BaseLootProto> loot_;
    /**
     * <code>repeated .BaseLootProto loot = 2;</code>
     */
    public java.util.List<mobi.sr.common.proto.compiled.Base.BaseLootProto> getLootList() {
      return loot_;
    }
    /**
     * <code>repeated .BaseLootProto loot = 2;</code>
     */
    public java.util.List<? extends mobi.sr.common.proto.compiled.Base.BaseLootProtoOrBuilder> 
        getLootOrBuilderList() {
      return loot_;
    }
    /**
     * <code>repeated .BaseLootProto loot = 2;</code>
     */
    public int getLootCount() {
      return loot_.size();
    }
    /**
     * <code>repeated .BaseLootProto loot = 2;</code>
     */
    public mobi.sr.common.proto.compiled.Base.BaseLootProto getLoot(int index) {
      return loot_.get(index);
    }
    /**
     * <code>repeated .BaseLootProto loot = 2;</code>
     */
    public mobi.sr.common.proto.compiled.Base.BaseLootProtoOrBuilder getLootOrBuilder(
        int index) {
      return loot_.get(index);
    }
    
    /**
     * Sets field defaults; called before parsing and on the default instance.
     */
    private void initFields() {
      id_ = 0;
      loot_ = java.util.Collections.emptyList();
    }
    /**
     * Caches the check: -1 means not yet computed and 1 means initialized. With no required fields
     * the answer is always true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches this message's size before any bytes are written.
      getSerializedSize();
      // id is written only when its presence bit is set, so an explicitly set 0 still reaches the
      // wire but an unset id does not.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, id_);
      }
      // Each entry is written as its own field-2 record in list order. An empty list writes
      // nothing.
      for (int i = 0; i < loot_.size(); i++) {
        output.writeMessage(2, loot_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Caches the byte size, with -1 meaning not yet computed. The cache holds because the fields
     * are fixed once the message is returned.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // For example, id 5 costs 1 tag byte plus 1 varint byte, so 2 bytes. A negative id is
      // sign-extended and takes 10 value bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, id_);
      }
      // Each entry adds its tag, a length prefix and its own serialized size.
      for (int i = 0; i < loot_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, loot_.get(i));
      }
      // Unknown fields are counted so the total matches what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Defers to the superclass, so Java serialization goes through the protobuf byte form
      // instead of field-by-field object state.
      return super.writeReplace();
    }
    
    /**
     * Like every parseFrom overload below, this delegates to PARSER and throws
     * InvalidProtocolBufferException on malformed bytes.
     */
    public static mobi.sr.common.proto.compiled.Loot.LootListProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static mobi.sr.common.proto.compiled.Loot.LootListProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static mobi.sr.common.proto.compiled.Loot.LootListProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static mobi.sr.common.proto.compiled.Loot.LootListProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static mobi.sr.common.proto.compiled.Loot.LootListProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static mobi.sr.common.proto.compiled.Loot.LootListProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * share one stream.
     */
    public static mobi.sr.common.proto.compiled.Loot.LootListProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static mobi.sr.common.proto.compiled.Loot.LootListProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static mobi.sr.common.proto.compiled.Loot.LootListProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static mobi.sr.common.proto.compiled.Loot.LootListProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Fresh builder with id unset and an empty list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(mobi.sr.common.proto.compiled.Loot.LootListProto prototype) {
      // Copies the prototype's present fields and list into a new builder; the prototype is not
      // changed.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used when this message sits inside a parent builder, so edits here notify the parent through
     * its BuilderParent.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code LootListProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements mobi.sr.common.proto.compiled.Loot.LootListProtoOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return mobi.sr.common.proto.compiled.Loot.internal_static_LootListProto_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return mobi.sr.common.proto.compiled.Loot.internal_static_LootListProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                mobi.sr.common.proto.compiled.Loot.LootListProto.class, mobi.sr.common.proto.compiled.Loot.LootListProto.Builder.class);
      }
      
      // Construct using mobi.sr.common.proto.compiled.Loot.LootListProto.newBuilder()
      private Builder() {
        // Sets up the nested-builder container eagerly when the library flag requires it.
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // With alwaysUseFieldBuilders set, lootBuilder_ exists from the start and loot_ becomes
        // null.
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getLootFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets id and its presence bit. The list is reset in whichever store is live, so the
       * builder keeps using the same path afterward.
       */
      public Builder clear() {
        super.clear();
        id_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (lootBuilder_ == null) {
          loot_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          lootBuilder_.clear();
        }
        return this;
      }
      
      public Builder clone() {
        // buildPartial freezes the list, so the clone and this builder share it until either one
        // edits and copies it through ensureLootIsMutable.
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return mobi.sr.common.proto.compiled.Loot.internal_static_LootListProto_descriptor;
      }
      
      public mobi.sr.common.proto.compiled.Loot.LootListProto getDefaultInstanceForType() {
        return mobi.sr.common.proto.compiled.Loot.LootListProto.getDefaultInstance();
      }
      
      public mobi.sr.common.proto.compiled.Loot.LootListProto build() {
        mobi.sr.common.proto.compiled.Loot.LootListProto result = buildPartial();
        // isInitialized always returns true for this type, so this never throws here.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public mobi.sr.common.proto.compiled.Loot.LootListProto buildPartial() {
        mobi.sr.common.proto.compiled.Loot.LootListProto result = new mobi.sr.common.proto.compiled.Loot.LootListProto(this);
        // Only the id bit carries over into the message. The builder's 0x2 bit means "loot_ is a
        // private ArrayList" and has no meaning in the message.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (lootBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Freezes the list and clears the ownership bit, so the message can share it without
            // copying. The builder's next edit makes a new copy, and the built message never
            // changes afterward.
            loot_ = java.util.Collections.unmodifiableList(loot_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.loot_ = loot_;
        } else {
          result.loot_ = lootBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof mobi.sr.common.proto.compiled.Loot.LootListProto) {
          return mergeFrom((mobi.sr.common.proto.compiled.Loot.LootListProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(mobi.sr.common.proto.compiled.Loot.LootListProto other) {
        // Merging the default instance is a no-op, so it returns at once.
        if (other == mobi.sr.common.proto.compiled.Loot.LootListProto.getDefaultInstance()) return this;
        if (other.hasId()) {
          // Copies id only when present in other; a present id of 0 still overwrites this
          // builder's id.
          setId(other.getId());
        }
        if (lootBuilder_ == null) {
          if (!other.loot_.isEmpty()) {
            // When this list is empty, it takes other's immutable list without copying and clears
            // the ownership bit. For example, merging 3 entries into an empty builder shares
            // other's list; a later addLoot copies those 3 into an ArrayList and appends a 4th.
            if (loot_.isEmpty()) {
              loot_ = other.loot_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureLootIsMutable();
              // When both lists are non-empty, other's entries are appended after this builder's,
              // keeping order.
              loot_.addAll(other.loot_);
            }
            onChanged();
          }
        } else {
          if (!other.loot_.isEmpty()) {
            // An empty nested-builder container is dropped and replaced by other's list. It is
            // recreated only when the library flag requires field builders.
            if (lootBuilder_.isEmpty()) {
              lootBuilder_.dispose();
              lootBuilder_ = null;
              loot_ = other.loot_;
              bitField0_ = (bitField0_ & ~0x00000002);
              lootBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getLootFieldBuilder() : null;
            } else {
              lootBuilder_.addAllMessages(other.loot_);
            }
          }
        }
        // Unknown fields from other are merged as well, so they survive a rebuild.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * If parsing fails, the finally block still merges whatever was read, and the exception is
       * then rethrown. The builder therefore keeps the partial fields.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        mobi.sr.common.proto.compiled.Loot.LootListProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (mobi.sr.common.proto.compiled.Loot.LootListProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 means id is set; bit 0x2 means loot_ is a private ArrayList this builder may
       * change in place.
       */
      private int bitField0_;
      
      // optional int32 id = 1;
      private int id_ ;
      /**
       * <code>optional int32 id = 1;</code>
       */
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 id = 1;</code>
       */
      public int getId() {
        return id_;
      }
      /**
       * <code>optional int32 id = 1;</code>
       */
      public Builder setId(int value) {
        // Sets the presence bit along with the value, so 0 counts as set.
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 id = 1;</code>
       */
      public Builder clearId() {
        // Clears presence and restores the default, so buildPartial leaves id out of the message's
        // presence bits.
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0;
        onChanged();
        return this;
      }
      
      // repeated .BaseLootProto loot = 2;
      private java.util.List<mobi.sr.common.proto.compiled.Base.BaseLootProto> loot_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write step: a shared or immutable loot_ is copied into a new ArrayList before the
       * first in-place edit, so messages already built from it stay unchanged.
       */
      private void ensureLootIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          loot_ = new java.util.ArrayList<mobi.sr.common.proto.compiled.Base.BaseLootProto>(loot_);
          bitField0_ |= 0x00000002;
         }
      }
      
      /**
       * Null until a builder-returning method runs or the library flag is set. Once created, loot_
       * is null, which is why each list method branches on it.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          mobi.sr.common.proto.compiled.Base.BaseLootProto, mobi.sr.common.proto.compiled.Base.BaseLootProto.Builder, mobi.sr.common.proto.compiled.Base.BaseLootProtoOrBuilder> lootBuilder_;
      
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public java.util.List<mobi.sr.common.proto.compiled.Base.BaseLootProto> getLootList() {
        if (lootBuilder_ == null) {
          // Wrapped so callers cannot change loot_ directly and skip ensureLootIsMutable.
          return java.util.Collections.unmodifiableList(loot_);
        } else {
          return lootBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public int getLootCount() {
        if (lootBuilder_ == null) {
          return loot_.size();
        } else {
          return lootBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public mobi.sr.common.proto.compiled.Base.BaseLootProto getLoot(int index) {
        if (lootBuilder_ == null) {
          return loot_.get(index);
        } else {
          return lootBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public Builder setLoot(
          int index, mobi.sr.common.proto.compiled.Base.BaseLootProto value) {
        if (lootBuilder_ == null) {
          // null is rejected before the list is touched, so a failed call leaves loot_ as it was.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLootIsMutable();
          // index must already exist (0 to count−1), or the list throws IndexOutOfBoundsException.
          loot_.set(index, value);
          onChanged();
        } else {
          lootBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public Builder setLoot(
          int index, mobi.sr.common.proto.compiled.Base.BaseLootProto.Builder builderForValue) {
        if (lootBuilder_ == null) {
          ensureLootIsMutable();
          // Stores a built snapshot, so later edits to builderForValue do not reach this list.
          loot_.set(index, builderForValue.build());
          onChanged();
        } else {
          lootBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public Builder addLoot(mobi.sr.common.proto.compiled.Base.BaseLootProto value) {
        if (lootBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLootIsMutable();
          loot_.add(value);
          onChanged();
        } else {
          lootBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public Builder addLoot(
          int index, mobi.sr.common.proto.compiled.Base.BaseLootProto value) {
        if (lootBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLootIsMutable();
          // index may equal the current count to append; entries at and after index shift right by
          // one.
          loot_.add(index, value);
          onChanged();
        } else {
          lootBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public Builder addLoot(
          mobi.sr.common.proto.compiled.Base.BaseLootProto.Builder builderForValue) {
        if (lootBuilder_ == null) {
          ensureLootIsMutable();
          loot_.add(builderForValue.build());
          onChanged();
        } else {
          lootBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public Builder addLoot(
          int index, mobi.sr.common.proto.compiled.Base.BaseLootProto.Builder builderForValue) {
        if (lootBuilder_ == null) {
          ensureLootIsMutable();
          loot_.add(index, builderForValue.build());
          onChanged();
        } else {
          lootBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public Builder addAllLoot(
          java.lang.Iterable<? extends mobi.sr.common.proto.compiled.Base.BaseLootProto> values) {
        if (lootBuilder_ == null) {
          ensureLootIsMutable();
          // Appends every element of values to loot_, in iteration order, using the base builder's
          // helper.
          super.addAll(values, loot_);
          onChanged();
        } else {
          lootBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public Builder clearLoot() {
        if (lootBuilder_ == null) {
          // Puts back the shared empty list instead of clearing in place, so a list shared with a
          // built message is not emptied under it.
          loot_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          lootBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public Builder removeLoot(int index) {
        if (lootBuilder_ == null) {
          ensureLootIsMutable();
          // Later entries shift left by one; an out-of-range index throws.
          loot_.remove(index);
          onChanged();
        } else {
          lootBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public mobi.sr.common.proto.compiled.Base.BaseLootProto.Builder getLootBuilder(
          int index) {
        // Switches the builder to the nested-builder container. Edits made through the returned
        // builder show up in this builder's list.
        return getLootFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public mobi.sr.common.proto.compiled.Base.BaseLootProtoOrBuilder getLootOrBuilder(
          int index) {
        if (lootBuilder_ == null) {
          // Without a container, entries are already immutable messages, which also satisfy the
          // OrBuilder view.
          return loot_.get(index);  } else {
          return lootBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public java.util.List<? extends mobi.sr.common.proto.compiled.Base.BaseLootProtoOrBuilder> 
           getLootOrBuilderList() {
        if (lootBuilder_ != null) {
          return lootBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(loot_);
        }
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public mobi.sr.common.proto.compiled.Base.BaseLootProto.Builder addLootBuilder() {
        // Appends a default BaseLootProto entry and returns its live builder. For example, on an
        // empty list the new entry sits at index 0.
        return getLootFieldBuilder().addBuilder(
            mobi.sr.common.proto.compiled.Base.BaseLootProto.getDefaultInstance());
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public mobi.sr.common.proto.compiled.Base.BaseLootProto.Builder addLootBuilder(
          int index) {
        // Inserts a default entry at index, shifting later entries right, and returns its builder.
        return getLootFieldBuilder().addBuilder(
            index, mobi.sr.common.proto.compiled.Base.BaseLootProto.getDefaultInstance());
      }
      /**
       * <code>repeated .BaseLootProto loot = 2;</code>
       */
      public java.util.List<mobi.sr.common.proto.compiled.Base.BaseLootProto.Builder> 
           getLootBuilderList() {
        return getLootFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          mobi.sr.common.proto.compiled.Base.BaseLootProto, mobi.sr.common.proto.compiled.Base.BaseLootProto.Builder, mobi.sr.common.proto.compiled.Base.BaseLootProtoOrBuilder> 
          getLootFieldBuilder() {
        // Builds the container lazily from the current list. It passes whether this builder owns
        // the list (bit 0x2), so the container knows whether it may edit it in place or must copy
        // first.
        if (lootBuilder_ == null) {
          lootBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              mobi.sr.common.proto.compiled.Base.BaseLootProto, mobi.sr.common.proto.compiled.Base.BaseLootProto.Builder, mobi.sr.common.proto.compiled.Base.BaseLootProtoOrBuilder>(
                  loot_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // Cleared so that no path reads the old list after the container has taken it over.
          loot_ = null;
        }
        return lootBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:LootListProto)
    }
    
    static {
      // Created with the noInit constructor and filled by initFields, so the default instance has
      // id unset and an empty list.
      defaultInstance = new LootListProto(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:LootListProto)
  }
  
  /**
   * Both fields are set by the static block below and read by getDescriptor and
   * internalGetFieldAccessorTable.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_LootListProto_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_LootListProto_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema data that internalBuildGeneratedFileFrom turns into this file's
    // descriptor.
    java.lang.String[] descriptorData = {
      "\n\nLoot.proto\032\nBase.proto\"9\n\rLootListProto" +
      "\022\n\n\002id\030\001 \001(\005\022\034\n\004loot\030\002 \003(\0132\016.BaseLootP" +
      "rotoB\037\n\035mobi.sr.common.proto.compiled"
    };
    // Keeps the built root descriptor in the static field. Returning null means there is no
    // extension registry to fill.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Base's descriptor is passed as a dependency so the loot field's BaseLootProto type can be
    // resolved.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          mobi.sr.common.proto.compiled.Base.getDescriptor(),
        }, assigner);
    // The first message type in the file; this index must follow the order the types are declared
    // in.
    internal_static_LootListProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names "Id" and "Loot" are matched to the hasId/getId and getLootList style accessors by
    // reflection, in field order.
    internal_static_LootListProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_LootListProto_descriptor,
        new java.lang.String[] { "Id", "Loot", });
    // Touches Base's descriptor so that class's static setup has run once this block finishes.
    mobi.sr.common.proto.compiled.Base.getDescriptor();
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
