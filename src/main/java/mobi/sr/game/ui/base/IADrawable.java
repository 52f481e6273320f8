package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * Drawable that can also draw one frame of an animation, chosen by stateTime under the given play
 * mode.
 */
public interface IADrawable extends Drawable {

    /**
     * Получить длительность кадра анимации.
     * 
     * @return [float]
     */
    float getFrameDuration();

    /**
     * Получить продолжительность анимации.
     * 
     * @return [float]
     */
    float getDuration();

    /**
     * Рисование анимации.
     */
    void draw(Batch batch, float stateTime, Animation.PlayMode playMode, float x, float y, float width,
        float height);

}
