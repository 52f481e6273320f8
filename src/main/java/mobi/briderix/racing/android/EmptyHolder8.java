/*
 * A class with no fields or methods, so it holds no state.
 */
package mobi.briderix.racing.android;

public class EmptyHolder8 {
}
