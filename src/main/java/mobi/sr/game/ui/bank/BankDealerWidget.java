/*
 * Presents one bank offer as a row holding a dollar icon, the offer's total gold drawn in digit
 * images and a buy button labelled with the price. The row is centred in a table that fills this
 * container, and the preferred size reported outward is that table's. setBankItem copies an item's
 * figures into the widgets. Labels for base gold, bonus percent and bonus fuel are also created
 * and filled. A click on the button is passed to the registered listener, with this widget as the
 * argument.
 */
package mobi.sr.game.ui.bank;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.bank.BankItem;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.NumberLabel;
import mobi.sr.game.ui.base.SRTextButton;

@Deprecated
public class BankDealerWidget extends Container implements Disposable {
    /**
     * Receives buy clicks. The widget itself is passed so one listener can serve several rows and
     * read the item through getBankItem.
     */
    public static interface BankDealerWidgetListener {
        public void buyClicked(BankDealerWidget widget);
    }

    public static BankDealerWidget newInstance() {
        return new BankDealerWidget();
    }

    private Table root;

    private Image imageIconDollar;
    private AdaptiveLabel labelDollar;
    private AdaptiveLabel labelPlus;
    private AdaptiveLabel labelDiscount;
    private AdaptiveLabel labelEq;

    private Image imageIconFullDollar;
    private NumberLabel labelTotalDollar;

    private AdaptiveLabel labelFuel;
    private Image imageIconFuel;

    private BankItem bankItem;

    private BankDealerWidgetListener listener;

    private SRTextButton buttonBuy;

    private BankDealerWidget() {
        super();

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        // Large text style shared by the dollar, plus, equals and fuel labels.
        AdaptiveLabelStyle style = new AdaptiveLabelStyle();
        style.font = fontTahoma;
        style.fontColor = Color.WHITE;
        style.fontSize = 92;

        imageIconDollar = new Image();
        imageIconDollar.setRegion(atlasCommon.findRegion("bank_icon_dollar"));

        labelDollar = AdaptiveLabel.newInstance(style);
        labelPlus = AdaptiveLabel.newInstance("+", style);

        AdaptiveLabelStyle smallStyle = new AdaptiveLabelStyle();
        smallStyle.font = fontTahoma;
        smallStyle.fontColor = Color.WHITE;
        smallStyle.fontSize = 64;
        // Smaller style for the discount label, drawn over a stretchable nine-patch background.
        smallStyle.background = new NinePatchDrawable(atlasCommon.createPatch("bank_discount_bg"));

        labelDiscount = AdaptiveLabel.newInstance(smallStyle);
        labelDiscount.setMinPrefBg(true);
        labelDiscount.setAlignment(Align.center);

        labelEq = AdaptiveLabel.newInstance("=", style);

        imageIconFullDollar = new Image();
        imageIconFullDollar.setRegion(atlasCommon.findRegion("bank_icon_dollar"));

        // Total gold is drawn with digit images from the atlas rather than with a font.
        labelTotalDollar = NumberLabel.newInstance(atlasCommon, "bank_digit_green");

        labelFuel = AdaptiveLabel.newInstance(style);

        imageIconFuel = new Image();
        imageIconFuel.setRegion(atlasCommon.findRegion("bank_icon_fuel"));

        // The button text starts empty and is set to the price in setBankItem.
        buttonBuy = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, "", 32);

        Table root = this.root;
        {
            root.clear();
            root.setFillParent(true);
            // Every cell gets 12 units of padding on each side. The empty expanding cells at both
            // ends split any spare width, which centres the icon, the total and the button.
            root.defaults().padLeft(12).padRight(12);
            root.add().expandX();
            root.add(imageIconFullDollar).padBottom(12).right();
            // A fixed 550-unit width keeps the row from shifting as the number of digits in the
            // total changes.
            root.add(labelTotalDollar).padBottom(12).width(550).right();
            root.add(buttonBuy).left();
            root.add().expandX();
        }

        addListeners();
    }

    private void addListeners() {
        buttonBuy.addObserver (new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                // event 1 is the button click
                if (event == 1) {
                    // Clicks made while no listener is set are ignored.
                    if (listener != null) {
                        listener.buyClicked(BankDealerWidget.this);
                    }
                }

            }
        });
    }

    /**
     * Special items are rejected with IllegalArgumentException before any field changes, so the
     * previous item and labels stay. A null item clears the labels, shows a total of 0 and resets
     * the button text.
     */
    public void setBankItem(BankItem bankItem) {
        if (bankItem != null) {
            if (bankItem.isSpecial()) {
                throw new IllegalArgumentException("bankItem.isSpecial must be a false");
            }
            this.bankItem = bankItem;
            labelDollar.setValue(bankItem.getGold());
            // The bonus is shown as a percentage, e.g. a bonus of 20 becomes "20%".
            labelDiscount.setFormatText("%d%%", bankItem.getBonus());
            labelTotalDollar.setValue(bankItem.getTotalGold());
            // The fuel text comes from a localized format string, with the item's fuel as its
            // argument.
            labelFuel.setFormatText(SRGame.getInstance().getString("L_BANK_DEALER_WIDGET_BONUS_FUEL"), bankItem.getFuel());
            buttonBuy.setText(bankItem.getPrice());
        } else {
            this.bankItem = null;
            labelDollar.setEmptyText();
            labelDiscount.setEmptyText();
            labelTotalDollar.setValue(0);
            labelFuel.setEmptyText();
            buttonBuy.setText("null");
        }
    }

    /**
     * Returns null before any item is set and after setBankItem(null).
     */
    public BankItem getBankItem() {
        return bankItem;
    }

    @Override
    public float getPrefWidth() {
        return root.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return root.getPrefHeight();
    }

    @Override
    public void dispose() {

    }

    public void setListener(BankDealerWidgetListener listener) {
        this.listener = listener;
    }

}
