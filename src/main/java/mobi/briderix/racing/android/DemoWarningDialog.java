/*
 * Builds a large one-button dialog with the localized demo-mode restriction text and shows it on
 * the given screen; accepting closes it, and a null screen shows nothing.
 */
package mobi.briderix.racing.android;

public class DemoWarningDialog extends BaseDialog3 {
    public DemoWarningDialog() {
        super("L_DEMO_MODE_WARNING_TITLE", FlatWindow.ButtonType.OK.getKey());
    }

    public static void showDemoWarning(BaseScreen2 screen) {
        if (screen == null) {
            return;
        }

        DemoWarningDialog dw = (DemoWarningDialog) new DemoWarningDialog()
                .setMessage(GameApp.getInstance().getString("L_DEMO_MODE_RESTRICTION_WINDOW_TEXT"))
                .setSizeLarge()
                .setSmallButtonRow();
        dw.setAcceptListener(new DialogCloseListener4(dw));
        dw.onStageReady(screen);
    }
}
