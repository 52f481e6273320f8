/*
 * Wraps one actor so it is drawn with additive blending, then restores normal blending. The
 * container's size always equals the child's size. The width and height getters read from the
 * child, the setters resize the child and lay out again, and the preferred size follows the
 * current size.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.ui.base.Container;

public class BlendAddContainer<T extends Actor> extends Container {
    private T actor;

    private BlendAddContainer(T actor, int alignment) {
        this.actor = actor;
        this.actor.setOrigin(alignment);
        addActor(actor);
        // pack reads the preferred size, which here is the child's size, so the container starts
        // exactly as large as the wrapped actor.
        pack();
        setOrigin(alignment);
    }

    public static <T extends Actor> BlendAddContainer<T> wrap(T actor) {
        return new BlendAddContainer<T>(actor, Align.center);
    }

    public static <T extends Actor> BlendAddContainer<T> wrap(T actor, int alignment) {
        return new BlendAddContainer<T>(actor, alignment);
    }

    public T getActor() {
        return actor;
    }

    @Override
    public float getWidth() {
        return actor.getWidth();
    }

    @Override
    public void setWidth(float width) {
        actor.setWidth(width);
        layout();
    }

    @Override
    public float getHeight() {
        return actor.getHeight();
    }

    @Override
    public void setHeight(float height) {
        actor.setHeight(height);
        layout();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Normal blending is restored right after drawing so actors drawn later are not blended
        // additively.
        GameUtils.setAdditiveBlend(batch);
        super.draw(batch, parentAlpha);
        GameUtils.setNormalBlend(batch);
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
