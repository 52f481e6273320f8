package mobi.briderix.racing.android;

import java.util.Iterator;

import mobi.sr.common.proto.compiled.Paint$CommandProto;

/**
 * Класс команды покраски
 */
public abstract class PaintCommand implements ProtoParam {

    /** Текущий тип действия */
    public PaintAction type;

    public Object[] items;

    public Money state;

    /** Владелец команды */
    public PaintCommandList owner;

    /**
     * Конструктор команды покраски
     */
    public PaintCommand(PaintAction type) {
        // A new command starts with Money.empty() as its state and has no owner until setOwner is
        // called.
        this.state = Money.empty();
        this.type = type;
        this.owner = null;
    }

    /**
     * Возвращает тип операции
     *
     * @return тип данной операции
     */
    public PaintAction getType() {
        return type;
    }

    /**
     * Установить владельца команды
     */
    public void setOwner(PaintCommandList commandList) {
        this.owner = commandList;
    }

    /**
     * Возвращает владельца данной команды
     *
     * @return владелец данной команды
     */
    public PaintCommandList getOwner() {
        return owner;
    }

    /**
     * Выполняет команду. Способ выполнения
     * команды зависит от потомков
     *
     * @return true если команда была применена
     */
    public abstract boolean tryApply(PaintConfig modifier);

    /**
     * Удаляет команду из списка, если она не допускает слияния
     * и имеет тот же тип, что и новая команда
     */
    public void removeDuplicate(Iterator<PaintCommand> itr, PaintCommand newCmd) {
        // Iterator.remove drops the element the iterator returned last, so itr must have just
        // returned this command. The caller can keep iterating afterwards.
        if (this.isMergeable() == false && getType() == newCmd.getType()) {
            itr.remove();
        }
    }

    /**
     * Допускает ли команда слияние с командами того же типа
     */
    public abstract boolean isMergeable();

    /**
     * Возвращает обработчик данных покраски/настройки
     *
     * @return обработчик данных покраски/настройки
     */
    public abstract TuningData createHandler();

    /**
     * Возвращает массив данных команды
     */
    public Object[] getItems() {
        return items;
    }

    /**
     * Не поддерживается: разбор команд выполняет CmdProtoParser
     */
    public void parseProto(Paint$CommandProto proto) {
        throw (new UnsupportedOperationException("Для парсинга команд покраски и восстановления последовательности необходимо использовать CmdProtoParser"));
    }

    /**
     * Возвращает параметры покраски команды
     */
    public Money getState() {
        return state;
    }

    /**
     * Привязаться к PaintWrapper'у
     */
    public void attachToOwner() throws CarIdException {
        // Without an owner this throws IllegalStateException. Otherwise it asks the owner to
        // remove this command.
        if (this.owner == null) {
            throw (new IllegalStateException("PaintWrapper не установлен"));
        } else {
            this.owner.removeCommand(this);
        }
    }

    /**
     * Добавляет команду в список в PaintCommandList
     */
    public void register() throws CarIdException {
        // The owner must be set first, or this throws NullPointerException.
        owner.getCommands().add(this);
    }

    /**
     * Возможность нанесения команды покраски
     *
     * @return true если команда может быть нанесена
     */
    public boolean canApply(PaintConfig modifier) throws CarIdException {
        // Defaults to true, so a command with no override can always be applied.
        return true;
    }

    /**
     * Сеттер параметра покраски
     */
    public void setState(Money state) {
        this.state = state;
    }

    /**
     * Строковое представление команды покраски
     */
    @Override
    public String toString() {
        // Gives "null" when the type is null.
        return (String.valueOf(type));
    }


    @Override
    public Object applyProto(Object protoItem) {
        return ProtoCodec2.applyProto(this, protoItem);
    }


    @Override
    public void loadProto(Object protoItem) {
        // Casts to Paint$CommandProto, then delegates to parseProto, which throws
        // UnsupportedOperationException in this class.
        this.parseProto((Paint$CommandProto) protoItem);
    }

    @Override
    public Object parseBytes(byte[] protoBytes) {
        try {
            return ProtoCodec2.parseBytes(this, protoBytes);
        } catch (Throwable ex) {
            // The throwable is rethrown unchanged, checked or not, and is never wrapped.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Конвертирование в прото сообщение
     */
    public Paint$CommandProto.Builder toProtoBuilder() {
        Paint$CommandProto.Builder builder = Paint$CommandProto.newBuilder();

        // The string from type.toString() must match a Paint$CommandProto.Type constant, or
        // valueOf throws IllegalArgumentException.
        builder.setType(Paint$CommandProto.Type.valueOf(type.toString()));

        return builder;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as it is. This
        // method never returns normally.
        throw (T) thrown;
    }
}
