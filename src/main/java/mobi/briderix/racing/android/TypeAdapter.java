/*
 * Contract exposing an active flag, a protobuf options message and a Syntax transform.
 */
package mobi.briderix.racing.android;

public interface TypeAdapter {
  boolean isActive();
  com.google.protobuf.MessageLite getOptions();
  Syntax getTransform();
}
