package mobi.briderix.racing.android;

/**
 * Marker interface with no members of its own; it only extends u21.
 */
public interface DialogLayer extends u21 {

}
