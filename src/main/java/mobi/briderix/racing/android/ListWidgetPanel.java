/*
 * A grid of race info panels that follows the controller's car pages: whenever the page array
 * changes, the listener replaces the grid's items. createItem gets a card from CardFactory and
 * shows the entry's count on it, and releaseItem hands the card back through releaseCard. A resize
 * passes the grid layout to the controller's viewport, and disposing the panel disposes both the
 * card factory and the controller.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class ListWidgetPanel extends ItemGrid4<SlotHolder3, RaceInfoPanel> implements Disposable {

    public final CarCollectionController host;
    public final CardFactory adapter;
    public final Array<RaceInfoPanel> items2 = new Array<RaceInfoPanel>();

    /**
     * Creates widget
     */
    public ListWidgetPanel(CarCollectionController controller) {
        // The config must be built inside the super call, before any field is set, so createConfig
        // takes the pager and skin straight from the controller.
        super(createConfig(controller.getPager(), controller.getSkin()));

        host = controller;
        adapter = new CardFactory(controller);
        final ListWidgetPanel self = this;


        controller.getCarPages().addListener(array -> self.setItems(array));
    }

    public static GridConfig createConfig(ValueCounter carPages, SkinAccess skinProvider) {
        GridConfig config = new GridConfig(carPages, skinProvider);
        config.cellWidth = 506;
        config.cellHeight = 342;
        config.columnSpacing = 30;
        config.rowSpacing = 12;
        config.paddingLeft = 20;
        config.paddingRight = 20;
        config.paddingTop = 40;
        config.paddingBottom = 0;
        return config;
    }


    @Override
    public void releaseItem(RaceInfoPanel item) {
        adapter.releaseCard(item);
    }

    @Override
    public RaceInfoPanel createItem(SlotHolder3 entry) {
        RaceInfoPanel panel = adapter.obtainCard();
        panel.showRace(entry.getCount());
        return panel;
    }

    @Override
    public void dispose() {
        adapter.dispose();
        // The controller is disposed together with the panel, not just the card factory.
        host.dispose();
    }

    @Override
    public void sizeChanged() {
        // super.sizeChanged runs before the controller's viewport is set from the layout field.
        super.sizeChanged();
        host.setViewport(layout);
    }
}
