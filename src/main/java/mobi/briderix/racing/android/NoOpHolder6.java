/*
 * Final class that declares no fields, constructors or methods.
 */
package mobi.briderix.racing.android;

public final class NoOpHolder6 {
}
