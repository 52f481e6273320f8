package mobi.sr.logic.dailyq;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import core.game.client.logic.model.ObservableModel;
import mobi.sr.common.proto.compiled.Dailyq$DailyqStateProto;

import mobi.sr.logic.database.DailyqDatabase;
import mobi.sr.logic.user.User;

/**
 * Состояние ежедневных поощрений
 *
 */
public class DailyqState extends ObservableModel implements IBaseLoader<Dailyq$DailyqStateProto> {

    /** 0 — разлочено */
    private int status = -1;

    /** Прогрес */
    private int progress;

    /** Пользователь, которому принвалежат поощерения */
    private User user;

    /** Конструктор */
    public DailyqState(User user) {
        this.user = user;
    }

    /**
     * Загрузка из буфера.
     */
    @Override
    public Dailyq$DailyqStateProto parse(byte[] buffer) throws InvalidProtocolBufferException {
        return Dailyq$DailyqStateProto.parseFrom(buffer);
    }

    @Override
    public void fromProto(Dailyq$DailyqStateProto proto) {
        loadFromProto(proto);
    }

    /**
     * Загрузка из протобуфа.
     */
    public void loadFromProto(Dailyq$DailyqStateProto obj) {
        // Before any load status stays -1, so the rewards count as locked.
        this.status = obj.getId();

        this.progress = obj.getLastDay();

        // Listeners are notified only after both fields are set, so they never see a half-loaded
        // state.
        notifyChanged();
    }

    /**
     * Собрать сообщение состояния.
     */
    public Dailyq$DailyqStateProto toProto() {
        Dailyq$DailyqStateProto.Builder builder = Dailyq$DailyqStateProto.newBuilder();
        // Writes the same two fields loadFromProto reads, so a round trip keeps them.
        builder.setId16(status);
        builder.setLastDay2(progress);
        return builder.build();
    }

    /**
     * Получить текущий прогресс
     *
     * @return текущий прогресс
     */
    public int getProgress() {
        return progress;
    }

    public boolean canClaim() {
        // Without a default schedule nothing can be claimed; for a max award of 50, progress 50 or
        // more also blocks claiming.
        Dailyq dailyq = DailyqDatabase.getDefaultDailyq();
        return dailyq != null &&
                isUnlocked() &&
                !isReached(dailyq.getMaxAward()) &&
                user.getTimers().isDailyqAvailable();
    }


    /**
     * Заработал ли пользователь вознаграждение за указанный отсчет
     *
     * @param index
     * @return заработал или нет
     */
    public boolean isReached(int index) {
        // Inclusive: progress equal to index already counts as reached.
        return progress >= index;
    }

    /**
     * Разлочены ли ежедневные поощрения
     *
     * @return статус
     */
    public boolean isUnlocked() {
        // Only 0 counts as unlocked; the default -1 and any other value count as locked.
        return status == 0;
    }

    /**
     * Продвинуть пользователя до следующего шага
     */
    public void advance() {
        // The state is marked changed before the increment, and the new progress is then copied to
        // the user's timers.
        markChanged();

        progress++;
        user.getTimers().setDailyqProgress(progress);
    }
}
