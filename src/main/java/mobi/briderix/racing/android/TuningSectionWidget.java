/*
 * Scrollable layout with an AchievementCarsTable header and an AchievementCupView background. The
 * short constructor builds a DataSourceConfig from the source's skin and filters, sets items to
 * 116 by 116 with a spacing of 10, and then delegates. After the base layout runs, layout pins the
 * header to the top edge with a 40-unit margin on each side.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class TuningSectionWidget extends ScrollableLayout {

    public TuningSectionWidget(AlbumCollectionSource<?, ?> source, InventoryItemList model) {
        this(source, model, createBuilder(source));
    }

    public static DataSourceConfig createBuilder(AlbumCollectionSource<?, ?> s) {
        DataSourceConfig builder = new DataSourceConfig(s.getSkin(), new CarTabFactory(s.getFilters(), s.getSkin()));
        // The builder's source field holds the list metrics, which are edited in place before the
        // builder is returned.
        OptionListTable.ListLayout metrics = builder.source;
        metrics.spacing = 10f;
        metrics.itemWidth = 116f;
        metrics.itemHeight = 116f;
        return builder;
    }

    @Override
    public Actor createHeader(AlbumCollectionSource source, SkinAccess assets) {
        return new AchievementCarsTable(assets);
    }

    @Override
    public void addBackground(SkinAccess assets) {
        WidgetGroup background = new AchievementCupView(assets);
        background.setFillParent(true);
        // Adding at index 0 places the background behind every other child.
        addActorAt(0, background);
    }

    public TuningSectionWidget(AlbumCollectionSource<?, ?> source, InventoryItemList model, DataSourceConfig builder) {
        super(source, model, builder);
    }

    @Override
    public void layout() {
        super.layout();
        // For example, a 1000 by 600 layout gives a header of 920 by 90 at x 40, y 510.
        this.header.setSize(getWidth() - 80f, 90f);
        this.header.setPosition(40f, getHeight() - this.header.getHeight());
    }
}
