package mobi.briderix.racing.android;

/**
 * Marker interface with no members of its own; it only extends u21.
 */
public interface PopupLayer extends u21 {

}
