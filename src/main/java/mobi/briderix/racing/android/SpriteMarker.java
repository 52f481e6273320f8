/*
 * Draws a marker sprite for one car wheel. The constructor builds the wheel's sprites from the
 * wheel data; update takes the front or rear wheel's position and tire-destroyed flag from the
 * car's state; draw then picks the back or front sprite by that flag and places it around the
 * position. dispose releases the sprites, and draw must not be called after it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

public class SpriteMarker implements Disposable {

    public static class MarkerState {
        /**
         * Set from the tire-destroyed flag in update; draw uses it to pick the back sprite.
         */
        public boolean visible = false;
        public Vector2 position = new Vector2();
    }

    public WheelRenderer markerSprites;

    public MarkerState state;

    public CarStaticData.Wheel target;


    public SpriteMarker(SRPolygonSpriteBatch batch, CarStaticData.Wheel wheel, boolean isVisible, boolean drawFirst, boolean mirrorX, Color color) {
        target = wheel;
        state = new MarkerState();
        markerSprites = new WheelRenderer();
        if (isVisible) {
            // isVisible picks the layered drawing with mirroring and a tint; otherwise the plain
            // drawing, without those options, is used.
            markerSprites.drawWheelFromDataLayered(batch, wheel, drawFirst, mirrorX, color);
        } else {
            markerSprites.drawWheelFromData(batch, wheel, drawFirst);
        }
    }

    public void draw(SRPolygonSpriteBatch batch) {
        MarkerState st = state;
        Vector2 position = st.position;
        Sprite sprite;
        if (st.visible) {
            sprite = markerSprites.getBackSprite();
        } else {
            sprite = markerSprites.getFrontSprite();
        }
        // No sprite of the chosen kind means nothing is drawn this frame.
        if (sprite == null) {
            return;
        }
        // The corner is moved back by the wheel's total radius on both axes: position (100, 50)
        // with radius 20 puts it at (80, 30).
        float sizeX = target.totalRadius;
        sprite.setPosition(
                position.x - sizeX,
                position.y - sizeX);
        // Color is reset to opaque white before each draw.
        sprite.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        sprite.draw(batch);
    }

    public void update(CarStateView data, boolean stabilizing) {
        // true follows the front wheel, false the rear; the returned position vector is stored as
        // is.
        if (stabilizing) {
            state.position = data.getFrontWheelPosition();
            state.visible = data.isFrontWheelTiresDestroyed();
        } else {
            state.position = data.getRearWheelPosition();
            state.visible = data.isRearWheelTiresDestroyed();
        }
    }

    @Override
    public void dispose() {
        // Nulling the renderer makes a second dispose do nothing.
        if (markerSprites != null) {
            markerSprites.dispose();
            markerSprites = null;
        }
    }
}
