/*
 * Lays out and reveals a grid of loot entries, each wrapped in a LootListItemWidget together with
 * a chance. Entries come in through addItem, either as ready actors, as possible-loot descriptions
 * turned into widgets by getWidget, or as received LootboxLoot through addItems. update() then
 * sorts car entries to the front, computes one target position per entry into targetPositions
 * (same index as lootListItems) and sizes the container. show() places the entries there, either
 * at once or by flying each one in from the stage centre. Cars take a wide cell three items
 * across, and the other entries fill columns top to bottom to their right.
 */
package mobi.sr.game.ui.menu.lootbox.lootlist;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mobi.briderix.racing.android.Pair;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.ToolsWidget;
import mobi.sr.game.ui.base.AutoResizableContainer;
import mobi.sr.game.ui.car.CarWidget;
import mobi.sr.game.ui.coupon.CouponWidget;
import mobi.sr.game.ui.menu.garage.inventorymenu.UpgradeWidget;
import mobi.sr.game.ui.menu.lootbox.LootboxWidget;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeFactory;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.coupon.Coupon;
import mobi.sr.logic.coupon.base.BaseCoupon;
import mobi.sr.logic.database.BlueprintDatabase;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.database.CouponDatabase;
import mobi.sr.logic.database.LootboxDatabase;
import mobi.sr.logic.database.ToolsDatabase;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.items.wrappers.Tools;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.lootbox.LootboxItemType;
import mobi.sr.logic.lootbox.LootboxLoot;
import mobi.sr.logic.lootbox.base.BaseLootbox;
import mobi.sr.logic.lootbox.base.BaseLootboxLoot;

/**
 * Виджет с перечнем возможного лута из контейнера
 */
public class LootListWidget extends AutoResizableContainer {

    /**
     * Слушатель событий
     */
    public interface LootListWidgetListener {

        /**
         * Вызывается в начале анимации
         */
        void onStartAnim();

        /**
         * Вызывается при окончании добавлении очередного элемента
         * 
         * @param progress степень выполнения вставки от 0.0 до 1.0
         */
        void onItemAddByAnim(float progress);
    }

    /**
     * Number of grid rows; it must be above zero because the layout takes iteration % ROWS and
     * divides by it. It defaults to 3 and only changes through setRows.
     */
    private int ROWS = 3; // количество строк в списке
    /**
     * Every non-car cell is forced to this width after pack(); a car cell is three of these plus
     * spacing wide.
     */
    private final float ITEM_WIDTH = 160; // ширина элемента списка
    private final float ITEM_HEIGHT = 160; // высота эжементов списка

    private boolean anim; // флаг включения анимации
    /**
     * Kept in display order once update() sorts it; index i here matches index i in
     * targetPositions.
     */
    private List<LootListItemWidget> lootListItems; // список елементов списка
                                                    // лута

    private List<Pair<Float, Float>> targetPositions; // список целевых позиций
                                                      // для вставки

    private LootListWidgetListener listener; // слушатель событий

    /**
     * Конструктор
     * 
     * @param anim флаг, нужно ли проиграть анимацию появления решетки
     * @param listener слушатель событий
     */
    public LootListWidget(boolean anim, LootListWidgetListener listener) {
        super();

        this.anim = anim;
        // Entries are only collected here; none becomes a child of the container until show().
        this.lootListItems = new ArrayList<LootListItemWidget>();
        this.targetPositions = new ArrayList<Pair<Float, Float>>();
        this.listener = listener;
    }

    /**
     * Установить количество строк в списке
     * 
     * @param rows строки
     * 
     * @return {@link LootListWidget}
     */
    public LootListWidget setRows(int rows) {
        // Takes effect at the next update(); positions already computed are not redone.
        this.ROWS = rows;
        return this;
    }

    /**
     * Удаляет все элементы
     */
    @Override
    public void clear() {
        // Removes the children from the container as well as the entry list; targetPositions is
        // left as is and rebuilt by the next update().
        this.clearChildren();
        this.lootListItems.clear();
    }

    /**
     * Задать флаг, нужно ли отображать шанс
     * 
     * @param showChances нужно ли отображать шанс
     */
    public void setShowChances(boolean showChances) {
        // Reaches only entries already in the list; entries added afterwards are not affected.
        for (LootListItemWidget widget : lootListItems) {
            widget.showChances(showChances);
        }
    }

    /**
     * Добавить запись
     * 
     * @param lootItem
     * @param chance
     */
    public void addItem(BaseLootboxLoot lootItem, float chance) {
        // Delegates with no current lootbox; the chance is stored as given.
        addItem(lootItem, null, chance);
    }

