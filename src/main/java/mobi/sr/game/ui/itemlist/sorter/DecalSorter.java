/*
 * Lays out decal-type toggle buttons in a row inside a scroll pane. At most one type is checked,
 * and it is reported through DecalSorterListener.showDecals. init(List) reduces a list of decals
 * to their distinct type codes in ascending order and hands them to init(IntArray), which empties
 * the buttons and the group and then calls showFirstType. showType moves the selection to a given
 * type, or falls back to showFirstType.
 */
package mobi.sr.game.ui.itemlist.sorter;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.car.base.BaseDecal;

@Deprecated
public class DecalSorter extends SorterBase {

    public static interface DecalSorterListener {

        void showDecals(int type);
    }

    /**
     * Button carrying an integer decal type; its label is looked up by the key prefix plus the
     * number, e.g. type 3 uses L_PAINT_DECAL_TYPE_3.
     */
    private static class DecalSortButton extends SortButton {

        private int type;

        protected DecalSortButton(int type, SortButtonListener listener,
                Drawable up, Drawable checked) {
            super(SRGame.getInstance().getString("L_PAINT_DECAL_TYPE_" + type),
                    0, listener, up, checked);
            // Gives every type's label cell the same 180-unit width, whatever the text length.
            this.getLabelCell().width(180);
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public static DecalSortButton newInstance(int type,
                SortButtonListener listener) {
            return null;
        }
    }

    private DecalSorterListener listener;

    private final SortButton.SortButtonListener listenerDiskSize = new SortButton.SortButtonListener() {

        @Override
        public void checked(SortButton sb) {
            DecalSortButton button = (DecalSortButton) sb;
            if (listener != null) {
                listener.showDecals(button.getType());
            }
        }
    };

    private Table tableType;
    private Table tableDecalType;
    private SRScrollPane paneType;
    /**
     * With both limits at one, a selection, once made, moves between buttons and cannot be
     * cleared.
     */
    private ButtonGroup<DecalSortButton> groupType;
    /**
     * Buttons in display order; showFirstType builds the table from this list, not from the group.
     */
    private Array<DecalSortButton> sortersType;

    public DecalSorter() {
        tableType = new Table();
        tableDecalType = new Table();

        // Left-aligning the type table inside the container keeps a short row at the pane's left
        // edge.
        Table container = new Table();
        container.add(tableDecalType).expand().left();
        paneType = new SRScrollPane(container);

        this.groupType = new ButtonGroup<DecalSortButton>();
        this.groupType.setMaxCheckCount(1);
        this.groupType.setMinCheckCount(1);
        this.sortersType = new Array<DecalSortButton>();

        tableType.defaults().pad(4);

        this.add(tableType).growY();

        tableDecalType.defaults().pad(4);

        this.add(paneType).grow();
    }

    public static DecalSorter newInstance() {
        return new DecalSorter();
    }

    public void init(IntArray decalTypes) {
        // Emptying both the list and the group means no earlier type stays checked.
        sortersType.clear();
        groupType.clear();

        groupType.setMinCheckCount(0);
        groupType.setMinCheckCount(1);
        showFirstType();
    }

    /**
     * Keeps each type once, in the order first seen, then sorts ascending; e.g. types 4, 1, 4, 2
     * become 1, 2, 4. An empty list gives no types.
     */
    public void init(List<BaseDecal> decals) {
        IntArray decalTypes = new IntArray();
        for (BaseDecal decal : decals) {
            if (!decalTypes.contains(decal.getType())) {
                decalTypes.add(decal.getType());
            }
        }
        decalTypes.sort();
        init(decalTypes);
    }

    /**
     * Re-adds the buttons to the table in list order. If none is checked, it checks the group's
     * first button, which fires showDecals; with no buttons it only empties the table.
     */
    public void showFirstType() {
        tableDecalType.clear();
        for (DecalSortButton button : sortersType) {
            tableDecalType.add(button);
        }
        if (groupType.getChecked() == null && groupType.getButtons().size > 0) {
            groupType.getButtons().first().setChecked(true);
        }
    }

    /**
     * Checking a button that is already checked fires no change event, so in that case the
     * listener is called directly to report the type again. An unmatched type falls back to
     * showFirstType, which reports only if nothing is checked.
     */
    public void showType(int type) {
        boolean selected = false;

        for (DecalSortButton button : sortersType) {
            if (type == button.getType()) {
                selected = true;
                if (button.isChecked()) {
                    if (listener != null) {
                        listener.showDecals(button.getType());
                    }
                } else {
                    button.setChecked(true);
                }
                break;
            }
        }

        if (!selected) {
            showFirstType();
        }
    }

    public void setListener(DecalSorterListener listener) {
        this.listener = listener;
    }

}
