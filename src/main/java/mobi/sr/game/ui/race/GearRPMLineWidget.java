/*
 * Draws a race-screen bar for one gear that shows the engine's RPM range, split into four coloured
 * zones whose limits come from an OBD2 object. config turns the widget width into a pixels-per-RPM
 * scale and bakes three variants of the zoned strip into one frame buffer: inactive, active and
 * highlight. The back and front images then show slices of that buffer. setIncomeRPM and
 * setOutcomeRPM place two coloured anchor markers and crop the highlight to the span between them.
 * setCurrentRpm does the same with a live pointer and an animated arrow overlay. config needs the
 * widget sized and on an SRStageBase stage, and the buffer is released once the widget loses its
 * parent or stage.
 */
package mobi.sr.game.ui.race;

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
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import mobi.briderix.graphics.GLUtils;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.part.engine.OBD2;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

/**
 * Layers from back to front are the nine-patch background, the animated arrow overlay, the table
 * with label and strip, then the two anchors and the pointer, which are positioned by hand in
 * widget coordinates.
 */
public class GearRPMLineWidget extends Container implements Disposable {

    /**
     * Width of the gear label cell; getAnchor and config read it back through the cell's max
     * width, so it also acts as the strip's left offset.
     */
    public static final float LABEL_WIDTH = 45f;
    public static final float LABEL_FONT_SIZE = 24f;

    /**
     * Height of the inactive and active strips and of each of the two lower rows in the baked
     * texture.
     */
    public static final float LINES_HEIGHT = 8f;
    public static final float SMALL_LINES_HEIGHT = 2f;
    /**
     * Height of the highlight strip and of the wrapper row; the baked texture is 8 + 8 + 13 = 29
     * px tall.
     */
    public static final float MAX_LINES_HEIGHT = 13f;
    /**
     * Width of one zone separator tick; the strip has three ticks (after grey, yellow and green),
     * so 3 * SMALL_LINES_WIDTH is added to the RPM-scaled width everywhere.
     */
    public static final float SMALL_LINES_WIDTH = 10f;
    public static final float END_SPACE = 10f;

    private Image background;
    /**
     * Arrow animation frames from the atlas; the constructor reads element 0, so the atlas must
     * hold at least one region.
     */
    private Drawable[] frames;
    private Image foreground;
    /**
     * Seconds accumulated since the last frame switch in act; animationFrame is the index shown
     * next.
     */
    private float animationTime;
    private int animationFrame;

    private Table root;
    private AdaptiveLabel gearLabel;
    private Image backLine;
    private Image frontLine;

    private SegmentLineStyle greyStyle;
    private SegmentLineStyle yellowStyle;
    private SegmentLineStyle greenStyle;
    private SegmentLineStyle redStyle;

    private com.badlogic.gdx.scenes.scene2d.ui.Container<Container> wrapper;
    private int gear;

    private FrameBuffer buffer;
    private Drawable activeBackground;
    private Drawable inactiveBackground;

    private Image incomeAnchor;
    private Image outcomeAnchor;
    private AnchorStyle incomeAnchorStyle;
    private AnchorStyle outcomeAnchorStyle;
    private OBD2 obd2;
    private int incomeRPM;
    private int outcomeRPM;
    private boolean active;
    /**
     * Width in pixels of the RPM-scaled part of the strip, without the three separator ticks;
     * config compares against it to skip rebuilding at an unchanged width.
     */
    private float totalRPMLineWidth;
    private Image indicator;
    /**
     * Pixels per RPM, computed as totalRPMLineWidth divided by the cut-off RPM; for example, 315
     * px over 7000 RPM gives 0.045.
     */
    private float pxPerRPM;
    private boolean enabled;
    private int rpm;
    /**
     * Slices of the frame buffer texture: onLine is the highlight row and is cropped in place by
     * cutLineBySize; the other two rows are swapped into backLine according to enabled.
     */
    private TextureRegion onLine;
    private TextureRegion inactiveLine;
    private TextureRegion activeLine;

    /**
     * Seconds each arrow frame stays on screen before act moves to the next one.
     */
    public static final float FOREGROUND_ANIMATION_SPEED = 0.15f;

