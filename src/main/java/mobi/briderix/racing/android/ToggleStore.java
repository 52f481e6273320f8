package mobi.briderix.racing.android;

/**
 * A stored on/off setting.
 */
public interface ToggleStore {

    boolean isOn();

    void setOn(boolean on);
}
