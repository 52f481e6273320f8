/*
 * Final class with no members, so instances carry no state.
 */
package mobi.briderix.racing.android;

public final class EmptyHolder45 {}
