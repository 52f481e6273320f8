package mobi.briderix.racing.android;

/**
 * Marks a Keyed value whose content never changes once built.
 */
public interface ValueHolder3 extends Keyed {
}
