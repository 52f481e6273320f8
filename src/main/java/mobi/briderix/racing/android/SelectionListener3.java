/*
 * Declares callbacks for a selected segment index and a changed token result.
 */
package mobi.briderix.racing.android;

public interface SelectionListener3 {
    void onSelected(int segmentIndex);

    void onSelectionChanged(TokenResult2 tokenResult);
}
