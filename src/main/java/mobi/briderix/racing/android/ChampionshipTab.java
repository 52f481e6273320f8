/*
 * Menu tab model for championship results: setData stores the selected result and the full list
 * and builds the tab icon, and the tab then answers grid, metric and item queries from that state.
 * Item views come from one shared TabItem that getItemView repoints at the requested result.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;

/**
 * Вкладка с общим выйгрышем/поражением для чемпионата
 */
public class ChampionshipTab implements MenuItemModel
{
    /**
     * Представление вкладки
     */
    public static class TabItem implements MenuItemView
    {
        /**
         * Set by getItemView before the view is read; getIcon and getText both dereference it.
         */
        public ChampionshipResult tab;
        public final Rectangle bounds;

        public TabItem()
        {
            this.bounds = new Rectangle(0, 0, 100, 110);
        }

        @Override
        public Rectangle getBounds()
        {
            return bounds;
        }

        @Override
        public Drawable getIcon()
        {
            // A new badge drawable is created on every call rather than cached.
            return ChampionshipDrawables.createParticipationBadge(tab);
        }

        @Override
        public CharSequence getText()
        {
            return GameUtils.getSlashFormat().format(tab.getWinCount(), tab.getLooseCount());
        }
    }

    public final TabItem item;
    public final Rectangle bounds;
    /**
     * Each metric reads selectedItem at call time, so values follow the latest setData; before
     * setData it is null and these calls throw NullPointerException.
     */
    public final TabLayoutMetrics sizes = new TabLayoutMetrics() {
        @Override
        public int getWidthUnit()
        {
            return selectedItem.getWinCount();
        }

        @Override
        public int getHeightUnit()
        {
            return selectedItem.getLooseCount();
        }

        @Override
        public int getPaddingX()
        {
            return selectedItem.getBotWinCount();
        }

        @Override
        public int getPaddingY()
        {
            return selectedItem.getBotLooseCount();
        }
    };
    public Array<ChampionshipResult> items;
    public ChampionshipResult selectedItem;
    public Drawable icon;

    /**
     * Конструктор вкладки чемпионата
     */
    public ChampionshipTab()
    {
        this.item = new TabItem();
        this.bounds = new Rectangle();
    }

    @Override
    public Rectangle getBounds()
    {
        // Width and height are reset to 193 by 216 on every call, while the rectangle's position
        // is kept.
        return bounds.setSize(193, 216);
    }

    @Override
    public int getRowCount()
    {
        return items.size;
    }

    @Override
    public int getColumnCount()
    {
        // Rows and columns both equal the number of results, so three results report a 3 by 3
        // grid.
        return items.size;
    }

    @Override
    public Drawable getIcon()
    {
        return icon;
    }

    @Override
    public TabLayoutMetrics getBackground()
    {
        return sizes;
    }

    @Override
    public MenuItemView getItemView(int position)
    {
        // The same TabItem is returned for every position, so a caller must finish with one view
        // before requesting the next.
        item.tab = items.get(position);
        return item;
    }

    @Override
    public String getTitle()
    {
        return GameApp.getInstance().getString("CHAMPIONSHIP_PROFILE_TAB_CHAMPIONSHIP_TITLE");
    }

    /**
     * Указываем информацию для отображения в таб
     */
    public void setData(ChampionshipResult item, Array<ChampionshipResult> items)
    {
        this.selectedItem = item;
        this.items = items;

        // The icon is built once here from the selected result, unlike TabItem, which rebuilds its
        // badge per call.
        icon = ChampionshipDrawables.createParticipationBadge(item);
    }
}
