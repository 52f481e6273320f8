/*
 * Answers the confirm dialog for taking the menu's vinyl out of editors' choice. Cancel just hides
 * the dialog. Confirm hides it, asks the session to remove the vinyl's paint and posts a flag
 * event set to false. It then swaps the menu's editors-choice cell back to the add button.
 */
package mobi.briderix.racing.android;

public class EditorChoiceRemoveListener implements ConfirmDialog3.ConfirmCallback {

    public final VinylMarketMenu menu;
    public final ConfirmDialog3 dialog;

    public EditorChoiceRemoveListener(VinylMarketMenu menu, ConfirmDialog3 dialog) {
        this.menu = menu;
        this.dialog = dialog;
    }

    @Override
    public void onClose() {
        // Falls through to the interface's default onClose.
        ConfirmDialog3.ConfirmCallback.super.onClose();
    }

    @Override
    public void onCancel() {
        dialog.hide();
    }

    @Override
    public void onConfirm() {
        dialog.hide();
        // CarIdException goes to the stage's error handler, so the menu must sit on a BaseScreen2
        // stage.
        try {
            // If this throws, no event is posted and the cell keeps the remove button.
            GameApp.getInstance().getGameSession().removeFromEditorsChoice(VinylMarketMenu.getVinyl(menu).getUserCarPaint());
            GameApp.getInstance().getEventBus().post(new FlagHolder(false)).now();
            VinylMarketMenu.getEditorsChoiceCell(menu).setActor(VinylMarketMenu.getAddEditorsChoiceButton(menu));
        } catch (CarIdException exc) {
            ((BaseScreen2)menu.getStage()).handleError(exc);
        }
    }
}
