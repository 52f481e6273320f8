/*
 * Per-type operations on untyped message objects: creating, merging from another message or from a
 * byte range with decoder registers, sizing, writing, comparing, hashing and freezing.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public interface MessageSchema4<T> {
   void makeImmutable(Object message);

   boolean isInitialized(Object message);

   int getSerializedSize(Object message);

   void mergeFromBytes(Object message, byte[] data, int offset, int limit, DecoderRegisters registers) throws IOException;

   int computeHash(Object message);

   void mergeFrom(Object message, Object other);

   void writeTo(Object message, ProtoWriter writer) throws IOException;

   boolean equalsMessage(Object message, Object other);

   Object newInstance();
}
