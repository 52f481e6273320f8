/*
 * Physics car that adds identity to BaseCar: a byte-array signature and an object id, both fixed
 * at construction, plus a car id and a base id set through chainable setters. Its control and
 * state methods delegate to the parts BaseCar provides. Gears, clutch, throttle, heating and
 * cruise control go to the engine; braking goes to both brakes, the hand brake only to the rear
 * one, and tire locks to both wheels.
 */
package mobi.sr.game.car.physics;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import net.engio.mbassy.bus.MBassador;

import mobi.sr.game.car.physics.part.IEngine;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.world.WorldEvent;

/**
 * Авто мира: BaseCar со своей подписью (sig), id мирового объекта, id машины игрока и id базы.
 */
public class Car extends BaseCar {
    /**
     * Stored as given; getSig returns this same array without copying it.
     */
    private final byte[] sig;
    private final long objectId;
    /**
     * Zero until setCarId is called.
     */
    private long carId = 0;
    private int baseId = 0;

    public Car(World world, MBassador<WorldEvent> bus, byte[] sig, boolean flipped, long objectId) {
        super(world, bus, flipped);
        this.sig = sig;
        this.objectId = objectId;
    }

    public byte[] getSig() {
        return sig;
    }

    @Override
    public long getObjectId() {
        return objectId;
    }

    @Override
    public long getCarId() {
        return carId;
    }

    /**
     * Returns this so setters chain, as in car.setCarId(id).setBaseId(base).
     */
    public Car setCarId(long carId) {
        this.carId = carId;
        return this;
    }

    public int getBaseId() {
        return baseId;
    }

    public Car setBaseId(int baseId) {
        this.baseId = baseId;
        return this;
    }

    @Override
    public boolean isAccelerate() {
        return getEngine().isAccelerate();
    }

    @Override
    public boolean isBraking() {
        // Either brake alone counts as braking.
        return getFrontBrake().isBraking() || getRearBrake().isBraking();
    }

    @Override
    public boolean isClutch() {
        return getEngine().isClutch();
    }

    @Override
    public boolean isNeutral() {
        return getEngine().isNeutral();
    }

    /**
     * Перевернута ли машина: кузов повернут больше чем на 90 градусов.
     */
    @Override
    public boolean isTurnedOver() {
        // Java's % keeps the sign of the dividend, so the remainder lies in (-2π, 2π), and the
        // branches fold it into [-π, π]. Example: a rotation of 5 rad stays 5, is over π, so it
        // becomes about -1.28, whose magnitude is under π/2, so the car is not turned over. A
        // rotation of 2 rad is over π/2 (about 1.57), so it is turned over.
        float angle = getRotation() % MathUtils.PI2;
        if (angle > MathUtils.PI) {
            angle -= MathUtils.PI2;
        } else if (angle < -MathUtils.PI) {
            angle += MathUtils.PI2;
        }
        return Math.abs(angle) > MathUtils.HALF_PI;
    }

    @Override
    public int getCurrentGear() {
        return getEngine().getCurrentGear();
    }

    @Override
    public void accelerate(float acceleration) {
        getEngine().accelerate(acceleration);
    }

    @Override
    public void brake(float braking) {
        // The same braking value is sent to the front and rear brakes.
        getFrontBrake().brake(braking);
        getRearBrake().brake(braking);
    }

    /** Ручник держит задние колеса */
    public void setHandBraking(boolean handBraking) {
        getRearBrake().setHandBrake(handBraking);
    }

    public void lockDestroyTires(boolean locked) {
        getFrontWheel().setDestroyLocked(locked);
        getRearWheel().setDestroyLocked(locked);
    }

    public void lockTiresTemp(boolean locked) {
        getFrontWheel().setTemperatureLocked(locked);
        getRearWheel().setTemperatureLocked(locked);
    }

    @Override
    public void setClutch(boolean clutch) {
        getEngine().setClutch(clutch);
    }

    /**
     * Calls stop on the chassis and on both wheels; the engine is not touched here.
     */
    public void stop() {
        getChassis().stop();
        getFrontWheel().stop();
        getRearWheel().stop();
    }

    /** Первая передача */
    public void moveForward() {
        // Sets gear 1 directly on the transmission block rather than shifting from the current
        // gear.
        getEngine().getTransmissionBlock().setCurrentGear(1);
    }

    /** Задняя передача */
    public void moveBackward() {
        getEngine().getTransmissionBlock().setRear();
    }

    public void setNeutral() {
        getEngine().setNeutral();
    }

    @Override
    public void shiftUp() {
        getEngine().shiftUp();
    }

    @Override
    public void shiftDown() {
        getEngine().shiftDown();
    }

    public void setHeated(boolean heated) {
        getEngine().getTermostat().setHeated(heated);
    }

    public void startEngine() {
        getEngine().startEngine();
    }

    public void stopEngine() {
        getEngine().stopEngine();
    }

    public void updateBorder(Array<Vector2> points, boolean force) {
        getChassis().updateBorder(points, force);
    }

    @Override
    public TransmissionBlock.TransmissionMode getTransmissionMode() {
        return getEngine().getTransmissionMode();
    }

    @Override
    public void setTransmissionMode(TransmissionBlock.TransmissionMode transmissionMode) {
        getEngine().setTransmissionMode(transmissionMode);
    }

    public void setCruiseControl(boolean value) {
        getEngine().setCruiseControl(value);
    }

    public void setEngineStateListener(IEngine.EngineStateListener listener) {
        getEngine().setEngineStateListener(listener);
    }

    public void dispose() {
        destroy();
    }
}
