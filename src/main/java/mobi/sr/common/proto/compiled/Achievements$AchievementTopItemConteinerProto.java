package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.AchievementTopItemConteinerProtoOrBuilder;
import mobi.briderix.racing.android.GeneratedModeMap;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.AchievementTopItemProtoOrBuilder;

public final class Achievements$AchievementTopItemConteinerProto extends com.google.protobuf.GeneratedMessageLite<
    Achievements$AchievementTopItemConteinerProto, Achievements$AchievementTopItemConteinerProto.AchievementTopItemConteinerProtoBuilder> implements
    AchievementTopItemConteinerProtoOrBuilder {
  private Achievements$AchievementTopItemConteinerProto() {
  }

  public static final int ACHIEVEMENTTOPITEM_FIELD_NUMBER = 1;
  private Internal.ProtobufList<mobi.sr.common.proto.compiled.Achievements$AchievementTopItemProto> achievementTopItem_ =emptyProtobufList();
  /**
   * <code> repeated .AchievementTopItemProto achievementTopItem = 1;</code>
   */
  public java.util.List<mobi.sr.common.proto.compiled.Achievements$AchievementTopItemProto> getAchievementTopItemList() {
    return achievementTopItem_;
  }
  /**
   * <code> repeated .AchievementTopItemProto achievementTopItem = 1;</code>
   */
  public java.util.List<? extends AchievementTopItemProtoOrBuilder> 
      getAchievementTopItemOrBuilderList() {
    return achievementTopItem_;
  }
  /**
   * <code> repeated .AchievementTopItemProto achievementTopItem = 1;</code>
   */
  public int getAchievementTopItemCount() {
    return achievementTopItem_.size();
  }
  /**
   * <code> repeated .AchievementTopItemProto achievementTopItem = 1;</code>
   */
  public mobi.sr.common.proto.compiled.Achievements$AchievementTopItemProto getAchievementTopItem(int index) {
    return achievementTopItem_.get(index);
  }
  /**
   * <code> repeated .AchievementTopItemProto achievementTopItem = 1;</code>
   */
  public AchievementTopItemProtoOrBuilder getAchievementTopItemOrBuilder(
      int index) {
    return achievementTopItem_.get(index);
  }
  private void ensureAchievementTopItemIsMutable() {
    if (!achievementTopItem_.isModifiable()) {
      achievementTopItem_ = GeneratedMessageLite.mutableCopy(achievementTopItem_);
     }
  }

  /**
   * <code> repeated .AchievementTopItemProto achievementTopItem = 1;</code>
   */
  private void setAchievementTopItem(
      int index, mobi.sr.common.proto.compiled.Achievements$AchievementTopItemProto value) {
    value.getClass();
  ensureAchievementTopItemIsMutable();
    achievementTopItem_.set(index, value);
  }
  /**
   * <code> repeated .AchievementTopItemProto achievementTopItem = 1;</code>
   */
  private void addAchievementTopItem(mobi.sr.common.proto.compiled.Achievements$AchievementTopItemProto value) {
    value.getClass();
  ensureAchievementTopItemIsMutable();
    achievementTopItem_.add(value);
  }
  /**
   * <code> repeated .AchievementTopItemProto achievementTopItem = 1;</code>
   */
  private void addAchievementTopItem(
      int index, mobi.sr.common.proto.compiled.Achievements$AchievementTopItemProto value) {
    value.getClass();
  ensureAchievementTopItemIsMutable();
    achievementTopItem_.add(index, value);
  }
  /**
   * <code> repeated .AchievementTopItemProto achievementTopItem = 1;</code>
   */
  private void addAllAchievementTopItem(
      Iterable<? extends mobi.sr.common.proto.compiled.Achievements$AchievementTopItemProto> values) {
    ensureAchievementTopItemIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, achievementTopItem_);
  }
  /**
   * <code> repeated .AchievementTopItemProto achievementTopItem = 1;</code>
   */
  private void clearAchievementTopItem() {
    achievementTopItem_ = GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * <code> repeated .AchievementTopItemProto achievementTopItem = 1;</code>
   */
  private void removeAchievementTopItem(int index) {
    ensureAchievementTopItemIsMutable();
    achievementTopItem_.remove(index);
  }

  public static Achievements$AchievementTopItemConteinerProto parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Achievements$AchievementTopItemConteinerProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Achievements$AchievementTopItemConteinerProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Achievements$AchievementTopItemConteinerProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Achievements$AchievementTopItemConteinerProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Achievements$AchievementTopItemConteinerProto parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Achievements$AchievementTopItemConteinerProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Achievements$AchievementTopItemConteinerProto parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Achievements$AchievementTopItemConteinerProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Achievements$AchievementTopItemConteinerProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Achievements$AchievementTopItemConteinerProto parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Achievements$AchievementTopItemConteinerProto parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Achievements$AchievementTopItemConteinerProto.AchievementTopItemConteinerProtoBuilder newBuilder() {
    return (Achievements$AchievementTopItemConteinerProto.AchievementTopItemConteinerProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Achievements$AchievementTopItemConteinerProto.AchievementTopItemConteinerProtoBuilder newBuilder(Achievements$AchievementTopItemConteinerProto prototype) {
    return (Achievements$AchievementTopItemConteinerProto.AchievementTopItemConteinerProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Achievements$AchievementTopItemConteinerProto();
      }
      case NEW_BUILDER: {
        return new Achievements$AchievementTopItemConteinerProto.AchievementTopItemConteinerProtoBuilder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "achievementTopItem_",
            mobi.sr.common.proto.compiled.Achievements$AchievementTopItemProto.class,
          };
          String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000"
              + "\u0001\u001b";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Achievements$AchievementTopItemConteinerProto> parser = PARSER;
        if (parser == null) {
          synchronized (Achievements$AchievementTopItemConteinerProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Achievements$AchievementTopItemConteinerProto>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return Byte.valueOf((byte) 1);
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:AchievementTopItemConteinerProto)
  private static final Achievements$AchievementTopItemConteinerProto DEFAULT_INSTANCE;
  static {
    Achievements$AchievementTopItemConteinerProto defaultInstance = new Achievements$AchievementTopItemConteinerProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Achievements$AchievementTopItemConteinerProto.class, defaultInstance);
  }

  public static Achievements$AchievementTopItemConteinerProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Achievements$AchievementTopItemConteinerProto> PARSER;

  public static Parser<Achievements$AchievementTopItemConteinerProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public static final class AchievementTopItemConteinerProtoBuilder extends
      GeneratedMessageLite.Builder<Achievements$AchievementTopItemConteinerProto, AchievementTopItemConteinerProtoBuilder> implements
      AchievementTopItemConteinerProtoOrBuilder {
    // The argument is ignored; dynamicMethod creates builders through this overload.
    public AchievementTopItemConteinerProtoBuilder(GeneratedModeMap modeMap) {
      this();
    }

    public AchievementTopItemConteinerProtoBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
