package mobi.briderix.racing.android;

/**
 * Specifies the syntax of a {@code .proto} file.
 */
public enum ProtoSyntax {
  /** The {@code proto2} syntax. */
  PROTO2,

  /** The {@code proto3} syntax. */
  PROTO3,

  /**
   * Files that declare a protobuf edition rather than proto2 or proto3.
   */
  EDITIONS
}