    /**
     * Builds every actor up front, but leaves the strip images without drawables and with zero
     * width until config has a width and an OBD2 to scale by.
     */
    public GearRPMLineWidget(int gear) {
        SRGame game = SRGame.getInstance();
        DistanceFieldFont font = game.getFontNeuropol();
        TextureAtlas atlas = game.getAtlas("atlas/Race.pack");
        this.gear = gear;

        background = new Image(atlas.createPatch("gsw_line_bg"));
        background.setFillParent(true);
        addActor(background);

        Array<AtlasRegion> frames = atlas.findRegions("gsw_animation_arrow");
        this.frames = new Drawable[frames.size];

        for (int i = 0; i < frames.size; i++) {
            this.frames[i] = new TextureRegionDrawable(frames.get(i));
        }

        // Starts hidden; setCurrentRpm shows it only while a live RPM is shown and no outcome RPM
        // is set.
        foreground = new Image(this.frames[0]);
        foreground.setFillParent(true);
        foreground.setVisible(false);
        addActor(foreground);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = LABEL_FONT_SIZE;

        gearLabel = AdaptiveLabel.newInstance(gear + "", labelStyle);
        gearLabel.setAlignment(Align.center);
        // width() fixes this cell at LABEL_WIDTH, which later code reads back via getMaxWidth.
        root.add(gearLabel).width(LABEL_WIDTH).align(Align.center);

        initLineStyles(atlas);
        initAnchorStyles(atlas);

        // backLine and frontLine share the fullLine group, so their x values are in the same
        // space, measured from the strip's left end.
        backLine = new Image((Drawable) null);
        frontLine = new Image((Drawable) null);
        Container fullLine = new Container();
        backLine.setSize(0, LINES_HEIGHT);
        frontLine.setSize(0, MAX_LINES_HEIGHT);
        fullLine.addActor(backLine);
        fullLine.addActor(frontLine);
        // The wrapper sizes the strip group inside the table; its width stays 0 until config sets
        // it to getTotalLineWidth.
        wrapper = new com.badlogic.gdx.scenes.scene2d.ui.Container<>(fullLine);
        wrapper.size(0, MAX_LINES_HEIGHT);
        backLine.setY((MAX_LINES_HEIGHT - LINES_HEIGHT) / 2); // по центру

        // Expanding this cell lets the strip take whatever width is left after the label and the
        // trailing END_SPACE cell.
        root.add(wrapper).expand().fillX().center();

        // charts end
        root.add().width(END_SPACE);

        // Anchors start grey and hidden; detectAnchorsColors re-skins them by zone, and
        // showConnection toggles their visibility.
        incomeAnchor = new Image(incomeAnchorStyle.grey);
        incomeAnchor.setVisible(false);
        outcomeAnchor = new Image(outcomeAnchorStyle.grey);
        outcomeAnchor.setVisible(false);
        addActor(incomeAnchor);
        addActor(outcomeAnchor);

        // The pointer is added last, so it draws above the anchors; cutLineByRPM positions it only
        // while rpm > 0.
        indicator = new Image(atlas.findRegion("gsw_pointer_current"));
        indicator.setVisible(false);
        addActor(indicator);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The arrow only animates while a live RPM is set; with rpm at 0 the frame and timer
        // freeze.
        if (rpm > 0) {
            animationTime += delta;
            // At most one frame advances per act call, so a long delta does not skip frames; the
            // timer resets to 0 rather than carrying the remainder over.
            if (animationTime > FOREGROUND_ANIMATION_SPEED) {
                animationTime = 0;
                foreground.setDrawable(frames[animationFrame]);
                animationFrame++;
                if (animationFrame >= frames.length) {
                    animationFrame = 0;
                }
            }
        }
    }

