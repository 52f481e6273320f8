/*
 * Group that places its ToggleCard children left to right at y 0, with a 9-unit gap after each.
 * Width comes from the last layoutItems pass and height from the first card. addItem does not
 * update totalWidth, so call layoutItems after adding cards.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * Горизонтальный ряд элементов
 */
public class HorizontalRow extends BaseGroup {

    /** Массив содержимого */
    public final Array<ToggleCard> items = new Array<ToggleCard>();

    /** Ширина */
    public float totalWidth = 0.0f;

    @Override
    public float getHeight() {
        // An empty row still reports a height of 100 instead of 0.
        return items.size == 0 ? 100.0f : items.get(0).getPrefHeight();
    }

    /**
     * Добавление элемента.
     */
    public void addItem(ToggleCard actor) {
        items.add(actor);
        addActor(actor);
    }

    /**
     * Произвести позиционирование
     */
    public void layoutItems() {
        float offset = 0.0f;
        for (int i = 0; i < items.size; i++) {
            ToggleCard actor = items.get(i);
            actor.setPosition(offset, 0.0f);
            // With two cards 50 wide, the first sits at 0 and the second at 59, and offset ends at
            // 118, which includes a trailing 9 gap.
            offset += actor.getWidth() + 9.0f;
        }

        totalWidth = offset;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return totalWidth;
    }
}
