/*
 * A final class with no members, so it holds no state and cannot be subclassed.
 */
package mobi.briderix.racing.android;

public final class ReservedHolder4 {

}
