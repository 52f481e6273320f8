/*
 * Bottom bar of the inventory screen with a multi-select checkbox and its label, a sell price
 * readout, and three blue buttons for lootbox info, selling and opening. Button presses and
 * checkbox clicks (event 1) are forwarded to a single InventoryFooterListener, and the checkbox
 * also plays a click sound. setSell and setOpen switch between selling and lootbox-opening layouts
 * by showing or hiding the open button and the checkbox, and updateButtons enables or disables the
 * three buttons together. Height is fixed at 170, with a full-size background and a top line drawn
 * behind the table cells.
 */
package mobi.sr.game.ui.menu.garage.inventorymenu;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.money.Money;

public class InventoryFooter extends Table {

    private AdaptiveLabel checkBoxLabel;
    private AdaptiveLabel priceLabel;
    private CheckBox checkBox;
    private MoneyWidget moneyWidget;
    private InventoryFooterListener listener;
    private Sound soundClicked;
    private Image bg;
    private Image bgTopLine;
    private SRTextButton buttonLootBoxInfo;
    private SRTextButton buttonLootBoxOpen;
    private SRTextButton buttonSell;
    private Cell infoButtonCell;
    private Cell openButtonCell;
    private Cell sellButtonCell;

    public InventoryFooter() {
        SRGame.getInstance().getAtlasCommon();

        bgTopLine = new Image(new RoundedColorDrawable(Color.valueOf("4f5861")));
        bg = new Image(new RoundedColorDrawable(Color.valueOf("262d3f")));
        // Both background images are plain actors added before any cell, so they are drawn beneath
        // the row content.
        bg.setFillParent(true);

        addActor(bg);
        addActor(bgTopLine);

        soundClicked = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);

        checkBox = new CheckBox(new CheckBox.CheckBoxStyle());

        checkBoxLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_SELECT_FEW"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 32);

        priceLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_PROPERTY_PRICE").toUpperCase(),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 32);

        MoneyWidget.MoneyWidgetStyle style = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
        style.iconSize = 48;
        style.fontSize = 54;

        moneyWidget = MoneyWidget.newInstance(style);
        moneyWidget.setDimension(10, 1, true);
        moneyWidget.setShowZero(false);
        moneyWidget.setShowNegative(false);

        buttonLootBoxInfo = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_INFO_LOOTBOX"), 32);
        buttonLootBoxInfo.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int event, Object... args) {
                if (event == 1) {
                    if (listener != null) {
                        listener.onInfo();
                    }
                }
            }

        });

        buttonLootBoxOpen = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_OPEN_LOOTBOX"), 32);
        buttonLootBoxOpen.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int event, Object... args) {
                if (event == 1) {
                    if (listener != null) {
                        listener.onOpen();
                    }
                }
            }

        });

        buttonSell = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_SELL_SELECTED"), 32);
        buttonSell.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int event, Object... args) {
                if (event == 1) {
                    if (listener != null) {
                        listener.onSell();
                    }
                }
            }

        });

        // A click has already toggled the checkbox inside CheckBox; this plays the click sound and
        // tells the listener to change check mode, and the new state can be read through
        // getCheckBox.
        checkBox.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int event, Object... args) {
                if (event == 1) {
                    if (soundClicked != null) {
                        soundClicked.play();
                    }
                    if (listener != null) {
                        listener.onCheckMode();
                    }
                }
            }

        });

        add(checkBox).left().pad(20).padRight(0);
        add(checkBoxLabel).pad(10);
        // expand() gives the price label the spare width, right-aligned so it sits next to the
        // money amount.
        add(priceLabel).expand().right().padRight(2);
        add(moneyWidget).left().padLeft(2);
        // The cells are kept so the info and open buttons can be collapsed to zero width when
        // hidden instead of leaving a gap.
        infoButtonCell = add(buttonLootBoxInfo).right().pad(20).padRight(0);
        sellButtonCell = add(buttonSell).right().pad(20).padRight(0);
        openButtonCell = add(buttonLootBoxOpen).right().pad(20).padRight(0);

        // Starts in the sell layout with the info button hidden and all three buttons disabled, as
        // for a status of 0.
        setSell();
        showInfoButton(false);
        updateButtons(0);
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public void setSellPrice(Money price) {
        // The label is hidden for a null or zero price, while the money widget still receives the
        // price; it was configured with setShowZero(false) in the constructor.
        if (price == null || price.isZero()) {
            priceLabel.setVisible(false);
        } else {
            priceLabel.setVisible(true);
        }
        moneyWidget.setPrice(price);
    }

    public void setListener(InventoryFooterListener listener) {
        this.listener = listener;
    }

    @Override
    public void layout() {
        super.layout();
        final float width = getWidth();
        final float height = getHeight();

        // The top line is 2 units high and placed at the top edge; with the fixed height of 170 it
        // sits at y = 168.
        bgTopLine.setSize(width, 2);
        bgTopLine.setPosition(0, height - bgTopLine.getHeight());
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        // Fixed height regardless of content, which getPrefHeight also reports to the parent
        // layout.
        return 170;
    }

    public interface InventoryFooterListener {
        void onOpen();

        void onSell();

        void onCheckMode();

        void onInfo();
    }

    public void setSellButtonDisabled(boolean value) {
        buttonSell.setDisabled(value);
    }


    public void setOpenButtonDisabled(boolean value) {
        buttonLootBoxOpen.setDisabled(value);
    }

    /**
     * A status of 0 disables all three buttons; any other value enables all three, including ones
     * currently hidden.
     */
    public void updateButtons(final int CHECK_STATUS ) {
        setSellButtonDisabled(CHECK_STATUS == 0);
        buttonLootBoxInfo.setDisabled(CHECK_STATUS == 0);
        setOpenButtonDisabled(CHECK_STATUS == 0);
    }

    public void showInfoButton(boolean value) {
        buttonLootBoxInfo.setVisible(value);
        // A zero cell width collapses the slot, so a hidden button takes no space in the row.
        infoButtonCell.width(value ? buttonLootBoxInfo.getPrefWidth() : 0);
    }

    public void setSell() {
        openButtonCell.width(0);
        buttonLootBoxOpen.setVisible(false);
        // The checkbox is re-enabled before being shown again; setOpen disables it, which freezes
        // its checked flag.
        checkBox.setDisabled(false);
        checkBox.setVisible(true);
        checkBoxLabel.setVisible(true);
    }

    public void setOpen() {
        openButtonCell.width(buttonLootBoxOpen.getPrefWidth());
        buttonLootBoxOpen.setVisible(true);
        // While disabled the box keeps whatever checked state it had when the open layout was
        // chosen.
        checkBox.setDisabled(true);
        checkBox.setVisible(false);
        checkBoxLabel.setVisible(false);

    }
}
