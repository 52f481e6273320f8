/*
 * Turns engine-start and countdown world events into a series of timed nitro blow events for a
 * vehicle. Each handled event picks a random row of timings. scheduleSounds then posts a task to
 * the render thread that schedules one NitroBlowEvent per timing pair on the shared queue. The
 * delay field alternates between zero and a random offset, so events for consecutive calls are
 * shifted against each other.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;

/**
 * Планирует отложенные события для машины при запуске двигателя и начале обратного отсчёта.
 */
public class EngineSoundListener implements ResultCallback8 {

    public final DelayedEventQueue eventQueue;

    /**
     * Start offset for the next schedule; it is 0 for the first event.
     */
    public float delay;
    public final float[][] engineStartDelays = {
            {0, 0.3f},
            {0, 0.2f},
            {0, 0.35f},
            {0, 0.1f, 0.1f, 0.2f, 0.1f, 0.2f},
            {0, 0.1f, 0.2f, 0.3f},
    };

    public final float[][] countdownDelays = {
            {0, 0.5f, 0.2f, 0.8f},
            {0, 0.6f, 0.5f, 0.6f},
            {0, 0.4f, 0.7f, 1.0f},
            {0, 0.6f, 0.2f, 0.3f, 0.5f, 0.6f},
            {0, 0.1f, 0.1f, 0.3f, 0.1f, 0.6f},
    };

    public EngineSoundListener(final DelayedEventQueue eventQueue){
        this.eventQueue = eventQueue;
    }

    @Override
    public void onResult(final WorldEvent worldEvent, final Vehicle vehicle) {
        switch (worldEvent.getEventType()) {
            case ENGINE_STARTED:
                this.scheduleSounds(vehicle, delay, pickRandomRow(engineStartDelays));
                // Toggles: 0 becomes a value in 0.1–0.3, and any nonzero value goes back to 0.
                delay = delay == 0? MathUtils.random(0.1f, 0.3f) : 0;
                break;

            case START_COUNTDOWN:
                this.scheduleSounds(vehicle, delay, pickRandomRow(countdownDelays));
                delay = delay == 0? MathUtils.random(0.1f, 0.3f) : 0;
        }
    }

    public final void scheduleSounds(final Vehicle vehicle, final float delay, final float[] delays) {
        // Nothing is scheduled unless nitro is enabled and some nitro remains.
        if(vehicle.getCarState().isNitroEnabled()) {
            if(!(vehicle.getCarState().getNitroQuantity() <= 0)) {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        float totalDelay = delay;
                        // Строка задаёт пары (пауза, длительность)
                        for (int i = 0; i < delays.length; i += 2) {
                            float off = delays[i];
                            float open = delays[i + 1];
                            // Example for row {0, 0.1, 0.1, 0.2, 0.1, 0.2} with delay 0: events at
                            // 0.1, 0.4 and 0.7, lasting 0.1, 0.2 and 0.2.
                            totalDelay = totalDelay + off + open;
                            EngineSoundListener.this.eventQueue.schedule(totalDelay,
                                    new NitroBlowEvent(open, vehicle.getId())
                            );
                        }
                    }
                });
            }
        }
    }

    public final float[] pickRandomRow(float[][] rows){
        // MathUtils.random with ints includes both ends, hence length - 1.
        return rows[MathUtils.random(0, rows.length -1)];
    }

}