    /**
     * Добавить запись
     * 
     * @param lootItem
     * @param currentLootbox
     * @param chance
     */
    public void addItem(BaseLootboxLoot lootItem, Lootbox currentLootbox,
            float chance) {
     
        // getWidget can return null for an unsupported type or a missing upgrade or lootbox, and
        // then the overload below adds nothing.
        addItem(getWidget(lootItem), chance);
    }

    /**
     * Добавить запись
     * 
     * @param actor
     * @param chance
     */
    public void addItem(Actor actor, float chance) {
        // Null actors are dropped, so the list holds only entries that have something to draw.
        if (actor == null)
            return;
        
        LootListItemWidget widget = new LootListItemWidget();
        widget.setChance(chance);
        widget.setActor(actor);
        // Only added to the list; the entry is put on screen later by show().
        lootListItems.add(widget);
    }

    /**
     * Turns actually received loot into entries, each with chance 1f. Upgrades, items, coupons,
     * cars and lootboxes are added in that order, though update() later moves cars to the front.
     */
    public void addItems(LootboxLoot loot) {
        List<CarUpgrade> carUpgrades = loot.getCarUpgrades();
        List<IItem> items = loot.getItems();
        List<Coupon> coupons = loot.getCoupons();
        List<UserCar> cars = loot.getUserCars();
        List<Lootbox> lootboxes = loot.getLootboxes();

        for (int i = 0; i < carUpgrades.size(); i++) {
            addItem(new UpgradeWidget().setCarUpgrade(carUpgrades.get(i)), 1f);
        }

        for (int i = 0; i < items.size(); i++) {
            IItem item = items.get(i);

            ItemType itemType = item.getItemType();

            switch (itemType) {
                case BLUEPRINT:
                    BlueprintWidget bpWidget = BlueprintWidget.newInstance(Blueprint.create(item));
                    bpWidget.setVisibleCount(true);
                    bpWidget.setCount(item.getCount());
                    addItem(bpWidget, 1f);
                    break;
                case TOOLS:
                    ToolsWidget toolsWidget = ToolsWidget.newInstance(Tools.create(item));
                    toolsWidget.setVisibleCount(true);
                    toolsWidget.setCount(item.getCount());
                    addItem(toolsWidget, 1f);
                    break;
                // Item types other than blueprints and tools get no entry.
                default:
                    break;
            }
        }

        for (Coupon coupon : coupons) {
            addItem(CouponWidget.newInstance(coupon), 1f);
        }

        for (UserCar car : cars) {
            CarWidget widget = new CarWidget();
            widget.setCar(car);
            addItem(widget, 1f);
        }

        for (Lootbox lootbox : lootboxes) {
            addItem(new LootboxWidget().setLootbox(lootbox), 1f);
        }
    }

