package mobi.briderix.racing.android;

/**
 * Dialog that shows a ShopDisposeTable as its content.
 */
public class PanelDialog extends ConfirmDialog3 {

    public ShopDisposeTable panel;

    /**
     * Body padding of 50 is applied after the panel is set as content.
     */
    public PanelDialog(String title, String message, String buttonLabel) {
        super(title, message, buttonLabel);
        panel = new ShopDisposeTable();
        setBodyActor(panel);
        getBodyCell().pad(50);
    }

}
