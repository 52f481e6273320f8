/*
 * Lays out a lootbox drop panel over a stretched background image that setBackgroundVisible can
 * hide. At the top is a header with the lootbox picture, its upper-cased name and a group caption.
 * Below it come a thin divider, a 500-unit-high scrollable drop table and a thicker divider.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LootboxDropPanel extends Table {
    public TextureAtlas atlas;
    public Image background;

    public LootboxDropPanel(final Lootbox lootbox) {
        super();

        // Stored in a field because createHeader, called from the constructor after this line,
        // also takes its bg_lines region from it.
        atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        background = new Image(atlas.findRegion("bg"));
        background.setFillParent(true);
        background.setVisible(true);
        // Added with addActor rather than add, so it sits outside the cell layout, and since it is
        // added first it draws beneath the cells.
        addActor(background);
        top();

        add(createHeader(lootbox)).growX().left().row();


        // Set after the header row, so the 60-unit side padding applies only to the dividers and
        // the scroll pane added below.
        defaults().padRight(60.0F).padLeft(60.0F);
        add(new Image(new RoundedColorDrawable(Colors.color415785))).height(2.0F).fillX().padBottom(25.0F).row();
        LootboxDropTable tablePanel = new LootboxDropTable(500.0F, lootbox);
        add(new ToggleableScrollPane(tablePanel)).height(500.0F).left().row();
        add(new Image(new RoundedColorDrawable(Colors.color415785))).height(3.0F).fillX().padTop(25.0F).row();
    }

    public final Table createHeader(final Lootbox lootbox) {
        Table content = new Table();

        Table info = new Table();

        // Builds an item from 1L and the lootbox's sort order; its resolved definition supplies
        // both the picture and the name.
        LootboxItem item = new LootboxItem(1L, lootbox.getSortOrder());

        item.getTotalMin();
        item.getTotalMax();

        LootBoxWidget2 pic = new LootBoxWidget2();
        pic.setBlocked(true);
        pic.setItem(item.resolveDefinition());

        AdaptiveLabel name = AdaptiveLabel.createColored(
                StringUtils.toUpperCaseLocale(
                        item.resolveDefinition().describe(
                                GameApp.getInstance()
                        )
                ),
                GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 36
        );

        AdaptiveLabel groupName = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_LOOTBOX_DROP_GROUP"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorA9CC45, 26
        );

        info.add(new Image(new RoundedColorDrawable(Colors.colorA9CC45))).growY().width(5.0F);
        info.add(name).left().padLeft(30.0F).growX().row();

        info.add(new Image(new RoundedColorDrawable(Colors.colorA9CC45))).growY().width(5.0F);
        info.add(groupName).left().padLeft(30.0F).padTop(15.0F).growX();

        content.addActor(new ImageWidget(atlas.findRegion("bg_lines")));
        content.add(pic).height(230.0F).width(230.0F).top().padLeft(60.0F).padBottom(25.0F);
        content.add(info).expandX().left().pad(60.0F).padBottom(0.0F);


        return content;
    }

    /**
     * Takes a boxed Boolean, so passing null fails with NullPointerException when it is unboxed.
     */
    public void setBackgroundVisible(Boolean visible) {
        background.setVisible(visible);
    }
}
