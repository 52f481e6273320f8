/*
 * Draws a loading spinner: a white circle that turns clockwise one full turn per second, forever,
 * and is recentred in the widget on each layout. The preferred size is one square side, by default
 * the larger of the image's preferred width and height. setCircleSize changes it.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class LoadingCircleWidget extends Container {

    private Image circle;

    private float size;

    private LoadingCircleWidget() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();

        circle = new Image();
        circle.setRegion(atlas.findRegion("loading_circle_white"));
        circle.addAction(Actions.forever(Actions.rotateBy(-360.0f, 1.0f, Interpolation.linear)));
        // A centred origin makes the rotation spin the image in place.
        circle.setOrigin(Align.center);

        addActor(circle);

        size = Math.max(circle.getPrefWidth(), circle.getPrefHeight());
    }

    public static LoadingCircleWidget newInstance(boolean all) {
        return new LoadingCircleWidget();
    }

    public static LoadingCircleWidget newInstance(float size, boolean all) {
        LoadingCircleWidget result = new LoadingCircleWidget();
        result.setCircleSize(size);
        return result;
    }

    @Override
    public void layout() {
        super.layout();

        // Align.center places the circle by its centre point, not its corner.
        circle.setPosition(getWidth() * 0.5f, getHeight() * 0.5f, Align.center);
    }

    @Override
    public float getPrefWidth() {
        return size;
    }

    @Override
    public float getPrefHeight() {
        return size;
    }

    public float getCircleSize() {
        return size;
    }

    public void setCircleSize(float circleSize) {
        // Acts only when the size changes. The origin is reset because it depends on the image
        // size, and invalidateHierarchy lets ancestors pick up the new preferred size.
        if (size != circleSize) {
            size = circleSize;
            circle.setSize(size, size);
            circle.setOrigin(Align.center);
            invalidateHierarchy();
        }
    }

}
