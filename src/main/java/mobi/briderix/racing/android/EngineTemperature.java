/*
 * Simulates engine temperature each frame from load and rpm and feeds the result back to the
 * engine as a rev limit and overheating damage. While active and running, the temperature warms to
 * 90, then heating from load and cooling from rpm keep it between 90 and the max. Otherwise it
 * falls 1.1 degrees a second to a floor of 0. The stopped flag freezes the value, but while active
 * and running the limit and damage checks still run.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

public class EngineTemperature {

    public static GuardedFloat maxTemp = new GuardedFloat("MAX_TEMP", 160);
    public static float warningTemp = 150f;
    public static float coolingTemp = 90f;
    public static float minTemp = 0f;
    public static float heatFactor = 1.6f;
    public static float baseHeat = 1.1f;
    public static float rpmDivisor = 50f;

    // Последняя температура в градусах
    public GuardedFloat temp = new GuardedFloat("temp", 0);
    // Учитывать ли данные температуры при расчетах?
    public boolean active = false;
    public boolean running = true;
    // Запрещает изменение температуры
    public boolean stopped = false;
    // Храним ссылку на двигатель
    public final GameController engine;

    public EngineTemperature(GameController engine) {
        this.engine = engine;
    }

    public float getMaxTemp() {
        return maxTemp.getValue();
    }

    /**
     *
     * @return температура двигателя в градусах
     */
    public double getTemp() {
        return temp.getValue();
    }

    public void setRunning(boolean running) {
        this.running = running;
        // Switching the engine on puts the temperature straight at the cooling level and skips the
        // warm-up climb.
        if(running) {
            temp.setValue(coolingTemp);
        }
    }

    /**
     * @param active
     *            использовать ли данные для расчетов?
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void update(float delta, double dps, double maxDps, double maxRpm,
            float scale, int rpm) {
        if (active && running) {
            if (stopped || temp.getValue() >= coolingTemp) {
                if (!stopped) {
                    // Heat follows an exp10In curve on dps/maxDps, so half load gives only about
                    // 3% of heatFactor+rpmMod. Heat is divided by scale while cooling is
                    // multiplied by it, so a larger scale favours cooling.
                    float rpmMod = (float) maxRpm * 0.75f;
                    temp.add(Interpolation.exp10In.apply(0, heatFactor + rpmMod,
                            (float) (dps / maxDps)) * delta / scale);
                    temp.subtract((rpm / rpmDivisor + baseHeat + rpmMod * 0.3f) * delta * scale);
                }

                // Above 150 the engine is limited, and at or below 150 the limit is lifted again
                // on every update in this branch.
                if (temp.getValue() > warningTemp) {
                    engine.getEngine().setLimited(true);
                } else {
                    engine.getEngine().setLimited(false);
                }

                if (temp.getValue() >= maxTemp.getValue()) {
                    engine.getEngine().setBoosted(true, DamageType.OVERHEATING);
                }

                // Ограничиваем значения
                if (!stopped) {
                    // Once warmed, the clamp keeps the value from falling back below 90 while the
                    // engine is active and running.
                    temp.setValue(MathUtils.clamp(temp.getValue(), coolingTemp,
                            maxTemp.getValue()));
                }
            } else {
                // Warm-up: starting from 0 it takes 90/15 = 6 s of updates to reach 90. The early
                // return skips the floor check below.
                temp.add(delta * 15);
                return;
            }
        } else if (!stopped) {
            // Cools at baseHeat per second, so a drop from 90 to 0 takes about 82 s.
            temp.subtract(baseHeat * delta);
        }

        if (temp.getValue() < minTemp && !stopped) {
            temp.setValue(minTemp);
        }
    }

    public void addTemp(float temperature) {
        if(stopped) return;

        temp.add(temperature);
    }
}
