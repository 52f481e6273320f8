/*
 * Shows a paint checkout overlay. It lists each visible paint command of the stage's PaintWrapper
 * as a removable purchase row, shows the total cost, and passes buy, refuse and remove choices to
 * an ApplyPaintMenuListener. show slides the panels in from the screen edges and rebuilds the rows
 * through showCommands, and hide slides them back out. The total is pushed to both the PriceWidget
 * and the SummPanel. The current user's money against that total decides which buttons are enabled
 * and which sound a buy press plays.
 */
package mobi.sr.game.ui.menu.paint;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.PaintStage;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.paint.CommandItem;
import mobi.sr.game.ui.paint.CommandList;
import mobi.sr.game.ui.paint.DecalWidget;
import mobi.sr.game.ui.paint.PriceWidget;
import mobi.sr.logic.car.paint.Decal;
import mobi.sr.logic.car.paint.PaintCmd;
import mobi.sr.logic.car.paint.PaintWrapper;
import mobi.sr.logic.car.paint.commands.IDecalCmd;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

/**
 * As an IObserver the menu can receive events and refresh its buy button; as a Disposable it
 * releases the command list.
 */
public class ApplyPaintMenu extends MenuBase implements Disposable, IObserver {

    /**
     * Callbacks raised by the menu; each one is invoked only after checkListener(listener) accepts
     * the listener.
     */
    public static interface ApplyPaintMenuListener extends MenuBaseListener {

        /**
         * Receives the PaintCmd of a row the player removed; the purchase list has already dropped
         * that row when this is called.
         */
        public void removeCommandClicked(PaintCmd command);

        public void refuseClicked();

        /**
         * Raised on every buy or apply press, whether or not the user can afford the total; only
         * the sound played differs.
         */
        public void buyClicked();

        @Override
        public void backClicked();

    }

    /**
     * Source of the PaintWrapper read anew on each showCommands call.
     */
    private final PaintStage stage;
    private final TextureAtlas atlasPaint;
    /**
     * Either sound may be null, so every play call checks it first.
     */
    private Sound soundClick;
    private Sound soundBuy;

    private CommandList commandList;

    private SRTextButton buttonRefuse;
    private PriceWidget totalPrice;
    private SRTextButton buttonBuy;

    /**
     * Kept here as well as in the base class so the menu-specific callbacks can be reached without
     * casts.
     */
    private ApplyPaintMenuListener listener;

    private PurchaseList purchaseList;
    private SummPanel summ;

    public ApplyPaintMenu(PaintStage stage) {
        super(stage, false);
        this.stage = stage;
        this.atlasPaint = SRGame.getInstance().getResource().get("atlas/Paint.pack");
        this.soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
        this.soundBuy = SRGame.getInstance().getSound(SRSounds.BUY);

        // Full-screen dark scrim at about half alpha, added first so it draws behind the panels.
        Image scrim = new Image(new RoundedColorDrawable(Color.valueOf("1a202f")));
        scrim.setAlpha(0.5019608f);
        scrim.setFillParent(true);
        addActor(scrim);

        buttonRefuse = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_APPLY_PAINT_MENU_REFUSE"), 24);

        totalPrice = PriceWidget.newInstance(atlasPaint);
        totalPrice.setCheckMoney(true);

        buttonBuy = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_APPLY_PAINT_MENU_BUY"), 24);
        // The buy observer plays the buy or the click sound itself, so the button's own click
        // sound is removed to keep one press from sounding twice.
        buttonBuy.setSoundClick(null);

        commandList = CommandList.newInstance();
        purchaseList = new PurchaseList();
        summ = new SummPanel();

        addActor(purchaseList);
        addActor(summ);

        // Runs last because the listeners dereference every widget created above.
        addListeners();
    }

