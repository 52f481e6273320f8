/*
 * Shows a header button with the player's level number on the first row and a horizontal
 * experience scale below it, plus an attention icon pinned to the top-right corner. ILevelScale is
 * the contract the scale implements. FillAction is a pooled TemporalAction that animates a scale's
 * plenum from its value when the action starts to a target value. setExpValues moves the scale at
 * once, while setXpAction animates it and may report a full bar through OnFilledListener.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Pools;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;

/**
 * <p>
 * Button with level and experience of player.
 */
public class LevelButton extends HeaderButton {

    /**
     * Interface for clients to implement level scale.
     */
    public interface ILevelScale {
        /**
         * Set current experience value.
         */
        public void setValues(float currentXp);
        /**
         * Set current and maximum experience values.
         */
        public void setValues(float currentXp, float maxXp);
        /**
         * Update experience values.
         */
        public void updateXp(float xp, float maxXp);
        /**
         * Set filled listener.
         */
        public void setOnFilledListener(OnFilledListener listener);
        /**
         * Get level fill value [0.0 - 1.0]
         */
        public float getPlenum();
        /**
         * Set level fill value [0.0 - 1.0]
         */
        public void setPlenum(float plenum);
    }

    /**
     * Callback that scale implementations fire after a fill animation ends with the plenum at 1 or
     * above.
     */
    public static interface OnFilledListener {
        public void filled();
    }

    /**
     * The action's target must implement ILevelScale, or the casts in begin and update fail.
     */
    public static class FillAction extends TemporalAction {
        private float start, end;

        public static FillAction newInstance(float value, float dur, Interpolation interpolation) {
            // Instances come from the libGDX pool, so every setting is reassigned here. The start
            // value is not captured yet: begin reads it on the first act, so actions queued in
            // sequence continue from where the previous one stopped.
            FillAction action = Pools.obtain(FillAction.class);
            action.setDuration(dur);
            action.setValue(value);
            action.setInterpolation(interpolation);

            return action;
        }

        public void setValue(float value) {
            this.end = value;
        }

        @Override
        protected void begin() {
            start = ((ILevelScale) target).getPlenum();
        }

        /**
         * Linear blend shaped by the interpolation. For example, start 0.2, end 0.8 and an
         * interpolated percent of 0.5 give a plenum of 0.5.
         */
        @Override
        protected void update(float percent) {
            ((ILevelScale) target).setPlenum(start + (end - start) * percent);
        }
    }

    /**
     * Starts at 0, so calling setLevel(0) on a fresh button returns early and the label keeps
     * showing "--".
     */
    private int level = 0;

    private AdaptiveLabel label;
    private Image lvlText;
    private LevelButtonScale icon;
    private mobi.sr.game.ui.base.Image attention;

    private LevelButton(Button.ButtonStyle buttonStyle) {
        super(buttonStyle);
        showCorner(false);

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        lvlText = new Image(SRUtils.findRegionLang(atlas, "level_symbol", SRGame.getInstance().getLocale()));
        label = AdaptiveLabel.newInstance("--", SRGame.getInstance().getFontSairaExtraCondencedSemiBold(),
                ColorSchema.HEADER_WHITE_COLOR, 40.0f);

        // First row holds the level symbol and the number; the scale goes on the second row and
        // spans both columns.
        add(lvlText).right().bottom().pad(5);

        add(label).left().pad(5).padBottom(0f);

        row().pad(2f);

        icon = new LevelButtonScale();
        add(icon).colspan(2);

        // Added as a free actor rather than a table cell, so it does not affect the packed size
        // and layout() has to position it by hand.
        attention = new mobi.sr.game.ui.base.Image(atlas.findRegion("attention"));
        addActor(attention);
        attention.setVisible(false);

        pad(10).padTop(3);

        pack();
    }

    public static LevelButton newInstance(TextureAtlas atlas) {
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle(
                new TextureRegionDrawable(atlas.findRegion("level_button_bg")),
                new TextureRegionDrawable(atlas.findRegion("level_button_bg")),
                new TextureRegionDrawable(atlas.findRegion("level_button_bg")));

        return new LevelButton(buttonStyle);
    }

    /**
     * Set level value
     */
    public void setLevel(int level) {
        // An unchanged level returns early without touching the label.
        if (this.level == level) {
            return;
        }

        this.level = level;
        updateLabel();
    }

    /**
     * Reset level to initial state
     */
    @Override
    public void reset() {
        this.level = 0;
        label.setText("--");
        // A max of 1 keeps the ratio currentXp / maxXp defined and gives a bar width of 0.
        icon.setValues(0.0f, 1.0f);
        showAttention(false);
    }

    @Override
    protected void updateLabel() {
        // While the button is hidden, the label keeps its old text.
        if (isVisible()) {
            label.setText(String.valueOf(level));
        }
    }

    /**
     * Set experience plenum
     */
    public void setExpValues(float currentXp, float maxXp) {
        icon.setValues(currentXp, maxXp);
    }

    /**
     * Update experience
     */
    public void setXpAction(float xp, float maxXp) {
        // Animates the scale to the new ratio, whereas setExpValues jumps there immediately.
        icon.updateXp(xp, maxXp);
    }

    /**
     * Set listener called when the scale is filled
     */
    public void setOnFilledListener(LevelButton.OnFilledListener listener) {
        icon.setOnFilledListener(listener);
    }

    /**
     * Show or hide attention icon in the top corner
     */
    @Override
    public void showAttention(boolean show) {
        attention.setVisible(show);
    }

    @Override
    public void layout() {
        super.layout();
        // Runs after the table has laid out its cells, so the icon sits flush in the top-right
        // corner whatever size the button packed to.
        attention.setPosition(getWidth() - attention.getWidth(), getHeight() - attention.getHeight());
    }
}
