/*
 * Card for one swap-shop part, laid out for either buying or selling. setItem stores the item,
 * chooses a state from its count and layout, and rebuilds every child through build. build looks
 * the part up in SwapPartsDatabase for its name, icon and price. The card is a full-size styled
 * button with a header, a price footer, a rotated sold-out label and a count badge stacked on top.
 * Items with zero count are built and then disabled, showing the sold-out or not-in-inventory text
 * instead of price and count. Observers attach to the button, which build recreates.
 */
package mobi.sr.game.ui.menu.swaptrade;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.MultiDrawable;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.car.base.BaseSwapParts;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.database.SwapPartsDatabase;
import mobi.sr.logic.swapshop.SwapShopItem;

public class SwapTradeItemWidget extends Table {
    private enum RES {
        ATLAS("atlas/Shop.pack"),

        NAME_PART_CARDAN_SHAFT          ("CARDAN_SHAFT_14"),
        NAME_PART_DAMPER_SUPPORT_FRONT  ("FRONT_SUSPENSION_SUPPORT_5"),
        NAME_PART_DAMPER_SUPPORT_REAR   ("REAR_SUSPENSION_SUPPORT_6"),
        NAME_PART_DRIVER_SHAFT_FRONT    ("FRONT_SHAFT_3"),
        NAME_PART_DRIVER_SHAFT_REAR     ("REAR_SHAFT_4"),
        NAME_PART_HUB_WHEEL_BACK        ("REAR_HUB_2"),
        NAME_PART_HUB_WHEEL_FRONT       ("FRONT_HUB_1"),

        UNIT_FRAME          ("unit_frame"),
        UNIT_FRAME_DISABLED ("unit_frame_disabled"),
        UNIT_FRAME_DOWN     ("unit_frame_down"),
        UNIT_FRAME_SOLD_OUT ("unit_frame_sold_out"),

        UNIT_BUY_BG         ("unit_buy_bg"),
        UNIT_BUY_BG_DISABLED("unit_buy_bg_disabled"),
        UNIT_BUY_BG_DOWN    ("unit_buy_bg_down"),
        UNIT_SELL_BG        ("unit_sell_bg"),
        UNIT_SELL_BG_DOWN   ("unit_sell_bg_down"),

        STRING_WIDGET_HEADER_UPGRADE_TYPE_PREFIX("L_UPGRADE_TYPE_"),
        STRING_WIDGET_FOOTER_BUY                ("L_SWAPTRADE_FOOTER_BUY"),
        STRING_WIDGET_FOOTER_SELL               ("L_SWAPTRADE_FOOTER_SELL"),
        STRING_WIDGET_SOLD_OUT                  ("L_SWAPTRADE_SOLD_OUT"),
        STRING_WIDGET_NOT_IN_INVENTORY          ("L_SWAPTRADE_NOT_IN_INVENTORY"),
        ;

        String value;

        RES(String value) {this.value = value;}
    }

    public enum LAYOUT {
        SELL,
        PURCHASE
    }

    /**
     * DEFAULT is for items with stock. The other two are the empty-stock states of the purchase
     * and sell layouts, and both lock the card disabled.
     */
    private enum STATE {
        DEFAULT,
        SOLD_OUT,
        NOT_IN_INVENTORY
    }

    private Table root;
    private Table headerTable;
    private AdaptiveLabel header;
    private Table footerTable;
    private AdaptiveLabel footer;
    private AdaptiveLabel soldOut;
    private SRButton button;
    private MoneyWidget moneyWidget;
    private SwapItemCounterWidget counter;

    private TextureAtlas common;
    private TextureAtlas atlas;

    private SwapShopItem item;

    private STATE state;

    /**
     * Shared by every build; its sizes are scaled by 1.25 once in the constructor, so repeated
     * rebuilds do not enlarge them further.
     */
    private MoneyWidget.MoneyWidgetStyle moneyWidgetStyle;

    private LAYOUT layout;

    public SwapTradeItemWidget(LAYOUT layout, SwapShopItem item) {
        this.common = SRGame.getInstance().getAtlasCommon();
        this.atlas = SRGame.getInstance().getAtlas(RES.ATLAS.value);
        this.moneyWidgetStyle = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
        this.moneyWidgetStyle.fontSize *= 1.25f;
        this.moneyWidgetStyle.iconSize *= 1.25f;
        this.layout = layout;
        setItem(item);
    }

