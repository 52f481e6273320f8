/*
 * Builds a static information panel: a header with a chip icon, a localized title and a thin
 * divider, then a scrollable body of localized text rows. The body holds three numbered rows, a
 * divider and three plain rows; only the body scrolls, while the header stays fixed above it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class EcuInfoPanel extends Table {

    public EcuInfoPanel(TextureAtlas atlas) {
        super();

        padLeft(100f).padRight(100f).padTop(60f);

        ImageWidget chipImage = new ImageWidget(atlas.findRegion("chip_icon"));
        GameApp game = GameApp.getInstance();
        AdaptiveLabel headerLabel = LabelFactory.createColoredLabel(
                game.getString("L_ECU_INFO_PANEL_TITLE"),
                game.getUbuntuMediumFont(), Colors.colorD7EFFC, 45f);

        Table headerTable = new Table();
        headerTable.add(chipImage).width(90f).height(90f);
        headerTable.add(headerLabel).padLeft(30f).expandX().align(Align.left | Align.center).row();
        // One drawable serves both the header divider and the body divider, so they share a color.
        RoundedColorDrawable rgBlue = new RoundedColorDrawable(Colors.color415785Alt2);
        headerTable.add(new ImageWidget(rgBlue)).colspan(2).growX().height(4f)
                .padBottom(20f).padTop(20f);
        add(headerTable).growX().row();

        Table bodyTable = new Table();
        // Post-increment numbers the first three rows 1, 2 and 3 in order.
        int index = 1;
        NumberedLabelRow.addNumberedRow(bodyTable, index++,
                GameApp.getInstance().getString("L_ECU_INFO_TEXT_1"));
        NumberedLabelRow.addNumberedRow(bodyTable, index++,
                GameApp.getInstance().getString("L_ECU_INFO_TEXT_2"));
        NumberedLabelRow.addNumberedRow(bodyTable, index++,
                GameApp.getInstance().getString("L_ECU_INFO_TEXT_3"));
        NumberedLabelRow.addDividerRow(bodyTable, rgBlue);
        NumberedLabelRow.addTextRow(bodyTable,
                GameApp.getInstance().getString("L_ECU_INFO_TEXT_4"));
        NumberedLabelRow.addTextRow(bodyTable,
                GameApp.getInstance().getString("L_ECU_INFO_TEXT_5"));
        NumberedLabelRow.addTextRow(bodyTable,
                GameApp.getInstance().getString("L_ECU_INFO_TEXT_6"));
        // Growing vertically lets the scroll pane take all the height left under the header.
        add(new ScrollPane(bodyTable)).top().expandY().growX();
    }
}
