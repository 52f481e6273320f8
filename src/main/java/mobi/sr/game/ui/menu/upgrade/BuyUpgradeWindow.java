/*
 * Shows a fixed-size window for crafting one car upgrade from a blueprint. The left panel previews
 * the upgrade and lists the properties it changes. The right panel shows the success chance, a
 * tools slot and the craft button. setUpgrade stores the upgrade and blueprint and refreshes both
 * panels, and show and hide refresh them too. Pressing the craft button sends a craft request with
 * the car, upgrade, blueprint and tools ids under a blackness and loading overlay. The reply's
 * CraftResult goes to the BuyUpgradeWindowListener, after which the stored upgrade, blueprint and
 * tools are reset. The tools choice reaches the window only through the ToolsStore, which must be
 * set before any refresh with a blueprint.
 */
package mobi.sr.game.ui.menu.upgrade;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.ToolsStore;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.ToolsWidget;
import mobi.sr.game.ui.UpgradeProperty;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.windows.WindowBase;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.craft.CraftResult;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.items.wrappers.Tools;

public class BuyUpgradeWindow extends WindowBase {

    /** Родительское меню */
    private UpgradeMenu parent;
    /** Слушатель событий */
    private UpgradeMenu.WindowListener windowListener;
    /** Апгрейд */
    private CarUpgrade upgrade;
    /** Чертёж текущего апгрейда */
    private Blueprint blueprint;
    /** Левая панель - превью */
    private LeftPanel leftPanel;
    /** Правая панель - кнопки и действия */
    private RightPanel rightPanel;
    /** Слушатель события */
    private BuyUpgradeWindowListener listener;

