package mobi.sr.game.logic;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import mobi.briderix.racing.android.CarClass;

/**
 * Car class ids as the class filter and car info widgets use them: lower-case class letters, the
 * id for "no class chosen", and the atlas region of each class's large icon.
 */
public final class CarClasses {

    /**
     * Filter id used when no class is chosen.
     */
    public static final String NO_CLASS_SELECTED = "";

    /**
     * Lower-case class id to the region name of its large icon, for example "a" to
     * "car_class_a_large".
     */
    public static final Map<String, String> CLASSES_LARGE = new HashMap<String, String>();

    static {
        for (CarClass carClass : CarClass.values()) {
            if (carClass != CarClass.DEFAULT) {
                String id = carClass.name().toLowerCase(Locale.US);
                CLASSES_LARGE.put(id, "car_class_" + id + "_large");
            }
        }
    }

    private CarClasses() {
    }

    public static String getClassLargeIcon(String carClass) {
        return "car_class_" + carClass.toLowerCase(Locale.US) + "_large";
    }
}
