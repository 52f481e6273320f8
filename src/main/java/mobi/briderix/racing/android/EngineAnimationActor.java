/*
 * Wraps a skeletal engine animation in a table cell and moves it through cold, heating, heated,
 * stopping and cooling states, with the engine type choosing the asset and viewport size. act adds
 * frame time to elapsed, starts heating 2.5 s after a cold start, and, after stopEngine, eases the
 * stop track back toward its earlier time. act does not advance the animation state outside that
 * transition, so update is what moves the animation forward each frame.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.SkeletonRenderer;

public class EngineAnimationActor extends Table {

    public final SkeletonRenderer timer;
    public final BoardActor animation;
    public boolean coldStart;
    public boolean started;
    public boolean animating;
    public boolean initialized;
    public float progress;
    public float elapsed = 0.0f;
    public float fromValue;
    public float toValue;

    public EngineAnimationActor(MarketEngine.EngineType type) {
        this.timer = new SkeletonRenderer();

        String assetPath = "";
        float width = 0.0f;
        float height = 0.0f;

        // The rotary check comes first, so a rotary type never reaches the later branches. B4 and
        // B6 use the opposed layout, other types with more than one bank use the V layout, and all
        // the rest use the inline one.
        if (type.isRotary()) {
            assetPath = "engine_animation_rotor/engine_animation_rotor";
            width = 400.0f;
            height = 430.0f;
        } else if (MarketEngine.EngineType.B4 == type || MarketEngine.EngineType.B6 == type) {
            assetPath = "engine_animation_opposite/engine_animation_opposite";
            width = 550.0f;
            height = 230.0f;
        } else if (type.bankCount > 1) {
            assetPath = "v_engine_animation/v_engine_animation";
            width = 667.1f;
            height = 518.0f;
        } else {
            assetPath = "engine_animation/engine_animation";
            width = 301.0f;
            height = 580.0f;
        }

        CarAtlasHolder engineAtlas = (CarAtlasHolder) GameApp.getInstance().getAssetManager().get(assetPath);
        this.animation = new BoardActor(engineAtlas.newBundle(), this.timer);
        // Starts on the non-looping idle animation on track 0.
        this.animation.setNode(0, "idle", false);
        this.animation.setViewportPositionNormalized(width, height);

        add(this.animation).center();
    }

    private void updateAnimation(float delta) {
        animation.getBoard().update(delta);
    }

    public final void tryStartHeating(float delta) {
        // Heating begins only after startColdEngine has set both flags and at least 2.5 s of act
        // time has passed since it reset elapsed.
        if (started && coldStart && elapsed >= 2.5f) {
            startHeating();
        }
    }

    public final void startHeating() {
        if (coldStart) {
            coldStart = false;
            // The start animation plays once and the looping heated animation is queued behind it
            // with no delay. coldStart is cleared first, so this runs only once per cold start.
            animation.placeNode(0, "start_heating", false, 0.0f);
            animation.placeNode(0, "heated", true, 0.0f);
        }
    }

    public final void playCooling() {
        // After heating, the cooling animation plays with idle queued after it. An engine that
        // never heated goes straight to idle.
        if (!coldStart) {
            animation.setNode(0, "cooling", false);
            animation.placeNode(0, "idle", false, 0.0f);
        } else {
            animation.setNode(0, "idle", false);
        }
    }

    public final void animateTransition(float delta) {
        AnimationState.TrackEntry component = animation.getBoard().getCurrent(0);
        // On the first call after stopEngine, the current track time and the animation end are
        // captured as the two ends of the ease.
        if (!initialized) {
            fromValue = component.getTrackTime();
            toValue = component.getAnimationEnd();
            progress = 0.0f;
            initialized = true;
        }

        // progress is accumulated seconds used directly as the alpha, so the ease lasts about one
        // second. At alpha 0 the value is toValue, and at alpha 1 it is fromValue.
        progress += delta;
        float currentValue = Interpolation.pow3Out.apply(toValue, fromValue, progress);
        // Once the eased value reaches fromValue, the transition ends, cooling or idle is chosen
        // and the state is advanced 0.5 s. Otherwise the track time is set and the state is
        // updated with zero delta, so time does not move past the value just set.
        if (currentValue >= fromValue) {
            animating = false;
            playCooling();
            updateAnimation(0.5f);
        } else {
            component.setTrackTime(currentValue);
            updateAnimation(0.0f);
        }
    }

    public void startColdEngine() {
        // Loops the cold animation and resets elapsed, so the 2.5 s heating delay counts from
        // here.
        animation.setNode(0, "cold", true);
        coldStart = true;
        started = true;
        animating = false;
        elapsed = 0.0f;
    }

    public void stopEngine() {
        started = false;
        animating = true;
        // Queues the stop animation that matches whether heating happened, with a 0.1 delay.
        // Clearing initialized makes the next animateTransition capture fresh ease bounds.
        animation.placeNode(0, coldStart ? "stop_cold_engine" : "stop_heated_engine", true, 0.1f);
        initialized = false;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        elapsed += delta;
        tryStartHeating(delta);
        if (animating) {
            animateTransition(delta);
        }
    }

    public void update(float delta) {
        updateAnimation(delta);
    }
}
