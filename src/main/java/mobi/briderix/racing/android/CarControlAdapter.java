package mobi.briderix.racing.android;

public class CarControlAdapter implements CarControlListener {
    public final CarLayout carLayout;

    public CarControlAdapter(CarLayout carLayout) {
        this.carLayout = carLayout;
    }


    @Override
    public Vehicle getCar() {
        // Throws when there is no car entity, unlike the other actions, which skip silently
        // through withCar.
        Vehicle carEntity = carLayout.getCarEntity();
        if ( carEntity == null ) {
            throw new NullPointerException("Ops, carEntity is null!!!");
        }
        return carEntity;
    }

    @Override
    public void enableSemiAuto() {
        // The transmission is switched to semi-automatic and its shifts are reset before the
        // layout hook. Manual controls are cleared and the engine config is applied last.
        withCar(carLayout.getCarEntity(), c -> {
            c.getTransmission().setAutomatic(true);
            c.getTransmission().prepare();
            c.getTransmission().setMode(Gearbox.GearMode.SEMIAUTOMAT);
            c.getTransmission().resetShifts();

            onSemiAutoEnabled();

            c.getControls().manual = false;
            c.applyConfig(c.getEngine().getConfig());
        });
    }

    @Override
    public void resetGearbox() {
        withCar(carLayout.getCarEntity(), c -> c.getTransmission().resetGearbox());
    }

    @Override
    public void toggleClutch() {
        withCar(carLayout.getCarEntity(), c -> c.getTransmission().toggleClutch());
    }

    @Override
    public void enableManual() {
        // The manual flag is set and applied before the transmission switch. The car then starts
        // in gear 1 with the clutch enabled and manual drive mode.
        withCar(carLayout.getCarEntity(), c -> {
            c.getControls().manual = true;
            c.applyConfig(c.getControls());

            c.getTransmission().setAutomatic(false);
            c.getTransmission().setMode(Gearbox.GearMode.MANUAL);
            c.getTransmission().clearGear();
            c.getTransmission().enableClutch();
            c.getTransmission().setDriveMode(DriveMode.MANUAL);
            c.getTransmission().setInitialGear(1);

            onManualEnabled();
        });
    }

    @Override
    public void enableManualBasic() {
        // Same as enableManual, but leaves the clutch, drive mode and initial gear unchanged.
        withCar(carLayout.getCarEntity(), c -> {
            c.getControls().manual = true;
            c.applyConfig(c.getControls());

            c.getTransmission().setAutomatic(false);
            c.getTransmission().setMode(Gearbox.GearMode.MANUAL);
            c.getTransmission().clearGear();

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
        carLayout.applySemiAuto();
    }

    public void onManualEnabled() {
        carLayout.applyManual();
    }
}
