/*
 * Slows the world clock while the leading car runs through the last stretch before the finish
 * line, and restores it at the line. Each update compares the two cars' front-wheel positions on a
 * TrackWorldGround. Slow motion starts once the leader is within six units of the finish line and
 * going faster than 100. It ends when the leader reaches the line or either car is gone. Start and
 * end are posted asynchronously on the worker's bus as SLOW_MOTION_START and SLOW_MOTION_END.
 */
package mobi.sr.game.world.handler;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.event.WorldRaceEvent;
import mobi.sr.game.ground.physics.TrackWorldGround;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;

/**
 * Хендлер для отображения эффекта замедления перед финишем
 */
public class NetRaceSlowMotionHandler implements WorldHandler {

    /**
     * Начальная позиция отчета относительно линии финиша
     */
    public static final float START_POSITION = -6f;

    /**
     * Конечная позиция отчета
     */
    public static final float END_POSITION = 4f;

    /**
     * Максимальное расстояние
     */
    public static final float MAX_DISTANCE = 5f;

    /**
     * Ссылка на мир
     */
    private WorldWorker worker;

    /**
     * Идентификатор первой машины
     */
    private final long firstCarId;

    /**
     * Идентификатор второй машины
     */
    private final long secondCarId;

    /**
     * Ссылка на первую машину
     */
    private CarObject firstCar;

    /**
     * Ссылка на вторую машину
     */
    private CarObject secondCar;

    /**
     * Началось ли замедление
     */
    private boolean started = false;

    /**
     * Хендлер для отображения эффекта замедления перед финишем
     */
    public NetRaceSlowMotionHandler(final long firstCarId, final long secondCarId) {
        this.firstCarId = firstCarId;
        this.secondCarId = secondCarId;
    }

    @Override
    public void create(WorldWorker worker) {
        this.worker = worker;
        this.firstCar = (CarObject) worker.getWorldObject(firstCarId);
        this.secondCar = (CarObject) worker.getWorldObject(secondCarId);

        if (this.firstCar != null) {
            this.firstCar = this.firstCar.getLast();
        }

        if (this.secondCar != null) {
            this.secondCar = this.secondCar.getLast();
        }
    }

    @Override
    public boolean update(float delta) {
        // A missing or destroyed car ends the handler, and normal speed is restored first if slow
        // motion was on.
        if (firstCar == null || firstCar.isDestroyed()) {
            endSlowMotion();
            return false;
        }

        if (secondCar == null || secondCar.isDestroyed()) {
            endSlowMotion();
            return false;
        }

        // Without a TrackWorldGround there is no finish line to read, so the handler ends here.
        if (worker.getGround() == null
                || !(worker.getGround() instanceof TrackWorldGround)) {
            return false;
        }

        final TrackWorldGround ground = (TrackWorldGround) worker.getGround();

        if (ground == null) {
            return false;
        }

        // Определяем, какая машина впереди
        final boolean first = firstCar.getData().getFrontWheelRealX() >
                secondCar.getData().getFrontWheelRealX();

        // On a tie, the strict comparison above picks the second car as leader; max is the
        // leader's front-wheel X either way.
        final float max = Math.max(firstCar.getData().getFrontWheelRealX(),
                secondCar.getData().getFrontWheelRealX());
        final float start = ground.getFinishLine() + START_POSITION;
        final float finish = ground.getFinishLine();
        final CarObject leader = first ? firstCar : secondCar;
        final float leaderSpeed = leader.getData().getSpeed();

        // Worked example: a finish line at 100 gives a start of 94. A leader at 90 just waits. At
        // 96 with speed above 100, the time scale drops to 0.01. At 100 it is set back to 1 and
        // the handler ends.
        if (max < start) {
            return true;
        }

        if (max >= finish) {
            worker.setTimeScale(1f);

            if (started) {
                worker.getBus().post(new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_END))
                        .asynchronously();
                started = false;
            }

            return false;
        }

        // The speed test is made only before slow motion starts. Once on, slow motion stays on
        // until the line or a lost car, even if the leader slows.
        if (!started && leaderSpeed > 100f) {
            this.worker.setTimeScale(0.01f);

            if (!started) {
                this.worker.getBus()
                        .post(new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_START))
                        .asynchronously();
                started = true;
            }
        }

        return true;
    }

    @Override
    public void destroy() {
        worker = null;
        firstCar = null;
        secondCar = null;
    }

    @Override
    public void onDataReceived(Object data) {
    }

    /**
     * Сбрасывает замедление, если оно было начато
     */
    private void endSlowMotion() {
        if (started) {
            worker.setTimeScale(1f);
            worker.getBus().post(new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_END))
                    .asynchronously();
            started = false;
        }
    }
}
