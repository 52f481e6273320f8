/*
 * Handles the three answers of the yes/no dialog opened by VinylFastRatingWidget.showBanConfirm.
 * Confirming hides the dialog and posts a TimeRange built from the vinyl's userCarPaint, its
 * userId and true. Cancelling only hides the dialog, and closing goes to InputEvents.onEvent.
 */
package mobi.briderix.racing.android;

public class BanConfirmCallback implements ConfirmDialog3.ConfirmCallback {

    public final VinylFastRatingWidget widget;
    public final ConfirmDialog3 dialog;
    public final long userCarPaint;
    public final long userId;

    public BanConfirmCallback(VinylFastRatingWidget widget, ConfirmDialog3 dialog, long userCarPaint, long userId) {
        this.widget = widget;
        this.dialog = dialog;
        this.userCarPaint = userCarPaint;
        this.userId = userId;
    }

    @Override
    public void onConfirm() {
        dialog.hide();

        TimeRange holder = new TimeRange(userCarPaint, userId, true);
        GameApp.getInstance().getEventBus().post(holder).now();
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }

    @Override
    public void onCancel() {
        dialog.hide();
    }

}
