package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Purchase controls of the shop car pager (ShopPager): one price button per price type, regular
 * and alternative price, each showing the selected car's price in that currency (twin ShopMenu's
 * bottom panel with its buy button). A button is hidden when the car has no such price and
 * disabled when the buyer may not buy the car with it (level, money). A click passes the price
 * type to the select callback.
 */
public class ShopControlsPanel extends Table {

    /** The buyer: their level and money decide which buttons are enabled. */
    public final User user;

    public final PriceButton regularButton;
    public final PriceButton altButton;

    public Callbacks.ValueCallback<PriceType> selectCallback;

    public ShopControlsPanel(final User user) {
        this.user = user;

        regularButton = PriceButton.create(GameApp.getInstance().getCommonAtlas());
        altButton = PriceButton.create(GameApp.getInstance().getCommonAtlas());

        add(regularButton).expandX().right().padRight(15);
        add(altButton).expandX().left().padLeft(15);

        bindButton(regularButton, PriceType.REGULAR_PRICE);
        bindButton(altButton, PriceType.ALT_PRICE);
    }

    private void bindButton(final PriceButton button, final PriceType priceType) {
        button.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (!button.isDisabled() && selectCallback != null) {
                    selectCallback.invoke(priceType);
                }
            }
        });
    }

    public void setSelectCallback(Callbacks.ValueCallback<PriceType> selectCallback) {
        this.selectCallback = selectCallback;
    }

    /** A null car hides the panel. */
    public void setCar(CarModel car) {
        if (car == null) {
            setVisible(false);
            return;
        }
        setVisible(true);
        updateButton(regularButton, car, PriceType.REGULAR_PRICE);
        updateButton(altButton, car, PriceType.ALT_PRICE);
    }

    private void updateButton(PriceButton button, CarModel car, PriceType priceType) {
        Money price = car.getPrice(priceType);
        if (price == null || price.isEmpty()) {
            button.setVisible(false);
            return;
        }
        button.setVisible(true);
        button.setPrice(price);
        button.setDisabled(!car.canBuy(user.getLevel(), priceType) || !user.hasEnoughMoney(price));
    }
}
