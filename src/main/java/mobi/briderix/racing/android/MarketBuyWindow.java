/*
 * Purchase dialog showing a price panel, a quantity counter and a hint. setCard must run before
 * the counter changes, because the counter listener multiplies the stored card's price by the
 * chosen quantity to show the total. setCard caps the counter by what the wallet covers, by the
 * card's stock and by 999, and resets the quantity to 1.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MarketBuyWindow extends Table {

    public CarStatsPanel2 titleView;
    public CounterWidget selector;
    public AdaptiveLabel hintLabel;
    public GameSettings2 card;

    public MarketBuyWindow() {
        titleView = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createDefault58());

        AdaptiveLabel.AdaptiveLabelStyle dLabel = new AdaptiveLabel.AdaptiveLabelStyle();
        dLabel.fontColor = GameColors.colorHint;
        dLabel.font = GameApp.getInstance().getUbuntuRegularFont();
        dLabel.fontSize = 24;
        hintLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_MARKET_BUY_WINDOW_HINT"), dLabel);

        selector = CounterWidget.create();

        pad(20);
        add(titleView).padTop(20).padBottom(20).expand().center().row();
        add(selector).expand().center().row();
        add(hintLabel).expandX().top();
        pack();

        bindListeners();
    }

    private void bindListeners() {
        selector.setListener(i -> {
            // card stays null until setCard runs, so the counter must not fire before then.
            titleView.replaceCar(card.getPrice().multiplyBy(i));
        });
    }

    public int getCount() {
        return selector.getValue();
    }

    public void setCount(int count) {
        selector.setValue(count);
    }

    public void setCard(GameSettings2 card) {
    	GameApp app = GameApp.getInstance();
        User activeUser = app.getActiveUser();
        // Number of whole prices the wallet can pay for.
        int maxCount = activeUser.getWalletMoney().timesCovered(card.getPrice());
        this.card = card;
        titleView.replaceCar(card.getPrice());
        int limit = Math.min(maxCount, card.getCount());
        int max = 999;
        // The floor of 1 keeps the counter usable even when the wallet covers nothing. For
        // example, a wallet covering 3 with stock 10 gives a maximum of 3, while a wallet covering
        // 0 gives 1.
        int maxValue = Math.max(Math.min(limit, max), 1);
        selector.setMaxValue(maxValue);
        setCount(1);
    }
}
