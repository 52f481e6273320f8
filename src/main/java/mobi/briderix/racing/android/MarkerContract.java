package mobi.briderix.racing.android;

/**
 * Declares no members of its own beyond those inherited from u21.
 */
public interface MarkerContract extends u21 {
}
