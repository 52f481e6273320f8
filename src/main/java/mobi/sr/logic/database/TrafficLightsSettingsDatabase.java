/*
 * Keeps five phase durations for traffic-light states, read from the first settings entry of a
 * protobuf database, and returns the one matching a requested state. The values live in static
 * floats shared by load, reload and getTime.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Base$BaseTrafficLightSettings;
import mobi.sr.common.proto.compiled.Database$TrafficLightDatabaseProto;
import mobi.sr.game.roadrules.trafficlight.TrafficLightState;

import java.util.List;

public class TrafficLightsSettingsDatabase {

    private static float redStaticTime;
    private static float yellowStaticTime;
    private static float redYellowStaticTime;
    private static float greenStaticTime;
    private static float greenBlinkTime;

    public static void load(Database$TrafficLightDatabaseProto proto){
        List<Base$BaseTrafficLightSettings> list = proto.getSettingsList();
        // An empty settings list leaves every stored time unchanged, which is 0 if nothing was
        // loaded before.
        if(list.size() > 0){
            // Only the first entry is used; any further entries in the list are ignored.
            Base$BaseTrafficLightSettings settings = list.get(0);
            redStaticTime = settings.getRedPhase();
            redYellowStaticTime = settings.getRedYellowPhase();
            greenStaticTime = settings.getGreenPhase();
            greenBlinkTime = settings.getGreenBlinkPhase();
            yellowStaticTime = settings.getYellowPhase();
            settings.getYellowBlinkPhase();
        }
    }

    public static synchronized void reload(Database$TrafficLightDatabaseProto proto){
        load(proto);
    }

    public static float getTime(TrafficLightState type){
        switch (type){
            case GREEN_BLINK:
                return greenBlinkTime;
            case GREEN_STATIC:
                return greenStaticTime;
            case RED_YELLOW_STATIC:
                return redYellowStaticTime;
            case RED_STATIC:
                return redStaticTime;
            case YELLOW_STATIC:
                return yellowStaticTime;
        }
        // Any state not listed in the switch gets 0, and a null type throws NullPointerException
        // at the switch.
        return 0.0f;
    }

}
