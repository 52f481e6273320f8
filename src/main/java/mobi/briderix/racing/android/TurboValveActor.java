/*
 * A fixed-size 692×437 group stacking four Spine-animated layers: background, valve, main air flow
 * and additional air flow. The selected index, a multiple of 10 from 10 to 100, picks the valve's
 * colour skin. It also sets where the valve animation should be, and the valve is moved there by a
 * queue of AirParticle targets that act processes from its head each frame. List attach, update
 * and detach events start, adjust and stop the flow animations. Throttle sets how fast both flow
 * layers play.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.esotericsoftware.spine.SkeletonRenderer;

public class TurboValveActor extends FixedSizeGroup {
    public final AnimatedActor2 valveActor;
    public final AnimatedActor2 backgroundActor;
    public final AnimatedActor2 flowMainActor;
    public final AnimatedActor2 flowAddActor;
    public final IntMap<String> levelNames = createLevelNames();
    public final Array<AirParticle> particles = new Array<>(8);
    public float flowSpeed;
    public boolean flowing;

    public TurboValveActor(SkeletonRenderer callbacks) {
        super(692, 437);

        // The turbo_valve asset must already be loaded in the asset manager before this
        // constructor runs.
        CarAtlasHolder atlasHolder = (CarAtlasHolder) GameApp.getInstance().getAssetManager().get("turbo_valve/turbo_valve");
        backgroundActor = createStyledLabel(callbacks, atlasHolder, "bg_idle", 692, 437, false);
        valveActor = createStyledLabel(callbacks, atlasHolder, "valve_opening", 692, 437, false);
        flowMainActor = createStyledLabel(callbacks, atlasHolder, "empty", 692, 437, false);
        flowAddActor = createStyledLabel(callbacks, atlasHolder, "empty", 692, 437, false);
        // The background is inserted at index 0 so it draws beneath the valve and flow layers.
        addActorAt(0, backgroundActor);
        addActor(valveActor);
        addActor(flowMainActor);
        addActor(flowAddActor);
        // Time scale 0 stops the valve animation from playing by itself. Its position comes only
        // from the particle queue.
        valveActor.getAnimationState().getCurrent(0)
                .setTimeScale(0);
    }

    /**
     * Keys run 10 to 100 in steps of 10, one skin name per level.
     */
    public final IntMap<String> createLevelNames() {
        IntMap<String> result = new IntMap<>(10);
        result.put(10, "white");
        result.put(20, "yellow");
        result.put(30, "ultramarine");
        result.put(40, "violet");
        result.put(50, "green");
        result.put(60, "orange");
        result.put(70, "red");
        result.put(80, "blue");
        result.put(90, "grey");
        result.put(100, "black");
        return result;
    }

    @Override
    public void setSelectedIndex(int index, boolean animate) {
        super.setSelectedIndex(index, animate);

        updateLevelLabel();

        // Animated changes queue a move to the new index. Non-animated changes drop pending moves
        // and set the valve track's mix time to 0.
        if (animate) {
            startFlow(index);
        } else {
            particles.clear();
            valveActor.getAnimationState().getCurrent(0)
                    .setMixTime(0);
        }
    }

    public final void addParticle(int index, float timeLeft) {
        float duration = valveActor.getAnimationState().getCurrent(0).getAnimation().getDuration();
        // Maps the index linearly onto animation time in reverse: 10 gives the full duration and
        // 100 gives 0. For example, with a 2 s duration, index 55 normalises to 0.5 and targets
        // 1.0 s.
        float startValue = MathUtils.lerp(duration, 0, MathUtils.norm(10, 100, index));
        particles.add(
                new AirParticle(
                        valveActor,
                        startValue,
                        10,
                        timeLeft)
        );
    }

    public final void startFlow(int index) {
        particles.clear();
        // The first target holds for 0.4 s after being reached. The index-100 target queued by
        // beginFlowing then takes over.
        addParticle(index, 0.4f);
        beginFlowing();
    }

    public final void beginFlowing() {
        flowing = true;
        // The index-100 target maps to animation time 0 and has no hold time, so it is dropped as
        // soon as it is reached.
        addParticle(100, 0);
    }

    @Override
    public void onAttach(ListEvent az) {
        particles.clear();
        beginFlowing();

        // The start clip plays once, then the main flow loops after it.
        flowMainActor.setAnimation(0, "air_flow_start", false);
        flowMainActor.addAnimation(0, "air_flow_main", true, 0);

        setSpacing(az.minValue);
    }

    @Override
    public void onUpdate(ListEvent az) {
        updateFlowRate(az.throttle, az.currentSteering);
    }

    public void updateFlowRate(float throttle, float steering) {
        // Throttle 0 to 10000 maps to speeds 1 to 4; for example, 5000 gives 2.5. norm does not
        // clamp, so throttle above 10000 yields a speed above 4.
        flowSpeed = MathUtils.lerp(1, 4, MathUtils.norm(0, 10000, throttle));
        // When steering reaches the threshold while flowing, flowing stops and the valve heads to
        // the selected index. The extra flow loop starts unless the index is 100. Dropping back
        // below the threshold resumes flowing and queues the empty clip after the extra loop.
        if (steering >= spacing && flowing) {
            flowing = false;
            particles.clear();
            addParticle(selectedIndex, 0);
            if (selectedIndex < 100) {
                flowAddActor.setAnimation(0, "air_flow_add", true);
            }
        } else if (steering < spacing && !flowing) {
            beginFlowing();
            flowAddActor.addAnimation(0, "empty", false, 0);
        }
    }

    public final void updateParticles(float delta) {
        // Only the head of the queue is processed. act calls this only when the queue is
        // non-empty.
        AirParticle p = particles.get(0);
        // timeLeft counts down only on frames where approachTime returns true; at zero the next
        // particle takes over.
        if (WidgetUtils.approachTime(p.actor, p.startValue, delta * p.amount)) {
            p.timeLeft -= delta;
            if (p.timeLeft <= 0) {
                particles.removeIndex(0);
            }
        }
    }

    @Override
    public void onDetach(ListEvent az) {
        particles.clear();
        beginFlowing();

        // Detach queues the stop clip and then the empty clip on the main layer, and clears the
        // extra layer.
        flowMainActor.addAnimation(0, "air_flow_stop", false, 0);
        flowMainActor.addAnimation(0, "empty", false, 0);
        flowAddActor.addAnimation(0, "empty", false, 0);
    }

    public final void updateLevelLabel() {
        String skinName = levelNames.get(selectedIndex);
        valveActor.skeleton.setSkin(skinName);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (particles.size > 0) {
            updateParticles(delta);
        }

        // Both flow layers advance every frame at the speed set by the last throttle update.
        WidgetUtils.updateFlow(flowMainActor, flowSpeed, delta);
        WidgetUtils.updateFlow(flowAddActor, flowSpeed, delta);
    }

    /**
     * One queued valve target. startValue is the animation time to reach, amount scales the
     * approach speed, and timeLeft is how long to hold once there.
     */
    public class AirParticle {
        public final AnimatedActor2 actor;
        public float startValue;
        public float amount;
        public float timeLeft;

        public AirParticle(AnimatedActor2 actor, float value, float amount, float timeLeft) {
            this.actor = actor;
            this.startValue = value;
            this.amount = amount;
            this.timeLeft = timeLeft;
        }
    }
}
