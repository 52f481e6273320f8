/*
 * Builds the decal-painting overlay of the editor screen: a layer list that slides in from the
 * right, a color picker and size slider that slide up from the bottom, and an arrow pad plus
 * control table that fade in when the bottom switch opens the edit panel. Input from these widgets
 * is turned into EditorPanelListener calls carrying a decal id and a value computed from the
 * design's base PaintConfig; the panel does not write scale, rotation, position or color itself.
 * Most handlers read the selected decal from layerList as shared state. The first showAnimated
 * runs populate, and each slide clears the widget's actions first so a newer move replaces one in
 * flight.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.Iterator;
import java.util.List;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import mobi.briderix.sr.android.EditorScreen;

/**
 * A dialog that owns every child widget and forwards edits to one EditorPanelListener, sending
 * events only while the dialog is shown.
 */
public class EditorPaintPanel extends BaseDialog2 implements Disposable {
    /**
     * Used as the arrow pad's x and y when shown, and as the control table's y offset from the
     * bottom.
     */
    private static final float CONTROLS_MARGIN = 80.0f;
    /**
     * Fade time in seconds used by PaintControlsTable.show and hide.
     */
    private static final float CONTROLS_TRANSITION_DURATION = 0.2f;
    public EditorScreen stage;
    public LayerListWidget layerList;
    public PaintColorPicker colorPicker;
    public SizeSliderWidget sizeSlider;
    public ArrowPad arrowPad;
    public PaintControlsTable controls;
    public PaintSwitchButton bottomPanel;
    public DragAndDrop dragAndDrop;
    /**
     * Decal set read by populate to fill the size slider; paintSetId is read once in the
     * constructor to fill the color picker.
     */
    public int decalSetId;
    public int paintSetId;
    public EditorPanelListener listener;
    /**
     * Set by populate so that showAnimated fills the layers and slider only on the first show;
     * refresh reloads layers without touching this flag.
     */
    public boolean populated;
    /**
     * True while the edit panel (arrow pad and controls) is open, which keeps the color picker
     * down and makes back close the panel.
     */
    public boolean panelOpen = false;

    public EditorPaintPanel(EditorScreen screen, int decalSetId, int paintSetId) {
        super(screen,false);
        this.stage = screen;

        addActor(layerList = new LayerListWidget());

        colorPicker = new PaintColorPicker();
        colorPicker.setColors(PartRegistry.getInstance().getPaints(paintSetId));
        // Packing before layout gives the picker a preferred height, which showAnimated and
        // moveColorPickerDown use to park it just below the bottom edge.
        colorPicker.pack();
        addActor(colorPicker);

        addActor(sizeSlider = new SizeSliderWidget());
        // Arrow pad moves are routed to onArrowPadMoved, which turns them into position deltas for
        // the selected decal.
        addActor(arrowPad = new ArrowPad((x,y)->{onArrowPadMoved(x,y);},screen.getEngine()));

        addActor(controls = new PaintControlsTable());
        addActor(bottomPanel = PaintSwitchButton.createDefault());

        this.decalSetId = decalSetId;
        this.paintSetId = paintSetId;
        populated = false;

        dragAndDrop = new DragAndDrop();
        // Drags may leave the stage bounds and do not cancel touch focus on other actors; a drag
        // starts after 18 pixels of movement or 80 milliseconds of hold.
        dragAndDrop.setKeepWithinStage(false);
        dragAndDrop.setCancelTouchFocus(false);
        dragAndDrop.setTapSquareSize(18);
        dragAndDrop.setDragTime(80);

        // Listeners are bound last because the callbacks reference every widget created above.
        bindListeners();
    }


    /**
     * Starts the dialog's own hide, then slides the slider and layer list out and hides the
     * controls, switch and arrow pad; the color picker is left where it is.
     */
    @Override
    public void hideAnimated(Task end) {
        super.hideAnimated(end);

        moveSizeSliderOut();
        moveLayerListOut();
        hideControls();
        hideBottomPanel();
        hideArrowPad();
    }

    @Override
    public void dispose() {
        super.dispose();
        sizeSlider.dispose();
    }

