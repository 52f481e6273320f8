/*
 * Shows a gift button for items pulled from source, with a timer bar underneath. update refills
 * pendingItems, then either removes every button and hides the panel or calls refresh and shows
 * it. refresh moves displayed buttons into activeActors keyed by gift, reuses the match for each
 * pending gift, creates buttons for new gifts and removes the unmatched ones. The first displayed
 * button goes into slotCell, and clicking a button opens a gift dialog on the current stage.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Iterator;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * Панель с подарками
 */
public class CarListPanel extends HudPanel {

    /** Актёры, доступные для повторного использования */
    public final ObjectMap<HolidayGift, GiftButton> activeActors = new ObjectMap<>();

    /** Массив используемых актёров */
    public final Array<GiftButton> displayedActors = new Array<>();

    /** Массив элементов для добавления */
    public final Array<HolidayGift> pendingItems = new Array<>();

    /** Слушатель событий по нажатию на подарок */
    public final Callbacks.ValueCallback<GiftButton> onItemClick;

    /** Источник элементов */
    public final ItemListener3 source;

    /**
     * Receives only the first button of displayedActors, sized 154 by 95 and aligned right.
     */
    public final Cell<GiftButton> slotCell;

    /** Контекст текущего состояния приложения */
    public final SkinAccess context;

    /**
     * Placed in the second table row, stretched horizontally and 12 high.
     */
    public final TimerBar listView;

    public CarListPanel(ItemListener3 source, SkinAccess context) {
        super(new Button.ButtonStyle());
        this.context = context;
        this.source = source;
        this.listView = new TimerBar(new NamedObjectRegistry(context));

        // collapsedHeight equals panelHeight, so the panel keeps a height of 117 when collapsed.
        panelWidth = 260.0F;
        panelHeight = 117.0F;
        collapsedHeight = 117.0F;

        Table content = getContentTable();
        slotCell = content.add().size(154, 95).right();
        content.row();
        content.add(listView).growX().height(12);

        // Buttons without a gift are ignored, and nothing opens while the panel is not on a stage,
        // because the dialog is shown on that stage.
        onItemClick = button -> {
            if (button.getGift() != null) {
                Stage stage = getStage();
                if (stage != null) {
                    HolidayGiftDialog dialog = HolidayGiftDialog.create(button.getGift(), context);
                    dialog.show(stage);
                }
            }
        };
    }

    /**
     * Удаление всех активных актёров
     */
    public final void removeActiveActors() {
        // Called after refresh has matched pending gifts, so only buttons left without a gift to
        // show are removed from their parents.
        if (activeActors.notEmpty()) {
            for (GiftButton button : activeActors.values()) {
                button.remove();
            }
            activeActors.clear();
        }
    }

    /**
     * Удаление актёров, которые есть в списке
     */
    public final void removeDisplayedActors() {
        if (displayedActors.isEmpty()) {
            return;
        }

        for (int i = 0, n = displayedActors.size; i < n; i++) {
            displayedActors.get(i).remove();
        }
        displayedActors.clear();
    }

    /**
     * Перенос отображаемых актёров в набор для повторного использования
     */
    public final void recycleDisplayed() {
        // Cleared first so that only buttons displayed right now can be reused; a button with no
        // gift cannot be keyed and is removed instead. If two buttons carry equal gifts, the map
        // keeps the later one.
        activeActors.clear();

        GiftButton button;
        for (Iterator<GiftButton> it = displayedActors.iterator(); it.hasNext(); ) {
            button = it.next();

            if (button.getGift() == null) {
                button.remove();
                continue;
            }

            activeActors.put(button.getGift(), button);
        }
        displayedActors.clear();
    }

    /**
     * Обновление списка виджетов
     */
    public final void refresh() {
        recycleDisplayed();

        GiftButton button;
        HolidayGift gift;
        for (Iterator<HolidayGift> it = pendingItems.iterator(); it.hasNext(); ) {
            gift = it.next();
            // Removing from the map hands each stored button out at most once. Example: displayed
            // A and B, pending B and C: B is reused, C is new, and A stays in the map until the
            // removal below.
            button = activeActors.remove(gift);

            if (button == null) {
                button = new GiftButton(context);
                button.setGift(gift);
                button.setClickListener(onItemClick);
            }

            displayedActors.add(button);
        }

        removeActiveActors();

        // Array.first throws on an empty array, so the cell is set only when there is at least one
        // button.
        if (displayedActors.notEmpty()) {
            slotCell.setActor(displayedActors.first());
        }
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Показываем виджет, только если есть элементы
     */
    @Override
    public void update() {
        // Cleared before the source fills it, so each update shows only the items of this call.
        pendingItems.clear();
        source.onItemsLoaded(pendingItems);

        if (pendingItems.isEmpty()) {
            removeDisplayedActors();
            hide();
        } else {
            refresh();
            show();
        }
    }
}
