/*
 * Declares an empty public class that has no members or behaviour.
 */
package mobi.briderix.racing.android;

public class EmptyStub3 {
}
