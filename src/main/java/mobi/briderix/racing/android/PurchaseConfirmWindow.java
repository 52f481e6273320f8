package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Asks how many items of a market lot to buy and shows the price of that many.
 */
public class PurchaseConfirmWindow extends ConfirmDialog3 {

    public final CarStatsPanel2 priceView;
    public final CounterWidget counter;
    public GameSettings2 item;

    public PurchaseConfirmWindow(String titleKey, String confirmButtonKey, String cancelButtonKey) {
        super(titleKey, confirmButtonKey, cancelButtonKey);

        CarStatsPanel2.ComparisonStyle style = CarStatsPanel2.ComparisonStyle.createMedium();
        style.cellWidth = 32.0F;
        style.cellHeight = 28.0F;
        priceView = CarStatsPanel2.create(style);
        counter = CounterWidget.create();
        // At least one item is always bought.
        counter.setMinValue(1);
        AdaptiveLabel hintLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_MARKET_BUY_WINDOW_HINT"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.color0F1533, 24.0F);

        Table body = new Table();
        body.pad(20.0F);
        body.add(priceView).expand().padBottom(20.0F).row();
        body.add(counter).expand().center().row();
        body.add(hintLabel).expandX().top();
        body.pack();
        setBodyActor(body);

        // Every counter change recomputes the price, so the item must be set before the counter
        // can change.
        counter.setListener((it) -> refreshPrice());
    }

    public static PurchaseConfirmWindow newInstance() {
        return (PurchaseConfirmWindow) new PurchaseConfirmWindow("L_FLAT_WINDOW_BUY",
                FlatWindow.ButtonType.BUY.getKey(), FlatWindow.ButtonType.CANCEL.getKey()).setSizeLarge();
    }

    public void setController(AutoHideController controller) {
        bindListeners(controller);
    }

    /**
     * Up to the lot's count can be bought; the selection starts at 1.
     */
    public void setItem(GameSettings2 item) {
        this.item = item;
        counter.setMaxValue(item.getCount());
        counter.setValue(1);
        refreshPrice();
    }

    public int getAmount() {
        return counter.getValue();
    }

    public final void refreshPrice() {
        if (item != null) {
            priceView.replaceCar(item.getPrice().multiplyBy(getAmount()));
        }
    }

    public void showOn(BaseScreen2 stage) {
        show(stage);
    }
}
