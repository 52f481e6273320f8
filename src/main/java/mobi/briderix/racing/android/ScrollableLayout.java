/*
 * Lays out a collection screen panel: a tinted background at the back, a scroll pane on the left
 * holding the filter list, a content widget, and a header along the top. The constructor builds
 * and adds these, layout places them at fixed pixel offsets from the group's size, and update
 * refreshes the header and the list.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ScrollableLayout extends WidgetGroup {
    public final Actor header;
    public final ToggleableScrollPane scrollPane;
    public final OptionListTable dataSource;
    public WidgetGroup content;

    public ScrollableLayout(AlbumCollectionSource collectionSource, WidgetGroup widget) {
        // The default configuration builds the list layout from the source's skin and a
        // ProviderAdapter around the same source.
        this(collectionSource, widget, new DataSourceConfig(collectionSource.getSkin(), new ProviderAdapter(collectionSource)));
    }

    public ScrollableLayout(AlbumCollectionSource collectionSource,
                            WidgetGroup widget, DataSourceConfig cfg) {
        // createHeader is called from the constructor, so an override runs before any subclass
        // fields are set.
        header = createHeader(collectionSource, collectionSource.getSkin());
        dataSource = new OptionListTable(collectionSource.getFilters(), cfg.source);
        this.content = widget;
        scrollPane = new ToggleableScrollPane(dataSource) {
            @Override
            public void sizeChanged() {
                super.sizeChanged();
                // Keeps the list exactly as wide as the scroll pane each time the pane is resized.
                dataSource.setWidth(getWidth());
            }
        };

        addBackground(collectionSource.getSkin());
        addActor(scrollPane);
        addActor(widget);
        addActor(header);
    }

    public Actor createHeader(AlbumCollectionSource collectionSource, SkinAccess res) {
        return new AlbumHeader(collectionSource);
    }

    public static QuantityButton createFilter(AlbumCollectionSource collectionSource) {
        return new NumberTile(collectionSource.getFilters(), collectionSource.getSkin(), new Button.ButtonStyle());
    }

    public void addBackground(SkinAccess res) {
        final Drawable drawable = res.getTintedDrawable("atlas/Collection.pack", "main_bg");
        addActorAt(0, new CategoryBackground(drawable, 20, 16, 15, 20));
    }

    @Override
    public void layout() {
        super.layout();
        final float h = getHeight();
        final float w = getWidth();

        header.setSize(w - 194, 132);
        // The header's top sits 20 above the group's top: with a height of 600 it is placed at y
        // 488 and reaches 620.
        header.setPosition(186, h - header.getHeight() + 20);

        scrollPane.setSize(180, h - 160);
        scrollPane.setPosition(10, 0);
        // toFront draws the pane above the content and header, and the scroll to the selected
        // button comes after the pane has its new size.
        scrollPane.toFront();
        scrollToHeader();

        // In a 1000 by 600 group the content is 800 by 485 at (190, 1), to the right of the
        // 180-wide pane.
        content.setSize(w - 200, h - 115);
        content.setPosition(190, 1);
    }

    public final void scrollToHeader() {
        // The selected button must exist, since its bounds are read directly.
        Actor selectedButton = dataSource.getSelectedButton();
        scrollPane.scrollTo(0, selectedButton.getTop(), selectedButton.getWidth(), selectedButton.getHeight());
    }

    public void update() {
        if (header instanceof Updatable5) {
            ((Updatable5)header).update();
        }
        dataSource.update();
    }

    public static OptionListTable getDataSource(ScrollableLayout layout) {
        return layout.dataSource;
    }

    public static class DataSourceConfig {
        public OptionListTable.ListLayout source;

        public DataSourceConfig(CollectionSkinBase icons, VoidFactory<? extends QuantityButton> filterFactory) {
            source = new OptionListTable.ListLayout(icons, filterFactory);
        }
    }
}
