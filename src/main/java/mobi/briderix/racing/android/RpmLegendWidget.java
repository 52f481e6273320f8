/*
 * Shows a single left-aligned legend label and lets update() pass the active user's current car id
 * to the sound engine's transmission EventQueue.
 */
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

        // These defaults apply only to cells added after this call, here the legend cell.
        defaults().space(20.f);
        add(legend).expand().left();
    }

    public void update() {
        UserCar car = GameApp.getInstance().getActiveUser()
                .getGarage()
                .getCurrentCar();

        EventQueue callbacks = GameApp.getInstance()
                .getSoundEngine()
                .getPart(PartCategory.TRANSMISSION);

        // Recorded transmission events are bound to the current car (another car id discards them).
        if (callbacks.size() > 0) {
            // The car id goes to setDelay only when the queue holds at least one entry; an empty
            // queue is left untouched.
            callbacks.setDelay(car.getId());
        }
    }
}
