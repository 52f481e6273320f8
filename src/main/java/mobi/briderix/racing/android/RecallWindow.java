/*
 * A confirm dialog whose body is a RecallCommissionPanel. setCount passes a GameSettings2 setting
 * into the panel, and getCount reads back the panel's selected index.
 */
package mobi.briderix.racing.android;

public class RecallWindow extends ConfirmDialog3 {

    public RecallCommissionPanel counter;

    public RecallWindow(String titleKey, String confirmButtonKey, String cancelButtonKey) {
        super(titleKey, confirmButtonKey, cancelButtonKey);

        this.setBodyActor(this.counter = new RecallCommissionPanel());
    }

    public int getCount() {
        return this.counter.getSelectedIndex();
    }

    public void setCount(GameSettings2 setting) {
        this.counter.setRecallItem(setting);
    }

    public static RecallWindow create() {
        // The cast needs setSizeLarge to return this same window.
        return (RecallWindow) new RecallWindow(
                "L_MARKET_RECALL_WINDOW_TITLE", FlatWindow.ButtonType.RECALL.getKey(),
                FlatWindow.ButtonType.CANCEL.getKey()).setSizeLarge();
    }
}
