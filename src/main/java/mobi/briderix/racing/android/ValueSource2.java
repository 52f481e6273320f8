package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import mobi.sr.game.ui.base.ScrollPaneFix;

/**
 * Second page of the garage viewer: the list of the viewed garage's cars, as the collection button
 * sends them under "cars". Each row shows the car's class and name.
 */
public class ValueSource2 extends ViewController {
    public final Dispatcher3 dispatcher;
    public Table list;
    public ScrollPaneFix scroll;

    public ValueSource2(Dispatcher3 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void schedule(Callbacks callbacks) {
        list = new Table();
        list.top().pad(120, 60, 40, 60);
        scroll = new ScrollPaneFix(list);
        scroll.setFillParent(true);
        root.addActor(scroll);
        callbacks.invoke();
    }

    /**
     * Replaces the rows with the cars of the bundle; a bundle without cars leaves the list empty.
     */
    @Override
    public void apply(DataBundle data) {
        list.clearChildren();
        Array<CarSafeData> cars = data.getValue("cars");
        if (cars == null) {
            return;
        }
        for (CarSafeData car : cars) {
            CarClassBadge badge = new CarClassBadge(new FontConfig(PaperSize.WIDE).setSmoothing(false));
            badge.setCarClass(car.getTypeName());
            AdaptiveLabel name = AdaptiveLabel.createColored(GameApp.getInstance().getCarName(car.getBaseId()),
                    GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 32f);
            name.setAlignment(Align.left);

            Table row = new Table();
            row.add(badge).padRight(20);
            row.add(name).growX();
            list.add(row).growX().padBottom(15).row();
        }
    }

    @Override
    public void unload() {
        list.clearChildren();
    }
}
