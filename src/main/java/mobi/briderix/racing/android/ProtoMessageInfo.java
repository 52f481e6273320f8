/*
 * Describes one message type through its default instance, a structure string and an object array.
 * Its int flags come from the leading characters of the structure string. getCount and hasFlag
 * answer from individual flag bits.
 */
package mobi.briderix.racing.android;

public final class ProtoMessageInfo implements MessageInfo3 {
  public final Message2 defaultInstance;
  public final String structure;
  public final Object[] objects;
  public final int flags;

  public ProtoMessageInfo(Message2 defaultInstance, String structure, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.structure = structure;
    this.objects = objects;

    // A first character below 0xD800 is the whole flags value. Otherwise each character of 0xD800
    // or more adds its low 13 bits, 13 bits higher each time, and the first smaller character
    // closes the value. For example, 0xE001 then 0x0002 gives 1 | (2 << 13) = 16385.
    int position = 0;
    // Read the flags.
    int value = structure.charAt(position++);
    if (value < 0xD800) {
      this.flags = value;
    } else {
      int result = value & 0x1FFF;
      int shift = 13;
      while ((value = structure.charAt(position++)) >= 0xD800) {
        result |= (value & 0x1FFF) << shift;
        shift += 13;
      }
      result |= value << shift;
      this.flags = result;
    }
  }

  @Override public final Message2 getInfo() {
    return defaultInstance;
  }

  public final String getStructure() {
    return structure;
  }

  public final Object[] getObjects() {
    return objects;
  }

  /**
   * Bit 0x1 takes priority: flags 5 return 1 even though 0x4 is set. Flags 4 return 3, and 0 or 2
   * return 2.
   */
  @Override public final int getCount() {
    if ((flags & 0x1) != 0) {
      return 1;
    }
    if ((flags & 0x4) == 0x4) {
      return 3;
    }
    return 2;
  }

  @Override public final boolean hasFlag() {
    return (flags & 0x2) == 0x2;
  }
}
