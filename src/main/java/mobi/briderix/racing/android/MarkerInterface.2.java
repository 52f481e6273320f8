package mobi.briderix.racing.android;

/**
 * Declares no members of its own beyond those it inherits.
 */
public interface MarkerInterface extends u21 {
}
