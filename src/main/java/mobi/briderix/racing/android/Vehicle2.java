/*
 * Declares a racer entry: level, controller, selection, owner, label, index, name, speed, rate,
 * progress, active state and reset.
 */
package mobi.briderix.racing.android;

public interface Vehicle2 {
    void setLevel(int startLevel);

    void setController(Language car);

    String getLabel();

    int getIndex();

    void setSelection(OpenState car);

    OpenState getSelection();

    Language getController();

    void setOwner(ClanStatChange car);

    ClanStatChange getOwner();

    boolean isActive();

    float getProgress();

    void reset();

    void setSpeed(float v);

    float getSpeed();

    void setRate(float raceDistance);

    void setName(String label);
}
