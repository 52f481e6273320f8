/*
 * Maps each CarPart to a boolean flag and stores it in JSON as a single array named values holding
 * only the parts mapped to true.
 */
package mobi.sr.game.graphics;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

import java.util.EnumMap;
import java.util.Map;

import mobi.briderix.racing.android.CarPart;

public class MainPartsMap extends EnumMap<CarPart, Boolean> implements Json.Serializable {
    public MainPartsMap() {
        super(CarPart.class);
    }

    public void write(Json json) {
        json.writeArrayStart("values");
        for (Map.Entry<CarPart, Boolean> entry : entrySet()) {
            if (entry.getValue().booleanValue()) {
                json.writeValue(entry.getKey());
            }
        }
        json.writeArrayEnd();
    }

    public void read(Json json, JsonValue jsonData) {
        // Reading first marks every part that is neither effect nor body part false, then the
        // listed names true, so unlisted effect or body parts stay absent; an unknown name throws
        // from CarPart.valueOf.
        String[] values = jsonData.child.asStringArray();
        for (CarPart part : CarPart.values()) {
            if (!(part.isEffect() || part.isBodyPart())) {
                put(part, Boolean.valueOf(false));
            }
        }
        for (String value : values) {
            put(CarPart.valueOf(value), Boolean.valueOf(true));
        }
    }
}
