/*
 * Lays out a mail message's contents as a wrapping grid of 150 by 150 previews. setItems clears
 * the group and then adds parts, coupons, cars, items and lootboxes in that order, each kind
 * through its own add method. Every kind except cars is wrapped in a SizedCell, whose overrides
 * pin its size. Cars use an anonymous preview actor that reports the same size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import java.util.List;
import mobi.sr.game.ui.base.ScaleContainer;

/**
 * Группа для отображения ui, содержащие предметы
 */
public class InventoryGroup extends HorizontalGroup {

    /**
     * Виджет-ячейка
     */
    public static class SizedCell extends ScaleContainer {

        public SizedCell(WidgetGroup child) {
            super(child);
        }

        public SizedCell(Widget child) {
            super(child);
        }

        /**
         * Fixed preferred sizes make the horizontal group treat every cell as the same square,
         * whatever its child's own size.
         */
        @Override
        public float getPrefWidth() {
            return 150.0f;
        }

        @Override
        public float getPrefHeight() {
            return 150.0f;
        }

        /**
         * Width and height come from the preferred size, not from the stored bounds, so any code
         * reading them always gets 150.
         */
        @Override
        public float getWidth() {
            return getPrefWidth();
        }

        @Override
        public float getHeight() {
            return getPrefHeight();
        }

        @Override
        public void layout() {
            super.layout();
            // Once the parent has laid out the child, the stored bounds are set to 150 by 150 so
            // they agree with the overridden getters.
            setSize(getWidth(), getHeight());
        }

    }

    /**
     * Конструктор
     */
    public InventoryGroup() {
        super();

        // Rows wrap when the width runs out, with 20 units between items and between rows. Rows
        // are aligned top left, with 20 units of padding above and below.
        rowAlign(Align.top | Align.left);
        wrapSpace(20.0f);
        space(20.0f);
        wrap(true);
        expand();
        top();
        padTop(20.0f);
        padBottom(20.0f);
    }

    /**
     * Добавление элементов списка автомобилей
     */
    public final void addListActors(List<UserCar> cars) {
        for (int i = 0; i < cars.size(); i++) {
            UserCar car = cars.get(i);

            CarPreviewActor preview;
            // Cars are not put in a SizedCell, so this subclass reports the same 150 preferred
            // size itself to line up with the other cells.
            preview = new CarPreviewActor(CarDrawable.RenderQuality.LOW) {
                @Override
                public float getPrefWidth() {
                    return 150.0f;
                }

                @Override
                public float getPrefHeight() {
                    return 150.0f;
                }
            };
            preview.setCar(car);
            preview.setSize(150.0f, 150.0f);
            addActor(preview);
        }
    }

    /**
     * Добавление элементов с лутбоксами
     */
    public final void addBadgeActors(Array<LootboxItem> lootboxes) {
        for (int i = 0; i < lootboxes.size; i++) {
            LootboxItem li = lootboxes.get(i);

            LootBoxWidget2 lbw = new LootBoxWidget2();
            lbw.setLootBox(li);

            addActor(new SizedCell(lbw));
        }
    }

    /**
     * Добавление элементов с купонами
     */
    public final void addCardActors(Array<CouponItem> coupons) {
        for (int i = 0; i < coupons.size; i++) {
            CouponItem item = coupons.get(i);

            BaseItemWidget view = CouponView.forSource(item);
            view.setHideWhenOne(true);

            addActor(new SizedCell(view));
        }
    }

    /**
     * Добавление элементов с предметами
     */
    private void addItemActors(Array<ItemHolder> slots) {
        for (int i = 0; i < slots.size; i++) {
            ItemHolder slot = slots.get(i);

            BaseItemWidget view = null;
            InventoryItemType type = slot.getSource();

            // Each item type picks its own widget and its own adapter over the slot. Any type not
            // listed leaves view null, and that item is skipped.
            switch (type) {
                case BLUEPRINT_GENERIC:
                    BlueprintWidget bw = BlueprintWidget.ofItem(BlueprintHelper.wrap(slot));
                    view = bw;
                    break;
                case CAR_KEY:
                    CarWidget cw = CarWidget.ofSource(CarKeyHelper.wrap(slot));
                    view = cw;
                    break;
                case TICKET:
                    ItemPreviewWidget iw = ItemPreviewWidget.ofSource(ItemDataSource.create(slot));
                    view = iw;
                    break;
                case TAKE_APART_TICKET:
                    TicketDialog td = TicketDialog.createForTicket(ItemProtoHandler.create(slot));
                    view = td;
                    break;
                case SET_STICKER:
                    SetFlagWidget sw = SetFlagWidget.createWithFlagSource(ItemProtoAdapter.create(slot));
                    view = sw;
                    break;
                case TOOLS:
                    ItemPreviewWidget2 iw2 = ItemPreviewWidget2.ofCarPart(ToolsHelper.wrap(slot));
                    view = iw2;
                    break;
            }

            if (view != null) {
                view.setHideWhenOne(true);
                // The slot's count is applied only to items that got a widget.
                view.setCount(slot.getCount());
                addActor(new SizedCell(view));
            }
        }
    }

    /**
     * Добавление элементов с запчастями
     */
    public final void addPartActors(Array<CarUpgrade2> parts) {
        for (int i = 0; i < parts.size; i++) {
            UpgradeSlotView3 view = UpgradeSlotView3.createFromSource(parts.get(i));
            // The upgrade view is shown without its frame inside the cell.
            view.setFrameVisible(false);
            addActor(new SizedCell(view));
        }
    }

    /**
     * Заполнение элементами из сообщения
     */
    public InventoryGroup setItems(MailMessage mailMessage) {
        // Children are removed first, so a second call replaces the previous message's items
        // instead of adding to them.
        clearChildren();

        Array<CarUpgrade2> upgrades = mailMessage.getPrizes();
        Array<CouponItem> coupons = mailMessage.getSlots();
        List<UserCar> cars = mailMessage.getItems();
        Array<ItemHolder> items = mailMessage.getEffects();
        Array<LootboxItem> lootboxes = mailMessage.getRewards();

        // The order of these calls fixes the order of the items in the grid.
        addPartActors(upgrades);
        addCardActors(coupons);
        addListActors(cars);
        addItemActors(items);
        addBadgeActors(lootboxes);

        return this;
    }

}
