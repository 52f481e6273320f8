/*
 * Applies group transforms to the selected decals. Each gesture handler turns its input into an
 * offset, a scale change or a rotation. buildGroupRender then computes new arrays for every
 * selected decal around their average point, and sendCommand appends the result to the current
 * command list and saves it through SaveManager. The running group scale lives in GroupScale and
 * is clamped against limits read from SettingsCache. Per-decal output goes into GroupBuffer
 * arrays, which are reused while size and target type match, and a CarIdException from saving goes
 * to the ElementVisitor instead of propagating.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import mobi.briderix.sr.android.SaveManager;

import java.util.List;

public class ToolbarConfig {

    /**
     * Parallel arrays with one slot per selected decal; a size of -1 means nothing has been
     * allocated yet, so no cache check can match.
     */
    public static class GroupBuffer {

        public PaintAction target;
        public boolean active;
        public int[] indices;
        public float[] xs;
        public float[] ys;
        public float[] scales;
        public float[] rotations;
        public float[] alphas;
        public int size = -1;

        /**
         * Replaces every array with a fresh zero-filled one of the given length, dropping the
         * previous contents.
         */
        public void allocate(int size, boolean active, PaintAction obj) {
            this.active = active;
            target = obj;
            this.size = size;
            indices = new int[size];
            xs = new float[size];
            ys = new float[size];
            scales = new float[size];
            rotations = new float[size];
            alphas = new float[size];
        }
    }

    public static class GroupScale {

        public float scaleX;
        public float scaleY;

        public float getScaleX() {
            return scaleX;
        }

        public float setScaleX(float scaleX) {
            return this.scaleX = scaleX;
        }

        public float addScaleX(float delta) {
            return scaleX += delta;
        }

        public float getScaleY() {
            return scaleY;
        }

        public float setScaleY(float scaleY) {
            return this.scaleY = scaleY;
        }

        public float addScaleY(float delta) {
            return scaleY += delta;
        }

        /**
         * The comparison is strict on both axes, so a scale equal to the minimum does not count as
         * above it.
         */
        public boolean isAboveMin() {
            float minX = SettingsCache.get("minGroupScaleX").getFloatValue();
            float minY = SettingsCache.get("minGroupScaleY").getFloatValue();
            return scaleX > minX && scaleY > minY;
        }

        public boolean isBelowMax() {
            float maxX = SettingsCache.get("maxGroupScaleX").getFloatValue();
            float maxY = SettingsCache.get("maxGroupScaleY").getFloatValue();
            return scaleX < maxX && scaleY < maxY;
        }
    }

    public final SaveManager codec;

    public final ResultCallback5<PaintCommandList> selectionHolder;
    public final PaintCanvas viewport;
    public final UserCar world;
    public final ElementVisitor errorHandler;
    public final PaintCondition inputGate;

    /**
     * The buffer is shared across calls, so a later buildGroupRender with the same size and target
     * type writes into the same arrays again.
     */
    public final GroupBuffer buffer = new GroupBuffer();
    public final GroupScale groupScale;

    public ToolbarConfig(
            SaveManager codec,
            PaintCanvas viewport,
            UserCar world,
            ResultCallback5<PaintCommandList> selectionHolder,
            ElementVisitor errorHandler,
            PaintCondition inputGate

    ) {
        this.codec = codec;
        this.selectionHolder = selectionHolder;
        this.viewport = viewport;
        this.world = world;
        this.errorHandler = errorHandler;
        // Both scales start at 0 until syncGroupScale or reset loads the stored multiplier.
        this.groupScale = new GroupScale();
        this.inputGate = inputGate;
    }

    /**
     * Each call makes a new DecalEffect to receive the computed arrays.
     */
    public PolygonShape2 createRenderData() {
        return new DecalEffect();
    }

    public GroupScale getGroupScale() {
        return groupScale;
    }

    public boolean canInteract() {
        return inputGate.isSatisfied();
    }

    /**
     * The command is appended before saving, so it stays in the list even when save throws
     * CarIdException.
     */
    public void sendCommand(PaintCommand command, PaintCommandList group) {
        try {
            group.addCommand(command);
            codec.save(world, group);
        } catch (CarIdException e) {
            errorHandler.visit(e);
        }
    }

    // Moves, scales and rotates all selected decals around their common center.
    public final PolygonShape2 buildGroupRender(float offsetX, float offsetY, float dx, float dy, float rotation) {
        // An empty selection returns null, which every caller treats as nothing to send; the group
        // scale is left unchanged in that case.
        List<DecalSettings> list = selectionHolder.getState().getBaseState().getDecals();
        if (list.isEmpty()) return null;

        float maxX = SettingsCache.get("maxGroupScaleX").getFloatValue();
        float minX = SettingsCache.get("minGroupScaleX").getFloatValue();
        float maxY = SettingsCache.get("maxGroupScaleY").getFloatValue();
        float minY = SettingsCache.get("minGroupScaleY").getFloatValue();

        // For example, with a max of 2, a current scale of 1.9 and dx 0.3, clampScale returns 0.1,
        // so the scale lands exactly on 2.
        float appliedDx = clampScale(minX, maxX, groupScale.getScaleX(), dx);
        float appliedDy = clampScale(minY, maxY, groupScale.getScaleY(), dy);

        // The old scales are kept so that each decal's own scale can be divided by them and
        // multiplied by the new ones, which keeps size ratios between decals.
        float prevX = groupScale.getScaleX();
        float prevY = groupScale.getScaleY();

        groupScale.addScaleX(appliedDx);
        groupScale.addScaleY(appliedDy);

        // These ratios move positions away from or toward the center; going from scale 1 to 1.5
        // gives 1.5, so a decal 10 units right of center ends up at 15.
        float ratioX = groupScale.getScaleX() / prevX;
        float ratioY = groupScale.getScaleY() / prevY;

        PolygonShape2 result = createRenderData();
        // The buffer is reallocated only if the active flag, the target type or the decal count
        // differs from the cached ones.
        fillCache(list.size(), result);

        int[] indices = buffer.indices;
        float[] xs = buffer.xs;
        float[] ys = buffer.ys;
        float[] scs = buffer.scales;
        float[] rts = buffer.rotations;
        float[] alpha = buffer.alphas;

        // The shared temp vector first receives the center of the unmoved selection, then serves
        // as scratch in the loop for rotating each offset.
        Vector2 avg = TempBuffers.tmpVector.setZero();
        float centerX = 0, centerY = 0;
        if (computeSelectionCenter(avg)) {
            centerX = avg.x;
            centerY = avg.y;
        }

        int i = 0;
        for (DecalSettings settings : list) {
            indices[i] = settings.getId();
            float dx2 = settings.getX();
            float dy2 = settings.getY();
            float r = settings.getRotation();
            float sx = (settings.getScaleX() / prevX) * groupScale.getScaleX();
            float sy = (settings.getScaleY() / prevY) * groupScale.getScaleY();

            float px = dx2 - centerX;
            float py = dy2 - centerY;

            // Offsets are scaled only on axes whose clamped delta is nonzero, so a pinch at a
            // limit leaves positions where they were.
            if (appliedDx != 0) px *= ratioX;
            if (appliedDy != 0) py *= ratioY;

            // The offset turns around the origin, which is the selection center once it is added
            // back, and the same angle is added to the decal's own rotation through
            // normalizeAngle360.
            if (rotation != 0) {
                avg.set(px, py);
                GameUtils.rotateAround(avg, rotation, 0, 0);
                xs[i] = avg.x + centerX + offsetX;
                ys[i] = avg.y + centerY + offsetY;
                alpha[i] = RandomUtils.normalizeAngle360(r + rotation);
            } else {
                xs[i] = px + centerX + offsetX;
                ys[i] = py + centerY + offsetY;
                alpha[i] = RandomUtils.normalizeAngle360(r);
            }
            scs[i] = sx;
            rts[i] = sy;
            i++;
        }

        // The new total group scale goes along with the arrays.
        return result.setArrays(indices, xs, ys, scs, rts, alpha, groupScale.getScaleX(), groupScale.getScaleY());
    }

    // Limits delta so that current + delta stays within [min, max].
    public final float clampScale(float min, float max, float current, float delta) {
        float next = current + delta;
        if (next > max) return max - current;
        // For example, min 0.5, current 0.6 and delta -0.3 give next 0.3, so -0.1 is returned
        // instead.
        if (next < min) return min - current;
        return delta;
    }

    /**
     * Writes the arithmetic mean of the selected decal positions into out and returns true; on an
     * empty selection out is left untouched and false is returned.
     */
    public boolean computeSelectionCenter(Vector2 out) {
        List<DecalSettings> list = selectionHolder.getState().getBaseState().getDecals();
        if (list.isEmpty()) return false;
        float sumX = 0, sumY = 0;
        for (DecalSettings d : list) {
            sumX += d.getX();
            sumY += d.getY();
        }
        out.set(sumX / list.size(), sumY / list.size());
        return true;
    }

    public final void fillCache(int size, PolygonShape2 group) {
        if (!isCachedFor(size, group)) {
            buffer.allocate(size, group.isActive(), group.getType());
        }
    }

    public final boolean isCachedFor(int size, PolygonShape2 obj) {
        // The cache holds only when both the new object and the buffer are active, the types are
        // the same reference and the sizes agree.
        return obj.isActive() && buffer.active && buffer.target == obj.getType() && buffer.size == size;
    }

    // A stored multiplier of 0 means the group is unscaled.
    public void syncGroupScale() {
        PaintConfig s = selectionHolder.getState().getBaseState();
        // Both axes take the same stored multiplier, so any earlier difference between the axes is
        // discarded.
        groupScale.setScaleX(s.getGroupScaleMultiplex() == 0? 1 : s.getGroupScaleMultiplex());
        groupScale.setScaleY(s.getGroupScaleMultiplex() == 0? 1 : s.getGroupScaleMultiplex());
    }

    public void onTapZoom(float anchorX, float anchorY, int zoomType) {
        // For zoomType 1 the anchor is divided by the viewport zoom factors, so 200 at factor 2
        // becomes 100; other types use the anchor unchanged.
        if (zoomType == 1) {
            anchorX = anchorX / viewport.getZoomFactorX();
            anchorY = anchorY / viewport.getZoomFactorY();
        }
        // Zero scale and rotation deltas make this a pure move by the anchor amounts.
        PolygonShape2 p = buildGroupRender(anchorX, anchorY, 0, 0, 0);
        if (p == null) return;
        sendCommand(p, selectionHolder.getState());
    }

    public void zoomByWheel(float amount) {
        // The wheel amount, times 0.1, is passed as the rotation angle, so an amount of 10 turns
        // the group by 1.
        amount *= 0.1F;
        PolygonShape2 p = buildGroupRender(0, 0, 0, 0, amount);
        if (p == null) return;
        sendCommand(p, selectionHolder.getState());
    }


    public void pinchZoom(float raw) {
        // This is the only handler gated by inputGate.
        if (!canInteract()) return;
        // The raw value becomes an equal scale delta on both axes, so 200 gives 0.1.
        raw *= 0.0005F;
        PolygonShape2 p = buildGroupRender(0, 0, raw, raw, 0);
        if (p == null) return;
        sendCommand(p, selectionHolder.getState());
    }

    /**
     * Only the group scale is reloaded; the buffer and the selection are untouched.
     */
    public void reset() {
        syncGroupScale();
    }

}
