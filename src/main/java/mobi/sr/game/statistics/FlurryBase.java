/*
 * No-op event and error hooks for the sink Statistics uses most; a subclass installed through
 * Statistics can override them.
 */
package mobi.sr.game.statistics;

import java.util.Map;

public class FlurryBase {
    public void logEvent(final String eventName) {}

    public void logEvent(final String eventName, final Map<String, String> eventParams) {}

    public void onError(String errorId, String message, Throwable e) {}
}
