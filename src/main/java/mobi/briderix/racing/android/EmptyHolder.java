/*
 * Final class with no members, so it holds no state and has no behavior.
 */
package mobi.briderix.racing.android;

public final class EmptyHolder {
}
