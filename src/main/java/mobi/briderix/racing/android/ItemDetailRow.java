/*
 * Stacks two full-width, left-aligned labels in a table: the title in a larger medium font, then
 * the description in a smaller regular font 10 units below.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * One entry of ItemListDialog: the item's title above its wrapped description.
 */
public class ItemDetailRow extends Table {

    public final AdaptiveLabel titleLabel;
    public final AdaptiveLabel descriptionLabel;

    public ItemDetailRow(String title, String description) {
        titleLabel = AdaptiveLabel.createColored(title, GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 36f);
        titleLabel.setAlignment(Align.left);
        descriptionLabel = AdaptiveLabel.createColored(description, GameApp.getInstance().getUbuntuRegularFont(), Colors.colorFFFFFF, 28f);
        descriptionLabel.setAlignment(Align.left);
        descriptionLabel.setWrapping(true);

        // row() closes the title's row, so the description gets its own cell beneath the title
        // rather than beside it.
        add(titleLabel).growX().left().row();
        add(descriptionLabel).growX().left().padTop(10f);
    }
}
