package mobi.briderix.racing.android;

/**
 * writeField sets this.field on the target from the reader; readField writes its value out.
 */
public final class FieldBinder extends BaseEventListener {
   @Override
   public void writeField(ByteArrayReader reader, Object target) {
      FieldAccess.write(target, this.field, reader.readValue());
   }

   @Override
   public void readField(BinaryWriter writer, Object target) {
      writer.write(FieldAccess.read(target, this.field));
   }
}
