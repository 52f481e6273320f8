/*
 * Final class with no fields, constructors or methods declared.
 */
package mobi.briderix.racing.android;

public final class ReservedHolderB2 {
}
