/*
 * Supplies one value on demand through provideValue, typed only as Object.
 */
package mobi.briderix.racing.android;

public interface ObjectSupplier {
    Object provideValue();
}
