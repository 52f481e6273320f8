/*
 * Holds a String built from raw bytes, a file's contents, another string or another TextValue, and
 * toString returns it. Each constructor creates a new String. Byte and file input is decoded with
 * the platform default charset, and the string-based constructors encode and decode through that
 * same charset.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.files.FileHandle;

public class TextValue {

   public String value;

   public TextValue() {
      this.value = new String("".getBytes());
   }

   public String getValue() {
      return value;
   }

   @Override
   public String toString() {
      return getValue();
   }

   public TextValue(byte[] bytes) {
      this.value = new String(bytes);
   }

   public TextValue(String value) {
      this.value = new String(value.getBytes());
   }

   public TextValue(FileHandle handle) {
      this.value = new String(handle.readBytes());
   }

   public TextValue(TextValue other) {
      this.value = new String(other.getValue().getBytes());
   }
}
