/*
 * Final class with no fields, methods or constructors declared.
 */
package mobi.briderix.racing.android;

public final class ReservedHolder10 {
}
