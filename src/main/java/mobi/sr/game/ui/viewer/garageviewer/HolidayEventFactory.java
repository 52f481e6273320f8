/*
 * Chooses the active holiday theme from settings and adds its extra scenery to the world. getEvent
 * reads two settings in turn and returns the matching HolidayEvent constant, which carries a
 * forced time of day, an atlas name, dirt and dust colour biases and the world objects to spawn.
 * getTimesOfDay and inject each call getEvent again, so they follow the settings at the moment of
 * the call.
 */
package mobi.sr.game.ui.viewer.garageviewer;

import com.badlogic.gdx.graphics.Color;

import mobi.sr.game.objects.bricks.physics.BrickParams;
import mobi.sr.game.world.WorldManager;
import mobi.sr.game.world.WorldParams;
import mobi.sr.logic.database.SettingsDatabase;
import mobi.sr.logic.world.TimesOfDay;

public class HolidayEventFactory {

    /**
     * NONE forces no time of day and passes no world params, so its varargs array is empty and
     * inject adds nothing for it.
     */
    public static enum HolidayEvent {

        NONE(null, "", Color.valueOf("ffffff"), Color.valueOf("ffffff")),

        HALLOWEEN(TimesOfDay.NIGHT, "Halloween", 
                Color.valueOf("ff1010"),
                Color.valueOf("ffffffc0"),
                BrickParams.getHelloweenParams()),

        NEW_YEAR(TimesOfDay.NIGHT, "NewYear", 
                Color.valueOf("ffffff"),
                Color.valueOf("ffffff"),
                BrickParams.getNewYearPropsParams(),  
                BrickParams.getNewYearEffectsParams());

        private TimesOfDay timesOfDay;
        private String eventAtlas;
        private Color dirtColorBias;
        private Color dustColorBias;
        private WorldParams[] worldParams;

        private HolidayEvent(TimesOfDay timesOfDay, String eventAtlas, Color dirtColorBias, Color dustColorBias,
                WorldParams... worldParams) {
            this.timesOfDay = timesOfDay;
            this.eventAtlas = eventAtlas;
            this.dirtColorBias = dirtColorBias;
            this.dustColorBias = dustColorBias;
            this.worldParams = worldParams;
        }

        public WorldParams[] getWorldParams() {
            return worldParams;
        }

        public Color getDirtColorBias() {
            return dirtColorBias;
        }

        public Color getDustColorBias() {
            return dustColorBias;
        }

        public String getEventAtlas() {
            return eventAtlas;
        }

        public TimesOfDay getTimesOfDay() {
            return timesOfDay;
        }

    }

    /**
     * A setting above 0.5 counts as on; Halloween is checked first, so it wins when both settings
     * are on.
     */
    public static HolidayEvent getEvent() {
        // настройка 2 - Хэллоуин
        if (SettingsDatabase.getSetting(2) > .5f) {
            return HolidayEvent.HALLOWEEN;
        }

        // настройка 3 - Новый год
        if (SettingsDatabase.getSetting(3) > .5f) {
            return HolidayEvent.NEW_YEAR;
        }

        return HolidayEvent.NONE;
    }

    /**
     * Falls back to the given default only for NONE, the one constant whose time of day is null.
     */
    public static TimesOfDay getTimesOfDay(TimesOfDay defaultTimesOfDay) {
        TimesOfDay result = HolidayEventFactory.getEvent().getTimesOfDay();
        if (result == null) {
            return defaultTimesOfDay;
        }
        return result;
    }

    public static void inject() {
        // Each world param becomes one object in the WorldManager singleton; calling inject twice
        // creates the objects twice.
        WorldParams[] params = getEvent().getWorldParams();
        if (params == null || params.length <= 0) {
            return;
        }
        for (int i = 0; i < params.length; i++) {
            WorldParams worldParam = params[i];
            WorldManager.getInstance().createWorldObject(worldParam);
        }

    }
}
