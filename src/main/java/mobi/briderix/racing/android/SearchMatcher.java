/*
 * Contract for a matcher: find takes options, a character sequence and a start index and returns
 * an int, and size returns an int.
 */
package mobi.briderix.racing.android;

public interface SearchMatcher {

    int find(SearchOptions searchOptions, CharSequence charSequence, int i);

    int size();
}
