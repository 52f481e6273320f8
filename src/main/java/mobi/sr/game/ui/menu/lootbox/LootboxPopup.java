/*
 * Styles a description popup for a lootbox type. It uses a common popup background and white and
 * light-green Tahoma text, shows the box's title resolved through the game's name table, and adds
 * one shared localized description and 20 units of root padding. setLootbox reads the box's base
 * data and takes the same path, so both entry points render the same way.
 */
package mobi.sr.game.ui.menu.lootbox;

import com.badlogic.gdx.graphics.Color;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.DescriptionWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.lootbox.base.BaseLootbox;

public class LootboxPopup extends DescriptionWidget {

    public void setBaseLootbox(BaseLootbox baseLootbox) {
        baseLootbox.getType();
        String title = SRGame.getInstance().getName(baseLootbox.getTitle());
        setPatch(SRGame.getInstance().getAtlasCommon().createPatch("popup_info_bg"));
        AdaptiveLabel.AdaptiveLabelStyle titleStyle = getTitleLabel().getStyle();
        titleStyle.fontColor = Color.WHITE;
        titleStyle.font = SRGame.getInstance().getFontTahoma();
        AdaptiveLabel.AdaptiveLabelStyle descStyle = getDescLabel().getStyle();
        descStyle.fontColor = Color.valueOf("b8ffc2");
        descStyle.font = SRGame.getInstance().getFontTahoma();
        setTitle(title);
        // The description text is the same for every box; only the title depends on the argument.
        setDesc(SRGame.getInstance().getString("L_LOOTBOX_DESC"));
        getRoot().pad(20f);
    }

    public void setLootbox(Lootbox lootbox) {
        setBaseLootbox(lootbox.getLootboxData());
    }
}
