package mobi.briderix.racing.android;

public class NullReturningHandler extends Codec {
   /**
    * Active from construction. create always yields null and update writes nothing.
    */
   public NullReturningHandler() {
      this.setActive(true);
   }

   @Override
   public Object create(BinarySerializer binarySerializer, ByteArrayReader byteArrayReader, Class aClass) {
      return null;
   }

   @Override
   public void update(BinarySerializer binarySerializer, BinaryWriter binaryWriter, Object o) {
   }
}
