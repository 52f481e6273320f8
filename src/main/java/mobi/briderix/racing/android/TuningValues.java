package mobi.briderix.racing.android;

/**
 * Numbered tuning values (numbered from 1), each with an active flag and increase/decrease limits.
 */
public interface TuningValues {

    boolean hasToggle(int index);

    float getValue(int index);

    void setValue(int index, float value);

    boolean isActive(int index);

    void setActive(int index, boolean active);

    boolean canIncrease(int index);

    boolean canDecrease(int index);
}
