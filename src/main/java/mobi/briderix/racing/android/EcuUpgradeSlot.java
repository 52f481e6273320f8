/*
 * Models the ECU tuning slot of a user car and pushes its ignition settings into a BlastModel.
 * When the slot is filled, the car is present, calculation is enabled and a start RPM is set,
 * applyEffects configures the sample set and rebuilds a curve of points through fillCurvePoints.
 * Every other case resets the simulation to defaults. curvePoints and previousParams persist
 * between calls, so the curve is only recomputed when the sample setup changes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class EcuUpgradeSlot extends CarUpgradeSlot<EcuState>
{
    public IgnitionTimeSetManager.IgnitionTimeSet slotState = new IgnitionTimeSetManager.IgnitionTimeSet();
    public MarketEngine.TorqueCurve curvePoints = new MarketEngine.TorqueCurve();

    public VehiclePhysics.VehicleSetup previousParams = new VehiclePhysics.VehicleSetup();

    public long lastUpdateMillis = System.currentTimeMillis();

    public EcuUpgradeSlot(long id)
    {
        super(id, TuningPart.ECU, CarSlot.ECU_SLOT);
    }

    @Override
    public boolean isEnforced(final UserCar car)
    {
        final EngineBase.EngineUpgrade exhaust = car.getUpgrade(EngineBase.EngineSlot.EXHAUST);
        // The slot counts as enforced whenever the base rule says so or the exhaust upgrade is not
        // at its maximum.
        return super.isEnforced(car) || !exhaust.isMaxed();
    }

    @Override
    public void applyEffects(BlastModel simulation, CarConfig fullConfig)
    {
        if(!isEmpty() && this.getCar() != null && simulation.isCalcEnabled)
        {
            simulation.hasSpark = this.getCar().isAntilag();
            simulation.hasHaze = this.getCar().hasFuelConfig();

            simulation.spreadB.setValue(this.getCar().getRpmFactor());
            // rangeLimit is set here before fillCurvePoints runs, so the curve's upper RPM bound
            // follows getRpmFactor.
            simulation.rangeLimit.setValue(this.getCar().getRpmFactor());

            if(this.slotState.getStartRpm() != 0)
            {
                // whole part plus the fractional part rounded down to whole sixtieths
                float duration = (int) this.slotState.getIgnitionMinutes() + (MathUtils.round((this.slotState.getIgnitionMinutes() % 1.0f) * 3600) / 60) / 60.0f;

                simulation.sampleSet.throttleSetup.setValue(duration * (simulation.environment.isRotary() ? 2 : 1));
                simulation.sampleSet.gearboxRatio.setValue(this.slotState.getStartRpm());
                simulation.sampleSet.updateRpm();

                fillCurvePoints(simulation, simulation.sampleSet);
                // The simulation keeps a reference to this slot's own curve object, so later
                // refills change what it sees.
                simulation.attenuation = this.curvePoints;
            }
            else
            {
                simulation.attenuation = new MarketEngine.TorqueCurve();
                simulation.sampleSet.gearboxRatio.setValue(VehiclePhysics.engineLimit.getValue());
                simulation.sampleSet.wheelFriction.setValue(VehiclePhysics.downforceCoeff.getValue());
                simulation.sampleSet.updateSetup();
            }

        }
        else
        {
            simulation.attenuation = new MarketEngine.TorqueCurve();
            simulation.sampleSet.gearboxRatio.setValue(VehiclePhysics.engineLimit.getValue());
            simulation.sampleSet.wheelFriction.setValue(VehiclePhysics.downforceCoeff.getValue());
            simulation.sampleSet.updateSetup();

            simulation.hasSpark = false;
            simulation.hasHaze = false;
        }

        // The timer is set in every branch, including the empty-slot reset.
        simulation.timer.setValue(this.lastUpdateMillis);
    }

    /**
     * Returns slot state
     *
     * {@link EcuUpgradeSlot#slotState}
     * @return slot state
     */
    public IgnitionTimeSetManager.IgnitionTimeSet getSlotState() {
        return this.slotState;
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(final byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }

    public void setSlotState(final IgnitionTimeSetManager.IgnitionTimeSet slotState)
    {
        this.slotState = slotState;
    }

    public void setLastUpdateMillis(final long lastUpdateMillis)
    {
        this.lastUpdateMillis = lastUpdateMillis;
    }

    public final void fillCurvePoints(BlastModel simulation, VehiclePhysics.VehicleSetup sampleSet)
    {
        // This compares against a copy of the last setup, so an unchanged setup skips the whole
        // sweep. The curve then keeps its earlier points.
        if(!this.previousParams.equals(sampleSet))
        {
            this.previousParams = sampleSet.copy();

            VehiclePhysics.CarState state = new VehiclePhysics.CarState(sampleSet);
            int index = 0;
            int rpm = 0;

            // Samples run every 50 RPM from 0 while below rangeLimit. A limit of 200 gives samples
            // at 0, 50, 100 and 150, so index ends at 4.
            while(rpm < simulation.rangeLimit.getValue())
            {
                index++;

                // Existing points are reused in place; a new point is appended only when the curve
                // is shorter than the current sample count.
                if(index > this.curvePoints.getPoints().size)
                {
                    this.curvePoints.getPoints().add(new MarketEngine.CurvePoint(rpm, 1.0f, 0.0f, 0.0f));
                }

                MarketEngine.CurvePoint point = this.curvePoints.getPoints().get(index - 1);
                VehiclePhysics.TractionResult ratio = VehiclePhysics.computeRatios(state, rpm);

                // Yields at every multiple of 100 RPM to share the CPU during long sweeps.
                if (rpm % 100 == 0) {
                    Thread.yield();
                }
                point.setRpm(rpm);
                point.setTorque(ratio.ratio);
                point.setPower(ratio.slip);
                point.setBoost(ratio.boost);

                rpm += 50;
            }

            // Trims points left over from an earlier, longer sweep, so the curve holds exactly
            // index samples.
            if(this.curvePoints.getPoints().size > index)
            {
                this.curvePoints.getPoints().size = index;
            }
        }
    }
}
