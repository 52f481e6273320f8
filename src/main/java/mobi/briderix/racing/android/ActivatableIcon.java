/*
 * Shows a fixed 70 by 78 icon that cross-fades between a background image and a colored league
 * badge to mark an active state. The constructor stacks both images to fill the group and shows
 * only the one that matches the initial flag. activate and deactivate flip the flag, fade the two
 * images over 0.8 seconds after a delay, and tell an optional StarRatingBar2 to animate with the
 * same delay. A completion sound is loaded on first use and released by dispose.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;

public class ActivatableIcon extends BaseGroup implements Disposable {
    /**
     * True while the badge is the shown image; activate and deactivate act only when this changes.
     */
    public boolean active;
    public ImageWidget normalIcon;
    public ImageWidget doneIcon;
    public StarRatingBar2 listener;
    public VolumeSoundWrapper sound;

    public ActivatableIcon(SpectrumColor color, boolean active) {
        this.active = active;

        this.normalIcon = ChampionshipDrawables.createBackground();
        this.normalIcon.setFillParent(true);
        this.addActor(this.normalIcon);

        this.doneIcon = ChampionshipDrawables.createLeagueBadge(color);
        this.doneIcon.setFillParent(true);
        this.addActor(this.doneIcon);

        this.normalIcon.setVisible(!active);
        this.doneIcon.setVisible(active);
    }

    /**
     * The size is fixed, and both preferred sizes return these values, so layouts always give the
     * icon 70 by 78.
     */
    @Override
    public float getHeight() {
        return 78;
    }

    @Override
    public float getPrefHeight() {
        return this.getHeight();
    }

    @Override
    public float getPrefWidth() {
        return this.getWidth();
    }

    @Override
    public float getWidth() {
        return 70;
    }

    public void activate(float delay) {
        if (!this.active) {
            this.active = true;

            if (listener != null) {
                listener.animateFillDelayed(true, delay);
            }

            // Cancels fades still running from an earlier toggle, so a quick activate after
            // deactivate cannot leave both images fading at once.
            this.doneIcon.clearActions();
            this.normalIcon.clearActions();

            this.normalIcon.addAction(Actions.sequence(Actions.delay(delay),
                    Actions.fadeOut(0.8f, Interpolation.sine),
                    Actions.hide()));
            // Alpha is set to 0 before show, so the badge fades in from transparent instead of
            // flashing at full opacity for a frame.
            this.doneIcon.addAction(Actions.sequence(Actions.delay(delay), Actions.alpha(0),
                    Actions.show(), Actions.fadeIn(0.8f, Interpolation.sine)));
        }
    }

    public void deactivate(float delay) {
        if (!this.active) {
            return;
        }

        this.active = false;

        if (listener != null) {
            listener.animateFillDelayed(false, delay);
        }

        this.doneIcon.clearActions();
        this.normalIcon.clearActions();

        this.doneIcon.addAction(Actions.sequence(Actions.delay(delay),
                Actions.fadeOut(0.8f, Interpolation.sine),
                Actions.hide()));
        this.normalIcon.addAction(Actions.sequence(Actions.delay(delay), Actions.alpha(0),
                Actions.show(), Actions.fadeIn(0.8f, Interpolation.sine)));
    }

    public boolean isActive() {
        return this.active;
    }

    @Override
    public void dispose() {
        if (sound != null) {
            sound.dispose();
        }
    }

    /**
     * The sound is fetched once and reused by later calls; play runs on this group's own action
     * queue after delay seconds.
     */
    public void playCompleteSound(float delay) {
        if (sound == null) {
            sound = GameApp.getInstance().getSound("sounds/complete_quest.mp3");
        }

        this.addAction(Actions.sequence(Actions.delay(delay),
                Actions.run(() -> sound.play())));
    }

    public void setListener(StarRatingBar2 listener) {
        this.listener = listener;
    }
}
