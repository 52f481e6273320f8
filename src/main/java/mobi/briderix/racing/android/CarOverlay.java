package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Invisible actor that follows one vehicle of a world view. Every act() projects the vehicle's body
 * to the screen (ObjectCorners.computeCorners) and takes the projected bounds as its own, so the
 * view can place panels, plates and cameras around the car.
 */
public class CarOverlay extends WidgetGroup {
    public final PlayerSetup view;
    public final Vehicle vehicle;
    public final ObjectCorners corners = new ObjectCorners();

    public CarOverlay(PlayerSetup view, Vehicle vehicle) {
        this.view = view;
        this.vehicle = vehicle;
        setTouchable(Touchable.disabled);
        update();
    }

    public ObjectCorners getCorners() {
        return corners;
    }

    public void update() {
        ObjectCorners.computeCorners(corners, vehicle, true);
        setBounds(corners.minX, corners.minY, corners.maxX - corners.minX, corners.maxY - corners.minY);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        update();
    }
}
