/*
 * Accepts log, warning and error messages and discards each one.
 */
package mobi.briderix.racing.android;

public class LogSink {
    public void log(String tag, String message) {}
    public void warn(String message) {}
    public void error(String message) {}
}
