/*
 * Modal dialog that lists paints in pages, with a filter bar, a paint list and a page navigator
 * stacked in one padded table over a background image. Filter selections are written as a single
 * mode value under FILTER_TYPE in a VinylFilterStore and reported through Listener2.onModeChanged.
 * Page, selection and loaded-paint events go to the same listener, which also receives the dialog
 * callbacks via setCallback. Two event-bus handlers load a shared paint by numeric id and save the
 * current car's paint; each shows a loading overlay that is hidden in a finally block once the
 * server replies.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.sr.android.EditorScreen;

public class PaintPanel extends BaseDialog2 {

    /**
     * Key under which the mode is stored in paintModel, resolved once per instance from the paint
     * filter type.
     */
    public final int                 FILTER_TYPE    = AchievementLoader.keyOf(VinylFilter.PAINT_FILTER_TYPE);
    // Paint presentation
    public VinylFilterStore           paintModel;
    /**
     * Built on paintModel, so the FilterPanel presenter and the filter bar's handlers change the
     * same store; its enabled flag drives the clear button and toggle state.
     */
    public PartsPanelController         paintController;
    public FilterPanel presenter;
    // UI elements
    public Table contentTable;
    public float                            defaultPadding = 25;
    public PaintingFilterPanel filterBar;
    public VinylLotsPanel                 paintList;
    public PageNavigatorTable               actionBar;
    /**
     * Last paint picked in the list; set both in the item handler and by selectPaint.
     */
    public PaintItem                 selectedPaint;
    public PagedItemList                  paintSet;
    /**
     * May stay null; every call site checks it before use.
     */
    public Listener2                        listener;

    // Callbacks
    public interface Listener2 extends DialogCallback {

        public abstract void onPaintSelected(PaintItem paint);

        /**
         * The int is 0 from the filter and clear handlers, and the current page number, or 0
         * without a paint set, from registerWithStage.
         */
        public abstract void onModeChanged(VinylFilterStore paint, int mode);

        public abstract void onPaintLoaded(PaintItem item);

        public abstract void onPageSelected(int index);

    }

    public PaintPanel(final EditorScreen screen) {
        super(screen, false);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        // Background
        ImageWidget bg = new ImageWidget(atlas.findRegion("bg"));
        bg.setFillParent(true);
        addActor(bg);

        // Paint filter parts
        paintModel = new VinylFilterStore();
        paintController = new PartsPanelController(
                paintModel, PaintState.PAINT_NONE);
        presenter = new FilterPanel(paintController);

        // Content
        contentTable = new Table();
        contentTable.setFillParent(true);
        addActor(contentTable);

        // Layout

        filterBar = new PaintingFilterPanel();
        paintList = new VinylLotsPanel();
        actionBar = new PageNavigatorTable();

        contentTable.pad(defaultPadding);
        // The same padding is used around the table and as vertical spacing between rows; the
        // navigator row overrides spacing to 0 so it sits directly under the list.
        contentTable.defaults().spaceTop(defaultPadding).spaceBottom(
                defaultPadding);

        contentTable.add(filterBar).growX().row();
        contentTable.add(paintList).grow().row();
        contentTable.add(actionBar).growX().space(0).row();

        // Handlers are wired last, after every child widget exists.
        bindListeners();

    }

    private void bindListeners() {
        filterBar.setListener(new ButtonListener(this));
        actionBar.setListener(index -> {
            if (listener != null) {
                listener.onPageSelected(index);
            }
        });
        paintList.setListener(new VinylLotsPanel.ItemListener() {

            @Override
            public void onItemSelected(PaintItem paint) {
                selectedPaint = paint;
                selectPaint(paint);
                if (listener != null) {
                    listener.onPaintSelected(paint);
                }
            }

            @Override
            public void onClear() {
                // Clearing re-enables the controller and unchecks the toggle before reporting, so
                // the listener sees the already-reset state.
                paintController.setEnabled(true);
                filterBar.setToggleChecked(false);
                if (listener != null) {
                    listener.onModeChanged(paintModel, 0);
                }
            }

        });
    }

    public final void applyMode(int mode) {
        // The old value is cleared first, so the store holds only the latest mode under
        // FILTER_TYPE.
        paintModel.clearFilter(FILTER_TYPE);
        paintModel.recordValue(FILTER_TYPE, mode);
    }

    /**
     * Set the selected paint
     */
    public void selectPaint(PaintItem paint) {
        selectedPaint = paint;
    }

    /**
     * Set callback listener
     */
    public void setListener(Listener2 listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    /**
     * Set paint set
     */
    public void setPaintSet(PagedItemList paintSet) {
        this.paintSet = paintSet;
        // The list shows only the current page's items, while paintSet keeps the full set.
        setPaintList(paintSet.getCurrentPageItems());
        filterBar.update();

        actionBar.setMinPage(paintSet.getFirstPage());
        actionBar.setMaxPage(paintSet.getLastPage());
        actionBar.setCurrentPage(paintSet.getPage());
        actionBar.update();
        // The navigator is hidden when there is only one page, e.g. when the first and last page
        // are both 0.
        actionBar.setVisible(paintSet.getLastPage() != paintSet.getFirstPage());
    }

    public void setPaintList(Array<PaintItem> paints) {
        paintList.setItems(paints);
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public void dispose() {
        super.dispose();
        actionBar.dispose();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        contentTable.clearActions();
        contentTable.addAction(Actions.alpha(0.0f, 0.2f, Interpolation.sine));
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();

        filterBar.update();
        // With no filter recorded yet, the panel opens on mode 3.
        if (paintModel.isEmpty()) {
            applyMode(3);
        }

        if (listener != null) {
            // Without a paint set, the page argument defaults to 0.
            listener.onModeChanged(paintModel, paintSet == null ? 0 : paintSet
                    .getPage());
        }
        paintList.invalidate();
        // Cancels any running fade, such as the fade-out started in onAttach, before fading the
        // content in over 0.2 seconds.
        contentTable.clearActions();
        contentTable.addAction(Actions.alpha(1.0f, 0.2f, Interpolation.sine));
    }

    @Handler
    public void onLoadPaint(LoadPaintEvent event) {
        final TextInputDialog input = new TextInputDialog();
        input.addInputListener();
        // Id input is capped at 21 characters.
        input.setMaxLength(21);

        final ConfirmDialog3 dialog = ConfirmDialog3.createCustom(
                "L_SHARED_PAINT_ID",
                FlatWindow.ButtonType.FIND.getKey(),
                FlatWindow.ButtonType.CANCEL.getKey());

        // The body fills the width at 100 units high, with 69 units of side padding.
        dialog.setBodyActor(input).growX().expandY().center().height(100)
                      .pad(0, 69, 0, 69);

        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {

            @Override
            public void onConfirm() {
                dialog.hide();
                String idStr = input.getText();

                // Empty input closes the dialog without sending a request.
                if (idStr.length() == 0) {
                    return;
                }

                try {
                    // Non-numeric text throws here, before any loading overlay is shown, and lands
                    // in the outer catch, which hides the overlay and passes the error to the
                    // stage.
                    long paintId = Long.parseLong(idStr);

                    getStage().showLoading(null);
                    GameApp.getInstance().getGameSession()
                            .loadSharedPaint(paintId, new RequestCallback(getStage()) {

                        @Override
                        public void onResponse(Packet packet) {
                            try {
                                PaintItem paint = GameApp.getInstance()
                                        .getGameSession()
                                        .parseLoadedPaint(packet);
                                if (listener != null) {
                                    listener.onPaintLoaded(paint);
                                }

                            } catch (CarIdException e) {
                                PaintPanel.this.getStage().showResult(e);
                            } finally {
                                // Runs on success and on CarIdException alike, so the loading
                                // overlay is always removed once a response arrives.
                                PaintPanel.this.getStage().hideOverlay();
                            }

                        }

                    });
                } catch (Exception e) {
                    getStage().hideOverlay();
                    getStage().handleError(e);
                }

            }

            @Override
            public void onClose() {
                // Posts the callback object itself as the event.
                InputEvents.onEvent(this);
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }

        });

        dialog.onStageReady(getStage());
    }

    @Handler
    public void onSaveCurrentPaint(SaveCurrentPaintEvent event) {
        // The request uses the id of the garage's current car.
        EngineBase engine = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
        getStage().showLoading(null);
        GameApp.getInstance().getGameSession().saveCurrentPaint(engine.getId(),
                new RequestCallback(getStage()) {

            @Override
            public void onResponse(Packet packet) {
                try {
                    GameApp.getInstance().getGameSession()
                            .handleSavedPaint(packet);
                    if (paintSet != null) {

                        // Rebuilds the full list in a fixed order (created, then bought, then
                        // loaded), after which setPaintSet redraws the current page and the
                        // navigator.
                        Array<PaintItem> paints = new Array<PaintItem>();

                        paints.addAll(GameApp.getInstance().getActiveUser().getCarPaints()
                                .getItemsOf(PaintState.PAINT_CREATED));
                        paints.addAll(GameApp.getInstance().getActiveUser().getCarPaints()
                                .getItemsOf(PaintState.PAINT_BOUGHT));
                        paints.addAll(GameApp.getInstance().getActiveUser().getCarPaints()
                                .getItemsOf(PaintState.PAINT_LOADED));

                        paintSet.setItems(paints);

                        setPaintSet(paintSet);
                    }
                } catch (CarIdException e) {
                    PaintPanel.this.getStage().showResult(e);
                } finally {
                    PaintPanel.this.getStage().hideOverlay();
                }
            }

        });
    }
}
