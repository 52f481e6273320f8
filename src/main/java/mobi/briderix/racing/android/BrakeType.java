/*
 * Two brake kinds; getAll returns both in a new array on each call.
 */
package mobi.briderix.racing.android;

public enum BrakeType {
  BARREL, DISK;

  private BrakeType() {
  }

  public static BrakeType[] getAll() {
    return new BrakeType[]{BARREL, DISK};
  }
}
