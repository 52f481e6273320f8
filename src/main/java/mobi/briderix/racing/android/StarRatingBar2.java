package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class StarRatingBar2 extends BaseGroup {

    /**
     * Static, so every bar shares it: it sets both the bar width and the full fill size.
     */
    public static float maxWidth = 60f;

    public ImageWidget emptyStar;
    public ImageWidget filledStar;

    public StarRatingBar2(boolean filled) {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        emptyStar = new ImageWidget(atlas.findRegion("star_line_empty"));
        filledStar = new ImageWidget(atlas.findRegion("star_line_filled"));

        addActor(emptyStar);
        addActor(filledStar);

        setFilled(filled);
    }

    /**
     * Filling takes 0.4 s and emptying takes 0.8 s. Clearing first lets a new animation replace a
     * running one instead of both resizing the star.
     */
    public final void animateFill(boolean filled) {
        float size = filled ? maxWidth : 0f;
        float duration = filled ? 0.4f : 0.8f;
        filledStar.clearActions();
        filledStar.addAction(Actions.sizeTo(size,
                filledStar.getHeight(), duration, Interpolation.sine));
    }

    /**
     * Clearing the group's actions cancels an earlier delayed request that has not fired yet.
     */
    public StarRatingBar2 animateFillDelayed(final boolean filled, float delay) {
        clearActions();
        addAction(Actions.sequence(
                Actions.delay(delay),
                Actions.run(() -> animateFill(filled))
        ));
        return this;
    }

    /**
     * This causes the visual size of the filled star to snap to full or to none,
     * depending on the value specified.
     *
     * @param filled whether or not the star should be filled in.
     */
    public final void setFilled(boolean filled) {
        float size = filled ? maxWidth : 0f;
        filledStar.clearActions();
        // With no duration the size still changes through an action, so it takes effect on the
        // next act() and not inside this call.
        filledStar.addAction(Actions.sizeTo(size, filledStar.getHeight()));
    }

    @Override
    public void layout() {
        super.layout();

        float w = getWidth();
        float h = getHeight();

        emptyStar.setSize(w, h);
        // Layout only sets the filled star's height, so the fill width set before is kept.
        filledStar.setHeight(h);
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 73f;
    }

    @Override
    public float getWidth() {
        return maxWidth;
    }
}
