package mobi.briderix.racing.android;

/**
 * A keyed item that also exposes a single boolean value.
 */
public interface BooleanValue extends Keyed {

    boolean getValue();

}
