/*
 * Stacks a header for a lootbox item, a 2-high divider, a 500-high scroll pane around an
 * ItemGridWidget built from the drop data, and a 3-high divider. The grid's listener drives the
 * pane horizontally: progress sets the X scroll percent and showing resets it to 0. Each is
 * followed by updateVisualScroll, so the pane jumps to the value instead of easing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ScrollablePanel extends Table {

    public TextureAtlas atlas;
    public ItemGridWidget scroller;
    public ToggleableScrollPane scrollPane;

    public ScrollablePanel(LootboxItem item, DropboxData data) {
        this.atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        add(buildHeader(item)).growX().left().row();
        // Set after the header row, these defaults give the later cells 60 side padding and fillX
        // but leave the header unpadded.
        defaults().padRight(60f).padLeft(60f).fillX();
        add(new Image(new RoundedColorDrawable(Colors.color415785))).height(2f).padBottom(25f).row();
        // The callbacks read scrollPane, which is assigned only after the grid is built. They
        // therefore rely on the grid not calling them from its constructor.
        this.scroller = new ItemGridWidget(data, new ItemGridWidget.ItemGridListener() {

            @Override
            public void onProgress(float progress) {
                scrollPane.setScrollPercentX(progress);
                scrollPane.updateVisualScroll();
            }

            @Override
            public void onShow() {
                scrollPane.setScrollPercentX(0f);
                scrollPane.updateVisualScroll();
            }
        });
        add(this.scrollPane = new ToggleableScrollPane(this.scroller)).height(500f).left().row();
        add(new Image(new RoundedColorDrawable(Colors.color415785))).height(3f).padTop(25f);
    }

    public final Table buildHeader(LootboxItem item) {
        Table table = new Table();
        Table right = new Table();
        item.getTotalMax();
        item.getTotalMin();
        LootBoxWidget2 boxWidget = new LootBoxWidget2();
        boxWidget.setBlocked(true);
        boxWidget.setItem(item.resolveDefinition());
        AdaptiveLabel description = AdaptiveLabel.createColored(StringUtils.toUpperCaseLocale(item.resolveDefinition().describe(GameApp.getInstance())), GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 36f);
        right.add(new Image(new RoundedColorDrawable(Colors.colorA9CC45))).growY().width(5f);
        right.add(description).left().padLeft(30f).growX().height(100f).row();
        right.add(new Image(new RoundedColorDrawable(Colors.colorA9CC45))).growY().width(5f);

        // Added as a plain child rather than a cell, the background lines are not laid out by the
        // table. Being added first, they draw beneath the cells.
        table.addActor(new Image(this.atlas.findRegion("bg_lines")));
        table.add(boxWidget).height(230f).width(230f).top().padLeft(60f).padBottom(25f);
        table.add(right).expandX().left().pad(60f).padBottom(0f);
        return table;
    }

    @Override
    public void clear() {
        clearChildren();
    }

    public void show() {
        this.scroller.show();
    }
}
