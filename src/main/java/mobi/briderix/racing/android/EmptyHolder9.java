/*
 * Class with no members; instances carry no state.
 */
package mobi.briderix.racing.android;

public class EmptyHolder9 {
}
