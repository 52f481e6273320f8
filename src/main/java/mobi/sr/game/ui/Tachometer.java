/*
 * Draws a round rev-counter gauge: a background image, a needle image rotated to show engine rpm,
 * and a three-digit speed label in the middle. The constructor builds the three actors, and layout
 * places the needle and label as fractions of the widget's size. setRpm turns rpm into a needle
 * angle and setSpeed formats the label. setDayStyle and setNightStyle swap the background and
 * needle drawables and leave the stored values unchanged.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class Tachometer extends WidgetGroup implements IDaypartStyle {
    /**
     * Needle rotation in degrees at 0 rpm; ARROW_MAX is the rotation at or above PRM_MAX, giving a
     * 260-degree clockwise sweep, since scene2d rotation is counterclockwise for positive angles.
     */
    private static final float ARROW_MIN = 130f;
    private static final float ARROW_MAX = -130f;
    /**
     * Needle scale limit: any rpm above this pins the needle at ARROW_MAX.
     */
    private static final int PRM_MAX = 8000;
    private final Drawable drawableBackgroundDay;
    private final Drawable drawableBackgroundNight;
    private final Drawable drawableArrowDay;
    private final Drawable drawableArrowNight;

    private Image background;
    private Image arrow;
    private AdaptiveLabel labelSpeed;

    private int rpm;
    private float speed;

    public Tachometer(TextureAtlas atlas) {
        // The font is looked up in the game's resource holder by path, so it must already be
        // loaded before a tachometer is built.
        DistanceFieldFont fontTickingtimebombbb = (DistanceFieldFont) SRGame.getInstance().getResource().get("fonts/tickingtimebombbb.fnt");
        drawableBackgroundDay = new TextureRegionDrawable(atlas.findRegion("tachometer_bg_day"));
        drawableBackgroundNight = new TextureRegionDrawable(atlas.findRegion("tachometer_bg_night"));
        drawableArrowDay = new TextureRegionDrawable(atlas.findRegion("tachometer_arrow_day"));
        drawableArrowNight = new TextureRegionDrawable(atlas.findRegion("tachometer_arrow_night"));

        // Only the background fills the parent; the needle and label get explicit bounds in
        // layout.
        background = new Image(drawableBackgroundDay);
        background.setFillParent(true);
        background.setScaling(Scaling.stretch);
        addActor(background);

        arrow = new Image(drawableArrowDay);
        arrow.setScaling(Scaling.stretch);
        addActor(arrow);

        AdaptiveLabel.AdaptiveLabelStyle adaptiveLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        adaptiveLabelStyle.font = fontTickingtimebombbb;
        adaptiveLabelStyle.fontColor = Color.WHITE;
        adaptiveLabelStyle.fontSize = 36f;
        labelSpeed = AdaptiveLabel.newInstance(adaptiveLabelStyle);
        labelSpeed.setAlignment(Align.center);
        addActor(labelSpeed);

        // Puts the needle at 130 degrees and the label at "000" before the first frame.
        setRpm(0);
        setSpeed(0f);
    }

    public static Tachometer newInstance(TextureAtlas atlas) {
        Tachometer tachometer = new Tachometer(atlas);
        // The natural size is the background drawable's size, so the art's proportions set the
        // gauge's default size.
        tachometer.setSize(tachometer.getPrefWidth(), tachometer.getPrefHeight());
        return tachometer;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void layout() {
        super.layout();

        final float width = getWidth();
        final float height = getHeight();

        // Bounds are fractions of the widget size, e.g. width 400 puts the needle's left edge at
        // 187.2 and makes it 23.6 wide; the origin at 21% of the needle's height is the pivot it
        // rotates around.
        arrow.setBounds(width * 0.468f, height * 0.425f, width * 0.059f, height * 0.528f);
        arrow.setOrigin(arrow.getWidth() * 0.5f, arrow.getHeight() * 0.21f);

        labelSpeed.setBounds(width * 0.388f, height * 0.201f, width * 0.215f, height * 0.094f);
    }

    public int getRpm() {
        return rpm;
    }

    /**
     * Stores the rpm as given, but clamps a local copy for the angle, so getRpm can return more
     * than PRM_MAX while the needle stops at its end.
     */
    public void setRpm(int rpm) {
        if (rpm < 0) { throw new IllegalArgumentException("prm must be >= 0"); }

        this.rpm = rpm;

        if (rpm > PRM_MAX) {
            rpm = PRM_MAX;
        }
        // Linear map: 4000 rpm gives 0.5 * -260 + 130 = 0 degrees (needle straight up), and 8000
        // or more gives -130.
        float angle = (rpm / (float) PRM_MAX) * (ARROW_MAX - ARROW_MIN) + ARROW_MIN;
        arrow.setRotation(angle);
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        if (speed < 0) { throw new IllegalArgumentException("speed must be >= 0"); }

        this.speed = speed;
        // The label shows the speed clamped to 0..999 as three zero-padded digits with no
        // decimals, e.g. 7.6 shows "008" and 1234 shows "999"; the stored speed is not clamped.
        labelSpeed.setFormatText("%03.0f", MathUtils.clamp(speed, 0f, 999f));
    }

    @Override
    public float getPrefWidth() {
        return background.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return background.getPrefHeight();
    }

    @Override
    public void setDayStyle() {
        background.setDrawable(drawableBackgroundDay);
        arrow.setDrawable(drawableArrowDay);
    }

    @Override
    public void setNightStyle() {
        background.setDrawable(drawableBackgroundNight);
        arrow.setDrawable(drawableArrowNight);
    }
}
