package mobi.briderix.racing.android;

/**
 * Adds no members to those inherited from u21.
 */
public interface ScreenMarker extends u21 {

}
