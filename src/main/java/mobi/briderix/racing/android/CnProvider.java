/*
 * Singleton provider that hands out a TimeSource2 by calling CommandFactory.createAlternateCommand
 * on every get call and passing the result through Checks.requireNotNull. The one shared instance
 * lives in InstanceHolder, and both getInstance methods return it.
 */
package mobi.briderix.racing.android;

public final class CnProvider implements Observer<TimeSource2> {

  public static CnProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static TimeSource2 provideCn() {
    return Checks.requireNotNull(CommandFactory.createAlternateCommand(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimeSource2 get() {
    return provideCn();
  }

  /**
   * Holder class whose static field is set when the class is first initialized, so every
   * getInstance call returns the same CnProvider.
   */
  public static final class InstanceHolder {

    public static final CnProvider INSTANCE = new CnProvider();

    public static CnProvider getInstance() {
      return INSTANCE;
    }
  }
}
