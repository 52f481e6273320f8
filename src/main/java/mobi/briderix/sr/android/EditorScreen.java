/*
 * Runs the car paint editor: it builds a PaintCanvas and a set of windows, and turns their events
 * into PaintCommand objects appended to `design`, the command-list wrapper created from the
 * current car's paint. Almost every edit is then written to a local SaveManager keyed by the car
 * id, and when a local save exists, a dialog offers to replay it. attachDesign must run before any
 * listener touches `design`, because the field stays null until then; onShow does this call.
 * runSaveThen and commitDesign send the design's proto to the server through savePaint and rebuild
 * the wrapper from the result. The TransitionHandler hooked in attachDesign keeps the canvas,
 * decal editor, price button and group-edit button in step with each command.
 */
package mobi.briderix.sr.android;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.racing.android.*;
import mobi.sr.game.ui.menu.paint.CameraPaintEvent;
import mobi.sr.game.logic.events.HeaderEvents.BankEvent;

import net.engio.mbassy.listener.Handler;

public class EditorScreen extends BaseScreen2 {

    /**
     * Captured once at construction; the save manager, the toolbar and every local save use this
     * instance, while attachDesign looks the current car up again.
     */
    public final UserCar car;
    /**
     * Holds the locally autosaved base state and command list for this car id; a save time of -1
     * means nothing is stored.
     */
    public final SaveManager saveManager;
    /**
     * When non-null, exitScreen calls its load() instead of opening a garage or map screen.
     */
    public GameResourceLoader loader;

    /**
     * Given to the canvas builder at construction and applied again on each onShow.
     */
    public DayPeriod sceneConfig;

    public PaintCanvas paintCanvas;
    public HullsTab hullsTab;
    public PaintMenu paintMenu;
    public EditorPaintPanel decalEditor;
    public ListScreen2 decalPicker;
    public PaintPanel paintSelector;
    public LotEventTarget colorPanel;
    public PaintLotScreen purchasePanel;

    public GaugePanel bottomBar;
    /**
     * Null until attachDesign first runs, and replaced with a fresh wrapper on each later call, so
     * listeners must read the field at event time and not cache it.
     */
    public PaintCommandList design;
    /**
     * Taken from isPrevScreenRace; when no loader is set, true leads exitScreen to
     * GarageLoadScreen and false to MapLoadingScreen.
     */
    public boolean newGame;
    /**
     * Subscribed for TimedEntry in the constructor and unsubscribed in dispose, so the screen
     * stays on the network pipe for its whole lifetime.
     */
    public InviteScreenHandler busListener = new InviteScreenHandler(this);
    /**
     * Shared by the paint selector and the color panel, so its page, filters and selected item
     * carry over between the two windows.
     */
    public PagedItemList paintInventory;

    /**
     * Written only as a side effect of isPaintAvailable; the toolbar's BoughtCondition and
     * paintMenu.setPaintState read it afterwards.
     */
    public PaintState paintSource;

    /**
     * Camera origin reset to zero when the canvas is ready; onCameraEvent offsets camera moves
     * from this point.
     */
    public float viewX;
    public float viewY;

