/*
 * A final class with no members, fields or behaviour.
 */
package mobi.briderix.racing.android;

public final class EmptyTag {
}
