/*
 * Draws a pulsing edge alert from two copies of one gradient image, one down each side, with the
 * right copy turned 180 degrees so both fade toward the centre. show tints both images and fades
 * the whole widget in; hide fades it out and then hides it. Each runs an optional handler when it
 * finishes. The isShowing and isHiding flags stop a running transition from being restarted, and
 * each call clears the other's pending actions. Apart from those fades, act keeps varying the
 * images' own alpha on a sine wave.
 */
package mobi.sr.game.ui.race.control;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class ViolationAlertWidget extends Container {
    private boolean isShowing = false;
    private boolean isHiding = false;
    private float alpha = 0;
    private float time = 0;
    private Color shaderColor = new Color(1, 0.1f, 0.1f, 1);

    private Image left;
    private Image right;

    private float gradientAspect = 1;

    public ViolationAlertWidget() {
        this.setTouchable(Touchable.disabled);
        final TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");
        left = new Image(atlas.findRegion("alert_gradient"));
        right = new Image(atlas.findRegion("alert_gradient"));
        // The image's width-to-height ratio lets layout size each strip from the widget height
        // alone.
        gradientAspect = left.getPrefWidth() / left.getPrefHeight();
        addActor(left);
        addActor(right);
        setAlpha(0);
        setVisible(false);
    }

    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        float height = getHeight();
        // Example: a height of 720 and an aspect of 0.5 give strips 360 wide, so on a widget
        // narrower than 720 the two strips overlap.
        float gradientWidth = height * gradientAspect;
        left.setBounds(0, 0, gradientWidth, height);
        right.setBounds(width - gradientWidth, 0, gradientWidth, height);
        right.setOrigin(Align.center);
        // Rotating about its own centre mirrors the right strip's gradient while keeping it inside
        // the same bounds.
        right.setRotation(180);
    }

    public void show() {
        shaderColor.r = 1;
        shaderColor.g = 0.1f;
        shaderColor.b = 0.1f;
        show(shaderColor, null);
    }

    /**
     * A null color keeps the previous tint. Only RGB is copied into shaderColor, and the per-frame
     * alpha comes from act.
     */
    public void show(Color color, final CompleteHandler completeHandler) {
        if (isShowing) return;
        if (color != null) {
            shaderColor.r = color.r;
            shaderColor.g = color.g;
            shaderColor.b = color.b;
        }
        left.addAction(Actions.color(shaderColor, 0.35f, Interpolation.sine));
        right.addAction(Actions.color(shaderColor, 0.35f, Interpolation.sine));
        isShowing = true;
        isHiding = false;
        // This drops a running hide, so that hide's completion handler never runs.
        this.clearActions();
        this.addAction(Actions.sequence(Actions.show(), Actions.sequence(Actions.alpha(1, 0.35f, Interpolation.sine)), Actions.run(new Runnable() {
            @Override
            public void run() {
                isShowing = false;
                if (completeHandler != null) {
                    completeHandler.onComplete();
                }
            }
        })));
    }

    public void hide() {
        hide(null);
    }

    public void hide(final CompleteHandler completeHandler) {
        if (isHiding) return;
        isHiding = true;
        isShowing = false;
        this.clearActions();
        this.addAction(Actions.sequence(Actions.alpha(0f, 0.35f, Interpolation.sine),Actions.hide(), Actions.run(new Runnable() {
            @Override
            public void run() {
                isHiding = false;
                if (completeHandler != null) {
                    completeHandler.onComplete();
                }
            }
        })));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The phase advances 5 radians per second, so one pulse lasts about 1.26 seconds.
        time += delta * 5;
        // keep the pulse phase within one period
        if (time >= Math.PI * 2) {
            time = (float) (time - Math.PI * 2);
        }
        // The strips' alpha swings between 0.35 and 0.95 around 0.65.
        alpha = (float) (Math.sin(time) * 0.3f) + 0.65f;
        left.setAlpha(alpha);
        right.setAlpha(alpha);
    }
}