    /**
     * hullcolor, rearbuperColor and decalId go to PaintMenu, and paintColor and paintIndex go to
     * EditorPaintPanel. resultHandler becomes `loader`.
     */
    public EditorScreen(BaseScreen game, DayPeriod sceneConfig, int hullcolor, int rearbuperColor, int decalId,
                        int paintColor, int paintIndex, boolean isPrevScreenRace, GameResourceLoader resultHandler) {

        super(game, true);
        setTitle("PaintStage");
        final EditorScreen self = this;
        // The screen works on whichever car is current in the active user's garage at this moment.
        this.car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
        this.paintInventory = PagedItemList.create();
        // The restore prompt is built and centred here, but it is made visible only when a local
        // save exists.
        ConfirmDialog3 loadDialog = ConfirmDialog3.createYesNo("L_PAINT_STAGE_LOAD_TITLE");
        loadDialog.setMessageKey("L_PAINT_STAGE_LOAD_MESSAGE").setSizeSmall();
        // Centring example: a 1280-wide screen and a 600-wide dialog give x = (1280 - 600) * 0.5 =
        // 340.
        float posX = (getWidth() - loadDialog.getWidth()) * 0.5F;
        float posY = (getHeight() - loadDialog.getHeight()) * 0.5F;
        loadDialog.setPosition(posX, posY);
        final ConfirmDialog3 dialog = loadDialog;
        // Confirm replays the local save on top of its saved base state, close only hides the
        // prompt, and cancel throws the save away.
        ConfirmDialog3.ConfirmCallback handler = new ConfirmDialog3.ConfirmCallback() {

            @Override
            public void onConfirm() {

                // The list is copied before clear() so that emptying the manager cannot also empty
                // the commands about to be replayed.
                List<PaintCommand> commands = new ArrayList<PaintCommand>(saveManager.getCommands());
                saveManager.clear();
                // The wrapper is rolled back to the saved base state first, so the replayed
                // commands apply to the state they were recorded against.
                car.getPaint().getWrapper().restoreState(saveManager.getSavedState());

                for (PaintCommand command : commands) {

                    // A command that throws CarIdException is reported and skipped; the loop goes
                    // on with the remaining commands.
                    try {

                        car.getPaint().getWrapper().addCommand(command);

                    } catch (CarIdException e) {
                        AnalyticsReporter.reportException(e);
                    }

                }

                EditorScreen.this.refresh();
                dialog.hide();
            }

            @Override
            public void onClose() {
                dialog.hide();
            }

            @Override
            public void onCancel() {
                // Declining the restore drops both the in-memory commands and the stored save.
                saveManager.clear();
                saveManager.delete();
            }

        };

        loadDialog.bindListeners(handler);
        addActor(loadDialog);

        // Assigned after the callback above is created; the callback reads the field only when a
        // button is pressed, by which time it holds this instance.
        saveManager = new SaveManager(car.getId());
        long stateSaveTime = saveManager.getSaveTime();

        // -1 means no local save, so the prompt stays as created.
        if (stateSaveTime != -1) {
            loadDialog.setVisible(true);
        }

        this.loader = resultHandler;
        this.sceneConfig = sceneConfig;
        this.newGame = isPrevScreenRace;

        setLoaded(true);

        PaintCanvas.PaintCanvasBuilder builder = new PaintCanvas.PaintCanvasBuilder();
        builder.setDayPeriod(sceneConfig);

        // Runs once the canvas is ready: the paint menu is refreshed, the view origin is reset,
        // and the camera jumps to (0, 0) without animation at 1.2 times the default zoom, e.g. 2.0
        // becomes 2.4.
        builder.onReady = () -> {
            paintMenu.update();
            paintCanvas.getWidth();
            paintCanvas.getCamera().getTarget();
            viewX = 0;
            viewY = 0;
            paintCanvas.moveCamera(viewX, viewY, paintCanvas.getDefaultZoom() * 1.2F, false, null);
        };
        // The canvas is built after onReady is set, so the builder already carries the callback.
        paintCanvas = new PaintCanvas(builder);

        paintCanvas.setFillParent(true);
        addContent(paintCanvas);

        // Each window gets this screen as its owner; all of them must exist before setupListeners
        // attaches callbacks to them.
        hullsTab = addWindow(new HullsTab(self));
        paintMenu = addWindow(new PaintMenu(self, hullcolor, rearbuperColor, decalId));
        decalEditor = addWindow(new EditorPaintPanel(self, paintColor, paintIndex));
        decalPicker = addWindow(new ListScreen2(self));
        paintSelector = addWindow(new PaintPanel(self));
        colorPanel = addWindow(new LotEventTarget(self));
        purchasePanel = addWindow(new PaintLotScreen(self));
        // The toolbar config bundles the save manager, the canvas, the car, a wrapper that lets
        // helpers reach `design`, showResult as the error sink, and a BoughtCondition that reads
        // paintSource through a supplier, so it sees the value isPaintAvailable sets later.
        bottomBar = addWindow(new GaugePanel(self,
                new ToolbarConfig(saveManager, paintCanvas, car,
                        new DelegatingWrapper2(self), this::showResult,
                        new PaintCondition.BoughtCondition(() -> self.paintSource)),
                paintCanvas));

        // Listener wiring comes after all windows are created, because it calls a setter on each
        // one.
        setupListeners();
        resetToolbar();
        GameApp.getInstance().getNetworkPipe().subscribe(TimedEntry.class, busListener);
    }

    /**
     * Across the windows the same pattern holds: back calls goBack, dismiss and attach go to
     * DialogCallbackDefaults, and showing sets the top-bar buttons. The rest of each listener maps
     * UI actions onto design commands.
     */
    private void setupListeners() {

        // onDismissed maps to the default onHide, onAttached to onHidden and onShowing to onShow.
        bottomBar.setCallback(new BaseDialog2.DialogCallback() {

            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onDismissed() {
                DialogCallbackDefaults.onHide(this);
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onHidden(this);
            }

            @Override
            public void onShowing() {
                DialogCallbackDefaults.onShow(this);
            }

        });

        hullsTab.setCallback(new HullsTab.HullSelectListener() {

            @Override
            public void onBack() {
                goBack();
            }

            @Override
            public void onHide() {
                DialogCallbackDefaults.onHide(this);
            }

            @Override
            public void onUpdate() {
                DialogCallbackDefaults.onHidden(this);

            }

            // Only the back button stays in the top bar while the hull tab is open.
            @Override
            public void onShow() {
                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
            }

        });

        colorPanel.setListener(new LotEventTarget.ColorPanelListener() {

            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onDismissed() {
                DialogCallbackDefaults.onHide(this);
            }

            // Next and previous step the shared paintInventory cursor and show the paint it
            // returns.
            @Override
            public void onNext() {
                PaintItem paint = paintInventory.next();
                colorPanel.setPaint(paint);
                colorPanel.update();
            }

            @Override
            public void onPrevious() {
                PaintItem paint = paintInventory.previous();
                colorPanel.setPaint(paint);
                colorPanel.update();
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onHidden(this);
            }

            // The wrapper is rebuilt from the car's current paint, and then the decal editor
            // reloads its layers from the new design.
            @Override
            public void onApply() {

                try {

                    attachDesign(false);
                    decalEditor.reloadLayers();

                } catch (CarIdException e) {
                    showResult(e);
                }

            }

            @Override
            public void onShowing() {

                colorPanel.update();
                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);

            }

        });

