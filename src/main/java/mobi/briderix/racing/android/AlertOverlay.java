/*
 * Screen-wide coloured edge glow that pulses while visible and fades the whole group in or out.
 * Two copies of one gradient region sit at the left and right edges, the right one turned 180
 * degrees to mirror the left. act drives their alpha with a sine wave, while fadeIn and fadeOut
 * animate the group alpha and track progress in the shown and hiding flags. Touch is disabled, so
 * the overlay never intercepts input.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

public class AlertOverlay extends BaseGroup {

    public boolean shown = false;
    public boolean hiding = false;

    /**
     * pulse is the glow alpha set by the last act; phase is the sine angle in radians.
     */
    public float pulse = 0f;
    public float phase = 0f;

    public Color tint = new Color(1.0f, 0.1f, 0.1f, 1.0f);
    public float aspectRatio = 1.0f;

    public ImageWidget leftGlow;
    public ImageWidget rightGlow;

    public AlertOverlay() {
        super();
        setTouchable(Touchable.disabled);

        final GameApp app = GameApp.getInstance();
        final TextureAtlas atlas = app.getAtlas("atlas/Race.pack");

        leftGlow = new ImageWidget(atlas.findRegion("alert_gradient"));
        rightGlow = new ImageWidget(atlas.findRegion("alert_gradient"));
        // Width-to-height ratio of the region, which lets layout scale each glow to full height
        // without distortion; for example, a 64x256 region gives 0.25.
        aspectRatio = leftGlow.getPrefWidth() / leftGlow.getPrefHeight();

        addActor(leftGlow);
        addActor(rightGlow);

        setAlpha(0f);
        setVisible(false);

    }

    @Override
    public void layout() {
        super.layout();

        final float width = getWidth();
        final float height = getHeight();
        // With a 0.25 ratio and an overlay 720 high, each glow is 180 wide, and the right one
        // starts at width minus 180.
        final float sideWidth = aspectRatio * height;
        leftGlow.setBounds(0f, 0f, sideWidth, height);
        rightGlow.setBounds(width - sideWidth, 0f, sideWidth, height);
        rightGlow.setOrigin(Align.center);
        rightGlow.setRotation(180f);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Phase advances 5 radians per second and wraps at 2π so it stays bounded. pulse = 0.65 +
        // 0.3·sin(phase), which swings between 0.35 and 0.95; at π/2 it is 0.95.
        phase += delta * 5.0f;
        if (phase >= 6.283185307179586) {
            phase -= 6.283185307179586;
        }
        pulse = (float) (Math.sin(phase) * 0.3f) + 0.65f;
        leftGlow.setAlpha(pulse);
        rightGlow.setAlpha(pulse);
    }

    public void hide() {
        fadeOut(null);
    }

    /**
     * Ignored while a fade-out is running. clearActions cancels any fade-in in progress; then
     * alpha goes to 0 over 0.35 s, the group is hidden, and only after that does hiding reset and
     * onFinish run.
     */
    public void fadeOut(final Task onFinish) {
        if (hiding) {
            return;
        }
        hiding = true;
        shown = false;
        clearActions();
        addAction(Actions.sequence(
                Actions.alpha(0f, 0.35f, Interpolation.sine),
                Actions.hide(),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        hiding = false;
                        if (onFinish != null) {
                            onFinish.run();
                        }
                    }
                })));
    }

    /**
     * Only the rgb of color is copied into tint, so tint keeps its alpha of 1; a null color keeps
     * the previous tint.
     */
    public void fadeIn(Color color, final Task onFinish) {
        if (shown) {
            return;
        }
        if (color != null) {
            tint.r = color.r;
            tint.g = color.g;
            tint.b = color.b;
        }
        leftGlow.addAction(Actions.color(tint, 0.35f, Interpolation.sine));
        rightGlow.addAction(Actions.color(tint, 0.35f, Interpolation.sine));
        shown = true;
        hiding = false;
        clearActions();
        // Actions.show makes the group visible before the 0.35 s alpha rise, since the constructor
        // left it hidden at alpha 0.
        addAction(Actions.sequence(
                Actions.show(),
                Actions.sequence(Actions.alpha(1f, 0.35f, Interpolation.sine)),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        shown = false;
                        if (onFinish != null) {
                            onFinish.run();
                        }
                    }
                })));
    }
}
