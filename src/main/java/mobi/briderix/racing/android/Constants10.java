/*
 * Final class with no members, holding no constants or state.
 */
package mobi.briderix.racing.android;

public final class Constants10 {}
