/*
 * Simulates the gearbox: current gear, gear lengths for the drive code, and two timers advanced by
 * update. shiftTimer counts up to shiftingSpeed with the shifting flag set meanwhile, and shiftUp
 * and shiftDown refuse to act while it is set. clutchTimer climbs from 0 to 1 at half of real time
 * to model gradual clutch engagement. shiftUp chooses how much shift delay remains and whether the
 * clutch engages slowly or instantly, based on the mode and the pneumatic options. With a timing
 * configuration, it defers the gear change and clutch steps to queued actions that update fires
 * after their delays.
 */
package mobi.sr.game.car.physics.part.engine;

import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import mobi.briderix.racing.android.GuardedFloat;
import mobi.briderix.racing.android.RandomUtils;
import mobi.sr.game.car.physics.part.IEngine;
import mobi.sr.lobby.OnlineConfig;
import mobi.sr.logic.car.base.BaseTransmission;

public class TransmissionBlock {
    /** Лимит надежности сцепления */
    private static final int CLUTCH_LIMIT = 3;

    public enum TransmissionMode {
        NONE(-1),
        AUTOMAT(0),
        SEMIAUTOMAT(1),
        MANUAL(2);

        private int id = 0;

        private TransmissionMode(int id) {
            this.id = id;
        }

        /**
         * Unknown ids fall back to NONE rather than null.
         */
        public static TransmissionMode getById(int id) {
            for (TransmissionMode e : values()) {
                if (e.getId() == id)
                    return e;
            }

            return NONE;
        }

        public int getId() {
            return id;
        }
    }

    // ############ Класс и абстракции для пневморежима #################
    private static abstract class TBAction {
        private float delay;
        private float timer;

        public TBAction(float delay) {
            this.delay = delay;
            this.timer = 0f;
        }

        public abstract boolean isClutch();
        public abstract boolean isShift();
        /**
         * Returns true once accumulated time reaches the delay, so a delay of 0 fires on the first
         * update. Every pending action advances together, so each delay counts from when it was
         * queued.
         */
        public boolean update(float delta) {
            timer += delta;
            return timer >= delay;
        }
    }

    private static class ShiftAction extends TBAction {

        public ShiftAction(float delay) {
            super(delay);
        }

        @Override
        public boolean isClutch() {
            return false;
        }

        @Override
        public boolean isShift() {
            return true;
        }

    }

    private static class ClutchAction extends TBAction {

        public ClutchAction(float delay) {
            super(delay);
        }

        @Override
        public boolean isClutch() {
            return true;
        }

        @Override
        public boolean isShift() {
            return false;
        }

    }
    // ############ Конец класа и абстракций для пневморежима #################

    /** Родительский двигатель */
    private final IEngine parent;

    /** Режим коробки. */
    private TransmissionMode mode = TransmissionMode.AUTOMAT;
    /** Главная передача */
    private GuardedFloat mainGear = new GuardedFloat("mainGear", 0);
    /** Скорость переключения передач (задается в секундах) */
    private GuardedFloat shiftingSpeed = new GuardedFloat("shiftingSpeed", 0.65f);
    /** Таймер переключения */
    private float shiftTimer = 0;
    /** Количество передач */
    private int gearsCount = 0;
    /** Значения длин передач */
    private HashMap<Integer, Float> gearsPoints = new HashMap<>();
    /** Текущая передача */
    private int currentGear = 0;

    /** Флаг нажатого сцепления */
    private boolean isClutch = false; // нажато ли сцепление
    /** Флаг постоянного сцепления для быстрого переключения */
    private boolean isFastClutch = false;
    /**
     * Флаг таймера переключения передачи.
     * Работает параллельно {@link #shiftTimer} , но статичный,
     * без приваязки к типу переключения
     */
    private boolean _isShifting = false;

    /**
     * Флаг автоматического сцепления для быстрого переключения.
     */
    private boolean isAutoClutch = false;

    /**
     * Таймер скорости сцепления.
     * Имеет смысл для постепенного сцепления и расцепления.
     */
    private float clutchTimer = 0;

    /** Счетчик сцепления (надежность) */
    private int clutchCounter = 0;

    // Пневма-специфика
    /** Флаг старта кпп с использованием пневмосцепления */
    private boolean isPneumoClutch = false;
    /** Флаг дополнительной настройки тайминга сцепления для пневмо-кпп */
    private boolean isPneumoClutchConfig = false;
    /** Пневмо-специфика, время сопряжения раскрытия сцепления */
    private float firstClutchTime = 0;
    /** Пневмо-специфика, время сопряжения раскрытия сцепления */
    private float secondClutchTime = 0;

    /**
     * Guarded by synchronizing on the list itself while it is changed or iterated.
     */
    private ArrayList<TBAction> actions = new ArrayList<>();

    public TransmissionBlock(IEngine parent) {
        this.parent = parent;
    }

