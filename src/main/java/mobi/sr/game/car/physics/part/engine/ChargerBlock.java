package mobi.sr.game.car.physics.part.engine;

import com.badlogic.gdx.math.MathUtils;

import mobi.briderix.racing.android.GuardedFloat;
import mobi.sr.game.car.physics.part.IEngine;

/**
 * Mechanical supercharger: under throttle its pressure follows the rpm, rising linearly from 0 at
 * the start rpm to the maximum at the end rpm, and falls to 0 off throttle, in neutral or at the
 * cut-off.
 */
public class ChargerBlock {
    /** Скорость изменения давления, доля максимума в секунду */
    private static final float PSI_RATE = 4f;

    private boolean isActive = false;

    private GuardedFloat psi = new GuardedFloat("chargerPsi", 0);           // Текущее давление
    private GuardedFloat maxPsi = new GuardedFloat("chargerMaxPsi", 0);     // Максимальное давление
    private GuardedFloat startRpm = new GuardedFloat("chargerStartRpm", 0); // Обороты начала наддува
    private GuardedFloat endRpm = new GuardedFloat("chargerEndRpm", 0);     // Обороты полного наддува
    private GuardedFloat cutOff = new GuardedFloat("chargerCutOff", 0);     // Обороты отсечки

    private final IEngine parent;

    public ChargerBlock(IEngine engine) {
        this.parent = engine;
    }

    /**
     * @param deltaTime  delta физического тика.
     * @param currentRpm текущие обороты двигателя.
     * @param inThrottle "флаг" газа
     * @param inNeutral  "флаг" нейтрали
     * @param isCutOff   "флаг" отсечки
     */
    public void update(float deltaTime, float currentRpm, boolean inThrottle, boolean inNeutral, boolean isCutOff) {
        if (!isActive) {
            return;
        }

        float target = 0f;
        float from = startRpm.getValue();
        float to = endRpm.getValue();
        if (inThrottle && !inNeutral && !isCutOff && to > from
                && (cutOff.getValue() <= 0f || currentRpm < cutOff.getValue())) {
            target = maxPsi.getValue() * MathUtils.clamp((currentRpm - from) / (to - from), 0f, 1f);
        }

        float current = psi.getValue();
        float step = maxPsi.getValue() * PSI_RATE * deltaTime;
        if (current < target) {
            psi.setValue(Math.min(target, current + step));
        } else if (current > target) {
            psi.setValue(Math.max(target, current - step));
        }
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public float getPsi() {
        return MathUtils.round(psi.getValue() * 100f) / 100f;
    }

    public void setPsi(float psi) {
        this.psi.setValue(psi);
    }

    public float getMaxPsi() {
        return maxPsi.getValue();
    }

    public void setMaxPsi(float maxPsi) {
        this.maxPsi.setValue(maxPsi);
    }

    public void setStartRpm(float startRpm) {
        this.startRpm.setValue(startRpm);
    }

    public void setEndRpm(float endRpm) {
        this.endRpm.setValue(endRpm);
    }

    public void setCutOff(float cutOff) {
        this.cutOff.setValue(cutOff);
    }
}
