package mobi.briderix.racing.android;

/**
 * Streamer mode setting, kept in the game preferences so it survives a restart. Off until set.
 */
public class StatusStore implements ToggleStore {

    public static final String KEY = "streamerMode";

    @Override
    public boolean isOn() {
        return GameApp.getInstance().getPreferences().getBoolean(KEY, false);
    }

    @Override
    public void setOn(boolean on) {
        GameApp.getInstance().getPreferences().putBoolean(KEY, on).flush();
    }
}
