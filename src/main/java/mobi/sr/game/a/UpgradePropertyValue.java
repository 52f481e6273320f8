package mobi.sr.game.a;

import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.ui.PropertyType;
import mobi.sr.game.ui.UpgradeProperty;
import mobi.sr.logic.car.upgrades.Upgrade;

/**
 * One property of an upgrade (type and value) for the upgrade tooltip. getProperties(upgrade) lists the rows
 * that UpgradeProperty.getProperties builds for the upgrade, without the price; car classes come
 * as a list of class names.
 */
public class UpgradePropertyValue {

    private final PropertyType type;
    private final Object value;

    public UpgradePropertyValue(PropertyType type, Object value) {
        this.type = type;
        this.value = value;
    }

    public PropertyType getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public static List<UpgradePropertyValue> getProperties(Upgrade upgrade) {
        List<UpgradePropertyValue> result = new ArrayList<UpgradePropertyValue>();
        Array<UpgradeProperty> properties = UpgradeProperty.getProperties(upgrade, null, false, false);
        if (properties == null) {
            return result;
        }
        for (UpgradeProperty property : properties) {
            Object value = property.getValue();
            if (value instanceof Array) {
                List<String> names = new ArrayList<String>();
                for (Object item : (Array<?>) value) {
                    names.add(String.valueOf(item));
                }
                value = names;
            }
            result.add(new UpgradePropertyValue(property.getType(), value));
        }
        return result;
    }
}