    /**
     * Returns false after closing an open edit panel, so the first back press only closes the
     * panel; otherwise the answer comes from the size slider.
     */
    public boolean handleBack(){
        if(panelOpen) {
            setPanelOpen(false);
            return false;
        }
        return sizeSlider.canClose();
    }

    /**
     * Highlights the decal in the list, then looks it up in the base state; when it is missing,
     * null is returned and no picker move, focus event or mode reset happens.
     */
    public DecalSettings selectDecal(int id){
        layerList.selectDecal(id);
        PaintConfig paints = stage.getDesign().getBaseState();
        DecalSettings d = paints.findDecal(id);
        if(d != null){
            // The picker rises only for painted materials and only with the edit panel closed,
            // since the open panel owns the bottom area.
            if(!panelOpen && d.getMaterial().isPainted()) {
                moveColorPickerUp();
            }else{
                moveColorPickerDown();
            }
            if(listener != null && isShown())
                listener.onDecalFocused(id, 0);
            // Each selection resets the control table to XY mode, so the plus and minus buttons
            // start out on uniform scale.
            controls.setMode(DecalSettings.AxisMode.XY);
        }
        return d;
    }

    /**
     * Adds one existing decal to the list, slides the list in and selects the decal; the baseId
     * argument is not read here.
     */
    public void addDecalEntry(PaintConfig paints, int baseId, int id){
        DecalSettings d = paints.findDecal(id);
        if(d == null) return;
        d.setAxisMode(DecalSettings.AxisMode.XY);
        layerList.addDecal(d);
        moveLayerListIn();
        // The switch is shown only while the config holds at least one decal.
        if(paints.getDecals().isEmpty()) hideBottomPanel();
        else showBottomPanel();
        // Because every added entry is selected, loading several decals in a row leaves the last
        // one selected.
        selectDecal(id);
    }

    /**
     * Reorders only the list entry; the config is not changed here.
     */
    public void moveDecalTo(PaintConfig paints, int id, int index){
        DecalSettings d = paints.findDecal(id);
        if(d == null) return;
        layerList.moveDecal(d, index);
    }

    /**
     * Rebuilds the list from the base state in config order, by the same steps populate takes but
     * without refilling the size slider.
     */
    public void reloadLayers(){
        layerList.clearDecals();
        PaintConfig paints = stage.getDesign().getBaseState();
        List<DecalSettings> decals = paints.getDecals();
        int ln = decals.size();
        for(int i = 0; i < ln; ++i)
            addDecalEntry(paints, decals.get(i).getBaseId(), decals.get(i).getId());
        if(decals.size() > 0){
            showBottomPanel();
        }else hideBottomPanel();
    }


    /**
     * Zero with no decals, 228 otherwise, so the minimum x depends only on whether any decal
     * exists.
     */
    @Override
    public float getMinX(){
        PaintConfig paints = stage.getDesign().getBaseState();
        List<DecalSettings> decals = paints.getDecals();
        if(decals.isEmpty())
            return 0;
        return 228f;
    }

    /**
     * Refreshes the list entry's color swatch; unknown ids are ignored.
     */
    public void refreshDecalColor(PaintConfig paints, int id){
        DecalSettings d = paints.findDecal(id);
        if(d == null) return;
        layerList.refreshDecalColor(d);
    }

    /**
     * Looks up the decal by id and passes the result to the list's color update; the current
     * selection is read but not used.
     */
    public void updateDecal(PaintConfig paints, int id){
        DecalSettings current = layerList.getSelectedDecal();
        int currentId = current == null ? -1 : current.getId();
        DecalSettings did = paints.findDecal(id);
        layerList.updateDecalColor(did);
    }

    /**
     * Applies updateDecal to each id in order; an empty array does nothing.
     */
    public void updateDecals(PaintConfig paints, int[] decalIds){
        for(int i = 0; i < decalIds.length; ++i){
            updateDecal(paints, decalIds[i]);
        }
    }

    /**
     * Called after a decal is deleted: the removed entry gets XY mode again, and when none are
     * left the list, picker and switch are put away and the edit panel is closed.
     */
    public void onDecalRemoved(PaintConfig paints, int id){
        DecalSettings ds = layerList.removeDecal(id);
        if(ds != null)
            ds.setAxisMode(DecalSettings.AxisMode.XY);
        if(paints.getDecals().isEmpty()){
            moveLayerListOut();
            moveColorPickerDown();
            hideBottomPanel();
            setPanelOpen(false);
        }else
            showBottomPanel();
    }

