/*
 * Passes an event to the listener's onEvent only when eventType is 4, and ignores every other
 * type.
 */
package mobi.briderix.racing.android;

public final class EventDispatcher3 {
  public static void dispatchEvent(final ClanPanelListener listener,
                                   final Object event,
                                   final int eventType) {
    switch (eventType) {
      case 4: {
        listener.onEvent(event);
        break;
      }
    }
  }
}
