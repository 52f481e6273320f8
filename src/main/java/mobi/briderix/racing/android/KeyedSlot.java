package mobi.briderix.racing.android;

import mobi.briderix.racing.android.ItemGrid2.ItemContainer;

/**
 * Обертка ячеек инвентаря, для вывода в виде Keyed элементов.
 * 
 */
public class KeyedSlot implements Keyed2 {

    /** контейнер */
    public ItemContainer container;

    /** индекс */
    public final int index;

    /** описание */
    public final PlacedLabel metrics;

    /**
     * Конструктор
     * 
     * @param container
     *            контейнер
     * @param index
     *            индекс
     * @param metrics
     *            описание ячейки.
     */
    public KeyedSlot(ItemContainer container, int index, PlacedLabel metrics) {
        this.container = container;
        this.index = index;
        this.metrics = metrics;
    }

    @Override
    public int getKey() {
        // The key is the index fixed at construction, and it never changes.
        return index;
    }

    @Override
    public int getSlot() {
        // Example: metrics index 12 with layout offset 10 gives slot 2. container is not final, so
        // the slot changes if the container is replaced.
        return metrics.getIndex() - container.getLayout().getOffset();
    }
}
