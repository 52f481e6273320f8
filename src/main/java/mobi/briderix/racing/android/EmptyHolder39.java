/*
 * Declares an empty class that carries no state or behaviour.
 */
package mobi.briderix.racing.android;

public class EmptyHolder39 {
}
