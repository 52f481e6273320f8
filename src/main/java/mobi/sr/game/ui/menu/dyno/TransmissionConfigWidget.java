package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Map;

import mobi.sr.game.SRGame;
import mobi.sr.logic.car.CarSettings;
import mobi.sr.logic.car.UserCar;

/**
 * One gear widget per forward gear of the current car, showing the selected gear set's ratios.
 * A change writes the ratio into the car's settings and is passed on to the listener.
 */
public class TransmissionConfigWidget extends Table {

    /** Ratios outside this range are dropped by CarSettings.setGearSetValue. */
    public static final float MIN_RATIO = 0.1f;
    public static final float MAX_RATIO = 5.0f;

    public interface TransmissionConfigWidgetListener {
        void onGearChanged(int gear, float value);
    }

    private TransmissionConfigWidgetListener listener;

    /** Forward gears of the garage's current car; 0 without a user or car. */
    public static int getGearsCount() {
        SRGame game = SRGame.getInstance();
        if (game == null || game.getUser() == null) {
            return 0;
        }
        UserCar car = game.getUser().getGarage().getCurrentCar();
        return car == null ? 0 : car.getConfig().gearCount;
    }

    public TransmissionConfigWidget() {
        update();
    }

    /** Rebuilds the widgets from the current car's selected gear set. */
    public void update() {
        clearChildren();
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        if (car == null) {
            return;
        }
        final CarSettings settings = car.getSettings();
        Map<Integer, Float> ratios = settings.getGearSetManager().getCurrentRatios();
        boolean editable = car.hasTransmission();
        int count = getGearsCount();
        for (int gear = 1; gear <= count; gear++) {
            Float ratio = ratios.get(gear);
            GearConfigWidget widget = new GearConfigWidget(String.valueOf(gear), gear, editable,
                    ratio == null ? MIN_RATIO : ratio, MIN_RATIO, MAX_RATIO,
                    new GearConfigWidget.GearConfigStyle());
            widget.setListener(new GearConfigWidget.Listener() {
                @Override
                public void onGearChanged(int gear, float value) {
                    settings.setGearSetValue(gear, value);
                    if (listener != null) {
                        listener.onGearChanged(gear, value);
                    }
                }
            });
            add(widget).growX().row();
        }
    }

    public void setListener(TransmissionConfigWidgetListener listener) {
        this.listener = listener;
    }
}