    /**
     * Registers the same object as the dialog callback and as the panel listener, so a single
     * implementation gets both kinds of event.
     */
    public void setListener(EditorPanelListener listener){
        super.setCallback(listener);
        this.listener = listener;
    }

    /**
     * Puts every list entry and the control table back into XY mode after the dialog's own reset.
     */
    @Override
    public void resetPending() {
        super.resetPending();
        Iterator iterator = layerList.getDecalItems().iterator();
        while(iterator.hasNext()){
            ((DecalSettings) iterator.next()).setAxisMode(DecalSettings.AxisMode.XY);
        }
        controls.setMode(DecalSettings.AxisMode.XY);
    }

    public void refresh() {
        reloadLayers();
    }

    /**
     * Places every widget at its hidden starting spot, then animates the needed ones in, so each
     * show starts from the same layout.
     */
    @Override
    public void showAnimated(Task end) {
        super.showAnimated(end);

        float s = getWidth();
        float h = getHeight();
        // The first show fills the list and slider; later shows keep what is loaded.
        if(!populated)
            populate();

        sizeSlider.setSize(s,sizeSlider.getPrefHeight());
        // The slider starts below the bottom edge at y = -height and moveSizeSliderIn slides it up
        // to y = 0.
        sizeSlider.setPosition(0,-sizeSlider.getHeight());

        colorPicker.layoutSelection();
        colorPicker.setSize(s,colorPicker.getPrefHeight());
        // Parked below the bottom edge; selectDecal later raises it above the slider for painted
        // decals.
        colorPicker.setPosition(0,-colorPicker.getPrefHeight());

        // The list leaves 332 units free below it and is pinned to the top; x = width puts it just
        // past the right edge, hidden until moveLayerListIn.
        layerList.setHeight(h - 332f);
        layerList.setPosition(s,h - layerList.getHeight());

        // Duration 0 hides controls and arrow pad at once, with no fade visible on opening.
        controls.fadeOut(0);
        arrowPad.moveTo(CONTROLS_MARGIN,CONTROLS_MARGIN);
        arrowPad.fadeOut(0);

        bottomPanel.setSelected(false);
        // The switch sits 50 units from the left at 60% of the height, the same spot setPanelOpen
        // moves it to.
        bottomPanel.setPosition(50f,getHeight() * 0.6f);

        // The edit panel always starts closed, matching the switch being deselected above.
        panelOpen = false;

        moveSizeSliderIn();
        if(!layerList.isEmpty()){
            moveLayerListIn();
        }
        // Selecting the list's current decal again reapplies the color picker rule and focus
        // event.
        DecalSettings firstDecal = layerList.getSelectedDecal();
        if(firstDecal != null){
            selectDecal(firstDecal.getId());
        }


        // The switch visibility is set again from the config after populate may have changed it.
        PaintConfig paints = stage.getDesign().getBaseState();
        if(paints.getDecals().size() > 0)
            showBottomPanel();
        else
            hideBottomPanel();

    }

    /**
     * The id is not read; any layer pick in the slider rebuilds all drag sources.
     */
    private void onLayerSelected(int layerId){
        rebuildDragAndDrop();
    }

    /**
     * DragAndDrop.clear drops all old sources and targets first, so repeated rebuilds do not stack
     * duplicates; each slider card then gets one source and the editor view's drop group one
     * target.
     */
    public final void rebuildDragAndDrop(){
        dragAndDrop.clear();

        Array<AchievementCard2> layers = sizeSlider.getCards();
        int ln = layers.size;
        for(int i = 0; i < ln; ++i){
            AchievementCard2 card = layers.get(i);
            dragAndDrop.addSource(card.createDragSource(dragAndDrop,stage.getEditorView()));
        }

        dragAndDrop.addTarget(stage.getEditorView().getItemDropGroup().newDropTarget(dragAndDrop));
    }

