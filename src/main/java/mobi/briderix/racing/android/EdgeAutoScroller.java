/*
 * Touch listener that scrolls a target view while the finger is held near its edges. onTouch turns
 * the touch position into a target velocity for each axis. When scrolling is possible, it starts a
 * runnable that reposts itself every animation frame, gets a pixel delta from ScrollState and
 * passes it to the abstract scrollTargetBy. ScrollState handles timing: a ramp up from start, then
 * a ramp down after requestStop, until isFinished is true. Subclasses do the scrolling and say
 * whether the target can still move in a direction. In the per-axis arrays, index 0 is horizontal
 * and index 1 vertical.
 */
package mobi.briderix.racing.android;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public abstract class EdgeAutoScroller implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public final View target;
    public final ScrollState scroller = new ScrollState();
    public final Interpolator edgeInterpolator = new AccelerateInterpolator();
    public Runnable scrollRunnable;
    /**
     * True while the runnable should keep reposting; it is cleared when the scroll finishes, or by
     * requestStop before the first frame.
     */
    public boolean animating;
    /**
     * Set on each down event so that a single cancel event reaches the target, on the first frame
     * that actually scrolls.
     */
    public boolean needCancel;
    /**
     * Set by startAnimating and cleared by the runnable's first run, which calls
     * ScrollState.start; while it is still set, requestStop only clears animating.
     */
    public boolean needStart;
    public boolean enabled;
    public boolean exclusive;
    /**
     * Reset on down; after the first startAnimating of a gesture, later starts run at once instead
     * of waiting activationDelay.
     */
    public boolean alreadyDelayed;
    public int activationDelay;
    /**
     * Edge width for each axis as a fraction of the listened view's size, capped by maximumEdges.
     */
    public float[] relativeEdges = new float[]{0.0f, 0.0f};
    public float[] maximumEdges = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    /**
     * relativeVelocity times the target size gives pixels per millisecond; the minimum and maximum
     * arrays are also in pixels per millisecond, because each setter divides by 1000.
     */
    public float[] relativeVelocity = new float[]{0.0f, 0.0f};
    public float[] minimumVelocity = new float[]{0.0f, 0.0f};
    public float[] maximumVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    public int edgeType;

    /**
     * Starts with startTime at Long.MIN_VALUE and stopTime at -1, meaning not started and not
     * stopping.
     */
    public static class ScrollState {
        public int rampUpDuration;
        public int rampDownDuration;
        public float targetVelocityX;
        public float targetVelocityY;
        public float stopValue;
        public int effectiveRampDown;
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1L;
        public long lastDeltaTime = 0L;
        public int deltaX = 0;
        public int deltaY = 0;

        // Parabola that peaks in the middle of the ramp.
        public final float interpolateValue(float value) {
            // Worked values: 0 gives 0, 0.25 gives 0.75, 0.5 gives the peak 1.0, and 1 gives 0.
            return -4.0f * value * value + value * 4.0f;
        }

        /**
         * Returns 0 before start and rises linearly to 0.5 over rampUpDuration (for example, 250
         * ms into a 500 ms ramp gives 0.25). After a stop it runs from 1 - stopValue up to 1 over
         * effectiveRampDown. Because the parabola is symmetric around 0.5, 1 - stopValue gives the
         * same speed as stopValue, so the ramp down starts at the speed reached at the stop.
         */
        public final float getValueAt(long time) {
            long start = this.startTime;
            if (time < start) {
                return 0.0f;
            }
            long stop = this.stopTime;
            if (stop < 0 || time < stop) {
                long elapsed = time - start;
                // Capped at 0.5, the parabola's peak, so full speed holds until a stop is
                // requested.
                return EdgeAutoScroller.clamp(((float) elapsed) / this.rampUpDuration, 0.0f, 1.0f) * 0.5f;
            }
            long elapsedSinceStop = time - stop;
            return (1.0f - this.stopValue) + (this.stopValue * EdgeAutoScroller.clamp(((float) elapsedSinceStop) / this.effectiveRampDown, 0.0f, 1.0f));
        }

        public void requestStop() {
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            // The ramp down lasts no longer than rampDownDuration and no longer than the scroll
            // has run; for example, stopping 200 ms after start with a 500 ms setting gives 200
            // ms.
            this.effectiveRampDown = EdgeAutoScroller.clampInt((int) (currentAnimationTimeMillis - this.startTime), 0, this.rampDownDuration);
            // Read while stopTime still holds its old value, so the first stop samples the ramp-up
            // curve.
            this.stopValue = getValueAt(currentAnimationTimeMillis);
            this.stopTime = currentAnimationTimeMillis;
        }

        public void setRampDownDuration(int duration) {
            this.rampDownDuration = duration;
        }

        public void setRampUpDuration(int duration) {
            this.rampUpDuration = duration;
        }

        public void setTargetVelocity(float velocityX, float velocityY) {
            this.targetVelocityX = velocityX;
            this.targetVelocityY = velocityY;
        }

        public int getHorizontalDirection() {
            float velocityX = this.targetVelocityX;
            // Gives -1 or 1 from the sign; zero velocity gives 0f/0f, which is NaN, and the int
            // cast turns that into 0.
            return (int) (velocityX / Math.abs(velocityX));
        }

        public int getVerticalDirection() {
            float velocityY = this.targetVelocityY;
            return (int) (velocityY / Math.abs(velocityY));
        }

        public boolean isFinished() {
            // True only after a stop was requested and its ramp-down time has passed; stopTime
            // stays -1 until then.
            return this.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > this.stopTime + this.effectiveRampDown;
        }

        public void start() {
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            this.startTime = currentAnimationTimeMillis;
            this.stopTime = -1L;
            // Setting lastDeltaTime here makes the first delta measure from start; stopValue 0.5
            // matches a fully ramped-up value.
            this.lastDeltaTime = currentAnimationTimeMillis;
            this.stopValue = 0.5f;
            this.deltaX = 0;
            this.deltaY = 0;
        }

        /**
         * The delta is velocity in pixels per millisecond times the milliseconds since the last
         * call times the ramp factor; for example, 1.5 px/ms over 16 ms at factor 1 gives 24
         * pixels. The int cast truncates toward zero.
         */
        public void computeScrollDelta() {
            if (this.lastDeltaTime == 0L) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            float value = interpolateValue(getValueAt(currentAnimationTimeMillis));
            long elapsed = currentAnimationTimeMillis - this.lastDeltaTime;
            // Moving lastDeltaTime forward on each call makes each delta cover only the time since
            // the previous frame.
            this.lastDeltaTime = currentAnimationTimeMillis;
            float scale = elapsed * value;
            this.deltaX = (int) (this.targetVelocityX * scale);
            this.deltaY = (int) (scale * this.targetVelocityY);
        }

        public int getDeltaX() {
            return this.deltaX;
        }

        public int getDeltaY() {
            return this.deltaY;
        }
    }

    public static int clampInt(int value, int min, int max) {
        return value > max ? max : value < min ? min : value;
    }

    /**
     * One frame of scrolling; it reposts itself until the scroll finishes or no allowed direction
     * is left, and returns at once if animating was cleared.
     */
    public class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            if (!EdgeAutoScroller.this.animating) {
                return;
            }
            // The first run after startAnimating restarts the timing, so the activation delay is
            // not counted as part of the ramp.
            if (EdgeAutoScroller.this.needStart) {
                EdgeAutoScroller.this.needStart = false;
                EdgeAutoScroller.this.scroller.start();
            }
            ScrollState scroller = EdgeAutoScroller.this.scroller;
            if (scroller.isFinished() || !EdgeAutoScroller.this.canScrollAnyDirection()) {
                EdgeAutoScroller.this.animating = false;
                return;
            }
            if (EdgeAutoScroller.this.needCancel) {
                EdgeAutoScroller.this.needCancel = false;
                EdgeAutoScroller.this.sendCancelEvent();
            }
            scroller.computeScrollDelta();
            int deltaX = scroller.getDeltaX();
            int deltaY = scroller.getDeltaY();
            EdgeAutoScroller.this.scrollTargetBy(deltaX, deltaY);
            EdgeAutoScroller.this.target.postOnAnimation(this);
        }
    }

    /**
     * Defaults are: speeds from 315 to 1575 dp per second, converted to pixels with rounding;
     * edges of 20% on each axis; acceleration of one target size per second; activation after the
     * tap timeout; and 500 ms ramps. For example, at density 2 the maximum is 3150 px/s, stored as
     * 3.15 px/ms.
     */
    public EdgeAutoScroller(View view) {
        this.target = view;
        float density = Resources.getSystem().getDisplayMetrics().density;
        float maxVelocity = (int) (1575.0f * density + 0.5f);
        setMaxVelocity(maxVelocity, maxVelocity);
        float minVelocity = (int) (density * 315.0f + 0.5f);
        setMinVelocity(minVelocity, minVelocity);
        setEdgeType(1);
        setMaxRange(Float.MAX_VALUE, Float.MAX_VALUE);
        setActivationEdges(0.2f, 0.2f);
        setAcceleration(1.0f, 1.0f);
        setActivationDelay(TAP_TIMEOUT);
        setRampUpDuration(500);
        setRampDownDuration(500);
    }

    /**
     * The edge value, from -1 to 1, scales relativeVelocity times the target size, and the
     * magnitude is clamped between minimum and maximum with the sign kept. For example, value 0.5
     * with a 1000 px target and relative 0.001 gives 0.5 px/ms, which is raised to the 0.63 px/ms
     * minimum at density 2.
     */
    public final float computeTargetVelocity(int direction, float coordinate, float srcSize, float dstSize) {
        float value = getEdgeValue(this.relativeEdges[direction], srcSize, this.maximumEdges[direction], coordinate);
        if (value == 0.0f) {
            return 0.0f;
        }
        float relative = this.relativeVelocity[direction];
        float min = this.minimumVelocity[direction];
        float max = this.maximumVelocity[direction];
        float targetVelocity = relative * dstSize;
        return value > 0.0f ? clamp(value * targetVelocity, min, max) : -clamp((-value) * targetVelocity, min, max);
    }

    /**
     * Returns how deep current lies inside an edge of width leading, from 0 at its inner border to
     * 1 at the view border; for example, leading 100 and current 25 gives 0.75. A zero-width edge
     * never triggers.
     */
    public final float constrainEdgeValue(float current, float leading) {
        if (leading == 0.0f) {
            return 0.0f;
        }
        int type = this.edgeType;
        // Types 0 and 1 react inside the edge, type 2 only outside of it.
        if (type != 0 && type != 1) {
            // Strength grows with distance outside the view, so 50 px past a 100 px edge gives
            // 0.5; larger results are clamped to 1 by getEdgeValue.
            if (type == 2 && current < 0.0f) {
                return current / (-leading);
            }
            return 0.0f;
        }
        if (current < leading) {
            if (current >= 0.0f) {
                return 1.0f - (current / leading);
            }
            // With type 1, a touch past the border keeps full strength only while already
            // scrolling, so dragging outside cannot start a scroll.
            if (this.animating && type == 1) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    /**
     * Measures the touch against the near edge and, through size - current, the far edge, then
     * subtracts the two, so the near end gives a negative value and the far end a positive one.
     * For example, width 500 with 100 px edges and x 450 gives 0.5, which the accelerate
     * interpolator turns into 0.25.
     */
    public final float getEdgeValue(float relativeValue, float size, float maxValue, float current) {
        float edgeSize = clamp(relativeValue * size, 0.0f, maxValue);
        float leadingEdge = constrainEdgeValue(current, edgeSize);
        float value = constrainEdgeValue(size - current, edgeSize) - leadingEdge;
        float interpolated = value < 0.0f ? -this.edgeInterpolator.getInterpolation(-value) : value > 0.0f ? this.edgeInterpolator.getInterpolation(value) : 0.0f;
        return clamp(interpolated, -1.0f, 1.0f);
    }

    public static float clamp(float value, float min, float max) {
        return value > max ? max : value < min ? min : value;
    }

    public final void requestStop() {
        // If the runnable has not run yet, clearing animating makes its first run exit; otherwise
        // ScrollState starts its ramp down.
        if (this.needStart) {
            this.animating = false;
        } else {
            this.scroller.requestStop();
        }
    }

    public abstract boolean canTargetScrollHorizontally(int direction);

    public abstract boolean canTargetScrollVertically(int direction);

    public abstract void scrollTargetBy(int deltaX, int deltaY);

    public boolean canScrollAnyDirection() {
        ScrollState scroller = this.scroller;
        int vertical = scroller.getVerticalDirection();
        int horizontal = scroller.getHorizontalDirection();
        // An axis with zero velocity has direction 0, which skips that axis's check.
        return (vertical != 0 && canTargetScrollVertically(vertical)) || (horizontal != 0 && canTargetScrollHorizontally(horizontal));
    }

    /**
     * Runs the first frame at once when there is no delay or one was already used in this gesture;
     * otherwise it waits activationDelay ms. alreadyDelayed is set either way, so only the first
     * start after a down waits.
     */
    public final void startAnimating() {
        if (this.scrollRunnable == null) {
            this.scrollRunnable = new ScrollRunnable();
        }
        this.animating = true;
        this.needStart = true;
        if (this.alreadyDelayed || (this.activationDelay <= 0)) {
            this.scrollRunnable.run();
        } else {
            this.target.postOnAnimationDelayed(this.scrollRunnable, this.activationDelay);
        }
        this.alreadyDelayed = true;
    }

    public void sendCancelEvent() {
        long uptimeMillis = SystemClock.uptimeMillis();
        // Action 3 is ACTION_CANCEL.
        MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
        this.target.onTouchEvent(event);
        // Events from obtain come from a shared pool, so this one is recycled after delivery.
        event.recycle();
    }

    public EdgeAutoScroller setActivationDelay(int delay) {
        this.activationDelay = delay;
        return this;
    }

    public EdgeAutoScroller setActivationEdges(float horizontal, float vertical) {
        float[] edges = this.relativeEdges;
        edges[0] = horizontal;
        edges[1] = vertical;
        return this;
    }

    /**
     * Dividing by 1000 turns per-second factors into per-millisecond ones, matching the
     * millisecond clock in ScrollState.
     */
    public EdgeAutoScroller setAcceleration(float horizontal, float vertical) {
        float[] velocity = this.relativeVelocity;
        velocity[0] = horizontal / 1000.0f;
        velocity[1] = vertical / 1000.0f;
        return this;
    }

    public EdgeAutoScroller setEdgeType(int type) {
        this.edgeType = type;
        return this;
    }

    public EdgeAutoScroller setEnabled(boolean enabled) {
        if (this.enabled && !enabled) {
            // Turning the scroller off while a scroll runs starts its ramp down; the runnable
            // keeps running until the ramp ends.
            requestStop();
        }
        this.enabled = enabled;
        return this;
    }

    public EdgeAutoScroller setMaxRange(float horizontal, float vertical) {
        float[] edges = this.maximumEdges;
        edges[0] = horizontal;
        edges[1] = vertical;
        return this;
    }

    /**
     * Takes pixels per second and stores pixels per millisecond, as in setAcceleration.
     */
    public EdgeAutoScroller setMaxVelocity(float horizontal, float vertical) {
        float[] velocity = this.maximumVelocity;
        velocity[0] = horizontal / 1000.0f;
        velocity[1] = vertical / 1000.0f;
        return this;
    }

    public EdgeAutoScroller setMinVelocity(float horizontal, float vertical) {
        float[] velocity = this.minimumVelocity;
        velocity[0] = horizontal / 1000.0f;
        velocity[1] = vertical / 1000.0f;
        return this;
    }

    public EdgeAutoScroller setRampDownDuration(int duration) {
        this.scroller.setRampDownDuration(duration);
        return this;
    }

    public EdgeAutoScroller setRampUpDuration(int duration) {
        this.scroller.setRampUpDuration(duration);
        return this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.enabled) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        // 0 = down, 1 = up, 2 = move, 3 = cancel
        if (actionMasked == 1 || actionMasked == 3) {
            requestStop();
        } else if (actionMasked == 0 || actionMasked == 2) {
            if (actionMasked == 0) {
                this.needCancel = true;
                this.alreadyDelayed = false;
            }
            // Velocity is computed from the touch position relative to the listened view, but
            // scaled by the target's size.
            float velocityX = computeTargetVelocity(0, motionEvent.getX(), view.getWidth(), this.target.getWidth());
            float velocityY = computeTargetVelocity(1, motionEvent.getY(), view.getHeight(), this.target.getHeight());
            this.scroller.setTargetVelocity(velocityX, velocityY);
            if (!this.animating && canScrollAnyDirection()) {
                startAnimating();
            }
        }
        // exclusive starts as false, so by default the event is not consumed and still reaches the
        // view.
        return this.exclusive && this.animating;
    }
}