    private Actor getWidget(BaseLootboxLoot lootItem) {
        // Builds a display widget for one possible loot entry by looking its id up in the matching
        // database or factory; returns null when no widget is made.
        ItemType type = lootItem.getItemType();
        UpgradeType upgradeType = lootItem.getUpgradeType();
        LootboxItemType lootboxItemType = lootItem.getLootboxItemType();

        // The id is narrowed to int for the lookups below.
        int itemId = (int) lootItem.getItemId();

        Actor result = null;

        switch (lootboxItemType) {
            case ITEM:
                // Among plain items only blueprints and tools produce a widget.
                if (type == ItemType.BLUEPRINT) {
                    BlueprintWidget bpWidget = BlueprintWidget.newInstance(BlueprintDatabase.findBlueprint(itemId));
                    bpWidget.setVisibleCount(true);
                    result= bpWidget;
                } else if (type == ItemType.TOOLS) {
                    ToolsWidget toolsWidget = ToolsWidget.newInstance(ToolsDatabase.get(itemId));
                    toolsWidget.setVisibleCount(true);
                    result= toolsWidget;
                }
                break;
            case UPGRADE:
                // An upgrade needs a real type and an id known to UpgradeFactory; otherwise the
                // result stays null.
                if (upgradeType != UpgradeType.NONE) {
                    if (UpgradeFactory.hasUpgrade(itemId, upgradeType)) {
                        Upgrade upgrade = UpgradeFactory.createUpgrade(itemId,
                                upgradeType);
                        result= new UpgradeWidget().setUpgrade(upgrade);
                    }
                }
                break;
            case COUPON:
                BaseCoupon coupon = CouponDatabase.findCoupon(itemId);
                result= CouponWidget.newInstance(coupon);
                break;
            case LOOTBOX:
                BaseLootbox lootbox = LootboxDatabase.get(itemId);

                // A lootbox id not found in the database yields null.
                if (lootbox != null) {
                    result= new LootboxWidget().setBaseLootbox(lootbox);
                }
            break;
            case CAR:
                CarWidget widget = new CarWidget();
                widget.setBaseCar(CarDatabase.findCar(itemId));
                result = widget;
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Обновить значение
     */
    public void update() {

        final int rows = ROWS;

        // Collections.sort is stable, so this moves every CarWidget entry ahead of the rest and
        // keeps the original order within each group. The car prefix matters because
        // calculateCarPositions stops at the first non-car entry.
        Collections.sort(lootListItems, new Comparator<LootListItemWidget>() {

            @Override
            public int compare(LootListItemWidget o1, LootListItemWidget o2) {
                Actor firstact = o1.getActor();
                Actor secondact = o2.getActor();

                boolean first = firstact instanceof CarWidget;

                if (first && !(secondact instanceof CarWidget))
                    return -1;
                else if ((secondact instanceof CarWidget) && !first)
                    return 1;
                return 0;
            }
        });

        // Positions and container size are computed before anything is shown.
        calculatePositions();

        // With animation on, the caller must call show() later, once the widget is on a stage,
        // since playAnim reads getStage().
        if (!anim) {
            show();
        }
    }

    private Pair<Integer, Float> positionCars(float xSpacing, float ySpacing) {
        int index = 0;
        float startX = 0;
        int iteration = 0;

        float widthItem = (ITEM_WIDTH + ySpacing) * 3;

        while (index < lootListItems.size()) {
            LootListItemWidget item = lootListItems.get(index);

            Actor actor = item.getActor();
            if (actor instanceof CarWidget) {
                CarWidget car = (CarWidget) actor;

                int row = ROWS - iteration % ROWS;
                item.setSize(widthItem, ITEM_HEIGHT);
                addActor(item);
                item.setPosition(startX, (row - 1) * (item.getHeight() + ySpacing));

                if (row == 1) {
                    startX += widthItem;
                }
            } else {
                break;
            }

            index++;
            iteration++;
        }

        return new Pair<Integer, Float>(index, startX);
    }

    /**
     * Вычислить положение машин
     * 
     * @return кол-во добавленных и стартовый X оставшихся виджетов
     */
    private Pair<Integer, Float> calculateCarPositions(float ySpacing) {
        int index = 0;
        int iteration = 0;
        int column = 0;

        // A car cell spans three normal cells plus spacing: with the 20 passed in, (160 + 20) * 3
        // = 540 wide.
        float widthItem = (ITEM_WIDTH + ySpacing) * 3;

        while (index < lootListItems.size()) {
            LootListItemWidget item = lootListItems.get(index);

            Actor actor = item.getActor();
            if (actor instanceof CarWidget) {
                CarWidget car = (CarWidget) actor;

                // Rows fill from the top (row ROWS) down to row 1, then move to the next column.
                // With ROWS 3 and four cars the rows are 3, 2, 1, 3 and the columns 0, 0, 0, 1,
                // giving x 0, 0, 0, 540 and y 360, 180, 0, 360.
                int row = ROWS - iteration % ROWS;
                // targetPositions is empty on entry, so its size equals the number of cars placed
                // so far.
                column = (int) ((float) targetPositions.size() / (float) ROWS);

                item.setSize(widthItem, ITEM_HEIGHT);

                targetPositions.add(new Pair<Float, Float>(column * widthItem,
                        (row - 1) * (item.getHeight() + ySpacing)));

            } else {
                // Cars form a prefix after the sort, so the first non-car entry ends the car pass.
                break;
            }

            index++;
            iteration++;
        }

        // Turns the last used column index into a column count: four cars end in column 1, so the
        // rest start at 2 * 540 = 1080. With no cars the start stays 0.
        column++;
        float widthCar = widthItem * column;
        return new Pair<Integer, Float>(index, index <= 0 ? 0 : widthCar);
    }
    /**
     * Расчитать позиции элементов
     */
    private void calculatePositions() {
        // Rebuilt from scratch on every call so its indexes keep matching lootListItems.
        targetPositions.clear();

        float xSpacing = 20;
        float ySpacing = 20;

        // Resumes after the cars: index is the first non-car entry and startX the x where those
        // entries begin.
        Pair<Integer, Float> pair = calculateCarPositions(xSpacing);
        int index = pair.getFirst();
        int iteration = 0;
        float startX = pair.getSecond();
        int column = 0;

        while (index < lootListItems.size()) {
            // iteration restarts at 0 for the non-car entries, so they fill their own columns top
            // to bottom. After four cars, with startX 1080, the first two entries go to (1080,
            // 360) and (1080, 180).
            int row = ROWS - iteration % ROWS;
            column = iteration / ROWS;
            LootListItemWidget lootItem = lootListItems.get(index);
            // pack() is followed by a fixed size, so every entry ends up 160 x 160 and one column
            // step is 160 + 20 = 180.
            lootItem.pack();
            lootItem.setSize(ITEM_WIDTH, ITEM_HEIGHT);
            targetPositions.add(new Pair<Float, Float>(column
                    * (lootItem.getWidth() + xSpacing) + startX,
                    (row - 1) * (lootItem.getHeight() + ySpacing)));

            index++;
            iteration++;
        }

        // Requires at least one position, because calculateSize reads targetPositions.get(0) and
        // throws on an empty list.
        calculateSize();
    }

    /**
     * Посчитать размеры
     */
    private void calculateSize() {
        // Starts from the first position and then keeps the largest x and y seen.
        float minX = targetPositions.get(0).getFirst();
        float minY = targetPositions.get(0).getSecond();
        float maxX = targetPositions.get(0).getFirst();
        float maxY = targetPositions.get(0).getSecond();

        // Width is the rightmost x plus 540 and height is the topmost y plus ITEM_HEIGHT. With the
        // four cars and two entries above, maxX 1080 gives 1620 and maxY 360 gives 520.
        float startX = maxX + 540f;
        float startY = maxY + ITEM_HEIGHT;

        for (int i = 0; i < targetPositions.size(); i++) {
            Pair<Float, Float> position = targetPositions.get(i);
            if (minX > position.getFirst()) {
                minX = position.getFirst();
            }
            if (minY > position.getSecond()) {
                minY = position.getSecond();
            }
            if (maxX < position.getFirst()) {
                maxX = position.getFirst();
                startX = maxX + 540f;
            }
            if (maxY < position.getSecond()) {
                maxY = position.getSecond();
                startY = maxY + ITEM_HEIGHT;
            }
        }

        // The minimum size is set before resize() so that the resize uses it.
        setMinWidth(startX);
        setMinHeight(startY);
        resize();
    }
    /**
     * Проиграть анимацию
     */
    public void show() {
        // onStartAnim fires before the entries are placed, with or without animation.
        if (listener != null) {
            listener.onStartAnim();
        }

        if (anim) {
            playAnim();
        } else {
            showNoAnim();
        }
    }

    /**
     * Показать без анимации
     */
    private void showNoAnim() {
        // Requires update() to have run first, because position i is read for entry i.
        for (int i = 0; i < lootListItems.size(); i++) {
            LootListItemWidget item = lootListItems.get(i);
            addActor(item);
            Pair<Float, Float> position = targetPositions.get(i);
            item.setPosition(position.getFirst(), position.getSecond());
        }

        // Without animation, progress is reported once, as 0f.
        if (listener != null) {
            listener.onItemAddByAnim(0f);
        }

        resize();
    }

    /**
     * Проиграть анимацию
     */
    private void playAnim() {
        final float actorX = getWidth();
        final float actorY = getHeight();
        // Stage centre, where each entry starts its flight; the widget must already be on a stage
        // here.
        final float centerX = getStage().getWidth() * 0.5f;
        final float centerY = getStage().getHeight() * 0.5f;
        // One Vector2 serves all entries; each runnable resets it to the centre first, since
        // stageToLocalCoordinates writes its result into it.
        final Vector2 temp = new Vector2(centerX, centerY);

        // Index of the last column, used to scale progress. With 7 entries and ROWS 3 it is 2, so
        // an entry in column 1 reports 0.5 and one in column 2 reports 1.0. With ROWS entries or
        // fewer it is 0 and every entry reports 1f.
        final int maxColumns = (lootListItems.size() - 1) / ROWS;

        for (int i = 0; i < lootListItems.size(); i++) {
            final float duration = 0.35f;
            // Entries start 0.05 s apart, in list order.
            final float delay = 0.05f * i;
            final int column = i / ROWS;
            final LootListItemWidget item = lootListItems.get(i);
            final Pair<Float, Float> position = targetPositions.get(i);

            addActor(item);
            // Hidden and fully transparent until its delay passes, so it never appears at a stale
            // spot.
            item.setVisible(false);
            item.getColor().a = 0.0f;
            // Drops actions left over from an earlier show() so a replay starts over.
            item.clearActions();

            item.addAction(Actions.sequence(Actions.delay(delay),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // The centre is converted when the run action executes rather than
                            // when it is queued, so it follows where the widget sits at that
                            // moment.
                            temp.set(centerX, centerY);
                            stageToLocalCoordinates(temp);
                            item.setPosition(temp.x, temp.y);
                        }
                    }), Actions.show(),
                    Actions.parallel(
                            Actions.alpha(1.0f, 0.17f,
                                    Interpolation.sine), Actions.moveTo(
                                    position.getFirst(), position.getSecond(),
                                    duration, Interpolation.sine)),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Reported each time an entry reaches its target position.
                            if (listener != null) {
                                listener.onItemAddByAnim(maxColumns > 0 ? column
                                        / (float) maxColumns : 1f);
                            }
                        }
                    })));
        }
        // Runs as soon as the actions are queued; the entries move later, as the stage acts.
        resize();
    }
}
