package mobi.sr.logic.top;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Top$TopItemProto;
import mobi.sr.common.proto.compiled.Top$TopProto;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mobi.sr.logic.car.SubClass;

/**
 * Класс, который содержит топ игрков
 * 
 * @access public
 */
public class Top implements IBaseLoader {

    /** Имя топа */
    private String name;

    /** Подкласс авто */
    private SubClass subClass;

    /** Класс авто (null - все классы) */
    private String carClass;

    /** Итемы */
    private List<TopItem> items;

    /** Номер страницы */
    private int pageNumber = -1;

    /** Общее кол-во участников */
    private int totalCount = -1;

    /** Место пользователя в топе */
    private int place = -1;

    /**
     * Конструктор топа
     */
    public Top() {
        // New tops default to the STOCK subclass, no name and an empty list. Page and total stay
        // -1 until loaded.
        subClass = SubClass.STOCK;
        name = null;
        items = new CopyOnWriteArrayList<>();
    }

    /**
     * Загрузка из прото
     */
    public void loadProto(final Top$TopProto proto) {
        // A null proto is rejected before anything is cleared, so the current contents survive.
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }

        // Clearing first makes a reload replace the items instead of appending. The total count
        // set to -1 here is overwritten below.
        clearItems();

        pageNumber = proto.getPageNumber();

        for (Top$TopItemProto itemData : proto.getTopListList()) {
            items.add(TopItem.ofProto(itemData));
        }

        totalCount = proto.getTotalCount();
        place = proto.getPlace();
    }

    /** Место пользователя в топе (-1 - вне топа) */
    public int getPlace() {
        return place;
    }

    /**
     * Сброс позиции в топе: the user's place and the loaded list are dropped until the top of the
     * new skill level is loaded.
     */
    public void reset(int skillLevel) {
        clearItems();
        place = -1;
    }

    /** Имя топа */
    public String getName() {
        return name;
    }

    /** Возвращает номер страницы */
    public int getPageNumber() {
        return pageNumber;
    }

    /** Возвращает количество участников в топе */
    public int getTotalCount() {
        return totalCount;
    }

    /** Вернуть подкласс */
    public SubClass getSubClass() {
        return subClass;
    }

    /** Возвращает список игроков */
    public List<TopItem> getItems() {
        return items;
    }

    /** Очищает список игроков и сбрасывает количество участников */
    public void clearItems() {
        // A total of -1 marks the count as unknown. The page number is left as it was.
        items.clear();
        totalCount = -1;
    }

    /**
     * Создает топ из сериализованного прото
     */
    public static Top fromBytes(byte[] payload) {
        // Returns null for a null payload and also for one that fails to parse, so callers must
        // check for null.
        if (payload == null) {
            return null;
        }

        Top top = new Top();

        try {
            top.loadProto(Top$TopProto.parseFrom(payload));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }

        return top;
    }

    /**
     * Копирует данные из заданного топа в этот
     */
    public void copyFrom(final Top other) {
        setTotalCount(other.getTotalCount());
        // The list is shared, not copied, so later changes through either top show in both. Name,
        // page and subclass are not copied.
        items = other.getItems();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setCarClass(String carClass) {
        this.carClass = carClass;
    }

    public void setSubClass(SubClass subClass) {
        this.subClass = subClass;
    }

    @Override
    public void fromProto(Object proto) {
        // Anything but a Top$TopProto throws ClassCastException.
        loadProto((Top$TopProto) proto);

    }

    @Override
    public Top$TopProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Top$TopProto.parseFrom(data);
    }

}
