/*
 * Keeps a clan box slot of one BoxesType: a queue of up to five entities waiting their turn, and
 * at most one current entity. addEntity checks an entity and enqueues it. pollNext moves the queue
 * head into the current slot and marks it reserved. takeCurrent marks that entity opened, hands
 * back a copy and frees the slot, so the calls run in the order add, poll, take. loadFromProto
 * replaces the type, lock flag, current entity and queue with what a Clan$BoxesProto holds.
 */
package mobi.sr.logic.clan.boxes;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Clan$BoxesEntityProto;
import mobi.sr.common.proto.compiled.Clan$BoxesProto;

import java.util.concurrent.ConcurrentLinkedQueue;

import mobi.sr.logic.money.Money;

public class Boxes implements IBaseLoader {

    /**
     * Entity taken from the queue and not yet collected; null means pollNext may take the next
     * one.
     */
    private BoxesEntity current = null;
    /**
     * Set only from the proto; while true, addEntity rejects every entity.
     */
    private boolean locked = false;
    private ConcurrentLinkedQueue<BoxesEntity> queue;
    private BoxesType type;

    /**
     * Конструктор
     */
    public Boxes(long id, BoxesType type) {
        // Delegating to the private constructor creates the queue, which addEntity and
        // loadFromProto need to be non-null.
        this();
        this.type = type;
        Money.create();
    }

    /**
     * Приватный конструктор
     */
    private Boxes() {
        queue = new ConcurrentLinkedQueue<BoxesEntity>();
    }

    public void addEntity(BoxesEntity entity) throws GameException {
        // The checks run in this order, so an entity that fails several of them gets the type
        // error first; for example, a wrong-type entity offered to a full, locked slot fails with
        // CLAN_INVALID_BOXES_TYPE.
        if (type != entity.getType()) {
            throw new GameException("CLAN_INVALID_BOXES_TYPE");
        }

        if (queue.size() >= 5) {
            throw new GameException("CLAN_BOXES_IS_FULL");
        }

        if (locked) {
            throw new GameException("CLAN_BOXES_IS_LOCKED");
        }

        // Duplicates are found by car id, so both the queued entities and the new one must carry a
        // car.
        for (BoxesEntity itm : queue) {
            if (itm.getCar().getId() == entity.getCar().getId()) {
                throw new GameException("CLAN_BOXES_CAR_ALRADY_IN_QUEUE");
            }
        }

        queue.offer(entity);
    }

    public BoxesEntity pollNext() throws GameException {
        if (current != null) {
            throw new GameException("CLAN_BOXES_NOT_EMPTY");
        }
        // poll returns null on an empty queue; setCurrent then returns at once, and null goes back
        // to the caller.
        BoxesEntity res = queue.poll();
        if (res != null) {
            res.setReserved(true);
        }
        setCurrent(res);
        return res;
    }

    public BoxesEntity takeCurrent() {
        if (current != null) {
            current.setOpened(true);
            // The returned entity is a new object rebuilt from the proto, already carrying opened
            // and reserved as set, while the slot itself is emptied.
            final BoxesEntity res = BoxesEntity.fromProto(current.toProto());
            current = null;
            return res;
        } else {
            return null;
        }
    }

    public boolean hasPending() {
        // True only when the slot is free and something waits, that is, when pollNext would
        // neither throw CLAN_BOXES_NOT_EMPTY nor return null.
        return current == null && !queue.isEmpty();
    }

    /**
     * Создает объект из proto
     */
    public static Boxes fromProto(Clan$BoxesProto proto) {
        if (proto == null) {
            return null;
        }

        // The private constructor is used so the queue exists before loadFromProto clears it.
        final Boxes result = new Boxes();
        result.loadFromProto(proto);
        return result;
    }

    @Override
    public void fromProto(Object proto) {
        loadFromProto((Clan$BoxesProto) proto);
    }

    @Override
    public Clan$BoxesProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Clan$BoxesProto.parseFrom(data);
    }

    /**
     * Заполняет объект из proto
     */
    public void loadFromProto(Clan$BoxesProto proto) {
        proto.getId();
        this.type = BoxesType.fromValue(proto.getType());
        Money.fromProto(proto.getPrice());
        // Current is cleared when the proto has none.
        if (proto.hasCurrentEntity()) {
            current = BoxesEntity.fromProto(proto.getCurrentEntity());
        } else {
            current = null;
        }
        this.locked = proto.getLocked();

        // The queue is replaced by the entries in the proto.
        this.queue.clear();
        for (Clan$BoxesEntityProto item : proto.getStartQueueList()) {
            this.queue.offer(BoxesEntity.fromProto(item));
        }
    }

    /**
     * Проверить установку текущего обьекта (что текущий обьект пуст и типы
     * совпадают).
     */
    private void setCurrent(BoxesEntity boxes) throws GameException {
        if (boxes == null) {
            return;
        }

        if (current != null) {
            throw new GameException("CLAN_BOXES_NOT_EMPTY");
        }

        if (this.type != boxes.getType()) {
            throw new GameException("CLAN_INVALID_BOXES_TYPE");
        }

        this.current = boxes;
    }

}
