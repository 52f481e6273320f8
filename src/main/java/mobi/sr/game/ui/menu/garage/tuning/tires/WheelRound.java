/*
 * A wheel image that spins about its centre while active and fades between full alpha and 0.3.
 * Clicks are forwarded to an optional listener. show and hide fade to the preferred alpha or to
 * zero, over 0.35 s by default.
 */
package mobi.sr.game.ui.menu.garage.tuning.tires;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;

public class WheelRound extends Image {

    public interface WheelRoundListener {

        public void clicked();
    }

    private WheelRoundListener listener;

    private final float ACTIVE_ALPHA = 1f;
    private final float INACTIVE_ALPHA = 0.3f;
    /**
     * Degrees per second. The value is negative so the wheel turns clockwise, and a full turn
     * takes 16 seconds.
     */
    private final float ROTATION_PER_SEC = -22.5f;

    private boolean active = false;

    public WheelRound() {
        setRegion(SRGame.getInstance().getAtlasByName("Dyno").findRegion("wheel_round"));
        pack();
        this.setOrigin(Align.center);
        this.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null) {
                    listener.clicked();
                }
            }

        });
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (active) {
            this.rotateBy(ROTATION_PER_SEC * delta);
        }
    }

    public void setActive(boolean active) {
        this.active = active;
        // Every fade method clears pending actions first, so a later setActive, show or hide
        // replaces any fade still running.
        this.clearActions();
        this.addAction(Actions.alpha(active ? ACTIVE_ALPHA : INACTIVE_ALPHA, 0.35f, Interpolation.sine));
    }

    public boolean isActive() {
        return active;
    }

    /**
     * The alpha that show fades back to, so a hidden inactive wheel returns at 0.3, not 1.
     */
    public float getPrefAlpha() {
        return isActive() ? ACTIVE_ALPHA : INACTIVE_ALPHA;
    }

    public void setListener(WheelRoundListener listener) {
        this.listener = listener;
    }

    public void show() {
        show(0.35F);
    }
    
    public void show(float duration) {
        clearActions();
        addAction(Actions.alpha(getPrefAlpha(), duration, Interpolation.sine));
    }
    
    public void hide() {
        hide(0.35F);
    }
    
    public void hide(float duration) {
        clearActions();
        addAction(Actions.alpha(0, duration, Interpolation.sine));
    }
}
