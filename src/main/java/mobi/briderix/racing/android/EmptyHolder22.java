/*
 * Final class with no members; an instance carries no state.
 */
package mobi.briderix.racing.android;

public final class EmptyHolder22 {}
