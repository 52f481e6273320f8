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

import mobi.briderix.racing.android.ConstructorMarker;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtoMessageOrBuilder;

public final class WorldDataContainer$WorldEventContainerProto extends
GeneratedMessageLite<WorldDataContainer$WorldEventContainerProto, WorldDataContainer$WorldEventContainerProto.Builder> implements
    ProtoMessageOrBuilder {

  public static final int EVENTS_FIELD_NUMBER = 1;
  private static final WorldDataContainer$WorldEventContainerProto DEFAULT_INSTANCE;
  private static volatile Parser<WorldDataContainer$WorldEventContainerProto> PARSER;
  private byte memoizedIsInitialized;
  private Internal.ProtobufList<WorldDataContainer$WorldEventProto> events_;

  static {
    WorldDataContainer$WorldEventContainerProto defaultInstance = new WorldDataContainer$WorldEventContainerProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        WorldDataContainer$WorldEventContainerProto.class, defaultInstance);
  }

  private WorldDataContainer$WorldEventContainerProto() {
    memoizedIsInitialized = 2;
    events_ = emptyProtobufList();
  }

  private void addAllEvents(final Iterable<? extends WorldDataContainer$WorldEventProto> values) {
    ensureEventsIsMutable();
    AbstractMessageLite.addAll(values, events_);
  }

  private void addEvents(final WorldDataContainer$WorldEventProto value) {
    value.getClass();
    ensureEventsIsMutable();
    events_.add(value);
  }

  private void addEvents(final int index, final WorldDataContainer$WorldEventProto value) {
    value.getClass();
    ensureEventsIsMutable();
    events_.add(index, value);
  }

  private void clearEvents() {
    events_ = emptyProtobufList();
  }

  // Replaces the shared immutable list with a mutable copy before the first write.
  private void ensureEventsIsMutable() {
    final Internal.ProtobufList<WorldDataContainer$WorldEventProto> tmp = events_;
    if (!tmp.isModifiable()) {
      events_ = mutableCopy(tmp);
    }
  }

  public static WorldDataContainer$WorldEventContainerProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(final WorldDataContainer$WorldEventContainerProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static WorldDataContainer$WorldEventContainerProto parseDelimitedFrom(final InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static WorldDataContainer$WorldEventContainerProto parseDelimitedFrom(final InputStream input,
      final ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WorldDataContainer$WorldEventContainerProto parseFrom(final ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WorldDataContainer$WorldEventContainerProto parseFrom(final ByteBuffer data,
      final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WorldDataContainer$WorldEventContainerProto parseFrom(final ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WorldDataContainer$WorldEventContainerProto parseFrom(final ByteString data,
      final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WorldDataContainer$WorldEventContainerProto parseFrom(final CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static WorldDataContainer$WorldEventContainerProto parseFrom(final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WorldDataContainer$WorldEventContainerProto parseFrom(final InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static WorldDataContainer$WorldEventContainerProto parseFrom(final InputStream input,
      final ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WorldDataContainer$WorldEventContainerProto parseFrom(final byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WorldDataContainer$WorldEventContainerProto parseFrom(final byte[] data,
      final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<WorldDataContainer$WorldEventContainerProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void removeEvents(final int index) {
    ensureEventsIsMutable();
    events_.remove(index);
  }

  private void setEvents(final int index, final WorldDataContainer$WorldEventProto value) {
    value.getClass();
    ensureEventsIsMutable();
    events_.set(index, value);
  }

  @Override
  public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0,
      final Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        final Object[] objects = new Object[2];
        objects[0] = "events_";
        objects[1] = WorldDataContainer$WorldEventProto.class;

        final String info = "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041B";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);

      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;

      case GET_PARSER:
        Parser<WorldDataContainer$WorldEventContainerProto> parser = PARSER;
        if (parser == null) {
          synchronized (WorldDataContainer$WorldEventContainerProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;

      case NEW_BUILDER:
        return new Builder(null);

      case NEW_MUTABLE_INSTANCE:
        return new WorldDataContainer$WorldEventContainerProto();

      case SET_MEMOIZED_IS_INITIALIZED:
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;

      case GET_MEMOIZED_IS_INITIALIZED:
        return memoizedIsInitialized;

      default:
        throw new UnsupportedOperationException();
    }
  }

  public WorldDataContainer$WorldEventProto getEvents(final int index) {
    return events_.get(index);
  }

  public int getEventsCount() {
    return events_.size();
  }

  public List<WorldDataContainer$WorldEventProto> getEventsList() {
    return events_;
  }

  public ProtoOrBuilderU getEventsOrBuilder(final int index) {
    return events_.get(index);
  }

  public List<? extends ProtoOrBuilderU> getEventsOrBuilderList() {
    return events_;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<WorldDataContainer$WorldEventContainerProto, Builder> implements
      ProtoMessageOrBuilder {

    // The marker argument is unused; it only selects this constructor.
    public Builder(final ConstructorMarker marker) {
      this();
    }

    public Builder addEvents(final WorldDataContainer$WorldEventProto value) {
      copyOnWrite();
      ((WorldDataContainer$WorldEventContainerProto) instance).addEvents(value);
      return this;
    }

    public Builder() {
      super(WorldDataContainer$WorldEventContainerProto.DEFAULT_INSTANCE);
    }
  }
}
