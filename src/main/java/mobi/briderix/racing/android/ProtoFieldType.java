/*
 * Lists field kinds with their default values: zero for numbers, false, an empty String,
 * ByteString.EMPTY, and null for ENUM and MESSAGE.
 */
package mobi.briderix.racing.android;

public enum ProtoFieldType {

  INT(0),

  LONG(0L),

  FLOAT(0F),

  DOUBLE(0D),

  BOOLEAN(false),

  STRING(""),

  BYTE_STRING(com.google.protobuf.ByteString.EMPTY),

  ENUM(null),

  MESSAGE(null);

  public final Object defaultValue;

  ProtoFieldType(Object defaultValue) {
    this.defaultValue = defaultValue;
  }
}
