package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Базовый билдер для {@link Actor}
 *
 */
public class ActorBuilder<T extends ActorBuilder> {

    /**
     * Fields are public, so values can also be set without the chained setters.
     */
    public Stage stage;

    public Actor actor;

    public ReportSubject callback;

    /**
     * delay, timeout and duration default to 0. No unit is fixed by this class.
     */
    public long delay;

    /**
     * timeout has a setter but no getter here.
     */
    public long timeout;

    public long duration;

    public String title;

    public ComplaintType parentInfo;

    public PaintConfig icon;

    /**
     * Player who owns the reported item; null when unknown (no level check is made then).
     */
    public User owner;

    /**
     * Получить актор
     *
     * @return возвращает актор
     */
    public Actor getActor() {
        return actor;
    }

    /**
     * Получить заголовок
     *
     * @return возвращает заголовок
     */
    public String getTitle() {
        return title;
    }

    /**
     * Получить иконку
     *
     * @return возвращает иконку
     */
    public PaintConfig getIcon() {
        return icon;
    }

    /**
     * Получить владельца
     *
     * @return возвращает владельца
     */
    public User getOwner() {
        return owner;
    }

    /**
     * Получить сцену
     *
     * @return возвращает сцену
     */
    public Stage getStage() {
        return stage;
    }

    /**
     * Получить информацию о родителе
     *
     * @return возвращает информацию о родителе
     */
    public ComplaintType getInfo() {
        // Returns parentInfo, which is set via setInfo.
        return parentInfo;
    }

    /**
     * Получить коллбек
     *
     * @return возвращает коллбек
     */
    public ReportSubject getCallback() {
        return callback;
    }

    /**
     * Получить время задержки
     *
     * @return возвращает время задержки
     */
    public long getDelay() {
        return delay;
    }

    /**
     * Получить продолжительность
     *
     * @return возвращает продолжительность
     */
    public long getDuration() {
        return duration;
    }

    /**
     * Установить актор
     *
     * @param actor актор
     * @return возвращает конструктор
     */
    public T setActor(Actor actor) {
        this.actor = actor;
        // Unchecked cast: T must be the concrete builder's own type, or the chained call fails
        // with ClassCastException.
        return (T) this;
    }

    /**
     * Установить время таймаута
     *
     * @param timeout время таймаута
     * @return возвращает конструктор
     */
    public T setTimeout(long timeout) {
        this.timeout = timeout;
        return (T) this;
    }

    /**
     * Установить заголовок
     *
     * @param title заголовок
     * @return возвращает конструктор
     */
    public T setTitle(String title) {
        this.title = title;
        return (T) this;
    }

    /**
     * Установить иконку
     *
     * @param icon иконка
     * @return возвращает конструктор
     */
    public T setIcon(PaintConfig icon) {
        this.icon = icon;
        return (T) this;
    }

    /**
     * Установить сцену
     *
     * @param stage сцена
     * @return возвращает конструктор
     */
    public T setStage(Stage stage) {
        this.stage = stage;
        return (T) this;
    }

    /**
     * Установить информацию о родителе
     *
     * @param info информация о родителе
     * @return возвращает конструктор
     */
    public T setInfo(ComplaintType info) {
        this.parentInfo = info;
        return (T) this;
    }

    /**
     * Установить коллбек
     *
     * @param callback коллбек
     * @return возвращает конструктор
     */
    public T setCallback(ReportSubject callback) {
        this.callback = callback;
        return (T) this;
    }

    /**
     * Установить время задержки
     *
     * @param delay время задержки
     * @return возвращает конструктор
     */
    public T setDelay(long delay) {
        this.delay = delay;
        return (T) this;
    }

    /**
     * Установить продолжительность
     *
     * @param duration продолжительность
     * @return возвращает конструктор
     */
    public T setDuration(long duration) {
        this.duration = duration;
        return (T) this;
    }
}
