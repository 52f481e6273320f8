/*
 * Tracks a fuel tank capped by getCapacity that refills by one unit every three minutes of
 * wall-clock time, plus a reserve that takes overflow beyond that capacity. Reads and writes call
 * regenerate first, which turns the time elapsed since lastTickTime into fuel before the amount is
 * used. spend and addFuel mark the model changed and push the combined total to listeners. The
 * protobuf form saves amount, reserve and lastTickTime as stored, so time that passed before a
 * save still converts to fuel after a restore.
 */
package mobi.sr.logic.fuel;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.ProtoConvertor;
import core.common.lib.util.ResultCallback;
import core.game.client.logic.model.ObservableModel;
import mobi.sr.common.proto.compiled.Fuel$FuelProto;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTimeUtils;

/**
 * Сущность топлива
 */
public class Fuel extends ObservableModel implements ProtoConvertor<Fuel$FuelProto> {

    /**
     * Предел, до которого пополняется резервное топливо
     */
    private static final int RESERVE_FUEL_VALUE = 9924;

    /**
     * Зарезервированное топливо
     */
    private int reserve = 0;

    /**
     * Количество топлива
     */
    private int amount = 0;

    /**
     * Последнее время тика
     */
    private long lastTickTime = 0;

    /**
     * Остаток
     */
    private long remainder = 0;

    /**
     * Оповещатели
     */
    private List<FuelListener> listeners = new ArrayList<>();

    /**
     * Оповестить всех
     */
    private void notifyListeners() {
        for (FuelListener lis : listeners) {
            // Listeners get the stored amount plus reserve without a regenerate, so ticks not yet
            // applied are not reflected.
            lis.onResult(amount + reserve);
        }
    }

    /**
     * Регенерация с учетом прошедших тиков
     */
    private void regenerate() {
        long currentTime = DateTimeUtils.currentTimeMillis();

        long offset = currentTime - getLastTickTime();
        // одна единица топлива восстанавливается за 3 минуты
        long tickcount = offset / 180000L;
        remainder = offset % 180000L;

        if (tickcount > 0) {
            amount += tickcount;
            // Advancing the tick time by whole ticks only keeps the partial 40000 ms counting
            // toward the next unit.
            lastTickTime = currentTime - remainder;

        }

        if (amount > getCapacity()) {
            amount = getCapacity();
            // Once the tank is full, the clock restarts from now and drops any partial tick, so
            // time spent full earns nothing later.
            lastTickTime = currentTime;
        }

    }

    /**
     * Добавить оповещателя
     */
    public void addListener(FuelListener listener) {
        listeners.add(listener);
    }

    /**
     * Получить остаток
     */
    public long getTickRemainder() {
        // Value from the last regenerate call; it is not recomputed here.
        return remainder;
    }

    /**
     * Получить количество топлива
     */
    public int getTotalFuel() {
        regenerate();
        return amount + reserve;
    }

    /**
     * Добавить топливо
     */
    public void addFuel(int value) {
        markChanged();
        regenerate();

        if (value < 0) {
            throw new IllegalArgumentException("Value должно быть >= 0: " + value);
        }

        this.amount += value;

        if (amount > getCapacity()) {
            int overflow = amount - getCapacity();
            amount = getCapacity();
            // Overflow goes to the reserve only while the reserve is below the limit, and the
            // check comes before the addition, so reserve 9900 plus overflow 50 reaches 9950 and
            // any later overflow is dropped.
            if (reserve < RESERVE_FUEL_VALUE) {
                this.reserve += overflow;
            }
        }
        notifyListeners();
    }

    /**
     * Получить время последнего тика
     */
    public long getLastTickTime() {
        return lastTickTime;
    }

    /**
     * Вместимость
     */
    public int getCapacity() {
        return 75;
    }

    /**
     * Достаточно топлива?
     */
    public boolean hasEnough(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Value должно быть >= 0: " + value);
        }

        return getTotalFuel() >= value;
    }

    /**
     * Потратить топливо
     *
     * @throws GameException если топлива недостаточно
     */
    public void spend(int value) throws GameException {
        if (value < 0) {
            throw new IllegalArgumentException("Value должно быть >= 0: " + value);
        }

        if (!hasEnough(value)) {
            throw new GameException("NOT_ENOUGHT_FUEL");
        }

        markChanged();

        // Spending pools tank and reserve, then refills the tank to capacity from what is left:
        // amount 70, reserve 20 and spend 10 give amount 75 and reserve 5.
        int available = getTotalFuel() - value;
        amount = 0;
        reserve = 0;
        if (available > getCapacity()) {
            reserve = (available - getCapacity());
            amount = getCapacity();
        } else {
            amount = available;
        }

        notifyListeners();
    }

    /**
     * Восстановить из бандла
     */
    @Override
    public void fromProto(Fuel$FuelProto bundle) {
        // resetState does nothing, so the restored values simply overwrite the fields; listeners
        // are kept and not notified.
        resetState();

        reserve = bundle.getReserve();
        lastTickTime = bundle.getLastTickTime();
        amount = bundle.getAmount();

        commitChanges();
    }

    /**
     * Сохранить
     */
    public Fuel$FuelProto toProto() {
        Fuel$FuelProto.Builder builder = Fuel$FuelProto.newBuilder();

        builder.setReserve(reserve);
        builder.setLastTickTime(lastTickTime);
        builder.setAmount(amount);

        return builder.build();
    }

    /**
     * Вызывается перед восстановлением из бандла
     */
    @Override
    public void reset() {
        resetState();
    }

    public void resetState() {
        // nothing to do...
    }

    @Override
    public Fuel$FuelProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Fuel$FuelProto.parseFrom(data);
    }

    /**
     * Слушатель топлива
     */
    public interface FuelListener extends ResultCallback<Integer> {

    }
}