        purchasePanel.setListener(new PaintLotScreen.Listener2() {


            @Override
            public void onBackPressed() {
                goBack();
            }

            // The shared paint is requested by id. On success, the purchase is handled, a notice
            // is shown and the inventory is rebuilt. Loading is hidden in finally, so it clears
            // even when handleBuyPaint throws. The goBack after the request runs right away, not
            // after the reply.
            @Override
            public void onPaintSelected(PaintItem item) {

                InfoDialog2 info = InfoDialog2.createWithoutTitle("L_NEW_PAINT_ADDED", true);
                info.setAcceptListener(new HideActionListener(info));

                GameApp.getInstance().getGameSession().loadSharedPaint(item.getId(), new RequestCallback(EditorScreen.this) {

                    @Override
                    public void onSuccess(Packet packet) {

                        try {

                            GameApp.getInstance().getGameSession().handleBuyPaint(packet);
                            info.show(EditorScreen.this);

                            if (paintInventory != null) {

                                // The inventory is listed in a fixed order: created paints, then
                                // bought ones, then loaded ones.
                                Array<PaintItem> paintInventoryList = new Array<PaintItem>();
                                paintInventoryList.addAll(GameApp.getInstance().getActiveUser().getCarPaints().getItemsOf(PaintState.PAINT_CREATED));
                                paintInventoryList.addAll(GameApp.getInstance().getActiveUser().getCarPaints().getItemsOf(PaintState.PAINT_BOUGHT));
                                paintInventoryList.addAll(GameApp.getInstance().getActiveUser().getCarPaints().getItemsOf(PaintState.PAINT_LOADED));

                                paintInventory.setItems(paintInventoryList);

                                // The selector is given the same list object again so that it
                                // redraws with the new items.
                                paintSelector.setPaintSet(paintInventory);

                            }

                        } catch (CarIdException e) {
                            EditorScreen.this.showResult(e);

                        } finally {
                            EditorScreen.this.hideLoading();
                        }

                    }

                });

                // Return to paint panel
                EditorScreen.this.goBack();
            }

            @Override
            public void onDismissed() {
                DialogCallbackDefaults.onHide(this);
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onHidden(this);
            }

            @Override
            public void onShowing() {

                purchasePanel.update();
                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
            }

            @Override
            public void onClose() {
                goBack();
            }

        });

        paintSelector.setListener(new PaintPanel.Listener2() {

            @Override
            public void onPaintSelected(PaintItem selectedPaint) {

                colorPanel.setPaint(selectedPaint);
                colorPanel.update();
                paintInventory.selectItem(selectedPaint);
                showWindow(colorPanel);
            }

            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onModeChanged(final VinylFilterStore filterStore, final int pageNumber) {

                // The inventory is rebuilt inside loadWithCallback. Archive paints are added only
                // when the archive has loaded.
                GameUtils.loadWithCallback(EditorScreen.this, () -> {

                    Array<PaintItem> paintInventoryList = new Array<PaintItem>();
                    paintInventoryList.addAll(GameApp.getInstance().getActiveUser().getCarPaints().getItemsOf(PaintState.PAINT_CREATED));
                    paintInventoryList.addAll(GameApp.getInstance().getActiveUser().getCarPaints().getItemsOf(PaintState.PAINT_BOUGHT));
                    paintInventoryList.addAll(GameApp.getInstance().getActiveUser().getCarPaints().getItemsOf(PaintState.PAINT_LOADED));

                    PaintArchive archive = GameApp.getInstance().getActiveUser().getPaintArchive();

                    if (archive.isLoaded()) {
                        paintInventoryList.addAll(archive.getPaints());
                    }

                    // Old filters are cleared before the active one from filterStore is added, and
                    // the page is set before the items, so the new list is paged under the new
                    // filter.
                    paintInventory.clearFilters();
                    paintInventory.addFilter(AchievementCollector.collectActive(filterStore));
                    paintInventory.setPage(pageNumber);
                    paintInventory.setItems(paintInventoryList);
                    paintSelector.setPaintSet(paintInventory);

                });

            }

            @Override
            public void onDismissed() {
                DialogCallbackDefaults.onHide(this);
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onHidden(this);
            }

            // A loaded shared paint opens the purchase panel instead of the color panel.
            @Override
            public void onPaintLoaded(PaintItem paint) {
                purchasePanel.setPaint(paint);
                showWindow(purchasePanel);
            }

            // The selector shows back, garage, hulls, load shared paint and save current paint.
            @Override
            public void onShowing() {
                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
                getTopBar().showPanel(ButtonId.GARAGE);
                getTopBar().showPanel(ButtonId.HULLS);
                getTopBar().showPanel(ButtonId.PAINT_LOAD_SHARED);
                getTopBar().showPanel(ButtonId.PAINT_SAVE_CURRENT);
            }

            @Override
            public void onPageSelected(int pageNumber) {
                // Changing page clears the selection, so no paint from the old page stays
                // highlighted.
                paintInventory.setPage(pageNumber);
                paintSelector.setPaintSet(paintInventory);
                paintSelector.selectPaint(null);
            }

        });

