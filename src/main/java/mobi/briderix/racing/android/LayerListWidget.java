/*
 * Scrollable list of decal layers with a delete-all button above it. Each decal gets one
 * LayerItem, which is added to the on-screen VerticalGroup and to the decals collection and is
 * registered as a drag source. Drops on the group are reported to the DecalListener as moves. Item
 * clicks, item changes and the delete-all dialog are forwarded to the listener rather than editing
 * the list; the owner then updates it through addDecal, moveDecal, removeDecal or clearDecals.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.utils.Array;

public class LayerListWidget extends Table {
    public interface DecalListener {
        void onSelect(DecalSettings decal);
        void onDelete(DecalSettings decal);
        void onMove(DecalSettings decal, int index);
    }

    public ActorDropTarget dropTarget;
    public DragAndDrop dragAndDrop;
    public Result<LayerItem> decals;

    /**
     * Bridges item events to the DecalListener: a click becomes onSelect and onLayerChanged
     * becomes onDelete. Both are dropped while no listener is set.
     */
    public LayerItem.PaintLayerListener itemListener = new LayerItem.PaintLayerListener() {
        @Override
        public void onLayerClicked(DecalSettings decal) {
            if (listener != null) {
                listener.onSelect(decal);
            }
        }

        @Override
        public void onLayerChanged(DecalSettings decal) {
            if (listener != null) {
                listener.onDelete(decal);
            }
        }
    };

    public ToggleableScrollPane decalScroll;
    public VerticalGroup decalGroup;
    public DeleteAllDecalsButton deleteAllButton;
    public DecalListener listener;

    public LayerListWidget() {
        super();
        dragAndDrop = new DragAndDrop();
        // Places the dragged actor at this x/y offset from the pointer while dragging.
        dragAndDrop.setDragActorPosition(217.5f, -60f);
        decals = new Result<>();
        // act is overridden to do nothing, so neither the group nor its item actors run their
        // actions.
        decalGroup = new VerticalGroup() {
            @Override
            public void act(float delta) {
            }
        };
        decalGroup.space(9f);
        decalScroll = new ToggleableScrollPane(decalGroup);
        // The group itself is the only drop target; clearDecals registers it again after it wipes
        // all sources and targets.
        dropTarget = new ActorDropTarget(decalGroup);
        dragAndDrop.addTarget(dropTarget);
        deleteAllButton = DeleteAllDecalsButton.createDefaultButton();

        pad(10, 0, 0, 0);
        add(deleteAllButton).expandX().right().spaceBottom(9f).padRight(10f).row();
        add(decalScroll).grow();
        bindListeners();
    }

    private void bindListeners() {
        dropTarget.setListener(new ActorDropTarget.DropListener() {
            @Override
            public void onDrop(DecalSettings decal, int index) {
                if (listener != null) {
                    listener.onMove(decal, index);
                }
            }
        });

        deleteAllButton.setClickListener(event -> {
            ConfirmDialog3 dialog = ConfirmDialog3.createCustom("L_DELETE_ALL_DECALS", "L_OK", "L_CANCEL");
            AdaptiveLabel message = AdaptiveLabel.createColored(GameApp
                    .getInstance().getString("L_DELETE_ALL_DECALS_MESSAGE"),
                    GameApp.getInstance().getUbuntuRegularFont(),
                    Colors.colorD7EFFC, 37f);
            dialog.setBodyActor(message).fill(false).expand().center();
            // The dialog listener reads this widget's decals and listener at the moment of
            // confirmation, not when the dialog is built.
            dialog.bindListeners(new DeleteAllDialogListener(LayerListWidget.this, dialog));
            dialog.onStageReady(getStage());
        });
    }

    public void addDecal(DecalSettings decal) {
        // Decals are matched by id, so adding a decal whose id is already listed does nothing.
        LayerItem item = findDecal(decal);

        if (item != null) {
            return;
        }

        item = new LayerItem(decal, decalScroll);
        item.setLayerListener(itemListener);
        decalGroup.addActor(item);
        decals.add(item);
        dragAndDrop.addSource(item.getDragSource());
    }

    public void moveDecal(DecalSettings decal, int index) {
        LayerItem item = findDecal(decal);

        if (item == null) {
            return;
        }

        // Only the on-screen order changes. The decals collection keeps its insertion order, and
        // that is the order getDecalItems returns.
        decalGroup.removeActor(item, true);
        decalGroup.addActorAt(index, item);
    }

    public void clearDecals() {
        // dragAndDrop.clear drops every source and target, so the drop target is added back for
        // items added later.
        decals.clear();
        decalGroup.clear();
        dragAndDrop.clear();
        dragAndDrop.addTarget(dropTarget);
    }

    public final LayerItem findDecalById(int id) {
        // Linear scan by layer id that returns the first match, or null when none matches.
        for (LayerItem item : decals.getItems()) {
            if (item.getLayer().getId() == id) {
                return item;
            }
        }

        return null;
    }

    public final LayerItem findDecal(DecalSettings decal) {
        return findDecalById(decal.getId());
    }

    public Array<DecalSettings> getDecalItems() {
        Array<DecalSettings> result = new Array<>();

        for (LayerItem item : decals.getItems()) {
            result.add(item.getLayer());
        }

        return result;
    }

    public DecalSettings getSelectedDecal() {
        LayerItem item = decals.getSelected();

        if (item == null) {
            return null;
        }

        return item.getLayer();
    }

    /**
     * The returned index is the item's position among the group's children (its z-index), which
     * follows moveDecal. It can differ from the item's index in decals; -1 means nothing is
     * selected.
     */
    public int getSelectedIndex() {
        LayerItem item = decals.getSelected();

        if (item == null) {
            return -1;
        }

        return item.getZIndex();
    }

    public boolean isEmpty() {
        return decals.size() == 0;
    }

    public void refreshDecalColor(DecalSettings decal) {
        LayerItem item = findDecal(decal);

        if (item == null) {
            return;
        }

        BaseColorContainer colorEntry = decal.getColorEntry();
        // Only the first colour of the entry tints the icon, wrapped in a new Color object.
        BaseColorContainer.ColorItem colorItem = colorEntry.getColors().get(0);
        item.setIconColor(new Color(colorItem.getColor()));
    }

    /**
     * Detaches the listener first so that the removed item reports no further events to this
     * widget.
     */
    public DecalSettings removeDecal(int id) {
        LayerItem item = findDecalById(id);

        if (item == null) {
            return null;
        }

        item.setLayerListener(null);
        item.remove();

        // The checked state and position are read before decals.remove, because after that the
        // item is no longer in the collection.
        boolean isChecked = item.isChecked();
        int index = decals.indexOf(item);
        decals.remove(item);
        dragAndDrop.removeSource(item.getDragSource());

        // If the removed item was checked, selection moves to the item that took its place, or to
        // the last one when it was at the end. Example: with 3 items and the checked one at index
        // 2 removed, 2 remain, the index clamps to 1, and that item is selected and reported
        // through onSelect.
        if (isChecked && decals.size() > 0) {
            index = MathUtils.clamp(index, 0, decals.size() - 1);
            decals.select(true, index);

            if (listener != null) {
                LayerItem newItem = decals.get(index);
                DecalSettings newDecal = newItem.getLayer();
                listener.onSelect(newDecal);
            }
        }

        // Returns the removed decal, or null when no item had that id.
        return item.getLayer();
    }

    public void selectDecal(int id) {
        LayerItem item = findDecalById(id);

        if (item == null) {
            return;
        }

        item.onSettingsChanged(true, true);
    }

    public LayerListWidget setListener(DecalListener listener) {
        this.listener = listener;
        return this;
    }

    public void updateDecalColor(DecalSettings decal) {
        // Unlike refreshDecalColor, this accepts a null decal or a null colour entry and does
        // nothing in either case.
        if (decal == null) {
            return;
        }

        LayerItem item = findDecal(decal);

        if (item == null) {
            return;
        }

        BaseColorContainer colorEntry = decal.getColorEntry();

        if (colorEntry != null) {
            BaseColorContainer.ColorItem colorItem = colorEntry.getColors().get(0);
            item.setIconColor(new Color(colorItem.getColor()));
        }
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    /**
     * Width is fixed at 455 whatever size the layout assigns, and getPrefWidth reports the same
     * value.
     */
    @Override
    public float getWidth() {
        return 455f;
    }
}
