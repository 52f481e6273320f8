package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Disposable;

/**
 * The tracked car: its preview, its number plate under it and its name label. The plate is named
 * by VehicleWindow's simple class name so panels can find it. A null target hides all three.
 */
public class ItemActor extends WidgetGroup implements Disposable {

    public final SkinAccess skin;
    public final CarPreviewActor carView;
    public final AdaptiveLabel label;
    public VehicleWindow plate;

    public ItemActor(StateHolder4<ScalableTarget> holder, SkinAccess skin) {
        this.skin = skin;
        GameApp app = GameApp.getInstance();
        carView = new CarPreviewActor();
        label = AdaptiveLabel.createColored("", app.getUbuntuMediumFont(), Colors.colorD7EFFC, 32);
        addActor(carView);
        addActor(label);

        holder.replaceListener(this::setTarget);
    }

    public void setTarget(ScalableTarget target) {
        if (plate != null) {
            plate.remove();
            plate = null;
        }
        UserCar car = target == null ? null : target.getDescriptor();
        carView.setVisible(car != null);
        label.setVisible(car != null);
        if (car == null) {
            return;
        }
        carView.setCar(car);
        label.setText(car.getName());
        plate = VehicleWindow.ofState(car.getCarNumber());
        plate.setName(VehicleWindow.class.getSimpleName());
        addActor(plate);
        invalidate();
    }

    @Override
    public void dispose() {
        carView.dispose();
    }

    /**
     * The preview takes the upper two thirds; the plate is centred under it and the label sits at
     * the top left.
     */
    @Override
    public void layout() {
        float width = getWidth();
        float height = getHeight();
        carView.setSize(width, height * 2f / 3f);
        carView.setPosition(0, height / 3f);
        if (plate != null) {
            plate.setPosition((width - plate.getWidth()) / 2f, height / 3f - plate.getHeight());
        }
        label.setPosition(0, height - label.getPrefHeight());
    }
}
