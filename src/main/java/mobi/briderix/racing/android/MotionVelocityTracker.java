/*
 * Keeps a ring buffer of up to 20 scroll-axis samples with their event times and turns them into a
 * scroll velocity. Each motion event goes through addEvent. updateScroll then calls
 * computeVelocity, scales the result by a direction, clamps it and stores it in scrollValue, which
 * getAxisValue reports for AXIS_SCROLL. computeVelocity shrinks size as it drops stale samples, so
 * the trimming lasts beyond the call.
 */
package mobi.briderix.racing.android;

import android.view.MotionEvent;

public class MotionVelocityTracker {
    private static final int MAX_SAMPLES = 20;
    private static final int HORIZON = 100;
    private static final int ASSUME_POINTER_UP_TIME = 40;
    public final float[] values;
    public final long[] timestamps;
    public float scrollValue;
    public int size;
    public int head;

    public MotionVelocityTracker() {
        values = new float[MAX_SAMPLES];
        timestamps = new long[MAX_SAMPLES];
        scrollValue = 0;
        size = 0;
        head = 0;
    }

    public static float signedSqrt(float value) {
        final float sign = value < 0 ? -1 : 1;
        // Returns sign(v)·√(2|v|), the inverse of v·|v|/2: for example, -8 gives -4, and 0.02
        // gives 0.2.
        return sign * (float) Math.sqrt(Math.abs(value * 2));
    }

    public void addEvent(MotionEvent event) {
        long time = event.getEventTime();
        // A gap of more than 40 ms after the newest sample starts a fresh buffer. reset keeps
        // head, so old slots are simply overwritten.
        if (size != 0 && time - timestamps[head] > ASSUME_POINTER_UP_TIME)
            reset();
        // head moves forward before the write, so it always indexes the newest sample, and size
        // stops growing at 20 once the buffer wraps.
        final int index = (head = ((head + 1) % MAX_SAMPLES));
        if (size != MAX_SAMPLES)
            size++;
        values[index] = event.getAxisValue(MotionEvent.AXIS_SCROLL);
        timestamps[head] = time;
    }

    public final void reset() {
        size = 0;
        scrollValue = 0f;
    }

    public void updateScroll(int direction, float range) {
        // Clamps to ±|range|: a velocity of 0.5 with direction -1 and range 0.3 ends as -0.3.
        scrollValue = direction * computeVelocity();
        if (scrollValue < -Math.abs(range))
            scrollValue = -Math.abs(range);
        else if (scrollValue > Math.abs(range))
            scrollValue = Math.abs(range);
    }

    public float getAxisValue(int axis) {
        switch (axis) {
            case MotionEvent.AXIS_SCROLL:
                return scrollValue;
        }
        return 0;
    }

    // Estimates the scroll velocity from the buffered samples, dropping those older than HORIZON ms.
    public final float computeVelocity() {
        if (size < 2)
            return 0;

        // Index of the oldest kept sample: with head 3 and size 5 it is (3 + 20 - 4) % 20 = 19.
        int offset = (head + MAX_SAMPLES - (size - 1)) % MAX_SAMPLES;
        long endTime = timestamps[head];
        // Drops samples more than 100 ms older than the newest by lowering size, which also
        // affects later calls.
        while (endTime - timestamps[offset] > HORIZON) {
            size--;
            offset = (offset + 1) % MAX_SAMPLES;
        }
        if (size < 2)
            return 0;
        if (size == 2) {
            final int next = (offset + 1) % MAX_SAMPLES;
            final long beg = timestamps[offset];
            final long delta = timestamps[next] - beg;
            if (beg == timestamps[next])
                return 0;
            // Values are per-event scroll amounts, so with two samples the velocity is the newer
            // amount over the gap: 2 over 10 ms gives 0.2.
            return values[next] / delta;
        }
        float acceleration = 0;
        int frames = 0;
        for (int i = 0; i < size - 1; i++) {
            final int cur = (offset + i) % MAX_SAMPLES;
            final long beg = timestamps[cur];
            final int next = (offset + i + 1) % MAX_SAMPLES;
            final long delta = timestamps[next] - beg;
            if (delta != 0) {
                frames++;
                final float velocity0 = signedSqrt(acceleration);
                final float velocity1 = values[next] / delta;
                acceleration += (velocity1 - velocity0) * Math.abs(velocity1);
                // Halving the first frame makes a lone frame come back unchanged: v1 = 0.2 gives
                // 0.04, then 0.02, and signedSqrt(0.02) = 0.2.
                if (frames == 1)
                    acceleration *= 0.5f;
            }
        }
        return signedSqrt(acceleration);
    }
}
