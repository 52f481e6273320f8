/*
 * Confirm dialog for choosing one RaceType2 category from a CategoryProvider. Each category gets a
 * checkable button in a scrolling two-column grid, and the CarStatsPanel2 beside the price label
 * shows the provider's meta for the current choice. Clicking a button selects it in the provider
 * and refreshes the panel. Start hides the dialog and passes the provider's current selection to
 * onPick, and Cancel only hides it. The selection lives only in the provider, which the dialog
 * reads back rather than tracking it itself.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class ItemPickerDialog extends ConfirmDialog3 {

    public final CarStatsPanel2 priceSlider = CarStatsPanel2.createSized(CarStatsPanel2.ComparisonStyle.createMediumSized(32, 29));
    public final Callbacks.ValueCallback<RaceType2> onPick;
    public final CategoryProvider itemSource;
    public final AdaptiveLabel priceLabel;

    public ItemPickerDialog(String titleText,
                     CategoryProvider itemSource,
                     Callbacks.ValueCallback<RaceType2> onPick) {
        super(titleText, FlatWindow.ButtonType.START.getKey(), FlatWindow.ButtonType.CANCEL.getKey());

        this.onPick = onPick;
        this.itemSource = itemSource;

        final GameApp app = GameApp.getInstance();
        this.priceLabel = AdaptiveLabel.createColored(
                app.getString("L_PROPERTY_PRICE"),
                app.getUbuntuRegularFont(),
                Colors.colorD7EFFC,
                36
        );

        priceSlider.setForceFirstRow(true);

        final Array<VinylFilterItem2> items = buildItemButtons();
        final Table itemTable = buildItemTable(items);
        final Table scrollContent = new Table();
        scrollContent.padTop(60);

        scrollContent.add(priceLabel).align(Align.right);
        scrollContent.add(priceSlider).spaceRight(20).align(Align.left).fillY().row();
        scrollContent.add(new ToggleableScrollPane(itemTable)).colspan(2).spaceTop(50).grow();

        setBodyActor(scrollContent).grow();
        // Shows the stats for whatever the provider has selected when the dialog opens.
        updatePrice(itemSource.getSelected());
        setupCloseListener();
    }

    public static void onCategoryClicked(ItemPickerDialog dialog, RaceType2 category, Object value) {
        dialog.selectItem(category);
    }

    private Array<VinylFilterItem2> buildItemButtons() {
        final Array<RaceType2> categories = itemSource.getCategories();

        final Array<VinylFilterItem2> result = new Array<VinylFilterItem2>(categories.size);
        final RaceType2 selected = itemSource.getSelected();

        final ButtonGroup btnGrp = new ButtonGroup();
        // A minimum of zero while adding keeps ButtonGroup from checking the first button on its
        // own, so only the provider's selected category starts checked. Raising the minimum to one
        // afterwards stops the user from unchecking the last checked button.
        btnGrp.setMinCheckCount(0);

        for (int i = 0; i < categories.size; i++) {
            final RaceType2 category = categories.get(i);
            final VinylFilterItem2 button = new VinylFilterItem2(itemSource.getLabel(category), i);
            button.setClickListener(new ResultRouter(this, category));

            // If the selected category is null or not in the list, no button starts checked.
            if (category == selected) {
                button.setChecked(true);
            }

            btnGrp.add(button);
            result.add(button);
        }

        btnGrp.setMinCheckCount(1);
        return result;
    }

    private Table buildItemTable(Array<VinylFilterItem2> btns) {
        final Table result = new Table();
        result.defaults().space(20f);

        for (int i = 0; i < btns.size; i++) {
            result.add(btns.get(i)).size(375, 90);
            // Starts a new row after every second button: five buttons give rows of two, two and
            // one.
            if ((i + 1) % 2 == 0) {
                result.row();
            }
        }

        return result;
    }

    private void setupCloseListener() {
        bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Hides first, then reports the provider's selection at confirm time, not the one
                // at open time.
                ItemPickerDialog.this.hide();
                onPick.invoke(itemSource.getSelected());
            }

            @Override
            public void onClose() {
                ConfirmCallbackDefaults.onClose(this);
            }

            @Override
            public void onCancel() {
                ItemPickerDialog.this.hide();
            }
        });
    }

    public final void selectItem(RaceType2 category) {
        // The provider is updated first, then the panel redraws from its meta for the same
        // category.
        itemSource.select(category);
        updatePrice(category);
    }

    public final void updatePrice(RaceType2 category) {
        priceSlider.replaceCar(itemSource.getMeta(category));
    }

    @Override
    public void onStageReady(Stage stage) {
        setSizeLarge();
        showWithCallback(stage, null);
    }

}
