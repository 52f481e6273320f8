/*
 * Collects the distinct car classes for which the active user owns paints, narrowed by a paint
 * state filter. refresh rebuilds the source list for the current filter and then derives
 * cachedPaints from it. The constructor calls refresh, so getPaints returns a list straight after
 * construction; after filter changes, refresh must run again before getPaints reflects it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class PaintCollection {

    public PaintState filter;
    public Array<PaintItem> sourceItems;
    public Array<CarClass> cachedPaints;
    public final int cacheVersion = 1;
    public Array<CarClass> placeholderItems;

    public PaintCollection(PaintState filter) {
        this.filter = filter;
        sourceItems = new Array<>();
        placeholderItems = Array.of(true, 1, CarClass.class);
        refresh();
    }

    public Array<CarClass> getPaints() {
        return cachedPaints;
    }

    public void refresh() {
        fillSource();
        cachedPaints = collectDistinctPaints();
    }

    /**
     * Maps each paint to the upper-cased type name of its base car and keeps the first occurrence
     * of each class, so three paints on cars of two types give two entries, in first-seen order.
     */
    public final Array<CarClass> collectDistinctPaints() {
        Array<CarClass> paints = new Array<>();
        for (PaintItem item : sourceItems) {
            int baseCarId = item.getBaseCarId();
            String key = StringUtils.toUpperCaseLocale(CarDatabase.getCar(baseCarId).getTypeName());
            // valueOf throws IllegalArgumentException when the upper-cased type name has no
            // CarClass constant.
            CarClass tag = CarClass.valueOf(key);
            if (!paints.contains(tag, false))
                paints.add(tag);
        }

        return paints;
    }

    public final void fillSource() {
        // Cleared first so that repeated refresh calls don't pile up items.
        sourceItems.clear();

        // A null filter throws NullPointerException here, as any switch on a null enum does.
        switch (filter) {

            case PAINT_CREATED:
                sourceItems.addAll(GameApp.getInstance().getActiveUser().getCarPaints()
                        .getPaint(PaintState.PAINT_CREATED).getPaints());
                break;
            case PAINT_BOUGHT:
                sourceItems.addAll(GameApp.getInstance().getActiveUser().getCarPaints()
                        .getPaint(PaintState.PAINT_BOUGHT).getPaints());
                break;
            case PAINT_LOADED:
                sourceItems.addAll(GameApp.getInstance().getActiveUser().getCarPaints()
                        .getPaint(PaintState.PAINT_LOADED).getPaints());
                break;

            // Any other filter value merges created, bought and loaded paints, in that order.
            default: {
                // all
                sourceItems.addAll(GameApp.getInstance().getActiveUser().getCarPaints()
                        .getPaint(PaintState.PAINT_CREATED).getPaints());
                sourceItems.addAll(GameApp.getInstance().getActiveUser().getCarPaints()
                        .getPaint(PaintState.PAINT_BOUGHT).getPaints());
                sourceItems.addAll(GameApp.getInstance().getActiveUser().getCarPaints()
                        .getPaint(PaintState.PAINT_LOADED).getPaints());
            }
        }
    }

}
