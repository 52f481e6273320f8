package mobi.briderix.racing.android;

/**
 * Adds no members of its own and only names u21 under this type.
 */
public interface ExtendedListener2 extends u21 {
}
