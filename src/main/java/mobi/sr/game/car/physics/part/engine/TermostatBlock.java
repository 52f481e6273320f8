/*
 * Models engine temperature on each physics tick. While the engine is started and heated, it warms
 * quickly to 90, then balances throttle-driven heating against cooling. It flags overheating above
 * 150 and damage at 160, and keeps the value within 90..160. When stopped or not heated, it cools
 * slowly toward a floor of 0. setTemperature switches to a manual mode in which update no longer
 * changes temp but still applies the overheat and damage checks while the engine runs.
 */
package mobi.sr.game.car.physics.part.engine;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

import mobi.briderix.racing.android.GuardedFloat;
import mobi.sr.game.car.physics.part.IEngine;

public class TermostatBlock {
    private static GuardedFloat MAX_TEMP = new GuardedFloat("MAX_TEMP", 160);
    private static float OVERHEATED_TEMP = 150;
    private static float AVERAGE_TEMP = 90;
    private static float MIN_TEMP = 0;

    private static float HEATING_RATIO = 1.6f;
    private static float COOLING_RATIO = 1.1f;

    private GuardedFloat temp = new GuardedFloat("temp", 0.0f);
    private boolean isStarted = false;
    private boolean isHeated = true;
    private boolean isManualMode = false;
    private final IEngine engine;

    public TermostatBlock(IEngine engine) {
        this.engine = engine;
    }

    public void update(float delta, double rpm, double maxRpm, double load, float cold) {
        if (isStarted && isHeated) {
            // холодный двигатель прогревает быстрее
            if (!isManualMode && temp.getValue() < AVERAGE_TEMP) {
                // Warms at 15 degrees per second, so from 0 it reaches 90 after 6 s of simulated
                // time; returning here skips the overheat checks until then.
                temp.add(15 * delta);
                return;
            }
            if (!isManualMode) {
                float _load = (float)load * 0.75f;
                // Heating rises steeply only near maxRpm and is divided by cold, while cooling is
                // multiplied by it; e.g. rpm at max, load 1, cold 1 and delta 1 add 2.35 and
                // remove 1.325, a net gain of about 1.03.
                temp.add(Interpolation.exp10In.apply(0f, HEATING_RATIO + _load, (float) (rpm / maxRpm)) * delta / cold);
                temp.subtract((COOLING_RATIO + _load * 0.3f) * delta * cold);
            }

            // перегрев
            if (temp.getValue() > OVERHEATED_TEMP) {
                engine.getEngineBlock().setOverheated(true);    // запись перегрева в поле двигателя
            } else {
                engine.getEngineBlock().setOverheated(false);
            }
            if (temp.getValue() >= MAX_TEMP.getValue()) {
                // The damage flag is set but never cleared here, whereas the overheated flag
                // follows the temperature every tick.
                engine.getEngineBlock().setDamaged(true);       // убиение мотора
            }

            // если было изменено значение температуры на какое-либо, не брать в расчет возможные охлаждения
            if (!isManualMode) {
                // нормализуем температуру
                temp.setValue(MathUtils.clamp(temp.getValue(), AVERAGE_TEMP, MAX_TEMP.getValue()));
            }

        } else {
            // охлаждение
            if (!isManualMode) {
                temp.subtract(COOLING_RATIO * delta);
            }
        }
        
        if (temp.getValue() < MIN_TEMP && !isManualMode) {
            temp.setValue(MIN_TEMP);
        }
    }

    /** Спец. метод обновления температуры, вне зависимости от работы двигателя и прочего */
    public void updateTemp(float delta) {
        // в режиме установки температуры заданное значение не меняется
        if (isManualMode) {
            return;
        } else {
            // Adds delta directly as degrees, with no rate factor and no clamp.
            temp.add(delta);
        }
    }

    public void setStarted(boolean isStarted) {
        this.isStarted = isStarted;
    }

    /** Возвращает значение температуры*/
    public double getTemperature() {
        return temp.getValue();
    }

    /** Задает температуру двигателя */
    public TermostatBlock setTemperature(float temp) {
        this.temp.setValue(temp);
        isManualMode = true;
        return this;
    }

    /** Возвращает значение максимальной температуры*/
    public float getMaxTemperature() {
        return MAX_TEMP.getValue();
    }

    /** Задает значение "прогретости" двигателя в рамках запуска */
    public void setHeated(boolean heated) {
        this.isHeated = heated;

        if (isHeated) {
            // A heated start jumps straight to 90, so update skips the fast warm-up phase.
            temp.setValue(AVERAGE_TEMP);
        }
    }
}
