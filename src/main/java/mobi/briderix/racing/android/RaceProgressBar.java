/*
 * A horizontal progress bar with race-atlas graphics that shows remaining time. The factory sets
 * its maximum to 150 and sets CUT fill mode. setElapsed converts elapsed time into the remaining
 * fraction, and setReversed flips the fill direction by changing the shared style object.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class RaceProgressBar extends ProgressBar {

    /**
     * Progress starts at 0 with a maximum of 150, and pack sizes the bar to its style's drawables
     * before it is returned.
     */
    public static RaceProgressBar createProgressBar() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");

        Style style = new Style();

        style.background = new TextureRegionDrawable(new TextureRegion(atlas.findRegion("sign_progressbar_bg")));
        style.barImage = new TextureRegionDrawable(new TextureRegion(atlas.findRegion("sign_progressbar_filler")));
        style.knobImage = new TextureRegionDrawable(new TextureRegion(atlas.findRegion("sign_progressbar_bg")));
        style.fillMode = FillMode.CUT;

        RaceProgressBar bar = new RaceProgressBar(style);

        bar.setVertical(false);
        bar.setProgressAndMax(0, 150);
        bar.pack();

        return bar;
    }

    public RaceProgressBar(ProgressBar.Style style) {
        super(style);
    }

    /**
     * Sets progress to 1 minus elapsed over the maximum; with a maximum of 150, an elapsed time of
     * 75 gives 0.5.
     */
    public void setElapsed(float elapsed) {
        setProgress(1f - (elapsed / getMaxValue()));
    }

    /**
     * This changes the style object itself, so any other bar built from the same Style changes
     * direction too.
     */
    public void setReversed(boolean reversed) {
        if (reversed)
            getStyle().direction = Direction.HIGH_TO_LOW;

        else
            getStyle().direction = Direction.LOW_TO_HIGH;
    }

    @Override
    public void layout() {
        super.layout();
    }
}