    /**
     * obd2 is stored even when the early return below fires, but in that case the gear label keeps
     * its old value and nothing is rebuilt.
     */
    public void config(OBD2 obd2, int gear) {
        this.obd2 = obd2;
        // Example: a width of 400 minus the 45 px label, the 10 px END_SPACE and the 30 px of
        // ticks leaves 315 px for the RPM scale.
        float newTotalWidth =
                getWidth() - root.getCell(gearLabel).getMaxWidth() - END_SPACE
                        - 3 * SMALL_LINES_WIDTH;

        if (newTotalWidth == totalRPMLineWidth) {
            return;
        }

        this.totalRPMLineWidth = newTotalWidth;
        // The scale depends on the cut-off RPM, so RPMs above it map beyond the strip's right end.
        pxPerRPM = totalRPMLineWidth / obd2.getCuttOffRpm();
        gearLabel.setValue(gear);

        // A non-positive width, as before layout, leaves the old images and textures in place.
        if (totalRPMLineWidth > 0f) {
            buildLines((int) getTotalLineWidth());
            // backLine shows the active or inactive row depending on enabled; frontLine starts
            // empty until an RPM interval crops it.
            backLine.setDrawable(new TextureRegionDrawable(enabled ? activeLine : inactiveLine));
            backLine.setWidth(getTotalLineWidth());
            frontLine.setDrawable(new TextureRegionDrawable(onLine));
            frontLine.setWidth(0);
            ((com.badlogic.gdx.scenes.scene2d.ui.Container) root.getCell(wrapper).getActor())
                    .width(getTotalLineWidth());
        }
    }

    /**
     * Full strip width in pixels: the RPM-scaled part plus the three separator ticks, e.g. 315 +
     * 30 = 345; it is also the width of the baked texture.
     */
    public float getTotalLineWidth() {
        return (totalRPMLineWidth + 3 * SMALL_LINES_WIDTH);
    }

    /**
     * Обрезать полосу по позиции на изображении
     *
     * @param x     - позиция по ОСИ X
     * @param width - размер полосы
     */
    private void cutLineBySize(int x, int width) {
        // onLine is null until buildLines has run on an SRStageBase stage.
        if (onLine == null) {
            return;
        }
        // The region is cropped horizontally, and frontLine is sized and moved to the same x, so
        // the highlight lines up exactly over the same pixels of the back strip.
        onLine.setRegionX(x);
        onLine.setRegionWidth(width);
        frontLine.setWidth(width);
        frontLine.setX(x);
    }

    /**
     * Обрезать полосу для подсветки по значению RPM
     */
    public void cutLineByRPM(int startRPM, int endRPM,
                             boolean endIndicator) {
        // Each zone boundary passed adds one tick width. Example: zones at 3000/5000/6000 and a
        // cut-off of 7000 put 5500 RPM in zone 2, giving a 20 px offset.
        int startOffset = (int) (zoneNumber(startRPM) * SMALL_LINES_WIDTH);
        int endOffset = (int) (zoneNumber(endRPM) * SMALL_LINES_WIDTH);

        // With pxPerRPM 0.045, start 2000 maps to 90 and end 5500 maps to 247 + 20 = 267, so the
        // width is 177; callers pass start <= end.
        int startX = (int) (startRPM * pxPerRPM) + startOffset;
        int endX = (int) (endRPM * pxPerRPM) + endOffset;

        int width = endX - startX;

        cutLineBySize(startX, width);

        if (rpm > 0) {
            // Устанавливаем индикатор
            float indicatorY = (getHeight() - indicator.getHeight()) / 2;
            // endIndicator picks which edge of the highlight the pointer marks; the callers use it
            // so that the pointer sits on the value that just changed.
            Vector2 indicatorPos = new Vector2(endIndicator ? ((float) endX) : startX, 0f);
            // Strip x is local to backLine, so it is converted into this widget's coordinates,
            // where the pointer lives as a direct child.
            backLine.localToAscendantCoordinates(this, indicatorPos);
            float indicatorX = indicatorPos.x - indicator.getWidth() / 2;
            indicator.setPosition(indicatorX, indicatorY);
        }
    }

    /**
     * Only toggles visibility; colours and positions come from layoutAnchors.
     */
    public void showConnection(boolean income, boolean outcome) {
        incomeAnchor.setVisible(income);
        outcomeAnchor.setVisible(outcome);
    }

    private void layoutAnchors() {
        // With both RPMs zero the anchors keep their last skin and position; when only one is
        // zero, getAnchor returns 0 for it, centring that anchor on the widget's left edge.
        if (incomeRPM == 0 && outcomeRPM == 0) {
            return;
        }

        detectAnchorsColors();

        // Both anchors are centred vertically on the widget and horizontally on their RPM's x,
        // because half their width is subtracted.
        float y = (getHeight() - incomeAnchor.getHeight()) / 2;

        float incomeX = getIncomeAnchor() - incomeAnchor.getWidth() / 2;
        incomeAnchor.setPosition(incomeX, y);

        float outcomeX = getOutcomeAnchor() - outcomeAnchor.getWidth() / 2;
        outcomeAnchor.setPosition(outcomeX, y);
    }

