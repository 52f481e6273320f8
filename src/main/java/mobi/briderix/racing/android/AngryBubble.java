/*
 * A speech label whose text follows a mood cycle: escalateAnger lowers angerLevel and picks ANGRY
 * or SUPER_ANGRY, calmDown picks STAY, and update writes the matching localized string once the
 * pending mood differs from the displayed one. The update timer's listener calls update and the
 * speech timer's listener calls calmDown, and act advances both timers each frame. After a mood is
 * shown, the pending mood falls back to INFO. Showing anything after SUPER_ANGRY first calls
 * reset, which restores the full anger level.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Disposable;

public class AngryBubble extends BaseGroup implements Disposable {
    public final int angerThreshold;
    public int angerLevel;
    public final CountdownTimer updateTimer;
    public final CountdownTimer speechTimer;
    public AdaptiveLabel label;
    public float elapsed;
    public Mood targetMood;
    public Mood displayedMood;
    public final String prefix;
    public final int maxAnger;

    public AngryBubble(String phrasePrefix, Color fontColor, float size, int alignment) {
        // Chains with update duration 6, speech duration 15, anger threshold 5 and maximum anger
        // 4.
        this(phrasePrefix, 6.0f, 15.0f, 5, 4);
        // The label must exist before update runs, since update writes to it; reset clears
        // displayedMood, so this first update shows the INFO speech.
        this.label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), fontColor, size);
        this.label.setFillParent(true);
        this.label.setAlignment(alignment);
        reset();
        update();
        start();
        addActor(this.label);
    }

    public AngryBubble(String phrasePrefix, float updateDuration, float speechDuration, int angerThreshold, int maxAnger) {
        this.prefix = StringUtils.toUpperCaseLocale(phrasePrefix);
        this.angerThreshold = angerThreshold;
        this.maxAnger = maxAnger;
        this.updateTimer = new CountdownTimer(updateDuration);
        this.updateTimer.setListener(delta -> update());
        this.speechTimer = new CountdownTimer(speechDuration);
        this.speechTimer.setListener(delta -> calmDown());
    }

    // Shows the speech for the pending mood once it differs from the displayed one.
    private void update() {
        if (this.displayedMood != this.targetMood) {
            // Leaving SUPER_ANGRY restores angerLevel and sets the pending mood to INFO, so the
            // switch below then picks the INFO speech.
            if (this.displayedMood == Mood.SUPER_ANGRY) {
                reset();
            }
            String resourceName = this.prefix + "_INFO_SPEECH";
            switch (this.targetMood) {
                case STAY:
                    resourceName = this.prefix + "_STAY_SPEECH";
                    break;
                case INFO:
                    resourceName = this.prefix + "_INFO_SPEECH";
                    break;
                case SUPER_ANGRY:
                case ANGRY:
                    // Both angry moods use the current level as a suffix: with maxAnger 4,
                    // successive escalations show _ANGRY_SPEECH_3, _2 and _1, then _0 as
                    // SUPER_ANGRY.
                    resourceName = this.prefix + "_ANGRY_SPEECH_" + this.angerLevel;
                    break;
            }
            this.label.setText(GameApp.getInstance().getString(resourceName));
            this.displayedMood = this.targetMood;
            this.targetMood = Mood.INFO;
        }
    }

    public final void resetTimersAndRefresh() {
        this.speechTimer.reset();
        this.updateTimer.reset();
        update();
    }

    public void tickAnger() {
        this.elapsed += 1.0f;
        // Exact float equality holds because elapsed only grows in whole steps and escalateAnger
        // zeroes it; with threshold 5, every fifth call escalates.
        if (this.elapsed == this.angerThreshold) {
            escalateAnger();
        }
    }

    public final void escalateAnger() {
        this.angerLevel--;
        this.elapsed = 0.0f;
        if (this.angerLevel == 0) {
            this.targetMood = Mood.SUPER_ANGRY;
        } else {
            this.targetMood = Mood.ANGRY;
        }
        resetTimersAndRefresh();
    }

    public final void calmDown() {
        this.targetMood = Mood.STAY;
        resetTimersAndRefresh();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        this.updateTimer.update(delta);
        this.speechTimer.update(delta);
    }

    @Override
    public void dispose() {
        stop();
    }

    public void reset() {
        this.angerLevel = this.maxAnger;
        this.elapsed = 0.0f;
        this.targetMood = Mood.INFO;
        this.displayedMood = null;
        this.updateTimer.reset();
        this.speechTimer.reset();
    }

    public void start() {
        this.updateTimer.start();
        this.speechTimer.start();
    }

    public void stop() {
        this.updateTimer.stop();
        this.speechTimer.stop();
    }

    public enum Mood {
        STAY,
        INFO,
        ANGRY,
        SUPER_ANGRY;

        public static Mood[] all() {
            // Builds a new array on each call, so a caller can modify the result without affecting
            // other callers.
            return new Mood[]{STAY, INFO, ANGRY, SUPER_ANGRY};
        }
    }
}
