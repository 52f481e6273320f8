/*
 * Builds the garage inventory screen, which shows six InventoryList blocks one at a time in a
 * scroll pane above an InventoryFooter. show() reloads every list from the user's inventory, picks
 * the first block, syncs the header buttons and resets to select mode. Event-bus handlers for
 * select, check, delete and header clicks refresh the footer price and buttons. The footer
 * listener either sells the checked items after a yes/no confirm or passes lootbox open/info to
 * the menu listener. All actions work on blockSwitcher.getCurrent(), and toBeOpened is a one-shot
 * flag that the next show() reads and clears.
 */
package mobi.sr.game.ui.menu.garage.inventorymenu;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.event.CarUpgradeSoldoutEvent;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.ToolsWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.coupon.CouponWidget;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.garage.inventorymenu.event.EventAllSelected;
import mobi.sr.game.ui.menu.garage.inventorymenu.event.EventChecked;
import mobi.sr.game.ui.menu.garage.inventorymenu.event.EventDelete;
import mobi.sr.game.ui.menu.garage.inventorymenu.event.EventDeselected;
import mobi.sr.game.ui.menu.garage.inventorymenu.event.EventSelected;
import mobi.sr.game.ui.menu.lootbox.LootboxWidget;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.coupon.Coupon;
import mobi.sr.logic.inventory.Inventory;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.items.wrappers.Tools;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.money.Money;

import net.engio.mbassy.listener.Handler;

public class AllInventoryMenu extends MenuBase {
    /**
     * Слушатель
     *
     */
    public static interface AllInventoryMenuListener extends MenuBaseListener {
        /**
         * Открыть коробку
         *
         * @param id - id коробки
         */
        public void onLootBoxOpen(long id);

        /**
         * Информация
         *
         * @param id - id коробки
         */
        public void onLootBoxInfo(long id);
    }

    /* Разметка */
    private Table root;
    /**
     * Displays one list at a time; its getCurrent() is the list that every price, count, sell,
     * open and info action works on.
     */
    private InventoryBlockSwitcher blockSwitcher;
    /**
     * Filled only with LootboxWidget items by initLootBoxes, which is why onOpen and onInfo can
     * cast the selected widget; the only list where the footer shows Open and Info.
     */
    private InventoryList lootboxesUpgrades;
    /**
     * Equipped upgrades; the default list shown by the constructor and by show() when no lootbox
     * view is pending.
     */
    private InventoryList commonUpgrades;
    private InventoryList blueprintsUpgrades;
    /**
     * Filled from getSellableUpgrades; header event type 0 and INVENTORY_SWAP both lead here.
     */
    private InventoryList swapUpgrades;
    /**
     * Holds both tool items and coupons, built together by initResources.
     */
    private InventoryList toolsUpgrades;
    /**
     * Filled from getFreeUpgrades; reached through INVENTORY_TRASH or header event type 4.
     */
    private InventoryList miscUpgrades;
    /**
     * Content table of the scroll pane; it wraps blockSwitcher so showInventoryList can reset the
     * horizontal scroll.
     */
    private Table t;
    private SRScrollPane pane;
    private InventoryFooter footer;

    /* Карта header-типов к блокам */
    private Map<HeaderButtonType, InventoryList> headerMap;

    /* Слушатель действий */
    private AllInventoryMenuListener listener;

