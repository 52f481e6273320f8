package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The bonuses of a part's item set, in order of the number of set parts each needs: a header with
 * the count of the set's parts on the car, then one line per bonus. The bonuses reached are drawn
 * green, the others gray. getMissingCount tells how many bonuses the car has not reached yet.
 */
public class WarningRow extends Table {
    public static final Color ACTIVE_COLOR = Colors.color8DDC3F;
    public static final Color INACTIVE_COLOR = Color.GRAY;
    /** A friction bonus of 0.05 is shown as 0.5. */
    public static final int FRICTION_MULTIPLIER = 10;

    public int missingCount;

    /**
     * activeBonusCount is the number of bonuses the car has reached (they come first in the sorted
     * list); carItemCount the number of the set's parts on the car. A set without bonuses leaves the
     * row empty.
     */
    public void update(ItemSet2 itemSet, int activeBonusCount, int carItemCount) {
        clear();
        List<ItemSetBonus> bonuses = new ArrayList<ItemSetBonus>(itemSet.getBonuses());
        if (bonuses.isEmpty()) {
            return;
        }
        // A bonus's id is the number of set parts it needs.
        Collections.sort(bonuses, (a, b) -> Integer.compare(a.getId(), b.getId()));
        missingCount = Math.max(0, bonuses.size() - activeBonusCount);

        GameApp app = GameApp.getInstance();
        AdaptiveLabel header = AdaptiveLabel.createColored(String.format(app.getString("L_BONUS_SET"), carItemCount),
                app.getUbuntuRegularFont(), activeBonusCount > 0 ? ACTIVE_COLOR : INACTIVE_COLOR, 28f);
        add(header).expandX().left().padBottom(10f).row();

        for (int i = 0; i < bonuses.size(); i++) {
            ItemSetBonus bonus = bonuses.get(i);
            String text = "(" + bonus.getId() + "): " + StringUtils.joinArray(", ",
                    property(app.getString("L_PROPERTY_WEIGHT"), (float) bonus.getWeight(), "%"),
                    property(app.getString("L_PROPERTY_CONTROL"), (float) bonus.getFriction() * FRICTION_MULTIPLIER, ""),
                    property(app.getString("L_PROPERTY_CX"), (float) bonus.getCx(), ""),
                    property(app.getString("L_PROPERTY_PSI_ADD"), (float) bonus.getPsi(), ""),
                    property(app.getString("L_START_RPM"), Math.round((float) bonus.getStartRpm()), ""),
                    property(app.getString("L_PROPERTY_ENGINE_VOLUME"), (float) bonus.getVolume(), ""));
            AdaptiveLabel line = AdaptiveLabel.createColored(text, app.getUbuntuRegularFont(),
                    i < activeBonusCount ? ACTIVE_COLOR : INACTIVE_COLOR, 25f);
            line.setAlignment(Align.left);
            add(line).expandX().left().padTop(10f).row();
        }
    }

    /**
     * "name +value suffix"; an empty string for a zero value, so the property is left out.
     */
    private static String property(String name, float value, String suffix) {
        if (value == 0f) {
            return "";
        }
        return name + " " + (value > 0f ? "+" : "") + GameUtils.formatOneDecimal(value) + suffix;
    }

    public int getMissingCount() {
        return missingCount;
    }

    @Override
    public void clear() {
        missingCount = 0;
        clearChildren();
    }
}