    public final void populate(){
        // Flag is set before the loop so the panel counts as populated even if the list is empty.
        populated = true;
        layerList.clearDecals();

        PaintConfig paints = stage.getDesign().getBaseState();
        List<DecalSettings> decals = paints.getDecals();
        int ln = decals.size();
        for(int i = 0; i < ln; ++i)
            addDecalEntry(paints, decals.get(i).getBaseId(), decals.get(i).getId());
        if(decals.size() > 0){
            showBottomPanel();
        }else hideBottomPanel();

        // The slider cards come from the registry for decalSetId; rebuildDragAndDrop reads these
        // cards.
        sizeSlider.setDecals(PartRegistry.getInstance().getDecals(decalSetId));
    }

    /**
     * Changes only the selected decal's axis mode; nothing happens with no selection.
     */
    public final void setAxisMode(DecalSettings.AxisMode mode){
        DecalSettings decal = layerList.getSelectedDecal();
        if(decal == null) return;
        decal.setAxisMode(mode);
    }

    /**
     * Asks the listener to remove the selected decal, passing its list index plus one as the
     * destination position; with no selection, or when the decal is gone from the config, nothing
     * is sent.
     */
    public final void requestRemoveSelected(){
        DecalSettings featureDecal = layerList.getSelectedDecal();
        int featureId = featureDecal == null ? -1 : featureDecal.getId();

        if(featureId != -1) {
            PaintConfig paints = stage.getDesign().getBaseState();
            DecalSettings d = paints.findDecal(featureId);
            if(d != null && listener != null && isShown())
                listener.onDecalRemoveRequested(d, layerList.getSelectedIndex() + 1);
        }
    }

    /**
     * Reads the current x scale from the config, adds t times 0.025 and clamps it to the
     * material's range; materials that do not scale send nothing.
     */
    public final void stepScaleX(float t){
        DecalSettings decal = layerList.getSelectedDecal();
        int decalId = decal == null ? -1 : decal.getId();

        if(decalId != -1) {
            PaintConfig paints = stage.getDesign().getBaseState();
            DecalSettings did = paints.findDecal(decalId);
            if (did != null) {
                BaseDecal material = did.getMaterial();
                if(material.isScaling()) {
                    float scale = did.getScaleX();
                    // With scale 1.0 and t = 2 the new value is 1.05; with a maximum of 1.04 it
                    // clamps to 1.04.
                    scale = MathUtils.clamp(scale + t * 0.025f, material.getMinScale(), material.getMaxScale());
                    if (listener != null && isShown())
                        listener.onScaleXChanged(decalId, scale);
                }
            }
        }
    }

    /**
     * Same as stepScaleX but for the y axis, with the same 0.025 factor and clamp.
     */
    public final void stepScaleY(float t){
        DecalSettings decal = layerList.getSelectedDecal();
        int decalId = decal == null ? -1 : decal.getId();

        if(decalId != -1) {
            PaintConfig paints = stage.getDesign().getBaseState();
            DecalSettings did = paints.findDecal(decalId);
            if (did != null) {
                BaseDecal material = did.getMaterial();
                if(material.isScaling()) {
                    float scale = did.getScaleY();
                    scale = MathUtils.clamp(scale + t * 0.025f, material.getMinScale(), material.getMaxScale());
                    if (listener != null && isShown())
                        listener.onScaleYChanged(decalId, scale);
                }
            }
        }
    }

    /**
     * Steps both axes together at a tenth of the per-axis rate, 0.0025 per unit of t; with t = 4
     * each axis grows by 0.01.
     */
    public final void stepUniformScale(float t){
        DecalSettings decal = layerList.getSelectedDecal();
        int decalId = decal == null ? -1 : decal.getId();

        if(decalId != -1) {
            PaintConfig paints = stage.getDesign().getBaseState();
            DecalSettings did = paints.findDecal(decalId);
            if (did != null) {
                BaseDecal material = did.getMaterial();
                if(material.isScaling()) {
                    float scaleX = did.getScaleX();
                    float scaleY = did.getScaleY();
                    scaleX = MathUtils.clamp(scaleX + t * 0.0025f, material.getMinScale(), material.getMaxScale());
                    scaleY = MathUtils.clamp(scaleY + t * 0.0025f, material.getMinScale(), material.getMaxScale());
                    // A positive t counts as growing and anything else as shrinking, so t = 0 is
                    // checked against the minimum.
                    boolean step = t > 0;
                    // stop once either axis hits its limit in the stepping direction
                    if((scaleX >= material.getMaxScale() && step) ||
                            (scaleY >= material.getMaxScale() && step)){
                        return;
                    }
                    if((scaleX <= material.getMinScale() && !step) ||
                            (scaleY <= material.getMinScale() && !step)){
                        return;
                    }

                    // These clamps repeat the ones above, so the values stay within the material
                    // range.
                    scaleX = MathUtils.clamp(scaleX, material.getMinScale(), material.getMaxScale());
                    scaleY = MathUtils.clamp(scaleY, material.getMinScale(), material.getMaxScale());
                    if (listener != null && isShown())
                        listener.onScaleChanged(decalId, scaleX, scaleY);
                }
            }
        }
    }

