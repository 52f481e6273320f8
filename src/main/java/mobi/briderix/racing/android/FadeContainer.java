/*
 * Table that holds one Sign stretched over its area and moves its own alpha toward a target on
 * every act call. setTargetAlpha with instant true jumps straight to the target, while fadeTo only
 * sets a new target. act changes alpha by delta / fadeSpeed per call, so fadeSpeed is the seconds
 * a full 0-to-1 fade takes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.race.roadsigns.hintsigns.Sign;

public class FadeContainer<T extends Sign> extends Table {
    public T content;
    public float fadeSpeed = 0.35f;
    public float targetAlpha = 0.5f;

    public FadeContainer(T content) {
        this.content = content;
        this.content.setFillParent(true);
        addActor(this.content);
        // Alpha starts at 0, so the content stays hidden until act raises it toward targetAlpha,
        // which is 0.5 by default.
        getColor().a = 0;
    }

    public T getContent() {
        return content;
    }

    public void fadeTo(float targetAlpha) {
        setTargetAlpha(targetAlpha, false);
    }

    public void setTargetAlpha(float targetAlpha, boolean instant) {
        this.targetAlpha = targetAlpha;

        if (instant) {
            getColor().a = targetAlpha;
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Example: alpha 0.2, target 0.5, delta 0.035 gives a step of 0.1, so alpha becomes 0.3 on
        // this call. When alpha already equals the target, neither branch runs.
        float diff = targetAlpha - getColor().a;

        if (diff > 0) {
            getColor().a += delta / fadeSpeed;
            // Stopped at targetAlpha and kept within 0..1.
            getColor().a = Math.min(getColor().a, targetAlpha);
            getColor().a = MathUtils.clamp(getColor().a, 0, 1);
        }
        else if (diff < 0) {
            getColor().a -= delta / fadeSpeed;
            getColor().a = Math.max(getColor().a, targetAlpha);
            getColor().a = MathUtils.clamp(getColor().a, 0, 1);
        }
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }
}
