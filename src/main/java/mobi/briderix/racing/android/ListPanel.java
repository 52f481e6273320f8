/*
 * Lays out a news screen: a scrollable list 730 units wide on the left and a detail panel filling
 * the rest, over a full-size background. Three listeners on the controller's streams drive the
 * screen. One shows or hides the loading overlay, one pushes new id lists into the list view, and
 * one shows the detail panel only while an item is selected.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ListPanel extends Table {

    public final NewsPanel detail;
    public final NewsListView list;

    public ListPanel(BaseScreen2 screen, NewsController controller, NewsImageLoader imageLoader) {
        this.detail = new NewsPanel(controller, new ItemViewProvider(imageLoader), imageLoader);
        this.list = new NewsListView(controller, 140, 10, 0, imageLoader);

        ToggleableScrollPane listScrollPane = new ToggleableScrollPane(list) {
            @Override
            public void sizeChanged() {
                super.sizeChanged();

                // Keeps the list as wide as the scroll pane whenever the pane is resized.
                list.setWidth(getWidth());
            }
        };

        addBackground(imageLoader);
        pad(24.0F);
        add(listScrollPane).width(730).growY();
        add(detail).spaceLeft(20).grow();
        controller.getLoadingStream().replaceListener(isLoading -> {
            if (isLoading) {
                screen.showLoading("");
            } else {
                screen.hideOverlay();
            }
        });

        controller.sortedIdsLive().replaceListener(ids -> {
            if (ids == null) {
                // A null id list leaves the list view showing its previous ids.
                return;
            }

            list.setNewsIds(ids);
        });
        controller.selectedIdLive().replaceListener(id -> {
            if (id == null) {
                detail.setVisible(false);
            } else {
                detail.setVisible(true);
            }
        });
    }

    private void addBackground(SkinAccess skinAccess) {
        ImageWidget panelBg = new ImageWidget(
                skinAccess.getDrawable("atlas/UIElements.pack", "bg"));
        panelBg.setFillParent(true);
        // Inserted at index 0 so it draws behind the list and the detail panel.
        addActorAt(0, panelBg);
    }
}