    /** Слушатель кнопок */
    private InventoryFooter.InventoryFooterListener footerListener = new InventoryFooter.InventoryFooterListener() {

        @Override
        public void onOpen() {
            // Open is only meaningful for lootboxes, so any other current list makes this a no-op.
            final InventoryList currentList = blockSwitcher.getCurrent();
            if (currentList != lootboxesUpgrades) {
                return;
            }
            System.out.println("open");
            // getSelected() is the item picked in select mode; its widget carries the lootbox id
            // passed on.
            final InventoryItem selected = currentList.getFrame().getSelected();
            final LootboxWidget widget = (LootboxWidget)selected.getWidget();
            // Without setListener having been called the request is dropped.
            if (listener != null) {
                listener.onLootBoxOpen(widget.getId());
            }
        }

        @Override
        public void onInfo() {
            final InventoryList currentList = blockSwitcher.getCurrent();
            if (currentList != lootboxesUpgrades) {
                return;
            }
            final InventoryItem selected = currentList.getFrame().getSelected();
            final LootboxWidget widget = (LootboxWidget)selected.getWidget();
            if (listener != null) {
                listener.onLootBoxInfo(widget.getId());
            }
        }

        @Override
        public void onSell() {
            // Builds the confirm body from the current list's checked sell price and checked
            // count.
            final YesNoWindow confirmWindow = new YesNoWindow(SRGame.getInstance().getString("L_CONFIRM_TITLE"), "");

            final MoneyWidget widget = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());
            widget.setDimension(10, 1, true);

            final Money selectedPrice = getSelectedPrice();
            widget.setPrice(selectedPrice);

            final Table table = new Table();
            final int count = getCheckedCount();
            // The key depends on whether the price is zero; the format gets the count and then its
            // plural word, e.g. 3 checked items give count 3 and getPlural(3).
            final String message = String.format(SRGame.getInstance().getString(
                    selectedPrice.isZero() ? "L_CONFIRM_MESSAGE_FREE" : "L_CONFIRM_MESSAGE"), count, getPlural(count));

            // With a price, the message takes its own row over two columns and the next row holds
            // the money widget (right-aligned) and the question mark; with no price the question
            // mark follows the message on the same row.
            if (!selectedPrice.isZero()) {
                table.add(AdaptiveLabel.newInstance(message, SRGame.getInstance().getFontCenturyGothicRegular(),
                        Color.WHITE, 32)).colspan(2).row();
                table.add(widget).right();
            } else {
                table.add(AdaptiveLabel.newInstance(message, SRGame.getInstance().getFontCenturyGothicRegular(),
                        Color.WHITE, 32)).colspan(2);
            }

            table.add(AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_QUESTIONMARK"), SRGame.getInstance().
                    getFontCenturyGothicRegular(), Color.WHITE, 32)).left();

            confirmWindow.getMessageTable().row();
            confirmWindow.getMessageTable().add(table).grow();
            // Lets the window take itself off the stage once hidden.
            confirmWindow.setAutoRemove(true);

            confirmWindow.showInStage(getStage());
            // Only yes sells; close and no just hide the window.
            confirmWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

                @Override
                public void yesClicked() {
                    confirmWindow.hide();
                    // Sells from whatever list is current when yes is clicked.
                    deleteChecked();
                }

                @Override
                public void closeClicked() {
                    confirmWindow.hide();
                }

