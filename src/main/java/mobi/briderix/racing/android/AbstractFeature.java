/*
 * Abstract base implementing Provider3 that declares only an empty no-argument constructor.
 */
package mobi.briderix.racing.android;

public abstract class AbstractFeature implements Provider3 {
  public AbstractFeature() {
  }

}