    public void update(float delta) {
        // Example: shiftingSpeed 0.65 with shiftTimer set to 0.26 leaves 0.39 s of shifting,
        // during which a cut-off event fires every tick that either turbo has boost.
        if (shiftTimer < shiftingSpeed.getValue()) {
            shiftTimer += delta;
            _isShifting = true;
            boolean turboProcess =
                    parent.getTurboBlock1().getPsi() > 0 ||
                    parent.getTurboBlock2().getPsi() > 0;
            if (turboProcess) {
                parent.cutOffEvent();
            }
        } else {
            // The flag makes shiftFinishEvent fire once per shift, on the first update after the
            // timer reaches shiftingSpeed.
            if (_isShifting) {
                _isShifting = false;
                parent.shiftFinishEvent();
            }
        }

        if (clutchTimer < 1f) {
            // At half rate, a full engagement from 0 takes 2 s of simulated time; growth stops at
            // the first value at or above 1.
            clutchTimer += delta * 0.5f;
        }

        if (isAutoClutch) {
            // Auto clutch is a one-update pulse: it is cleared here before the actions below may
            // raise it again, so callers see it until the next update.
            isAutoClutch = false;
        }

        // Если пневмошифтер и задана настройка сроков сцепления
        if (isPneumoClutchConfig && !actions.isEmpty()) {
            synchronized (actions) {
				Iterator<TBAction> iter = actions.iterator();
                while (iter.hasNext()) {
					TBAction action = iter.next();
					if (action.update(delta)) {
						iter.remove();
						// split on pneumo
						if (action.isClutch()) {
							// A clutch action restarts slow engagement, as the non-configured
							// pneumatic upshift does.
							clutchTimer = 0;
							isAutoClutch = true;
						} else if(action.isShift()) {
							// The deferred upshift gets an instant clutch and 60% of the shift
							// delay; it is dropped if the gear is already at gearsCount.
							if (currentGear < gearsCount) {
								currentGear++;
								isFastClutch = true;
								clutchTimer = 1f;
								shiftTimer = shiftingSpeed.getValue() * 0.4f;
								parent.shiftUpEvent();
							}							
						}
					}
				}
            }

        }
    }

    public double getHalfClutchTimer() {
        // Gives the remaining clutch slack, e.g. clutchTimer 0.25 gives 0.75; once isHalfClutch is
        // false it gives 0.
        return isHalfClutch() ? 1.0f - (clutchTimer / 1.0f) : 0;
    }

    public void shiftUp() {
        if (isShifting() || !actions.isEmpty()) {
            return;
        }
        // Without a pneumatic shifter, manual mode needs the clutch held; otherwise only the fail
        // event fires and the gear stays.
        if (!parent.isPneumoShifter() && mode == TransmissionMode.MANUAL && !isClutch) {
            parent.shiftFailEvent();
        } else if (currentGear >= gearsCount) {
            return;
        } else {
            _isShifting = true;
            currentGear++;

            float _delay = 0;
            
            // Pulling away into first gear uses slow engagement from 0 and no shift delay, since
            // shiftTimer starts at its limit, and fires no shiftUpEvent. Going from -1 to 0 takes
            // neither branch.
            if (currentGear == 1) {
                clutchTimer = 0;
                isFastClutch = false;
                shiftTimer = shiftingSpeed.getValue();
            } else if (currentGear > 1) {
                // Higher gears engage instantly; the mode leaves 60% of the delay in manual and
                // the full delay otherwise.
                isFastClutch = true;                
                clutchTimer = 1f;

                switch (mode) {
                    case MANUAL:
                        shiftTimer = shiftingSpeed.getValue() * 0.4f;
                        break;
                    case SEMIAUTOMAT:
                        shiftTimer = 0;
                        break;
                    case AUTOMAT:
                        shiftTimer = 0;
                        break;
                }

                // A pneumatic shifter overrides the mode timing with 60% of the delay in every
                // mode.
                if (parent.isPneumoShifter()) {
                    shiftTimer = shiftingSpeed.getValue() * 0.4f;
                    if (isPneumoClutchConfig) {
                        // The increment is undone so that the queued ShiftAction performs it,
                        // together with its shiftUpEvent, after the delay.
                        currentGear--;

                        // нужна сортировка времени сцепления
                        float ft = Math.min(firstClutchTime, secondClutchTime);
                        float st = Math.max(firstClutchTime, secondClutchTime);

                        // если отрицательный момент отрыва сцепления,
                        // нужно смещение значений вперед: переключение
                        // выполняется с этой задержкой, а моменты сцепления
                        // сдвигаются на то же значение
                        if (ft < 0) {
                            // Example: times -0.1 and 0.2 give delay 0.1, ft 0 and st 0.3, so the
                            // first clutch action fires at once, the gear changes at 0.1 s and the
                            // second clutch action fires at 0.3 s.
                            _delay = Math.abs(ft);
                            ft += _delay;
                            st += _delay;
                        }

                        synchronized (actions) {
                            actions.add(new ShiftAction(_delay));
                            actions.add(new ClutchAction(ft));
                            actions.add(new ClutchAction(st));
                        }

                    } else if (isPneumoClutch) {
                        if (mode == TransmissionMode.SEMIAUTOMAT || mode ==
                                TransmissionMode.MANUAL) {
                            // Leaves three ticks of delay; e.g. shiftingSpeed 0.65 at 60 steps per
                            // second sets 0.6, so 0.05 s remain.
                            shiftTimer = shiftingSpeed.getValue() - 3.0f /
                                    OnlineConfig.stepsPerSecond.getValue();   // -3 тик мировой логики
                        }
                        isFastClutch = false;
                        // The clutch re-engages slowly from 0, and the auto clutch pulse lasts
                        // until the next update.
                        clutchTimer = 0;
                        parent.shiftUpEvent();
                        isAutoClutch = true;
                    } else {
                        isFastClutch = true;
                        clutchTimer = 1f;
                        parent.shiftUpEvent();
                    }
                } else {
                    parent.shiftUpEvent();
                }

                clutchCounter = 0;
            }
        }
    }

