package mobi.briderix.racing.android;

/**
 * Keyed source of a single double value.
 */
public interface NumberSource extends Keyed {
    double getValue();
}
