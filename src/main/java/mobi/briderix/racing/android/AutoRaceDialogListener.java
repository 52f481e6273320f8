/*
 * Callback for the auto-race confirmation dialog. Confirming hides the dialog and calls onAutoRace
 * on the menu's listener, cancelling only hides it, and closing passes this callback to
 * InputEvents.
 */
package mobi.briderix.racing.android;

public class AutoRaceDialogListener implements ConfirmDialog3.ConfirmCallback {
    public final FastRaceEnemyDialog dialog;
    public final EnemySelectMenu menu;

    public AutoRaceDialogListener(EnemySelectMenu menu, FastRaceEnemyDialog fastRaceEnemyDialog) {
        this.menu = menu;
        this.dialog = fastRaceEnemyDialog;
    }

    @Override
    public void onConfirm() {
        this.dialog.hide();
        EnemySelectMenu.getListener(this.menu).onAutoRace();
    }

    @Override
    public void onCancel() {
        this.dialog.hide();
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }
}
