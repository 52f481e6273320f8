/*
 * Draws a horizontal gauge split into four zones whose bounds come from trackModel's yellow,
 * green, red and cutoff values, with a 10-pixel separator after each of the first three.
 * setTrackModel sizes the bar, and renderSectorBar paints three stacked rows (inactive, off, on)
 * into one offscreen texture. Slices of that texture become the fill and the highlighted marker
 * span. The current, target and active-count setters then place two icons, the marker span and a
 * current pointer by turning values into x through pixelsPerUnit plus the separators already
 * passed. setTrackModel needs a laid-out width and a BaseScreen2 stage, and the frame buffer is
 * released when the group leaves its stage or parent.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class SectorProgressBar extends BaseGroup implements Disposable {
    /**
     * When true, setTrackModel fills the bar from the off row (altBarRegion) instead of the
     * inactive row (barRegion).
     */
    public boolean useAlternateBar;

    /**
     * Drawables for one zone: a patch stretched across the zone's width and a 10x2 separator line
     * drawn after it, one pair per row state.
     */
    public static class SectorDrawableSet {
        public Drawable onPatch;
        public Drawable offPatch;
        public Drawable inactivePatch;
        public Drawable onLine;
        public Drawable offLine;
        public Drawable inactiveLine;
    }

    public static class PointIconSet {
        public Drawable blueIcon;
        public Drawable orangeIcon;
        public Drawable greenIcon;
        public Drawable redIcon;
    }

    /**
     * Supplies the zone thresholds; quantizeSector dereferences it, so it must be set before any
     * value or pointer setter runs.
     */
    public OBD2 trackModel;

    /**
     * Width available to the four zones alone, excluding the label, spacer and separators;
     * pixelsPerUnit is this divided by the cutoff value.
     */
    public float barBaseWidth;
    public float pixelsPerUnit;

    /**
     * Owned by this group and given back to the screen, or disposed, in dispose before each
     * re-render.
     */
    public FrameBuffer renderBuffer;

    /**
     * Seconds accumulated since the last arrow frame change; act advances the frame once this
     * passes 0.15.
     */
    public float animTime;
    public int frameIndex;

    public SectorDrawableSet blueSector;
    public SectorDrawableSet yellowSector;
    public SectorDrawableSet greenSector;
    public SectorDrawableSet redSector;

    public PointIconSet dotIcons;
    public PointIconSet squareIcons;

    public TextureRegion barRegion;
    public TextureRegion altBarRegion;
    public TextureRegion markerRegion;

    /**
     * A positive count turns on the arrow animation and the current pointer and is compared
     * against currentValue to order the marker ends.
     */
    public int activeCount;
    /**
     * currentValue drives the dot icon on the left and targetValue the square icon on the right;
     * zero for both leaves the pointers where they were.
     */
    public int currentValue;
    public int targetValue;
    public int index;

    public ImageWidget backgroundImage;

    public Drawable[] arrowFrames;
    public ImageWidget arrowImage;

    public Table table;
    public AdaptiveLabel valueLabel;
    public ImageWidget barFill;
    public ImageWidget barMarker;
    public Container<BaseGroup> markerContainer;

    public ImageWidget leftPointer;
    public ImageWidget rightPointer;

    public ImageWidget currentPointer;

    /**
     * Reused by placePointers for coordinate conversion so that no vector is allocated per call.
     */
    public final Vector2 tmpPoint = new Vector2();

    public SectorProgressBar(int index) {
        DistanceFieldFont font = GameApp.getInstance().getNeuropolFont();
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");

        this.index = index;
        backgroundImage = new ImageWidget(atlas.createPatch("gsw_line_bg"));
        backgroundImage.setFillParent(true);
        addActor(backgroundImage);

        Array<TextureAtlas.AtlasRegion> regions =
                atlas.findRegions("gsw_animation_arrow");

        arrowFrames = new Drawable[regions.size];
        for (int i = 0; i < regions.size; i++) {
            arrowFrames[i] = new TextureRegionDrawable(regions.get(i));
        }

        // Indexing frame 0 requires the atlas to hold at least one "gsw_animation_arrow" region.
        arrowImage = new ImageWidget(arrowFrames[0]);
        arrowImage.setFillParent(true);
        arrowImage.setVisible(false);
        addActor(arrowImage);

        table = new Table();
        table.setFillParent(true);
        addActor(table);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = 24f;

        valueLabel = AdaptiveLabel.createWithStyle(String.valueOf(index), labelStyle);
        valueLabel.setAlignment(Align.center);

        // setTrackModel and valueToX both subtract or add this cell's max width, so changing it
        // shifts the bar and pointer maths together.
        table.add(valueLabel).width(45f).align(Align.center);

        initSectorDrawables(atlas);
        initPointIcons(atlas);

        barFill = new ImageWidget((Drawable) null);
        barMarker = new ImageWidget((Drawable) null);

        BaseGroup marker = new BaseGroup();
        // The fill is 8 high to match the inactive and off rows, and the marker is 13 high to
        // match the on row.
        barFill.setSize(0f, 8f);
        barMarker.setSize(0f, 13f);

        marker.addActor(barFill);
        marker.addActor(barMarker);

        // Starts at zero width; setTrackModel widens it to the full bar width once the texture
        // exists.
        markerContainer = new Container<>(marker).size(0f, 13f);
        // Centres the 8-high fill inside the 13-high marker: (13 - 8) / 2 = 2.5.
        barFill.setY(2.5f);

        table.add(markerContainer).expand().fillX().center();
        // A 10-pixel spacer column after the bar; setTrackModel subtracts this 10 when sizing.
        table.add().width(10f);

        // Dot icons mark the current value on the left and square icons the target on the right;
        // both stay hidden until setPointersVisible shows them.
        leftPointer = new ImageWidget(dotIcons.blueIcon);
        leftPointer.setVisible(false);

        rightPointer = new ImageWidget(squareIcons.blueIcon);
        rightPointer.setVisible(false);

        addActor(leftPointer);
        addActor(rightPointer);

        currentPointer = new ImageWidget(atlas.findRegion("gsw_pointer_current"));
        currentPointer.setVisible(false);

        addActor(currentPointer);
    }

    /**
     * length is the pixel width of the whole strip, normally getBarWidth truncated to int.
     */
    public final void renderSectorBar(int length) {
        // The frame buffer comes from the BaseScreen2 stage, so nothing is drawn, and no regions
        // are created, without one.
        if (getStage() == null || !(getStage() instanceof BaseScreen2)) {
            return;
        }

        // Frees any buffer from an earlier render before allocating the next.
        dispose();

        // Each zone's width is its span of values times pixelsPerUnit. With bounds
        // 3000/5000/7000/8000 and 0.05 px per unit this gives 150, 100, 100 and 50, and the three
        // separators add 30 for a total of 430.
        float blueWidth = trackModel.getYellowZone() * pixelsPerUnit;
        float yellowWidth = (trackModel.getGreenZone() - trackModel.getYellowZone()) * pixelsPerUnit;
        float greenWidth = (trackModel.getRedZone() - trackModel.getGreenZone()) * pixelsPerUnit;
        float redWidth = (trackModel.getCuttOffRpm() - trackModel.getRedZone()) * pixelsPerUnit;

        // 29 pixels high to stack the rows 8 + 8 + 13; centring the camera maps world units
        // one-to-one onto buffer pixels with the origin at the bottom left.
        OrthographicCamera camera = new OrthographicCamera(length, 29);
        camera.position.set(length * 0.5f, 29 * 0.5f, 0f);
        camera.update();

        SpriteBatch batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.projection);
        batch.setTransformMatrix(camera.view);

        renderBuffer = ((BaseScreen2) getStage()).createFrameBuffer(
                Pixmap.Format.RGBA8888,
                length,
                29
        );

        renderBuffer.begin();
        batch.begin();
        ScreenUtils.clearScreen();
        // Passing -1 stops the batch from applying its own blend function, so the separate
        // function set next stays in effect: colour blends by source alpha while alpha is added.
        batch.setBlendFunction(-1, -1);
        Gdx.gl20.glBlendFuncSeparate(
                GL20.GL_SRC_ALPHA,
                GL20.GL_ONE_MINUS_SRC_ALPHA,
                GL20.GL_ONE,
                GL20.GL_ONE
        );

        float drawX = 0f;
        float height = 8f;

        // Row at y 0, 8 high: the inactive look. Each call returns the x where the next zone
        // starts, separator included.
        drawX = drawSegment(
                batch,
                blueSector.inactivePatch,
                blueSector.inactiveLine,
                drawX,
                0f,
                blueWidth,
                height
        );
        drawX = drawSegment(
                batch,
                yellowSector.inactivePatch,
                yellowSector.inactiveLine,
                drawX,
                0f,
                yellowWidth,
                height
        );
        drawX = drawSegment(
                batch,
                greenSector.inactivePatch,
                greenSector.inactiveLine,
                drawX,
                0f,
                greenWidth,
                height
        );
        // The red zone is last and has no separator line.
        drawSegment(
                batch,
                redSector.inactivePatch,
                null,
                drawX,
                0f,
                redWidth,
                height
        );

        // Row at y 8, 8 high: the off look, drawn across the same x positions.
        drawX = 0f;
        drawX = drawSegment(
                batch,
                blueSector.offPatch,
                blueSector.offLine,
                drawX,
                8f,
                blueWidth,
                height
        );
        drawX = drawSegment(
                batch,
                yellowSector.offPatch,
                yellowSector.offLine,
                drawX,
                8f,
                yellowWidth,
                height
        );
        drawX = drawSegment(
                batch,
                greenSector.offPatch,
                greenSector.offLine,
                drawX,
                8f,
                greenWidth,
                height
        );
        drawSegment(
                batch,
                redSector.offPatch,
                null,
                drawX,
                8f,
                redWidth,
                height
        );

        // Row at y 16, 13 high: the on look, later sliced for the marker span.
        drawX = 0f;
        height = 13f;
        drawX = drawSegment(
                batch,
                blueSector.onPatch,
                blueSector.onLine,
                drawX,
                16f,
                blueWidth,
                height
        );
        drawX = drawSegment(
                batch,
                yellowSector.onPatch,
                yellowSector.onLine,
                drawX,
                16f,
                yellowWidth,
                height
        );
        drawX = drawSegment(
                batch,
                greenSector.onPatch,
                greenSector.onLine,
                drawX,
                16f,
                greenWidth,
                height
        );
        drawSegment(
                batch,
                redSector.onPatch,
                null,
                drawX,
                16f,
                redWidth,
                height
        );

        batch.end();
        renderBuffer.end();
        // Only the batch is freed here; the texture belongs to renderBuffer and lives until
        // dispose.
        batch.dispose();

        Texture tex = renderBuffer.getColorBufferTexture();
        tex.setFilter(
                Texture.TextureFilter.Nearest,
                Texture.TextureFilter.Nearest
        );

        // Each region covers one row. The vertical flip corrects for frame-buffer textures being
        // stored upside down relative to drawing order.
        barRegion = new TextureRegion(tex, 0, 0, length, 8);
        barRegion.flip(false, true);

        altBarRegion = new TextureRegion(tex, 0, 8, length, 8);
        altBarRegion.flip(false, true);

        markerRegion = new TextureRegion(tex, 0, 16, length, 13);
        markerRegion.flip(false, true);
    }

    /**
     * current only sets the label text; it does not move any pointer.
     */
    public void setTrackModel(OBD2 model, int current) {
        trackModel = model;

        // Subtracts the label cell, the 10-pixel spacer and the 30 pixels of separators; for a
        // width of 500 and a label of 45 that leaves 415.
        float availableWidth = getWidth() -
                table.getCell(valueLabel).getMaxWidth() -
                10f - 30f;

        // When the width is unchanged, this returns after replacing trackModel but before
        // pixelsPerUnit, the label and the texture are updated.
        if (availableWidth == barBaseWidth) {
            return;
        }

        barBaseWidth = availableWidth;
        pixelsPerUnit = barBaseWidth / model.getCuttOffRpm();

        valueLabel.setIntText(current);

        // A width of zero or less, as before layout, skips rendering, so the regions stay null and
        // updateMarker does nothing.
        if (barBaseWidth > 0f) {
            float totalWidth = getBarWidth();

            renderSectorBar((int) totalWidth);

            // The fill starts with the row chosen by useAlternateBar, while the marker starts at
            // zero width until a span is set.
            barFill.setDrawable(new TextureRegionDrawable(
                    useAlternateBar ? altBarRegion : barRegion
            ));

            barFill.setWidth(totalWidth);
            barMarker.setDrawable(new TextureRegionDrawable(markerRegion));
            barMarker.setWidth(0f);

            Container<BaseGroup> container =
                    table.getCell(markerContainer).getActor();

            container.width(totalWidth);
        }
    }

    /**
     * Takes the lower value as leftValue. leftDominant picks which end the current pointer sits
     * on: x2 when true, x1 when false.
     */
    public void placePointers(int leftValue, int rightValue, boolean leftDominant) {
        // Adds 10 pixels for each separator before the value's zone. With the bounds above, 5500
        // is in zone 2, so x = 275 + 20 = 295.
        int rightOffset = quantizeSector(rightValue) * 10;
        int leftOffset = quantizeSector(leftValue) * 10;

        int x1 = (int) (leftValue * pixelsPerUnit) + leftOffset;
        int x2 = (int) (rightValue * pixelsPerUnit) + rightOffset;

        // These x values are in barFill's coordinates, which is what updateMarker and the region
        // offsets need.
        updateMarker(x1, x2);

        // The current pointer is placed only while the arrow animation is active.
        if (activeCount > 0) {
            float y = (getHeight() - currentPointer.getHeight()) / 2f;
            tmpPoint.set(leftDominant ? x2 : x1, 0f);
            // Converts the marker end from barFill's space into this group's, where currentPointer
            // lives.
            barFill.localToAscendantCoordinates(this, tmpPoint);
            float tipX = tmpPoint.x - currentPointer.getWidth() / 2f;

            currentPointer.setPosition(tipX, y);
        }
    }

    /**
     * Expects left no greater than right, since the difference becomes the region and actor width.
     */
    public final void updateMarker(int left, int right) {
        int width = right - left;

        // Null until the first successful render, so calls made earlier are ignored.
        if (markerRegion == null) {
            return;
        }

        // Moving the region's x shows the on-row slice at the same place as the span, so the
        // colours line up with the zones underneath.
        markerRegion.setRegionX(left);
        markerRegion.setRegionWidth(width);
        barMarker.setWidth(width);
        barMarker.setX(left);
    }

    /**
     * Picks each icon's colour from the zone of its value; values at or above the cutoff fall back
     * to blue because quantizeSector returns 0 for them.
     */
    public final void updatePointIcons() {
        Drawable markerDrawable = null;
        switch (quantizeSector(currentValue)) {
            case 0:
                markerDrawable = dotIcons.blueIcon;
                break;
            case 1:
                markerDrawable = dotIcons.orangeIcon;
                break;
            case 2:
                markerDrawable = dotIcons.greenIcon;
                break;
            case 3:
                markerDrawable = dotIcons.redIcon;
                break;
        }

        leftPointer.setDrawable(markerDrawable);

        markerDrawable = null;
        switch (quantizeSector(targetValue)) {
            case 0:
                markerDrawable = squareIcons.blueIcon;
                break;
            case 1:
                markerDrawable = squareIcons.orangeIcon;
                break;
            case 2:
                markerDrawable = squareIcons.greenIcon;
                break;
            case 3:
                markerDrawable = squareIcons.redIcon;
                break;
        }

        rightPointer.setDrawable(markerDrawable);
    }

    /**
     * Returns the x where the next segment should start: x plus width, plus 10 when a separator
     * was drawn.
     */
    public final float drawSegment(Batch batch,
                                   Drawable background,
                                   Drawable overlay,
                                   float x,
                                   float y,
                                   float width,
                                   float height) {
        background.draw(batch, x, y, width, height);
        float offset = 0f;

        if (overlay != null) {
            // The 10x2 line is centred vertically in the row; for a height of 13 it sits 5.5 above
            // y.
            overlay.draw(batch, x + width, y + (height - 2f) / 2f, 10f, 2f);
            offset = 10f;
        }

        return x + width + offset;
    }

    /**
     * Returns 0 when no model is set or the value is zero, so zero-valued pointers sit at the
     * group's left edge.
     */
    public final float valueToX(int value) {
        if (trackModel == null || value == 0) {
            return 0f;
        }

        int offset = (int) (quantizeSector(value) * 10f);

        // Unlike placePointers this adds the label width, because the pointers are children of
        // this group rather than of barFill.
        return table.getCell(valueLabel).getMaxWidth() +
                value * pixelsPerUnit +
                offset;
    }

    public int getIndex() {
        return index;
    }

    public float getLeftX() {
        return valueToX(currentValue);
    }

    /**
     * Top centre of the left icon, in the parent's coordinates.
     */
    public Vector2 getLeftPointerTop() {
        Vector2 result = new Vector2(
                leftPointer.getX() + leftPointer.getWidth() / 2f,
                leftPointer.getY() + leftPointer.getHeight()
        );
        localToParentCoordinates(result);
        return result;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Time only builds up while activeCount is positive; each step past 0.15 s shows the next
        // arrow frame.
        if (activeCount > 0 && (animTime += delta) > 0.15f) {
            animTime = 0f;
            arrowImage.setDrawable(arrowFrames[frameIndex]);
            frameIndex++;

            // Wraps to the first frame after the last one.
            if (frameIndex >= arrowFrames.length) {
                frameIndex = 0;
            }
        }
    }

    public float getRightX() {
        return valueToX(targetValue);
    }

    /**
     * Bottom centre of the right icon, in the parent's coordinates.
     */
    public Vector2 getRightPointerBottom() {
        Vector2 result = new Vector2(
                rightPointer.getX() + rightPointer.getWidth() / 2f,
                rightPointer.getY()
        );
        localToParentCoordinates(result);
        return result;
    }

    public int getTargetValue() {
        return targetValue;
    }

    /**
     * Gives the buffer back to the screen when still on one and disposes it directly otherwise;
     * either way the field is cleared, so a repeat call does nothing.
     */
    @Override
    public void dispose() {
        if (renderBuffer != null) {
            // Off a BaseScreen2 stage, the buffer is disposed directly.
            if (getStage() instanceof BaseScreen2) {
                ((BaseScreen2) getStage()).releaseFrameBuffer(renderBuffer);
            } else {
                renderBuffer.dispose();
            }
        }

        renderBuffer = null;
    }

    /**
     * Leaving the parent frees the offscreen buffer.
     */
    @Override
    public void setParent(Group parent) {
        super.setParent(parent);

        if (parent == null) {
            dispose();
        }
    }

    /**
     * Adds the three 10-pixel separators to the zones' width; 400 becomes 430.
     */
    public float getBarWidth() {
        return barBaseWidth + 30f;
    }

    public final void initPointIcons(TextureAtlas atlas) {
        dotIcons = new PointIconSet();
        dotIcons.blueIcon = new TextureRegionDrawable(atlas.findRegion("gsw_point_dot_blue"));
        dotIcons.orangeIcon = new TextureRegionDrawable(atlas.findRegion("gsw_point_dot_orange"));
        dotIcons.greenIcon = new TextureRegionDrawable(atlas.findRegion("gsw_point_dot_green"));
        dotIcons.redIcon = new TextureRegionDrawable(atlas.findRegion("gsw_point_dot_red"));

        squareIcons = new PointIconSet();
        squareIcons.blueIcon = new TextureRegionDrawable(atlas.findRegion("gsw_point_square_blue"));
        squareIcons.orangeIcon = new TextureRegionDrawable(atlas.findRegion("gsw_point_square_orange"));
        squareIcons.greenIcon = new TextureRegionDrawable(atlas.findRegion("gsw_point_square_green"));
        squareIcons.redIcon = new TextureRegionDrawable(atlas.findRegion("gsw_point_square_red"));
    }

    public final void initSectorDrawables(TextureAtlas atlas) {
        blueSector = new SectorDrawableSet();
        blueSector.onPatch = new NinePatchDrawable(atlas.createPatch("gsw_blue_sector_on"));
        blueSector.offPatch = new NinePatchDrawable(atlas.createPatch("gsw_blue_sector_off"));
        blueSector.inactivePatch = new NinePatchDrawable(atlas.createPatch("gsw_blue_sector_inactive"));
        blueSector.onLine = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_blue_on"));
        blueSector.offLine = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_blue_off"));
        blueSector.inactiveLine = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_blue_inactive"));

        yellowSector = new SectorDrawableSet();
        yellowSector.onPatch = new NinePatchDrawable(atlas.createPatch("gsw_yellow_sector_on"));
        yellowSector.offPatch = new NinePatchDrawable(atlas.createPatch("gsw_yellow_sector_off"));
        yellowSector.inactivePatch = new NinePatchDrawable(atlas.createPatch("gsw_yellow_sector_inactive"));
        yellowSector.onLine = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_yellow_on"));
        yellowSector.offLine = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_yellow_off"));
        yellowSector.inactiveLine = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_yellow_inactive"));

        greenSector = new SectorDrawableSet();
        greenSector.onPatch = new NinePatchDrawable(atlas.createPatch("gsw_green_sector_on"));
        greenSector.offPatch = new NinePatchDrawable(atlas.createPatch("gsw_green_sector_off"));
        greenSector.inactivePatch = new NinePatchDrawable(atlas.createPatch("gsw_green_sector_inactive"));
        greenSector.onLine = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_green_on"));
        greenSector.offLine = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_green_off"));
        greenSector.inactiveLine = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_green_inactive"));

        // Only patches are set for red because its segment is always drawn with a null separator.
        redSector = new SectorDrawableSet();
        redSector.onPatch = new NinePatchDrawable(atlas.createPatch("gsw_red_sector_on"));
        redSector.offPatch = new NinePatchDrawable(atlas.createPatch("gsw_red_sector_off"));
        redSector.inactivePatch = new NinePatchDrawable(atlas.createPatch("gsw_red_sector_inactive"));
    }

    /**
     * When both values are zero the icons are neither recoloured nor moved.
     */
    public final void layoutPointers() {
        if (currentValue != 0 || targetValue != 0) {
            updatePointIcons();

            float centerY = (getHeight() - leftPointer.getHeight()) / 2f;
            float left = getLeftX() - leftPointer.getWidth() / 2f;
            leftPointer.setPosition(left, centerY);

            float right = getRightX() - rightPointer.getWidth() / 2f;
            rightPointer.setPosition(right, centerY);
        }
    }

    /**
     * The arrow and current pointer show only while the count is positive and no target is set.
     */
    public void setActiveCount(int count) {
        activeCount = count;
        boolean animVisible = count > 0 && targetValue == 0;
        // This can only turn the marker on; it is hidden again only through setMarkerVisible.
        barMarker.setVisible(barMarker.isVisible() || animVisible);
        currentPointer.setVisible(animVisible);
        arrowImage.setVisible(animVisible);

        // Puts the smaller of count and currentValue first so the span width stays non-negative;
        // the current pointer lands on count either way.
        if (animVisible) {
            if (count > currentValue) {
                placePointers(currentValue, count, true);
            } else {
                placePointers(count, currentValue, false);
            }
        }
    }

    /**
     * setMarkerVisible runs only when the flag actually changes, which avoids clearing values on a
     * repeated call.
     */
    public void setAlternate(boolean alternate) {
        if (useAlternateBar != alternate) {
            setMarkerVisible(alternate);
        }

        useAlternateBar = alternate;
    }

    public void setCurrentValue(int value) {
        currentValue = value;
        layoutPointers();
    }

    /**
     * Positions the icons first, then the marker span between current and target; the current
     * pointer lands on the target end.
     */
    public void setTargetValue(int value) {
        targetValue = value;
        layoutPointers();

        if (value > currentValue) {
            placePointers(currentValue, value, true);
        } else {
            placePointers(value, currentValue, false);
        }
    }

    public void setPointersVisible(boolean left, boolean right) {
        leftPointer.setVisible(left);
        rightPointer.setVisible(right);
    }

    /**
     * Hiding clears both values to 0 and collapses the span, so the pointers must be set again
     * afterwards.
     */
    public final void setMarkerVisible(boolean visible) {
        barMarker.setVisible(visible);

        if (!visible) {
            setPointersVisible(false, false);

            barMarker.setWidth(0f);
            barMarker.setX(0f);
            currentValue = 0;
            targetValue = 0;
        }

        // The fill switches to the off row while the marker shows and back to the inactive row
        // when it is hidden, once both regions exist.
        if (altBarRegion != null && barRegion != null) {
            barFill.setDrawable(new TextureRegionDrawable(
                            visible ? altBarRegion : barRegion
                    )
            );
        }
    }

    /**
     * Maps a value to zone 0 to 3 by the upper bounds. With 3000/5000/7000/8000: 2999 gives 0,
     * 3000 gives 1, 7999 gives 3.
     */
    public final int quantizeSector(int value) {
        if (value < trackModel.getYellowZone()) {
            return 0;
        }

        if (value < trackModel.getGreenZone()) {
            return 1;
        }

        if (value < trackModel.getRedZone()) {
            return 2;
        }

        if (value < trackModel.getCuttOffRpm()) {
            return 3;
        }

        // Values at or beyond the cutoff, here 8000 and up, are treated as zone 0.
        return 0;
    }

    /**
     * Leaving the stage also frees the buffer, since the screen that owns the pool is no longer
     * reachable.
     */
    @Override
    public void setStage(Stage stage) {
        super.setStage(stage);

        if (stage == null) {
            dispose();
        }
    }
}
