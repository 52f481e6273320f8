package mobi.briderix.racing.android;

/**
 * On-board readout of a car in the world for the HUD and dyno widgets: current values from the
 * car's state (Vehicle.getCarState()) and limits from its static data. Values are read live, so
 * one readout serves the whole race; before the car is bound isCreated is false.
 */
public class OBD2 {
    private final Vehicle vehicle;

    public OBD2(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    private CarStateView state() {
        return vehicle.getCarState();
    }

    private CarStaticData.Engine engine() {
        return state().getStaticData().engine;
    }

    public boolean isCreated() {
        return state() != null;
    }

    /** Car id that the car's world events carry. */
    public long getObjectId() {
        return state().getCarId();
    }

    public boolean isEngineStarted() {
        return state().isEngineStarted();
    }

    public int getRpm() {
        return state().getRpm();
    }

    /** Car speed as the car's state reports it (the HUD's speedometer). */
    public int getSpeed() {
        return state().getSpeed();
    }

    public int getIdlingRpm() {
        return engine().idleRpm;
    }

    public int getCuttOffRpm() {
        return (int) engine().cutOffRpm;
    }

    /** Engine rpm that the driven wheels give in the current gear. */
    public int getWheelToEngineRpm() {
        float wheelRpm = Math.abs(engine().rearTraction >= engine().frontTraction
                ? state().getRearWheelAngularVelocity() : state().getFrontWheelAngularVelocity())
                * 60f / (float) (Math.PI * 2);
        return (int) (wheelRpm * Math.abs(state().getCurrentGearLength()));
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
        return state().getCurrentGear();
    }

    public int getMaxGear() {
        return engine().gearsCount;
    }

    public float getTorque() {
        return (float) state().getLastTorque();
    }

    /** Power, hp: Nm * rpm / 9549 -> kW, * 1.36 -> hp. */
    public float getHp() {
        return getTorque() * state().getEngineRpm() / 9549f * 1.36f;
    }

    /** Cylinder pressure: all the boost. */
    public float getCylindersPsi() {
        return state().getTurboPsi1() + state().getTurboPsi2() + state().getChargerPsi();
    }

    /** Null until the engine has reported a drive type. */
    public DriveType getDriveType() {
        return state().getDriveType();
    }

    /** The differential is locked (DIFF_BLOCK). */
    public boolean isBlockEnabled() {
        return state().isDiffBlocked();
    }

    /** The gearbox shifts by itself (AUTOMAT). */
    public boolean isAutoEnabled() {
        return state().isAutoShift();
    }

    /** Detonations so far (the HUD's "DC" label). */
    public int getDcValue() {
        return state().getDetonationCount();
    }
}
