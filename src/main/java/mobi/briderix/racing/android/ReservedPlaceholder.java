/*
 * Declares an empty public class with no members.
 */
package mobi.briderix.racing.android;

public class ReservedPlaceholder {
}