    /**
     * Adds t to the stored rotation with no wrap or clamp; a negative t turns the other way.
     */
    public final void stepRotation(float t){
        DecalSettings decal = layerList.getSelectedDecal();
        int decalId = decal == null ? -1 : decal.getId();

        if(decalId != -1) {
            PaintConfig paints = stage.getDesign().getBaseState();
            DecalSettings did = paints.findDecal(decalId);
            if (did != null) {
                float rot = did.getRotation();
                rot += t * 1f;
                if (listener != null && isShown())
                    listener.onRotationChanged(decalId, rot);
            }
        }
    }

    /**
     * Forwards the pad deltas unchanged as relative moves; the listener applies them to the
     * decal's stored position.
     */
    public final void onArrowPadMoved(float deltaX, float deltaY){
        DecalSettings decal = layerList.getSelectedDecal();
        int decalId = decal == null ? -1 : decal.getId();

        if(decalId != -1) {
            PaintConfig paints = stage.getDesign().getBaseState();
            DecalSettings did = paints.findDecal(decalId);
            if (did != null && listener != null && isShown())
                listener.onPositionChanged(decalId, deltaX, deltaY);
        }
    }

    /**
     * Wires the layer list, color picker, control table, size slider and switch to panel methods
     * and to the outer listener.
     */
    private void bindListeners(){
        layerList.setListener(new LayerListWidget.DecalListener() {
            @Override
            public void onMove(DecalSettings decal, int index) {
                if(listener != null && isShown())
                    listener.onDecalMoved(decal.getId(), index);
            }

            @Override
            public void onSelect(DecalSettings decal) {
                int decalId = decal.getId();
                PaintConfig paints = stage.getDesign().getBaseState();
                DecalSettings did = paints.findDecal(decalId);
                if(did != null){
                    if(!panelOpen && did.getMaterial().isPainted()) {
                        moveColorPickerUp();
                    }else {
                        moveColorPickerDown();
                    }
                    sizeSlider.setBaseId(did.getBaseId());
                    did.getMaterial().isScaling();
                    DecalSettings.AxisMode mode = did.getAxisMode();
                    controls.setMode(mode);
                }else{
                    // With no matching decal the slider loses its base and the switch is
                    // deselected.
                    sizeSlider.setBaseId(-1);
                    bottomPanel.setSelected(false);
                }
                // The focus event is sent even when the decal is missing from the config.
                if(listener != null && isShown())
                    listener.onDecalFocused(decalId, 0);
            }

            @Override
            public void onDelete(DecalSettings decal) {
                if(listener != null && isShown())
                    listener.onDecalDeleted(decal.getId());
            }
        });
        colorPicker.setListener(new PaintColorPicker.ColorSelectedListener() {
            @Override
            public void onColorSelected(BaseColorContainer color) {
                // Color picks are ignored while nothing is selected.
                if(layerList.getSelectedDecal() == null) return;
                if(listener != null && isShown())
                    listener.onColorChanged(layerList.getSelectedDecal().getId(),color);
            }
        });
        // Each increase and decrease pair shares one step method; the sign of t carries the
        // direction because the table negates t for the decrease buttons.
        controls.setListener(new PaintControlsTable.PaintControlsListener() {
            @Override
            public void scaleXIncrease(float t) {
                stepScaleX(t);
            }

            @Override
            public void scaleXDecrease(float t) {
                stepScaleX(t);
            }

            @Override
            public void scaleYIncrease(float t) {
                stepScaleY(t);
            }

            @Override
            public void scaleYDecrease(float t) {
                stepScaleY(t);
            }

            // In XY mode the plus and minus buttons arrive through the opacity callbacks, which
            // the panel routes to uniform scale.
            @Override
            public void opacityIncrease(float t) {
                stepUniformScale(t);
            }

            @Override
            public void opacityDecrease(float t) {
                stepUniformScale(t);
            }

            @Override
            public void rotateIncrease(float t) {
                stepRotation(t);
            }

            @Override
            public void rotateDecrease(float t) {
                stepRotation(t);
            }

            @Override
            public void removeSelected() {
                requestRemoveSelected();
            }

            @Override
            public void toolSelected(DecalSettings.AxisMode mode) {
                setAxisMode(mode);
            }
        });

        // Layer picks in the slider go to the panel's private onLayerSelected, which rebuilds drag
        // and drop.
        sizeSlider.setListener(new SizeSliderWidget.LayerSelectListener() {
            @Override
            public void onLayerSelected(int layerId) {
                EditorPaintPanel.this.onLayerSelected(layerId);
            }
        });
        // A switch click toggles its selection and opens or closes the edit panel to match.
        bottomPanel.addClickHandler(event -> onSwitchToggled(event));
    }

