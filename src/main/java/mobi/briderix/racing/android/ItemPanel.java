/*
 * Full-size panel that shows one UserCar with a header pinned to its top edge, and offers timed
 * fades for showing and hiding. setItem and layout both reposition the header. The ownership and
 * trading checks read the active user's garage through GameApp on every call.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;

public abstract class ItemPanel extends BaseGroup implements Disposable {

    public UserCar item;
    public InfoPopup2 header;

    public ItemPanel() {
        header = new InfoPopup2();
        setFillParent(true);

        addActor(header);
    }

    @Override
    public void dispose() {
    }

    public void fadeIn(final float duration) {
        // Clearing first cancels any fade still running, so calling fadeIn during a fadeOut
        // reverses it instead of two actions fighting over alpha.
        clearActions();
        // A zero or negative duration applies the end state at once instead of queueing an action.
        if (duration <= 0) {
            setVisible(true);
            getColor().a = 1;
            return;
        }
        addAction(Actions.sequence(Actions.show(), Actions.alpha(1, duration, Interpolation.sine)));
    }

    public void fadeOut(final float duration) {
        clearActions();
        if (duration <= 0) {
            setVisible(false);
            getColor().a = 0;
            return;
        }
        // Alpha reaches 0 before hide runs, so during the 0.35 second fade used by hide the panel
        // stays visible.
        addAction(Actions.sequence(Actions.alpha(0, duration, Interpolation.sine), Actions.hide()));
    }

    /**
     * True only when the argument, which shadows the field, equals the garage's current car.
     */
    public boolean isOwnedBy(final UserCar item) {
        User localUser = GameApp.getInstance().getActiveUser();
        UserCar garageCar = localUser.getGarage().getCurrentCar();

        return garageCar.equals(item);
    }

    public void setItem(final UserCar item) {
        this.item = item;
        updateBounds();
    }

    /**
     * Uses the strict sale rule, while canInteract and canTrade both use the relaxed one and give
     * the same result.
     */
    public boolean isOwnedByCurrentUser() {
        User localUser = GameApp.getInstance().getActiveUser();
        CarGarage garage = localUser.getGarage();
        return CarSaleRules.canSellCar(item, garage);
    }

    public boolean canInteract() {
        User localUser = GameApp.getInstance().getActiveUser();
        CarGarage garage = localUser.getGarage();
        return CarSaleRules.canSellCarRelaxed(item, garage);
    }

    public void updateBounds() {
        // y is measured from the bottom, so the header sits at getHeight() minus its own height
        // and spans the full width.
        header.setBounds(0, getHeight() - header.getHeight(), getWidth(), header.getHeight());
    }

    public boolean isActionable() {
        // Null and inactive cars are never actionable; otherwise invalid slots are enough, and
        // failing that the car must have upgrades.
        if (null == item) return false;
        if (!item.isActive()) return false;

        if (item.hasInvalidSlots()) return true;

        return (item.hasUpgrades());
    }

    public void hide() {
        fadeOut(0.35F);
    }

    @Override
    public void layout() {
        super.layout();
        updateBounds();
    }

    public void show() {
        fadeIn(0.35F);
    }

    public boolean canTrade() {
        return CarSaleRules.canSellCarRelaxed(item, GameApp.getInstance().getActiveUser().getGarage());
    }
}
