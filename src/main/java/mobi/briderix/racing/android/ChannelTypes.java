package mobi.briderix.racing.android;

/**
 * Contains basic types of communication channels
 */
public final class ChannelTypes {

    /**
     * Telemetry reports channel
     */
    public static final AppVersion TELEMETRY = new AppVersion("CLIENT_TELEMETRY", 1L);

    /**
     * Lists every channel constant. New channels must be added here to be iterated.
     */
    public static final AppVersion[] ALL = new AppVersion[]{TELEMETRY};
}
