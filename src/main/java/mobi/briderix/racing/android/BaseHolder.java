/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package mobi.briderix.racing.android;

public class BaseHolder {
}
