/*
 * Builds a ModelDialog in small round button style whose content cell is bottom-aligned with 38
 * units of bottom padding.
 */
package mobi.briderix.racing.android;

public class LayoutFactory {
    public static ModelDialog createBottomPaddedTable() {
        final ModelDialog buttonsTable = new ModelDialog(UiButtons.createSmallRoundButtonStyle());
        buttonsTable.getContentCell().bottom().padBottom(38.0f);
        buttonsTable.invalidate();
        return buttonsTable;
    }
}