    public void shiftDown() {
        if (isShifting() || !actions.isEmpty()) {
            return;
        }
        // Shifts down to reverse at most, so from neutral this selects -1, with no clutch or mode
        // check; 0.2 s of shift delay remain.
        if (currentGear > -1) {
            currentGear--;
            shiftTimer = shiftingSpeed.getValue() - 0.2f;
            isFastClutch = true;
            clutchTimer = 1f;

            parent.shiftDownEvent();
        }
    }

    public boolean isShifting() {
        return _isShifting;
    }

    public float getGearLength(int gearNumber) {
        if (gearsPoints.containsKey(gearNumber)) {
            // Gear length is mainGear × RandomUtils.sign(gearNumber) × the stored value. Gears without a stored
            // value give 0, which cancels wheel torque.
            int gearRatio = RandomUtils.sign(gearNumber);
            return mainGear.getValue() * gearRatio * gearsPoints.get(gearNumber);
        } else {
            return 0;
        }
    }

    public float getGearLength() {
        return getGearLength(currentGear);
    }

    public TransmissionMode getMode() {
        return mode;
    }

    public void setMode(TransmissionMode mode) {
        this.mode = mode;
    }

    public boolean isClutch() {
        return isClutch;
    }

    public boolean isAutoClutch() {
        return isAutoClutch;
    }

    public void setClutch(boolean isClutch) {
        this.isClutch = isClutch;

        // The pressed state is stored even while pneumatic actions are queued, but the clutch
        // timing is left to those actions.
        if (!actions.isEmpty()) {
            return;
        }

        if (!isClutch) {
            // Release after a normal shift restarts slow engagement, up to CLUTCH_LIMIT times, and
            // after that leaves the timer alone. Release after a fast shift engages instantly and
            // consumes the fast flag.
            if (!isFastClutch) {
                if (clutchCounter < CLUTCH_LIMIT) {
                    clutchTimer = 0;
                    clutchCounter++;
                }
            } else {
                clutchTimer = 1f;
                isFastClutch = false;
            }
        }
    }

    public boolean isHalfClutch() {
        // Includes exactly 1, the value instant engagement sets; update does not advance the timer
        // beyond it, so the result stays true until the timer is reset.
        return clutchTimer <= 1f;
    }

    public void setNeutral() {
        currentGear = 0;
    }

    public boolean isNeutral() {
        return currentGear == 0;
    }

    public void setRear() {
        currentGear = -1;
    }

    public boolean isRear() {
        return currentGear == -1;
    }

    public boolean isTransmissionDamaged() {
        return false;
    }

    public void setGearsPoints(Array<BaseTransmission.GearPoint> points) {
        gearsPoints.clear();

        // Replaces all ratios; with an empty list every gear length is 0 until points are set
        // again.
        if (points.isEmpty())
            return;

        for (BaseTransmission.GearPoint p : points) {
            gearsPoints.put(p.gearIndex, p.ratio);
        }
    }

    public float getMainGear() {
        return mainGear.getValue();
    }

    public void setMainGear(float value) {
        this.mainGear.setValue(value);
    }

    public void setShiftingSpeed(float value) {
        this.shiftingSpeed.setValue(value);
    }

    public int getGearsCount() {
        return gearsCount;
    }

    public void setGearsCount(int gearsCount) {
        // Upper bound for upshifts, independent of which gears have ratios in gearsPoints.
        this.gearsCount = gearsCount;
    }

    public int getCurrentGear() {
        return currentGear;
    }

    public void setCurrentGear(int currentGear) {
        // Stored as given, without the bounds that shiftUp and shiftDown keep.
        this.currentGear = currentGear;
    }

    public float getClutchTimer() {
        return clutchTimer;
    }

    public void setPneumoClutch(boolean isPneumoClutch) {
        this.isPneumoClutch = isPneumoClutch;
    }

    public void setPneumoClutchConfig(boolean isPneumoClutchConfig) {
        this.isPneumoClutchConfig = isPneumoClutchConfig;
    }

    public void setFirstClutchTime(float firstClutchTime) {
        this.firstClutchTime = firstClutchTime;
    }

    public void setSecondClutchTime(float secondClutchTime) {
        this.secondClutchTime = secondClutchTime;
    }
}
