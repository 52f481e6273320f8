/*
 * Runs the car paint screen. It builds a viewer and four menus (paint, decal, apply-paint,
 * painting) and wires their listeners. Each user edit becomes a command added to a PaintWrapper
 * taken from the current car's paint. The wrapper's listener pushes every added or removed command
 * back into the car view, the decal menu, the apply menu and the header price, so the wrapper is
 * the shared state that the menus and the two helper listener classes in this package edit through
 * package-private fields. Edits are committed by sending the wrapper's proto to the controller,
 * after which a fresh wrapper is created. Leaving with an empty wrapper releases it and loads the
 * previous, garage or map screen.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.math.MathUtils;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.logic.GameController;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.platform.v2.content.PlatformContentApi;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.LoadScreenCommand;
import mobi.sr.game.screens.MapScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.header.PriceButton;
import mobi.sr.game.ui.menu.paint.ApplyPaintMenu;
import mobi.sr.game.ui.menu.paint.CameraPaintEvent;
import mobi.sr.game.ui.menu.paint.DecalMenu;
import mobi.sr.game.ui.menu.paint.PaintMenu;
import mobi.sr.game.ui.paint.PaintingMenu;
import mobi.sr.game.ui.viewer.PaintViewer;
import mobi.sr.game.ui.viewer.garageviewer.GarageViewerBase;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.car.base.BaseDecal;
import mobi.sr.logic.car.paint.IPaintListener;
import mobi.sr.logic.car.paint.Paint;
import mobi.sr.logic.car.paint.PaintCmd;
import mobi.sr.logic.car.paint.PaintCmdType;
import mobi.sr.logic.car.paint.PaintItem;
import mobi.sr.logic.car.paint.PaintWrapper;
import mobi.sr.logic.car.paint.commands.CmdAddUserDecal;
import mobi.sr.logic.car.paint.commands.CmdInstallTint;
import mobi.sr.logic.car.paint.commands.CmdPaintCenterBumper;
import mobi.sr.logic.car.paint.commands.CmdPaintChassis;
import mobi.sr.logic.car.paint.commands.CmdPaintDisks;
import mobi.sr.logic.car.paint.commands.CmdPaintDisksFront;
import mobi.sr.logic.car.paint.commands.CmdPaintFrontBumper;
import mobi.sr.logic.car.paint.commands.CmdPaintFull;
import mobi.sr.logic.car.paint.commands.CmdPaintRearBumper;
import mobi.sr.logic.car.paint.commands.CmdPaintRims;
import mobi.sr.logic.car.paint.commands.CmdPaintRimsFront;
import mobi.sr.logic.car.paint.commands.CmdUpdateDecal;
import mobi.sr.logic.car.paint.commands.IDecalCmd;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;
import mobi.sr.logic.world.TimesOfDay;

import net.engio.mbassy.listener.Handler;

public class PaintStage extends GameStage {

    private static final String TAG = PaintStage.class.getSimpleName();

    /* UI */
    private float cameraX;
    /**
     * Together with cameraX, this holds the camera position computed in onGroundAdded.
     * onCameraEvent offsets from these stored values, not from the live camera, and the locals of
     * the same name in updateCamera never change them.
     */
    private float cameraY;
    /**
     * When non-null, goToBackScreen loads this command instead of choosing between the garage and
     * map screens.
     */
    private LoadScreenCommand prevScreen;
    private TimesOfDay timesOfDay;
    /**
     * Picks the garage screen over the map screen on exit, but it is consulted only when
     * prevScreen is null.
     */
    private boolean isFirstStart;

    /**
     * Package-private, like decalMenu and paintWrapper, so PaintStageDecalListener and
     * PaintStageViewerListener can read it directly.
     */
    PaintViewer viewer;

    private PaintMenu paintMenu;
    DecalMenu decalMenu;
    private ApplyPaintMenu applyPaintMenu;
    private PaintingMenu paintingMenu;

    /**
     * Holds the pending paint edits for the current car. It is null until onShow calls
     * createWrapper, so every callback that dereferences it relies on onShow having run first.
     * createWrapper replaces it and releases any earlier wrapper the paint held.
     */
    PaintWrapper paintWrapper;
    private YesNoWindowBase applyChangesWindow;

    /**
     * paintPosX, paintPosY and bottomBorderHeight size the paint menu, while paintMenuWidth and
     * paintMenuHeight size the decal menu. timesOfDay goes into the viewer config and is applied
     * again in onShow.
     */
    public PaintStage(SRScreenBase screen, TimesOfDay timesOfDay, int paintPosX, int paintPosY,
                      int bottomBorderHeight, int paintMenuWidth,
                      int paintMenuHeight, boolean isFirstStart,
                      LoadScreenCommand screenCommand) {
        super(screen, true);
        this.prevScreen = screenCommand;
        this.timesOfDay = timesOfDay;
        this.isFirstStart = isFirstStart;

        // Pairs with setTimesOfDay(timesOfDay) in onShow, which applies the time passed to this
        // constructor.
        setManuallySetTimeOfDay(true);
        // Viewer
        final PaintViewer.PaintViewerConfig config = new PaintViewer.PaintViewerConfig();
        config.timesOfDay = timesOfDay;
        // The lambda reads paintMenu and viewer, which are assigned after it is created, so it
        // depends on being invoked later. dumtX is the paint menu border's share of the viewer
        // width, and the shift scales it by 1.2 times the camera world width. For example, a
        // border at 300 of 1200 px with world width 10 gives dumtX 0.25 and shiftX 0.25 * 12 = 3,
        // so cameraX = SHOW_CAR_POSITION.x - 2.9.
        config.onGroundAdded = () -> {
            float dumtX = paintMenu.getBorderCenterX() / viewer.getWidth();
            float cameraRightBorder = viewer.getWorldCamera().getWorldWidth() * 1.2f;
            float shiftX = dumtX * cameraRightBorder;
            cameraX = GarageGroundRenderer.SHOW_CAR_POSITION.x - shiftX + 0.1f;
            cameraY = -2f;

            // The height of 1.2 times the preferred height matches the default used by
            // cameraMoveTo and the two-argument cameraAnimMoveTo.
            viewer.cameraSetup(cameraX, cameraY,
                    viewer.getPrefferedCameraHeight() * 1.2f);
        };
        viewer = new PaintViewer(config);
        viewer.setFillParent(true);
        addToContainer(viewer);

        // PaintMenu
        paintMenu = new PaintMenu(this, paintPosX, paintPosY, bottomBorderHeight);
        paintMenu.setFillParent(true);
        // Every menu starts hidden. onShow opens the paint menu through switchMenu.
        paintMenu.setVisible(false);
        addToContainer(paintMenu);

        // Decal Menu
        decalMenu = new DecalMenu(this, paintMenuWidth,
                paintMenuHeight);
        decalMenu.setFillParent(true);
        decalMenu.setVisible(false);
        addToContainer(decalMenu);

        // ApplyPaintMenu
        applyPaintMenu = new ApplyPaintMenu(this);
        applyPaintMenu.setFillParent(true);
        applyPaintMenu.setVisible(false);
        addToContainer(applyPaintMenu);

        // PaintingMenu
        paintingMenu = new PaintingMenu(this);
        paintingMenu.setFillParent(true);
        paintingMenu.setVisible(false);
        addToContainer(paintingMenu);

        paintWrapper = null;
        applyChangesWindow = new YesNoWindow(SRGame.getInstance().
                getString("L_PAINT_STAGE_APPLY_CHANGES_TITLE"),
                SRGame.getInstance().
                        getString("L_PAINT_STAGE_APPLY_CHANGES_MESSAGE"));
        // Built from localized title and message strings and attached to the stage once, here.
        addActor(applyChangesWindow);

        // Listeners are attached only after the viewer and all four menus exist, because their
        // callbacks reference each of them.
        addListeners();
        setupHeaderButtons();
    }

    @Override
    public void initHolidayProps() {
        HolidayEventFactory.inject();
    }

    /**
     * Header layout shared by the paint menu and the apply menu: back, currency, bank and price.
     * The painting menu uses the same set without price.
     */
    private void setupHeaderButtons() {
        getHeader().hideAllButtons();
        getHeader().showButton(HeaderButtonType.BACK);
        getHeader().showButton(HeaderButtonType.CURRENCY);
        getHeader().showButton(HeaderButtonType.BANK);
        getHeader().showButton(HeaderButtonType.PRICE);
    }

    private void addListeners() {
        paintingMenu.setListener(new PaintingMenu.PaintingMenuListener() {

            @Override
            public void onShow() {
            }

            @Override
            public void onPreShow() {
                // Unlike setupHeaderButtons, this leaves the price button hidden while the
                // painting menu is open.
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
                getHeader().showButton(HeaderButtonType.BANK);
                getHeader().showButton(HeaderButtonType.CURRENCY);
            }

            @Override
            public void onHide() {
            }

            @Override
            public void onApplyPreview(Paint paint) {
                // Previews the saved paint and then rebuilds the wrapper over the car's resulting
                // paint, so later edits start from it. Decals are refreshed and the camera is
                // re-centred using the unscaled world width rather than the constructor's 1.2
                // factor. For example, dumtX 0.25 with world width 10 moves the camera x to
                // SHOW_CAR_POSITION.x - 2.5 and keeps its current Y.
                paintingMenu.applyPaintPreview(paint);
                try {
                    createWrapper(false);
                    decalMenu.updateDecals();
                    float dumtX = paintMenu.getBorderCenterX() / viewer.getWidth();
                    float cameraRightBorder = viewer.getWorldCamera().getWorldWidth();
                    float shiftX = dumtX * cameraRightBorder;
                    cameraAnimMoveTo(GarageGroundRenderer.SHOW_CAR_POSITION.x - shiftX,
                            viewer.getWorldCamera().getWorldY());
                } catch (GameException e) {
                    handleGameException(e);
                }
            }

            @Override
            public void onApply(long paintId) {
                UserCar currentCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();
                try {
                    // applyPaint takes no response listener, so the wrapper is rebuilt right after
                    // this call returns. If the call throws, nothing below it runs and the error
                    // goes to handleGameException.
                    SRGame.getInstance().getController().applyPaint(paintId,
                            currentCar.getId());

                    createWrapper(false);
                    decalMenu.updateDecals();

                    float dumtX = paintMenu.getBorderCenterX() / viewer.getWidth();
                    float cameraRightBorder = viewer.getWorldCamera().getWorldWidth();
                    float shiftX = dumtX * cameraRightBorder;
                    cameraAnimMoveTo(GarageGroundRenderer.SHOW_CAR_POSITION.x - shiftX,
                            viewer.getWorldCamera().getWorldY());

                    // Confirms the apply. Both of its buttons only hide it.
                    final OkWindow okWindow = new OkWindow(SRGame.getInstance().
                            getString("L_PAINT_APPLYED_TITLE"),
                            SRGame.getInstance().
                                    getString("L_PAINT_APPLYED"));
                    okWindow.showInStage(PaintStage.this);
                    okWindow.setListener(new OkWindowBase.OkWindowListener() {

                        @Override
                        public void okClicked() {
                            okWindow.hide();
                        }

                        @Override
                        public void closeClicked() {
                            okWindow.hide();
                        }
                    });
                } catch (GameException e) {
                    handleGameException(e);
                }
            }

            @Override
            public void onDelete(final long paintId) {
                // Deletion waits for the yes click. The list refreshes only after the controller
                // call in that branch, and no and close just hide the window.
                final YesNoWindow confirmWindow =
                        new YesNoWindow(SRGame.getInstance().
                                getString("L_PAINTING_MENU_DELETE"),
                                SRGame.getInstance().
                                        getString("L_DELETE_PAINT_FROM_LIST"));
                confirmWindow.setAutoRemove(true);
                confirmWindow.showInStage(PaintStage.this);
                confirmWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

                    @Override
                    public void yesClicked() {
                        SRGame.getInstance().getController().deletePaint(paintId);
                        confirmWindow.hide();
                        paintingMenu.update();
                    }

                    @Override
                    public void noClicked() {
                        confirmWindow.hide();
                    }

                    @Override
                    public void closeClicked() {
                        confirmWindow.hide();
                    }
                });
            }

            @Override
            public void onRename(long paintId, String newName) {
                try {
                    // The list refreshes only when the rename call does not throw.
                    SRGame.getInstance().getController().renamePaint(paintId, newName);
                    paintingMenu.update();
                } catch (GameException e) {
                    handleGameException(e);
                }
            }

            @Override
            public void onPublish(final long paintId, final boolean publish) {
                String title = SRGame.getInstance().getString("L_PAINTING_MENU_PUBLISH");
                // One dialog serves both directions. The publish flag selects the share or unshare
                // message here and the matching controller call on yes.
                String message = publish
                        ? SRGame.getInstance().getString("L_SHARE_PAINT")
                        : SRGame.getInstance().getString("L_UNSHARE_PAINT");
                final YesNoWindow confimWindow = new YesNoWindow(title, message);
                confimWindow.setAutoRemove(true);
                confimWindow.showInStage(PaintStage.this);
                confimWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

                    @Override
                    public void yesClicked() {
                        try {
                            if (publish) {
                                SRGame.getInstance().getController().sharePaint(paintId);
                            } else {
                                SRGame.getInstance().getController().unSharePaint(paintId);
                            }
                            paintingMenu.update();
                        } catch (GameException e) {
                            // Share errors are shown to the user, and the window closes either way.
                            handleGameException(e);
                        }
                        confimWindow.hide();
                    }

                    @Override
                    public void noClicked() {
                        confimWindow.hide();
                    }

                    @Override
                    public void closeClicked() {
                        confimWindow.hide();
                    }
                });
            }

            @Override
            public void backClicked() {
                // Back first closes an open sub-widget, checking rename and then load, and returns
                // without leaving the menu.
                if (paintingMenu.renameWidgetShown()) {
                    paintingMenu.getRenamePaintWidget().hide();
                    return;
                }

                if (paintingMenu.loadWidgetShown()) {
                    paintingMenu.getLoadPaintingWidget().hide();
                    return;
                }

                // Only when no commands are pending is the previewed paint reverted and the
                // wrapper, decals and camera rebuilt. With pending edits the preview stays and
                // only the menu switches back.
                if (paintWrapper.isEmpty()) {
                    paintingMenu.revertPaint();

                    try {
                        createWrapper(false);
                        decalMenu.updateDecals();
                        float dumtX = paintMenu.getBorderCenterX() / viewer.getWidth();
                        float cameraRightBorder = viewer.getWorldCamera().getWorldWidth();
                        float shiftX = dumtX * cameraRightBorder;
                        cameraAnimMoveTo(GarageGroundRenderer.SHOW_CAR_POSITION.x - shiftX,
                                viewer.getWorldCamera().getWorldY());
                    } catch (GameException e) {
                        handleGameException(e);
                    }
                }

                switchLastMenu();
            }

            @Override
            public void onLoad(final String paintId) {
                loadPaint(paintId);
            }

            @Override
            public void onSave() {
                UserCar currentCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();
                // Loading stays visible until the server pack arrives. It is hidden before the
                // pack is handled, so an error from handleOnPaintSaved is reported with the
                // overlay already gone.
                showLoading(null);
                SRGame.getInstance().getController().saveCurrentPaint(
                        currentCar.getId(), new GdxPackListener() {

                            @Override
                            public void onReceive(Pack pack) {
                                hideLoading();
                                try {
                                    SRGame.getInstance().getController().handleOnPaintSaved(pack);
                                    paintingMenu.update();
                                } catch (GameException e) {
                                    handleGameException(e);
                                }
                            }
                        });
            }
        });

        paintMenu.setListener(new PaintMenu.PaintMenuListener() {

            @Override
            public void onShow() {
            }

            @Override
            public void onPreShow() {
                viewer.hideLink();
                setupHeaderButtons();
            }

            @Override
            public void onHide() {
            }

            @Override
            public void backClicked() {
                // Back from the paint menu behaves exactly like apply, so leaving always goes
                // through applyClicked's commit or exit logic.
                applyClicked();
            }

            @Override
            public void applyClicked() {
                PaintStage.this.applyClicked();
            }

            @Override
            public void paintingClicked() {
                switchMenu(paintingMenu);
            }

            @Override
            public void decalsClicked() {
                switchMenu(decalMenu);
            }

            @Override
            public void paintClicked(long paintId) {
                // Same flow as onApply but without the confirmation window, and it takes the car
                // id directly from getCurrentCarId.
                long currentCarId = SRGame.getInstance().getUser().getGarage().getCurrentCarId();
                try {
                    SRGame.getInstance().getController().applyPaint(paintId, currentCarId);
                    createWrapper(false);
                    decalMenu.updateDecals();

                    float dumtX = paintMenu.getBorderCenterX() / viewer.getWidth();
                    float cameraRightBorder = viewer.getWorldCamera().getWorldWidth();
                    float shiftX = dumtX * cameraRightBorder;
                    cameraAnimMoveTo(GarageGroundRenderer.SHOW_CAR_POSITION.x - shiftX,
                            viewer.getWorldCamera().getWorldY());
                } catch (GameException e) {
                    handleGameException(e);
                }
            }

            @Override
            public void paintPart(PaintCmdType paintType, BaseColor color) {
                // Maps the part type to its command carrying the colour's base id and queues it.
                // The wrapper listener then repaints the car and updates the prices. The four disk
                // and rim variants accept a null colour and pass a null id. Every other type calls
                // color.getBaseId() directly and needs a non-null colour. Types not listed here
                // add nothing.
                try {

                    if (paintType == PaintCmdType.PAINT_FRONT_BUMPER) {
                        CmdPaintFrontBumper cmd = new CmdPaintFrontBumper(color.getBaseId());
                        paintWrapper.addCommand(cmd);
                    } else if (paintType == PaintCmdType.PAINT_CENTER_BUMPER) {
                        CmdPaintCenterBumper cmd = new CmdPaintCenterBumper(color.getBaseId());
                        paintWrapper.addCommand(cmd);
                    } else if (paintType == PaintCmdType.PAINT_REAR_BUMPER) {
                        CmdPaintRearBumper cmd = new CmdPaintRearBumper(color.getBaseId());
                        paintWrapper.addCommand(cmd);
                    } else if (paintType == PaintCmdType.PAINT_CHASSIS) {
                        CmdPaintChassis cmd = new CmdPaintChassis(color.getBaseId());
                        paintWrapper.addCommand(cmd);
                    } else if (paintType == PaintCmdType.PAINT_DISK) {
                        CmdPaintDisks cmd = new CmdPaintDisks(color != null ? Integer.valueOf(color.getBaseId()) : null);
                        paintWrapper.addCommand(cmd);
                    } else if (paintType == PaintCmdType.PAINT_RIM) {
                        CmdPaintRims cmd = new CmdPaintRims(color != null ? Integer.valueOf(color.getBaseId()) : null);
                        paintWrapper.addCommand(cmd);
                    } else if (paintType == PaintCmdType.PAINT_DISK_FRONT) {
                        CmdPaintDisksFront cmd = new CmdPaintDisksFront(color != null ? Integer.valueOf(color.getBaseId()) : null);
                        paintWrapper.addCommand(cmd);
                    } else if (paintType == PaintCmdType.PAINT_RIM_FRONT) {
                        CmdPaintRimsFront cmd = new CmdPaintRimsFront(color != null ? Integer.valueOf(color.getBaseId()) : null);
                        paintWrapper.addCommand(cmd);
                    } else if (paintType == PaintCmdType.INSTALL_TINT) {
                        CmdInstallTint cmd = new CmdInstallTint(color.getBaseId());
                        paintWrapper.addCommand(cmd);
                    } else if (paintType == PaintCmdType.FULL) {
                        // FULL also passes the car's current rearBumperEnabled, bumperEnabled and
                        // frontBumperEnabled flags into the command, in that order.
                        CarVisual visual = SRGame.getInstance().getUser().getGarage().getCurrentCar().getVisual();
                        CmdPaintFull cmd = new CmdPaintFull(color.getBaseId(), visual.rearBumperEnabled,
                                visual.bumperEnabled, visual.frontBumperEnabled);
                        paintWrapper.addCommand(cmd);
                    }
                } catch (GameException e) {
                    handleGameException(e);
                }
            }
        });

        // Decal menu and viewer callbacks live in separate classes that act on this stage's
        // package-private fields.
        decalMenu.setListener(new PaintStageDecalListener(this));

        applyPaintMenu.setListener(new ApplyPaintMenu.ApplyPaintMenuListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onPreShow() {
                viewer.hideLink();
                setupHeaderButtons();
                // Adds the currency display on top of the standard header set, and onHide restores
                // the header buttons via showButtons.
                getHeader().showCurrency();
            }

            @Override
            public void onHide() {
                getHeader().showButtons();
            }

            @Override
            public void backClicked() {
                switchLastMenu();
            }

            @Override
            public void removeCommandClicked(PaintCmd cmd) {
                try {
                    // Removal is reported through the wrapper's onCommandRemoved listener, which
                    // updates the apply menu list and the prices.
                    cmd.remove();
                } catch (GameException e) {
                    handleGameException(e);
                }
            }

            @Override
            public void buyClicked() {
                PaintStage.this.buyClicked();
            }

            @Override
            public void refuseClicked() {
                try {
                    // Discards pending edits by building a fresh wrapper from the car's stored
                    // paint, then returns to the previous menu.
                    createWrapper(true);
                    switchLastMenu();
                } catch (GameException e) {
                    handleGameException(e);
                }
            }
        });

        viewer.setListener(new PaintStageViewerListener(this));
    }

    /**
     * A non-numeric id such as "abc" makes parseLong throw before loading is shown. The outer
     * catch turns any such exception into a GameException and hides loading. With "42" the paint
     * 42 is requested, and on reply the resulting PaintItem is added to the painting menu and the
     * list is refreshed.
     */
    public void loadPaint(final String paintId) {
        try {
            Long id = Long.parseLong(paintId);
            showLoading(null);
            SRGame.getInstance().getController().obtainPaint(id, new GdxPackListener() {

                @Override
                public void onReceive(Pack pack) {
                    hideLoading();
                    try {
                        PaintItem paintItem = SRGame.getInstance().getController().handleObtainPaint(pack);
                        paintingMenu.onPaintAdded(paintItem);
                        paintingMenu.update();
                    } catch (GameException e) {
                        handleGameException(e);
                    }
                }
            });
        } catch (Exception ex) {
            handleGameException(new GameException(ex.getLocalizedMessage()));
            hideLoading();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        GameController controller = SRGame.getInstance().getController();
        // Registers the apply menu as a controller observer. onHide removes it, so the two calls
        // stay paired across show and hide.
        controller.addObserver(applyPaintMenu);

        UserCar car = controller.getUser().getGarage().getCurrentCar();

        // Viewer and paint menu layout are validated before the car is shown.
        viewer.validate();
        paintMenu.validate();

        try {
            // The wrapper is created before showCar. If no car entity exists yet, createWrapper
            // skips repainting it, and the car is then shown with the current car's paint.
            createWrapper(true);
            viewer.showCar(car, GarageGroundRenderer.SHOW_CAR_POSITION);
        } catch (GameException e) {
            handleGameException(e);
        }

        switchMenu(paintMenu);
        setTimesOfDay(timesOfDay);
    }

    @Override
    public void onHide() {
        super.onHide();
        SRGame.getInstance().getController().removeObserver(applyPaintMenu);
    }

    @Override
    public String getName() {
        return "paint";
    }

    @Override
    public void dispose() {
        super.dispose();
        viewer.dispose();
        decalMenu.dispose();
        applyPaintMenu.dispose();
    }

    /**
     * Does nothing when the platform has no content api. Otherwise it asks for an image, and only
     * a successful, non-null file continues. The decal id comes from the wrapper's
     * getPrimaryValue. The image bytes and file name form a CmdAddUserDecal, followed by a
     * CmdUpdateDecal placing it at x, y with the given width and zero rotation. The camera then
     * moves there, and on arrival the decal's link is laid out and the decal selected. Errors
     * while queuing show a localized error window instead of calling handleGameException.
     */
    final void handleAddUserDecal(BaseDecal decal, float x, float y, float width) {
        PlatformContentApi contentApi = SRGame.getInstance()
                .getPlatformApi().getContentApi();
        long carId = viewer.getCarId();
        if (contentApi == null) {
            return;
        }

        contentApi.requestImageForDecal(carId, (success, imageFile) -> {
            if (success && imageFile != null) {
                handle(null);
                try {
                    int decalId = paintWrapper.getPrimaryValue();
                    byte[] data = imageFile.readBytes();
                    CmdAddUserDecal cmd =
                            new CmdAddUserDecal(decalId, data,
                                    imageFile.nameWithoutExtension());
                    paintWrapper.addCommand(cmd);
                    CmdUpdateDecal updateDecal =
                            new CmdUpdateDecal(cmd.getDecalId(), x, y, width, 0);
                    paintWrapper.addCommand(updateDecal);
                    updateCamera(x, y, () -> {
                        viewer.getCarLinkWidget().findDecalLinkWidget(decalId).layout();
                        viewer.setSelectedDecalId(decalId);
                    });
                } catch (GameException e) {
                    String errorMsg = e.getErrorMessage();
                    showInfoWindow(SRGame.getInstance().getError(errorMsg));
                }
            }
        });
    }

    /**
     * A paint holds at most one wrapper here: any existing wrapper is released before a new one is
     * created. The new wrapper's listener keeps the car view, menus and header price in step with
     * every command.
     */
    private void createWrapper(boolean createViewer) throws GameException {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        if (car.getPaint().hasWrapper()) {
            car.getPaint().releaseWrapper();
        }
        paintWrapper = car.getPaint().createWrapper();
        paintWrapper.addListener(new IPaintListener() {
            @Override
            public void onPaintChanged(Paint newPaint, PaintWrapper oldWrapper) {
            }

            @Override
            public void onCommandRemoved(PaintCmd cmd, PaintWrapper oldWrapper) {

                // The apply menu is only touched while visible. Its total is taken from
                // oldWrapper, while the header price reads the stage's current paintWrapper.
                if (applyPaintMenu.isVisible()) {
                    applyPaintMenu.removeCommand(cmd);
                    applyPaintMenu.setTotalPrice(oldWrapper.getTotalCost());
                }

                ((PriceButton) getHeader().getButtonByType(HeaderButtonType.PRICE))
                        .setPrice(paintWrapper.getTotalCost());
            }

            @Override
            public void onCommandAdded(PaintCmd cmd, PaintWrapper wrapper) {

                // Every added command repaints the car entity from the wrapper's base paint and
                // refreshes the paint menu total.
                viewer.getCarEntity().updatePaint(wrapper.getBasePaint());
                paintMenu.setTotalPrice(wrapper.getTotalCost());

                final PaintCmdType cmdType = cmd.getType();

                // Decal commands are mirrored in the decal menu by decal id. Other decal types
                // reach default and change nothing there.
                if (cmdType.isDecalCommand()) {
                    final IDecalCmd decalCmd = (IDecalCmd) cmd;

                    switch (cmdType) {
                        case ADD_DECAL:
                        case ADD_USER_DECAL:
                            decalMenu.addDecal(wrapper.getBasePaint(), decalCmd.getDecalId());
                            break;
                        case REMOVE_DECAL:
                            decalMenu.removeDecal(wrapper.getBasePaint(), decalCmd.getDecalId());
                            break;
                        case UPDATE_DECAL:
                            decalMenu.updateDecal(wrapper.getBasePaint(), decalCmd.getDecalId());
                            break;
                        default:
                            break;
                    }
                }

                if (applyPaintMenu.isVisible()) {
                    applyPaintMenu.updateCommandList();
                }

                ((PriceButton) getHeader().getButtonByType(HeaderButtonType.PRICE))
                        .setPrice(paintWrapper.getTotalCost());
            }
        });

        // The totals are set once on creation, so the paint menu and header show the new wrapper's
        // cost even before any command is added.
        paintMenu.setTotalPrice(paintWrapper.getTotalCost());
        ((PriceButton) getHeader().getButtonByType(HeaderButtonType.PRICE))
                .setPrice(paintWrapper.getTotalCost());

        // The car entity can still be null when onShow calls this before showCar, hence the check.
        if (viewer.getCarEntity() != null) {
            viewer.getCarEntity().updatePaint(paintWrapper.getBasePaint());
        }
    }

    /**
     * Animated move that keeps the default height of 1.2 times the viewer's preferred camera
     * height.
     */
    public void cameraAnimMoveTo(float x, float y) {
        cameraAnimMoveTo(x, y, viewer.getPrefferedCameraHeight() * 1.2f);
    }

    public void cameraAnimMoveTo(float x, float y, float height,
                                 GarageViewerBase.CameraListener listener) {
        viewer.cameraAnimSetup(x, y, height, listener);
    }

    public void cameraAnimMoveTo(float x, float y, float height) {
        viewer.cameraAnimSetup(x, y, height);
    }

    /**
     * Instant counterpart of cameraAnimMoveTo, at the same 1.2 times preferred height.
     */
    public void cameraMoveTo(float x, float y) {
        viewer.cameraSetup(x, y, viewer.getPrefferedCameraHeight() * 1.2f);
    }

    /**
     * Three outcomes. With no pending commands, the wrapper is released and the screen is left.
     * When the wrapper reports isContainsVisual, the apply menu opens for review and purchase.
     * Otherwise the commands are sent to the server at once, and after handlePaintCar a new
     * wrapper is created and released before leaving.
     */
    private void applyClicked() {
        try {
            if (paintWrapper.isEmpty()) {
                paintWrapper.getBasePaint().releaseWrapper();
                goToBackScreen();
            } else {
                if (paintWrapper.isContainsVisual()) {
                    switchMenu(applyPaintMenu);
                } else {
                    showLoading(null);
                    long currentCarId = SRGame.getInstance().getUser().getGarage().getCurrentCarId();
                    SRGame.getInstance().getController().paintCar(currentCarId, paintWrapper.toProto(),
                            new GdxPackListener() {

                                @Override
                                public void onReceive(Pack pack) {
                                    hideLoading();
                                    try {
                                        SRGame.getInstance().getController().handlePaintCar(pack);
                                        createWrapper(true);
                                        // Releasing the freshly created wrapper detaches it from
                                        // the paint before leaving, matching the empty-wrapper
                                        // branch above.
                                        paintWrapper.getBasePaint().releaseWrapper();
                                        goToBackScreen();
                                    } catch (GameException e) {
                                        handleGameException(e);
                                    }
                                }
                            });
                }
            }
        } catch (GameException e) {
            handleGameException(e);
        }
    }

    /**
     * With nothing pending it just returns to the previous menu. Otherwise the total cost is
     * checked against the user's money. When affordable, the commands are sent, and the menu
     * switches back in finally, whether or not handling the reply throws. When not affordable, the
     * not-enough-money prompt appears only if SRUtils.moneyIsNotEnoughDollar(price) is true, and
     * other shortfalls show nothing here.
     */
    private void buyClicked() {
        try {
            if (paintWrapper.isEmpty()) {
                switchLastMenu();
            } else {
                User user = SRGame.getInstance().getUser();
                Money price = paintWrapper.getTotalCost();
                if (user.getMoney().canAfford(price)) {
                    showLoading(null);
                    long currentCarId = SRGame.getInstance().getUser().getGarage().getCurrentCarId();
                    SRGame.getInstance().getController().paintCar(currentCarId, paintWrapper.toProto(), new GdxPackListener() {

                        @Override
                        public void onReceive(Pack pack) {
                            hideLoading();
                            try {
                                SRGame.getInstance().getController().handlePaintCar(pack);
                                createWrapper(true);
                            } catch (GameException e) {
                                handleGameException(e);
                            } finally {
                                switchLastMenu();
                            }
                        }
                    });
                } else if (SRUtils.moneyIsNotEnoughDollar(price)) {
                    showNotEnoughMoney(price);
                }
            }
        } catch (GameException e) {
            handleGameException(e);
        }
    }

    private void goToBackScreen() {
        // Screen loading waits until the current menu's hide callback. prevScreen wins when set;
        // otherwise isFirstStart picks the garage screen, else the map screen.
        getCurrentMenu().hide(() -> {
            if (prevScreen != null) {
                prevScreen.load();
                return;
            }
            if (isFirstStart) {
                SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
            } else {
                SRGame.getInstance().loadScreen(new MapScreen(getGame()));
            }
        });
    }

    /**
     * Package-private so PaintStageViewerListener can route viewer selection into the decal menu.
     */
    final void selectDecal(int id) {
        decalMenu.selectDecal(id);
    }

    public PaintViewer getViewer() {
        return viewer;
    }

    public PaintWrapper getPaintWrapper() {
        return paintWrapper;
    }

    /**
     * Replaces the wrapper without attaching createWrapper's listener and refreshes only the
     * header price. The argument must be non-null, because its total cost is read immediately.
     */
    public void setPaintWrapper(PaintWrapper paintWrapper) {
        this.paintWrapper = paintWrapper;
        ((PriceButton) getHeader().getButtonByType(HeaderButtonType.PRICE))
                .setPrice(this.paintWrapper.getTotalCost());
    }

    private void updateCamera(float x, float y) {
        updateCamera(x, y, null);
    }

    /**
     * Frames a car-relative point x, y. The camera x is the car x minus aspect * 1.5 plus x / 2,
     * clamped to [1.75, 6.7]. The camera y is the car y minus 1.5 plus y / 2, clamped to [-1.88,
     * -0.85]. The camera then animates to height 3. Aspect stays 0 unless both world sizes are
     * positive, which avoids dividing by zero. For example, aspect 2, car x 5 and x = 1 give 5 - 3
     * + 0.5 = 2.5. Car y 0 with y = 0.5 gives -1.25, and both values lie within the clamps.
     */
    final void updateCamera(float x, float y, GarageViewerBase.CameraListener listener) {
        float aspect = 0;
        if (viewer.getWorldCamera().getWorldWidth() > 0
                && viewer.getWorldCamera().getWorldHeight() > 0) {
            aspect = viewer.getWorldCamera().getWorldWidth() / viewer.getWorldCamera().getWorldHeight();
        }
        float x1 = GarageGroundRenderer.SHOW_CAR_POSITION.x;
        float y1 = GarageGroundRenderer.SHOW_CAR_POSITION.y;

        float cameraX = GarageGroundRenderer.SHOW_CAR_POSITION.x - (aspect * 3f * 0.5f)
                + x * 0.5f;
        cameraX = MathUtils.clamp(cameraX, 1.75f, 6.7f);

        float cameraY = GarageGroundRenderer.SHOW_CAR_POSITION.y - 1.5f
                + y * 0.5f;
        cameraY = MathUtils.clamp(cameraY, -1.88f, -0.85f);

        cameraAnimMoveTo(cameraX, cameraY, 3f, listener);
    }

    /**
     * Event-bus handler for the header price button. It opens the apply menu only when commands
     * are pending and the event's money is absent or non-zero.
     */
    @Handler
    public void onPriceClickedEvent(HeaderEvents.PriceEvent event) {
        if (paintWrapper.isEmpty()) {
            return;
        }

        if (event.getMoney() != null && event.getMoney().isZero()) {
            return;
        }

        switchMenu(applyPaintMenu);
    }

    /**
     * Offsets from the stored cameraX and cameraY, which this method does not update, so repeated
     * events do not accumulate. For example, dx 0.5 on cameraX 3 always targets 3.5, with height
     * equal to the preferred height times the event's multiplier.
     */
    @Handler
    public void onCameraEvent(CameraPaintEvent event) {
        float dx = event.getDx();
        float dy = event.getDy();
        float ds = event.getHeightMulti();
        cameraAnimMoveTo(cameraX + dx, cameraY + dy,
                viewer.getPrefferedCameraHeight() * ds);
    }
}
