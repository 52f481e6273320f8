/*
 * Tyre heat bar: a background image and caption, with a slanted fill drawn on top whose width
 * follows a progress value from 0 to 1. setTemperatureProgress sets the target. act eases the
 * shown value toward it and crops the fill region to that fraction of its full width. layout
 * rebuilds the shear transform, and draw paints the cropped fill after the children. The widget's
 * size comes from the background image.
 */
package mobi.sr.game.ui.race.control;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Affine2;
import com.badlogic.gdx.math.MathUtils;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class HeatingTiresWidget extends Container {

    /**
     * current is the shown fraction, target the requested one, and newRegionWidth the cropped
     * pixel width; it stays 0 until act first moves current.
     */
    private float current;
    private float target;
    private int newRegionWidth;

    private Image bg;
    private AdaptiveLabel label;

    private TextureRegion lineRegion;

    /**
     * The fill region's original bounds, kept so each crop starts from the full width, not from
     * the previous crop.
     */
    private int regionX;
    private int regionY;
    private int regionWidth;
    private int regionHeight;

    private Affine2 transform;

    // ==========================================
    HeatingTiresWidget() {
        super();

        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Race.pack");

        bg = new Image(atlas.findRegion("tire_heat_indicator"));
        addActor(bg);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = SRGame.getInstance().getFontTahoma();
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = 26f;

        label = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_TIRES_HEAT_INDICATOR"), labelStyle);
        addActor(label);

        lineRegion = atlas.findRegion("tire_heat_indicator_line");

        regionX = lineRegion.getRegionX();
        regionY = lineRegion.getRegionY();
        regionWidth = lineRegion.getRegionWidth();
        regionHeight = lineRegion.getRegionHeight();

        this.transform = new Affine2();
    }

    /**
     * =========
     * ANIMATION
     * =========
     */
    // ==========================================
    @Override
    public void act(float delta) {
        if (!isVisible()) {
            return;
        }
        super.act(delta);

        // Each step covers part of the remaining gap: 30 percent when delta is under 0.3, delta
        // itself between 0.3 and 1, and the whole gap otherwise. At 60 fps, going from 0 toward 1,
        // current becomes 0.3 and then 0.51.
        float scrollStep = target - current;
        if (delta > 0.3f && delta < 1f) {
            scrollStep *= delta;
        } else if (delta < 0.3f) {
            scrollStep *= 0.3f;
        }
        if (current != target) {
            current += scrollStep;
            newRegionWidth = (int) (regionWidth * current);
            lineRegion.setRegion(regionX, regionY, newRegionWidth, regionHeight);
        }
        if (target < 0f)  target  = 0f;
        if (current < 0f) current = 0f;
    }

    /**
     * Устанавливает процент нагрева.
     */
    // ==========================================
    public void setTemperatureProgress(float temperature) {
        // Out-of-range input is clamped, so 1.4 becomes 1 and -0.2 becomes 0.
        this.target = MathUtils.clamp(temperature, 0f, 1f);
    }

    // ============================================
    @Override
    public void layout() {
        super.layout();
        label.setPosition(90f,  getHeight() - label.getHeight() - 5f);

        transform.idt();
        // The fill is placed 7 units left of the widget and sheared by 0.44 along x, so its top
        // leans right. The transform is rebuilt only when layout runs.
        transform.translate(getX() - 7f, getY());
        transform.shear(0.44f, 0f);
    }

    // ============================================
    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!isVisible()) {
            return;
        }
        super.draw(batch, parentAlpha);
        // Drawn after the children, so the fill lies over the background.
        batch.draw(lineRegion, newRegionWidth, regionHeight, transform);
    }

    // ============================================
    @Override
    public float getWidth() {
        // Width and height follow the background image, not any bounds set on the widget.
        return bg.getWidth();
    }

    // ============================================
    @Override
    public float getHeight() {
        return bg.getHeight();
    }
}