                @Override
                public void noClicked() {
                    confirmWindow.hide();
                }
            });
            // Runs as soon as the window is shown, not after the answer, so the footer shows the
            // state before any sale.
            updatePrice();
            updateSellButton();
        }

        @Override
        public void onCheckMode() {
            // The checkbox state sets the mode on all six lists at once.
            final boolean checked = footer.getCheckBox().isChecked();
            setMode(checked ? Mode.CHECK_MODE : Mode.SELECT_MODE);
            updatePrice();
            updateSellButton();
        }
    };
    /* Лист, который нужно показать при следующем открытии меню */
    private InventoryList toBeOpened = null;
    /**
     * Played once for each non-empty sale group in deleteChecked, so selling tools and coupons
     * together from the tools list plays it twice.
     */
    private Sound soundSell;
    /**
     * Played on item select and on check.
     */
    private Sound soundSelect;
    /**
     * Lays out the background, then a root table with the scroll pane growing above the footer;
     * lists start empty and are filled by loadInventory in show().
     */
    public AllInventoryMenu(GameStage stage) {
        super(stage, false);

        this.soundSell = SRGame.getInstance().getSound(SRSounds.SALE);
        this.soundSelect = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);

        /* Устанавливаем заливку */
        final Image background = new Image(new RoundedColorDrawable(Color.valueOf("191f2f")));
        background.setFillParent(true);
        addActor(background);

        /* Создаем таблицу */
        root = new Table();

        /* Устанавливаем корневую таблицу */
        root.setFillParent(true);
        addActor(root);

        /* ContainerBlock */
        blockSwitcher = new InventoryBlockSwitcher();
        lootboxesUpgrades = new InventoryList();
        commonUpgrades = new InventoryList();
        blueprintsUpgrades = new InventoryList();
        swapUpgrades = new InventoryList();
        toolsUpgrades = new InventoryList();
        miscUpgrades = new InventoryList();

        t = new Table();
        t.add(blockSwitcher).expand().growX().left();
        pane = new SRScrollPane(t);

        footer = new InventoryFooter();
        footer.setListener(footerListener);

        /* Добавляем в корневую таблицу */
        root.add(pane).grow().row();
        root.add(footer).growX().bottom();

        // The header map is used later by show() to pick the start list and set header buttons.
        initMap();
        showInventoryList(commonUpgrades);
    }

    /**
     * Maps each inventory header button to its list, one entry per list, so show() can check
     * exactly the button of the list it opens.
     */
    private void initMap() {
        headerMap = new HashMap<HeaderButtonType, InventoryList>();
        headerMap.put(HeaderButtonType.INVENTORY_COMMON, commonUpgrades);
        headerMap.put(HeaderButtonType.INVENTORY_LOOTBOXES, lootboxesUpgrades);
        headerMap.put(HeaderButtonType.INVENTORY_SWAP, swapUpgrades);
        headerMap.put(HeaderButtonType.INVENTORY_BLUEPRINTS, blueprintsUpgrades);
        headerMap.put(HeaderButtonType.INVENTORY_TOOLS, toolsUpgrades);
        headerMap.put(HeaderButtonType.INVENTORY_TRASH, miscUpgrades);
    }

    /**
     * Picks the plural word for the confirm text by count. 0 to 5 use their own key, 6 to 20 share
     * the key for 5, and larger counts recurse on the last digit. For example, 23 becomes 3 and
     * uses "L_CONFIRM_MESSAGE_3", 25 uses the key for 5, and 30 uses "L_CONFIRM_MESSAGE_0". The
     * recursion always ends, because count % 10 is at most 9.
     * Above 100 it recurses on the last two digits, so 111 uses the key for 5.
     */
    private String getPlural(int count) {
        if (count <= 5) {
            return SRGame.getInstance().getString("L_CONFIRM_MESSAGE_" + count);
        } else if (count <= 20) {
            return SRGame.getInstance().getString("L_CONFIRM_MESSAGE_5");
        } else {
            return getPlural(count > 100 ? count % 100 : count % 10);
        }
    }

    /**
     * Keeps a typed copy because the lootbox callbacks are not part of the base listener type.
     */
    public void setListener(AllInventoryMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Обновить цены в соответствии с выделением
     */
    public void updatePrice() {
        // Sum of the checked items' sell prices in the current list, pushed to the footer.
        final Money selectedPrice = getSelectedPrice();
        footer.setSellPrice(selectedPrice);
    }

    /**
     * Обновить цену
     *
     * @param list - лист
     */
    public void updatePrice(InventoryList list) {
        // Takes the list directly, used right after a list switch by show() and
        // onInventoryClicked.
        footer.setSellPrice(list.getCheckedSellPrice());
    }

    /**
     * Получить цену к продаже
     *
     * @return money
     */
    public Money getSelectedPrice() {
        // Null when the switcher has no current list.
        InventoryList currentList = blockSwitcher.getCurrent();
        if (currentList != null) {
            return currentList.getCheckedSellPrice();
        }
        return null;
    }

    /**
     * Order matters: loadInventory refills the lists before one is shown, then header buttons,
     * mode, checkbox and footer are reset to match it.
     */
    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        this.getWidth();
        this.getHeight();

        /* Получаем начальный лист */
        HeaderButtonType startType = HeaderButtonType.INVENTORY_COMMON;

        // toBeOpened is only set by showLootboxesNext, so any non-null value means start on
        // lootboxes.
        if (toBeOpened != null) {
            startType = HeaderButtonType.INVENTORY_LOOTBOXES;
        }
        final InventoryList currentList = headerMap.get(startType);
        loadInventory();
        showInventoryList(headerMap.get(startType));

        // Checks the header button of the start list and unchecks the other five.
        for (final Map.Entry<HeaderButtonType, InventoryList> entry : headerMap.entrySet()) {
            getStage().getHeader().getButtonByType(entry.getKey()).setChecked(currentList.equals(entry.getValue()));
        }

        setMode(Mode.SELECT_MODE);
        footer.getCheckBox().setChecked(false);
        updatePrice(currentList);
        updateSellButton();

        // Footer shows Open plus Info only when lootboxes were requested; otherwise Sell without
        // Info.
        if (toBeOpened == lootboxesUpgrades) {
            footer.setOpen();
            footer.showInfoButton(true);
        } else {
            footer.setSell();
            footer.showInfoButton(false);
        }

        // Clears the selection and the flag, so the next show() returns to the common list unless
        // showLootboxesNext is called again.
        if (toBeOpened != null) {
            toBeOpened.setSelected(null);
        }
        toBeOpened = null;
    }

    /**
     * Показать ящики при следующем открытии меню
     *
     * @param force не используется
     */
    public void showLootboxesNext(boolean force) {
        // One-shot request read and cleared by the next show().
        toBeOpened = lootboxesUpgrades;
    }

    /**
     * Обновить кнопку продажи
     *
     */
    private void updateSellButton() {
        // Footer buttons follow the checked count first; the lootbox scan below may then disable
        // Open.
        final int count = getCheckedCount();
        footer.updateButtons(count);

        if (null == blockSwitcher) {
            return;
        }

        if (null == blockSwitcher.getCurrent()) {
            return;
        }

        /* Получаем все IDs обрабатываемых коробок */
        final long[] ids = blockSwitcher.getCurrent().getLootboxesIDs();
        final Inventory inventory = SRGame.getInstance().getUser().getInventory();

        // Stops at the first blocked lootbox among the current list's lootbox ids and disables
        // Open; lists with no lootbox ids skip the scan.
        if (ids.length > 0) {
            for (int i = 0; i < ids.length; i++) {

                /* Проверка на заблокированный ящик */
                if (inventory.getLootBox(ids[i]).isBlocked()) {
                    footer.setOpenButtonDisabled(true);
                    return;
                }
            }
        }
    }

    /**
     * Показать инвентори-лист
     *
     * @param list - лист для показа
     */
    public void showInventoryList(final InventoryList list) {
        // Showing the list that is already current keeps its checks and selection untouched.
        if (list == blockSwitcher.getCurrent()) {
            return;
        }

        InventoryList currentList = blockSwitcher.getCurrent();
        // Leaving a list drops check mode on all lists, unticks the checkbox and clears that
        // list's selection.
        if (currentList != null) {
            footer.getCheckBox().setChecked(false);
            setMode(Mode.SELECT_MODE);
            currentList.setSelected(null);
        }

        // After the switch, the pane and root are repacked to the new block's size and the scroll
        // jumps to the left edge with smoothing briefly off, so no animated scroll is seen.
        blockSwitcher.showBlock(list, new InventoryBlockSwitcher.ShowListener() {

            @Override
            public void onCurrentSet() {
                pane.pack();
                root.pack();
                pane.setSmoothScrolling(false);
                pane.setScrollPercentX(0f);
                pane.updateVisualScroll();
                pane.setSmoothScrolling(true);
            }
        });
        updateSellButton();
    }

    /**
     * Загрузить инвенторю
     *
     */
    public void loadInventory() {
        // The garage cars let the inventory sort upgrades into equipped, sellable and free groups.
        final Map<Long, UserCar> cars = SRGame.getInstance().getUser().getGarage().getCars();

        List<CarUpgrade> swapList = SRGame.getInstance().getUser().getInventory().getSellableUpgrades(cars);
        List<CarUpgrade> commonList = SRGame.getInstance().getUser().getInventory().getEquippedUpgrades(cars);
        List<CarUpgrade> trashList = SRGame.getInstance().getUser().getInventory().getFreeUpgrades(cars);
        List<IItem> blueprints = SRGame.getInstance().getUser().getInventory().getItemsByType(ItemType.BLUEPRINT);
        List<IItem> tools = SRGame.getInstance().getUser().getInventory().getItemsByType(ItemType.TOOLS);
        List<Lootbox> lootboxes = SRGame.getInstance().getUser().getInventory().getLootBoxList();
        List<Coupon> couponList = SRGame.getInstance().getUser().getInventory().getCouponList();

        /* Сортируем BP */
        Collections.sort(blueprints, new Comparator<IItem>() {

            @Override
            public int compare(IItem o1, IItem o2) {
                if (o1 == null || o2 == null) {
                    return 0;
                }
                if (o1.getBaseId() < o2.getBaseId()) {
                    return -1;
                } else if (o1.getBaseId() > o2.getBaseId()) {
                    return 1;
                }
                return 0;
            }
        });

        // Each init call replaces a list's items with freshly built ones.
        initLootBoxes(lootboxes);
        initCommons(commonList);
        initBlueprints(blueprints);
        initSwap(swapList);
        initResources(tools, couponList);
        initMisc(trashList);
    }

    /**
     * One InventoryItem wrapping a LootboxWidget per non-null lootbox, in inventory order.
     */
    private void initLootBoxes(List<Lootbox> inventory) {
        final List<InventoryItem> items = new ArrayList<InventoryItem>();

        for (final Lootbox lootbox : inventory) {
            if (lootbox == null) {
                continue;
            }

            final InventoryItem item = new InventoryItem();
            final LootboxWidget lootboxWidget = new LootboxWidget();
            lootboxWidget.setLootbox(lootbox);
            item.setWidget(lootboxWidget);
            items.add(item);
        }

        lootboxesUpgrades.init(items);
    }

    /**
     * Same item building as initSwap and initMisc, differing only in the list that receives the
     * items.
     */
    private void initCommons(List<CarUpgrade> inventory) {
        final List<InventoryItem> items = new ArrayList<InventoryItem>();

        for (final CarUpgrade carUpgrade : inventory) {
            if (carUpgrade == null) {
                continue;
            }

            final InventoryItem item = new InventoryItem();
            final UpgradeWidget upgradeWidget = new UpgradeWidget();
            upgradeWidget.setCarUpgrade(carUpgrade);
            item.setWidget(upgradeWidget);
            items.add(item);
        }

        commonUpgrades.init(items);
    }

    private void initSwap(List<CarUpgrade> inventory) {
        final List<InventoryItem> items = new ArrayList<InventoryItem>();

        for (final CarUpgrade carUpgrade : inventory) {
            if (carUpgrade == null) {
                continue;
            }

            final InventoryItem item = new InventoryItem();
            final UpgradeWidget upgradeWidget = new UpgradeWidget();
            upgradeWidget.setCarUpgrade(carUpgrade);
            item.setWidget(upgradeWidget);
            items.add(item);
        }

        swapUpgrades.init(items);
    }

    private void initMisc(List<CarUpgrade> inventory) {
        final List<InventoryItem> items = new ArrayList<InventoryItem>();

        for (final CarUpgrade carUpgrade : inventory) {
            if (carUpgrade == null) {
                continue;
            }

            final InventoryItem item = new InventoryItem();
            final UpgradeWidget upgradeWidget = new UpgradeWidget();
            upgradeWidget.setCarUpgrade(carUpgrade);
            item.setWidget(upgradeWidget);
            items.add(item);
        }

        miscUpgrades.init(items);
    }

    /**
     * Items come in base-id order from loadInventory; each widget shows its stack count.
     */
    private void initBlueprints(List<IItem> inventory) {
        final List<InventoryItem> items = new ArrayList<InventoryItem>();

        for (final IItem blueprint : inventory) {
            if (blueprint == null) {
                continue;
            }
            final InventoryItem item = new InventoryItem();
            final BlueprintWidget blueprintWidget = BlueprintWidget.newInstance(Blueprint.create(blueprint));
            blueprintWidget.setVisibleCount(true);
            item.setWidget(blueprintWidget);
            items.add(item);
        }

        blueprintsUpgrades.init(items);
    }

    /**
     * Tools are added first and coupons after them, both into the tools list.
     */
    private void initResources(List<IItem> inventory, List<Coupon> coupons) {
        final List<InventoryItem> items = new ArrayList<InventoryItem>();

        for (final IItem tool : inventory) {
            if (tool == null) {
                continue;
            }
            final ToolsWidget toolsWidget = ToolsWidget.newInstance(Tools.create(tool));
            InventoryItem item = new InventoryItem();
            item.setWidget(toolsWidget);
            items.add(item);
        }

        for (Coupon coupon : coupons) {
            if (coupon == null) {
                continue;
            }

            InventoryItem item = new InventoryItem();
            item.setWidget(CouponWidget.newInstance(coupon));
            items.add(item);
        }

        toolsUpgrades.init(items);
    }

    /**
     * Удалить все заслекченное
     *
     */
    private void deleteChecked() {
        final InventoryList list = blockSwitcher.getCurrent();
        if (list == null) {
            return;
        }
        final long[] upgradesIds = list.getUpgradesIDs();
        final long[] blueprintsIds = list.getBlueprintsIDs();
        final long[] toolsIds = list.getToolsIDs();
        final long[] lootboxesIds = list.getLootboxesIDs();
        final long[] couponIds = list.getCouponIDs();

        /* Удаляем улучшения, если таковые есть */
        if (upgradesIds.length > 0) {
            try {
                SRGame.getInstance().getController().sellUpgrades(upgradesIds);
                if (soundSell != null) {
                    soundSell.play();
                }
                // Notifies bus subscribers of the sold upgrade ids synchronously before the next
                // group is sold.
                SRGame.getInstance().getGlobalBus().post(new CarUpgradeSoldoutEvent(upgradesIds)).now();
            } catch (GameException e) {
                getStage().handleGameException(e);
            }
        }
        /* Удаляем блупринты если таковые есть */
        if (blueprintsIds.length > 0) {
            try {
                SRGame.getInstance().getController().sellItems(blueprintsIds);
                if (soundSell != null) {
                    soundSell.play();
                }
            } catch (GameException e) {
                getStage().handleGameException(e);
            }
        }
        /* Удаляем тулзы, если таковые есть */
        if (toolsIds.length > 0) {
            try {
                SRGame.getInstance().getController().sellItems(toolsIds);
                if (soundSell != null) {
                    soundSell.play();
                }
            } catch (GameException e) {
                getStage().handleGameException(e);
            }
        }
        /* Удаляем ящики, если таковые есть */
        if (lootboxesIds.length > 0) {
            try {
                SRGame.getInstance().getController().sellLootboxes(lootboxesIds);
                if (soundSell != null) {
                    soundSell.play();
                }
            } catch (GameException e) {
                getStage().handleGameException(e);
            }
        }
        /* Удаляем купоны если таковые есть */
        if (couponIds.length > 0) {
            try {
                SRGame.getInstance().getController().sellCoupons(couponIds);
                if (soundSell != null) {
                    soundSell.play();
                }
            } catch (GameException e) {
                getStage().handleGameException(e);
            }
        }
        // Removes the checked items from the list, then refreshes the switcher once every group
        // has been tried.
        blockSwitcher.getCurrent().deleteChecked();
        blockSwitcher.update();
    }

    /**
     * Установить мод {@link Mode} для всех листов
     *
     * @param mode {@link Mode}
     */
    public void setMode(final Mode mode) {
        // Applied to every list so switching blocks never shows a mix of modes.
        commonUpgrades.setMode(mode);
        blueprintsUpgrades.setMode(mode);
        swapUpgrades.setMode(mode);
        toolsUpgrades.setMode(mode);
        miscUpgrades.setMode(mode);
        lootboxesUpgrades.setMode(mode);
    }

    /**
     * Получить кол-во заслекченных
     *
     * @return int
     */
    public int getCheckedCount() {
        // Zero when no list is current, which footer.updateButtons receives as is.
        final InventoryList inventoryList = blockSwitcher.getCurrent();
        if (inventoryList == null) {
            return 0;
        }
        return inventoryList.getCheckedCount();
    }

    /**
     * Событие дезелекта предмета
     *
     * @param event see {@link EventDeselected}
     */
    @Handler
    public void onItemDeselected(EventDeselected event) {
        // Deselecting changes the checked total, so price and buttons are recomputed.
        updatePrice();
        updateSellButton();
    }

    /**
     * Событие селекта предмета
     *
     * @param event see {@link EventSelected}
     */
    @Handler
    public void onItemSelected(EventSelected event) {

        /* Выделяем */
        InventoryList list = blockSwitcher.getCurrent();

        // Clicking the already selected item again clears the selection; any other item replaces
        // it.
        if (list.getFrame().getSelected() == event.getItem()) {
            list.setSelected(null);
        } else {
            list.setSelected(event.getItem());
        }

        if (soundSelect != null) {
            soundSelect.play();
        }

        updatePrice();
        updateSellButton();
    }

    /**
     * Событие отметки предмета
     *
     * @param event see {@link EventChecked}
     */
    @Handler
    public void onItemChecked(EventChecked event) {
        updatePrice();
        updateSellButton();

        if (soundSelect != null) {
            soundSelect.play();
        }
    }

    /**
     * Событие удаления предмета
     *
     * @param event see {@link EventDelete}
     */
    @Handler
    public void onItemDelete(EventDelete event) {
        // The switcher is refreshed between the price and the buttons so updateSellButton reads
        // the updated list.
        updatePrice();
        blockSwitcher.update();
        updateSellButton();
    }

    /**
     * Событие заслекта всего
     *
     * @param event see {@link EventAllSelected}
     */
    @Handler
    public void onAllSelected(EventAllSelected event) {
        updatePrice();
        updateSellButton();
    }

    /**
     * Событие нажатие на хедер-кнопку
     *
     * @param event see {@link HeaderEvents.InventoryEvent}
     */
    @Handler
    public void onInventoryClicked(HeaderEvents.InventoryEvent event) {
        // Maps the header event's type number to a list: 0 swap, 1 common, 2 blueprints, 3 tools,
        // 4 misc, 5 lootboxes; any other value keeps common.
        InventoryList list = commonUpgrades;
        switch (event.getType()) {
            case 0:
                list = swapUpgrades;
                break;
            case 1:
                list = commonUpgrades;
                break;
            case 2:
                list = blueprintsUpgrades;
                break;
            case 3:
                list = toolsUpgrades;
                break;
            case 4:
                list = miscUpgrades;
                break;
            case 5:
                list = lootboxesUpgrades;
                break;
            default:
                break;
        }

        // Only the lootbox list (type 5) gets the Open action and the Info button.
        if (list == lootboxesUpgrades) {
            footer.setOpen();
        } else {
            footer.setSell();
        }

        footer.showInfoButton(list == lootboxesUpgrades);
        showInventoryList(list);
        // Price comes from the newly chosen list, which is current after showInventoryList.
        updatePrice(list);
    }
}
