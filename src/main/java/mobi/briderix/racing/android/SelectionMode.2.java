package mobi.briderix.racing.android;

public enum SelectionMode {
    CHECK_MODE,
    SELECT_MODE;

    SelectionMode() {
    }

    /**
     * Builds a new array on each call, so a caller may change it without affecting others.
     */
    public static SelectionMode[] allModes() {
        return new SelectionMode[]{CHECK_MODE, SELECT_MODE};
    }
}
