/*
 * Table that wraps a SelectableGrid of upgrade rows for one car slot. refresh stores the car, slot
 * and level, loads the candidate upgrades through GameUtils and rebuilds the rows. In
 * single-select mode, rows pass the filter and exact-level checks and keep their input order. In
 * multi-select mode those checks are skipped, only rows that report themselves installed are kept,
 * and the kept rows are ordered through compareMembers. A grid selection updates selected and is
 * passed on to an optional SelectionListener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.List;

public class MemberList extends Table {


    public interface SelectionListener {
        void onSelected(WidgetWrapper item);
    }

    /**
     * While this is null rebuildRows shows nothing. loadMembers dereferences it, so it must be set
     * first.
     */
    public UserCar jobSource;

    public ValueFilter filter;
    public final Converter7<UpgradeSlotWidget3, UpgradeSlotView2> itemFactory;
    public SelectableGrid list;
    public Array<UpgradeSlotView2> rows;
    public CarUpgrade2 style;

    public CarSlot context;
    public int level;
    public CarUpgrade selected;
    public boolean enabled = true;
    public SelectionListener selectionListener;

    public boolean multiSelect = false;

    public MemberList(Converter7<UpgradeSlotWidget3, UpgradeSlotView2> itemFactory) {
        this.level = 0;
        this.rows = new Array<>();
        this.itemFactory = itemFactory;
        this.list = new SelectableGrid();
        this.list.setFrameBottomInset(1f)
                .setFrameLeftInset(5f)
                .setFrameTopInset(9f)
                .setFrameRightInset(5f);
        pad(24);
        add(list).spaceLeft(66).grow();
        bindSelection();
    }

    public void bindSelection() {
        list.setListener(new SelectableGrid.SelectionListener() {
            @Override
            public void onRejected(WidgetWrapper r) {

            }

            @Override
            public void onSelected(WidgetWrapper r) {
                // Deselection clears selected and returns early, so the outer listener is not told
                // about it.
                if (r == null) {
                    selected = null;
                    return;
                }

                Actor w = r.getWidget();
                // Only UpgradeSlotView2 widgets update selected; other widgets keep the previous
                // value but still reach the listener.
                if (w instanceof UpgradeSlotView2) {
                    selected = ((UpgradeSlotView2) w).getCar();
                }

                if (selectionListener != null) {
                    selectionListener.onSelected(r);
                }
            }
        });
    }

    public final void rebuildRows(List<? extends CarUpgrade> u) {
        list.clearItems();
        rows.clear();

        // The grid is cleared before this check, so a null car leaves it empty.
        if (jobSource == null) {
            return;
        }
        boolean skip;
        for(CarUpgrade c : u){
            // filter and level only restrict the single-select list
            if (!multiSelect) {
                if(filter != null && !filter.accepts(c)){
                    continue;
                }
                // An upgrade appears only when its level equals the current level exactly.
                skip = c.getLevel() != level;
                if(skip){
                    continue;
                }
            }

            UpgradeSlotWidget3 w = new UpgradeSlotWidget3(UpgradeStyle.createDefault());
            w.setActive(true);
            w.setUnit(c);
            if(multiSelect && c.hasBaseSet()) {
                w.getPresenter().setFleet(jobSource);
            }

            UpgradeSlotView2 r = itemFactory.convert(w);
            r.setUpgrade(style);
            r.updateState(jobSource, context, multiSelect);

            // In multi-select, rows that are not installed are dropped entirely. In single-select,
            // rows enter the grid at once, in input order.
            if (multiSelect && r.isInstalled(true)) {
                rows.add(r);
            } else if (!multiSelect) {
                list.addItem(r);
                rows.add(r);
            }
        }
        if (multiSelect) {
            // The arguments are swapped, so rows sort in descending compareMembers order: base-set
            // items first, smaller base id first; other items with less gold first, then less
            // money first.
            rows.sort((left, right) -> MemberList.this.compareMembers(right.getCar(), left.getCar()));
            for (UpgradeSlotView2 r : rows) {
                list.addItem(r);
            }
        }
    }

    public CarUpgrade getSelected() {
        return selected;
    }

    public final List<? extends CarUpgrade> loadMembers(TuningPart tp) {
        return GameUtils.getUpgradeShopList(level, tp, jobSource.getParts(), filter, multiSelect);
    }

    public void onChanged() {
    }

    public MemberList setFilter(ValueFilter filter) {
        this.filter = filter;
        return this;
    }

    /**
     * The style also stays stored, so rows built later receive it.
     */
    public void setStyle(CarUpgrade2 s) {
        this.style = s;

        for (int i = 0; i < rows.size; i++) {
            rows.get(i).setUpgrade(s);
        }
    }

    public MemberList setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
        return this;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * Items without a base set compare lower. Two base-set items compare lower when their base id
     * is larger, and ties go to base set id ascending. Items without a base set compare lower when
     * they cost more gold, then more money. For example, gold 5 against gold 10 gives compare(10,
     * 5) = 1.
     */
    public final int compareMembers(CarUpgrade left, CarUpgrade right) {
        int cmp = Boolean.compare(left.hasBaseSet(), right.hasBaseSet());

        if (left.hasBaseSet() && cmp == 0) {
            int weightCmp = Integer.compare(right.getBaseId(), left.getBaseId());
            if (weightCmp == 0) {
                return Integer.compare(left.getBaseSetId(), right.getBaseSetId());
            }
            return weightCmp;
        } else if (!left.hasBaseSet() && cmp == 0) {
            cmp = Integer.compare(right.getPrice().getGold(), left.getPrice().getGold());
            if (cmp == 0) {
                cmp = Integer.compare(right.getPrice().getMoney(), left.getPrice().getMoney());
            }
        }

        return cmp;
    }

    public void refresh(UserCar car, CarSlot context, int level) {
        // These fields must be set before loadMembers runs, because it reads the level and the
        // car.
        this.jobSource = car;
        this.context = context;
        this.level = level;

        rebuildRows(loadMembers(GameUtils.toPartType(context)));
        this.enabled = false;
    }
}
