/*
 * Runs a gear-shift animation as an always-running mode state advanced by update. For the
 * configured shift duration, it drives the car's engine speed with a bounce curve toward half the
 * end position and swings it back, keeping throttle at zero. A 0.4-second hold then pins engine
 * speed to the value saved at the end of that phase. Finally it sets the drive mode from the
 * transmission mode, signals engine start and restores the stored throttle.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

public class ShiftAnimator implements ModeState {
    public final GameController car;

    public boolean started;
    public long startNanos;
    public float elapsed = 0f;
    public int savedGear;
    public boolean shifted;
    public boolean endStarted;
    public float holdTime = 0f;
    public float throttle = 0f;

    public ShiftAnimator(GameController car) {
        this.car = car;
    }

    @Override
    public boolean isRunning() {
        return true;
    }

    @Override
    public void init() {
        elapsed = 0f;
        holdTime = 0f;
        throttle=0;
    }

    /** Запоминаем нажатие газа */
    @Override
    public void setThrottle(float pressedSince) {
        this.throttle = pressedSince;
    }

    @Override
    public void update(float d) {
        // Every frame, unless a launch is active, the transmission is reset before any phase runs.
        if (!car.isLaunchActive()) car.resetTransmission();

        // фаза дёргания стика
        if (elapsed < car.getShiftConfig().duration) {
            if (!started) {
                startNanos = System.nanoTime();
                started = true;
            }
            elapsed += d;
            // p is progress 0 to 1 through the shift; the first 70% uses bounceIn, the rest swing.
            // Example: with a duration of 1 and elapsed 0.35, p is 0.35 and a is 0.5 on the first
            // curve.
            float p = MathUtils.norm(0, car.getShiftConfig().duration, elapsed);
            if (p < 0.7f) {
                float a = MathUtils.norm(0, 0.7f, p);
                float y = Interpolation.bounceIn.apply(car.getStartPosition(), car.getEndPosition() * 0.5f, a);
                car.setEngineSpeed((int)y);
            } else {
                float a = MathUtils.norm(0.7f, 1f, p);
                float y = Interpolation.swing.apply(car.getEndPosition() * 0.5f, car.getStartPosition(), a);
                car.setEngineSpeed((int)y);
            }
            car.setThrottle(0f);
            if (elapsed >= car.getShiftConfig().duration) {
                // Captures the final animated value once duration is reached; the hold phase keeps
                // restoring it.
                savedGear = car.getEngineSpeed();
            }
            return;
        }

        // пауза после переключения
        if (holdTime < 0.4f) {
            if (!endStarted) {
                long now = System.nanoTime();
                endStarted = true;
                startNanos = now;
            }
            holdTime += d;
            car.setThrottle(0f);
            if (car.getEngineSpeed() != savedGear) {
                car.setEngineSpeed(savedGear);
            }
            return;
        }

        // после завершения анимации
        if (!shifted) {
            long end = System.nanoTime();
            shifted = true;
        }
        // Once both phases are done, each later update repeats this mode switch, the engine-start
        // call and the throttle restore.
        switch (car.getTransmissionMode()) {
            case AUTOMAT:
                car.setDriveMode(DriveMode.DRIVE);
                break;
            case SEMIAUTOMAT:
                car.setDriveMode(DriveMode.SEMIAUTO);
                break;
            case MANUAL:
                car.setDriveMode(DriveMode.MANUAL);
                break;
        }
        car.onEngineStarted();
        // вернуть педаль газа в запомненное состояние
        car.setThrottleInput(throttle);
    }
}
