/*
 * Dyno gauge made of a full-size shader needle with the air circle image drawn over it, both kept
 * centered on the widget. Centering runs from setDesignSize or from layout, and layout replaces
 * the design size with the widget's actual size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class DynoGaugeWidget extends WidgetGroup {

    public RoundedShaderPanel needle;
    public ImageWidget airCircle;

    /**
     * Default design size; the center is half of each, so 1920 by 1080 gives a center of 960, 540.
     */
    public float designWidth = 1920;
    public float designHeight = 1080;

    public DynoGaugeWidget() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        this.needle = new RoundedShaderPanel();
        needle.setFillParent(true);
        this.airCircle = new ImageWidget(atlas.findRegion("air_circle"));
        this.addActor(needle);
        this.addActor(airCircle);
    }

    public final float getPivotOffset() {
        // Needle radius sits 10 units inside the circle's edge: a circle 200 wide gives 90.
        return airCircle.getWidth() / 2f - 10;
    }

    public float getCenterX() {
        return designWidth * 0.5f;
    }

    public float getCenterY() {
        return designHeight * 0.5f;
    }

    public float getNeedleValue() {
        return needle.getRadius();
    }

    public void setNeedleValue(float needleValue) {
        needle.setAngle(needleValue);
    }

    public void setDesignSize(float width, float height) {
        this.designWidth = width;
        this.designHeight = height;

        // Offsets by half the circle's size so its middle lands on the center.
        airCircle.setPosition(getCenterX() - airCircle.getWidth() / 2f, getCenterY() - airCircle.getHeight() / 2f);
        needle.withUniformX(getCenterX())
                .withUniformY(getCenterY())
                .withRadius(getPivotOffset());
    }

    @Override
    public void layout() {
        super.layout();
        this.designWidth = getWidth();
        this.designHeight = getHeight();

        airCircle.setPosition(getCenterX() - airCircle.getWidth() / 2f, getCenterY() - airCircle.getHeight() / 2f);
        needle.withUniformX(getCenterX())
                .withUniformY(getCenterY())
                .withRadius(getPivotOffset());
    }
}
