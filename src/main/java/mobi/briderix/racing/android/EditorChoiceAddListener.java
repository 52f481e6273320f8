/*
 * Answers the confirm dialog for adding the menu's vinyl to editors' choice. Cancel just hides the
 * dialog. Confirm hides it, sends the vinyl's paint to the session and posts a flag event set to
 * true. It then swaps the menu's editors-choice cell over to the remove button.
 */
package mobi.briderix.racing.android;

public class EditorChoiceAddListener implements ConfirmDialog3.ConfirmCallback {

    public final VinylMarketMenu menu;
    public final ConfirmDialog3 dialog;

    public EditorChoiceAddListener(VinylMarketMenu menu, ConfirmDialog3 dialog) {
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
            // If this throws, no event is posted and the cell keeps the add button.
            GameApp.getInstance().getGameSession().addToEditorsChoice(VinylMarketMenu.getVinyl(menu).getUserCarPaint());
            GameApp.getInstance().getEventBus().post(new FlagHolder(true)).now();
            VinylMarketMenu.getEditorsChoiceCell(menu).setActor(VinylMarketMenu.getRemoveEditorsChoiceButton(menu));
        } catch (CarIdException exc) {
            ((BaseScreen2)menu.getStage()).handleError(exc);
        }
    }
}
