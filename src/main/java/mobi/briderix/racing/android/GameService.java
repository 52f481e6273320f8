package mobi.briderix.racing.android;

/**
 * Declares no members of its own. Everything comes from u21.
 */
public interface GameService extends u21 {

}
