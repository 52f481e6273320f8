/*
 * Extends a ToggleStrip with two extra child actors for each index that is set in the StateList: a
 * SwitchImage cell and a label showing the index number. Cells and labels are kept in IntMaps
 * keyed by index. Indexes that are not set have no entry. setItemSelected keeps each cell's on
 * state the same as the item's selection. layout places cells labelOffset above each item's top
 * and labels under its bottom, both centred on the item.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.IntMap;

public class IndexedLabelGroup extends ToggleStrip {

    public final IntMap<SwitchImage> valueCells;
    public final IntMap<AdaptiveLabel> textLabels;

    public final float labelOffset;

    public IndexedLabelGroup(StateList stateList, LabelConfig labelConfig) {
        super(stateList, labelConfig.cellType);
        labelOffset = labelConfig.padding;
        // createValueCells calls the overridable onCellCreated from inside the constructor, so a
        // subclass override runs before that subclass's own fields are initialized.
        valueCells = createValueCells(stateList, labelConfig);
        textLabels = createTextLabels(stateList, labelConfig.textStyle);
    }


    @Override
    public void setItemSelected(int index, boolean selected) {
        super.setItemSelected(index, selected);
        // The guard skips indexes that are not set, because they have no cell.
        if (valueCells.containsKey(index)) {
            valueCells.get(index).setOn(selected);
        }
    }

    public final IntMap<AdaptiveLabel> createTextLabels(StateList stateList, AdaptiveLabel.AdaptiveLabelStyle labelStyle) {
        IntMap<AdaptiveLabel> labels = new IntMap<AdaptiveLabel>(stateList.size());
        for (int i = 0; i < stateList.size(); i++) {
            if (stateList.isSet(i)) {
                AdaptiveLabel label = AdaptiveLabel.createEmptyWithStyle(labelStyle);
                // The label text is the index itself, so item 2 shows "2".
                label.setText(i);
                // pack sizes the label to its text, and layout depends on that width and height
                // for centring.
                label.pack();

                addActor(label);
                labels.put(i, label);
            }
        }

        return labels;
    }

    public final IntMap<SwitchImage> createValueCells(StateList stateList, LabelConfig labelConfig) {
        IntMap<SwitchImage> cells = new IntMap<SwitchImage>(stateList.size());
        for (int i = 0; i < stateList.size(); i++) {
            if (stateList.isSet(i)) {
                SwitchImage cell = new SwitchImage(labelConfig.selectedBackground, labelConfig.background);
                cells.put(i, cell);
                addActor(cell);
                onCellCreated(cell, i);
            }
        }

        return cells;
    }

    /**
     * Hook for each new cell that does nothing here. It runs during construction, after the cell
     * is added.
     */
    public void onCellCreated(SwitchImage cell, int index) {

    }

    @Override
    public void layout() {
        super.layout();
        for (IntMap.Entry<SwitchImage> cell : valueCells) {
            int index = cell.key;
            float itemCenterX = getItemCenterX(index);
            float itemTop = getItemTop(index);
            // With the item centre at x 100, a cell width of 20, the item top at 40 and the
            // default offset of 8, the cell is placed at (90, 48).
            cell.value.setPosition(
                    itemCenterX - cell.value.getWidth() / 2,
                    itemTop + labelOffset);

        }
        for (IntMap.Entry<AdaptiveLabel> textLabel : textLabels) {
            int index = textLabel.key;
            float itemCenterX = getItemCenterX(index);
            float itemBottom = getItemY(index);
            textLabel.value.setPosition(
                    itemCenterX - textLabel.value.getWidth() / 2,
                    itemBottom - 6 - textLabel.value.getHeight());
        }

    }

    public static class LabelConfig {
        public AdaptiveLabel.AdaptiveLabelStyle textStyle;
        public DrawableSet cellType;
        public Drawable selectedBackground;
        public Drawable background;
        /**
         * The gap between an item's top and its cell, 8 unless it is changed.
         */
        public float padding = 8f;
    }
}
