/*
 * Declares a single method that reports a Class object for the implementer.
 */
package mobi.briderix.racing.android;

public interface TypeProvider2 {
    Class<?> getType();
}