    /**
     * Builds both panels and lays them out in a table that fills the window: the left column is
     * fixed at 380 and top-aligned, and the right column takes the rest. It also wires the two
     * right-panel buttons to the craft request and to the listener's onTools. Nothing is shown in
     * the panels until setUpgrade or show triggers update.
     */
    protected BuyUpgradeWindow(UpgradeMenu parent) {
        this.parent = parent;

        SRGame game = SRGame.getInstance();
        setRegion(game.getAtlasCommon().findRegion("window_upgrade_bg"));

        leftPanel = new LeftPanel();
        rightPanel = new RightPanel();

        Table table = new Table();
        table.setFillParent(true);
        addActor(table);

        table.add(leftPanel).expandY().width(380).top();
        table.add(rightPanel).grow();

        rightPanel.setUpdateListener(new IObserver() {

            @Override
            public void onEvent(Object source, int event, Object... args) {
                // Only event code 1 acts, and a press with no blueprint or no upgrade set does
                // nothing, so a request is never built from missing ids.
                if (event == 1) {
                    if (blueprint == null) {
                        return;
                    }

                    if (upgrade == null) {
                        return;
                    }

                    // The ids are read now, before the asynchronous call, so the request carries
                    // the selection as it was at the press; toolsId stays -1 when no tools are
                    // selected.
                    final long carId = upgrade.getCarId();
                    final long upgradeId = upgrade.getId();
                    final long blueprintId = blueprint.getId();
                    long toolsId = -1;
                    if (rightPanel.getTools() != null) {
                        toolsId = rightPanel.getTools().getId();
                    }

                    try {
                        // The blackness and loading indicator cover the stage while the request is
                        // in flight; the loading indicator is taken down as soon as any reply
                        // arrives.
                        BuyUpgradeWindow.this.parent.getStage().showBlackness();
                        BuyUpgradeWindow.this.parent.getStage().showLoading(
                                SRGame.getInstance().getBaseString(
                                        "L_LOADING_WIDGET_CRAFTING"));
                        SRGame.getInstance().getController().craftUpgrade(
                                carId, upgradeId, blueprintId, toolsId,
                                new GdxPackListener() {

                                    @Override
                                    public void onReceive(Pack pack) {
                                        BuyUpgradeWindow.this.parent.getStage()
                                                .hideLoading();

                                        // Only an OK pack is parsed into a CraftResult; any other
                                        // pack removes the blackness and is passed to the stage's
                                        // error handler.
                                        if (pack.isOk()) {
                                            try {
                                                // handleCraftUpgrade reads the result out of the
                                                // pack and may throw InvalidProtocolBufferException
                                                // or GameException; either is reported by the stage
                                                // and the overlay is removed.
                                                CraftResult result =
                                                        SRGame.getInstance()
                                                                .getController()
                                                                .handleCraftUpgrade(pack);

                                                // The window is hidden before the listener is told,
                                                // and the listener receives every parsed result,
                                                // whether or not result.isSuccess() is true.
                                                BuyUpgradeWindow.this.hide();

                                                if (BuyUpgradeWindow.this.listener != null) {
                                                    BuyUpgradeWindow.this.listener.onUpgrade(result);
                                                }

                                                if (result.isSuccess()) {
                                                    BuyUpgradeWindow.this.upgrade =
                                                            result.getUpgrade();
                                                }

                                                // After a parsed reply the stored upgrade, blueprint
                                                // and tools selection are all dropped, and the
                                                // ToolsStore is cleared so the next update does not
                                                // pick the same tools again; another craft needs a
                                                // fresh setUpgrade.
                                                BuyUpgradeWindow.this.upgrade = null;
                                                BuyUpgradeWindow.this.blueprint = null;
                                                BuyUpgradeWindow.this.rightPanel.getToolsStore().clear();
                                                BuyUpgradeWindow.this.rightPanel.setTools(null);
                                                BuyUpgradeWindow.this.updateWidget();
                                            } catch (InvalidProtocolBufferException e) {
                                                BuyUpgradeWindow.this.parent
                                                        .getStage()
                                                        .handleException(e);
                                                BuyUpgradeWindow.this.parent
                                                        .getStage()
                                                        .hideBlackness();
                                                BuyUpgradeWindow.this.parent
                                                        .getStage()
                                                        .hideLoading();
                                            } catch (GameException e) {
                                                BuyUpgradeWindow.this.parent
                                                        .getStage()
                                                        .handleGameException(e);
                                                BuyUpgradeWindow.this.parent
                                                        .getStage()
                                                        .hideBlackness();
                                                BuyUpgradeWindow.this.parent
                                                        .getStage()
                                                        .hideLoading();
                                            }

                                        } else {
                                            BuyUpgradeWindow.this.parent.getStage()
                                                    .hideBlackness();
                                            BuyUpgradeWindow.this.parent.getStage()
                                                    .handleError(pack);
                                        }
                                    }
                                });
                    } catch (GameException e) {
                        // craftUpgrade can throw GameException before any request goes out; the
                        // overlay shown above is removed here and the error reported.
                        BuyUpgradeWindow.this.parent.getStage().hideLoading();
                        BuyUpgradeWindow.this.parent.getStage().hideBlackness();
                        BuyUpgradeWindow.this.parent.getStage()
                                .handleGameException(e);
                    }
                }
            }
        });

        // The tools button only forwards event code 1 to the listener's onTools; the chosen tools
        // come back to this window through the ToolsStore on the next update.
        rightPanel.setToolsListener(new IObserver() {

            @Override
            public void onEvent(Object source, int event, Object... args) {
                if (event == 1) {
                    if (BuyUpgradeWindow.this.listener != null) {
                        BuyUpgradeWindow.this.listener.onTools();
                    }
                }
            }
        });
    }

    /**
     * Public factory for the protected constructor, so code outside the package can create the
     * window.
     */
    public static BuyUpgradeWindow newInstance(UpgradeMenu parent) {
        return new BuyUpgradeWindow(parent);
    }

    /**
     * Stores both references and refreshes at once; if either is null, its panel keeps showing
     * what it showed before.
     */
    public void setUpgrade(CarUpgrade upgrade, Blueprint blueprint) {
        this.upgrade = upgrade;
        this.blueprint = blueprint;
        update();
    }

