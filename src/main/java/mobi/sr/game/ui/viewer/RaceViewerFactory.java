package mobi.sr.game.ui.viewer;

import mobi.sr.game.objects.ground.physics.GroundParams;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;

public class RaceViewerFactory {

    /**
     * Создать экран заезда
     *
     * @param raceType тип заезда
     * @param groundParams параметры поверхности трассы
     * @param raceViewerConfig настройки экрана заезда
     * @param startParams стартовые параметры заезда
     */
    public static RaceViewer createViewer(RaceType raceType,
            GroundParams groundParams,
            RaceViewerConfig raceViewerConfig,
            StartParams startParams) {

        // Only trailer races get a TrailerViewer and startParams, after a higher preferred camera
        // height is set on the shared groundParams. Other types ignore startParams.
        switch(raceType){
        case TRAILER_RACE:
            groundParams.setPreferredCameraHeight(8.5f);
            return new TrailerViewer(groundParams,raceViewerConfig, startParams);
        default:
            return new RaceViewer(groundParams, raceViewerConfig);
        }
    }
}
