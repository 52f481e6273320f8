/*
 * Shows a car's stats in a grid of ten widgets, five per row. bindCar fills them from a CarModel.
 * bindPlayerCar fills them from a UserCar and also tints several values by the car's bonuses and
 * the current team's penalty. A null car in either bind method falls back to reset, which shows
 * "--" placeholders. Both bind paths set the drive-type icon and the transmission from the car's
 * config first, then write each stat widget.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CarInfoTable extends Table {
    public final CarInfoItem driveType;
    public final CarInfoItem2 gearSelector;
    public final CarInfoItem3 powerToWeight;
    public final CarInfoItem3 engineVolume;
    public final CarInfoItem3 driveLabel;
    public final CarInfoItem3 airLabel;
    public final BonusRow horsepower;
    public final CarInfoItem3 maxRpm;
    public final CarInfoItem3 weightLabel;
    public final CarInfoItem3 odometer;

    public CarInfoTable() {
        super();

        driveType = new CarInfoItem();
        gearSelector = new CarInfoItem2();
        powerToWeight = new CarInfoItem3(GarageCarInfo.HPT);
        engineVolume = new CarInfoItem3(GarageCarInfo.ENGINE_VOLUME);
        driveLabel = new CarInfoItem3(GarageCarInfo.DRIVE);
        airLabel = new CarInfoItem3(GarageCarInfo.AIR);
        horsepower = new BonusRow(GarageCarInfo.HP);
        maxRpm = new CarInfoItem3(GarageCarInfo.MAX_RPM);
        weightLabel = new CarInfoItem3(GarageCarInfo.MASS);
        odometer = new CarInfoItem3(GarageCarInfo.ODOMETR);

        // The first five cells form the top row; the row() call below starts the second row, and
        // every cell gets the same padding and horizontal growth.
        add(driveType).pad(5.0f).growX();
        add(powerToWeight).pad(5.0f).growX();
        add(engineVolume).pad(5.0f).growX();
        add(driveLabel).pad(5.0f).growX();
        add(airLabel).pad(5.0f).growX();
        row();
        add(gearSelector).pad(5.0f).growX();
        add(horsepower).pad(5.0f).growX();
        add(maxRpm).pad(5.0f).growX();
        add(weightLabel).pad(5.0f).growX();
        add(odometer).pad(5.0f).growX();
    }

    private void setTransmission(int value) {
        gearSelector.setValue(value);
    }

    /**
     * Negative input clears the icon. The checks are exact float equality, so only 0.0 gives FWD
     * and only 100.0 gives RWD; any other non-negative value, such as 50 or 99.99, gives AWD.
     */
    public final void setDriveType(float frontPercent) {
        if (frontPercent >= 0) {
            if (frontPercent == 0.0f) {
                driveType.setInfoIcon(CarInfoItem.CarInfoIcon.FWD);
            } else if (frontPercent == 100.0f) {
                driveType.setInfoIcon(CarInfoItem.CarInfoIcon.RWD);
            } else {
                driveType.setInfoIcon(CarInfoItem.CarInfoIcon.AWD);
            }
        } else {
            driveType.setInfoIcon(null);
        }
    }

    public void bindCar(CarModel car) {
        if(car == null) {
            reset();
            return;
        }
        setDriveType(car.getConfig().heightB.getValue());
        setTransmission(car.getConfig().layerCount);

        // Power per tonne: for example 300 / (1500 * 0.001) = 200. A mass of zero makes the float
        // division Infinity, which Math.round turns into Integer.MAX_VALUE.
        powerToWeight.setValue(Math.round(car.getBaseHp() / (car.getBaseCarMass() * 0.001f)));
        engineVolume.setValueText(
                GameUtils.formatOneDecimal(car.getConfig().engineVolume.getValue()));
        // Rear plus front tire friction, scaled by ten; for example 0.8 + 0.05 shows as 8.50.
        driveLabel.setValueText(GameUtils.formatTwoDecimals(
                10.0f * (car.getConfig().windPressure.getValue()
                        + car.getConfig().soilA.getValue())));
        airLabel.setValueText(
                GameUtils.formatFourDecimals(car.getCarWidthCx()));

        horsepower.setValue(Math.round(car.getConfig().findPeakImpulse()));
        // The value is set first, and the row is then also bound to the car itself.
        horsepower.bind(car);

        maxRpm.setValue(Math.round(car.getBrakeDiskSize()));
        // Shows the rounded mass followed by the shockAngle split and its complement; for example,
        // mass 1234.6 with shockAngle 52 gives "1235 (52% : 48%)".
        weightLabel.setValueText(
                String.format("%s (%d%% : %d%%)",
                Math.round(car.getBaseCarMass()),
                Math.round(car.getConfig().shockAngle.getValue()),
                Math.round(100f - car.getConfig().shockAngle.getValue())));

        // Models have no driven distance, so this always shows 0.
        odometer.setValue(Math.round(0.0f));
    }

    public void bindPlayerCar(UserCar car) {
        if(car == null) {
            reset();
            return;
        }
        setDriveType(car.getConfig().heightB.getValue());
        setTransmission(car.getConfig().layerCount);

        Clan clan = GameApp.getInstance().getCurrentTeam();
        // With no current team the penalty flag is false, so values are tinted by bonuses alone.
        final boolean hasPenalty = clan != null && clan.hasPenalty();

        // Same per-tonne formula as bindCar, here fed from getWeightFactor and getBaseSpeed.
        powerToWeight.setValue(Math.round(car.getWeightFactor() / (car.getBaseSpeed() * 0.001f)));
        engineVolume.setValueText(
                GameUtils.formatOneDecimal(car.getConfig().engineVolume.getValue()));
        driveLabel.setValueText(GameUtils.formatTwoDecimals(
                10.0f * (car.getConfig().windPressure.getValue()
                        + car.getConfig().soilA.getValue())));
        // The color is applied after the text so it reflects this car's friction bonus and the
        // team penalty.
        driveLabel.updateValueColor(car.getBonuses().getFriction(),
                hasPenalty);
        airLabel.setValueText(
                GameUtils.formatFourDecimals(car.getConfig().ambientA.getValue()));

        horsepower.setValue(Math.round(car.getWeightFactor()));
        horsepower.updateValueColor(car.getBonuses().getTorque(), hasPenalty);

        maxRpm.setValue(Math.round(car.getConfig().rangeLimit.getValue()));
        weightLabel.setValueText(
                String.format("%s (%d%% : %d%%)",
                        Math.round(car.getBaseSpeed()),
                        Math.round(car.getConfig().shockAngle.getValue()),
                        Math.round(100f - car.getConfig().shockAngle.getValue())));
        weightLabel.updateValueColor(car.getBonuses().getMass(), hasPenalty);

        // The raw odometer is scaled by 1/1000 and rounded; for example 12345 shows as 12.
        odometer.setValue(Math.round(car.getOdometer() * 0.001f));
    }

    @Override
    public void reset() {
        powerToWeight.setValueText("--");
        engineVolume.setValueText("--");
        driveLabel.setValueText("--");
        airLabel.setValueText("--");
        horsepower.setValueText("--");
        maxRpm.setValueText("--");
        weightLabel.setValueText("--");
        odometer.setValueText("--");

        // setDriveType(0.0f) selects the FWD icon rather than clearing it, and the transmission
        // widget is set to 0 instead of "--".
        setDriveType(0.0f);
        setTransmission(0);
    }
}
