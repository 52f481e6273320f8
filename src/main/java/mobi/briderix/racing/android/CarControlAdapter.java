package mobi.briderix.racing.android;

import mobi.briderix.sr.android.CarLayout;

public class CarControlAdapter implements CarController {
    public final CarLayout carLayout;

    public CarControlAdapter(CarLayout carLayout) {
        this.carLayout = carLayout;
    }


    @Override
    public Vehicle getSimulation() {
        // Throws when there is no car entity, unlike the other actions, which skip silently
        // through withCar.
        Vehicle carEntity = carLayout.getVehicle();
        if ( carEntity == null ) {
            throw new NullPointerException("Ops, carEntity is null!!!");
        }
        return carEntity;
    }

    @Override
    public void stop() {
        // The gearbox goes to neutral, the transmission to semi-automatic and the engine stops
        // before the layout hook (the end of a dyno test). The car's config is applied last.
        withCar(carLayout.getVehicle(), c -> {
            c.getControls().setNeutral();
            c.getControls().setTransmission(Gearbox.GearMode.SEMIAUTOMAT);
            c.getControls().stopEngine();

            onSemiAutoEnabled();

            c.applyConfig(c.getCar().getConfig());
        });
    }

    @Override
    public void reset() {
        withCar(carLayout.getVehicle(), c -> c.getControls().setNeutral());
    }

    @Override
    public void onStarted() {
        withCar(carLayout.getVehicle(), c -> c.getControls().setClutch(!c.getCarState().isClutch()));
    }

    @Override
    public void start() {
        // The car's config (as the test left it) is applied before the transmission switch. The car
        // then starts in gear 1 with the clutch enabled and manual drive mode.
        withCar(carLayout.getVehicle(), c -> {
            c.applyConfig(c.getCar().getConfig());

            c.getControls().setTransmission(Gearbox.GearMode.MANUAL);
            c.getControls().setNeutral();
            c.getControls().setClutch(true);
            c.getControls().changeEngineState(DriveMode.MANUAL);
            c.getControls().setCurrentGear(1);

            onManualEnabled();
        });
    }

    @Override
    public void enableManualBasic() {
        // Same as start, but leaves the clutch, drive mode and initial gear unchanged.
        withCar(carLayout.getVehicle(), c -> {
            c.applyConfig(c.getCar().getConfig());

            c.getControls().setTransmission(Gearbox.GearMode.MANUAL);
            c.getControls().setNeutral();

            onManualEnabled();
        });
    }

    /**
     * A null car skips the handler silently. Callers read the car entity again on every call.
     */
    public final <T> void withCar(T car, Callbacks.ValueCallback<T> handler) {
        if ( car == null ) {
            return;
        }
        handler.invoke(car);
    }


    /**
     * Overridable hooks that apply the matching layout.
     */
    public void onSemiAutoEnabled() {
        carLayout.resumeDyno();
    }

    public void onManualEnabled() {
        carLayout.suspend();
    }
}
