/*
 * Builds the bottom control bar of an upgrade list, with preview, sorter, sell and install buttons
 * over a striped background, and passes their clicks on to a ListControlPanelListener. update()
 * uses the shop or inventory context, the install flag, the chosen upgrade and the slot type to
 * decide which buttons are visible. It also sets the state, price and enabled flag of the install
 * button, then calls build() so the row holds only the visible buttons. The sorter, install and
 * preview buttons each hold a list of ButtonState values, and changing the state index re-renders
 * their upper-cased localized text.
 */
package mobi.sr.game.ui.menu.garage.salemenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

public class ListControlPanel extends Table {

    private Actor graphWidget;

    /**
     * Receives the click callbacks; while it is null, clicks on the sorter, sell and install
     * buttons do nothing.
     */
    private ListControlPanelListener listener;

    /**
     * Fill-parent layer drawn behind the buttons: a thin stripe, a growing dark band, then another
     * thin stripe. build() adds it again each time because clearChildren removes it.
     */
    private Table bgTable;

    private SorterButton sorterButton;
    private SellButton sellButton;
    private InstallButton installButton;
    /**
     * A second InstallButton used as a two-state toggle between the car preview and the graph
     * preview; update() shows it only for the exhaust muffler slot.
     */
    private InstallButton previewButton;

