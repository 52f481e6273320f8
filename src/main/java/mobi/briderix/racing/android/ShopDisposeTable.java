/*
 * Builds a table holding one localized label, wrapped and centred, that grows to fill the table's
 * cell.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Body of the throw-away confirmation (PanelDialog): the question, wrapped and centred.
 */
public class ShopDisposeTable extends Table {
    public final AdaptiveLabel messageLabel;

    public ShopDisposeTable() {
        messageLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_UPGRADE_THROW_MESSAGE"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 32f);
        // Wrapping lets a long message break over several lines within the cell's width.
        messageLabel.setWrap(true);
        messageLabel.setAlignment(Align.center);
        add(messageLabel).grow();
    }
}
