/*
 * Empty final class with no fields, methods or declared constructors.
 */
package mobi.briderix.racing.android;

public final class Reserved3 {
}
