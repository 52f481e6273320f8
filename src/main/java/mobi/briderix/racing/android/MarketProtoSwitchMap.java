package mobi.briderix.racing.android;

/**
 * Marker type of the builders' constructor in the compiled protocol messages (the generated
 * code passes null); it carries nothing.
 */
public final class MarketProtoSwitchMap {
    private MarketProtoSwitchMap() {
    }
}
