/*
 * Panel for a market lot. It shows commission and duration labels, a chart and a counter whose
 * minimum is 1. setCar sets the counter's maximum to the car's count, resets it to 1 and redraws
 * the chart. Any later counter change calls refreshChart, which shows the price times the chosen
 * count. refreshChart reads car, so setCar must run before the counter is used.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class MarketCommissionPanel extends Table {

    public CarStatsPanel2 chart;
    public AdaptiveLabel commissionLabel;
    public AdaptiveLabel durationLabel;
    public CounterWidget slider;
    public GameSettings2 car;

    public MarketCommissionPanel() {
        super();
        final CarStatsPanel2.ComparisonStyle style =
                CarStatsPanel2.ComparisonStyle.createMedium();
        style.cellWidth = 32f;
        style.cellHeight = 28f;

        chart = CarStatsPanel2.create(style);
        commissionLabel = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_MARKET_COMMISSION_INFO"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorRefD7EFFCAlt2, 28);

        durationLabel = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_MARKET_LOT_DURATION_INFO"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorRefD7EFFCAlt2, 28);
        durationLabel.setWrap(true);
        durationLabel.setAlignment(Align.left);

        AdaptiveLabel.AdaptiveLabelStyle sliderLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        sliderLabelStyle.fontColor = Colors.color3C95C5;
        sliderLabelStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        sliderLabelStyle.fontSize = 24;

        slider = CounterWidget.create();
        // Counts below 1 are not allowed, so the chart never shows a zero total.
        slider.setMinValue(1);

        pad(20);

        Table info = new Table();
        info.add(commissionLabel).padBottom(20f).padRight(10f);
        info.add(chart).padBottom(20f).expandX().left().row();
        info.add(durationLabel).colspan(2).growX().row();

        add(info).padLeft(100f).padRight(100f).padTop(20f).padBottom(20f).grow().row();
        add(slider).expand().top().row();

        pack();

        bindListener();
    }

    private void bindListener() {
        final MarketCommissionPanel self = this;

        // The listener ignores its argument and rereads the counter inside refreshChart.
        slider.setListener(value -> self.refreshChart());
    }

    public int getSliderValue() {
        return slider.getValue();
    }

    public void setSliderValue(int value) {
        slider.setValue(value);
    }

    public void setCar(GameSettings2 car) {
        this.car = car;

        // The upper bound is the number of items in the lot.
        slider.setMaxValue(this.car.getCount());
        setSliderValue(1); // reset

        // Refreshes directly, without relying on the counter's listener after setSliderValue.
        refreshChart();
    }

    public void refreshChart() {
        final int num = getSliderValue();
        // For example, a price of 500 with the counter at 3 passes 1500 to the chart.
        final Money pseudoCar = car.getPrice().multiplyBy(num);
        chart.replaceCar(pseudoCar);
    }
}
