/*
 * Header row for a clan ranking table. It has four centered labels in one color: fixed widths for
 * the id, region and reputation columns, while the name column takes the remaining width.
 * setRegionVisible collapses or restores the region column.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class ClanHeaderRow extends Table {

    public AdaptiveLabel nameLabel;
    public AdaptiveLabel regionLabel;
    public AdaptiveLabel repLabel;
    public AdaptiveLabel idLabel;

    public final TextFormatter hashFormat = new TextFormatter("{0}");

    public Cell regionCell;

    public ClanHeaderRow() {
        DistanceFieldFont mediumFont = GameApp.getInstance()
                .getUbuntuMediumFont();
        // The id heading is "#" passed through a "{0}" formatter, so it renders unchanged.
        idLabel = AdaptiveLabel.createColored(hashFormat.formatWithObject("#"), mediumFont, Colors.color6C90C5, 29f);
        nameLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOP_CLAN_MANE"), mediumFont, Colors.color6C90C5, 21f);
        regionLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOP_CLAN_REGION"), mediumFont, Colors.color6C90C5, 21f);
        repLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOP_CLAN_REP"), mediumFont, Colors.color6C90C5, 21f);

        idLabel.setAlignment(Align.center);
        nameLabel.setAlignment(Align.center);
        regionLabel.setAlignment(Align.center);
        repLabel.setAlignment(Align.center);

        // Данный код используется для выравнивания заголовков таблицы

        add(idLabel).width(141.5f);
        add(nameLabel).expandX();
        // The region cell is kept so its width and actor can be swapped later.
        regionCell = add(regionLabel).width(682f);
        add(repLabel).width(301.5f);

        padBottom(20f);
    }

    /**
     * Hiding sets the width to 0 and removes the label, so the expanding name column absorbs the
     * 682 units. Showing puts the same label back and restores the 682 width.
     */
    public void setRegionVisible(boolean visible) {
        if (!visible) {
            regionCell.width(0f).setActor(null);
            return;
        }
        regionCell.setActor(regionLabel).width(682f);
    }

}
