/*
 * Builds a vertical garage panel bound to one GarageViewModel: an expanding top cell whose actor
 * is supplied later, a 100-high header row and a 302-high item list below it. The header's
 * selection controller sends picks to the view model's selectItem and starts from its current
 * selection. The list gets the view model's showShop and canExit callbacks. The constructor also
 * subscribes to the view model's error stream, routed to the given handler, and to its navigation
 * stream, which moves the screen.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class AbstractPanel extends Table {

    public final ItemTabPanel contentList;
    public final ListItemRow header;
    public final Cell<? extends Actor> headerCell;

    /**
     * Uses a StageErrorHandler when the caller gives no error callback.
     */
    public AbstractPanel(BaseScreen2 screenContext, GarageViewModel viewModel, TabDataset dataset, AssetProvider assetProvider) {
        this(screenContext, viewModel, dataset, assetProvider, new StageErrorHandler());
    }

    public ItemSelectionController createController(GarageViewModel viewModel, AssetProvider assetProvider) {
        ItemSelectionController controller = new ItemSelectionController(viewModel::selectItem, assetProvider);
        // Seeds the controller with the current selection so the header shows it before any new
        // pick.
        controller.setSelected(viewModel.getSelectedItem());
        return controller;
    }

    public ListItemRow createHeader(GarageViewModel viewModel, AssetProvider assetProvider) {
        ItemSelectionController controller = createController(viewModel, assetProvider);
        return new ListItemRow(viewModel, controller, assetProvider);
    }

    public ItemTabPanel createContentList(GarageViewModel viewModel, TabDataset dataset, AssetProvider assetProvider) {
        return new ItemTabPanel(viewModel, dataset, ItemTabPanel.createConfig(assetProvider, viewModel::showShop, viewModel::canExit), assetProvider);
    }

    /**
     * Replaces whatever actor sits in the top expanding cell and returns that cell for further
     * layout calls.
     */
    public <T extends Actor> Cell<T> setContent(T content) {
        return headerCell.setActor(content);
    }

    public AbstractPanel(BaseScreen2 screenContext, GarageViewModel viewModel, TabDataset dataset, AssetProvider assetProvider, ErrorCallback3 errorHandler) {
        contentList = createContentList(viewModel, dataset, assetProvider);
        header = createHeader(viewModel, assetProvider);

        headerCell = add().expand(); // expanding top cell, filled later through setContent
        row();
        add(header).height(100).growX().row();
        add(contentList).growX().height(302);

        viewModel.getErrors().observe(errorHandler::onError);
        // Null navigation values are ignored, so only a real destination triggers navigateTo.
        viewModel.getNavigation().observe(value -> {
            if (value == null) {
                return;
            }
            screenContext.navigateTo(value);
        });
    }

}