    /**
     * Maps each RPM's zone to the matching colour of its anchor style: dots for income, squares
     * for outcome.
     */
    private void detectAnchorsColors() {
        int incomeZone = zoneNumber(incomeRPM);
        Drawable incomeDrawable = null;
        switch (incomeZone) {
            case 0:
                incomeDrawable = incomeAnchorStyle.grey;
                break;
            case 1:
                incomeDrawable = incomeAnchorStyle.yellow;
                break;
            case 2:
                incomeDrawable = incomeAnchorStyle.green;
                break;
            case 3:
                incomeDrawable = incomeAnchorStyle.red;
                break;
        }
        incomeAnchor.setDrawable(incomeDrawable);

        int outcomeZone = zoneNumber(outcomeRPM);
        Drawable outcomeDrawable = null;
        switch (outcomeZone) {
            case 0:
                outcomeDrawable = outcomeAnchorStyle.grey;
                break;
            case 1:
                outcomeDrawable = outcomeAnchorStyle.yellow;
                break;
            case 2:
                outcomeDrawable = outcomeAnchorStyle.green;
                break;
            case 3:
                outcomeDrawable = outcomeAnchorStyle.red;
                break;
        }
        outcomeAnchor.setDrawable(outcomeDrawable);
    }

    /**
     * This assumes yellow < green < red < cut-off. Above the cut-off it returns 0, the same
     * as below yellow, so such RPMs get no separator offset and the grey anchor.
     */
    private int zoneNumber(int rpm) {
        float floatRpm = rpm;
        if (floatRpm < obd2.getYellowZone()) {
            return 0;
        } else if (floatRpm < obd2.getGreenZone()) {
            return 1;
        } else if (floatRpm < obd2.getRedZone()) {
            return 2;
        } else if (rpm <= obd2.getCuttOffRpm()) {
            return 3;
        }

        return 0;
    }

    /**
     * Renders the three stacked strips into a fresh frame buffer whose width is getTotalLineWidth,
     * then slices it into the three row regions.
     */
    private void buildLines(int width) {
        // Frame buffers are created and released through SRStageBase, so without such a stage no
        // texture is built and the previous regions stay.
        if (getStage() == null || !(getStage() instanceof SRStageBase)) {
            return;
        }

        // Releases any buffer from an earlier build before it is replaced.
        dispose();

        // Zone widths are RPM differences scaled by pxPerRPM. With the example limits and 0.045
        // px/RPM they are 135, 90, 45 and 45 px, which sum to 315 px, and the three ticks bring
        // the total to 345.
        float greyWidth = obd2.getYellowZone() * pxPerRPM;
        float yellowWidth = (obd2.getGreenZone() - obd2.getYellowZone()) * pxPerRPM;
        float greenWidth = (obd2.getRedZone() - obd2.getGreenZone()) * pxPerRPM;
        float redWidth = (obd2.getCuttOffRpm() - obd2.getRedZone()) * pxPerRPM;

        // три полосы одна над другой: неактивная, активная и подсветка
        int height = (int) (LINES_HEIGHT * 2 + MAX_LINES_HEIGHT);

        // Centring the camera on half the buffer size maps batch coordinates 0..width and
        // 0..height one-to-one onto buffer pixels.
        OrthographicCamera camera = new OrthographicCamera(width, height);
        camera.position.set(width * 0.5f, height * 0.5f, 0);
        camera.update();
        SpriteBatch batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.projection);
        batch.setTransformMatrix(camera.view);

        // The new buffer is owned by this widget until dispose hands it back to the stage.
        buffer = ((SRStageBase) getStage()).newFrameBuffer(Pixmap.Format.RGBA8888, width, height);
        buffer.begin();
        batch.begin();

        GLUtils.glClear();
        // -1: батч не меняет режим смешивания, используется заданный ниже
        batch.setBlendFunction(-1, -1);
        // Colour uses normal alpha blending, while destination alpha adds up (ONE, ONE), so
        // translucent pieces do not lower the coverage stored in the buffer.
        Gdx.gl20.glBlendFuncSeparate(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA,
                GL20.GL_ONE, GL20.GL_ONE);

        float offset;

