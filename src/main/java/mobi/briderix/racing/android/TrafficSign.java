/*
 * Draws a speed sign sprite from the race atlas with a number centred on it, in one of three
 * styles chosen by setSignType. Width, height and the number's scale all follow the scale field
 * set by setScale.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TrafficSign extends BaseSprite {
    public TextureRegion restrictRegion;
    public TextureRegion minSpeedRegion;
    public TextureRegion blueSignRegion;

    public NumberDisplay sprite;

    /**
     * 1 is the restrict sign with a black number; 2 is the minimum speed sign and 3 the blue
     * square sign, both with white numbers.
     */
    public int signType = 1;
    public float scale;

    public TrafficSign() {
        super();

        TextureAtlas atlas =
                GameApp.getInstance().getAtlas("atlas/Race.pack");
        minSpeedRegion = atlas.findRegion("min_speed_sign");
        blueSignRegion = atlas.findRegion("sign_square_blue");
        restrictRegion = atlas.findRegion("restrict_sign");
        setRegion(restrictRegion);
        type = SignType.SIGN;
        // Created before setScale is called below, because the overridden setScale rescales it.
        sprite = new NumberDisplay();
        sprite.setScale(0.0026041667f);
        setWidth(1f);
        setHeight(1f);
        setScale(0.63f);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Centres the number on the scaled sign: with size 1 and scale 0.63 the sign is 0.63 wide,
        // so a number 0.2 wide is placed 0.215 from the sign's x.
        sprite.setX(getX() + (getWidth() - sprite.getWidth()) * 0.5f);
        sprite.setY(getY() + (getHeight() - sprite.getHeight()) * 0.5f);
        sprite.draw(batch);
    }

    @Override
    public float getHeight() {
        return super.getHeight() * scale;
    }

    @Override
    public float getWidth() {
        return super.getWidth() * scale;
    }

    /**
     * Stores the factor used by getWidth and getHeight instead of passing it to the base class,
     * and scales the number by the same factor times its base scale.
     */
    @Override
    public void setScale(float scl) {
        this.scale = scl;
        sprite.setScale(scale * 0.0026041667f);
    }

    public void setSignType(int type) {
        this.signType = type;
        // Other values are stored but keep the current region and tint.
        switch (signType){
            case 1:
                sprite.setTint(Color.BLACK);
                setRegion(restrictRegion);
                break;
            case 2:
                sprite.setTint(Color.WHITE);
                setRegion(minSpeedRegion);
                break;
            case 3:
                sprite.setTint(Color.WHITE);
                setRegion(blueSignRegion);
                break;
        }
    }

    /**
     * Rounds to the nearest whole number, so 59.5 becomes 60 and 59.4 becomes 59.
     */
    public void setNumber(float number) {
        sprite.setValue(Math.round(number));
    }
}
