package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.TransformDrawable;

/**
 * Animated drawable that can also draw a frame with origin, scale and rotation.
 */
public interface ITransformADrawable extends IADrawable, TransformDrawable {

    /**
     * Рисование кадра анимации с поворотом и масштабом.
     */
    void draw(Batch batch, float stateTime, Animation.PlayMode playMode, float x, float y,
            float originX, float originY, float width, float height, float scaleX, float scaleY,
            float rotation);

}
