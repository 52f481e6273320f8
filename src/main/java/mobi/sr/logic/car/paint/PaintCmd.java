package mobi.sr.logic.car.paint;

import mobi.sr.common.proto.compiled.Paint$CommandProto;
import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.ProtoConvertor;

import java.util.Iterator;

import mobi.sr.logic.car.paint.commands.CmdSaver;
import mobi.sr.logic.money.Money;

/**
 * Базовый класс команд покраски.
 *
 */
public abstract class PaintCmd implements ProtoConvertor {

    /** Стоимость команды покраски */
    private Money price = Money.create();
    /** Тип команды покраски */
    private PaintCmdType type = PaintCmdType.NONE;
    /** Обертка для покраски */
    private PaintWrapper wrapper = null;

    /**
     * Создает команду покраски заданного типа
     *
     * @param type тип команды покраски
     */
    protected PaintCmd(PaintCmdType type) {
        // Price starts as Money.create(). The wrapper stays null until the wrapper assigns it
        // through setWrapper.
        this.type = type;
    }

    /**
     * Применяет команду покраски.
     *
     * @param paint покраска, к которой нужно приминить команду.
     */
    protected abstract boolean applyTo(Paint paint);

    /**
     * Создает объект, используемый для сохранения команды покраски.
     *
     * @return
     */
    public abstract CmdSaver getSaver();


    /**
     * Определяет может ли быть применена данная команда к указанной покраске.
     *
     * @param paint
     * @return
     * @throws GameException
     */
    public boolean canApply(Paint paint) throws GameException {
        // By default any paint is accepted. Subclasses narrow this by overriding it.
        return true;
    }

    /**
     * Возвращает цену команды покраски
     *
     * @return
     */
    public Money getPrice() {
        return price;
    }

    /**
     * Бесплатная команда: its price is zero.
     */
    public boolean isFree() {
        return price.isZero();
    }

    /**
     * Видимая команда (a purchase row is shown for it): every command but a transient one.
     */
    public boolean isVisible() {
        return !isTransient();
    }

    /**
     * Создает Builder для протобуфа с данными о комманде покраски
     *
     * @return
     */
    protected Paint$CommandProto.Builder toProtoBuilder() {
        Paint$CommandProto.Builder builder =
                Paint$CommandProto.newBuilder();

        // This maps by name, so each PaintCmdType name must exist in the proto Type enum, or
        // valueOf throws.
        builder.setType(Paint$CommandProto.Type.valueOf(type.toString()));

        return builder;
    }

    /**
     * Возвращает обертку атрибутов покраски
     *
     * @return
     */
    protected PaintWrapper getWrapper() {
        return wrapper;
    }

    /**
     * Передает команду обертке покраски.
     *
     * @throws GameException
     */
    public void remove() throws GameException {
        // A missing wrapper raises the unchecked IllegalStateException, not GameException.
        if (wrapper == null) {
            throw new IllegalStateException("PaintWrapper не установлен");
        }

        wrapper.removeCommand(this);
    }

    /**
     * Задает обертку для покраски, к которой в данный момент применяется
     * комманда.
     *
     * @param wrapper обертка атрибутов покраски
     */
    void setWrapper(PaintWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void fromProto(Object protoData) {
        applyProto((Paint$CommandProto) protoData);
    }


    /**
     * Апплаит протобуф с даннми к объекту.
     *
     * ВНИМАНИЕ: для разбора комманд покрасок и восстановления последовательности
     * необходимо использовать CmdProtoParser.
     *
     * @param dataProto
     */
    public void applyProto(Paint$CommandProto dataProto) {
        // This always throws, so readProto always throws too. Commands are rebuilt through
        // CmdProtoParser instead.
        throw new UnsupportedOperationException("Для парсинга комманд покраски "
                + "и восстановления последовательности необходимо использовать "
                + "CmdProtoParser");
    }

    /**
     * Back to a fresh command of the same type: no price, no wrapper.
     */
    @Override
    public void reset() {
        this.price = Money.create();
        this.wrapper = null;
    }

    /**
     * Возвращает тип команды покраски.
     *
     * @return
     */
    public PaintCmdType getType() {
        return type;
    }

    /**
     * Определяет является ли команда временной. Временная команда не
     * удаляется как дубликат.
     *
     * @return true - если команда временная
     */
    protected abstract boolean isTransient();

    /**
     * Определяет может ли быть отмена для данной команды
     *
     * @return true - отмена возможна, false - отмена невозможна
     */
    public abstract boolean isUndoable();

    /**
     * Добавляет текущий объект комманды к обертке
     *
     * @throws GameException
     */
    protected void addToWrapper() throws GameException {
        // The command is appended with no duplicate check. The wrapper must already be set, or
        // this throws NullPointerException.
        wrapper.getCommands().add(this);
    }

    /**
     * Возвращает строковое представление объекта.
     *
     * @return
     */
    @Override
    public String toString() {
        // Only the type name is returned. Price and parameters are not included.
        return String.valueOf(type);
    }

    /**
     * Задает цену команды покраски
     *
     * @param value
     */
    protected void setPrice(Money value) {
        this.price = value;
    }

    /**
     * Удаляет дублируюущую комманду из списка комманд
     *
     * @param cmdIterator
     * @param newCmd
     */
    protected void removeDuplicate(Iterator<PaintCmd> cmdIterator, PaintCmd newCmd) {
        // Removes the element last returned by the iterator. The caller must have just called
        // next() and received this command. Transient commands and commands of another type are
        // kept. For example, with two non-transient PAINT_CHASSIS commands, the earlier one is
        // removed.
        if (isTransient() || getType() != newCmd.getType()) {
            return;
        }

        cmdIterator.remove();
    }

}
