package mobi.briderix.racing.android;

/**
 * Adds nothing to Trimmer, and subclasses must still be concrete.
 */
public abstract class AbstractCarModule extends Trimmer {
}
