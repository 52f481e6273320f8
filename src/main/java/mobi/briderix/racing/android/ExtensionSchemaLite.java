/*
 * Adapts extendable protobuf messages to MapFieldCodec by exposing their extensions field set and
 * freezing it.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.util.Map;

public final class ExtensionSchemaLite extends MapFieldCodec {

   @Override
   public final int computeEntrySize(Map.Entry entry) {
      ExtensionDescriptor key = (ExtensionDescriptor) entry.getKey();
      throw null;
   }

   @Override
   public final ExtensionFieldSet wrapValue(Object message) {
      // Returns the message's own extensions object directly rather than a copy.
      return ((ExtendableMessage) message).extensions;
   }

   @Override
   public final ExtensionFieldSet newMutableValue(Object message) {
      ExtendableMessage extendable = (ExtendableMessage) message;
      throw null;
   }

   /**
    * Makes the message's extension set immutable in place.
    */
   @Override
   public final void setField(Object message) {
      ((ExtendableMessage) message).extensions.makeImmutable();
   }

   @Override
   public final void writeEntry(ProtoWriter writer, Map.Entry entry) throws IOException {
      ExtensionDescriptor key = (ExtensionDescriptor) entry.getKey();
      throw null;
   }

   @Override
   public final boolean isFieldSet(Message2 message) {
      return message instanceof ExtendableMessage;
   }
}
