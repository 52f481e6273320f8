/*
 * Empty final class with no fields, methods or constructors declared.
 */
package mobi.briderix.racing.android;

public final class Constants8 {
}