        // Неактивный фон
        offset = 0f;
        // Each call returns the x after its segment and tick, so the zones are laid end to end;
        // the red zone has no tick and ends at the full width.
        offset = drawSegment(batch, greyStyle.inactive, greyStyle.endInactive, offset, 0f,
                greyWidth, LINES_HEIGHT);
        offset = drawSegment(batch, yellowStyle.inactive, yellowStyle.endInactive, offset, 0f,
                yellowWidth, LINES_HEIGHT);
        offset = drawSegment(batch, greenStyle.inactive, greenStyle.endInactive, offset, 0f,
                greenWidth, LINES_HEIGHT);
        drawSegment(batch, redStyle.inactive, null, offset, 0f,
                redWidth, LINES_HEIGHT);

        // Активный фон
        offset = 0f;
        // Same zone layout one row higher for the active background.
        offset = drawSegment(batch, greyStyle.off, greyStyle.endOff, offset, LINES_HEIGHT,
                greyWidth, LINES_HEIGHT);
        offset = drawSegment(batch, yellowStyle.off, yellowStyle.endOff, offset, LINES_HEIGHT,
                yellowWidth, LINES_HEIGHT);
        offset = drawSegment(batch, greenStyle.off, greenStyle.endOff, offset, LINES_HEIGHT,
                greenWidth, LINES_HEIGHT);
        drawSegment(batch, redStyle.off, null, offset, LINES_HEIGHT,
                redWidth, LINES_HEIGHT);

        // Линия поверх
        offset = 0f;
        // The highlight row is taller (MAX_LINES_HEIGHT) and sits on top of the two 8 px rows.
        offset = drawSegment(batch, greyStyle.on, greyStyle.endOn, offset, LINES_HEIGHT * 2,
                greyWidth, MAX_LINES_HEIGHT);
        offset = drawSegment(batch, yellowStyle.on, yellowStyle.endOn, offset, LINES_HEIGHT * 2,
                yellowWidth, MAX_LINES_HEIGHT);
        offset = drawSegment(batch, greenStyle.on, greenStyle.endOn, offset, LINES_HEIGHT * 2,
                greenWidth, MAX_LINES_HEIGHT);
        drawSegment(batch, redStyle.on, null, offset, LINES_HEIGHT * 2,
                redWidth, MAX_LINES_HEIGHT);

        batch.end();
        buffer.end();
        batch.dispose();

