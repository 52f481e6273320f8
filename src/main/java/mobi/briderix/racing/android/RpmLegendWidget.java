package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RpmLegendWidget extends Table {
    public LegendTable legend;

    public RpmLegendWidget() {
        super();
        legend = LegendTable.createTqLegend(
                GameApp.getInstance().getString("RPM_LEGEND"),
                GameApp.getInstance().getUbuntuBoldFont(),
                Colors.color6C90C5,
                24.0f
        );

        defaults().space(20.f);
        add(legend).expand().left();
    }

    public void update() {
        SelectedCar car = GameApp.getInstance().getActiveUser()
                .getGarage()
                .getCurrentCar();

        RangeableSubscription callbacks = GameApp.getInstance()
                .getListeners()
                .getFor(PartCategory.TRANSMISSION);

        // Transmission listeners are fired only when at least one is registered.
        if (callbacks.size() > 0) {
            car.getId();
            callbacks.fire();
        }
    }
}
