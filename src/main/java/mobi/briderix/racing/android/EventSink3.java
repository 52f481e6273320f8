package mobi.briderix.racing.android;

import java.util.Map;

/**
 * Log events registration service.
 */

public interface EventSink3 {

    /**
     * Tracks transit between screen.
     *
     * @param title screen title
     */
    public void trackScreen(final String title);

    /**
     * Logs event
     *
     * @param category event category
     * @param event    event title
     * @param attrs    additional attributes
     */
    public void logEvent(final String category, final String event, final Map<String, String> attrs);

    /**
     * Logs error with description message
     *
     * @param errorMsg error description
     */
    public void trackError(final String errorMsg);
}
