package mobi.briderix.racing.android;

/**
 * The slider list's model: a header value, the number of rows and the range every row shares.
 */
public interface LevelSettings extends TuningValues {

    float getHeader();

    int getSlotCount();

    float getMinValue();

    float getMaxValue();
}
