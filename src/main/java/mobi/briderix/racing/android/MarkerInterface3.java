package mobi.briderix.racing.android;

/**
 * Declares no members of its own; implementing it only adds the u21 type.
 */
public interface MarkerInterface3 extends u21 {
}
