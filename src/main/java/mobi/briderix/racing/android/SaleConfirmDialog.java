/*
 * Confirmation dialog for selling a car. It shows the car's name, the amount involved and a note
 * built from the ransom percentage and time window. The constructor builds the fixed text and
 * layout, and setSale fills in the car-specific name and amount, so it should be called before the
 * dialog is shown.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class SaleConfirmDialog extends ConfirmDialog3 {
    public UserCar sale;
    public AdaptiveLabel line1Label;
    public AdaptiveLabel line2Label;
    public AdaptiveLabel line3Label;
    public AdaptiveLabel line4Label;
    public CarStatsPanel2 amountField;

    public SaleConfirmDialog(String title, String positive, String negative) {
        super(title, positive, negative);
        // The confirm button on the right plays the buy sound.
        this.getRightButton().setSoundPath("sounds/buy.mp3");
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = FlatWindow.createTitleStyle();
        // Converts the price multiple to a whole percentage, cut off rather than rounded: 0.755
        // gives 75.
        int sellPercent = (int) (RansomConfig.getPriceMultiple() * 100.0F);
        CountdownLabel countdownLabel = new CountdownLabel(CountdownLabel.CountdownMode.DYNAMIC_2_MEMBERS, GameApp.getInstance());
        // The ransom time is formatted as a countdown-style duration for the fourth line.
        com.badlogic.gdx.utils.StringBuilder timeText = countdownLabel.formatDuration(RansomConfig.getRansomTimeMillis());

        line1Label = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_SALE_MENU_CONFIRM_MSG_1"), labelStyle);
        line2Label = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_SALE_MENU_CONFIRM_MSG_2"), labelStyle);
        line3Label = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_SALE_MENU_CONFIRM_MSG_3"), labelStyle);
        line4Label = AdaptiveLabel.createWithStyle(GameApp.getInstance().formatString("L_SALE_MENU_CONFIRM_MSG_4", sellPercent, timeText), labelStyle);
        line4Label.setWrap(true);
        line4Label.setAlignment(Align.center);

        CarStatsPanel2.ComparisonStyle comparisonStyle = CarStatsPanel2.ComparisonStyle.createMedium();
        amountField = CarStatsPanel2.create(comparisonStyle);
        amountField.setEqualizeWidths(false);
        amountField.setAlign(Align.right);
        // Grid size is 5 by 1.
        amountField.setGridSize(5, 1, true);

        Table table = new Table();
        // Row one holds the first line, spanning three columns, 56 below the top.
        table.add(line1Label).padTop(56).colspan(3).row();
        // Row two puts the amount between two labels, the left one right-aligned and the right one
        // left-aligned, so the group centers on the amount.
        table.add(line2Label).right().expandX();
        table.add(amountField).spaceLeft(10f);
        table.add(line3Label).left().expandX().row();
        // Row three holds the wrapped, centered note, spanning four columns with 20 of padding on
        // each side.
        table.add(line4Label).spaceTop(36).colspan(4).growX().pad(0, 20f, 0, 20f);
        this.setBodyActor(table);
    }

    public static SaleConfirmDialog newDialog() {
        // setSizeSmall returns the base dialog type, so the result is cast back.
        return (SaleConfirmDialog) new SaleConfirmDialog("L_SALE_MENU_CONFIRM_TITLE", FlatWindow.ButtonType.YES.getKey(), FlatWindow.ButtonType.NO.getKey()).setSizeSmall();
    }

    public void setSale(UserCar sale) {
        this.sale = sale;
        // With no car, the first line shows the literal text null and the amount field is given an
        // empty Money value.
        if (sale != null) {
            this.line1Label.setFormattedText(GameApp.getInstance().getString("L_SALE_MENU_CONFIRM_MSG_1"), GameApp.getInstance().getCarName(sale.getModelId()));
            this.amountField.replaceCar(sale.buildStatsPacket());
        } else {
            this.line1Label.setFormattedText(GameApp.getInstance().getString("L_SALE_MENU_CONFIRM_MSG_1"), "null");
            this.amountField.replaceCar(Money.empty());
        }
    }
}
