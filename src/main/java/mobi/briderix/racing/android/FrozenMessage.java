/*
 * Abstract ProtoMessage base that declares its builder, serialization, clone, default-instance and
 * byte-conversion methods final. Because of this, no subclass can supply working versions of them.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

/** Message whose operations are all unsupported; each one throws a NullPointerException. */
public abstract class FrozenMessage implements ProtoMessage {
  @Override
  public final ProtoMessageBuilder newBuilder() {
    throw null;
  }

  @Override
  public final void writeTo(final ProtoOutputStream output) throws IOException {
    throw null;
  }

  @Override
  public final ProtoMessageBuilder toBuilder() {
    throw null;
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    throw null;
  }

  @Override
  public final ProtoMessage getDefaultInstance() {
    throw null;
  }

  @Override
  public final ProtoBytes toProtoBytes() {
    throw null;
  }
}