    /**
     * Static entry point that runs the same toggle as a switch click.
     */
    public static void onToggleClick(EditorPaintPanel panel, Object event) {
        panel.onSwitchToggled(event);
    }

    private void onSwitchToggled(Object event){
        // Toggling first means isSelected already holds the new state when it is read below.
        bottomPanel.toggle();
        setPanelOpen(bottomPanel.isSelected());
    }

    /**
     * Opening hides the picker and slider and fades in the pad and controls; closing reverses this
     * and reselects the current decal so the picker returns when its material is painted.
     */
    public final void setPanelOpen(boolean open){
        panelOpen = open;
        float h = getHeight();

        if(panelOpen){
            moveColorPickerDown();
            moveSizeSliderOut();
            showArrowPad();
            showControlsTable();
            // onHide and onShow of the dialog base run on open and close of the panel, not on the
            // dialog's own hide and show.
            super.onHide();
            bottomPanel.addAction(moveToAction(50f,h * 0.6f));
            bottomPanel.setSelected(true);
        }else{
            moveSizeSliderIn();
            hideArrowPad();
            hideControls();
            super.onShow();
            DecalSettings fdecal = layerList.getSelectedDecal();
            if(fdecal != null)
                selectDecal(fdecal.getId());
            // In both branches the switch is moved to the same spot, so only its selected state
            // differs.
            bottomPanel.addAction(moveToAction(50f,h * 0.6f));
            bottomPanel.setSelected(false);
        }
    }

    /**
     * Slides the picker to just below the bottom edge, using its preferred height.
     */
    public final void moveColorPickerDown(){
        PaintColorPicker colors = colorPicker;
        colors.clearActions();
        colors.addAction(moveToAction(0, -colors.getPrefHeight()));
    }

    /**
     * Raises the picker so its bottom rests on top of the size slider, at y equal to the slider's
     * preferred height.
     */
    public final void moveColorPickerUp(){
        colorPicker.clearActions();
        colorPicker.addAction(moveToAction(0, sizeSlider.getPrefHeight()));
    }

    /**
     * Slides the slider below the bottom edge using its current height.
     */
    public final void moveSizeSliderOut(){
        sizeSlider.clearActions();
        sizeSlider.addAction(moveToAction(0,-sizeSlider.getHeight()));
    }

    public final void moveSizeSliderIn(){
        sizeSlider.clearActions();
        sizeSlider.addAction(moveToAction(0,0));
    }

    /**
     * Slides the list to x = width, just off the right edge, keeping its y.
     */
    public final void moveLayerListOut(){
        float s = getWidth();
        float h = getHeight();
        layerList.clearActions();
        layerList.addAction(moveToAction(s,layerList.getY()));
    }

    /**
     * Slides the list in so its right side meets the panel's right edge.
     */
    public final void moveLayerListIn(){
        float s = getWidth();
        float h = getHeight();
        layerList.clearActions();
        layerList.addAction(moveToAction(s - layerList.getWidth(),layerList.getY()));
    }

