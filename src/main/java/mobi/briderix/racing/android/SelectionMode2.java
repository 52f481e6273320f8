/*
 * Two selection modes; allModes builds a new array on every call.
 */
package mobi.briderix.racing.android;

public enum SelectionMode2 {
    CHECK_MODE,
    SELECT_MODE;

    SelectionMode2() {
    }

    public static SelectionMode2[] allModes() {
        return new SelectionMode2[]{CHECK_MODE, SELECT_MODE};
    }
}
