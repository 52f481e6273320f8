/*
 * Stage that layers two full-screen actors over its content, a dim overlay and a blackout image,
 * both added hidden, and shows or hides them with timed alpha actions. Each fade clears that
 * actor's running actions first, so a new fade replaces an unfinished one. In debug builds F12
 * toggles debug drawing for every actor, and cancelTouchFocus retries when the base stage throws.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.StageBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;
import mobi.sr.game.SRConfig;

public class OverlayStage extends Stage {

    public boolean disposed = false;
    public Actor foregroundActor;
    public Image blackoutImage;
    public Image dimOverlay;
    public BaseScreen3 owner;
    public Batch batch;

    public interface FadeCallback {
        void onComplete();
    }

    public OverlayStage(BaseScreen3 ownerScreen) {
        // The base Stage does not own a batch passed to it, so this batch is kept in a field and
        // disposed here; the viewport-only constructor leaves the field null and the base Stage
        // manages its own default batch.
        super(new AspectViewport(), new StageBatch());
        this.owner = ownerScreen;
        this.batch = this.getBatch();
        this.init();
    }

    public OverlayStage(BaseScreen3 ownerScreen, Viewport viewport) {
        super(viewport);
        this.owner = ownerScreen;
        this.init();
    }

    private void init() {
        if (SRConfig.DEBUG) {
            this.addDebugListener();
        }

        this.dimOverlay = new Image(new RoundedColorDrawable("0F0E1CCC"));
        this.dimOverlay.setFillParent(true);
        this.dimOverlay.setVisible(false);
        // Alpha starts at 0 so the first showOverlay fades in from transparent.
        this.dimOverlay.getColor().a = 0.0f;
        this.dimOverlay.setScaling(Scaling.stretch);
        this.addActor(this.dimOverlay);

        // Without a GameApp instance the image has no drawable and draws nothing until
        // setBlackoutRegion supplies one.
        if (GameApp.getInstance() != null) {
            this.blackoutImage = new Image(GameApp.getInstance().getBaseAtlas().findRegion("blackness"));
        } else {
            this.blackoutImage = new Image();
        }
        this.blackoutImage.setFillParent(true);
        this.blackoutImage.setVisible(false);
        this.blackoutImage.setScaling(Scaling.stretch);
        // Added after dimOverlay, the blackout draws above it until either one is brought to
        // front.
        this.addActor(this.blackoutImage);

        this.foregroundActor = null;
    }

    public final void addDebugListener() {
        this.addListener(new InputListener() {
            // Each listener keeps its own debug state, which starts off.
            public boolean debugToggle = false;

            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // Only F12 toggles debug drawing; other keys go to the default handling.
                if (keycode != Input.Keys.F12) {
                    return super.keyDown(event, keycode);
                }
                this.debugToggle = !this.debugToggle;
                OverlayStage.this.setDebugAll(this.debugToggle);
                return true;
            }
        });
    }

    public void updateViewport() {
        // Call after a resize so the viewport matches the current graphics width and height.
        this.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    // Retries up to ten times when the stage throws a NullPointerException.
    @Override
    public void cancelTouchFocus(Actor actor) {
        // When all ten attempts throw, the method returns without rethrowing.
        for (int i = 10; i > 0; i--) {
            try {
                super.cancelTouchFocus(actor);
                return;
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public void dispose() {
        // batch is non-null only when the first constructor created it.
        super.dispose();
        if (this.batch != null) {
            this.batch.dispose();
            this.batch = null;
        }
        this.disposed = true;
    }

    public Actor getForegroundActor() {
        return this.foregroundActor;
    }

    public void setForegroundActor(Actor actor) {
        this.foregroundActor = actor;
    }

    public void showBlackout() {
        // toFront lifts the blackout above every other actor, the dim overlay included, before
        // fading.
        this.blackoutImage.toFront();
        this.fadeInBlackout(0.3f, Interpolation.sine, null);
    }

    public void showBlackoutImmediate() {
        this.blackoutImage.toFront();
        this.blackoutImage.clearActions();
        // Jumps straight to 70% opacity, unlike the animated path, which ends at full opacity.
        this.blackoutImage.getColor().a = 0.7f;
        this.blackoutImage.setVisible(true);
    }

    public void fadeInBlackout(float duration, Interpolation interpolation, final FadeCallback callback) {
        this.blackoutImage.clearActions();
        // show makes the image visible before alpha rises to 1, and the callback runs only after
        // the fade ends; a null callback just ends the sequence.
        this.blackoutImage.addAction(Actions.sequence(new Action[]{Actions.show(), Actions.alpha(1.0f, duration, interpolation), Actions.run(new Runnable() {
            public void run() {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        })}));
    }

    public void fadeInBlackoutFast(FadeCallback callback) {
        this.blackoutImage.toFront();
        // A 0.15 s fade on an accelerating curve, half the 0.3 s that showBlackout uses.
        this.fadeInBlackout(0.15f, Interpolation.exp10In, callback);
    }

    public void hideBlackout() {
        this.fadeBlackout(0.3f, Interpolation.exp10Out);
    }

    public void fadeBlackout(float duration, Interpolation interpolation) {
        this.blackoutImage.clearActions();
        // hide runs only after alpha reaches 0, so the image stays visible during the fade.
        this.blackoutImage.addAction(Actions.sequence(Actions.alpha(0.0f, duration, interpolation), Actions.hide()));
    }

    public void fadeOutOverlay() {
        this.dimOverlay.clearActions();
        this.dimOverlay.addAction(Actions.sequence(Actions.alpha(0.0f, 0.3f, Interpolation.sine), Actions.hide()));
    }

    public void showOverlay() {
        this.dimOverlay.toFront();
        this.dimOverlay.clearActions();
        // Visibility is set before the fade so the rise from the current alpha is seen; after
        // fadeOutOverlay that alpha is 0.
        this.dimOverlay.setVisible(true);
        this.dimOverlay.addAction(Actions.alpha(1.0f, 0.3f, Interpolation.sine));
    }

    public boolean isDisposed() {
        return this.disposed;
    }

    public void onHide() {
    }

    public void onShow() {
    }

    public void setBlackoutRegion(TextureRegion region) {
        this.blackoutImage.setDrawable(new TextureRegionDrawable(region));
    }

    @Override
    public final void act() {
        super.act();
    }

    public BaseGame getOwnerModel() {
        // Returns null when the stage was built with a null owner screen.
        if (this.owner != null) {
            return this.owner.getGame();
        }
        return null;
    }
}
