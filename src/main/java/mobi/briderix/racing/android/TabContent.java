package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Shows one MenuItemModel: its icon beside a grid of its item views (icon with text under it).
 */
public class TabContent extends Table {

    public final RankShineEffectActor tabBar;

    public MenuItemModel selectedItem;

    public TabContent(RankShineEffectActor tabBar) {
        this.tabBar = tabBar;
    }

    public void selectItem(MenuItemModel item) {
        this.selectedItem = item;
        clearChildren();

        final Rectangle bounds = item.getBounds();
        add(new Image(item.getIcon())).size(bounds.width, bounds.height).top().padRight(30);

        final Table grid = new Table();
        final int columns = item.getColumnCount();
        for (int i = 0; i < item.getRowCount(); i++) {
            // The model reuses one view, so it is read before the next one is asked for.
            final MenuItemModel.MenuItemView view = item.getItemView(i);
            final Rectangle cell = view.getBounds();
            final Table entry = new Table();
            entry.add(new Image(view.getIcon())).size(cell.width, cell.height).row();
            final AdaptiveLabel text = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 26);
            text.setText(view.getText());
            entry.add(text);
            grid.add(entry).pad(10);
            if (columns > 0 && (i + 1) % columns == 0) {
                grid.row();
            }
        }
        add(grid).grow().top().left();
    }
}
