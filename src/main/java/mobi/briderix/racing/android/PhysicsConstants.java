/*
 * Shared constants: five Counter3 durations from 420 down to 0, a deprecated duplicate of the
 * longest, and GuardedFloat time scale and gravity, each created once when the interface
 * initializes.
 */
package mobi.briderix.racing.android;

public interface PhysicsConstants {
  public static final Counter3 LONG_DURATION = new Counter3(420);

  public static final Counter3 MEDIUM_DURATION = new Counter3(300);

  public static final Counter3 SHORT_DURATION = new Counter3(240);

  public static final Counter3 BRIEF_DURATION = new Counter3(120);

  public static final Counter3 NO_DURATION = new Counter3(0);

  @Deprecated
  public static final Counter3 LEGACY_LONG_DURATION = new Counter3(420);

  public static final GuardedFloat TIME_SCALE = new GuardedFloat(1.0f);

  public static final GuardedFloat GRAVITY = new GuardedFloat(-9.8f);

  /**
   * Multiplies the legacy duration's value by 1/30 and truncates toward zero.
   */
  @Deprecated
  public static final int FRAME_COUNT = (int) (LEGACY_LONG_DURATION.getValue() * (1f / 30f));
}