    private void addListeners() {
        commandList.setListener(new CommandList.CommandListListener() {
            @Override
            public void removeCommand(CommandItem item) {
                if (checkListener(listener)) {
                    listener.removeCommandClicked(item.getCommand());
                }
            }
        });

        buttonRefuse.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                // Only events of type 1 trigger refuse; other event types are ignored.
                if (eventType == 1 && checkListener(listener)) {
                    listener.refuseClicked();
                }
            }
        });

        buttonBuy.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                if (eventType == 1) {
                    User user = SRGame.getInstance().getUser();
                    Money price = totalPrice.getPrice();

                    // The buy sound plays only for a non-zero, affordable price. For example, a
                    // price of 500 with 1000 in hand plays soundBuy, while 500 with 300 in hand,
                    // or a price of zero, plays soundClick. buyClicked fires in every case.
                    if (!price.isZero() && user.getMoney().canAfford(price)) {
                        if (soundBuy != null) {
                            soundBuy.play();
                        }
                    } else {
                        if (soundClick != null) {
                            soundClick.play();
                        }
                    }

                    if (checkListener(listener)) {
                        listener.buyClicked();
                    }
                }
            }
        });

        purchaseList.setItemListener(new PurchaseItemListener() {
            @Override
            public void onRemove(PurchaseListItem item) {
                // The row is removed locally before the listener is told, and removePurchase also
                // detaches the row's listener so it cannot report twice.
                purchaseList.removePurchase(item);

                if (checkListener(listener)) {
                    listener.removeCommandClicked(item.getCmd());
                }
            }
        });

        summ.setListener(new ButtonPanel.ButtonPanelListener() {
            @Override
            public void onApplyClicked() {
                User user = SRGame.getInstance().getUser();
                Money price = totalPrice.getPrice();

                // Same sound rule as the buy button: a non-zero, affordable price plays the buy
                // sound, and anything else plays the click sound.
                if (!price.isZero() && user.getMoney().canAfford(price)) {
                    if (soundBuy != null) {
                        soundBuy.play();
                    }
                } else {
                    if (soundClick != null) {
                        soundClick.play();
                    }
                }

                if (checkListener(listener)) {
                    listener.buyClicked();
                }
            }

            @Override
            public void onCancelClicked() {
                if (checkListener(listener)) {
                    listener.refuseClicked();
                }
            }
        });
    }

    @Override
    public void show(CompleteHandler complete) {
        // The base show runs first, then each widget is placed just off-screen (x below 0 or at w)
        // and given an action that moves it into view.
        super.show(complete);
        float w = getWidth();
        float h = getHeight();

        buttonRefuse.setPosition(
                -buttonRefuse.getWidth(),
                h - buttonRefuse.getHeight() - 10);

        buttonBuy.setPosition(
                -buttonBuy.getWidth(),
                buttonRefuse.getY() - buttonBuy.getHeight() - 10);

        totalPrice.setSize(buttonBuy.getWidth() * 0.7f, totalPrice.getPrefHeight());
        totalPrice.setPosition(
                -totalPrice.getWidth(),
                buttonBuy.getY() - totalPrice.getHeight());

        // Width is what remains after the left margin 4, the refuse button and a 64 gap. For
        // example, w = 1920 and a 300-wide button give 1920 - 4 - 300 - 64 = 1552. Height reaches
        // from y = 32 up to the refuse button's top minus 32.
        commandList.setSize(w - 4 - buttonRefuse.getWidth() - 64, buttonRefuse.getTop() - 32);
        commandList.setPosition(w, 32);

        buttonRefuse.addAction(Actions.moveTo(4, h - buttonRefuse.getHeight() - 10, 0.2f, VISIBLE_INTERPOLATION));

        buttonBuy.addAction(moveToAction(
                4,
                buttonRefuse.getY() - buttonBuy.getHeight() - 10));

        // Centres the price under the buy button. Since its width is 0.7 of the button's, the
        // offset is 0.15 of the button width; a 300-wide button gives x = 4 + 45 = 49.
        totalPrice.addAction(moveToAction(
                4 + (buttonBuy.getWidth() - totalPrice.getWidth()) * 0.5f,
                buttonBuy.getY() - totalPrice.getHeight()));

        commandList.addAction(moveToAction(
                w - commandList.getWidth() - 32,
                32));

        // summ always reports width 681, so it starts at x = w and slides to w - 681.
        summ.setSize(summ.getPrefWidth(), h);
        summ.setPosition(w, 0);
        summ.addAction(moveToAction(w - summ.getWidth(), 0));

        // purchaseList takes the rest of the width and slides in from the left. With w = 1920 it
        // is 1239 wide and moves from x = -1239 to 0.
        purchaseList.setSize(w - summ.getWidth(), h);
        purchaseList.setPosition(-purchaseList.getWidth(), 0);
        purchaseList.addAction(moveToAction(0, 0));

        // Fills the rows after sizing so the scroll pane is laid out at its final size.
        showCommands();
    }

    @Override
    public void hide(CompleteHandler complete) {
        // The targets are computed when the actions are created, so buttonBuy and totalPrice use
        // the Y their neighbours have before they start moving.
        super.hide(complete);
        float w = getWidth();
        float h = getHeight();

        buttonRefuse.addAction(Actions.moveTo(
                -buttonRefuse.getWidth(),
                h - 150, 0.2f, VISIBLE_INTERPOLATION));

        buttonBuy.addAction(moveToAction(-buttonBuy.getWidth(),
                buttonRefuse.getY() - buttonBuy.getHeight() - 16));

        totalPrice.addAction(moveToAction(-totalPrice.getWidth(),
                buttonBuy.getY() - totalPrice.getHeight() + 32));

        commandList.addAction(moveToAction(w, 32));

        summ.addAction(moveToAction(w, 0));

        purchaseList.addAction(moveToAction(-purchaseList.getWidth(), 0));
    }

    private void showCommands() {
        // Both lists are emptied first so repeated calls rebuild the rows instead of appending
        // duplicates.
        commandList.removeAllCommands();
        purchaseList.clear();

        PaintWrapper wrapper = stage.getPaintWrapper();
        Money totalCost = wrapper.getTotalCost();
        // setTotalPrice also refreshes the buy button state, so the two price displays and that
        // button stay in step.
        setTotalPrice(totalCost);

        // The apply button follows plain affordability, with no exception for the dollar check
        // used by updateBuyButton.
        if (SRGame.getInstance().getUser().getMoney().canAfford(totalCost)) {
            summ.getButtonPanel().setButtonApplyDisabled(false);
        } else {
            summ.getButtonPanel().setButtonApplyDisabled(true);
        }

        for (PaintCmd cmd : wrapper.getCommands()) {
            // Commands whose isVisible is false get no row.
            if (!cmd.isVisible()) {
                continue;
            }

            PurchaseListItem item = new PurchaseListItem();
            item.setCommand(cmd);
            purchaseList.addPurchase(item);
        }

        // With no visible rows left, the menu asks its listener to go back; this also covers a
        // wrapper with no commands at all.
        if (purchaseList.isEmpty() && checkListener(listener)) {
            listener.backClicked();
        }
    }

    /**
     * Removes the command from commandList and raises backClicked once that list is empty.
     */
    public void removeCommand(PaintCmd cmd) {
        commandList.removeCommand(cmd);

        if (commandList.isEmpty() && checkListener(listener)) {
            listener.backClicked();
        }
    }

    /**
     * Public entry point that rebuilds rows and prices from the wrapper's current state.
     */
    public void updateCommandList() {
        showCommands();
    }

    public void setTotalPrice(Money price) {
        totalPrice.setPrice(price);
        summ.setPrice(price);
        updateBuyButton();
    }

    /**
     * The buy button is enabled when the price is affordable. When it is not, the button stays
     * enabled if SRUtils.moneyIsNotEnoughDollar(price) returns true, so a press still reaches
     * buyClicked; otherwise it is disabled.
     */
    private void updateBuyButton() {
        User user = SRGame.getInstance().getUser();
        Money price = totalPrice.getPrice();

        if (user.getMoney().canAfford(price)) {
            buttonBuy.setDisabled(false);
        } else {
            if (SRUtils.moneyIsNotEnoughDollar(price)) {
                buttonBuy.setDisabled(false);
            } else {
                buttonBuy.setDisabled(true);
            }
        }
    }

    /**
     * Stores the listener both in the base class and in the typed field used by the menu-specific
     * callbacks.
     */
    public void setListener(ApplyPaintMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void onEvent(Object sender, int eventType, Object... params) {
        // Reacts only to events sent by a User while the menu is visible; other senders are
        // ignored.
        if (isVisible() && sender instanceof User) {
            updateBuyButton();
        }
    }

    @Override
    public void dispose() {
        // Disposes only the command list.
        commandList.dispose();
    }

    /**********
     *
     * SummPanel
     *
     **********/

    public static class SummPanel extends Table {
        private Image bg;

        private TotalPriceWidget totalPriceWidget;
        private ButtonPanel buttonPanel;

        /**
         * The background image fills the panel. Below it sit the price widget at the top (70
         * padding) and the button panel pushed to the bottom (70 padding).
         */
        public SummPanel() {
            TextureAtlas globalAtlas = SRGame.getInstance().getAtlasByName("Paint");

            bg = new Image(globalAtlas.findRegion("price_list_bg"));
            bg.setFillParent(true);
            addActor(bg);

            totalPriceWidget = new TotalPriceWidget();
            buttonPanel = new ButtonPanel();

            add(totalPriceWidget).padTop(70).padLeft(2).growX().row();
            add(buttonPanel).expand().center().bottom().padBottom(70);
        }

        public void setListener(ButtonPanel.ButtonPanelListener listener) {
            buttonPanel.setListener(listener);
        }

        public void setPrice(Money price) {
            totalPriceWidget.setPrice(price);
        }

        public ButtonPanel getButtonPanel() {
            return buttonPanel;
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        /**
         * Width is fixed at 681 whatever size is set, and getPrefWidth returns the same value,
         * which show uses to place the panel.
         */
        @Override
        public float getWidth() {
            return 681;
        }
    }

    /**
     * Two stacked 430 by 160 buttons, apply above cancel, with 12 padding on each side of the gap.
     */
    public static class ButtonPanel extends Table {

        public static interface ButtonPanelListener {

            public void onApplyClicked();

            public void onCancelClicked();

        }

        private ButtonPanelListener listener;

        private SRButton buttonApply;
        private SRButton buttonCancel;

        public ButtonPanel() {
            buttonApply = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_PAINT_MENU_APPLY"), 30);
            buttonCancel = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_APPLY_PAINT_MENU_REFUSE"), 30);

            ((SRTextButton.TextButtonStyle) buttonApply.getStyle()).fontColor = Color.valueOf("bff79c");
            // The style object was changed in place above; setting it again makes the button take
            // up the new font colour.
            buttonApply.setStyle(buttonApply.getStyle());

            add(buttonApply).width(430).height(160).expandX().center().padBottom(12).row();
            add(buttonCancel).width(430).height(160).expandX().center().padTop(12).row();

            buttonApply.addObserver(new IObserver() {
                @Override
                public void onEvent(Object sender, int eventType, Object... args) {
                    // Any event type from the button is forwarded, and a null listener turns the
                    // press into a no-op.
                    if (listener != null) {
                        listener.onApplyClicked();
                    }
                }
            });

            buttonCancel.addObserver(new IObserver() {
                @Override
                public void onEvent(Object sender, int eventType, Object... args) {
                    if (listener != null) {
                        listener.onCancelClicked();
                    }
                }
            });
        }

        public void setListener(ButtonPanelListener listener) {
            this.listener = listener;
        }

        public void setButtonApplyDisabled(boolean disabled) {
            buttonApply.setDisabled(disabled);
        }

        public void setButtonCancelDisabled(boolean disabled) {
            buttonCancel.setDisabled(disabled);
        }
    }

    /**
     * Sum header, divider line and large horizontal money amount on a translucent dark background.
     */
    public static class TotalPriceWidget extends Table {
        private Image divider;
        private Image bg;

        private AdaptiveLabel summaryLabel;
        private MoneyWidget moneyWidget;

        public TotalPriceWidget() {
            TextureAtlas globalAtlas = SRGame.getInstance().getAtlasByName("Paint");

            bg = new Image(new RoundedColorDrawable(Color.valueOf("1a202f")));
            bg.setAlpha(0.3764705882352941f);
            bg.setFillParent(true);
            addActor(bg);

            summaryLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_PRICE_TAG_SUM").toUpperCase(),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("cedcff"),
                    35);

            MoneyWidget.MoneyWidgetStyle moneyWidgetStyle = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
            moneyWidgetStyle.fontSize = 75;
            moneyWidgetStyle.iconSize = 55;
            moneyWidget = MoneyWidget.newInstance(moneyWidgetStyle);
            moneyWidget.setHorizontal(true);

            // The label and the amount both use a left padding of 152 so they line up.
            add(summaryLabel).padLeft(152).height(107).expandX().left().row();
            add(new Image(globalAtlas.findRegion("price_list_cost_divider"))).height(3).expandX().center().row();
            add(moneyWidget).padLeft(152).expand().left();

        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            // Height is fixed at 223, and getPrefHeight returns the same, so the SummPanel row
            // above always gets this height.
            return 223;
        }

        public void setPrice(Money value) {
            moneyWidget.setPrice(value);
        }
    }

    /**********
    *
    * PurchaseList
    *
    **********/

    public static class PurchaseList extends Table {
        private PurchaseItemListener itemListener;
        /**
         * items mirrors the rows in root, so clear and isEmpty depend only on this list.
         */
        private List<PurchaseListItem> items = new ArrayList<ApplyPaintMenu.PurchaseListItem>();
        private VerticalGroup root = new VerticalGroup();
        private SRScrollPane scrollPane = new SRScrollPane(root);

        public PurchaseList() {
            add(scrollPane).grow();
            root.padTop(70).padBottom(70);
            root.space(10);
        }

        public void setItemListener(PurchaseItemListener listener) {
            itemListener = listener;
        }

        public void addPurchase(PurchaseListItem item) {
            // The row takes whatever item listener is set at the moment it is added, so
            // setItemListener must come first; the menu sets it in addListeners.
            item.setListener(itemListener);
            items.add(item);
            root.addActor(item);
            root.layout();
        }

        public void removePurchase(PurchaseListItem item) {
            // The listener is cleared first so a removed row can no longer report presses.
            item.removeListener();
            items.remove(item);
            root.removeActor(item);
            root.layout();
        }

        /**
         * Overrides Table.clear to remove only the purchase rows; the scroll pane stays in place.
         */
        @Override
        public void clear() {
            while (items.size() > 0) {
                // Always takes index 0 because each removePurchase call shrinks items.
                removePurchase(items.get(0));
            }
        }

        public boolean isEmpty() {
            return items.isEmpty();
        }
    }

    /**********
    *
    * PurchaseListItem
    *
    **********/

    public static interface PurchaseItemListener {
        public void onRemove(PurchaseListItem item);
    }

    /**
     * One purchase row holding an icon, a wrapping name, a 340-wide price panel and a close
     * button, sized from its background image.
     */
    public static class PurchaseListItem extends Table {
        private PaintCmd cmd;
        private PurchaseItemListener listener;

        private Image bg;
        private ItemIcon paintIcon;
        private AdaptiveLabel nameLabel;
        private MoneyWidget moneyWidget;
        private SRButton removeButton;

        public PurchaseListItem() {
            TextureAtlas globalAtlas = SRGame.getInstance().getAtlasByName("Paint");

            bg = new Image(globalAtlas.findRegion("purchase_item_bg"));
            bg.setFillParent(true);
            addActor(bg);

            // Padding is top 3, left 7, bottom 11, right 7.
            pad(3, 7, 11, 7);

            paintIcon = new ItemIcon();

            nameLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("e2eafd"),
                    28);
            nameLabel.setAlignment(Align.left);
            nameLabel.setWrap(true);

            moneyWidget = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());
            moneyWidget.setHorizontal(true);

            Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
            buttonStyle.up = new TextureRegionDrawable(globalAtlas.findRegion("purchase_item_close_button"));
            buttonStyle.down = new TextureRegionDrawable(globalAtlas.findRegion("purchase_item_close_button"));
            buttonStyle.disabled = new TextureRegionDrawable(globalAtlas.findRegion("purchase_item_close_button"));

            removeButton = SRButton.newInstance(buttonStyle);
            removeButton.addObserver(new IObserver() {
                @Override
                public void onEvent(Object sender, int eventType, Object... args) {
                    // The row reports itself; after removePurchase the listener is null and
                    // presses do nothing.
                    if (listener != null) {
                        listener.onRemove(PurchaseListItem.this);
                    }
                }
            });

            Table right = new Table();

            Image rightBg = new Image(new RoundedColorDrawable(Color.valueOf("353c4f")));
            rightBg.setFillParent(true);
            right.addActor(rightBg);
            right.add(moneyWidget).expand().right();

            add(paintIcon).growY().padLeft(22);
            add(nameLabel).grow().left().padLeft(20);
            add(right).width(340).growY().right().padLeft(20);
            add(removeButton).pad(18, 25, 18, 25);
        }

        /**
         * A null command is stored but leaves the previous texts and icon as they were. The label
         * key is built from the type name, e.g. FULL gives L_COMMAND_ITEM_NAME_FULL. Returns this
         * for chaining.
         */
        public PurchaseListItem setCommand(final PaintCmd cmd) {
            this.cmd = cmd;

            if (cmd != null) {
                nameLabel.setText(SRGame.getInstance().getString("L_COMMAND_ITEM_NAME_" + cmd.getType().name()));
                moneyWidget.setPrice(cmd.getPrice());
                setIcon(cmd);
            }

            return this;
        }

        public PaintCmd getCmd() {
            return cmd;
        }

        /**
         * Paint-type commands show the colour filler, and add-decal commands show their decal.
         * Remove and update decal leave the icon state unchanged, and any other type clears it.
         */
        private void setIcon(final PaintCmd cmd) {
            if (cmd == null) {
                paintIcon.setEmpty();
                return;
            }

            switch (cmd.getType()) {
                case FULL:
                case INSTALL_TINT:
                case PAINT_CENTER_BUMPER:
                case PAINT_CHASSIS:
                case PAINT_DECAL:
                case PAINT_DISK:
                case PAINT_DISK_FRONT:
                case PAINT_RIM:
                case PAINT_RIM_FRONT:
                case PAINT_FRONT_BUMPER:
                case PAINT_REAR_BUMPER:
                    paintIcon.setPaintIcon();
                    break;
                case ADD_DECAL:
                case ADD_USER_DECAL:
                    IDecalCmd decalCmd = (IDecalCmd) cmd;
                    // A null decal leaves the icon as it was.
                    if (decalCmd.getDecal() != null) {
                        paintIcon.setDecal(decalCmd.getDecal());
                    }
                    break;
                case REMOVE_DECAL:
                case UPDATE_DECAL:
                    break;
                default:
                    paintIcon.setEmpty();
                    break;
            }
        }

        public void setListener(PurchaseItemListener listener) {
            this.listener = listener;
        }

        public void removeListener() {
            listener = null;
        }

        /**
         * Preferred width and height come from the background region, so each row takes the
         * image's size.
         */
        @Override
        public float getPrefWidth() {
            return bg.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return bg.getPrefHeight();
        }
    }

    /**
     * Stacks three full-size layers; paintIcon is added last, so it draws over whichever of filler
     * or decal is visible.
     */
    private static class ItemIcon extends Table {
        private Image paintIcon;
        private Image colorFiller;
        private DecalWidget decalWidget;

        public ItemIcon() {
            TextureAtlas globalAtlas = SRGame.getInstance().getAtlasByName("Paint");

            paintIcon = new Image(globalAtlas.findRegion("purchase_item_icon"));
            paintIcon.setFillParent(true);

            colorFiller = new Image(new RoundedColorDrawable(Color.valueOf("a412cf")));
            decalWidget = new DecalWidget();

            colorFiller.setFillParent(true);
            decalWidget.setFillParent(true);

            addActor(colorFiller);
            addActor(decalWidget);
            addActor(paintIcon);
        }

        public void setPaintIcon() {
            colorFiller.setVisible(true);
            decalWidget.setVisible(false);
        }

        public void setDecal(Decal value) {
            colorFiller.setVisible(false);
            decalWidget.setVisible(true);
            decalWidget.setDecal(value);
        }

        public void setEmpty() {
            colorFiller.setVisible(false);
            decalWidget.setVisible(false);
        }

        @Override
        public float getWidth() {
            // Width always follows the icon image's preferred width, whatever size the table is
            // given.
            return paintIcon.getPrefWidth();
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }
    }
}
