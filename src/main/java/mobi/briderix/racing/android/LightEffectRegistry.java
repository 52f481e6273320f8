/*
 * Maps effect names to IconNames regions. A lookup of an unknown name returns null, and storing
 * under an existing name replaces the old region.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

public class LightEffectRegistry {
    public final Map<String, IconNames> effects = new HashMap<String, IconNames>();

    public IconNames getEffect (String effectName) {
        return effects.get(effectName);
    }

    public void putEffect (String effectName, IconNames region) {
        effects.put(effectName, region);
    }
}
