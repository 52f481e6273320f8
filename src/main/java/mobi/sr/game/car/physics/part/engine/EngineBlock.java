package mobi.sr.game.car.physics.part.engine;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import mobi.briderix.racing.android.GuardedFloat;
import mobi.sr.game.car.physics.part.IEngine;
import mobi.sr.logic.car.base.BaseEngine;

/**
 * Engine core: the rpm rises at the given rate under throttle and falls without it, never below the
 * idle (hh) rpm. At the cut-off rpm the fuel is cut (the engine's cutOffEvent fires) until the rpm
 * has fallen to the cut-off-down rpm; with launch control the rpm is held at the green zone
 * instead. Torque comes from the torque line at the rpm, raised by the boost pressure, the ignition
 * timing and the torque bonus; there is none while the fuel is cut.
 */
public class EngineBlock {
    /** Атмосферное давление, psi */
    private static final float ATMOSPHERE_PSI = 14.7f;

    private final IEngine engine;

    private GuardedFloat rpm = new GuardedFloat("rpm", 0);                     // Текущие обороты
    private GuardedFloat hhRpm = new GuardedFloat("hhRpm", 0);                 // Обороты холостого хода
    private GuardedFloat cutOffRpm = new GuardedFloat("cutOffRpm", 0);         // Обороты отсечки
    private GuardedFloat cutOffDownRpm = new GuardedFloat("cutOffDownRpm", 0); // Обороты снятия отсечки
    private GuardedFloat additionRpm = new GuardedFloat("additionRpm", 0);     // Добавочные обороты
    private GuardedFloat torqueBonus = new GuardedFloat("torqueBonus", 0);     // Бонус момента
    private GuardedFloat volume = new GuardedFloat("volume", 0);               // Объем двигателя
    private float ignitionTiming = 0;                                          // Угол опережения зажигания, %
    private Array<BaseEngine.DynoPoint> torqueLine = new Array<BaseEngine.DynoPoint>();

    private boolean isCutOff = false;
    private float cutOffTimer = 0;
    private boolean isDamaged = false;
    private boolean isOverheated = false;

    public EngineBlock(IEngine engine) {
        this.engine = engine;
    }

    public static EngineBlockBuilder newBuilder(IEngine engine) {
        return new EngineBlockBuilder(engine);
    }

    /**
     * @param deltaTime     delta физического тика.
     * @param isAccelerate  "флаг" газа
     * @param riseSpeed     скорость роста оборотов, об/с
     * @param downSpeed     скорость падения оборотов, об/с
     * @param launchControl "флаг" лаунч-контроля
     * @param greenZone     обороты, на которых держит лаунч-контроль
     */
    public void update(float deltaTime, boolean isAccelerate, float riseSpeed, float downSpeed,
                       boolean launchControl, int greenZone) {
        float current = rpm.getValue();

        if (isCutOff) {
            cutOffTimer += deltaTime;
            if (current <= cutOffDownRpm.getValue()) {
                isCutOff = false;
            }
        }

        if (isAccelerate && !isCutOff) {
            current += riseSpeed * deltaTime;
        } else {
            current -= downSpeed * deltaTime;
        }

        if (launchControl && greenZone > 0 && current >= greenZone) {
            current = greenZone;
            engine.launchControlEvent();
        } else if (cutOffRpm.getValue() > 0 && current >= cutOffRpm.getValue()) {
            current = cutOffRpm.getValue();
            isCutOff = true;
            cutOffTimer = 0;
            engine.cutOffEvent();
        }

        rpm.setValue(Math.max(current, hhRpm.getValue()));
    }

    /**
     * Момент на оборотах rpm при давлении наддува psi.
     */
    public float getTorque(float rpm, float psi) {
        if (isCutOff || torqueLine.size == 0) {
            return 0;
        }
        float base = torqueAt(rpm);
        return base * (1 + psi / ATMOSPHERE_PSI) * (1 + ignitionTiming * 0.01f) + torqueBonus.getValue();
    }

    /** Линейная интерполяция по линии момента, за ее краями - крайние точки */
    private float torqueAt(float rpm) {
        BaseEngine.DynoPoint first = torqueLine.first();
        if (rpm <= first.getRpm()) {
            return first.getScaledTorque();
        }
        for (int i = 1; i < torqueLine.size; i++) {
            BaseEngine.DynoPoint next = torqueLine.get(i);
            if (rpm <= next.getRpm()) {
                BaseEngine.DynoPoint prev = torqueLine.get(i - 1);
                float span = next.getRpm() - prev.getRpm();
                float alpha = span <= 0 ? 1 : (rpm - prev.getRpm()) / span;
                return MathUtils.lerp(prev.getScaledTorque(), next.getScaledTorque(), alpha);
            }
        }
        return torqueLine.peek().getScaledTorque();
    }

    public void resetCutOffTimer() {
        cutOffTimer = 0;
        isCutOff = false;
    }

    public float getCutOffTimer() {
        return cutOffTimer;
    }

    public float getRpm() {
        return rpm.getValue();
    }

    public void setRpm(double value) {
        rpm.setValue((float) value);
    }

    public float getHhRpm() {
        return hhRpm.getValue();
    }

    public float getCutOffRpm() {
        return cutOffRpm.getValue();
    }

    public float getCutOffDownRpm() {
        return cutOffDownRpm.getValue();
    }

    public float getAdditionRpm() {
        return additionRpm.getValue();
    }

    public float getVolume() {
        return volume.getValue();
    }

    public boolean isCutOff() {
        return isCutOff;
    }

    public boolean isDamaged() {
        return isDamaged;
    }

    public void setDamaged(boolean damaged) {
        isDamaged = damaged;
    }

    public boolean isOverheated() {
        return isOverheated;
    }

    public void setOverheated(boolean overheated) {
        isOverheated = overheated;
    }

    public static class EngineBlockBuilder {
        private final EngineBlock block;

        private EngineBlockBuilder(IEngine engine) {
            block = new EngineBlock(engine);
        }

        public EngineBlockBuilder setHhRpm(float value) {
            block.hhRpm.setValue(value);
            block.rpm.setValue(value);
            return this;
        }

        public EngineBlockBuilder setCutOffRpm(float value) {
            block.cutOffRpm.setValue(value);
            return this;
        }

        public EngineBlockBuilder setCutOffDownRpm(float value) {
            block.cutOffDownRpm.setValue(value);
            return this;
        }

        public EngineBlockBuilder setAdditionRpm(float value) {
            block.additionRpm.setValue(value);
            return this;
        }

        public EngineBlockBuilder setTorqueBonus(float value) {
            block.torqueBonus.setValue(value);
            return this;
        }

        public EngineBlockBuilder setTorqueLine(Array<BaseEngine.DynoPoint> points) {
            block.torqueLine = new Array<BaseEngine.DynoPoint>(points);
            return this;
        }

        public EngineBlockBuilder setVolume(float value) {
            block.volume.setValue(value);
            return this;
        }

        public EngineBlockBuilder setIgnitionTiming(float value) {
            block.ignitionTiming = value;
            return this;
        }

        public EngineBlock build() {
            return block;
        }
    }
}
