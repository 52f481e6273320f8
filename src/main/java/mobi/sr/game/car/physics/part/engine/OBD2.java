/*
 * Reads one car's live values for gauges from its CarData and its limits from the static engine
 * data, keeping only the id, data and car passed in, so each getter reflects the data at call
 * time. The driven axle is chosen by comparing rear and front traction, with a tie going to the
 * rear. Boost is the sum of both turbo pressures and the charger pressure.
 */
package mobi.sr.game.car.physics.part.engine;

import com.badlogic.gdx.math.MathUtils;

import mobi.sr.game.car.physics.CarData;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.car.physics.CarStaticData;

/**
 * Бортовая диагностика: читает для приборов и виджетов текущие значения машины из ее данных мира
 * (обороты, передача, момент, наддув, температура, скорость) и пределы из статических данных.
 */
public class OBD2 {
    /** Предел шкалы спидометра, км/ч */
    private static final int MAX_SPEED = 400;
    /** Шаг шкалы тахометра, об/мин */
    private static final int RPM_SCALE_STEP = 1000;

    private final long objectId;
    private final CarData data;
    private final CarObject car;

    /**
     * The car object is used only to report whether it has been created.
     */
    public OBD2(long objectId, CarData data, CarObject car) {
        this.objectId = objectId;
        this.data = data;
        this.car = car;
    }

    public long getObjectId() {
        return objectId;
    }

    public boolean isCreated() {
        return car.isCreated();
    }

    /**
     * Re-reads the static data on each call, so limits follow any later change to it.
     */
    private CarStaticData.EngineStaticData engine() {
        return data.getStaticData().getEngine();
    }

    public boolean isEngineStarted() {
        return data.isStarted();
    }

    public int getRpm() {
        return data.getRpm();
    }

    public int getIdlingRpm() {
        return engine().idleRpm;
    }

    /**
     * The int cast drops any fraction of the float cut-off.
     */
    public int getCuttOffRpm() {
        return (int) engine().cutOffRpm;
    }

    /** Обороты отсечки машины */
    public float getCarMaxRpm() {
        return engine().cutOffRpm;
    }

    /** Предел шкалы тахометра: отсечка, округленная вверх до тысяч (7500 - 8000) */
    public int getMaxRpm() {
        // An exact thousand stays as it is: 7000 / 1000 = 7.0, whose ceiling is 7, giving 7000.
        return MathUtils.ceil(engine().cutOffRpm / RPM_SCALE_STEP) * RPM_SCALE_STEP;
    }

    /** Обороты двигателя, которые дают ведущие колеса на текущей передаче */
    public int getWheelToEngineRpm() {
        // Angular velocity in rad/s times 60/2π gives wheel rev/min, made positive by abs. For
        // example, 10π rad/s gives 300 rev/min.
        float wheelRpm = Math.abs(engine().rearTraction >= engine().frontTraction
                ? data.getRearWheelAngularVelocity() : data.getFrontWheelAngularVelocity())
                * 60f / MathUtils.PI2;
        // Multiplied by the gear length's magnitude and truncated, so 300 rev/min at a length of
        // 3.5 gives 1050.
        return (int) (wheelRpm * Math.abs(data.getCurrentGearLength()));
    }

    public float getGreenZone() {
        return engine().greenZone;
    }

    public float getYellowZone() {
        return engine().yellowZone;
    }

    public float getRedZone() {
        return engine().redZone;
    }

    public int getCurrentGear() {
        return data.getCurrentGear();
    }

    public int getMaxGear() {
        return engine().gearsCount;
    }

    public boolean isShifting() {
        return data.isShifting();
    }

    public boolean isAccelerate() {
        return data.isAccelerate();
    }

    public float getTorque() {
        return (float) data.getLastTorque();
    }

    /** Мощность, л.с.: Нм * об/мин / 9549 -> кВт, * 1.36 -> л.с. */
    public float getHp() {
        // Uses the data's engine rpm with the last torque. For example, 300 Nm at 6000 rpm gives
        // 1,800,000 / 9549 ≈ 188.5 kW, times 1.36 ≈ 256.4 hp.
        return getTorque() * data.getEngineRpm() / 9549f * 1.36f;
    }

    public float getBoost() {
        return data.getTurboPsi1() + data.getTurboPsi2() + data.getChargerPsi();
    }

    /** Давление в цилиндрах: весь наддув */
    public float getCylindersPsi() {
        return getBoost();
    }

    public float getMaxBoost() {
        // The ceiling for getBoost, built from the configured maximum of each of the same three
        // sources.
        return engine().maxPsi_1 + engine().maxPsi_2 + engine().chargerPsi;
    }

    public float getTemperature() {
        return (float) data.getEngineTemperature();
    }

    public float getMaxTemperature() {
        return engine().maxTemperature;
    }

    public float getTiresTemp() {
        return data.getMaxTiresTemperature();
    }

    public int getSpeed() {
        return data.getSpeed();
    }

    /** Скорость по ведущим колесам */
    public float getSpeedFromWheels() {
        // Same axle rule as getWheelToEngineRpm, so the speed and the rpm come from the same
        // wheels.
        return engine().rearTraction >= engine().frontTraction
                ? data.getSpeedFromRearWheel() : data.getSpeedFromFrontWheel();
    }

    public int getMaxSpeed() {
        return MAX_SPEED;
    }

    public boolean isOnDynoRollers() {
        return data.isOnRollers();
    }

    public boolean isOverheated() {
        return data.isOverheated();
    }

    public boolean isEngineDamaged() {
        return data.isDamaged();
    }

    public boolean isHandBraking() {
        return data.isFrontHandBraking() || data.isRearHandBraking();
    }

    public boolean isESP() {
        return data.isEsp();
    }

    /** ABS работает, когда при торможении колесо проскальзывает */
    public boolean isABS() {
        // Each axle is checked on its own, so a single braking and sliping axle is enough.
        return (data.isFrontBraking() && data.isFrontWheelSliping())
                || (data.isRearBraking() && data.isRearWheelSliping());
    }
}
