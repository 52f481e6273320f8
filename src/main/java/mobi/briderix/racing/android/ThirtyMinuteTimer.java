/*
 * A component whose duration is fixed at 1,800,000 ms, which is 30 minutes.
 */
package mobi.briderix.racing.android;

public class ThirtyMinuteTimer extends BaseComponent {

  public ThirtyMinuteTimer(EventBus eventBus) {
    super(eventBus);
  }

  public long getDurationMillis() {
    return 1800000L;
  }
}
