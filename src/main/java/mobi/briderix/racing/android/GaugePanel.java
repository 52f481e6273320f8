/*
 * Dialog for adjusting the car view. After the camera move that starts on opening finishes, it
 * builds three controls wired to the ToolbarConfig and takes over the screen's ItemDropGroup
 * binder and drop listener, saving the previous listener so restoreListener can put it back on
 * attach. Touch rotation zooms and pans through ToolbarConfig and recentres the camera.
 * refreshState enables the zoom buttons and controls from the config, and most methods return
 * early until init has run.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

public class GaugePanel extends BaseDialog2 {
    public final ToolbarConfig carSource;
    public final PaintCanvas screen;
    /**
     * The drop listener that was in place before attachListener replaced it; restoreListener sets
     * it back.
     */
    public ItemDropGroup.ItemDropListener savedSelection;
    public ArrowPad speedGauge;
    public PaintHintPanel tachometer;
    public ZoomButtonsPanel pedalsView;
    public ItemDropGroup.SlotBinder touchHandler;
    public ItemDropGroup.ItemDropListener touchListener;

    public GaugePanel(BaseScreen2 gameScreen, ToolbarConfig carSource, PaintCanvas screen) {
        super(gameScreen);
        this.carSource = carSource;
        this.screen = screen;
    }


    /**
     * Zoom out is disabled at the minimum scale and zoom in at the maximum.
     */
    private void refreshButtons() {

        if (!isInitialized()) return;

        final ToolbarConfig.GroupScale zoom = carSource.getGroupScale();

        pedalsView.setZoomOutDisabled(!zoom.isAboveMin());
        pedalsView.setZoomInDisabled(!zoom.isBelowMax());
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();
        hideHudButtons();
        // On first opening this returns early because init has not run yet; the call inside the
        // camera callback is the one that applies the state.
        refreshState();
        // Controls are built only after the camera has moved, which is why init, attachListener
        // and refreshState all run in this callback.
        screen.moveCameraThen(0, 1.5f, true, new Runnable() {
            @Override
            public void run() {
                init();
                attachListener();
                refreshState();
            }
        });
    }

    private void init() {
        if (isInitialized()) return;

        tachometer = new PaintHintPanel(stageRef.getEngine());

        // One SliderListener carries this callback to both the arrow pad and the zoom panel, so
        // any change redraws the view and refreshes the zoom buttons.
        final Callbacks refreshCaller = new Callbacks() {
            @Override
            public void invoke() {
                screen.refreshView();
                refreshButtons();
            }
        };

        SliderListener arrowPadListener = new SliderListener(carSource, refreshCaller);
        speedGauge = new ArrowPad(arrowPadListener, stageRef.getEngine());

        pedalsView = new ZoomButtonsPanel(arrowPadListener, stageRef.getEngine());

        // The one-element array lets the anonymous classes share a mutable value: onRotateStart
        // writes screenX, and bind reads it back as the slot angle.
        final float[] previousClickX = new float[]{0};
        touchHandler = new ItemDropGroup.SlotBinder() {
            @Override
            public void bind(int index, RotaryKnob.KnobState slot) {

                float screenX, screenY;

                Vector2 vector2 = TempBuffers.tmpVector;
                // When there is no selection centre, the slot is locked at 0,0.
                if (carSource.computeSelectionCenter(vector2)) {
                    screenX = vector2.x;
                    screenY = vector2.y;
                } else {
                    screenX = screenY = 0;
                }
                slot.setLocked(true).setX(screenX).setY(screenY).setAngle(previousClickX[0]);

            }
        };

        touchListener = new ItemDropGroup.ItemDropListener() {
            @Override
            public void onDrop(BaseDecal paintStage, float screenX, float screenY, float clickPrecision) {
                EffectHelper.applyEffect(this, paintStage, screenX, screenY, clickPrecision);
            }

            @Override
            public void onRotateEnd(int index, float screenX, float screenY) {
                // The camera is recentred 1.5 above the point where rotation ended, the same
                // offset used when the dialog opens.
                screen.moveCamera(screenX, screenY + 1.5f, true);
            }

            @Override
            public void onRotateStart(int slotIndex, float screenX, float screenY) {
                carSource.zoomByWheel(screenY);
                previousClickX[0] = screenX;
            }

            @Override
            public void onRotateDrag(int slotIndex, float screenX, float screenY, float screenDeltaX, float screenDeltaY) {
                Vehicle renderer = GaugePanel.this.screen.getItemDropGroup().vehicle;

                CarRenderer carActor = renderer.getRenderer();
                float width = carActor.getWorldWidth();
                float height = carActor.getWorldHeight();

                // Horizontal drag is ignored beyond half the vehicle's world width from 0, and
                // vertical drag is ignored below -0.5 or beyond its world height; for example,
                // with width 4, screenX 2.5 gives a horizontal delta of 0.
                float sgn = Math.abs(screenX) > width / 2 ? 0 : screenDeltaX;
                float threshold = 0.5f;
                float sgn1 = screenY < -threshold || Math.abs(screenY) > height ? 0 : screenDeltaY;

                //move vertically/horizontally
                carSource.onTapZoom(sgn, sgn1, 1);
            }
        };

        addActor(tachometer);
        addActor(speedGauge);
        addActor(pedalsView);

        markInitialized();
    }


    public final void attachListener() {

        if (!isInitialized()) {
            return;
        }

        ItemDropGroup touchGroup = screen.getItemDropGroup().setBinder(touchHandler);

        this.savedSelection = touchGroup.getDropListener();
        touchGroup.setDropListener(touchListener);
        // Index -2 is tried only when selecting -1 is refused.
        if (!touchGroup.selectIndex(-1)) {
            touchGroup.selectIndex(-2);
        }
        touchGroup.setVisible(true);
    }

    public void applyCarUpdate() {
        carSource.syncGroupScale();
        refreshState();
    }

    public void releaseCar() {
        carSource.reset();
    }

    @Override
    public void onAttach() {
        super.onAttach();

        restoreListener();
    }

    @Override
    public void layout() {
        super.layout();

        if (!isInitialized()) return;

        final float width = getWidth();
        final float screenHeight = getHeight();

        float y = screenHeight;

        // The tachometer spans the full width in a 160-tall strip at the top, while the other two
        // controls sit 80 above the bottom at the left and right.
        tachometer.setSize(width, 160.0f);
        tachometer.setPosition(0, y - tachometer.getHeight());
        speedGauge.setPosition(80.0f, 80.0f);
        pedalsView.setPosition(width - pedalsView.getWidth() - 30, 80.0f);
    }

    public final void restoreListener() {
        ItemDropGroup touchGroup = screen.getItemDropGroup();
        touchGroup.resetBinder();
        touchGroup.setDropListener(savedSelection);
    }

    /**
     * Clears the top bar and then shows only the five listed panels.
     */
    public final void hideHudButtons() {
        stageRef.getTopBar().resetAll();
        stageRef.getTopBar().showPanel(ButtonId.BACK);
        stageRef.getTopBar().showPanel(ButtonId.GARAGE);
        stageRef.getTopBar().showPanel(ButtonId.CURRENCY);
        stageRef.getTopBar().showPanel(ButtonId.BANK);
        stageRef.getTopBar().showPanel(ButtonId.PRICE);
    }

    public final void refreshState() {

        if (!isInitialized()) return;

        refreshButtons();

        boolean enabled = carSource.canInteract();
        tachometer.setHintForScale(enabled);
        pedalsView.setActive(enabled);
    }
}
