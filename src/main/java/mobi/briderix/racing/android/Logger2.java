/*
 * Deprecated logging contract for verbose, warning and error messages plus a log level query.
 */
package mobi.briderix.racing.android;

@Deprecated
public interface Logger2 {

    @Deprecated
    void verbose(String message);

    @Deprecated
    int getLogLevel();

    @Deprecated
    void warn(String message);

    @Deprecated
    void error(String message);
}
