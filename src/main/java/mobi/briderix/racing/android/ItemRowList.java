/*
 * Horizontal row of bank item widgets built from the inherited items list. Whenever the items
 * change, old widgets are disposed, the items are sorted by start time, and a widget is laid out
 * for each AUTO item that is available or locked. A one-second CountdownTimer2, advanced from act,
 * drives updateRows so every widget refreshes itself.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Comparator;
import mobi.sr.bank.BankItem;

/**
 * Строка с отображаемыми предметами
 */
public class ItemRowList extends ItemListWidget2 {
    /** Количество отображаемых элементов */
    public int rowCount = 0;

    /** Список виджетов */
    public Array<BankItemWidget> rows = new Array<>();

    public CountdownTimer2 refreshTimer;

    /**
     * Конструктор класса
     * @param owner - владелец
     * @param name - имя элемента
     */
    public ItemRowList(ScreenEventHandler owner, String name) {
        super(owner, name);

        this.refreshTimer = new CountdownTimer2(1.0f);
        // The timer's only effect is refreshing the row widgets; update() itself does nothing.
        this.refreshTimer.setListener((time) -> updateRows());
    }

    /**
     * Функция обновления строк
     */
    private void updateRows() {
        for (int i = 0; i < rows.size; i++) {
            rows.get(i).update();
        }
    }

    @Override
    public void update() {
    }

    @Override
    public void onItemsChanged() {
        // Old widgets are removed from the actor tree and disposed before the list is rebuilt.
        for (BankItemWidget itemWidget : rows) {
            removeActor(itemWidget);
            itemWidget.dispose();
        }

        rows.clear();
        rowCount = 0;

        // Sorts the shared items list in place, earliest start time first.
        items.sort(new Comparator<BankItem>() {
            @Override
            public int compare(BankItem first, BankItem last) {
                if (first.getStartTime() < last.getStartTime()) {
                    return -1;
                } else if (first.getStartTime() > last.getStartTime()) {
                    return 1;
                }

                return 0;
            }
        });

        for (BankItem item : items) {
            if (item.getKind() != ProductKind.AUTO) {
                continue;
            }

            // Items that are neither available nor locked get no widget.
            if (!(item.isAvailable() || item.isLocked())) {
                continue;
            }

            BankItemWidget widget = new BankItemWidget(this.owner, item);
            rows.add(widget);

            addActor(widget);

            int index = rowCount;
            // ширина элемента 522, отступ 52, промежуток 30
            widget.setPosition(index * 522 + 52 + index * 30, 0.0f);

            rowCount++;
        }

        refreshTimer.start();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        refreshTimer.update(delta);
    }

    @Override
    public void dispose() {
        super.dispose();

        refreshTimer.stop();

        for (BankItemWidget row : rows) {
            row.dispose();
        }

        rows.clear();
    }

    @Override
    public float getWidth() {
        // Width is the widgets plus the gaps plus 52 on each side, e.g. three rows give 104 + 1566
        // + 60 = 1730; no rows give 0.
        if (rowCount == 0) {
            return 0;
        }

        int pad = (rowCount <= 1) ? 0 : (rowCount - 1) * 30;

        return 104 + rowCount * 522 + pad;
    }
}
