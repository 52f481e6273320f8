package mobi.briderix.racing.android;

/**
 * Input state shared by the widgets of one race control scene: every widget reads the values it
 * shows from here on each tick.
 */
public class EffectParams {

    /** Current gear and its position on the gear dial (0..1). */
    public int gear;
    public float gearProgress;

    public int rankValue;
    public float rankProgress;

    public float markLow;
    public float markMid;
    public float markHigh;

    public boolean switchOn;
    public float switchValue;

    public float speedFactor;
    public boolean enabled;
    public boolean finished;

    public float startValue;
    public float currentValue;

    public float value;
    public float base;

    public float amount;
    public float scale;

    public float elapsed;
    public float duration;

    public float firstProgress;
    public float secondProgress;
    public float thirdProgress;
}