        paintMenu.setListener(new PaintMenu.PaintMenuListener() {

            // Both apply and back save the design first and leave the screen only after the save
            // succeeds.
            @Override
            public void onApply() {
                runSaveThen(new Runnable() {

                    @Override
                    public void run() {
                        exitScreen();
                    }

                });
            }

            @Override
            public void onBackPressed() {
                runSaveThen(new Runnable() {

                    @Override
                    public void run() {
                        exitScreen();
                    }

                });
            }

            @Override
            public void onDecalsRequested() {
                showWindow(decalEditor);
            }

            // The paint selector opens only after the current design is saved.
            @Override
            public void onPaintsRequested() {
                runSaveThen(new Runnable() {

                    @Override
                    public void run() {
                        showWindow(paintSelector);
                    }

                });
            }

            @Override
            public void onDismissed() {
                DialogCallbackDefaults.onHide(this);
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onHidden(this);
            }

            // Each part action becomes its own command type built from the color's base id. Only
            // the rim and disk cases accept null data and pass a null id; the other cases
            // dereference data. Actions not listed add no command, but the design is still saved
            // locally.
            @Override
            public void onPaintApplied(PaintAction action, BaseColorContainer data) {

                try {

                    switch (action) {

                        case PAINT_FRONT_BUMPER:
                            PaintColorCommand2 command = new PaintColorCommand2(data.getBaseId());
                            design.addCommand(command);
                            break;

                        case PAINT_CHASSIS:
                            PaintColorCommand chassisCommand = new PaintColorCommand(data.getBaseId());
                            design.addCommand(chassisCommand);
                            break;

                        case PAINT_CENTER_BUMPER:
                            PaintCenterBumperCommand center = new PaintCenterBumperCommand(data.getBaseId());
                            design.addCommand(center);
                            break;

                        case PAINT_REAR_BUMPER:
                            ColorPaintItem tailCommand = new ColorPaintItem(data.getBaseId());
                            design.addCommand(tailCommand);
                            break;

                        case INSTALL_TINT:
                            ColorCommand glassCommand = new ColorCommand(data.getBaseId());
                            design.addCommand(glassCommand);
                            break;

                        case PAINT_RIM:
                            ColorPaintRim rim = new ColorPaintRim(data != null ? data.getBaseId() : null);
                            design.addCommand(rim);
                            break;

                        case PAINT_DISK_FRONT:
                            PaintDiskFrontCommand frontDisk = new PaintDiskFrontCommand(data != null ? data.getBaseId() : null);
                            design.addCommand(frontDisk);
                            break;
                        case PAINT_DISK:
                            PaintDiskCommand rearDisk = new PaintDiskCommand(data != null ? data.getBaseId() : null);
                            design.addCommand(rearDisk);
                            break;
                        case PAINT_RIM_FRONT:

                            PaintRimColor frontRim = new PaintRimColor(data != null ? data.getBaseId() : null);
                            design.addCommand(frontRim);
                            break;

                        case FULL:
                            // The full repaint copies the current car's isHidden, isFavorite and
                            // isLocked flags into the command.
                            CarConfig config = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getEngineSettings();
                            PaintCommand2 acqCommand = new PaintCommand2(data.getBaseId(), config.isHidden, config.isFavorite, config.isLocked);
                            design.addCommand(acqCommand);
                            break;

                    }

                    saveManager.save(car, design);

                } catch (CarIdException e) {
                    showResult(e);
                }

            }

            // Each time the menu shows, zoom and toolbar are reset, the paint reset button is
            // added, and updateToolbar decides whether group edit is offered.
            @Override
            public void onShowing() {
                paintMenu.setActive(true);
                paintCanvas.resetZoom();
                resetToolbar();
                getTopBar().showPanel(ButtonId.PAINT_RESET);
                updateToolbar(design);
            }

        });

        decalEditor.setListener(new EditorPaintPanel.EditorPanelListener() {

            @Override
            public void onBackPressed() {
                // goBack runs only when handleBack returns true; otherwise the press stays inside
                // the decal editor.
                if (decalEditor.handleBack()) {
                    goBack();
                }
            }

            @Override
            public void onColorChanged(int decalId, BaseColorContainer data) {

                try {

                    PaintDecalCommand colorCommand = new PaintDecalCommand(decalId, data.getBaseId());
                    design.addCommand(colorCommand);
                    saveManager.save(car, design);

                } catch (CarIdException e) {
                    showResult(e);
                }

            }

            // Offsets arrive in screen units and are divided by the canvas zoom factors before
            // being added to the stored position. For example, offsetX 30 at factor 1.5 moves the
            // decal by 20. scrollTo uses the coordinates read before the update command was added.
            @Override
            public void onPositionChanged(int decalId, float offsetX, float offsetY) {

                try {

                    DecalSettings selectedAccessory = design.getBaseState().findDecal(decalId);

                    if (selectedAccessory != null) {

                        // Adjust offsets for current zoom
                        offsetX /= paintCanvas.getZoomFactorX();
                        offsetY /= paintCanvas.getZoomFactorY();

                        UpdateDecalCommand command = new UpdateDecalCommand(decalId,
                                selectedAccessory.getX() + offsetX, selectedAccessory.getY() + offsetY,
                                selectedAccessory.getScaleX(), selectedAccessory.getScaleY(),
                                selectedAccessory.getRotation(), selectedAccessory.getColor());

                        design.addCommand(command);
                        saveManager.save(car, design);
                        paintCanvas.scrollTo(selectedAccessory.getX(), selectedAccessory.getY(), true);

                    }

                } catch (CarIdException e) {
                    showResult(e);
                }

            }

            @Override
            public void onDecalFocused(int accKey, float zoomValue) {

                // The canvas selects the decal even when the design has no settings for it; the
                // camera is moved only when it does.
                paintCanvas.selectDecal(accKey);

                DecalSettings accConfig = design.getBaseState().findDecal(accKey);

                if (accConfig == null) {
                    return;
                }

                // The zoom is reset unless the camera is at exactly 2.5.
                if (paintCanvas.getCamera().getZoom() != 2.5F) {
                    paintCanvas.resetZoom();
                }

                paintCanvas.focusOn(accConfig.getX(), accConfig.getY(), true, paintCanvas::refreshSelection);
            }

            @Override
            public void onDismissed() {
                DialogCallbackDefaults.onHide(this);
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onHidden(this);
            }

            @Override
            public void onShowing() {

                paintCanvas.refreshSelection();
                decalEditor.setActive(true);
                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
                getTopBar().showPanel(ButtonId.GARAGE);
                getTopBar().showPanel(ButtonId.CURRENCY);
                getTopBar().showPanel(ButtonId.BANK);
                getTopBar().showPanel(ButtonId.PRICE);
            }

            // Despite the name, this adds a new decal built from the selected one's material,
            // position, scale, rotation and color. When query is not -1, the decal is placed on
            // layer query.
            @Override
            public void onDecalRemoveRequested(DecalSettings selected, int query) {

                if (selected != null) {

                    try {

                        addDecal(selected.getMaterial(), selected.getX(), selected.getY(),
                                selected.getScaleX(), selected.getScaleY(),
                                selected.getRotation(), selected.getColor(), query);

                    } catch (CarIdException e) {
                        showResult(e);
                    }

                }

            }

            // Only the Y scale changes; position, X scale, rotation and color are copied from the
            // stored settings.
            @Override
            public void onScaleYChanged(int layerId, float heightOffset) {

                try {

                    DecalSettings selectedDecal = design.getBaseState().findDecal(layerId);

                    if (selectedDecal != null) {

                        float widthDelta = selectedDecal.getScaleX();

                        UpdateDecalCommand command = new UpdateDecalCommand(layerId,
                                selectedDecal.getX(), selectedDecal.getY(),
                                widthDelta, heightOffset,
                                selectedDecal.getRotation(), selectedDecal.getColor());

                        design.addCommand(command);
                        saveManager.save(car, design);
                    }

                } catch (CarIdException e) {
                    showResult(e);
                }

            }

            // The second argument is passed to DecalLayerCommand as the layer for the decal.
            @Override
            public void onDecalMoved(int decalId, int colorId) {

                try {

                    DecalLayerCommand command = new DecalLayerCommand(decalId, colorId);
                    design.addCommand(command);
                    saveManager.save(car, design);

                } catch (CarIdException e) {
                    showResult(e);
                }

            }

            // The new value goes into the rotation slot of the update command; every other field
            // is copied.
            @Override
            public void onRotationChanged(int decalId, float scaleW) {

                try {

                    DecalSettings selectedAccessory = design.getBaseState().findDecal(decalId);

                    if (selectedAccessory != null) {

                        UpdateDecalCommand updateCommand = new UpdateDecalCommand(decalId,
                                selectedAccessory.getX(), selectedAccessory.getY(),
                                selectedAccessory.getScaleX(), selectedAccessory.getScaleY(),
                                scaleW, selectedAccessory.getColor());

                        design.addCommand(updateCommand);
                        saveManager.save(car, design);

                    }

                } catch (CarIdException e) {
                    showResult(e);
                }

            }

            @Override
            public void onDecalDeleted(int elementId) {

                try {

                    RemoveDecalCommand removeCommand = new RemoveDecalCommand(elementId);
                    design.addCommand(removeCommand);
                    saveManager.save(car, design);

                } catch (CarIdException e) {
                    showResult(e);
                }

            }

            // Only the X scale changes; Y scale comes from the stored settings.
            @Override
            public void onScaleXChanged(int decalId, float pathX) {

                try {

                    DecalSettings decal = design.getBaseState().findDecal(decalId);

                    if (decal != null) {

                        float depthOffset = decal.getScaleY();

                        UpdateDecalCommand update = new UpdateDecalCommand(decalId,
                                decal.getX(), decal.getY(),
                                pathX, depthOffset,
                                decal.getRotation(), decal.getColor());

                        design.addCommand(update);
                        saveManager.save(car, design);
                    }

                } catch (CarIdException e) {
                    showResult(e);
                }

            }

            // Both scale values are replaced together, keeping position, rotation and color.
            @Override
            public void onScaleChanged(int decalId, float leftDepth, float rightDepth) {

                try {

                    DecalSettings decal = design.getBaseState().findDecal(decalId);

                    if (decal != null) {

                        UpdateDecalCommand update = new UpdateDecalCommand(decalId,
                                decal.getX(), decal.getY(),
                                leftDepth, rightDepth,
                                decal.getRotation(), decal.getColor());

                        design.addCommand(update);
                        saveManager.save(car, design);
                    }

                } catch (CarIdException e) {
                    showResult(e);
                }

            }

        });

