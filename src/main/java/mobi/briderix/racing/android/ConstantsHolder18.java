/*
 * Final class with no members, so it holds no constants or state.
 */
package mobi.briderix.racing.android;

public final class ConstantsHolder18 {
}
