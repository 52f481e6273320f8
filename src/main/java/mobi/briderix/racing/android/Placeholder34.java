/*
 * An empty class with no fields, methods or state of its own.
 */
package mobi.briderix.racing.android;

public class Placeholder34 {
}
