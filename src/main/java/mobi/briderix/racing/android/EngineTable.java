/*
 * Lays out and drives engine animation widgets in a scene2d table for one engine type. For rotary
 * types the constructor builds one row of rotor widgets, one per bank. For other types it builds a
 * grid: a head image row, one row per cylinder position holding one widget per bank, and a flipped
 * head row. applyState turns rpm and step time into firings along the firing order and passes each
 * widget its stats and a fired flag. resume arms a one-second eased run of the piston tracks, act
 * advances it each frame until it ends, and pause stops it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Iterator;

import mobi.briderix.racing.android.MarketEngine.EngineType;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.SkeletonRenderer;

public class EngineTable extends Table {
    public final EngineType layout;
    /**
     * Widgets are kept in the order they were added. In two-bank piston layouts, bank 0 and bank 1
     * alternate for each cylinder position. applyState pairs entry i and cylinder number i + 1
     * with the widget at index i.
     */
    public final Array<PistonWidget> cylinderEffects;
    public final ObjectMap<EngineType, float[][]> layoutCache;
    public final int cylinderCount;

    /**
     * One SkeletonRenderer shared by every widget this table creates.
     */
    public final SkeletonRenderer randomizer;
    /**
     * Position in layout.firingOrder of the next cylinder to fire. It is kept across applyState
     * calls, so firings continue where the previous step stopped.
     */
    public int firingIndex = 0;
    /**
     * Fired flags indexed by cylinder number minus one. applyState sets them and clears each one
     * as soon as it has been handed to a widget.
     */
    public final boolean[] firedCylinders = new boolean[24];
    /**
     * False until advanceAnimation has captured each piston's start and end track times. resume
     * clears it so the next run captures fresh ones.
     */
    public boolean initialized;

    /**
     * playing gates advanceAnimation in act. elapsed is the time into the current run, clamped to
     * one second.
     */
    public boolean playing;
    public float elapsed;

    public EngineTable(final TextureAtlas atlas, final EngineType type) {
        this.cylinderEffects = new Array<PistonWidget>();
        this.layoutCache = new ObjectMap<EngineType, float[][]>();

        this.randomizer = new SkeletonRenderer();
        this.layout = type;
        this.cylinderCount = type.firingOrder.length;

        // Rotary types get rotor widgets; all other types get the piston grid.
        if (type.isRotary()) {
            buildRotorRows(atlas, type);
        } else {
            buildCylinderRows(atlas);
        }
        // A zero-length update runs over every widget once, right after they are built.
        updateEffects(0f);
    }

    public final void buildRotorRows(final TextureAtlas atlas, final EngineType type) {
        // Scale and spacing both come from bankCount, and both helpers throw for more than five
        // banks, so the constructor fails for such types.
        final float SCALE = getRowScale(type.bankCount);
        final float PAD = getRowSpacing(type.bankCount);
        float delta = 0;
        for (int i = 0; i < type.bankCount; i++) {
            final ScaledGroupButton rotorAnimation =
                    new ScaledGroupButton(SCALE, "rotor_engine_side_view/rotor_engine_side_view", atlas, false, delta, randomizer);
            // Each rotor gets a phase 0.5 larger than the previous one: 0, 0.5 and 1.0 for three
            // banks.
            delta += 0.5f;
            // The right pad separates neighbouring rotors only; the last one gets none.
            add(rotorAnimation).padTop(200).padRight((i < type.bankCount - 1) ? PAD : 0);
            cylinderEffects.add(rotorAnimation);
        }
    }

    /**
     * Returns 1 for three rows or fewer, which includes zero and negative counts. Four rows give
     * 0.78, five give 0.67, and any larger count throws.
     */
    public final float getRowScale(final int rowCount) {
        if (rowCount <= 3) {
            return 1;
        } else if (rowCount == 4) {
            return 0.78f;
        } else if (rowCount == 5) {
            return 0.67f;
        } else {
            throw new IllegalArgumentException("Underfunded row count! rowCount= " + rowCount);
        }
    }

    /**
     * Padding between rotors shrinks from 54 to 20 to 3 as the count goes from three or fewer to
     * four to five. Larger counts throw.
     */
    public final float getRowSpacing(final int rowCount) {
        if (rowCount <= 3) {
            return 54;
        } else if (rowCount == 4) {
            return 20;
        } else if (rowCount == 5) {
            return 3;
        } else {
            throw new IllegalArgumentException("Underfunded row count! rowCount= " + rowCount);
        }
    }

    public final void buildCylinderRows(final TextureAtlas atlas) {
        // Создаем переднюю и заднюю части двигателя
        final Sprite engineHeadEdge = new Sprite(atlas.createSprite("engine_head_edge"));
        // A vertically flipped copy of the head sprite closes the grid at the bottom.
        final Sprite mirroredEngineHead = new Sprite(engineHeadEdge);
        mirroredEngineHead.flip(false, true);

        // With two banks the heads sit in two columns, one right-aligned and one left-aligned, so
        // they meet at the table's middle.
        add(new ImageWidget(engineHeadEdge)).padLeft(2.5f).padRight(2.5f).align(Align.right);
        if (layout.bankCount == 2) {
            add(new ImageWidget(engineHeadEdge)).padLeft(2.5f).padRight(2.5f).align(Align.left);
        }

        row();

        final String CYLINDER_ANIM = "cylinders_effects/cylinders_effects";
        // Rows of this array are banks and columns are cylinder positions, so offsetMap[1][i] is
        // read only when there are two banks.
        final float[][] offsetMap = getCylinderOffsets(layout);
        for (int i = 0; i < layout.cylindersPerBank; i++) {
            final float offset0 = offsetMap[0][i];
            // First-bank widgets are created with true and second-bank widgets with false.
            final PistonWidget cw = new PistonWidget(CYLINDER_ANIM, atlas, true, offset0 + 0, randomizer);
            add(cw);
            cylinderEffects.add(cw);
            if (layout.bankCount == 2) {
                final float offset1 = offsetMap[1][i];
                final PistonWidget cw2 = new PistonWidget(CYLINDER_ANIM, atlas, false, offset1 + 0, randomizer);
                add(cw2);
                cylinderEffects.add(cw2);
            }
            // Each cylinder position ends its own table row.
            row();
        }

        add(new ImageWidget(mirroredEngineHead)).padLeft(2.5f).padRight(2.5f).align(Align.right);
        if (layout.bankCount == 2) {
            add(new ImageWidget(mirroredEngineHead)).padLeft(2.5f).padRight(2.5f).align(Align.left);
        }
    }

    /** Get the offsets for each cylinder. [side, cylinderIndex] */
    public final float[][] getCylinderOffsets(final EngineType type) {
        final float[][] offsets;

        // Each inner array lists one bank's per-cylinder offsets, which buildCylinderRows passes
        // to the widgets. For V8, bank 1 is bank 0 shifted by 0.25: {0, 0.5, 0, 0.5} against
        // {0.25, 0.75, 0.25, 0.75}. V12 and W12 share one table, and any type not listed throws.
        switch (type) {
            case L1:
                offsets = new float[][] { { 0.25f } };
                break;
            case L2:
                offsets = new float[][] { { 0.0f, 0.5f } };
                break;
            case L3:
                offsets = new float[][] { { 0.0f, 0.5f, 0.0f } };
                break;
            case L4:
                offsets = new float[][] { { 0.0f, 0.5f, 0.5f, 0.0F } };
                break;
            case L5:
                offsets = new float[][] { { 0.0F, 0.6f, 0.4f, 0.2f, 0.8f } };
                break;
            case L6:
                offsets = new float[][] { { 0.00f, 0.25f, 0.5f, 0.5f, 0.25f, 0 } };
                break;
            case V4:
                offsets = new float[][] { { 0.00f, 0.5f }, { 0.75f, 0.25F } };
                break;
            case V6:
                offsets = new float[][] { { 0.00f, 0.33f, 0.66f }, { 0.25f, 0.58000004f, 0.91f } };
                break;
            case V8:
                offsets = new float[][] { { 0.00F, 0.5f, 0.0f, 0.5f }, { 0.25F, 0.75f, 0.25F, 0.75f } };
                break;
            case V10:
                offsets = new float[][] { { 0.0F, 0.6f, 0.4f, 0.2f, 0.8f }, { 0.25f, 0.85f, 0.65f, 0.45f, 1.05f } };
                break;
            case V12:
            case W12:
                offsets = new float[][] { {0.00f, 0.25f, 0.5f, 0.5f, 0.25f, 0}, { 0.25f, 0.50f, 0.75f, 0.75f, 0.50f, 0.25f } };
                break;
            case B4:
                offsets = new float[][] { {0.00f, 0.50f}, { 0.00f, 0.50f} };
                break;
            case B6:
                offsets = new float[][] { {0.00f, 0.33f, 0.66f}, { 0.00f, 0.33f, 0.66f } };
                break;
            case RPD2:
                offsets = new float[][] { {0.00f}, { 0.50f} };
                break;
            case RPD3:
                offsets = new float[][] { {0.00f}, { 0.50f}, {0.00f} };
                break;
            case RPD4:
                offsets = new float[][] { {0.00f}, { 0.50f}, {0.00f}, { 0.50f} };
                break;
            case RPD5:
                offsets = new float[][] { {0.00f}, { 0.50f}, {0.00f}, { 0.50f}, {0.00f} };
                break;
            default:
                throw new RuntimeException(type + " not found!");
        }
        return offsets;
    }

    /** Starts the piston animation. */
    public void resume() {
        // Clearing initialized makes the next advanceAnimation read each piston's current track
        // time as its start. resetWork is then called on every widget.
        initialized = false;
        playing = true;

        final Iterator<PistonWidget> iter = cylinderEffects.iterator();
        while (iter.hasNext()) {
            iter.next().resetWork();
        }
    }

    /**
     * Stops the eased run in act at its current point without clearing initialized, and calls
     * startWork on every widget.
     */
    public void pause() {
        playing = false;
        final Iterator<PistonWidget> iter = cylinderEffects.iterator();
        while (iter.hasNext()) {
            iter.next().startWork();
        }
    }

    /** Resets all cylinder effects. */
    public void restartEffects() {
        final Iterator<PistonWidget> iter = cylinderEffects.iterator();
        while (iter.hasNext()) {
            iter.next().reset();
        }
    }

    public void applyState(final DynoRunner.Sample state) {
        // Сколько раз сработали цилиндры за этот шаг
        final int firing = (int) (state.rpm / 60 * state.time);

        // Example: at 3000 rpm and a 0.1 s step, 3000 / 60 * 0.1 gives 5 firings. The int cast
        // drops any fraction, so a step worth 0.9 firings fires none.
        for (int i = 0; i < firing; i++) {
            final int cylinder = layout.firingOrder[firingIndex];
            // firingOrder holds 1-based cylinder numbers. A cylinder that fires twice in one step
            // simply stays marked.
            firedCylinders[cylinder -1] = true;

            firingIndex++;
            // The index wraps at the widget count.
            if (firingIndex >= cylinderEffects.size) {
                firingIndex = 0;
            }
        }

        // Entry i is shown on widget i, together with the fired flag of cylinder i + 1.
        for (int i = 0; i < state.entries.length; i++) {
                cylinderEffects.get(i).onStatsChanged(state.entries[i],
                        firedCylinders[i]);
            // Cleared after use, so a firing is shown for one step only. state.entries must not
            // be longer than the widget list.
            firedCylinders[i] = false;
        }
    }

    /** Update the cylinder effects.
     * @param timeSince Time in seconds since last render. */
    public void update(final float timeSince) {
        // Same work as updateEffects: each widget's updateSpeed gets the elapsed time.
        updateEffects(timeSince);
    }

    /** Update the cylinder effects.
     * @param time Time in seconds since last update. */
    public final void updateEffects(final float time) {
        final Iterator<PistonWidget> iter = cylinderEffects.iterator();
        while (iter.hasNext()) {
            iter.next().updateSpeed(time);
        }
    }

    /** Moves every piston animation towards its end position over one second. */
    private void advanceAnimation(final float deltaTime) {
        // On the first step of a run, each piston's track-0 entry fixes the range. The start is
        // its current track time, and the end is its animation end plus the piston's
        // cycleDuration.
        if (!initialized) {
            for (PistonWidget piston : cylinderEffects) {
                final AnimationState.TrackEntry start = piston.getPiston().getBoard().getCurrent(0);
                piston.extent.end = start.getAnimationEnd() + piston.cycleDuration;
                piston.extent.start = start.getTrackTime();
            }
            elapsed = 0;
            initialized = true;
        }

        elapsed = elapsed + deltaTime;
        // After one second elapsed is clamped, so the last step lands exactly on the end and turns
        // playing off.
        if (elapsed > 1.0f) {
            elapsed = 1.0f;
            playing = false;
        }

        for (PistonWidget piston : cylinderEffects) {
            final AnimationState.TrackEntry start = piston.getPiston().getBoard().getCurrent(0);
            // pow3Out eases out. At elapsed 0.5 the factor is 1 - 0.5³ = 0.875, so the track is
            // 87.5% of the way from start to end and slows as it nears the end.
            start.setTrackTime(
                    Interpolation.pow3Out.apply(piston.extent.start, piston.extent.end, elapsed)
                    );
            // A zero-length update runs on each piston after its track time is moved.
            piston.updateSpeed(0f);
        }
    }

    @Override
    public void act(final float delta) {
        // Child actors act first; the eased run advances only while playing is true.
        super.act(delta);
        if (playing) {
            advanceAnimation(delta);
        }
    }
}