    /**
     * Refreshes both panels from the stored state. The clan's getUpgradeAdditionChance is
     * multiplied by 100 to match the percent scale of the shown chance, so 0.15 becomes 15. With
     * no clan the bonus is 0.
     */
    public void update() {
        Clan clan = SRGame.getInstance().getClan();
        float chance =
                clan != null ? clan.getBonuses().getUpgradeAdditionChance()
                        * 100 : 0;

        if (upgrade != null) {
            leftPanel.update(upgrade);
        }

        // rightPanel.update dereferences its ToolsStore, so setToolsStore must have been called
        // before this runs with a non-null blueprint.
        if (blueprint != null) {
            rightPanel.update(blueprint, chance);
        }
    }

    public void setListener(BuyUpgradeWindowListener listener) {
        this.listener = listener;
    }

    public void setWindowListener(UpgradeMenu.WindowListener windowListener) {
        this.windowListener = windowListener;
    }

    /**
     * Width and height are fixed at 956 by 585 and the preferred size returns the same values, so
     * the window reports this size to layouts whatever its content.
     */
    @Override
    public float getWidth() {
        return 956;
    }

    @Override
    public float getHeight() {
        return 585;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * The listener is notified after the base show, then both panels are refreshed so the chance
     * and tools slot reflect the ToolsStore each time the window opens.
     */
    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        if (windowListener != null) {
            windowListener.onShow();
        }
        update();
    }

