/*
 * TimeSource that reads System.currentTimeMillis, shared through one instance created on first
 * request.
 */
package mobi.briderix.racing.android;

public class SystemTimeSource implements TimeSource {

  public static SystemTimeSource instance;

  public static SystemTimeSource getInstance() {
    if ((instance == null)) {
      instance = new SystemTimeSource();
    }
    return instance;
  }

  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }

}