    public ListControlPanel() {
        super();

        Image topLine = new Image(new RoundedColorDrawable(Color.valueOf("222631")));
        Image bgHorizontal = new Image(new RoundedColorDrawable(Color.valueOf("516580")));
        Image bottomLine = new Image(new RoundedColorDrawable(Color.valueOf("516580")));

        this.bgTable = new Table();
        this.bgTable.add(bgHorizontal).growX().height(2).row();
        this.bgTable.add(topLine).grow().row();
        this.bgTable.add(bottomLine).growX().height(2).row();
        this.bgTable.setFillParent(true);

        // The constructors of these three buttons pass an empty text to the superclass, so the
        // visible text comes from the state chosen below, not from these strings.
        this.sorterButton = SorterButton.newInstance("SORTER (stub)", 28);
        this.sellButton = SellButton.newInstance();
        this.installButton = InstallButton.newInstance("BUY (stub)", 28);
        this.previewButton = InstallButton.newInstance("PREVIEW (stub)", 28);

        this.sorterButton.setStates(ButtonState.SORTER);
        // Index order matters: update() selects INSTALL, UNINSTALL and BUY on the install button
        // by the indices 0, 1 and 2.
        this.installButton.setStates(ButtonState.INSTALL, ButtonState.UNINSTALL, ButtonState.BUY);
        this.previewButton.setStates(ButtonState.PREVIEW_SHOW_CAR, ButtonState.PREVIEW_SHOW_GRAPH);

        // setStates must come first, because setState calls update(), which reads the state list
        // to render the label.
        this.sorterButton.setState(0);
        this.installButton.setState(0);
        this.previewButton.setState(0);

        this.padTop(5.0f).padBottom(5.0f);

        build();

        // event type 1 is a click
        sorterButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                if(eventType == 1) {
                    if(listener != null) {
                        listener.onSorter();
                    }
                }
            }
        });

        sellButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                if(eventType == 1) {
                    if(listener != null) {
                        listener.onSell();
                    }
                }
            }
        });

        installButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                if(eventType == 1) {
                    if(listener != null) {
                        // The callback is chosen from the state that update() last gave the
                        // button, so the same click can mean install, uninstall or buy.
                        switch (installButton.getCurrentState()) {
                            case INSTALL:
                                listener.onInstall();
                                break;
                            case UNINSTALL:
                                listener.onUninstall();
                                break;
                            case BUY:
                                listener.onBuy();
                                break;
                        }
                    }
                }
            }
        });

        // Preview listens through the pressed-observer form rather than filtering on an event
        // type.
        previewButton.addObserver((IPressedObserver) (sender, args) -> listener.onPreview());
    }

    /**
     * Rebuilds the row from scratch. Preview and sorter are placed on the left, and sell and
     * install on the right, with an empty growing cell between them. Sorter and sell add their
     * 45-unit gap only when preview or install is visible; preview and install always keep theirs.
     * For example, with preview hidden the sorter sits flush at the left edge.
     */
    private void build() {
        clearChildren();

        addActor(bgTable);

        if(previewButton.isVisible()) {
            add(previewButton).width(440).height(133).padRight(45).left();
        }

        if(sorterButton.isVisible()) {
            add(sorterButton).width(440).height(133).padLeft(previewButton.isVisible() ? 45 : 0).left();
        }

        // The empty cell takes all spare width and pushes the later cells to the right edge.
        add().grow();

        if(sellButton.isVisible()) {
            add(sellButton).width(440).height(133).padRight(installButton.isVisible() ? 45 : 0).right();
        }

        if(installButton.isVisible()) {
            add(installButton).width(440).height(133).padLeft(45).right();
        }
    }

    public void setGraphReference(Actor graphWidget) {
        this.graphWidget = graphWidget;
    }

    /**
     * Sets the visibility and install-button state for the selected upgrade. In shop mode, an
     * upgrade that is not installed gets a BUY button showing getPrice2, enabled only when that
     * price is affordable, canInstallOn passes and the level check passes. Outside the shop, an
     * installed upgrade gets an enabled UNINSTALL button. An uninstalled one gets an INSTALL
     * button enabled by canInstallOn, plus a sell button with its sell price. The row is rebuilt
     * at the end.
     */
    public void update(boolean fromShop, boolean isInstalled, Upgrade upgrade, UpgradeSlotType slotType, boolean checkMoney) {
        Money userMoney = SRGame.getInstance().getUser().getMoney();
        User user = SRGame.getInstance().getUser();
        UserCar car = user.getGarage().getCurrentCar();

        // Every button is reset to visible first and then narrowed, so nothing hidden by an
        // earlier call stays hidden.
        getSellButton().setVisible(true);
        getInstallButton().setVisible(true);
        getSorterButton().setVisible(true);
        getPreviewButton().setVisible(slotType == UpgradeSlotType.EXHAUST_MUFFLER_SLOT);

        // The sorter is kept for disk and tire slots; in shop mode the tire slots hide it again
        // below, so there only the disk slots keep it.
        if(slotType == UpgradeSlotType.DISK_SLOT
                || slotType == UpgradeSlotType.FRONT_DISK_SLOT
                || slotType == UpgradeSlotType.FRONT_TIRES_SLOT
                || slotType == UpgradeSlotType.TIRES_SLOT) {
            getSorterButton().setVisible(true);



        } else {
            getSorterButton().setVisible(false);
        }

        // Shop mode never shows sell. When isInstalled is true here, the install button keeps the
        // state and disabled flag set by the previous call.
        if (fromShop) {

            if(slotType == UpgradeSlotType.TIRES_SLOT
                    || slotType == UpgradeSlotType.FRONT_TIRES_SLOT) {
                getSorterButton().setVisible(false);

            }

            getSellButton().setVisible(false);

            if (!isInstalled) {
                if (upgrade != null) {

                    boolean prevInstalled = upgrade.canInstallOn(car, slotType);
                    // checkMoney true skips the level requirement. For example, a user at level 5
                    // looking at a level-8 upgrade passes only when checkMoney is true.
                    boolean enoughtLevel = user.getLevel() >= upgrade.getLevel() || checkMoney;

                    getInstallButton().setState(2);
                    getInstallButton().setPrice(upgrade.getPrice2());

                    if (userMoney.canAfford(upgrade.getPrice2()) && prevInstalled && enoughtLevel) {
                        getInstallButton().setDisabled(false);

                    } else {
                        getInstallButton().setDisabled(true);
                    }

                } else {
                    // With nothing selected, BUY is shown disabled, and the price from the
                    // previous call is not reset.
                    getInstallButton().setState(2);
                    getInstallButton().setDisabled(true);
                }
            }

        } else {
            // Inventory mode: sell is hidden when no upgrade is selected or the upgrade is
            // installed.
            if (upgrade == null) {
                getSellButton().setVisible(false);
            }

            if (isInstalled) {
                getSellButton().setVisible(false);
                getInstallButton().setState(1);
                getInstallButton().setDisabled(false);

            } else {
                // Disabled by default, so with no upgrade the button shows INSTALL but cannot be
                // pressed.
                getInstallButton().setDisabled(true);
                if (upgrade != null) {

                    boolean prevInstalled = upgrade.canInstallOn(car, slotType);

                    getSellButton().setVisible(true);
                    getSellButton().setPrice(upgrade.getSellPrice());
                    getInstallButton().setDisabled(!prevInstalled);
                }

                // State 0 is INSTALL, and InstallButton.update clears the price for that state.
                getInstallButton().setState(0);

            }
        }

        // Visibility has changed, so the cells must be rebuilt for the row to reflect it.
        build();
    }

    public void setListener(ListControlPanelListener listener) {
        this.listener = listener;
    }

    public SorterButton getSorterButton() {
        return sorterButton;
    }

    public SellButton getSellButton() {
        return sellButton;
    }

    public InstallButton getInstallButton() {
        return installButton;
    }

    public InstallButton getPreviewButton() {
        return previewButton;
    }

    /**
     * One callback per action; the install button alone maps to three of them, depending on its
     * current state.
     */
    public interface ListControlPanelListener {
        void onSorter();
        void onSell();
        void onInstall();
        void onUninstall();
        void onBuy();
        void onPreview();
    }

    /**
     * Button with a fixed sell label beside a money widget that update() fills with the upgrade's
     * sell price.
     */
    public static class SellButton extends SRButton {

        private AdaptiveLabel label;
        private MoneyWidget moneyWidget;

        private Cell labelCell;
        private Cell moneyCell;

        public SellButton(final Button.ButtonStyle style) {
            super(style);

            this.label = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getString(ButtonState.SELL.getStringLink()),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.WHITE, 28);

            this.moneyWidget = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());

            this.moneyWidget.setDimension(5, 1, true);

            this.labelCell = add(label).expandX().pad(10.0f);
            this.moneyCell = add(moneyWidget).padLeft(10.0f);
        }

        /**
         * A null or zero price stops the money cell from expanding, so the label's expandX takes
         * the spare width; a nonzero price lets both cells share it.
         */
        public void setPrice(Money price) {

            if(price != null && !price.isZero()) {
                this.moneyCell.expand(true, false);
            } else {
                this.moneyCell.expand(false, false);
            }

            this.moneyWidget.setPrice(price);
        }

        public static SellButton newInstance() {
            final TextureAtlas atlas = SRGame.getInstance().getAtlasBase();
            final Button.ButtonStyle style = new Button.ButtonStyle();

            style.up = new NinePatchDrawable(atlas.createPatch("blue_button_up"));
            style.down = new NinePatchDrawable(atlas.createPatch("blue_button_down"));
            style.disabled = new NinePatchDrawable(atlas.createPatch("blue_button_disabled"));

            return new SellButton(style);
        }
    }

    /**
     * Text button that keeps an ordered list of ButtonState values and a current index. setState
     * stores the index and calls update(), which subclasses override to render the state into
     * their own labels.
     */
    public static class StateButton extends SRTextButton {

        private int currentState;
        private List<ButtonState> states;

        public StateButton(String text, SRTextButton.TextButtonStyle style) {
            super(text, style);
        }

        public static StateButton newInstance(String text, float fontSize) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasBase();

            SRTextButton.TextButtonStyle textButtonStyle = new SRTextButton.TextButtonStyle();
            textButtonStyle.up = new NinePatchDrawable(atlas.createPatch("blue_button_up"));
            textButtonStyle.down = new NinePatchDrawable(atlas.createPatch("blue_button_down"));
            textButtonStyle.disabled = new NinePatchDrawable(atlas.createPatch("blue_button_disabled"));
            textButtonStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
            textButtonStyle.fontSize = fontSize;
            textButtonStyle.fontColor = ColorSchema.WINDOWS_WHITE_COLOR;

            return new StateButton(text, textButtonStyle);
        }

        /**
         * Copies the arguments into a new list, replacing any earlier list.
         */
        public void setStates(ButtonState... states) {
            List<ButtonState> stateList = new ArrayList<ButtonState>();
            for(int i = 0; i < states.length; i++) {
                stateList.add(states[i]);
            }
            this.states = stateList;
        }

        public void setState(int state) {
            this.currentState = state;
            update();
        }

        /**
         * Clamps the index into range. With three states, getState(5) returns the third and
         * getState(-1) returns the first. The list needs at least one entry.
         */
        public ButtonState getState(int state) {

            if(state < 0) state = 0;
            if(state >= states.size()) state = states.size() - 1;

            return states.get(state);
        }

        public ButtonState getCurrentState() {
            return getState(this.currentState);
        }

        /**
         * Base rendering writes the upper-cased localized string of the state into the button's
         * own text.
         */
        protected void update() {
            setText(SRGame.getInstance().getString(getState(currentState).getStringLink()).toUpperCase());
        }

    }

    /**
     * State button that shows its text in its own label next to a money widget, so a BUY state can
     * show a price.
     */
    public static class InstallButton extends StateButton {

        private AdaptiveLabel label;
        private MoneyWidget moneyWidget;

        private Cell labelCell;
        private Cell moneyCell;

        // The button text stays empty; the label shows it instead
        private InstallButton(String text, SRTextButton.TextButtonStyle style) {
            super("", style);

            // Starts with the sell string; the first setState call overwrites it with the state's
            // text.
            this.label = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getString(ButtonState.SELL.getStringLink()),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.WHITE, 28);

            this.moneyWidget = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());

            this.moneyWidget.setDimension(5, 1, true);

            this.labelCell = add(label).expandX().pad(10.0f);
            this.moneyCell = add(moneyWidget).padLeft(10.0f);
        }

        public static InstallButton newInstance(String text, float fontSize) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasBase();

            SRTextButton.TextButtonStyle textButtonStyle = new SRTextButton.TextButtonStyle();
            textButtonStyle.up = new NinePatchDrawable(atlas.createPatch("blue_button_up"));
            textButtonStyle.down = new NinePatchDrawable(atlas.createPatch("blue_button_down"));
            textButtonStyle.disabled = new NinePatchDrawable(atlas.createPatch("blue_button_disabled"));
            textButtonStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
            textButtonStyle.fontSize = fontSize;
            textButtonStyle.fontColor = ColorSchema.WINDOWS_WHITE_COLOR;


            return new InstallButton(text, textButtonStyle);
        }

        public void setPrice(Money price) {

            if(price != null && !price.isZero()) {
                this.moneyCell.expand(true, false);
            } else {
                this.moneyCell.expand(false, false);
            }

            this.moneyWidget.setPrice(price);
        }

        /**
         * Only BUY keeps a price: switching to INSTALL or UNINSTALL clears the money widget, so
         * the price must be set after the state, as ListControlPanel.update does.
         */
        @Override
        protected void update() {
            label.setText(SRGame.getInstance().getString(getCurrentState().getStringLink()).toUpperCase());

            switch (getCurrentState()) {
                case INSTALL:
                case UNINSTALL:
                    setPrice(null);
                    break;
                default:
                    break;
            }
        }

        public void setSuperDisabled(boolean disabled) {
            super.setDisabled(disabled);
        }
    }

    /**
     * State button whose text is drawn by an overlay table: an empty 39-wide cell, the centered
     * state label, and a 39-wide radius label. The equal side widths keep the text centered.
     */
    public static class SorterButton extends StateButton {

        private AdaptiveLabel textLabel;
        private AdaptiveLabel radiusLabel;

        private Table textTable;

        public SorterButton(String text, SRTextButton.TextButtonStyle style) {
            super("", style);

            this.textLabel = AdaptiveLabel.newInstance(style.font, style.fontColor, style.fontSize);
            this.radiusLabel = AdaptiveLabel.newInstance(style.font, style.fontColor, style.fontSize);

            this.textTable = new Table();
            this.textTable.setFillParent(true);
            this.textTable.add().width(39);
            this.textTable.add(textLabel).padLeft(10).padRight(10);
            this.textTable.add(radiusLabel).width(39);
            addActor(textTable);
        }

        public static SorterButton newInstance(String text, float fontSize) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasBase();

            SRTextButton.TextButtonStyle textButtonStyle = new SRTextButton.TextButtonStyle();
            textButtonStyle.up = new NinePatchDrawable(atlas.createPatch("blue_button_up"));
            textButtonStyle.down = new NinePatchDrawable(atlas.createPatch("blue_button_down"));
            textButtonStyle.disabled = new NinePatchDrawable(atlas.createPatch("blue_button_disabled"));
            textButtonStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
            textButtonStyle.fontSize = fontSize;
            textButtonStyle.fontColor = ColorSchema.WINDOWS_WHITE_COLOR;

            return new SorterButton(text, textButtonStyle);
        }

        /**
         * The radius is truncated, not rounded; for example 17.9 is shown as "17".
         */
        public void setRadius(float radius) {
            radiusLabel.setText("" + (int) radius);
        }

        @Override
        protected void update() {
            textLabel.setText(SRGame.getInstance().getString(getCurrentState().getStringLink()).toUpperCase());
        }

    }

    /**
     * Each state holds a string key that the buttons resolve through SRGame.getString and
     * upper-case before display.
     */
    private static enum ButtonState {
        UNINSTALL("L_UPGRADE_UNINSTALL"), INSTALL("L_UPGRADE_INSTALL"),
        BUY("L_UPGRADE_BUY"), SORTER("L_UPGRADE_LIST_SHOP_SORT"),
        SELL("L_UPGRADE_SELL"), PREVIEW_SHOW_CAR("L_UPGRADE_LIST_SHOP_PREVIEW_CAR"),
        PREVIEW_SHOW_GRAPH("L_UPGRADE_LIST_SHOP_PREVIEW_GRAPH");

        private String stringLink;

        private ButtonState(String stringLink) {
            this.stringLink = stringLink;
        }

        public String getStringLink() {
            return stringLink;
        }
    }
}
