/*
 * Unit of work with prepare, done and prepared flags and an update driven by a time delta.
 */
package mobi.briderix.racing.android;

public interface Preparable {
  boolean isDone();

  void setDone(boolean done);

  boolean isPrepared();

  void prepare();

  boolean update(float delta);
}