    public final void showArrowPad(){
        arrowPad.show();
    }

    /**
     * Packs before positioning so the width is current, then places the table 30 units from the
     * right edge at the controls margin height and fades it in.
     */
    public final void showControlsTable(){
        float s = getWidth();
        float h = getHeight();
        controls.pack();
        controls.setPosition(s - controls.getWidth() - 30f, CONTROLS_MARGIN);
        controls.show();
    }

    public final void showBottomPanel(){
        bottomPanel.show();
    }

    public final void hideArrowPad(){
        arrowPad.hide();
    }

    public final void hideControls(){
        controls.hide();
    }

    public final void hideBottomPanel(){
        bottomPanel.hide();
    }

    /**
     * Events the panel sends about the selected decal; the scale, rotation and position values are
     * computed from the base state, not applied by the panel.
     */
    public interface EditorPanelListener extends DialogCallback {
        void onScaleChanged(int decalId, float scaleX, float scaleY);
        void onScaleXChanged(int decalId, float scaleX);
        void onScaleYChanged(int decalId, float scaleY);
        void onPositionChanged(int decalId, float dx, float dy);
        void onRotationChanged(int decalId, float rotation);
        void onColorChanged(int decalId, BaseColorContainer color);

        /**
         * dstPosition is the selected list index plus one, as computed in requestRemoveSelected.
         */
        void onDecalRemoveRequested(DecalSettings decal, int dstPosition);
        /**
         * The panel always passes a focus duration of 0.
         */
        void onDecalFocused(int decalId, float focusDuration);
        void onDecalDeleted(int decalId);
        void onDecalMoved(int decalId, int index);
    }



    /**
     * Row of a mode-based scale control and five icon buttons; button presses become
     * PaintControlsListener calls chosen by the current axis mode.
     */
    public static class PaintControlsTable extends Table {
        public PaintControlsListener listener;

        /**
         * These initializers run before the constructor body, so createButton's pack call happens
         * while the table is still empty.
         */
        public SoundButtonContainer addButton = createButton("icon_plus");
        public SoundButtonContainer removeButton = createButton("icon_minus");
        public SoundButtonContainer rotateLeftButton = createButton("icon_rotate_left");
        public SoundButtonContainer rotateRightButton = createButton("icon_rotate_right");
        public SoundButtonContainer copyLayerButton = createButton("icon_copy_layer");
        public ScaleControlWidget scaleControl;


        public PaintControlsTable(){
            scaleControl = new ScaleControlWidget();

            // The 44-unit gap applies to every cell, and each button cell is 124 units square.
            defaults().space(44);
            add(scaleControl);
            add(copyLayerButton).size(124);
            add(addButton).size(124);
            add(removeButton).size(124);
            add(rotateLeftButton).size(124);
            add(rotateRightButton).size(124);
            bindButtons();
        }

        /**
         * A duration of 0 or less makes the table invisible at once at alpha 0; otherwise it fades
         * out and then hides, staying visible during the fade.
         */
        public void fadeOut(float duration){
            clearActions();
            if(duration <= 0) {
                Color color = getColor();
                color.a = 0;
                setVisible(false);
                return;
            }
            // Hiding after the fade keeps the table drawn until it is fully transparent.
            addAction(Actions.sequence(
                    Actions.alpha(0,duration, Interpolation.sine),
                    Actions.hide()
            ));
        }

        public void setListener(PaintControlsListener listener){
            this.listener = listener;
        }

        public void setMode(DecalSettings.AxisMode mode){
            scaleControl.setMode(mode);
        }

        /**
         * Mirror of fadeOut: a zero duration shows the table at full alpha at once; otherwise it
         * is shown first so the fade in can be seen.
         */
        public void fadeIn(float duration){
            clearActions();
            if(duration <= 0) {
                Color color = getColor();
                color.a = 1;
                setVisible(true);
                return;
            }
            addAction(Actions.sequence(
                    Actions.show(),
                    Actions.alpha(1,duration, Interpolation.sine)
            ));
        }

        /**
         * Both hide and show use the shared transition time and clear earlier fades, so a quick
         * toggle reverses cleanly.
         */
        public void hide(){
            fadeOut(CONTROLS_TRANSITION_DURATION);
        }

