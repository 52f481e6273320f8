/*
 * Speed sign widget whose background and text colour follow a SignType or a restrict flag, with
 * the speed shown as a centred number over the background. Its size is fixed at 80 by 80 whatever
 * the content, and setSpeed changes the text only for a new non-zero whole number.
 */
package mobi.sr.game.ui.race.roadsigns.hintsigns;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;

public class SpeedSign extends Sign {
    /**
     * Last shown whole speed; it stays 0 until the first non-zero setSpeed.
     */
    protected int speed;
    protected float visibility;
    protected boolean restrict;
    protected SignType type;

    protected TextureRegion minSpeedBG;
    protected TextureRegion maxSpeedBG;
    protected TextureRegion recSpeedBG;
    protected TextureRegion recNone;

    protected AdaptiveLabel speedLabel;

    public enum SignType {
        BLUE,
        RED,
        BLUE_SQUARE,
        FREE,
    }

    public SpeedSign() {
        TextureAtlas raceAtlas = SRGame.getInstance().getAtlasByName("Race");

        minSpeedBG = raceAtlas.findRegion("min_speed_sign");
        maxSpeedBG = raceAtlas.findRegion("restrict_sign");
        recSpeedBG = raceAtlas.findRegion("sign_square_blue");
        recNone = raceAtlas.findRegion("all_restrictions_gone");

        speedLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(), Color.BLACK, 45.0f);
        speedLabel.setAlignment(Align.center);

        setContent(speedLabel);
    }

    public void setSpeed(float speedF){
        // Rounds to the nearest whole number, so 59.6 shows 60. Anything that rounds to 0, such as
        // 0.4, is ignored and the old number stays.
        int speed = Math.round(speedF);
        if(speed == 0) {
            return;
        }
        if (this.speed != speed) {
            this.speed = speed;
            speedLabel.setText(this.speed + "");
        }
    }

    /**
     * True gives the red background with black text, false the blue minimum background with white
     * text; pack then re-sizes the sign.
     */
    public SpeedSign setRestrict(boolean value){
        this.restrict = value;
        if(restrict){
            setBackground(maxSpeedBG);
            speedLabel.getStyle().fontColor = Color.BLACK;
        }else{
            setBackground(minSpeedBG);
            speedLabel.getStyle().fontColor = Color.WHITE;
        }
        pack();
        return this;
    }

    public SpeedSign setType(SignType type){
        this.type = type;
        switch (this.type){
            case RED:
                setBackground(maxSpeedBG);
                speedLabel.setVisible(true);
                speedLabel.getStyle().fontColor = Color.BLACK;
                break;
            case BLUE:
                setBackground(minSpeedBG);
                speedLabel.setVisible(true);
                speedLabel.getStyle().fontColor = Color.WHITE;
                break;
            case BLUE_SQUARE:
                setBackground(recSpeedBG);
                speedLabel.setVisible(true);
                speedLabel.getStyle().fontColor = Color.WHITE;
                break;
            // FREE hides the number and shows only the background.
            case FREE:
                setBackground(recNone);
                speedLabel.setVisible(false);
                break;
        }
        return this;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * The size is fixed at 80 by 80 and the preferred size returns the same values, so layout
     * never sizes the sign by its label or background.
     */
    @Override
    public float getHeight() {
        return 80.0f;
    }

    @Override
    public float getWidth() {
        return 80.0f;
    }
}
