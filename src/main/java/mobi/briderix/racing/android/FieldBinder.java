/*
 * Moves one value between a Kryo stream and the inherited field of a target: writeField fills it
 * from Input, readField copies it to Output.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public final class FieldBinder extends BaseEventListener {
   @Override
   public void writeField(Input reader, Object target) {
      FieldAccess.write(target, this.field, reader.readValue());
   }

   @Override
   public void readField(Output writer, Object target) {
      writer.write(FieldAccess.read(target, this.field));
   }
}