        public void show(){
            fadeIn(CONTROLS_TRANSITION_DURATION);
        }

        /**
         * Mode changes go out as toolSelected; the add and remove buttons fire on repeat with the
         * repeat delta, choosing the call by the current mode.
         */
        private void bindButtons(){
            scaleControl.setListener(new ScaleControlWidget.ModeListener() {
                @Override
                public void onModeChanged(DecalSettings.AxisMode newMode) {
                    if(listener != null)
                        listener.toolSelected(newMode);
                }
            });
            addButton.addListener(new ClickHandler(addButton) {
                @Override
                public void onRepeat(float delta) {
                    if(listener == null) return;
                    // X and Y modes scale one axis; XY uses the opacity callbacks, and any other
                    // mode does nothing.
                    switch(scaleControl.getMode()){
                        case X:
                            listener.scaleXIncrease(delta);
                            break;
                        case Y:
                            listener.scaleYIncrease(delta);
                            break;
                        case XY:
                            listener.opacityIncrease(delta);
                            break;
                    }
                }
            });
            removeButton.addListener(new ClickHandler(removeButton) {
                @Override
                public void onRepeat(float delta) {
                    if(listener == null) return;
                    switch(scaleControl.getMode()){
                        case X:
                            // The remove button negates delta, so the decrease callbacks get a
                            // negative step that shrinks the scale.
                            listener.scaleXDecrease(-delta);
                            break;
                        case Y:
                            listener.scaleYDecrease(-delta);
                            break;
                        case XY:
                            listener.opacityDecrease(-delta);
                            break;
                    }
                }
            });
            rotateLeftButton.addListener(new ClickHandler(rotateLeftButton) {
                @Override
                public void onRepeat(float delta) {
                    // The left button sends a positive step and the right button sends a negated
                    // one, so the two turn in opposite directions.
                    if(listener != null)
                        listener.rotateIncrease(delta);
                }
            });
            rotateRightButton.addListener(new ClickHandler(rotateRightButton) {
                @Override
                public void onRepeat(float delta) {
                    if(listener != null)
                        listener.rotateDecrease(-delta);
                }
            });
            // A click on the copy layer button sends removeSelected to the listener.
            copyLayerButton.addClickHandler(event -> {
                if(listener != null){
                    listener.removeSelected();
                }
            });
        }

        /**
         * Callbacks for the control table; decrease and rotate-right calls already carry a negated
         * delta.
         */
        public interface PaintControlsListener {
            void scaleXIncrease(float delta);
            void scaleXDecrease(float delta);
            void scaleYIncrease(float delta);
            void scaleYDecrease(float delta);
            void opacityIncrease(float delta);
            void opacityDecrease(float delta);
            void rotateIncrease(float delta);
            void rotateDecrease(float delta);
            void removeSelected();
            void toolSelected(DecalSettings.AxisMode newMode);
        }


        /**
         * Static helper that sends removeSelected when a listener is set.
         */
        public static void onAddLayerClicked(PaintControlsTable table, Object event) {
            if (table.listener != null) {
                table.listener.removeSelected();
            }
        }

        /**
         * Builds one icon button from the Paint atlas, sharing one up and down background, with
         * the named region as the icon inside padded cells.
         */
        public final SoundButtonContainer createButton(String content){
            // The atlas is fetched from the app on each call, once per button.
            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Paint.pack");
            Button.ButtonStyle btnStyle = new Button.ButtonStyle();
            btnStyle.up = new TextureRegionDrawable(atlas.findRegion("paint_control_button_up"));
            btnStyle.down = new TextureRegionDrawable(atlas.findRegion("paint_control_button_down"));
            SoundButtonContainer btn = SoundButtonContainer.create(btnStyle);
            btn.setContent(new ImageWidget(atlas.findRegion(content))).expand().center().pad(5,7,6,7);
            TintableStyle tintStyle = new TintableStyle();
            Color tint = Colors.color151B31;
            // Up and over share one tint and the checked state uses another, so hover shows no
            // change.
            btn.setPayload(tintStyle.setUpColor(tint).setOverColor(tint).setCheckedColor(Colors.color7D9DBA));
            // This packs the table, not the button, so the table's size reflects whatever cells it
            // holds at this point.
            pack();
            return btn;
        }
    }
}
