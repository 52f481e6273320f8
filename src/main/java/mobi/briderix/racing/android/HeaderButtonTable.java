/*
 * Wraps a single CarWashPanel button in a table with a fixed height of 207. Clicking it notifies
 * the optional wash listener and then posts a FormattedMessage event, whether or not a listener is
 * set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class HeaderButtonTable extends Table {
    public final CarWashPanel button;
    public CarWashMenu.Listener listener;

    public HeaderButtonTable() {
        this.button = new CarWashPanel(() -> this.onClick());
        this.add(this.button);
    }

    /**
     * Runs through the lambda that the constructor gives to CarWashPanel.
     */
    public final void onClick() {
        if (this.listener != null) {
            this.listener.onWashClick();
        }

        // Posted even when no listener is set.
        GameApp.getInstance().getEventBus().post(new FormattedMessage(this)).now();
    }

    public void setListener(CarWashMenu.Listener listener) {
        this.listener = listener;
    }

    public void setItem(Money price) {
        this.button.setPriceAction(price);
    }

    /**
     * Selection disables the price display on the panel, not the wash button.
     */
    public void setSelected(boolean selected) {
        this.button.setPriceDisabled(selected);
    }

    public void setEnabled(boolean enabled) {
        this.button.setWashButtonDisabled(!enabled);
    }

    /**
     * The height is fixed no matter what size the table is given, and getPrefHeight returns the
     * same 207 so parent layouts reserve exactly that much.
     */
    @Override
    public float getHeight() {
        return 207.0F;
    }

    @Override
    public float getPrefHeight() {
        return this.getHeight();
    }
}
