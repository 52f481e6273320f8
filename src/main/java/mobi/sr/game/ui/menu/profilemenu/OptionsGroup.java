/*
 * Shows option items in a vertical scrolling list. The items go into an inner table, one per row,
 * with a filler row underneath. That table is wrapped in a scroll pane that moves only vertically
 * and uses a fixed-size arrow knob, and the pane fills this container.
 */
package mobi.sr.game.ui.menu.profilemenu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRScrollPane;

public class OptionsGroup extends Container {
    private OptionItem[] items;

    private Table root;

    public OptionsGroup(String name, OptionItem... items) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();
        // The array is kept as passed; null entries are allowed and simply skipped during layout.
        this.items = items;

        root = new Table();

        initItems(this.items);

        SRScrollPane pane = new SRScrollPane(root);

        ScrollPane.ScrollPaneStyle scrollPaneStyle = new ScrollPane.ScrollPaneStyle();
        scrollPaneStyle.vScrollKnob = new TextureRegionDrawable(atlas.findRegion("knob_arrow"));
        scrollPaneStyle.vScroll = new TextureRegionDrawable(atlas.findRegion("scroll_bg"));

        // The scroll bar stays visible at all times, and its knob keeps a fixed size instead of
        // scaling with content length.
        pane.setFadeScrollBars(false);
        pane.setVariableSizeKnobs(false);
        // Horizontal scrolling is turned off, and overscroll is allowed only vertically.
        pane.setScrollingDisabled(true, false);
        pane.setOverscroll(false, true);
        pane.setStyle(scrollPaneStyle);

        pane.setFillParent(true);

        addActor(pane);

        pack();
    }

    private void initItems(OptionItem... items) {
        for (int i = 0; i < items.length; i ++) {
            OptionItem item = items[i];
            if (item != null) {
                Cell<OptionItem> cell = root.add(item).top().growX();
                // Every item except the one at the array's last index gets a 10-unit gap below it;
                // with three items, indexes 0 and 1 get gaps.
                if (i < items.length - 1) {
                    cell.padBottom(10f);
                }
                cell.row();
            }
        }

        // Filler pushes the items to the top
        root.add().expandY();
    }
}