    /**
     * Mirrors show: base hide, then onHide, then a refresh of both panels.
     */
    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
        if (windowListener != null) {
            windowListener.onHide();
        }
        update();
    }

    /**
     * Passes the store through to the right panel, which reads the stored tools id on each update
     * and which the craft reply clears.
     */
    public void setToolsStore(ToolsStore toolsStore) {
        rightPanel.setToolsStore(toolsStore);
    }

    /**
     * Right-hand side: the tools slot, the success chance with its caption, the description and
     * the craft button. It keeps the currently chosen Tools, resolved again from the ToolsStore on
     * every update.
     */
    private static class RightPanel extends Table {
        private AdaptiveLabel description;
        private AdaptiveLabel upgradeLabel;
        private SRButton upgradeButton;
        private AdaptiveLabel chance;
        private AdaptiveLabel chanceLabel;
        private ToolsWidget toolsWidget;
        private SRButton buyToolsButton;
        private AdaptiveLabel buyToolsLabel;
        private Tools tools;
        private ToolsStore toolsStore;

        /**
         * Lays out three rows. The first holds the 200 by 200 tools button beside the chance
         * caption and value. The description spans all three columns in the second, and the 396 by
         * 172 craft button is centred across them in the third.
         */
        public RightPanel() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

            Button.ButtonStyle bts = new Button.ButtonStyle();
            bts.up =
                    new TextureRegionDrawable(
                            atlas.findRegion("tools_button_up"));
            bts.down =
                    new TextureRegionDrawable(
                            atlas.findRegion("tools_button_down"));
            bts.disabled =
                    new TextureRegionDrawable(
                            atlas.findRegion("tools_button_disabled"));

            buyToolsButton = SRButton.newInstance(bts);

            buyToolsLabel =
                    AdaptiveLabel.newInstance(
                            SRGame.getInstance()
                                    .getString(
                                            "L_BLUEPRINT_WINDOW_PRESS_TO_TOOLS")
                                    .toUpperCase(),
                            SRGame.getInstance().getFontTahoma(),
                            ColorSchema.MAIL_BLUE_COLOR, 20);
            buyToolsLabel.setAlignment(Align.center);
            buyToolsLabel.setWrap(true);

            // The prompt label sits in its own fill-parent table added as an actor, so it overlays
            // the whole button; the ToolsWidget is later added to the button's own cells, and
            // setTools shows one or the other.
            Table t = new Table();
            t.setFillParent(true);
            t.add(buyToolsLabel).grow().pad(20);

            buyToolsButton.addActor(t);

            chance =
                    AdaptiveLabel.newInstance(
                            SRGame.getInstance()
                                    .getFontSairaExtraCondencedRegular(),
                            ColorSchema.UPGRADE_RED_COLOR, 65);
            chance.setAlignment(Align.left);
            description =
                    AdaptiveLabel.newInstance(
                            SRGame.getInstance().getString(
                                    "L_BLUEPRINT_WINDOW_DESCRIPTION"),
                            SRGame.getInstance().getFontTahoma(),
                            ColorSchema.UPGRADE_RED_COLOR, 25);
            description.setWrap(true);
            description.setAlignment(Align.center);

            Button.ButtonStyle bs = new Button.ButtonStyle();
            bs.up =
                    new NinePatchDrawable(
                            atlas.createPatch("quest_button_ready_active"));
            bs.down =
                    new NinePatchDrawable(
                            atlas.createPatch("quest_button_ready_down"));
            // Disabled uses the same patch as up, so a disabled craft button looks no different
            // from an active one.
            bs.disabled =
                    new NinePatchDrawable(
                            atlas.createPatch("quest_button_ready_active"));

            upgradeButton = SRButton.newInstance(bs);

            upgradeLabel =
                    AdaptiveLabel.newInstance(SRGame.getInstance().getString(
                            "L_IMPROVE_MENU_BUTTON_IMPROVE").toUpperCase(),
                            SRGame.getInstance()
                                    .getFontCenturyGothicRegular(),
                            ColorSchema.QUEST_BUTTON_BLUE, 35);
            upgradeLabel.setAlignment(Align.center);

            upgradeLabel.setFillParent(true);
            upgradeButton.addActor(upgradeLabel);

            chanceLabel =
                    AdaptiveLabel.newInstance(SRGame.getInstance().getString(
                            "L_IMPROVED_UPGRADE_FRAME_WIDGET_SUCCESS_CHANCE"),
                            SRGame.getInstance()
                                    .getFontCenturyGothicRegular(),
                            ColorSchema.UPGRADE_RED_COLOR, 26);
            chanceLabel.setAlignment(Align.center);
            chanceLabel.setWrap(true);

            add(buyToolsButton).width(200).height(200).pad(25).padTop(55);
            add(chanceLabel).growX().padRight(10);
            add(chance).padRight(25).row();
            add(description).grow().colspan(3).pad(25).row();

            add(upgradeButton).width(396).height(172).expandX().center()
                    .padBottom(30).colspan(3);
        }

        public void update(Blueprint blueprint, float chanceValue) {
            // Tools are taken only when toolsStore.isStored() is true and the inventory still holds that
            // item with a count above zero. A used-up or missing item clears the tools and calls
            // d() on the store.
            if (toolsStore.isStored()) {
                long id = toolsStore.getStoredObject();
                IItem item =
                        SRGame.getInstance().getUser().getInventory()
                                .getItem(id, ItemType.TOOLS);
                if (item != null && item.getCount() > 0) {
                    tools = Tools.create(item);
                } else {
                    tools = null;
                    toolsStore.clear();
                }
            } else {
                tools = null;
            }

            // Without tools the chance is the blueprint chance plus the clan bonus, rounded.
            // setTools also swaps the slot between prompt and widget, so it must run on every
            // update, and the tools efficiency is read only when it returns true. Example: chance
            // 40, bonus 15 and efficiency 0.2 give 40 + 15 + 20 = 75, shown as 75%.
            int result =
                    Math.round(blueprint.getSuccessChance() + chanceValue);
            result = setTools(tools) ? Math.round(blueprint.getSuccessChance()
                    + chanceValue + 100 * tools.getBaseItem().getEfficiency()) : result;
            // The clamp keeps the shown value within 0 to 100, so 90 + 15 + 20 = 125 is shown as
            // 100%.
            result = MathUtils.clamp(result, 0, 100);
            chance.setText(String.format("%d%%", result));

            // At 100% both the number and its caption switch to the done colour; below that both
            // use the red colour.
            chance.getStyle().fontColor = result >= 100 ? UpgradeListItem.ProgressWidgetColorSchema.DONE_SCHEMA
                    .getDenumColor() : ColorSchema.UPGRADE_RED_COLOR;
            chanceLabel.getStyle().fontColor = result >= 100 ? UpgradeListItem.ProgressWidgetColorSchema.DONE_SCHEMA
                    .getDenumColor() : ColorSchema.UPGRADE_RED_COLOR;
        }

        /**
         * Creates the ToolsWidget on the first call and reuses it afterwards. With non-null tools
         * it shows the widget, hides the prompt and returns true; with null it does the opposite
         * and returns false.
         */
        public boolean setTools(Tools tools) {
            if (toolsWidget == null) {
                toolsWidget = ToolsWidget.newInstance(tools);
                buyToolsButton.add(toolsWidget).grow().pad(25);
            } else {
                toolsWidget.setTools(tools);
            }

            if (tools != null) {
                buyToolsLabel.setVisible(false);
                toolsWidget.setVisible(true);
                return true;
            } else {
                buyToolsLabel.setVisible(true);
                toolsWidget.setVisible(false);
                return false;
            }
        }

        public Tools getTools() {
            return tools;
        }

        public void setUpdateListener(IObserver listener) {
            upgradeButton.addObserver(listener);
        }

        public void setToolsListener(IObserver listener) {
            buyToolsButton.addObserver(listener);
        }

        /**
         * The window clears this store after a craft reply, so it must be non-null by then.
         */
        public ToolsStore getToolsStore() {
            return toolsStore;
        }

        public void setToolsStore(ToolsStore toolsStore) {
            this.toolsStore = toolsStore;
        }
    }

    /**
     * Left-hand side: the upgrade icon in a framed 200 by 200 wrapper, above a list of the
     * properties the upgrade changes.
     */
    private static class LeftPanel extends Table {
        private WidgetWrapper wrapper;
        private Table info;
        private UpgradeWidget icon;

        public LeftPanel() {
            wrapper = new WidgetWrapper();
            info = new Table();

            add(wrapper).width(200).height(200).pad(25).padTop(55).padBottom(5)
                    .row();
            add(info).expandY().width(200).pad(25).padTop(5);
        }

        /**
         * The icon is created on the first call and updated in place later, while the property
         * list is cleared and rebuilt on every call. Each property compares
         * upgrade.copyWithGrade() with upgrade.getUpgrade() and is drawn in Tahoma with no name or
         * difference text. It is coloured green when better and red otherwise.
         */
        public void update(CarUpgrade upgrade) {
            if (icon == null) {
                icon =
                        UpgradeWidget.newInstance(upgrade.copyWithGrade());
                wrapper.add(icon).width(155).height(155).pad(10).expand()
                        .center();
            } else {
                icon.setCarUpgrade(upgrade.copyWithGrade());
            }

            info.clear();
            for (UpgradeProperty p : UpgradeProperty.getProperties(
                    upgrade.copyWithGrade(),
                    upgrade.getUpgrade(), false, false)) {
                p.setShowDifference(false);
                p.getStyleValue().font = SRGame.getInstance().getFontTahoma();
                p.getStyleDifferenceBetter().font =
                        SRGame.getInstance().getFontTahoma();
                p.getStyleDifferenceWorse().font =
                        SRGame.getInstance().getFontTahoma();
                p.showName(false);

                UpgradeProperty.UpdateEval eval = p.update();
                if (eval.isBetter()) {
                    p.getStyleValue().fontColor =
                            ColorSchema.UPGRADE_GREEN_COLOR;
                } else {
                    p.getStyleValue().fontColor =
                            ColorSchema.UPGRADE_RED_COLOR;
                }

                // Properties whose values are equal are styled but never added, so an upgrade that
                // changes nothing leaves the list empty.
                if (!eval.equals()) {
                    info.add(p).expandX().left().row();
                }
            }
        }
    }

    /**
     * A table with a nine-patch frame behind its contents; the image is added as a fill-parent
     * actor rather than a cell, so it stretches to the table without taking part in its layout.
     */
    private static class WidgetWrapper extends Table {
        private Image bg;

        public WidgetWrapper() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

            bg =
                    new Image(atlas.createPatch("widget_wrapper"));
            bg.setFillParent(true);

            addActor(bg);
        }
    }

    /**
     * Callbacks from the window: onUpgrade receives each parsed craft reply, and onTools fires
     * when the tools slot is pressed.
     */
    public interface BuyUpgradeWindowListener {

        public void onUpgrade(CraftResult result);

        public void onTools();

        public void onClose();
    }

}
