/*
 * Factory whose create method returns a new DefaultItem on every call.
 */
package mobi.briderix.racing.android;

public final class DefaultItemFactory implements Factory {

  @Override
  public final Object create() {
    return new DefaultItem();
  }
}
