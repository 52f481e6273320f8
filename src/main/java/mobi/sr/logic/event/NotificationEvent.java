package mobi.sr.logic.event;

import com.badlogic.gdx.utils.I18NBundle;
import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.briderix.racing.android.NotificationType;
import mobi.sr.common.proto.compiled.Notification$NotificationEventProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Базовое событие уведомления.
 *
 */
public class NotificationEvent implements IBaseLoader {

    /** Тип события */
    private NotificationType type;

    /** ИД целевых игроков (кому адресовано уведомление). Только для серверного использования! */
    private List<Long> targetIds = new ArrayList<>();

    /** Текст уведомления */
    private String text = "";

    /**
     * Subclasses call this first and then read their own block from the same proto.
     */
    public void mergeFrom(Notification$NotificationEventProto proto) {
        this.type = proto.getType();

        // An absent text becomes "" and never null. Any text set earlier, such as a subclass
        // default, is overwritten.
        this.text = proto.hasMessage() ? proto.getMessage() : "";

        // Clearing first makes the merge replace the recipient list instead of appending to it.
        this.targetIds.clear();
        this.targetIds.addAll(proto.getUsersList());
    }

    /**
     * Преобразовать в прото.
     *
     * @return прото
     */
    public Notification$NotificationEventProto toProto(boolean server) {
        Notification$NotificationEventProto.NotificationEventBuilder b = Notification$NotificationEventProto.newBuilder();
        // The type must be non-null; protobuf setters throw NullPointerException on null.
        b.setType26(type);

        // Empty text is left out, and mergeFrom reads the missing field back as "", so ""
        // round-trips.
        if (text != null && !text.isEmpty()) {
            b.setMessage4(text);
        }

        // Recipient ids are written only for server use. A client-bound proto carries none.
        if (server && targetIds.size() > 0) {
            b.addAllUsers2(targetIds);
        }

        // buildPartial skips the required-field check. Subclasses convert the result back to a
        // builder and add their own block.
        return b.buildPartial();
    }

    /**
     * Получить тип.
     *
     * @return тип
     */
    public NotificationType getType() {
        return type;
    }

    /**
     * Получить текст.
     *
     * @return текст
     */
    public String getText() {
        return text;
    }

    /**
     * The text as shown to the user: the text is a key of the given strings.
     */
    public String toMessage(I18NBundle strings) {
        return strings.get(text);
    }

    /**
     * Установить тип уведомления.
     *
     * @param t тип события
     * @return эта же инстанция
     */
    public NotificationEvent setType(NotificationType t) {
        this.type = t;
        return this;
    }

    /**
     * Установить сообщение.
     *
     * @param text сообщение
     * @return эта же инстанция
     */
    public NotificationEvent setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * Добавить id юзера, который должен получить уведомление.
     *
     * @param id id юзера
     * @return эта же инстанция
     */
    public NotificationEvent addTargetId(long id) {
        this.targetIds.add(id);
        return this;
    }

    /**
     * Разобрать массив байтов.
     *
     * @param bytes байты
     * @return прото
     */
    @Override
    public Notification$NotificationEventProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Notification$NotificationEventProto.parseFrom(bytes);
    }

    /**
     * Слияние.
     *
     * @param proto прото
     */
    @Override
    public void fromProto(Object proto) {
        this.mergeFrom((Notification$NotificationEventProto) proto);
    }
}
