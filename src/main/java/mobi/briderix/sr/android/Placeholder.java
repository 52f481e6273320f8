/*
 * Declares an empty final class with no members or behaviour.
 */
package mobi.briderix.sr.android;

public final class Placeholder {
}
