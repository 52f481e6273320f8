/*
 * Shows the decals of one type as a scrollable row of PriceDecalItem widgets and tracks which one
 * is selected. setDecals stores the full list and feeds it to the DecalSorter; the sorter's type
 * choice is only forwarded to the outer Listener, and the list is rebuilt when showDecals(type) is
 * called, which disposes the old widgets. Selection is kept by decal id, and selecting an item
 * scrolls it into the middle of the pane. dispose frees the widgets and detaches the sorter.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.itemlist.DragUpScrollPane;
import mobi.sr.game.ui.itemlist.sorter.DecalSorter;
import mobi.sr.logic.car.base.BaseDecal;

/**
 * Кастомный список наклеек с сортировщиком по типу
 */
public class DecalList extends Container implements Disposable {

    /**
     * Интерфейс слушателя
     */
    public static interface Listener extends DecalSorter.DecalSorterListener {

    }

    /** Текущий список всех наклеек */
    private List<BaseDecal> decals;

    /** Слушатель */
    private Listener listener;

    /** Атлас */
    private final TextureAtlas atlas;

    /** Корневой элемент */
    private Table root;

    /** Элемент списка */
    private Table list;

    /** Панель списка */
    private DragUpScrollPane pane;

    /** Сортировщик по типу */
    private DecalSorter sorter;

    /** Виджеты наклеек */
    private Array<PriceDecalItem> items;

    /** Выбранная наклейка */
    private PriceDecalItem selected;

    protected DecalList(TextureAtlas atlas) {
        super();
        this.atlas = atlas;

        // The list gets the same culling area as the root, so items scrolled out of view are not
        // drawn.
        root = new Table() {

            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                list.setCullingArea(cullingArea);
            }
        };
        root.setFillParent(true);

        list = new Table();

        pane = new DragUpScrollPane(list);
        sorter = new DecalSorter();

        root.add(pane).padBottom(-6f).bottom().row();
        addActor(root);

        items = new Array<>();
        selected = null;

        sorter.setListener(new DecalSorter.DecalSorterListener() {

            @Override
            public void showDecals(final int type) {
                if (listener != null) {
                    listener.showDecals(type);
                }
            }
        });
    }

    /**
     * Создает новый экземпляр
     *
     * @param atlas
     * @return
     */
    public static DecalList newInstance(TextureAtlas atlas) {
        return new DecalList(atlas);
    }

    @Override
    public float getPrefHeight() {
        // Never less than 205 points, even when the list is empty.
        return Math.max(205f, root.getPrefHeight());
    }

    /**
     * Убирает все наклейки
     */
    private void clearDecals() {
        // Items are disposed as well as removed from the table, so no widget from a previous type
        // stays usable.
        list.clear();
        for (PriceDecalItem decal : items) {
            decal.dispose();
        }
        items.clear();
    }

    /**
     * Выбирает наклейку
     *
     * @param id
     */
    public void setDecalSelected(int id) {
        // An id of -1 only clears the current selection.
        if (id == -1) {
            // Снимает выделение с ранее выбранного виджета
            if (selected != null) {
                selected.setSelected(false);
                selected = null;
            }
        } else {
            // Был ли раньше выбран этот виджет
            if (selected != null) {
                // Reselecting the already selected decal neither changes state nor scrolls.
                if (selected.getBaseDecal().getId() == id) {
                    return;
                } else {
                    selected.setSelected(false);
                    selected = null;
                }
            }

            // Выделяет новое
            PriceDecalItem decalItem = getPriceDecalItemById(id);
            // An id with no widget in the current type leaves nothing selected, since the old
            // selection was already cleared.
            if (decalItem == null) {
                return;
            }
            selected = decalItem;
            selected.setSelected(true);
            // The scroll rectangle starts half a viewport before the item's centre, which puts the
            // item in the middle of the visible area.
            pane.scrollTo(selected.getX(Align.center) - pane.getScrollWidth() * 0.5f,
                    selected.getY(Align.center) - pane.getScrollHeight() * 0.5f,
                    pane.getScrollWidth(), pane.getScrollHeight());
        }
    }

    /**
     * Ищет виджет нужной наклейки
     *
     * @param id
     * @return
     */
    public PriceDecalItem getPriceDecalItemById(final int id) {
        // Linear search over the widgets of the current type only.
        for (int i = 0, s = items.size; i < s; i++) {
            PriceDecalItem item = items.get(i);
            if (item.getBaseDecal().getId() == id) {
                return item;
            }
        }

        return null;
    }

    /**
     * Убирает выбор
     */
    public void setDecalDeselected() {
        setDecalSelected(-1);
    }

    /**
     * @return текущий список всех наклеек
     */
    public List<BaseDecal> getDecals() {
        return decals;
    }

    /**
     * Возвращает текущие виджеты
     *
     * @return
     */
    public Array<PriceDecalItem> getDecalWidgets() {
        return items;
    }

    /**
     * Устанавливает новый список всех наклеек
     *
     * @param decals
     */
    public void setDecals(List<BaseDecal> decals) {
        this.decals = decals;
        // Only the stored list and the sorter change here; the shown widgets stay until showDecals
        // is called, and showDecals needs this list to be set first.
        sorter.init(decals);
    }

    /**
     * Показывает наклейки по типу
     *
     * @param type
     */
    public void showDecals(int type) {
        clearDecals();

        for (BaseDecal decal : decals) {
            // The decal with id 10000 is skipped unless the user's type has privileges.
            if (decal.getId() == 10000 &&
                    !SRGame.getInstance().getUser().getInfo().getType().isPrivileges()) {
                continue;
            }

            if (decal.getType() == type) {
                PriceDecalItem dI = PriceDecalItem.newInstance(atlas);
                dI.setBaseDecal(decal);
                items.add(dI);

                // Names run decal_item_1, decal_item_2 and so on in display order.
                dI.setName("decal_item_" + items.size);
                list.add(dI);
            }
        }

        // The previous selection pointed to a disposed widget, so it is dropped.
        selected = null;

        // Validation lays out the new items now, so sizes and positions are ready for scrolling
        // and selection at once.
        list.validate();
        pane.validate();
    }

    /**
     * Возвращает ScrollX
     *
     * @return
     */
    public float getScrollDecalX() {
        return pane.getScrollPercentX();
    }

    /**
     * Устанавливает X
     *
     * @param val
     */
    public void setScrollDecalX(float val) {
        // updateVisualScroll makes the stored scroll position take effect without an animated
        // scroll.
        pane.setScrollPercentX(val);
        pane.updateVisualScroll();
    }

    /**
     * Устанавливает слушателя
     *
     * @param listener
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void dispose() {
        clearDecals();
        // The sorter listener is removed so it no longer forwards type changes to this list's
        // listener.
        sorter.clear();
        sorter.setListener(null);
    }

}
