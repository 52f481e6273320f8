/*
 * Combines CountedSource and ChoiceProvider under one type and adds no members of its own.
 */
package mobi.briderix.racing.android;

public interface ClanTarget extends CountedSource, ChoiceProvider {
}
