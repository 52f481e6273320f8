/*
 * Drives the car in the semi-automatic engine state by turning engine torque into wheel torque
 * each update, then reconciling engine speed with wheel speed. Torque is the engine's last torque
 * scaled by the throttle fraction, the current gear length and each axle's traction share. It
 * reaches the wheels only in gear with the clutch released. Rpm syncing then either pulls engine
 * rpm toward the faster wheel's rpm or caps spinning wheels at the engine's speed, with a separate
 * path for burnout.
 */
package mobi.sr.game.car.physics.part.engine;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

import mobi.sr.game.car.physics.part.IEngine;

public class SemiAutoDriveState implements IEngineState {

    /** Двигатель */
    private final IEngine engine;
    /** КПП */
    private final TransmissionBlock transmission;

    private boolean afterClutch = false;
    private double lastEngineRpm = 0;
    private double _torque = 0;
    private double _frontTorque = 0;
    private double _rearTorque = 0;
    private boolean _isAccelerate;
    private double _engineRpm = 0;
    private float acceleration;
    private float _gearLenght = 0;
    private double _frontWheelRpm = 0;
    private double _rearWheelRpm = 0;
    private double _wheelRpm = 0;
    private double _omega;                      // угловая скорость

    public SemiAutoDriveState(IEngine engine) {
        this.engine = engine;
        this.transmission = engine.getTransmissionBlock();
    }

    @Override
    public boolean isStarted() {
        return true;
    }

    @Override
    public void update(float delta) {
        if (engine.isAccelerate() && !engine.isShifting()) {
            // Clamping here rather than in the setter means out-of-range values are stored, but
            // torque is only ever scaled by their clamped form.
            acceleration = MathUtils.clamp(acceleration, 0f, 1f);

            _gearLenght = transmission.getGearLength();
            _torque = engine.getLastTorque() * acceleration;
            _frontTorque = _torque * _gearLenght * engine.getFrontTraction();
            _rearTorque = _torque * _gearLenght * engine.getRearTraction();

            if (!transmission.isNeutral() && !transmission.isClutch()) {
                engine.getParent().getFrontWheel().applyTorque(-(float) _frontTorque);
                engine.getParent().getRearWheel().applyTorque(-(float) _rearTorque);
            }
        }

        updateRpms(delta);
    }

    private void updateRpms(float delta) {
        if (engine.isNeutral()) {
            return;
        }

        // While the clutch is held the engine rpm is left alone; the flag makes the next coasting
        // tick resync it to wheel rpm.
        if (engine.isClutch()) {
            afterClutch = true;
            return;
        }

        _engineRpm = engine.getEngineBlock().getRpm();
        _gearLenght = transmission.getGearLength();
        _frontWheelRpm = Math.abs(engine.getParent().getFrontWheel().getAngularVelocity() * _gearLenght) * 9.54f;
        _rearWheelRpm = Math.abs(engine.getParent().getRearWheel().getAngularVelocity() * _gearLenght) * 9.54f;
        // The faster axle decides the sync, so one slipping wheel sets the rpm the engine follows.
        _wheelRpm = Math.max(_frontWheelRpm, _rearWheelRpm);
        _isAccelerate = engine.isAccelerate() && !engine.isShifting();

        // Burnout
        if (engine.getParent().isBurnOut()) {
            // Burnout pins each burning wheel to the angular velocity that matches engine rpm
            // through the gear, and skips all other syncing for this tick.
            _omega = _engineRpm / (_gearLenght * 9.54f);
            if (engine.getParent().getFrontWheel().isBurnOut()) {
                engine.getParent().getFrontWheel().applyAngularVelocity(-(float) _omega);
            }
            if (engine.getParent().getRearWheel().isBurnOut()) {
                engine.getParent().getRearWheel().applyAngularVelocity(-(float) _omega);
            }
            return;
        }

        if (_isAccelerate) {
            if (_wheelRpm < _engineRpm) {
                // стартовый момент
                // если прижата то оставляем кручение на двигателе
                if (engine.getTransmissionBlock().isHalfClutch()) {
                    lastEngineRpm = _engineRpm;
                    // Blends from engine rpm at clutchTimer 0 to wheel rpm at 1 on an exp5In
                    // curve, so the engine keeps its revs through most of the engagement and drops
                    // late; e.g. engine 4000 and wheel 1000 give 4000 at timer 0 and 1000 at timer
                    // 1.
                    double value = Interpolation.exp5In.apply((float) lastEngineRpm, (float) _wheelRpm, engine.getTransmissionBlock().getClutchTimer());
                    engine.getEngineBlock().setRpm(value);
                } else {
                    engine.getEngineBlock().setRpm(_wheelRpm);
                }
            } else {
                // Wheels faster than the engine are pulled back to engine speed; e.g. engine 3000
                // rpm and gear length 3 give omega 3000 / (3 × 9.54) ≈ 104.8. Only wheels on an
                // axle with nonzero traction are corrected.
                _omega = _engineRpm / (_gearLenght * 9.54f);
                if (_frontWheelRpm > _engineRpm && engine.getFrontTraction() != 0) {
                    engine.getParent().getFrontWheel().applyAngularVelocity(-(float) _omega);
                }

                if (_rearWheelRpm > _engineRpm && engine.getRearTraction() != 0) {
                    engine.getParent().getRearWheel().applyAngularVelocity(-(float) _omega);
                }
            }
        } else {
            // afterClutch is cleared only here, so if the throttle is held after a clutch release,
            // the flag waits for the next coasting tick.
            if (afterClutch) {
                engine.getEngineBlock().setRpm(_wheelRpm);
                afterClutch = false;
            }

            // When coasting, a faster wheel is held to engine speed; otherwise engine rpm follows
            // the wheels down.
            if (_wheelRpm > _engineRpm) {
                _omega = _engineRpm / (_gearLenght * 9.54f);
                if (_frontWheelRpm > _engineRpm && engine.getFrontTraction() != 0) {
                    engine.getParent().getFrontWheel().applyAngularVelocity(-(float) _omega);
                }

                if (_rearWheelRpm > _engineRpm && engine.getRearTraction() != 0) {
                    engine.getParent().getRearWheel().applyAngularVelocity(-(float) _omega);
                }
            } else {
                engine.getEngineBlock().setRpm(_wheelRpm);
            }
        }
    }

    @Override
    public void setAccelerationForce(float acceleration) {
        this.acceleration = acceleration;
    }

    @Override
    public void init() {
        // do nothing
    }

}
