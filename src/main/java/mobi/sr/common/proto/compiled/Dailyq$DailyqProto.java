package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.util.List;

import mobi.briderix.racing.android.DailyqItemProtoOrBuilder;
import mobi.briderix.racing.android.DailyqProtoOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code DailyqProto}
 */
public  final class Dailyq$DailyqProto extends
    GeneratedMessageLite<
        Dailyq$DailyqProto, Dailyq$DailyqProto.Builder> implements
		DailyqProtoOrBuilder {
  private Dailyq$DailyqProto() {
    item_ = emptyProtobufList();
  }
  public static final int ITEM_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Dailyq$DailyqItemProto> item_;
  /**
   * <code>repeated .DailyqItemProto item = 1;</code>
   */
  public List<Dailyq$DailyqItemProto> getItemList() {
    return item_;
  }
  /**
   * <code>repeated .DailyqItemProto item = 1;</code>
   */
  public List<? extends DailyqItemProtoOrBuilder>
      getItemOrBuilderList() {
    return item_;
  }
  /**
   * <code>repeated .DailyqItemProto item = 1;</code>
   */
  public int getItemCount() {
    return item_.size();
  }
  /**
   * <code>repeated .DailyqItemProto item = 1;</code>
   */
  public Dailyq$DailyqItemProto getItem(int index) {
    return item_.get(index);
  }
  /**
   * <code>repeated .DailyqItemProto item = 1;</code>
   */
  public DailyqItemProtoOrBuilder getItemOrBuilder(
      int index) {
    return item_.get(index);
  }
  private void ensureItemIsMutable() {
    Internal.ProtobufList<Dailyq$DailyqItemProto> tmp = item_;
    if (!tmp.isModifiable()) {
      item_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated .DailyqItemProto item = 1;</code>
   */
  private void setItem(
      int index, Dailyq$DailyqItemProto value) {
    value.getClass();
  ensureItemIsMutable();
    item_.set(index, value);
  }
  /**
   * <code>repeated .DailyqItemProto item = 1;</code>
   */
  private void addItem(Dailyq$DailyqItemProto value) {
    value.getClass();
  ensureItemIsMutable();
    item_.add(value);
  }
  /**
   * <code>repeated .DailyqItemProto item = 1;</code>
   */
  private void addItem(
      int index, Dailyq$DailyqItemProto value) {
    value.getClass();
  ensureItemIsMutable();
    item_.add(index, value);
  }
  /**
   * <code>repeated .DailyqItemProto item = 1;</code>
   */
  private void addAllItem(
      Iterable<? extends Dailyq$DailyqItemProto> values) {
    ensureItemIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, item_);
  }
  /**
   * <code>repeated .DailyqItemProto item = 1;</code>
   */
  private void clearItem() {
    item_ = emptyProtobufList();
  }
  /**
   * <code>repeated .DailyqItemProto item = 1;</code>
   */
  private void removeItem(int index) {
    ensureItemIsMutable();
    item_.remove(index);
  }

  public static Dailyq$DailyqProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Dailyq$DailyqProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Dailyq$DailyqProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Dailyq$DailyqProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Dailyq$DailyqProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Dailyq$DailyqProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Dailyq$DailyqProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Dailyq$DailyqProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Dailyq$DailyqProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Dailyq$DailyqProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Dailyq$DailyqProto parseFrom(final ByteBuffer bb) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bb);

	}

  public static Dailyq$DailyqProto parseFrom(final ByteBuffer bb,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bb, extensionRegistry);
	}

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Dailyq$DailyqProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code DailyqProto}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          Dailyq$DailyqProto, Builder> implements
      DailyqProtoOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .DailyqItemProto item = 1;</code>
     */
    public Builder addItem3(
        Dailyq$DailyqItemProto value) {
      copyOnWrite();
      ((Dailyq$DailyqProto) instance).addItem(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Dailyq$DailyqProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = {
            "item_",
            Dailyq$DailyqItemProto.class,
          };
          String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Dailyq$DailyqProto> parser = PARSER;
        if (parser == null) {
          synchronized (Dailyq$DailyqProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Dailyq$DailyqProto>(DEFAULT_INSTANCE);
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


  private static final Dailyq$DailyqProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Dailyq$DailyqProto();
    GeneratedMessageLite.registerDefaultInstance(
      Dailyq$DailyqProto.class, DEFAULT_INSTANCE);
  }

  public static Dailyq$DailyqProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Dailyq$DailyqProto> PARSER;

  public static Parser<Dailyq$DailyqProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
