/*
 * Declares a final class with no fields, methods or other members.
 */
package mobi.briderix.racing.android;

public final class EmptyHolder49 {

}
