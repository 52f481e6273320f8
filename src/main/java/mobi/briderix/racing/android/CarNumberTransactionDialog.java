/*
 * Confirmation dialog with OK and Cancel keys whose body is a TypeSelector table. The table holds
 * a description label, a row with a plate-country icon and an optional number card, and a list
 * filled from a Money value. create builds the dialog and loads the list. updateType later sets
 * the country on the icon and shows the number card only for countries the registry reports as
 * plated. The static helpers on TypeSelector forward to its private setters so the dialog can
 * reach them.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class CarNumberTransactionDialog extends ConfirmDialog3 {

    public TypeSelector content;

    public CarNumberTransactionDialog(String title, String confirmText, String closeText) {
        super(title, confirmText, closeText);
        // content is still null while the size is set; it is assigned only after that call.
        setSizeLarge();
        setBodyActor(content = new TypeSelector());
    }

    /**
     * Title and button texts are passed as keys. The list is filled only after construction, once
     * content has been assigned.
     */
    public static CarNumberTransactionDialog create(Money t) {
        CarNumberTransactionDialog dialog = new CarNumberTransactionDialog(
                "L_REG_CAR_NUMBER_TRANSACTION_TYPE",
                FlatWindow.ButtonType.OK.getKey(),
                FlatWindow.ButtonType.CANCEL.getKey());
        TypeSelector.setInfo(dialog.content, t);
        return dialog;
    }

    /**
     * Passes on the checked GameException declared by the selector update, so callers must handle
     * it.
     */
    public void updateType(final CountryPlateRegistry.Country country, final int number) throws mobi.briderix.common.exception.GameException {
        TypeSelector.applyType(content, country, number);
    }

    public static class TypeSelector extends Table {

        public final ItemCard3 numberIcon;
        public final GaiNumberCard numberInput;

        public final CarStatsPanel2 typeList;
        public final Cell inputCell;

        public static void applyType(TypeSelector selector, CountryPlateRegistry.Country country, int number) throws mobi.briderix.common.exception.GameException {
            selector.applyTypeAndNumber(country, number);
        }

        public static void setInfo(TypeSelector selector, Money t) {
            selector.setTransaction(t);
        }

        private void setTransaction(Money t) {
            typeList.replaceCar(t);
        }

        private void applyTypeAndNumber(CountryPlateRegistry.Country country, int number) throws mobi.briderix.common.exception.GameException {
            this.numberIcon.applyType(country);
            // For a plated country, the number card receives the country and number and is put
            // back in its cell with 50 units of left spacing. Otherwise the cell is emptied and
            // the spacing drops to 0, leaving the icon alone in the row.
            if (CountryPlateRegistry.isPlatedCountry(country)) {
                this.numberInput.setNumber(country, number);
                this.inputCell.setActor(numberInput).spaceLeft(50);
            } else {
                this.inputCell.clearActor().spaceLeft(0);
            }
        }

        {
            // This instance initializer runs during construction, so every final child field is
            // assigned before any static helper can reach the selector.
            AdaptiveLabel description = AdaptiveLabel.createColored(
                    GameApp.getInstance().getString("L_REG_NUMBER_DESC"),
                    GameApp.getInstance().getUbuntuRegularFont(),
                    ColorPalette.TEXT, 32f);
            numberIcon = new ItemCard3();
            numberInput = new GaiNumberCard();

            Table numberSelector = new Table();
            numberSelector.add(numberIcon);
            // The cell is kept so applyTypeAndNumber can swap the number card in and out later.
            // row() then closes the selector row.
            inputCell = numberSelector.add(numberInput).spaceLeft(50);
            inputCell.row();

            typeList = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createDefault58());
            typeList.setGridSize(5, 1, true);
            typeList.setAlign(Align.left);

            Table listTable = new Table();
            listTable.add(typeList).expand().left();

            // The description and the list span 3 columns. The description gets 120 of padding
            // below it, and the list gets 50 above it with a fixed height of 100.
            add(description).colspan(3).padBottom(120).row();
            add(numberSelector).expandX().row();
            add(listTable).padTop(50).colspan(3).height(100).center();
        }

    }

}