    /**
     * Can be called again to show another item: state and touchability are reset first, and build
     * clears the old children. state must be decided before build, because build reads it for the
     * label text and the disabled frame.
     */
    public void setItem(SwapShopItem item) {
        state = STATE.DEFAULT;
        setTouchable(Touchable.enabled);
        this.item = item;

        if (item.getCount() > 0) {
            build();
        } else {

            // none left: sold out in the shop, or missing from the inventory when selling
            state = layout == LAYOUT.PURCHASE ? STATE.SOLD_OUT : STATE.NOT_IN_INVENTORY;
            build();
            disable(true);
        }
    }

    /**
     * Order matters: the setup methods create button and footer, and the footer table and the
     * fill-parent calls below rely on both.
     */
    private void build() {
        clearChildren();
        BaseSwapParts baseSwapParts = SwapPartsDatabase.get(item.getItemId());
        UpgradeType upgradeType = baseSwapParts.getUpgradeType();
        header = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(SRGame.getInstance().getName(getUpgradeTypeString(upgradeType)), 24f);
        header.setAlignment(Align.center);

        soldOut = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(SRGame.getInstance().getString(RES.STRING_WIDGET_SOLD_OUT.value), 32f);

        // The same label carries the not-in-inventory text when selling with none owned.
        if (state == STATE.NOT_IN_INVENTORY) {
            soldOut.setText(SRGame.getInstance().getString(RES.STRING_WIDGET_NOT_IN_INVENTORY.value));
        }

        soldOut.setVisible(false);
        AdaptiveScaleContainer soldOutScalable = new AdaptiveScaleContainer(soldOut);
        soldOutScalable.setTransform(true);

        moneyWidget = MoneyWidget.newInstance(moneyWidgetStyle);
        BaseSwapParts part = SwapPartsDatabase.get(item.getItemId());

        // Selling shows the part's sell price; every other layout shows getPrice2.
        switch (layout) {
            case SELL:
                moneyWidget.setPrice(part.getSellPrice());
                break;
            default:
                moneyWidget.setPrice(part.getPrice2());
                break;
        }

        switch (layout) {
            case SELL:
                setupSellWidget(baseSwapParts);
                break;
            default:
                setupBuyWidget(baseSwapParts);
                break;
        }

        headerTable = new Table();
        headerTable.add(header);

        footerTable = new Table();
        footerTable.add(footer).expand().right().padRight(10f);
        footerTable.add(moneyWidget).expand();

        // Used only to measure the frame region, so row heights and the badge position scale with
        // it.
        Image image = new Image(atlas.findRegion(RES.UNIT_FRAME.value));

        root = new Table();
        root.pad(0f, 10f, 16f, 10f);
        // Header takes 12% and footer 20% of the frame height. The spacer row and the sold-out row
        // share uniformY, so they split the rest evenly; with a 200-pixel frame the header is 24,
        // the footer 40 and the badge sits at y 140.
        root.add(headerTable).height(image.getHeight() * 0.12f).expandX().row();
        root.add().grow().uniformY().row();
        // Rotation only shows because transform was enabled on the container above.
        soldOutScalable.setRotation(13.5f);
        root.add(soldOutScalable).padBottom(10f).growX().uniformY().row();
        root.add(footerTable).height(image.getHeight() * 0.20f).expandX();

        button.setFillParent(true);
        root.setFillParent(true);

        counter = new SwapItemCounterWidget();
        counter.setCount(item.getCount());
        // Badge sits 2 pixels left of the card edge at 70% of the frame height.
        counter.setPosition(-2, image.getHeight() * 0.7f);

        // Added in drawing order: button face at the back, labels over it, count badge on top.
        addActor(button);
        addActor(root);
        addActor(counter);
    }


    /**
     * Maps the part's upgrade type to a name key for getName; any type not listed gets an empty
     * key.
     */
    private String getUpgradeTypeString(UpgradeType upgradeType) {

        switch (upgradeType){
            case CARDAN_SHAFT:
                return RES.NAME_PART_CARDAN_SHAFT.value;
            case FRONT_SHAFT:
                return RES.NAME_PART_DRIVER_SHAFT_FRONT.value;
            case FRONT_HUB:
                return RES.NAME_PART_HUB_WHEEL_FRONT.value;
            case FRONT_SUSPENSION_SUPPORT:
                return RES.NAME_PART_DAMPER_SUPPORT_FRONT.value;
            case REAR_HUB:
                return RES.NAME_PART_HUB_WHEEL_BACK.value;
            case REAR_SHAFT:
                return RES.NAME_PART_DRIVER_SHAFT_REAR.value;
            case REAR_SUSPENSION_SUPPORT:
                return RES.NAME_PART_DAMPER_SUPPORT_REAR.value;

            default:
                return "";
        }
    }