        decalPicker.setListener(new ListScreen2.ListScreenListener() {

            // Next commits the whole design, which may charge the user and always leaves via
            // goBack.
            @Override
            public void onNext() {
                commitDesign();
            }

            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onDismissed() {
                // Unlocks the top bar that onShowing locked, so the other buttons work again once
                // the picker closes.
                getTopBar().unlock();
            }

            @Override
            public void onItemSelected(PaintCommand command) {

                // The command is removed from its own owning list, not looked up in `design`.
                // PolygonShape2 commands also refresh the bottom bar before the local save.
                try {

                    command.getOwner().removeCommand(command);

                    if (command instanceof PolygonShape2) {
                        bottomBar.refreshState();
                    }

                    saveManager.save(car, design);

                } catch (CarIdException e) {
                    showResult(e);
                }

            }

            @Override
            public void onPrevious() {

                try {

                    // The wrapper is rebuilt from the car's paint before returning to the previous
                    // window.
                    attachDesign(true);
                    goBack();

                } catch (CarIdException e) {
                    showResult(e);
                }

            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onHidden(this);
            }

            // The camera first moves, with animation, to (3, 1.5) at 1.5 times the default zoom,
            // and is then told to reset its zoom. The top bar is locked until the picker is
            // dismissed.
            @Override
            public void onShowing() {
                decalPicker.setActive(true);
                paintCanvas.getCamera().getTarget();
                paintCanvas.getCamera().getZoom();
                paintCanvas.getPaintPart();
                paintCanvas.moveCamera(3, 1.5F, paintCanvas.getDefaultZoom() * 1.5F, true, null);
                paintCanvas.resetZoom();
                resetToolbar();
                getTopBar().lock();
            }

        });

