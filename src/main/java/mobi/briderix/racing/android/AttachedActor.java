/*
 * Scroll pane that owns a separate scroll bar and places it just to the right of itself. The bar
 * is not added as a child, so the pane forwards each act, draw and drawDebug call to it after
 * doing its own work. Layout sizes the bar and positions it. The config carries the bar's knob and
 * track drawables, its width and its gap from the pane.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class AttachedActor extends ToggleableScrollPane {

    /**
     * Static scratch vector shared by every instance; its value means something only during a
     * single layout call.
     */
    public static final Vector2 TEMP_POSITION = new Vector2();

    /**
     * Конфигурация для присоединяемого актера
     */
    public static class AttachedActorConfig extends ScrollBar.ScrollBarStyle {

        /**
         * Отступ для присоединяемого актера
         */
        public float gap;

        /**
         * Ширина присоединяемого актера
         */
        public float width;

        public AttachedActorConfig(float width, float gap,
                                   Drawable slider, Drawable area) {
            this.gap = gap;
            this.width = width;

            this.knobDrawable = slider;
            this.trackDrawable = area;
        }

    }

    public final ScrollBar attached;
    public float gap;

    public AttachedActor(Actor body, AttachedActorConfig attachedActorConfig) {
        super(body);

        attached = new ScrollBar(attachedActorConfig);
        gap = attachedActorConfig.gap;
        attached.setWidth(attachedActorConfig.width);
        // Links the bar back to this pane.
        attached.setScrollPane(this);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        attached.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        attached.draw(batch, parentAlpha);
    }

    @Override
    public void drawDebug(ShapeRenderer shapes) {
        super.drawDebug(shapes);
        attached.drawDebug(shapes);
    }

    @Override
    public void layout() {
        super.layout();
        // After every layout the bar takes the pane's current height.
        attached.setHeight(getHeight());

        // The pane's position goes from parent coordinates into its own local space and is shifted
        // right by its width plus the gap. The result is then converted to stage coordinates for
        // the bar. For a pane with no scale or rotation, its origin maps to local (0,0), so a
        // width of 300 and a gap of 10 give local x 310 before the conversion.
        TEMP_POSITION.set(getX(), getY());
        parentToLocalCoordinates(TEMP_POSITION);
        TEMP_POSITION.x += getWidth() + gap;
        localToStageCoordinates(TEMP_POSITION);
        attached.setPosition(TEMP_POSITION.x, TEMP_POSITION.y);
        toFront();
        attached.toFront();
    }

}
