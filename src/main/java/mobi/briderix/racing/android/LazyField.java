package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Holds a message field value that is parsed lazily from its serialized bytes.
 */
public class LazyField {

  /**
   * Both fields are volatile so the unlocked fast-path checks see values written under the lock.
   */
  public volatile ProtoMessage3 value;

  public volatile ByteString bytes;

  public ExtensionRegistry2 registry;

  /**
   * Constructs the LazyField with the given serialized contents.
   *
   * @param bytes The serialized contents of the value.
   */
  public LazyField(ExtensionRegistry2 registry, ByteString bytes) {
    checkArgs(registry, bytes);
    this.registry = registry;
    // The given bytes go into rawBytes; bytes stays null until ensureValue or getBytes fills it.
    this.rawBytes = bytes;
  }

  public LazyField() {}

  /**
   * Throws NullPointerException if either argument is null.
   */
  public static void checkArgs(ExtensionRegistry2 registry, ByteString bytes) {
    if (registry == null) {
      throw new NullPointerException("found null ExtensionRegistry");
    }
    if (bytes == null) {
      throw new NullPointerException("found null ByteString");
    }
  }

  public ByteString rawBytes;

  public void ensureValue(
      ProtoMessage3 defaultInstance) {
    // Double-checked locking: the value is parsed at most once, and concurrent callers wait on
    // this instance.
    if (this.value == null) {
      synchronized (this) {
        // Double check if we still need to set the value as it might have been set by another thread.
        if (this.value != null) {
          return;
        }
        // Decode the data in bytes into our value
        try {
          if (rawBytes != null) {
            // Parse the value from the raw bytes and keep them as the serialized form.
            this.value =
                (ProtoMessage3) defaultInstance.getParserForType().parseFromBytes(this.rawBytes, this.registry);
            this.bytes = rawBytes;
          } else {
            // Without raw bytes the default instance becomes the value.
            this.value = defaultInstance;
            this.bytes = ByteString.EMPTY;
          }
        } catch (InvalidProtocolBufferException ignore) {
          // If parsing fails, just use the defaultInstance.
          this.value = defaultInstance;
          this.bytes = ByteString.EMPTY;
        }
      }
    }
  }

  /** Serialized size in bytes. */
  public int getSize() {
    // The first available source wins: cached bytes, then raw bytes, then the value's serialized
    // size.
    if (bytes != null) {
      return bytes.size();
    }

    if (rawBytes != null) {
      return rawBytes.size();
    }

    if (value != null) {
      return value.getSerializedSize();
    }

    // both bytes and value are null
    return 0;
  }

  /**
   * Get the set {@code Value} field or set a default value lazily if not yet set
   *
   * @param defaultInstance used when no value has been set yet
   */
  public ProtoMessage3 getValue2(ProtoMessage3 defaultInstance) {
    ensureValue(defaultInstance);
    return value;
  }

  /** Sets the value and returns the previous one. */
  public ProtoMessage3 setValue2(ProtoMessage3 newValue) {
    // Both serialized forms are dropped so getBytes re-serializes the new value.
    ProtoMessage3 o = value;
    this.rawBytes = null;
    this.bytes = null;
    this.value = newValue;
    return o;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LazyField)) {
      return false;
    }

    LazyField other = (LazyField) obj;

    ProtoMessageOrBuilder myValue = this.value;
    ProtoMessageOrBuilder otherValue = other.value;
    // Comparing a set field with an unset one parses the unset side, which also stores its value
    // as a side effect.
    if (myValue == null && otherValue == null) {
      // both are unset field
      return this.getBytes().equals(other.getBytes());
    } else if (myValue != null && otherValue != null) {
      return myValue.equals(otherValue);
    } else if (myValue != null) { // only I am set
      return myValue.equals(other.getValue2((ProtoMessage3) myValue.getDefaultInstanceForType()));
    } else { // only other is set
      return this.getValue2((ProtoMessage3) otherValue.getDefaultInstanceForType()).equals(otherValue);
    }
  }

  /** Get the serialized bytes of the Value. */
  public ByteString getBytes() {
    if (bytes != null) {
      return bytes;
    }

    if (rawBytes != null) {
      return rawBytes;
    }

    // This is rechecked under the lock so only one thread serializes the value.
    synchronized (this) {
      if (bytes != null) {
        return bytes;
      }
      if (this.value == null) {
        bytes = ByteString.EMPTY;
      } else {
        bytes = value.toByteString();
      }
      return bytes;
    }
  }

  @Override
  public int hashCode() {
    // The hash is constant because equals can match a parsed value against raw bytes, which no
    // field-based hash could follow.
    int h = 1;
    return h;
  }
}
