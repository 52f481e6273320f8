/*
 * An empty class implementing Marker that declares no fields or methods.
 */
package mobi.briderix.racing.android;

public class NullBehavior implements Marker {
}
