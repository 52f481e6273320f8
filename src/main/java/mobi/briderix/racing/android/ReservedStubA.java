/*
 * Empty final class with no fields or methods; it carries no state or behavior.
 */
package mobi.briderix.racing.android;

public final class ReservedStubA {
}
