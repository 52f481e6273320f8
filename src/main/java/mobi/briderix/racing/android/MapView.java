/*
 * Shows the map image in a scroll pane inside a dialog, where a vertical slider and pinch gestures
 * drive one zoom value kept between minZoom and maxZoom. The slider counts steps of zoomStep above
 * minZoom; a pinch adds to the current zoom and then moves the slider to match. applyZoom rescales
 * the image and shifts the scroll so a focus point stays put. The zoom is saved to preferences on
 * touch up and read back in the constructor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Disposable;

public class MapView extends BaseDialog2 implements Disposable {

    public final float maxZoom = 1.5f;

    public MapContent mapImage;
    public float mapWidth;
    public float mapHeight;
    public ToggleableScrollPane scrollPane;

    /**
     * Point in the map image's coordinates that should stay fixed on screen while zooming; it is
     * reset to (0, 0) on touch up.
     */
    public Vector2 focusPoint = new Vector2();
    /**
     * Last pinch distance seen; 0 means none yet in this gesture, so the first zoom event only
     * records it.
     */
    public float lastZoom;

    public float zoom = 1.0f;
    public float minZoom = 0.648f;
    public RaceCountdownTable statusLabel;
    public ImageWidget fogOverlay;
    public ValueSlider zoomSlider;
    public float zoomStep;
    public static boolean syncDisabled;

    /**
     * True while a pinch zoom or the zoom slider is moving the map (the map buttons ignore clicks then).
     */
    public static boolean isSyncDisabled() {
        return syncDisabled;
    }

    public static Color BACKGROUND = Color.valueOf("292A45");

    public MapView(BaseScreen2 gameScreen) {

        super(gameScreen, false);
        syncDisabled = false;

        // libGDX Preferences.getFloat gives 0 for a missing key, so 0 keeps the default zoom of 1.
        float savedZoom = GameApp.getInstance().getPreferences().getFloat("mapLastZoom");
        if (savedZoom != 0.0f)
            zoom = savedZoom;
        mapImage = new MapContent(false, gameScreen.getEngine());

        mapWidth = mapImage.getWidth();
        mapHeight = mapImage.getHeight();

        ImageWidget background = new ImageWidget(new RoundedColorDrawable(BACKGROUND));
        background.setFillParent(true);
        addActor(background);

        scrollPane = new ToggleableScrollPane(mapImage);
        scrollPane.setFillParent(true);
        scrollPane.setOverscroll(false, false);
        addActor(scrollPane);
        scrollPane.validate();

        statusLabel = new RaceCountdownTable(WipeConfig.createMapWipe());
        final Table statusPanel = new Table();
        statusPanel.add(statusLabel).left().bottom().expand();
        statusPanel.setFillParent(true);
        statusLabel.setVisible(false);
        addActor(statusPanel);

        TextureAtlas atlas = (TextureAtlas) GameApp.getInstance().getAssetManager().get("atlas/Map.pack");
        fogOverlay = new ImageWidget(atlas.findRegion("down_fog"));
        fogOverlay.setTouchable(Touchable.disabled);
        addActor(fogOverlay);

        zoomSlider = new ValueSlider(SliderStyles.create())
                .setMinValue(0)
                .setMaxValue(150)
                .setPrecision(0);
        // With minZoom 0.648, each of the 150 slider units is (1.5 - 0.648) / 150 ≈ 0.00568 of
        // zoom.
        zoomStep = (maxZoom - minZoom) / zoomSlider.getMaxValue();
        zoomSlider.setSize(44, 602);
        addActor(zoomSlider);

        initGestures();
    }

    private void initGestures() {
        addListener(new ActorGestureListener() {

            @Override
            public void pinch(InputEvent event, Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
                super.pinch(event, initialPointer1, initialPointer2, pointer1, pointer2);

                // The focus uses the starting pointers so it stays where the pinch began; setting
                // syncDisabled makes applyZoom add to zoom instead of reading it as an absolute
                // slider value.
                focusPoint.set(scrollPane.getScrollX() + (initialPointer1.x + initialPointer2.x) / 2,
                        mapImage.getHeight() - scrollPane.getScrollY() - (initialPointer1.y + initialPointer2.y) / 2);
                syncDisabled = true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Ends a gesture: saves the zoom, re-enables the slider and clears lastZoom so the
                // next pinch starts fresh.
                focusPoint.set(0, 0);
                GameApp.getInstance().getPreferences().putFloat("mapLastZoom", zoom).flush();
                syncDisabled = false;
                lastZoom = 0;
            }

            @Override
            public void zoom(InputEvent event, float initialDistance, float distance) {
                super.zoom(event, initialDistance, distance);

                if (lastZoom == 0) {
                    lastZoom = distance;
                    return;
                }

                // Distance 200 then 210 gives deltaZoom -10, so applyZoom(5) adds 5 * zoomStep;
                // changes under 1 pixel are ignored.
                float deltaZoom = lastZoom - distance;
                lastZoom = distance;

                if (Math.abs(deltaZoom) < 1) {
                    return;
                }

                syncDisabled = true;
                applyZoom(-deltaZoom / 2);
                // While syncDisabled is true the slider listener does nothing, so this only moves
                // the knob.
                zoomSlider.setValue((zoom - minZoom) / zoomStep);
            }
        });

        // Zooms about the centre of the visible area.
        zoomSlider.setListener(value -> {
            if (!syncDisabled) {
                focusPoint.set(scrollPane.getScrollX() + scrollPane.getWidth() / 2, mapImage.getHeight() - scrollPane.getScrollY() - scrollPane.getHeight() / 2);
                applyZoom(zoomSlider.getValue());
            }
        });
    }

    /**
     * minZoom is the dialog height divided by the map image's unscaled height. The step is
     * recomputed so that the slider maximum still reaches maxZoom.
     */
    public final void updateMinZoom() {
        minZoom = getHeight() / mapHeight;
        zoomStep = (maxZoom - minZoom) / zoomSlider.getMaxValue();
    }

    public void applyZoom(float amount) {

        // minZoom is 0 only when updateMinZoom ran while the dialog height was 0.
        if (minZoom == 0.0f) {
            updateMinZoom();
        }

        // Example: minZoom 0.648, step 0.00568 and slider value 75 give zoom 0.648 + 0.426 =
        // 1.074.
        if (!syncDisabled) {
            zoom = minZoom + amount * zoomStep;
        } else {
            zoom += amount * zoomStep;
        }

        if (zoom > maxZoom) {
            zoom = maxZoom;
        }
        if (zoom < minZoom) {
            zoom = minZoom;
        }

        float heightBeforeScale = mapImage.getHeight();

        mapImage.setScale(zoom);
        mapImage.setSize(mapWidth * zoom, mapHeight * zoom);

        // Shift the scroll so the focus point keeps its place on screen after scaling
        float delta = mapImage.getHeight() / heightBeforeScale;
        // A ratio of 1.2 with focus x 500 moves scroll x by 1.2 * 500 - 500 = 100.
        float scrollX = delta * focusPoint.x - focusPoint.x + scrollPane.getScrollX();
        // Simplifies to a shift of (delta - 1) * (heightBeforeScale - focusPoint.y).
        float scrollY = delta * heightBeforeScale - delta * focusPoint.y + focusPoint.y - heightBeforeScale + scrollPane.getScrollY();

        scrollPane.setScrollX(scrollX);
        scrollPane.setScrollY(scrollY);
        if (scrollPane != null) {
            // updateVisualScroll jumps to the new offsets instead of animating toward them.
            scrollPane.pack();
            scrollPane.updateVisualScroll();
        }
    }

    @Override
    public void hideAnimated(Task task) {
        super.hideAnimated(task);
        if (getStage() != null)
            getStage().onMapHidden();
    }

    @Override
    public void dispose() {
        super.dispose();
        mapImage.dispose();
    }

    @Override
    public void layout() {
        super.layout();
        zoomSlider.setPosition(getWidth() - 160, 200);
    }

    @Override
    public void setCallback(DialogCallback callback) {
        super.setCallback(callback);
    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);

        if (getStage() != null)
            getStage().onMapShown();

        // minZoom and zoomStep must be current before the saved zoom becomes a slider value and is
        // reapplied.
        updateMinZoom();
        zoomSlider.setValue((zoom - minZoom) / zoomStep);
        applyZoom(zoomSlider.getValue());

        // Scroll is restored after zooming so the image already has its scaled size; missing keys
        // give 0.
        float scrollX = GameApp.getInstance().getPreferences().getFloat("mapLastScrollX");
        float scrollY = GameApp.getInstance().getPreferences().getFloat("mapLastScrollY");

        scrollPane.setScrollX(scrollX);
        scrollPane.setScrollY(scrollY);
        scrollPane.validate();
        scrollPane.updateVisualScroll();
        fogOverlay.setWidth(getWidth());

        statusLabel.setVisible(false);
    }

    public float getScrollX() {
        return scrollPane.getScrollX();
    }

    public float getScrollY() {
        return scrollPane.getScrollY();
    }
}
