/*
 * A final class with no declared members, so it holds no state.
 */
package mobi.briderix.racing.android;

public final class ConstantsHolder5 {}
