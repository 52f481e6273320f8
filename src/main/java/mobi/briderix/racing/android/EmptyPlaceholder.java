/*
 * Final class with no members, carrying no state or behaviour.
 */
package mobi.briderix.racing.android;

public final class EmptyPlaceholder {
}
