package mobi.sr.logic.craft;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$CraftBaseSchemeProto;

import mobi.sr.logic.money.Money;

/**
 * Базовая схема крафта.
 */
public class CraftBaseScheme implements IBaseLoader<Base$CraftBaseSchemeProto> {

    /** Идентификатор схемы */
    private int id;
    /** Цена схемы */
    private Money price;
    /** Имя схемы */
    private String name;
    /** Кол-во запчастей */
    private int partCount;
    /** Идентификаторы запчастей */
    private int[] partIds;

    /**
     * Загрузка из протобуфа.
     */
    @Override
    public void fromProto(Base$CraftBaseSchemeProto obj) {
        id = obj.getId();
        // Price is converted from its message form by Money.fromProto.
        price = Money.fromProto(obj.getMoney());
        name = obj.getName();
        // partCount always equals partIds.length after a load; getPartCount gives callers the
        // bound for getPartId.
        partCount = obj.getSlotsCount();
        // Replaced on each load, so parts from an earlier message do not remain.
        partIds = new int[partCount];

        for (int i = 0; i < partCount; i++) {
            partIds[i] = obj.getSlots(i);
        }
    }

    /**
     * Возвращает по индексу id запчасти.
     */
    public int getPartId(int idx) {
        // idx must lie in 0..partCount-1; otherwise ArrayIndexOutOfBoundsException.
        return partIds[idx];
    }

    /**
     * Получить идентификатор схемы.
     */
    public int getId() {
        return id;
    }

    /**
     * Получить цену схемы.
     */
    public Money getPrice() {
        return price;
    }

    /**
     * Получить имя схемы.
     */
    public String getName() {
        return name;
    }

    /**
     * Возвращает кол-во запчастей.
     */
    public int getPartCount() {
        return partCount;
    }

    /**
     * Загрузка из буфера.
     */
    @Override
    public Base$CraftBaseSchemeProto parse(byte[] buffer) throws InvalidProtocolBufferException {
        return Base$CraftBaseSchemeProto.parseFrom(buffer);
    }
}