    /**
     * The part's icon name, used as the atlas region for the middle layer of each button state.
     */
    private String getPartSprite(BaseSwapParts item) {
        return item.getIcon();
    }

    /**
     * Each button state stacks background, part icon and frame. When disabled, the sold-out frame
     * marks an empty shop item; otherwise the plain disabled frame is used.
     */
    private void setupBuyWidget(BaseSwapParts baseSwapParts) {
        Button.ButtonStyle style = new Button.ButtonStyle();

        style.up = new MultiDrawable(
                new TextureRegionDrawable(atlas.createSprite(RES.UNIT_BUY_BG.value)),
                new TextureRegionDrawable(atlas.createSprite(getPartSprite(baseSwapParts))),
                new TextureRegionDrawable(atlas.createSprite(RES.UNIT_FRAME.value))
        );

        style.down = new MultiDrawable(
                new TextureRegionDrawable(atlas.createSprite(RES.UNIT_BUY_BG_DOWN.value)),
                new TextureRegionDrawable(atlas.createSprite(getPartSprite(baseSwapParts))),
                new TextureRegionDrawable(atlas.createSprite(RES.UNIT_FRAME_DOWN.value))
        );

        style.disabled = new MultiDrawable(
                new TextureRegionDrawable(atlas.createSprite(RES.UNIT_BUY_BG_DISABLED.value)),
                new TextureRegionDrawable(atlas.createSprite(getPartSprite(baseSwapParts))),
                new TextureRegionDrawable(state == STATE.SOLD_OUT ?
                        atlas.createSprite(RES.UNIT_FRAME_SOLD_OUT.value) : atlas.createSprite(RES.UNIT_FRAME_DISABLED.value))
        );

        button = SRButton.newInstance(style);
        footer = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(SRGame.getInstance().getString(RES.STRING_WIDGET_FOOTER_BUY.value), 32f);
    }

    /**
     * Same stacking as the buy card but with sell backgrounds; here the sold-out frame marks a
     * part missing from the inventory.
     */
    private void setupSellWidget(BaseSwapParts baseSwapParts) {
        Button.ButtonStyle style = new Button.ButtonStyle();

        style.up = new MultiDrawable(
                new TextureRegionDrawable(atlas.createSprite(RES.UNIT_SELL_BG.value)),
                new TextureRegionDrawable(atlas.createSprite(getPartSprite(baseSwapParts))),
                new TextureRegionDrawable(atlas.createSprite(RES.UNIT_FRAME.value))
        );

        style.down = new MultiDrawable(
                new TextureRegionDrawable(atlas.createSprite(RES.UNIT_SELL_BG_DOWN.value)),
                new TextureRegionDrawable(atlas.createSprite(getPartSprite(baseSwapParts))),
                new TextureRegionDrawable(atlas.createSprite(RES.UNIT_FRAME_DOWN.value))
        );

        style.disabled = new MultiDrawable(
                new TextureRegionDrawable(atlas.createSprite(RES.UNIT_BUY_BG_DISABLED.value)),
                new TextureRegionDrawable(atlas.createSprite(getPartSprite(baseSwapParts))),
                new TextureRegionDrawable(state == STATE.NOT_IN_INVENTORY ?
                        atlas.createSprite(RES.UNIT_FRAME_SOLD_OUT.value) : atlas.createSprite(RES.UNIT_FRAME_DISABLED.value))
        );

        button = SRButton.newInstance(style);
        footer = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(SRGame.getInstance().getString(RES.STRING_WIDGET_FOOTER_SELL.value), 32f);
    }

    /**
     * In an empty-stock state the argument is forced to true, so disable(false) cannot re-enable
     * the card; the footer, badge and price are hidden and the sold-out text shown. Otherwise
     * touch and the button both follow the argument.
     */
    public void disable(boolean disabled) {
        if (state == STATE.SOLD_OUT || state == STATE.NOT_IN_INVENTORY) {
            soldOut.setVisible(true);
            footer.setVisible(false);
            counter.setVisible(false);
            moneyWidget.setVisible(false);
            disabled = true;
        }
        setTouchable(disabled ? Touchable.disabled : Touchable.enabled);
        button.setDisabled(disabled);
    }

    /**
     * Attaches to the current button only; since build makes a new button, observers must be added
     * again after setItem.
     */
    public void setObserver(IObserver observer) {
        button.addObserver(observer);
    }

    /**
     * The badge is a free actor rather than a cell, so the table does not size it; pack gives it
     * its preferred size after each layout pass.
     */
    @Override
    public void layout() {
        super.layout();
        counter.pack();
    }
}
