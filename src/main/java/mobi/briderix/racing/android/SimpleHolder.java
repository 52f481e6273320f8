/*
 * Declares an empty public class; it has no fields or methods.
 */
package mobi.briderix.racing.android;

public class SimpleHolder {
}
