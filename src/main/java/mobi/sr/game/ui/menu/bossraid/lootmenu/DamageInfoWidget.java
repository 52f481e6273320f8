/*
 * Shows a single line of damage text: a caption label, the formatted damage number and a trailing
 * caption, laid out left to right in one table row. The value reads "--" until setDamage is
 * called, and the color setters return the widget so they can be chained after construction.
 */
package mobi.sr.game.ui.menu.bossraid.lootmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;

public class DamageInfoWidget extends Table {

    private AdaptiveLabel labelDamaged;
    private AdaptiveLabel damageValue;
    private AdaptiveLabel labelRespect;

    public DamageInfoWidget() {
        labelDamaged = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CLAN_DAMAGE_ITEM_CAUSE"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("fbd373"), 32);
        damageValue = AdaptiveLabel.newInstance("--", SRGame.getInstance().getFontMicraBold(),
                Color.WHITE, 32);
        labelRespect = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CLAN_DAMAGE_ITEM_RESPECT"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("fbd373"), 32);

        // Each cell expands vertically and anchors its label to the bottom, so the three labels
        // share a bottom edge even in a taller row; the 5-pixel right padding separates them.
        add(labelDamaged).expandY().bottom().padRight(5);
        add(damageValue).expandY().bottom().padRight(5);
        add(labelRespect).expandY().bottom();
    }

    public DamageInfoWidget setTextColor(Color color) {
        labelDamaged.getStyle().fontColor = color;
        labelRespect.getStyle().fontColor = color;
        return this;
    }

    public DamageInfoWidget setValueColor(Color color) {
        damageValue.getStyle().fontColor = color;
        return this;
    }

    public void setDamage(int damage) {
        damageValue.setText(SRUtils.formatNumber(damage));
    }
}
