package mobi.sr.game.car.physics.part;

import mobi.sr.game.car.physics.part.engine.ChargerBlock;
import mobi.sr.game.car.physics.part.engine.EngineBlock;
import mobi.sr.game.car.physics.part.engine.EngineState;
import mobi.sr.game.car.physics.part.engine.TermostatBlock;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.car.physics.part.engine.TurboBlock;

/**
 * Интерфейс двигателя.
 *
 */
public interface IEngine extends ICarPart {
    /** Задержка антилага. */
    public static final float ANTILAG_DELAY = 0.20f;
    /** Задержка перед отсечкой. */
    public static final float CUTOFF_DELAY = 0.8f;
    /** Задержка лаунч-контроля. */
    public static final float LAUNCH_CONTROL_DELAY = 0.5f;

    /**
     * Обновить состояние машинного отделения.
     * @param delta время выполнения шага симуляции в секундах
     */
    public void stateUpdate(float delta);

    /**
     * Получить количество оборотов в минуту.
     * @return обороты в минуту
     */
    public int getRpm();

    public int getEngineRpm();

    /**
     * Speed can be read from either axle as well as through getSpeed.
     */
    public float getSpeedFromFrontWheel();

    public float getSpeedFromRearWheel();

    public int getSpeed();

    public int getGreenZone();
    public int getIdlingRpm();

    public int getRedZone();

    public Tachometr getTachometr();

    public int getYellowZone();

    public float getFrontTraction();

    public float getRearTraction();

    public boolean isBroken();

    /**
     * Запустить двигатель.
     */
    public void startEngine();

    /**
     * Остановить двигатель.
     */
    public void stopEngine();

    /**
     * Проверить, запущен ли двигатель.
     * @return запущен ли двигатель
     */
    public boolean isStarted();

    /**
     * Нажать/отпустить клатч.
     * @param pressed нажат/не нажат
     */
    public void setClutch(boolean pressed);

    /**
     * Проверить, нажат ли клатч.
     * @return нажат/не нажат клатч
     */
    public boolean isClutch();

    /**
     * A shift ends in either shiftFinishEvent or shiftFailEvent.
     */
    public boolean isPneumoShifter();

    public boolean isShifting();

    /**
     * Изменить состояние двигателя.
     * @param state состояние
     */
    public void changeState(EngineState state);

    /**
     * Переключить коробку вверх.
     */
    public void shiftUp();

    /**
     * Переключить коробку вниз.
     */
    public void shiftDown();

    /**
     * Сбросить передачу на нейтралку.
     */
    public void setNeutral();

    /**
     * Проверить, в нейтралке ли мы.
     * @return в нейтралке/не в нейтралке
     */
    public boolean isNeutral();

    /**
     * Установить нажатие на педаль газа.
     * @param value нажатие на педаль газа, от 0 до 1
     */
    public void accelerate(float value);

    /**
     * Событие антилага.
     */
    public void antilagEvent();

    /**
     * Событие запуска двигателя.
     */
    public void startedEvent();

    /**
     * Включить передачу на КПП.
     */
    public void shiftUpEvent();

    /**
     * Снизить передачу на КПП.
     */
    public void shiftDownEvent();

    /**
     * Успешное переключение.
     */
    public void shiftFinishEvent();

    /**
     * Counterpart of shiftFinishEvent, for a shift that did not succeed.
     */
    public void shiftFailEvent();

    public void brokenEvent();

    /**
     * Задать тип трансмиссии.
     * @param transmissionMode тип трансмиссии.
     */
    public void setTransmissionMode(TransmissionBlock.TransmissionMode transmissionMode);

    /**
     * Получить тип трансмиссии.
     * @return тип трансмиссии
     */
    public TransmissionBlock.TransmissionMode getTransmissionMode();

    /**
     * Проверить, нажата ли педаль газа.
     * @return нажата/не нажата педаль газа
     */
    public boolean isAccelerate();

    /**
     * Проверить, включён ли лаунч-контроль.
     */
    public boolean isLauncControl();

    /**
     * Событие лаунч-контроля.
     */
    public void launchControlEvent();

    /**
     * Событие отсечки.
     */
    public void cutOffEvent();

    /**
     * Получить текущую передачу.
     * @return текущая передача
     */
    public int getCurrentGear();

    /**
     * Установить силу разгона.
     * @param value сила разгона
     */
    public void setAccelerationForce(float value);

    /**
     * Получить силу разгона.
     * @return сила разгона
     */
    public float getAccelerationForce();

    /**
     * Включить/выключить круиз-контроль.
     * @param value включить/выключить
     */
    public void setCruiseControl(boolean value);

    /**
     * Сбросить все таймеры.
     */
    public void resetTimers();

    /**
     * Задать количество оборотов в минуту.
     * @param rpm обороты в минуту
     */
    public void setRpm(int rpm);

    public double getTorque();
    public double getLastTorque();

    /**
     * Two separate turbo blocks are exposed, one per getter.
     */
    public TurboBlock getTurboBlock1();

    public TurboBlock getTurboBlock2();

    public TransmissionBlock getTransmissionBlock();

    public EngineBlock getEngineBlock();

    public TermostatBlock getTermostat();

    public ChargerBlock getChargerBlock();

    public float getMaxHp();

    public float getMaxHpRpm();

    
    public void blowOffEvent();
    
    /**
     * Cut-off uses two rpm values, this one and getCutOffRpm, together with CUTOFF_DELAY.
     */
    public float getCutOffDownRpm();

    public float getCutOffRpm();
    
    /**
     * This listener is deprecated, and so is its setter below. Both remain part of the interface.
     */
    @Deprecated
    public static interface EngineStateListener {

        @Deprecated
        public void onStateChanged(EngineState state);
    }

    @Deprecated
    public void setEngineStateListener(EngineStateListener listener);
}
