package mobi.briderix.racing.android;

/**
 * Reports whether it is active and exposes options and a transform.
 */
public interface TypeAdapter {
  boolean isActive();
  com.google.protobuf.K getOptions();
  Syntax getTransform();
}
