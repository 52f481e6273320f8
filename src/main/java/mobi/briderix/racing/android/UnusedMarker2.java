/*
 * A final class that declares no fields, constructors or methods.
 */
package mobi.briderix.racing.android;

public final class UnusedMarker2 {

}
