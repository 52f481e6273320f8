/*
 * Image widget drawn with additive blending that fades in or out over 0.1 s with sine easing.
 * isShowing and isHiding mark a fade in progress, and isShown and isHidden mark its end. show and
 * hide return at once when already at or heading to their target; otherwise they clear pending
 * actions so an opposite fade stops, and the final run step sets the done flag.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class FadingWidget extends ImageWidget {

    /**
     * Флаг: показывается
     */
    public boolean isShowing = false;

    /**
     * Флаг: прячется
     */
    public boolean isHiding = false;

    /**
     * Флаг: показано
     */
    public boolean isShown = false;

    /**
     * Флаг: спрятано
     */
    public boolean isHidden = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        GameUtils.setAdditiveBlend(batch);
        super.draw(batch, parentAlpha);
        // Normal blending is restored so actors drawn after this one are not additive.
        GameUtils.setNormalBlend(batch);
    }

    /**
     * Скрыть
     */
    public void hide() {
        if (isHiding || isHidden) {
            return;
        }

        isHiding = true;
        isShowing = false;
        isShown = false;

        clearActions();
        addAction(Actions.sequence(Actions.alpha(0.0f, 0.1f, Interpolation.sine),
                Actions.hide(),
                Actions.run(() -> {
                    isHiding = false;
                    isHidden = true;
                })));
    }

    /**
     * Показать
     */
    public void show() {
        if (isShowing || isShown) {
            return;
        }

        isShowing = true;
        isHiding = false;
        isHidden = false;

        clearActions();
        // Made visible before fading in, while hide fades out before hiding, so both fades can be
        // seen.
        addAction(Actions.sequence(Actions.show(),
                Actions.alpha(1.0f, 0.1f, Interpolation.sine),
                Actions.run(() -> {
                    isShowing = false;
                    isShown = true;
                })));
    }
}