        Texture texture = buffer.getColorBufferTexture();
        // Nearest filtering keeps samples at a strip's edge from blending with the adjacent row,
        // since all three rows share one texture.
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        // The region rows match where the rows were drawn: y 0 for inactive, 8 for active and 16
        // for the 13 px highlight.
        inactiveLine = new TextureRegion(texture, 0, 0, width, (int) LINES_HEIGHT);
        // Flipped vertically because a frame buffer's colour texture comes out upside down when
        // drawn through a region.
        inactiveLine.flip(false, true);
        activeLine = new TextureRegion(texture, 0, (int) LINES_HEIGHT, width, (int) LINES_HEIGHT);
        activeLine.flip(false, true);
        onLine = new TextureRegion(texture, 0, (int) (LINES_HEIGHT * 2), width, (int) MAX_LINES_HEIGHT);
        onLine.flip(false, true);

    }

    /**
     * Draws one zone's fill and, if given, its separator tick, returning the x where the next zone
     * starts.
     */
    private float drawSegment(Batch batch, Drawable lineStyle, Drawable endStyle, float x, float y,
                              float width, float height) {
        lineStyle.draw(batch, x, y, width, height);
        x += width;

        if (endStyle != null) {
            // The 2 px tick is centred in the row: at y + 3 in an 8 px row and at y + 5.5 in the
            // 13 px row.
            endStyle.draw(batch, x, y + (height - SMALL_LINES_HEIGHT) / 2,
                    SMALL_LINES_WIDTH, SMALL_LINES_HEIGHT);
            x += SMALL_LINES_WIDTH;
        }

        return x;
    }

    @Override
    protected void setParent(Group parent) {
        // Detaching from a parent frees the baked texture; a later config at a new width builds a
        // new one.
        super.setParent(parent);
        if (parent == null) {
            dispose();
        }
    }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        // Leaving the stage also frees the buffer; since the stage is already null here, dispose
        // releases it directly.
        if (stage == null) {
            dispose();
        }
    }

    /**
     * Re-skins and re-places both anchors; the highlight is recropped only by setOutcomeRPM and
     * setCurrentRpm.
     */
    public void setIncomeRPM(int rpm) {
        this.incomeRPM = rpm;
        layoutAnchors();
    }

    public int getIncomeRPM() {
        return incomeRPM;
    }

    /**
     * Х координата якоря на вход
     */
    public float getIncomeAnchor() {
        return getAnchor(incomeRPM);
    }

    /**
     * Х координата якоря на выход
     */
    public float getOutcomeAnchor() {
        return getAnchor(outcomeRPM);
    }

    /**
     * With both RPMs set, the highlight spans the interval between them, whichever is larger, and
     * the pointer (if a live RPM is set) goes to the outcome end.
     */
    public void setOutcomeRPM(int rpm) {
        this.outcomeRPM = rpm;
        layoutAnchors();
        if (outcomeRPM > incomeRPM) {
            cutLineByRPM(incomeRPM, outcomeRPM, true);
        } else {
            cutLineByRPM(outcomeRPM, incomeRPM, false);
        }
    }

    public int getOutcomeRPM() {
        return outcomeRPM;
    }

    /**
     * The live value shows only while no outcome RPM is set; it highlights from the income RPM to
     * the current one, and the pointer marks the current value.
     */
    public void setCurrentRpm(int rpm) {
        this.rpm = rpm;
        boolean on = rpm > 0 && outcomeRPM == 0;
        // Once frontLine has been shown it stays visible here; only updateEnabledState hides it
        // again.
        frontLine.setVisible(frontLine.isVisible() || on);
        indicator.setVisible(on);
        foreground.setVisible(on);
        if (on) {
            if (rpm > incomeRPM) {
                cutLineByRPM(incomeRPM, rpm, true);
            } else {
                cutLineByRPM(rpm, incomeRPM, false);
            }
        }
    }

    public int getGear() {
        return gear;
    }

    /**
     * Returns an x in widget coordinates: label width plus scaled RPM plus the tick offset for its
     * zone, matching the formula cutLineByRPM uses inside the strip.
     */
    private float getAnchor(int rpm) {
        if (obd2 == null || rpm == 0) {
            return 0f;
        }

        int offset = (int) (zoneNumber(rpm) * SMALL_LINES_WIDTH);
        return root.getCell(gearLabel).getMaxWidth() + rpm * pxPerRPM + offset;
    }

    public Vector2 getIncomeAnchorConnection() {
        // Top centre of the income anchor, converted to the parent's coordinates, so points from
        // sibling widgets share one coordinate space.
        Vector2 result = new Vector2(incomeAnchor.getX() + incomeAnchor.getWidth() / 2,
                incomeAnchor.getY() + incomeAnchor.getHeight());
        localToParentCoordinates(result);
        return result;
    }

    /**
     * Bottom centre of the outcome anchor, in the parent's coordinates, opposite the income
     * anchor's top-centre point.
     */
    public Vector2 getOutcomeAnchorConnection() {
        Vector2 result = new Vector2(outcomeAnchor.getX() + outcomeAnchor.getWidth() / 2,
                outcomeAnchor.getY());
        localToParentCoordinates(result);
        return result;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The visual update runs only on a real change, so repeating the same value does not reset the
     * RPMs.
     */
    public void setEnabled(boolean enable) {
        if (this.enabled != enable) {
            updateEnabledState(enable);
        }
        this.enabled = enable;
    }

    @Override
    public void dispose() {
        // A buffer made by SRStageBase is returned to that stage if it is still attached;
        // otherwise it is disposed of directly.
        if (buffer != null) {
            if (getStage() instanceof SRStageBase) {
                ((SRStageBase) getStage()).disposeFrameBuffer(buffer);
            } else {
                buffer.dispose();
            }
        }
        // Clearing the field makes repeated dispose calls harmless; the region fields still point
        // at the old texture until the next build.
        buffer = null;
    }

    private void updateEnabledState(boolean enable) {
        frontLine.setVisible(enable);
        // Disabling clears the highlight and both RPMs, but leaves anchor positions and colours as
        // they were, only hidden.
        if (!enable) {
            showConnection(false, false);
            frontLine.setWidth(0);
            frontLine.setX(0);
            outcomeRPM = 0;
            incomeRPM = 0;
        }

        // Before the first successful buildLines there are no regions to switch between.
        if (activeLine != null && inactiveLine != null) {
            backLine.setDrawable(new TextureRegionDrawable(enable ? activeLine : inactiveLine));
        }
    }

    /**
     * Grey, yellow and green need separator ticks for each of the three row variants; red is last
     * and has none, matching the null ends passed in buildLines.
     */
    private void initLineStyles(TextureAtlas atlas) {
        greyStyle = new SegmentLineStyle();
        greyStyle.on = new NinePatchDrawable(atlas.createPatch("gsw_blue_sector_on"));
        greyStyle.off = new NinePatchDrawable(atlas.createPatch("gsw_blue_sector_off"));
        greyStyle.inactive = new NinePatchDrawable(atlas.createPatch("gsw_blue_sector_inactive"));
        greyStyle.endOn = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_blue_on"));
        greyStyle.endOff = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_blue_off"));
        greyStyle.endInactive = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_blue_inactive"));

        yellowStyle = new SegmentLineStyle();
        yellowStyle.on = new NinePatchDrawable(atlas.createPatch("gsw_yellow_sector_on"));
        yellowStyle.off = new NinePatchDrawable(atlas.createPatch("gsw_yellow_sector_off"));
        yellowStyle.inactive = new NinePatchDrawable(atlas.createPatch("gsw_yellow_sector_inactive"));
        yellowStyle.endOn = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_yellow_on"));
        yellowStyle.endOff = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_yellow_off"));
        yellowStyle.endInactive = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_yellow_inactive"));

        greenStyle = new SegmentLineStyle();
        greenStyle.on = new NinePatchDrawable(atlas.createPatch("gsw_green_sector_on"));
        greenStyle.off = new NinePatchDrawable(atlas.createPatch("gsw_green_sector_off"));
        greenStyle.inactive = new NinePatchDrawable(atlas.createPatch("gsw_green_sector_inactive"));
        greenStyle.endOn = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_green_on"));
        greenStyle.endOff = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_green_off"));
        greenStyle.endInactive = new TextureRegionDrawable(atlas.findRegion("gsw_sector_line_green_inactive"));

        redStyle = new SegmentLineStyle();
        redStyle.on = new NinePatchDrawable(atlas.createPatch("gsw_red_sector_on"));
        redStyle.off = new NinePatchDrawable(atlas.createPatch("gsw_red_sector_off"));
        redStyle.inactive = new NinePatchDrawable(atlas.createPatch("gsw_red_sector_inactive"));
    }

    /**
     * Income anchors use dot regions and outcome anchors use square regions, one per zone colour.
     */
    private void initAnchorStyles(TextureAtlas atlas) {
        incomeAnchorStyle = new AnchorStyle();
        incomeAnchorStyle.grey = new TextureRegionDrawable(atlas.findRegion("gsw_point_dot_blue"));
        incomeAnchorStyle.yellow = new TextureRegionDrawable(atlas.findRegion("gsw_point_dot_orange"));
        incomeAnchorStyle.green = new TextureRegionDrawable(atlas.findRegion("gsw_point_dot_green"));
        incomeAnchorStyle.red = new TextureRegionDrawable(atlas.findRegion("gsw_point_dot_red"));

        outcomeAnchorStyle = new AnchorStyle();
        outcomeAnchorStyle.grey = new TextureRegionDrawable(atlas.findRegion("gsw_point_square_blue"));
        outcomeAnchorStyle.yellow = new TextureRegionDrawable(atlas.findRegion("gsw_point_square_orange"));
        outcomeAnchorStyle.green = new TextureRegionDrawable(atlas.findRegion("gsw_point_square_green"));
        outcomeAnchorStyle.red = new TextureRegionDrawable(atlas.findRegion("gsw_point_square_red"));
    }

    /**
     * Drawables for one zone: fills for the highlight, active and inactive rows, plus the tick
     * drawn after the zone in each row.
     */
    private static class SegmentLineStyle {
        Drawable on;
        Drawable off;
        Drawable inactive;
        Drawable endOn;
        Drawable endOff;
        Drawable endInactive;
    }

    /**
     * Anchor skin for each zone, chosen by detectAnchorsColors from zoneNumber.
     */
    private static class AnchorStyle {
        Drawable grey;
        Drawable yellow;
        Drawable green;
        Drawable red;
    }
}
