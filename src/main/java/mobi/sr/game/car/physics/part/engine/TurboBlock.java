package mobi.sr.game.car.physics.part.engine;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

import mobi.briderix.racing.android.GuardedFloat;
import mobi.sr.game.car.physics.part.IEngine;
import mobi.sr.logic.config.Config;

/**
 * Boost model: pressure follows an rpm-dependent ceiling and builds under throttle or clutch. It
 * decays otherwise, and antilag can hold it after lift-off.
 */
public class TurboBlock {
    protected boolean isActive = false;

    protected GuardedFloat psi = new GuardedFloat("psi", 0);                              // Текущая велечина давления
    protected GuardedFloat maxPsi = new GuardedFloat("maxPsi", 0);                        // Максимально возможное давление (пси/бар)
    protected GuardedFloat startRpm = new GuardedFloat("startRpm", 0);                    // Обороты запуска

    protected GuardedFloat antilagPsi = new GuardedFloat("antilagPsi", 0);                // пси при которой включаются в игру стрельбы
    protected GuardedFloat boost1 = new GuardedFloat("boost1", 0);                         // пси при которой отключается АЛ
    protected GuardedFloat boost2 = new GuardedFloat("boost2", 0);                         // буст на котором отпрыгивает клапан вайгейт

    protected GuardedFloat _maxPsi = new GuardedFloat("_maxPsi", 0);                      // локальное максимальное давление

    protected float antilagTimer = 0;
    protected float ANTILAG_TIME = 1.0f;                            // По прошествии этого времени стрельбы прекращаются

    protected float accelerateAntilagTimer = 0;
    protected float ACCELERATE_ANTILAG_TIME = 0.4f;     // время "взвода" стрельбы после отпуски газа

    protected boolean antilag = false;

    protected GuardedFloat step = new GuardedFloat(1 / 250f);                              // фактор, влияющий на скорость формирования давления (на спул)
    protected GuardedFloat borderStep = new GuardedFloat(1 / 1000f);                       // фактор, влияющий на скорость формирования давления (на спул)
    protected GuardedFloat multipler = new GuardedFloat(2f);                              // фактор, влияющий на скорость сброса давления (тюнинг)
    protected final IEngine parent;

    public TurboBlock(IEngine engine) {
        this.parent = engine;
    }

    /**
     * Метод обновления модели обороструйки.
     *
     * @param deltaTime delta физического тика.
     * @param currentRpm    текущие обороты двигателя.
     * @param inThrottle    "флаг" газа
     * @param autoclutch    "флаг" быстрого сыпмления
     * @param inClutch      "флаг" сцепления
     */
    public void update(float deltaTime, float currentRpm, boolean inThrottle, boolean autoclutch, boolean inClutch) {
        // startRpm must be above 0 because it is the divisor below.
        if (!isActive || startRpm.getValue() <= 0f) {
            return;
        }

        // At full boost under throttle above start rpm, pressure is pinned to maxPsi and nothing
        // else runs.
        if (inThrottle && currentRpm > startRpm.getValue() && psi.getValue() >= maxPsi.getValue()) {
            psi.setValue(maxPsi.getValue());
            return;
        }

        // формируем локальное состояние давления, в соответсвии
        // с мах значением и текущими оборотами, с применением к этому интерполяции, дабы моделировать
        // зависимость "чуствительности" наддува в зависимости от роста оборотов
        _maxPsi.setValue(Interpolation.exp10In.apply(0f, maxPsi.getValue(), currentRpm / startRpm.getValue()));

        // exp10In reaches maxPsi at rpm = startRpm and exceeds it above, hence the cap. At half of
        // startRpm the ceiling is about 3% of maxPsi.
        if (_maxPsi.getValue() > maxPsi.getValue()) {
            _maxPsi.setValue(maxPsi.getValue());
        }

        // повышение давления
        if (inThrottle || inClutch) {
            if (psi.getValue() < _maxPsi.getValue()) {
                // The arming timer advances by step per call, not by deltaTime, and fires antilag
                // events until it is full.
                if (accelerateAntilagTimer < ACCELERATE_ANTILAG_TIME) {
                    accelerateAntilagTimer += step.getValue();
                    parent.antilagEvent();
                } else {
                    // Pressure closes a fraction of the gap to the ceiling plus a fixed
                    // borderStep. The fraction is 4 times larger with auto-clutch.
                    psi.add((_maxPsi.getValue() - psi.getValue()) * step.getValue() * (autoclutch ? 4f : 1f) + borderStep.getValue());
                    if (psi.getValue() > maxPsi.getValue()) {
                        psi.setValue(maxPsi.getValue());
                    }
                    antilagTimer = 0f;
                }
                return;
            }
        }

        // Once pressure is at or above antilagPsi, antilag holds it for ANTILAG_TIME, counted in
        // step units. Each use re-arms the throttle timer.
        if (antilag) {
            if (psi.getValue() >= antilagPsi.getValue()) {
                if (antilagTimer < ANTILAG_TIME) {
                    antilagTimer += step.getValue();
                    parent.antilagEvent();

                    psi.subtract(step.getValue());

                    // сброс счетчика акселервайтава
                    accelerateAntilagTimer = 0f;
                    return;
                }
            }
        }

        // Otherwise pressure decays in proportion to itself, scaled by multipler, with a floor of
        // 0.
        psi.subtract(psi.getValue() * step.getValue() * multipler.getValue());
        if (psi.getValue() <= 0f) {
            psi.setValue(0f);
        }

        // Marks arming as done, so the next throttle builds pressure at once unless antilag fired
        // in between.
        accelerateAntilagTimer = ACCELERATE_ANTILAG_TIME;
    }


    /*
     * *****************************************************
	 *                  Getters & Setters
     * *****************************************************
	 */

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public float getPsi() {
        // Rounds to two decimals, so 1.237 gives 1.24 and values under 0.005 read as 0.
        return MathUtils.round(psi.getValue() * 100f) / 100f;
    }

    public void setPsi(float psi) {
        this.psi.setValue(psi);
    }

    public float getMaxPsi() {
        return maxPsi.getValue();
    }

    public void setMaxPsi(float maxPsi) {
        this.maxPsi.setValue(maxPsi);
        // Thresholds follow maxPsi; for example, maxPsi 20 gives antilagPsi 13.
        this.boost1.setValue(Config.startBoost.getValue() * maxPsi);
        this.boost2.setValue(maxPsi);
        this.antilagPsi.setValue(maxPsi * 0.65f);
    }

    public void setStartRpm(float startRpm) {
        this.startRpm.setValue(startRpm);
    }

    public void setAntilag(boolean antilag) {
        this.antilag = antilag;
    }

}
