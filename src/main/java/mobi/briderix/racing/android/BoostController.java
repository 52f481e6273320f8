/*
 * Simulates turbo boost pressure for a car. update runs once per frame: it raises psi toward an
 * rpm-dependent ceiling after a spool delay, holds psi through an antilag window when the throttle
 * is released, and otherwise lets it decay toward zero. setMaxPsi derives the boost thresholds and
 * the antilag level from a single maximum. Pressure values live in GuardedFloat fields, and the
 * GameController is notified while spooling and while antilag is active.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

public class BoostController {
    public boolean enable = false;

    public GuardedFloat psi = new GuardedFloat("psi", 0.0f);
    public GuardedFloat maxPsi = new GuardedFloat("maxPsi", 0.0f);
    public GuardedFloat startRpm = new GuardedFloat("startRpm", 0.0f);
    public GuardedFloat antilagPsi = new GuardedFloat("antilagPsi", 0.0f);

    public GuardedFloat boost1 = new GuardedFloat("boost1", 0.0f);
    public GuardedFloat boost2 = new GuardedFloat("boost2", 0.0f);
    public GuardedFloat limitedMaxPsi = new GuardedFloat("_maxPsi", 0.0f);

    public float antilagTimer = 0.0f;
    public float antilagDuration = 1.0f;

    public float boostTimer = 0.0f;
    public float boostDuration = 0.4f;

    public boolean antilagEnabled = false;

    public GuardedFloat timeStep = new GuardedFloat(0.0f);
    public GuardedFloat recoveryRate = new GuardedFloat(0.0f);
    public GuardedFloat decayFactor = new GuardedFloat(2.0f);

    public final GameController gameController;

    /**
     * The step stored here scales every change update makes. recoveryRate is a quarter of it, so a
     * step of 0.02 adds a constant 0.005 psi on each boosting update.
     */
    public BoostController(final GameController gameController, double timeStep) {
        this.gameController = gameController;
        this.timeStep.setValue((float) timeStep);
        recoveryRate.setValue(this.timeStep.getValue() / 4.0f);
    }

    public float getMaxPsi() {
        return maxPsi.getValue();
    }

    /**
     * Rounds to two decimals for display, e.g. 3.456 becomes 346 / 100 = 3.46.
     */
    public float getPsi() {
        return MathUtils.round(100.0f * psi.getValue()) / 100.0f;
    }

    public float getStartRpm() {
        return startRpm.getValue();
    }

    public boolean isEnabled() {
        return enable;
    }

    public void setEnabled(boolean enable) {
        this.enable = enable;
    }

    public void setAntilagEnabled(boolean antilagEnabled) {
        this.antilagEnabled = antilagEnabled;
    }

    /**
     * boost1 scales the maximum by the global start limit and boost2 equals it. Antilag engages
     * from 65% of the maximum, so 20 psi gives an antilag level of 13.
     */
    public void setMaxPsi(float maxPsi) {
        this.maxPsi.setValue(maxPsi);
        boost1.setValue(GameConfig.startBoostLimit.getValue() * maxPsi);
        boost2.setValue(maxPsi);
        antilagPsi.setValue(0.65f * maxPsi);
    }

    public void setPsi(float psi) {
        this.psi.setValue(psi);
    }

    public void setStartRpm(float startRpm) {
        this.startRpm.setValue(startRpm);
    }

    public void update(float timeStep, float rpm, boolean enabled, boolean fire, boolean gear) {
        if(!this.enable) return;

        // k is rpm as a fraction of startRpm. The exponential curve keeps the ceiling near zero at
        // low rpm and reaches maxPsi at k = 1. Above that the curve exceeds maxPsi, hence the
        // clamp below.
        float k = rpm / startRpm.getValue();
        limitedMaxPsi.setValue(Interpolation.exp10In.apply(0.0f, maxPsi.getValue(), k));

        if(limitedMaxPsi.getValue() > maxPsi.getValue()) {
            limitedMaxPsi.setValue(maxPsi.getValue());
        }

        if((enabled || gear) && (psi.getValue() < limitedMaxPsi.getValue())) {
            // Spool delay: until boostTimer reaches boostDuration, pressure does not rise and the
            // game controller is notified instead.
            if(boostTimer < boostDuration) {
                boostTimer += this.timeStep.getValue();
                gameController.handleAntilag();
                return;
            }

            // Closes a timeStep fraction of the gap to the ceiling, four times faster when fire is
            // set, then adds recoveryRate. With a gap of 6, a step of 0.02 and no fire, this adds
            // 6 × 0.02 + 0.005 = 0.125.
            psi.add((limitedMaxPsi.getValue() - psi.getValue()) * this.timeStep.getValue() * (fire ? 4.0f : 1.0f)
                    + recoveryRate.getValue());

            if(psi.getValue() > maxPsi.getValue()) {
                psi.setValue(maxPsi.getValue());
            }

            antilagTimer = 0.0f;
        } else {
            // Antilag holds pressure while psi is at least antilagPsi, for at most antilagDuration
            // of accumulated steps, losing one timeStep of psi per update. Zeroing boostTimer
            // makes the next throttle press spool again.
            if(antilagEnabled && psi.getValue() >= antilagPsi.getValue() && antilagTimer < antilagDuration) {
                antilagTimer += this.timeStep.getValue();
                gameController.handleAntilag();
                psi.subtract(this.timeStep.getValue());
                boostTimer = 0.0f;
            } else {
                // Without antilag, psi decays by psi × timeStep × decayFactor, e.g. 10 × 0.02 × 2
                // = 0.4 per update. Setting boostTimer to boostDuration lets the next press skip
                // the spool delay.
                psi.subtract((psi.getValue() * this.timeStep.getValue()) * decayFactor.getValue());

                if(psi.getValue() <= 0.0f) {
                    psi.setValue(0.0f);
                }

                boostTimer = boostDuration;
            }
        }
    }
}
