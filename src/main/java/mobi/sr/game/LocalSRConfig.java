/*
 * Holds static local settings: a loopback server IP plus modifiable debug user identifiers and
 * name.
 */
package mobi.sr.game;

public class LocalSRConfig {
    public static final String IP = "127.0.0.1";


    public static String dbgAndroidUserId = "1";
    public static String dbgAndroidUserName = "Debugman";

    public static String DBG_USER_ID_DEF = "id_2";

}
