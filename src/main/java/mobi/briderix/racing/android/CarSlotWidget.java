/*
 * Shows one coupon button for a TurboMenuPresenter, sized 120. The button's count comes from the
 * presenter, and its clicks go back to the presenter through onCouponClicked unless the widget is
 * disabled.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CarSlotWidget extends Table {

    public final CouponView button;
    public final TurboMenuPresenter car;

    public boolean disabled;

    public CarSlotWidget(TurboMenuPresenter car) {
        this.car = car;
        GameApp.getInstance();
        // The coupon is looked up from the presenter's sale cost once, at construction; refresh
        // only changes the count shown on it.
        button = CouponView.forItem(CouponRegistry.getCoupon(car.getSaleCost()));
        button.setForceVisible(true);
        button.setHideWhenOne(true);
        add(button).size(120);
        addClickListener();
    }

    public static boolean isDisabled(CarSlotWidget widget) {
        return widget.disabled;
    }

    public static TurboMenuPresenter getCar(CarSlotWidget widget) {
        return widget.car;
    }

    private void addClickListener() {
        button.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (CarSlotWidget.isDisabled(CarSlotWidget.this)) {
                    return;
                }

                CarSlotWidget.getCar(CarSlotWidget.this).onCouponClicked();
            }
        });
    }

    public final void updateLevel() {
        int count = car.getCouponCount();
        button.setCount(count);
    }

    public void refresh() {
        updateLevel();
    }

    /**
     * The flag is read at click time, so it takes effect on the next click and does not change the
     * button's look here.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
