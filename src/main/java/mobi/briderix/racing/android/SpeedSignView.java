/*
 * Draws a road speed sign. setState picks one of four atlas backgrounds and sets the label's
 * visibility and color, and setValue writes the rounded speed into a centred label. The preferred
 * size follows the current size, so the sign keeps whatever size it is given.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.race.roadsigns.hintsigns.Sign;

public class SpeedSignView extends Sign {

    public enum SignState {
        BLUE,
        RED,
        BLUE_SQUARE,
        FREE;

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static SignState[] all() {
            return new SignState[] { BLUE, RED, BLUE_SQUARE, FREE };
        }
    }

    public AdaptiveLabel label;

    public TextureRegion minSpeedRegion;
    public TextureRegion restrictRegion;
    public TextureRegion blueSquareRegion;
    public TextureRegion goneRegion;

    /**
     * Last speed shown; it starts at 0, so the first non-zero value is always written.
     */
    public int value;
    public SignState state;

    public SpeedSignView() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");

        minSpeedRegion = atlas.findRegion("min_speed_sign");
        restrictRegion = atlas.findRegion("restrict_sign");
        blueSquareRegion = atlas.findRegion("sign_square_blue");
        goneRegion = atlas.findRegion("all_restrictions_gone");

        label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Color.BLACK, 28f);
        label.setAlignment(Align.center);

        setContent(new ScaleContainer(label));
    }

    public void setValue(float defSpeed) {
        int newSpeed = Math.round(defSpeed);

        // Zero and unchanged values are skipped: 59.6 rounds to 60 and updates the text, while 0.4
        // rounds to 0 and the old text stays.
        if (newSpeed != 0 && value != newSpeed) {
            value = newSpeed;
            label.setText(value + "");
        }
    }

    public SpeedSignView setState(SignState state) {
        this.state = state;
        switch (this.state) {
            case BLUE:
                setBackground(minSpeedRegion);
                label.setVisible(true);
                label.getStyle().fontColor = Color.WHITE;
                break;
            case BLUE_SQUARE:
                setBackground(blueSquareRegion);
                label.setVisible(true);
                label.getStyle().fontColor = Color.WHITE;
                break;
            case RED:
                setBackground(restrictRegion);
                label.setVisible(true);
                label.getStyle().fontColor = Color.BLACK;
                break;
            // FREE hides the label and leaves its last text and color untouched.
            case FREE:
                setBackground(goneRegion);
                label.setVisible(false);
                break;
        }
        return this;
    }

    /**
     * Reports the current width, so layout sees the size already set as the preferred one.
     */
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
