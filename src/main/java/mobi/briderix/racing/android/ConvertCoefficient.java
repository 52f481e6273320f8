package mobi.briderix.racing.android;

/**
 * Premium conversion rate of one level: getCoef days of that level are worth one day of the next
 * level, and scale turns a duration of that level into the duration it is worth at the next one.
 */
public interface ConvertCoefficient {
    long scale(long value);

    float getCoef();
}
