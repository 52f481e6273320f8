/*
 * A non-touchable overlay that shows a penalty as "-N%" under a localized caption image. setValue
 * takes a factor from 0 to 1, stores it in a GuardedFloat and shows the lost share as a
 * percentage; reset returns to a factor of 1 and 0%. It starts transparent and hidden. show fades
 * in, holds and fades out on its own, while hide fades out at once.
 */
package mobi.sr.game.ui.race.control;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.briderix.racing.android.GuardedFloat;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.NumberLabel;

public class PenaltyWidget extends Table {

    private Image penaltyLabel;
    private NumberLabel label;
    private Image minus;
    private Image percentSym;
    private GuardedFloat value;

    public PenaltyWidget() {
        super();
        setTouchable(Touchable.disabled);

        value = new GuardedFloat(1f);

        SRGame game = SRGame.getInstance();
        TextureAtlas atlas = game.getAtlasByName("Race");

        String lang = game.getLang();

        // The region name is built from the lower-cased language code, so each language needs its
        // own penalty region in the atlas.
        penaltyLabel = new Image(atlas.findRegion("penalty_" + lang.toLowerCase()));
        label = NumberLabel.newInstance(atlas, "penalty_digit");
        minus = new Image(atlas.findRegion("penalty_minus"));
        percentSym = new Image(atlas.findRegion("penalty_percent"));

        add(penaltyLabel).colspan(3).row();
        add(minus);
        add(label);
        add(percentSym);

        // Alpha 0 as well as hidden, so the first show fades in from transparent.
        getColor().a = 0.0f;
        setVisible(false);
    }

    // ================================================================================
    // Public Interface
    // ================================================================================

    public void setValue(float value) {
        // Clamped first so the stored factor and the shown percentage stay in range; for example,
        // 1.3 becomes 1.
        value = MathUtils.clamp(value, 0f, 1f);

        // Exact float comparison; an unchanged value skips the relayout.
        if (value == getValue()) return;

        this.value.setValue(value);

        // Shows the lost share: a factor of 0.873 gives round(12.7) = 13, displayed as -13%.
        label.setValue(MathUtils.clamp(Math.round((1f - value) * 100f), 0, 100));

        // The label and then the table are repacked because the digit count can change the width.
        label.pack();
        pack();
    }

    @Override
    public void reset() {
        value.setValue(1f);
        label.setValue(0);
        label.pack();
        pack();
    }

    public float getValue() {
        return value.getValue();
    }

    /**
     * Fades in over 0.35 s, holds for fadeOutDelay seconds, fades out over 0.35 s, then hides;
     * clearActions cancels any show or hide already running.
     */
    public void show(float fadeOutDelay) {
        clearActions();
        addAction(Actions.sequence(Actions.show(), Actions.alpha(1f, 0.35f, Interpolation
                .circleOut), Actions.delay(fadeOutDelay), Actions.alpha(0f, 0.35f, Interpolation.sine), Actions
                .hide()));
    }

    public void hide() {
        clearActions();
        addAction(Actions.sequence(Actions.alpha(0f, 0.5f, Interpolation.sine), Actions.hide()));
    }
}
