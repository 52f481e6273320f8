package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.racing.android.GeneratedMessageSwitchMap;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Transaction$TransactionFilterProto extends
        GeneratedMessageLite<
                Transaction$TransactionFilterProto, Transaction$TransactionFilterProto.TransactionFilterBuilder> implements
        MessageLiteOrBuilder {
  private Transaction$TransactionFilterProto() {
    methodMask_ = emptyIntList();
  }
  private int bitField0_;
  public static final int FROMDATE_FIELD_NUMBER = 1;
  private long fromDate_;
  /**
   * @return Whether the fromDate field is set.
   */
  public boolean hasFromDate() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The fromDate.
   */
  public long getFromDate() {
    return fromDate_;
  }
  /**
   * @param value The fromDate to set.
   */
  private void setFromDate(
      long value) {
  bitField0_ |= 0x00000001;
    fromDate_ = value;
  }
  private void clearFromDate() {
    bitField0_ = (bitField0_ & ~0x00000001);
    fromDate_ = 0L;
  }

  public static final int TODATE_FIELD_NUMBER = 2;
  private long toDate_;
  /**
   * @return Whether the toDate field is set.
   */
  public boolean hasToDate() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The toDate.
   */
  public long getToDate() {
    return toDate_;
  }
  /**
   * @param value The toDate to set.
   */
  private void setToDate(
      long value) {
  bitField0_ |= 0x00000002;
    toDate_ = value;
  }
  private void clearToDate() {
    bitField0_ = (bitField0_ & ~0x00000002);
    toDate_ = 0L;
  }

  public static final int MASK_FIELD_NUMBER = 3;
  private long mask_;
  /**
   * @return Whether the mask field is set.
   */
  public boolean hasMask() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The mask.
   */
  public long getMask() {
    return mask_;
  }
  /**
   * @param value The mask to set.
   */
  private void setMask(
      long value) {
  bitField0_ |= 0x00000004;
    mask_ = value;
  }
  private void clearMask() {
    bitField0_ = (bitField0_ & ~0x00000004);
    mask_ = 0L;
  }

  public static final int METHODMASK_FIELD_NUMBER = 4;
  private Internal.IntList methodMask_;
  /**
   * @return A list containing the methodMask.
   */
  public java.util.List<Integer>
      getMethodMaskList() {
    return methodMask_;
  }
  /**
   * @return The count of methodMask.
   */
  public int getMethodMaskCount() {
    return methodMask_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The methodMask at the given index.
   */
  public int getMethodMask(int index) {
    return methodMask_.getInt(index);
  }
  private void ensureMethodMaskIsMutable() {
    Internal.IntList tmp = methodMask_;
    if (!tmp.isModifiable()) {
      methodMask_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * @param index The index to set the value at.
   * @param value The methodMask to set.
   */
  private void setMethodMask(
      int index, int value) {
    ensureMethodMaskIsMutable();
    methodMask_.setInt(index, value);
  }
  /**
   * @param value The methodMask to add.
   */
  private void addMethodMask(int value) {
    ensureMethodMaskIsMutable();
    methodMask_.addInt(value);
  }
  /**
   * @param values The methodMask to add.
   */
  private void addAllMethodMask(
      java.lang.Iterable<? extends Integer> values) {
    ensureMethodMaskIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, methodMask_);
  }
  private void clearMethodMask() {
    methodMask_ = emptyIntList();
  }

  public static Transaction$TransactionFilterProto parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Transaction$TransactionFilterProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Transaction$TransactionFilterProto parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Transaction$TransactionFilterProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Transaction$TransactionFilterProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Transaction$TransactionFilterProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Transaction$TransactionFilterProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Transaction$TransactionFilterProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Transaction$TransactionFilterProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Transaction$TransactionFilterProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Transaction$TransactionFilterProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Transaction$TransactionFilterProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TransactionFilterBuilder newBuilder() {
    return (TransactionFilterBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static TransactionFilterBuilder newBuilder(Transaction$TransactionFilterProto prototype) {
    return (TransactionFilterBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
    private long fromId_;
    private long toId_;
    private long typeMask_;

    public boolean hasFromId() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getFromId() {
        return this.fromId_;
    }

    private void setFromId(long value) {
        this.bitField0_ |= 8;
        this.fromId_ = value;
    }

    private void clearFromId() {
        this.bitField0_ &= -9;
        this.fromId_ = 0L;
    }

    public boolean hasToId() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getToId() {
        return this.toId_;
    }

    private void setToId(long value) {
        this.bitField0_ |= 16;
        this.toId_ = value;
    }

    private void clearToId() {
        this.bitField0_ &= -17;
        this.toId_ = 0L;
    }

    public boolean hasTypeMask() {
        return (this.bitField0_ & 32) != 0;
    }

    public long getTypeMask() {
        return this.typeMask_;
    }

    private void setTypeMask(long value) {
        this.bitField0_ |= 32;
        this.typeMask_ = value;
    }

    private void clearTypeMask() {
        this.bitField0_ &= -33;
        this.typeMask_ = 0L;
    }


  public static final class TransactionFilterBuilder extends
          GeneratedMessageLite.Builder<
                  Transaction$TransactionFilterProto, TransactionFilterBuilder> implements
          MessageLiteOrBuilder {

        public boolean hasFromId() {
            return ((Transaction$TransactionFilterProto) this.instance).hasFromId();
        }

        public long getFromId() {
            return ((Transaction$TransactionFilterProto) this.instance).getFromId();
        }

        public TransactionFilterBuilder setFromId(long value) {
            copyOnWrite();
            ((Transaction$TransactionFilterProto) this.instance).setFromId(value);
            return this;
        }

        public TransactionFilterBuilder clearFromId() {
            copyOnWrite();
            ((Transaction$TransactionFilterProto) this.instance).clearFromId();
            return this;
        }

        public boolean hasToId() {
            return ((Transaction$TransactionFilterProto) this.instance).hasToId();
        }

        public long getToId() {
            return ((Transaction$TransactionFilterProto) this.instance).getToId();
        }

        public TransactionFilterBuilder setToId(long value) {
            copyOnWrite();
            ((Transaction$TransactionFilterProto) this.instance).setToId(value);
            return this;
        }

        public TransactionFilterBuilder clearToId() {
            copyOnWrite();
            ((Transaction$TransactionFilterProto) this.instance).clearToId();
            return this;
        }

        public boolean hasTypeMask() {
            return ((Transaction$TransactionFilterProto) this.instance).hasTypeMask();
        }

        public long getTypeMask() {
            return ((Transaction$TransactionFilterProto) this.instance).getTypeMask();
        }

        public TransactionFilterBuilder setTypeMask(long value) {
            copyOnWrite();
            ((Transaction$TransactionFilterProto) this.instance).setTypeMask(value);
            return this;
        }

        public TransactionFilterBuilder clearTypeMask() {
            copyOnWrite();
            ((Transaction$TransactionFilterProto) this.instance).clearTypeMask();
            return this;
        }

    // Marker-argument constructor used by dynamicMethod.
    public TransactionFilterBuilder(GeneratedMessageSwitchMap marker) {
      this();
    }

    public TransactionFilterBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The fromDate to set.
     * @return This builder for chaining.
     */
    public TransactionFilterBuilder setFromDate(long value) {
      copyOnWrite();
      ((Transaction$TransactionFilterProto) instance).setFromDate(value);
      return this;
    }

    /**
     * @param value The toDate to set.
     * @return This builder for chaining.
     */
    public TransactionFilterBuilder setToDate(long value) {
      copyOnWrite();
      ((Transaction$TransactionFilterProto) instance).setToDate(value);
      return this;
    }

    /**
     * @param value The mask to set.
     * @return This builder for chaining.
     */
    public TransactionFilterBuilder setMask(long value) {
      copyOnWrite();
      ((Transaction$TransactionFilterProto) instance).setMask(value);
      return this;
    }

    /**
     * @param value The methodMask to add.
     * @return This builder for chaining.
     */
    public TransactionFilterBuilder addMethodMask(int value) {
      copyOnWrite();
      ((Transaction$TransactionFilterProto) instance).addMethodMask(value);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Transaction$TransactionFilterProto();
      }
      case NEW_BUILDER: {
        return new TransactionFilterBuilder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "fromDate_",
            "toDate_",
            "mask_",
            "methodMask_", "fromId_", "toId_", "typeMask_"};
          java.lang.String info =
              "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\u0001\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u0016\u0005\u1002\u0003\u0006\u1002\u0004\u0007\u1002\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Transaction$TransactionFilterProto> parser = PARSER;
        if (parser == null) {
          synchronized (Transaction$TransactionFilterProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Transaction$TransactionFilterProto>(
                      DEFAULT_INSTANCE);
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
      break;
    }
    default:
      throw new UnsupportedOperationException();
    }
    return null;
  }

  private static final Transaction$TransactionFilterProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Transaction$TransactionFilterProto();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Transaction$TransactionFilterProto.class, DEFAULT_INSTANCE);
  }

  public static Transaction$TransactionFilterProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Transaction$TransactionFilterProto> PARSER;

  public static Parser<Transaction$TransactionFilterProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
