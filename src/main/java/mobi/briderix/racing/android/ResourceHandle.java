/*
 * Marker type that combines CountedSource and ChoiceProvider under one name.
 */
package mobi.briderix.racing.android;

public interface ResourceHandle extends CountedSource, ChoiceProvider {
}
