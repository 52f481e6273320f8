package mobi.sr.server.online.config;

import j.b.b.e.b;

public class LocalOnlineServerConfig {
    public static final b.d_2 LOGGER_PARAMS = new b.d_2(true, true, true, true,
            true, true);

    public static final String SERVER_ADDRESS = "127.0.0.1";
}
