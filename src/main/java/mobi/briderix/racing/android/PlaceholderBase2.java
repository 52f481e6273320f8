/*
 * Empty non-final class with no members, usable only as a base type or a type tag.
 */
package mobi.briderix.racing.android;

public class PlaceholderBase2 {
}
