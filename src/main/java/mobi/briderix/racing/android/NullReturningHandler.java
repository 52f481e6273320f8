/*
 * Codec that is marked active on construction. Its create returns null without reading the input,
 * and its update writes nothing to the Kryo output.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class NullReturningHandler extends Codec {
   public NullReturningHandler() {
      this.setActive(true);
   }

   @Override
   public Object create(Kryo binarySerializer, Input byteArrayReader, Class aClass) {
      return null;
   }

   @Override
   public void update(Kryo binarySerializer, Output binaryWriter, Object o) {
   }
}
