package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

/**
 * Garage view of the paint editor. It shows the selected car on the garage ground, moves the
 * camera to points given around the car (as the ground view's animateToPoint takes them), and puts
 * the decal overlay (ItemDropGroup: knob of the selected decal, drop target of the decal catalog)
 * on the car; the overlay's events reach the listener as decal edits. It hands out the car's
 * renderer, on which the editor shows each paint state. The builder's onReady runs once the
 * ground is ready.
 */
public class PaintCanvas extends GroundGarageActor {

    /**
     * Options of the canvas: the ground's time of day and the camera zoom it starts from (the
     * scale), plus the callback run once the ground is ready.
     */
    public static class PaintCanvasBuilder extends ScaleParams {
        public Callbacks2.VoidCallback onReady;

        public PaintCanvasBuilder setDayPeriod(DayPeriod dayPeriod) {
            setTimeOfDay(dayPeriod);
            return this;
        }
    }

    /**
     * Decal edits made on the canvas itself: a decal dropped from the catalog, and a placed decal
     * clicked, moved or rotated.
     */
    public interface PaintCanvasListener {
        void onDecalDropped(BaseDecal decal, float x, float y, float rotation);

        void onDecalClicked(int decalId, float x, float y);

        void onDecalMoved(int decalId, float x, float y);

        void onDecalRotated(int decalId, float rotation);
    }

    public PaintCanvasListener listener;
    public int selectedDecalId = -1;

    /**
     * The overlay's default listener: a drop adds a decal, a knob turn rotates it, a knob drag
     * moves it and the end of a drag reports it as clicked (the camera then follows it).
     */
    public final ItemDropGroup.ItemDropListener decalListener = new ItemDropGroup.ItemDropListener() {
        @Override
        public void onRotateStart(int decalId, float angle, float deltaAngle) {
            if (listener != null) {
                listener.onDecalRotated(decalId, angle);
            }
        }

        @Override
        public void onRotateEnd(int decalId, float x, float y) {
            if (listener != null) {
                listener.onDecalClicked(decalId, x, y);
            }
        }

        @Override
        public void onRotateDrag(int decalId, float x, float y, float dx, float dy) {
            if (listener != null) {
                listener.onDecalMoved(decalId, x, y);
            }
        }

        @Override
        public void onDrop(BaseDecal decal, float x, float y, float scale) {
            if (listener != null) {
                listener.onDecalDropped(decal, x, y, scale);
            }
        }
    };
    /** Point the camera was last moved to. */
    public float targetX;
    public float targetY;

    public PaintCanvas(PaintCanvasBuilder builder) {
        super(withReadyCallback(builder));
    }

    /**
     * The view reads the callback from its options when it is built, so onReady is put there
     * first.
     */
    private static PaintCanvasBuilder withReadyCallback(PaintCanvasBuilder builder) {
        builder.callback = builder.onReady;
        return builder;
    }

    public void setListener(PaintCanvasListener listener) {
        this.listener = listener;
    }

    public PaintCanvasListener getListener() {
        return listener;
    }

    /**
     * Zoom (view height) the canvas was built with.
     */
    public float getDefaultZoom() {
        return ((ScaleParams) getSettings()).getScale();
    }

    /**
     * Moves the camera to the point at the zoom; done runs when the camera is there.
     */
    public void moveCamera(float x, float y, float zoom, boolean animated, final Runnable done) {
        targetX = x;
        targetY = y;
        animateToPoint(x, y, zoom, animated, done == null ? null : new Callback() {
            @Override
            public void onDone() {
                done.run();
            }
        });
    }

    public void moveCamera(float x, float y, boolean animated) {
        moveCamera(x, y, getCamera().getZoom(), animated, null);
    }

    public void moveCameraThen(float x, float y, boolean animated, Runnable then) {
        moveCamera(x, y, getCamera().getZoom(), animated, then);
    }

    /**
     * Centres the view on the point at the current zoom; done runs when the camera is there.
     */
    public void focusOn(float x, float y, boolean animated, Runnable done) {
        moveCamera(x, y, getCamera().getZoom(), animated, done);
    }

    public void scrollTo(float x, float y, boolean animated) {
        focusOn(x, y, animated, null);
    }

    /**
     * Back to the default zoom on the point the camera was last moved to.
     */
    public void resetZoom() {
        moveCamera(targetX, targetY, getDefaultZoom(), true, null);
    }

    /**
     * Screen pixels per world unit: offsets dragged on screen are divided by it.
     */
    public float getZoomFactorX() {
        return getPixelsPerUnitX();
    }

    public float getZoomFactorY() {
        return getPixelsPerUnitY();
    }

    /**
     * Puts the overlay's knob on the decal.
     *
     * @return false when the decal is selected already
     */
    public boolean selectDecal(int decalId) {
        if (selectedDecalId == decalId) {
            return false;
        }
        selectedDecalId = decalId;
        ItemDropGroup overlay = getItemDropGroup();
        if (overlay != null) {
            overlay.selectIndex(decalId);
        }
        refreshSelection();
        return true;
    }

    /**
     * The car's decal overlay; null until the car is attached.
     */
    public ItemDropGroup getItemDropGroup() {
        return (ItemDropGroup) getOverlay();
    }

    @Override
    public CarOverlay createOverlay(GroundGarageActor ground, Vehicle car) {
        ItemDropGroup overlay = new ItemDropGroup(GameApp.getInstance().getAtlas("atlas/Paint.pack"), ground, car);
        overlay.setDropListener(decalListener);
        return overlay;
    }

    public int getSelectedDecalId() {
        return selectedDecalId;
    }

    /**
     * Lays the car's overlay out again after the camera moved.
     */
    public void refreshSelection() {
        CarOverlay overlay = getOverlay();
        if (overlay != null) {
            overlay.update();
        }
    }

    /**
     * Redraws the car from its paint.
     */
    public void refreshView() {
        CarRenderer renderer = getPaintPart();
        if (renderer != null) {
            renderer.invalidate();
        }
        refreshSelection();
    }

    /**
     * Renderer of the shown car, which draws the paint given to it; null until the car is
     * attached.
     */
    public CarRenderer getPaintPart() {
        Vehicle car = getAttachedCar();
        return car != null ? car.getRenderer() : null;
    }

    public void showCar(UserCar car, Vector2 position) {
        selectedDecalId = -1;
        attachNewCar(car, position);
    }
}
