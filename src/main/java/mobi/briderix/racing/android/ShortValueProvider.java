package mobi.briderix.racing.android;

/**
 * Keyed item that also exposes its value as a 16-bit short.
 */
public interface ShortValueProvider extends Keyed {

    short getValue();
}
