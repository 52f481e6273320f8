/*
 * Marker interface joining CountedSource and Configurable, with no members of its own.
 */
package mobi.briderix.racing.android;

public interface ConfigurableScreen extends CountedSource, Configurable {
}
