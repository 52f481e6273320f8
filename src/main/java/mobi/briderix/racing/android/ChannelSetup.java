package mobi.briderix.racing.android;

/**
 * Runs before NotificationHelper builds its channel. Channels are created through
 * NotificationChannels (API 26+), and nothing has to be set up before that, so prepare does no
 * work.
 */
public final class ChannelSetup {

    private ChannelSetup() {
    }

    public static void prepare() {
    }
}
