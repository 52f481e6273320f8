/*
 * Overlay holding two RaceHpWidget racer widgets, one bound to each UserCar, that can be faded in
 * and out. It ignores touch. It reports itself as visible only when its widgets are active.
 * DEFAULT layout places the widgets at fixed offsets from the centre. BOTTOM layout places each
 * one above its car, found through the PlayerSetup given to setMapView.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class InfoPopup extends BaseGroup {

    public enum LayoutMode {
        DEFAULT,
        BOTTOM;

        /**
         * Returns a new array on each call.
         */
        public static LayoutMode[] getAll() {
            return new LayoutMode[] { DEFAULT, BOTTOM };
        }
    }

    /**
     * When true, both widgets must be active for isVisible to return true. When false, one is
     * enough.
     */
    public boolean requireBoth = true;
    public LayoutMode layoutMode = LayoutMode.DEFAULT;
    public RaceHpWidget topButton;
    public RaceHpWidget bottomButton;
    public PlayerSetup mapView;

    public InfoPopup() {
        this.topButton = new RaceHpWidget();
        this.bottomButton = new RaceHpWidget();
        addActor(topButton);
        addActor(bottomButton);
        // Touch is disabled so the overlay does not block input to the actors underneath.
        setTouchEnabled(false);
    }

    public void setBottomModel(UserCar model) {
        bottomButton.bindRacer(model);
    }

    public void setLayoutMode(LayoutMode mode) {
        this.layoutMode = mode;
    }

    public void setTopModel(UserCar model) {
        topButton.bindRacer(model);
    }

    public void setMapView(PlayerSetup mapView) {
        this.mapView = mapView;
    }

    public void hide() {
        // clearActions cancels any fade still running from show, so the two animations never
        // overlap.
        clearActions();
        addAction(Actions.sequence(
                Actions.alpha(0f, 0.35f, Interpolation.sine),
                Actions.hide()));
    }

    @Override
    public boolean isVisible() {
        boolean topInvalid = !topButton.isActive();
        boolean bottomInvalid = !bottomButton.isActive();
        boolean anyInvalid = topInvalid || bottomInvalid;
        // both widgets must be active, or at least one when not required
        boolean valid = requireBoth ? !anyInvalid : !(topInvalid && bottomInvalid);
        return super.isVisible() && valid;
    }

    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        float height = getHeight();
        float topWidth = topButton.getWidth();
        float bottomWidth = bottomButton.getWidth();

        switch (layoutMode) {
            case DEFAULT:
                // With width 800 and a top widget 200 wide, topX is 400 - 40 = 360. With height
                // 600, topY is 175 and bottomY is 375.
                float topX = width * 0.5f - topWidth * 0.2f;
                float topY = height * 0.5f - 125;
                float bottomX = width * 0.5f - bottomWidth * 0.2f;
                float bottomY = height * 0.5f + 75;
                topButton.setPosition(topX, topY);
                bottomButton.setPosition(bottomX, bottomY);
                break;

            case BOTTOM:
                // Without a map view, or while either car is missing, the widgets keep their
                // previous positions.
                if (mapView == null) {
                    break;
                }
                Vehicle topCar = mapView.findCarByUserId(topButton.getTargetId());
                Vehicle bottomCar = mapView.findCarByUserId(bottomButton.getTargetId());
                if (topCar == null || bottomCar == null) {
                    break;
                }
                // Copies are converted, so worldToLocal does not change the cars' own position
                // vectors.
                Vector2 topPoint = topCar.getPosition().cpy();
                Vector2 bottomPoint = bottomCar.getPosition().cpy();

                mapView.worldToLocal(topPoint);
                mapView.worldToLocal(bottomPoint);

                // A car that is not mirrored shifts its widget left by half the widget's width. A
                // mirrored car keeps its point as the widget's left edge.
                float topOffsetX = topCar.isMirrored() ? 0 : topWidth * 0.5f;
                float bottomOffsetX = !bottomCar.isMirrored() ? bottomWidth * 0.5f : 0;
                float topXOffset = topPoint.x - topOffsetX;
                float bottomXOffset = bottomPoint.x - bottomOffsetX;

                // Each widget is placed 100 below its car's point in the map view's local
                // coordinates.
                topButton.setPosition(topXOffset, topPoint.y - 100);
                bottomButton.setPosition(bottomXOffset, bottomPoint.y - 100);
                break;
        }
    }

    public void show() {
        clearActions();
        // Layout runs before the fade-in, so the widget positions are current when it becomes
        // visible.
        layout();
        addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1f, 0.35f, Interpolation.sine)));
    }
}
