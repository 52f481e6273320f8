/*
 * Fixed logging flags and a loopback server address that the DEV profile of OnlineServerConfig
 * copies.
 */
package mobi.sr.server.online.config;

import engine.game.common.log.Log;

public class LocalOnlineServerConfig {
    public static final Log.LogParams LOGGER_PARAMS = new Log.LogParams(true, true, true, true,
            true, true);

    public static final String SERVER_ADDRESS = "127.0.0.1";
}
