/*
 * Dialog listener that hides its fuel window on accept and passes itself to InputEvents on close.
 */
package mobi.briderix.racing.android;

public final class HideListener implements BaseDialog3.AcceptListener {
    public final FuelWindow fuelWindow;

    public HideListener(FuelWindow fuelWindow) {
        this.fuelWindow = fuelWindow;
    }

    @Override
    public final void onAccept() {
        this.fuelWindow.hide();
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }
}
