/*
 * Declares an instantiable class with no members beyond the implicit constructor.
 */
package mobi.briderix.racing.android;

public class EmptyBase {
}
