/*
 * Shows a garage car on the sale screen and lets callers refresh the shown car entity so that its
 * config, visuals and paint match a car from the user's garage.
 */
package mobi.sr.game.ui.viewer;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.viewer.garageviewer.GarageViewerBase;
import mobi.sr.logic.car.UserCar;

public class SaleViewer extends GarageViewerBase {

    public SaleViewer(SaleViewerConfig config) {
        super(config);
    }

    /**
     * Copies from the user's current garage car. When no car entity is shown, nothing happens.
     */
    public void updateCarEntity() {
        final CarEntity carEntity = getCarEntity();

        if(carEntity != null) {
            final UserCar selected = SRGame.getInstance().getUser().getGarage().getCurrentCar();
            carEntity.updateConfig(selected.getConfig());
            carEntity.updatePaint(selected.getVisual(), selected.getPaint());
        }
    }

    /**
     * Does the same copy for a given car. A null car or a missing entity leaves the display as it
     * is.
     */
    public void updateCarEntity(UserCar car) {
        final CarEntity carEntity = getCarEntity();

        if(carEntity != null && car != null) {
            carEntity.updateConfig(car.getConfig());
            carEntity.updatePaint(car.getVisual(), car.getPaint());
        }
    }

    public static class SaleViewerConfig extends GarageViewerBaseConfig {

    }

}
