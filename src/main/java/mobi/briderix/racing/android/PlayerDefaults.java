/*
 * Holds static debug defaults: a logging options object built with every flag set to true, and
 * fixed player id, channel and name strings.
 */
package mobi.briderix.racing.android;

/**
 * Your custom flags
 */
@SuppressWarnings("ALL")
public class PlayerDefaults {

    public final static Logger4.LogLevelOptions defaultFlags = new Logger4.LogLevelOptions(
            true,
            true,
            true,
            true,
            true,
            true);

    //You can define player info here
    public static String playerId = "id_1";
    public static String channel = "1";

    public static String playerName = "Debugman";
}