        paintCanvas.setListener(new PaintCanvas.PaintCanvasListener() {

            // A dropped decal uses the drop point as position and the rotation value for both
            // scales. Rotation 0 and color -1 are used, and the layer -1 means addDecal adds no
            // layer command.
            @Override
            public void onDecalDropped(BaseDecal instance, float screenX, float screenY, float rotation) {

                try {

                    addDecal(instance, screenX, screenY,
                            rotation, rotation, 0, -1, -1);

                } catch (CarIdException e) {
                    showResult(e);
                }

            }

            @Override
            public void onDecalClicked(int accKey, float originX, float originY) {

                // The stored decal position takes precedence over the click point; for an unknown
                // id the camera focuses on the click.
                DecalSettings accConfig = design.getBaseState().findDecal(accKey);

                if (accConfig != null) {

                    originX = accConfig.getX();
                    originY = accConfig.getY();

                }

                // After the focus animation, the overlay is laid out, and the editor selects the
                // decal only if the canvas managed to select it.
                paintCanvas.focusOn(originX, originY, true, () -> {
                    CarOverlay overlay = paintCanvas.getOverlay();
                    if (overlay != null) {
                        overlay.layout();
                        if (paintCanvas.selectDecal(accKey)) {

                            decalEditor.selectDecal(accKey);
                        }
                    }
                });

            }

            // Unlike the editor's offset callback, these coordinates are absolute and are stored
            // unchanged.
            @Override
            public void onDecalMoved(int decalId, float x, float y) {

                try {

                    DecalSettings selectedAccessory = design.getBaseState().findDecal(decalId);

                    if (selectedAccessory != null) {

                        UpdateDecalCommand command = new UpdateDecalCommand(decalId, x, y,
                                selectedAccessory.getScaleX(), selectedAccessory.getScaleY(),
                                selectedAccessory.getRotation(), selectedAccessory.getColor());

                        design.addCommand(command);
                        saveManager.save(car, design);

                    }

                } catch (CarIdException e) {
                    showResult(e);
                }

            }

            @Override
            public void onDecalRotated(int accKey, float rotationAngle) {

                try {

                    DecalSettings selectedAccessory = design.getBaseState().findDecal(accKey);

                    if (selectedAccessory != null) {

                        UpdateDecalCommand rotate = new UpdateDecalCommand(accKey,
                                selectedAccessory.getX(), selectedAccessory.getY(),
                                selectedAccessory.getScaleX(), selectedAccessory.getScaleY(),
                                rotationAngle, selectedAccessory.getColor());

                        design.addCommand(rotate);
                        saveManager.save(car, design);

                    }

                } catch (CarIdException e) {
                    showResult(e);
                }

            }

        });

    }

    public PaintCommandList getDesign() {
        return design;
    }

    /**
     * The design being edited on the screen (read by the group-edit helpers through
     * DelegatingWrapper2).
     */
    public static PaintCommandList getActiveDesign(EditorScreen screen) {
        return screen.design;
    }

    public PaintCanvas getEditorView() {
        return paintCanvas;
    }

    /**
     * A decal is added in up to three commands: add, then update with the placement, then a layer
     * change only when styleKey is not -1. For example, with the counter at 5, the design gets
     * AddDecal(5), UpdateDecal(5, ...) and possibly DecalLayer(5, styleKey). Then it is saved
     * locally and the camera focuses on it.
     */
    public final void addDecal(BaseDecal selected, float originX, float originY,
                               float widthScale, float heightScale, float rotationAngle, int colorKey, int styleKey) throws CarIdException {

        int decalId = design.getNextDecalCounter();
        AddDecalCommand addCommand = new AddDecalCommand(decalId, selected.getBaseId());
        design.addCommand(addCommand);

        UpdateDecalCommand updateCommand = new UpdateDecalCommand(decalId, originX, originY,
                widthScale, heightScale, rotationAngle, colorKey);

        design.addCommand(updateCommand);

        if (styleKey != (-1)) {

            DecalLayerCommand layerCommand = new DecalLayerCommand(decalId, styleKey);
            design.addCommand(layerCommand);

        }

        saveManager.save(car, design);
        paintCanvas.focusOn(originX, originY, true, paintCanvas::refreshSelection);
    }

    /**
     * With a non-empty design, a loading indicator is shown and the proto is sent for the current
     * garage id. The wrapper is synced and rebuilt, and the operation runs, only after a
     * successful reply. With an empty design, the same steps run at once without a request.
     * operation may be null.
     */
    public final void runSaveThen(final Runnable operation) {

        try {

            if (!design.isEmpty()) {

                if (design.isEmpty()) {

                    decalPicker.setModel(design);
                    showWindow(decalPicker);
                    return;
                }

                showLoading(null);

                long garageId = GameApp.getInstance().getActiveUser().getGarage().getCurrentId();

                GameApp.getInstance().getGameSession().savePaint(garageId, design.toProto(),
                        new RequestCallback(this) {

                            @Override
                            public void onSuccess(Packet packet) {

                                // Loading is hidden before the reply is handled, so a
                                // CarIdException below still leaves it cleared.
                                screen.hideLoading();

                                try {

                                    GameApp.getInstance().getGameSession().handleSavePaint(packet);

                                    // The base state is synced from the wrapper before the wrapper
                                    // is replaced by attachDesign.
                                    design.getBaseState().syncFromWrapper();
                                    attachDesign(true);

                                    if (operation != null) {
                                        operation.run();
                                    }
                                } catch (CarIdException e) {
                                    EditorScreen.this.showResult(e);
                                }
                            }
                        });

            } else {

                design.getBaseState().syncFromWrapper();
                attachDesign(true);

                if (operation != null) {
                    operation.run();
                }

            }

        } catch (CarIdException e) {
            showResult(e);
        }

    }

    /**
     * The local save is deleted first, on every path. An empty design just goes back. Otherwise
     * the total cost is checked: with enough money the design is sent to the server, and when
     * money is short and hasStatsRequirement passes, a top-up dialog appears; if neither holds,
     * nothing else happens.
     */
    public final void commitDesign() {

        try {

            saveManager.delete();

            if (design.isEmpty()) {

                goBack();
                return;

            }

            User user = GameApp.getInstance().getActiveUser();

            Money paintCost = design.getTotal();

            // Check the money
            if (user.hasEnoughMoney(paintCost)) {

                showLoading(null);

                long garageId = GameApp.getInstance().getActiveUser().getGarage().getCurrentId();

                GameApp.getInstance().getGameSession().savePaint(garageId, design.toProto(),
                        new RequestCallback(this) {

                            // On a failed request, the default error handling runs and the screen
                            // still steps back.
                            @Override
                            public void onError(Packet packet) {
                                super.onError(packet);
                                EditorScreen.this.goBack();
                            }

                            @Override
                            public void onSuccess(Packet packet) {

                                screen.hideLoading();

                                try {

                                    GameApp.getInstance().getGameSession().handleSavePaint(packet);
                                    attachDesign(true);

                                } catch (CarIdException e) {
                                    EditorScreen.this.showResult(e);

                                } finally {
                                    // goBack in finally leaves the picker whether or not handling
                                    // the reply succeeded.
                                    EditorScreen.this.goBack();
                                }

                            }

                        });

            } else if (GameUtils.hasStatsRequirement(paintCost)) {
                showTopUpDialog(paintCost);
            }

        } catch (CarIdException e) {
            showResult(e);
        }

    }

    /**
     * Returns whether the current paint may be used, and sets paintSource as it goes: a bought
     * paint gives PAINT_LOADED and true. An unbought paint by another author gives PAINT_BOUGHT
     * and false; for example, author 42 against user 7. Any other case gives PAINT_NONE and true;
     * author -1 counts as having no author.
     */
    public final boolean isPaintAvailable() {

        User user = GameApp.getInstance().getActiveUser();

        PaintConfig config = GameApp.getInstance().getActiveUser()
                .getGarage().getCurrentCar().getPaint();

        boolean paintBought = config.isBuyed();

        paintSource = PaintState.PAINT_NONE;

        if (paintBought) {
            paintSource = PaintState.PAINT_LOADED;
        }

        final long userId = user.getId();

        final long authorId = config.getAuthorId();

        if (authorId != userId && authorId != (-1) && !paintBought) {
            paintSource = PaintState.PAINT_BOUGHT;
            return false;
        }

        return true;
    }

    /**
     * Releases any existing wrapper, creates a new `design` from the current car's paint and hooks
     * a handler. For each command, the handler pushes the base state to the canvas, refreshes the
     * apply price and forwards decal changes to the decal editor. After a batch, onEnd refreshes
     * the toolbar.
     */
    public final void attachDesign(boolean apply) throws CarIdException {

        UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();

        /*
         * Release any existing wrapper before creating a new one.
         */
        if (car.getPaint().isWrapped()) {
            car.getPaint().releaseWrapper();
        }

        design = car.getPaint().createWrapper();
        design.addListener(new TransitionHandler() {

            @Override
            public void onStart(PaintCommand command, PaintCommandList commandList) {

                paintCanvas.getPaintPart().setCarPartsSource(commandList.getBaseState());
                paintMenu.refreshApplyButton(commandList.getTotal());

                PaintAction type = command.getType();

                if (type.isDecalRelated()) {

                    // Decal-related commands are cast to CarStats, whose getCount is used as the
                    // decal id and getCost().getBaseId() as the decal base id.
                    CarStats deliveryStats = (CarStats) command;

                    switch (type) {

                        case ADD_DECAL:
                        case ADD_USER_DECAL:
                            decalEditor.addDecalEntry(commandList.getBaseState(),
                                    deliveryStats.getCost().getBaseId(),
                                    deliveryStats.getCount());

                            break;
                        case UPDATE_DECAL:
                            decalEditor.updateDecal(commandList.getBaseState(),
                                    deliveryStats.getCount());

                            break;
                        case GROUP_UPDATE_DECAL:
                            decalEditor.updateDecals(commandList.getBaseState(),
                                    deliveryStats.getSlots());

                            break;
                        case REMOVE_DECAL:
                            decalEditor.onDecalRemoved(commandList.getBaseState(),
                                    deliveryStats.getCount());
                            // Once the last decal is removed, the camera pulls back to (0, 0) at
                            // zoom 4.2 with animation.
                            if (design.getBaseState().getDecals().isEmpty()) {
                                paintCanvas.moveCamera(0, 0, 4.2F, true, null);
                            }
                            break;
                        case PAINT_DECAL:
                            decalEditor.refreshDecalColor(commandList.getBaseState(),
                                    deliveryStats.getCount());

                            break;
                        case CHANGE_DECAL_LAYER:

                            // The target layer is read from the command's first item. A
                            // non-Integer value goes to handleError instead of moving the decal,
                            // and an empty or null item array is ignored.
                            Object[] objects = command.getItems();

                            if (objects != null && objects.length > 0) {

                                try {
                                    int layerValue = (Integer) objects[0];
                                    decalEditor.moveDecalTo(commandList.getBaseState(),
                                            deliveryStats.getCount(), layerValue);
                                } catch (ClassCastException e) {
                                    handleError(e);
                                }

                            }

                            break;
                    }

                }

                // The picker lists the design's commands, so it is refreshed only while it is on
                // screen.
                if (decalPicker.isVisible()) {
                    decalPicker.update();
                }

                PriceButton priceBtn = (PriceButton) getTopBar().findItem(ButtonId.PRICE);
                priceBtn.setPrice(design.getTotal());
            }

            @Override
            public void onEnd(PaintConfig config, PaintCommandList commandList) {
                updateToolbar(commandList);
            }

        });

        // The apply button and price are set right away, because the handler fires only when later
        // commands run.
        paintMenu.refreshApplyButton(design.getTotal());

        PriceButton priceBtn = (PriceButton) getTopBar().findItem(ButtonId.PRICE);
        priceBtn.setPrice(design.getTotal());

        // The canvas may not have a paint part yet, before showCar has run, so the parts source is
        // set only when it exists.
        if (paintCanvas.getPaintPart() != null) {
            paintCanvas.getPaintPart().setCarPartsSource(design.getBaseState());
        }

        bottomBar.applyCarUpdate();
    }

    @Override
    public void onWorldReady() {
        SeasonEvent.registerResources();
    }

    public final void exitScreen() {

        // The target screen opens only after the current window's hide animation finishes. A
        // loader takes precedence over newGame.
        getCurrentWindow().hideAnimated(() -> {

            if (loader != null) {
                loader.load();
            } else if (newGame) {
                GameApp.getInstance().showScreen(new GarageLoadScreen(getGame()));
            } else {
                GameApp.getInstance().showScreen(new MapLoadingScreen(getGame()));
            }

        });

    }

    public void resetToolbar() {

        getTopBar().resetAll();
        getTopBar().showPanel(ButtonId.BACK);
        getTopBar().showPanel(ButtonId.GARAGE);
        getTopBar().showPanel(ButtonId.CURRENCY);
        getTopBar().showPanel(ButtonId.BANK);
        getTopBar().showPanel(ButtonId.PRICE);

    }

    public final void updateToolbar(PaintCommandList commandList) {

        // Group edit is shown only while the paint menu is the current window and the design's
        // cursor is above zero; in every other case navigate is called with that button id
        // instead.
        if (getCurrentWindow() == paintMenu && commandList != null && commandList.getCursor() > 0) {
            getTopBar().showPanel(ButtonId.GROUP_EDIT_PAINT);
        } else {
            getTopBar().navigate(ButtonId.GROUP_EDIT_PAINT);
        }

    }

    @Override
    public void onShow() {

        super.onShow();
        final EditorScreen self = this;

        // The paint menu is configured and shown only once the connection guard runs its callback.
        new ConnectionGuard(self).runWhenConnected(() -> {
            paintMenu.setPaintState(isPaintAvailable(), paintSource);
            showWindow(paintMenu);
        });

        ServerApi session = GameApp.getInstance().getGameSession();
        UserCar car = session.getUser().getGarage().getCurrentCar();

        paintCanvas.validate();
        paintMenu.validate();

        try {

            // The design is attached before the car is shown; attachDesign's null check on the
            // paint part handles a canvas that has nothing loaded yet.
            attachDesign(true);
            paintCanvas.showCar(car, GarageBackground.ORIGIN_OFFSET);

        } catch (CarIdException e) {
            showResult(e);
        }

        applyDayPeriod(sceneConfig);
    }

    @Override
    public boolean goBack() {

        BaseDialog2 window = getCurrentWindow();

        // Leaving from the paint menu recomputes paint availability, so the menu's state and
        // paintSource match the car's paint at that moment.
        if (window == paintMenu) {
            paintMenu.setPaintState(isPaintAvailable(), paintSource);
        }

        return super.goBack();
    }

    @Override
    public void dispose() {
        super.dispose();
        paintCanvas.dispose();
        // Matches the subscription made in the constructor.
        GameApp.getInstance().getNetworkPipe().unsubscribe(TimedEntry.class, busListener);
    }

    @Handler
    public void onHullsEvent(HullsEvent event) {
        showWindow(hullsTab);
    }

    @Handler
    public void onPriceClickedEvent(final PriceClickEvent event) {

        // The decal picker opens only when the design holds commands.
        if (design.isEmpty()) {
            return;
        }

        decalPicker.setModel(design);
        showWindow(decalPicker);
    }

    @Handler
    public void onCameraEvent(CameraPaintEvent event) {

        // The camera moves relative to viewX and viewY, and the zoom scales the default zoom. For
        // example, dx 2, dy -1 and heightMulti 1.5 with the view at the origin move it to (2, -1)
        // at 1.5 times the default zoom.
        float movementX = event.getDx();
        float movementY = event.getDy();
        float scale = event.getHeightMulti();

        paintCanvas.moveCamera(viewX + movementX, viewY + movementY,
                paintCanvas.getDefaultZoom() * scale, true, null);
    }

    @Handler
    public void onPaintReset(final PaintResetEvent event) {

        // Builds a confirm dialog with a wrapped, centred message; on confirm the paint is reset
        // on the server and the screen state is rebuilt from the result.
        final ConfirmDialog3 dialog = ConfirmDialog3.createCustom("L_RESET_PAINT", "L_OK", "L_CANCEL");
        AdaptiveLabel message = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_RESET_PAINT_MESSAGE"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 30);

        message.setAlignment(Align.center);
        message.setWrap(true);
        dialog.setBodyActor(message);
        ConfirmDialog3.ConfirmCallback callback = new ConfirmDialog3.ConfirmCallback() {

            @Override
            public void onCancel() {
                // Cancelling forwards the callback to InputEvents.
                InputEvents.onEvent(this);
            }

            @Override
            public void onConfirm() {

                dialog.hide();

                try {

                    // After the server reset, the wrapper is rebuilt, the decal layers are
                    // reloaded and paint availability is recomputed, in that order.
                    GameApp.getInstance().getGameSession().resetPaint();
                    attachDesign(false);
                    decalEditor.reloadLayers();
                    paintMenu.setPaintState(isPaintAvailable(), paintSource);

                } catch (CarIdException e) {
                    showResult(e);

                } finally {
                    // The toolbar is refreshed in finally, so the group edit button reflects
                    // `design` even when the reset fails.
                    updateToolbar(design);
                }

            }

            @Override
            public void onClose() {
                dialog.hide();
            }

        };

        dialog.bindListeners(callback);
        dialog.show(this);
    }

    @Handler
    public void onGroupEditPaintEvent(EmptyConfig event) {
        showWindow(bottomBar);

    }

    @Override
    public void onHide() {
        super.onHide();
        GameApp.getInstance().getGameSession();
    }

}
