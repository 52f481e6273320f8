package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.Paint$CommandProto;
import mobi.sr.common.proto.compiled.Paint$PaintCommandsProto;
import mobi.sr.common.proto.compiled.Paint$PaintProto;

/**
 * Набор команд покраски. Используется для покраски авто
 */
public class PaintCommandList
{
    /**
     * workingCopy is always rebuilt as a copy of baseState with every command in commands applied
     * in order; commands are applied only to copies, never to baseState itself.
     */
    public PaintConfig workingCopy = null;
    public PaintConfig baseState;
    public List<PaintCommand> commands = null;
    public List<TransitionHandler> listeners = null;

    /**
     * Создает пустой список с указанными настройками покраски
     */
    public PaintCommandList(PaintConfig config)
            throws CarIdException
    {
        this.baseState = config;
        // Commands work on a copy so baseState stays intact and the copy can be rebuilt from it at
        // any time.
        this.workingCopy = PaintConfig.copy(config);
        this.commands = new ArrayList<PaintCommand>();
        this.listeners = new LinkedList<TransitionHandler>();
    }

    /**
     * Команда покраски применена
     */
    public final void fireCommandApplied(PaintCommand cmd)
    {
        for (TransitionHandler listener : listeners)
        {
            listener.onStart(cmd, this);
        }
    }

    /**
     * Команда покраски удалена
     */
    public final void fireCommandRemoved(PaintCommand cmd)
    {
        for (TransitionHandler listener : listeners)
        {
            listener.onStart(cmd, this);
        }
    }

    /**
     * Список команд обновлен
     */
    public final void fireUpdated()
    {
        for (TransitionHandler listener : listeners)
        {
            listener.onEnd(baseState, this);
        }
    }

    /**
     * Устанавливает позицию курсора декалей
     *
     * @param pos новая позиция курсора декалей
     */
    public void setCursor(int pos)
    {
        // The cursor lives in the working copy; rebuildWorkingCopy carries it over, so a value set
        // here survives later rebuilds.
        this.workingCopy.setDecalCounter(pos);
    }

    /**
     * Проверяет может ли выполниться указанная команда
     *
     * @param command команда
     */
    public final boolean canApply(PaintCommand command)
            throws CarIdException
    {
        // The check runs against the working copy, that is, after all commands already in the
        // list.
        return command.canApply(workingCopy);
    }

    public void removeCommand(PaintCommand command)
            throws CarIdException
    {
        // Nothing is rebuilt and no listener is notified when the command was not in the list.
        if (commands.remove(command))
        {
            rebuildWorkingCopy();
            fireCommandRemoved(command);
            fireUpdated();
        }
    }

    /**
     * Добавляет команду в список
     *
     * @param command команда
     */
    public void addCommand(PaintCommand command)
            throws CarIdException
    {
        // The owner is set before the check so the command can reach this list. Nothing in this
        // method adds the command to commands, so it takes effect in the rebuild only if register
        // puts it there.
        command.setOwner(this);

        if (canApply(command))
        {
            // Each existing command gets the iterator and may drop itself as a duplicate of the
            // new one. Removal goes through the iterator to avoid ConcurrentModificationException.
            Iterator<PaintCommand> it = commands.listIterator();

            while (it.hasNext())
            {
                it.next().removeDuplicate(it, command);
            }

            command.register();
            rebuildWorkingCopy();
            fireCommandApplied(command);
            fireUpdated();
        } else {
            // Nothing is changed when the command cannot be applied to the current working copy.
            throw new CarIdException("E_PAINT_CMD_CANT_BE_APPLYED");
        }
    }

    /**
     * Добавляет слушателя перехода состояний
     */
    public void addListener(TransitionHandler listener)
    {
        listeners.add(listener);
    }

    /**
     * Пересоздает рабочую копию (WorkingCopy)
     * путем последовательного применения команд на чистом клоне
     */
    public final void rebuildWorkingCopy()
            throws CarIdException
    {
        // The decal counter belongs to the working copy, not to baseState. It is saved and
        // restored so a rebuild does not roll it back to the base value.
        int cursor = workingCopy.getDecalCounter();
        workingCopy = PaintConfig.copy(baseState);
        workingCopy.setDecalCounter(cursor);

        // Применяем команды.
        Iterator<PaintCommand> it = commands.listIterator();
        while (it.hasNext())
        {
            // A command that no longer applies to the state left by earlier commands is dropped
            // for good. Removing one command can therefore also remove the commands that depended
            // on it.
            if (!it.next().tryApply(workingCopy)) {
                it.remove();
            }
        }
    }

    /**
     * Удаление всех команд
     */
    public void clearCommands()
    {
        commands.clear();

        // clearCommands never throws: a rebuild failure is reported, and listeners are still
        // notified.
        try
        {
            rebuildWorkingCopy();
        }
        catch(CarIdException ex)
        {
            ErrorReporter.report(ex);
        }

        fireUpdated();
    }

    /**
     * Returns the start state to a stored one (a restored paint session): the commands are
     * dropped and the working copy is rebuilt from it. A rebuild failure is reported, as in
     * clearCommands.
     */
    public void restoreState(Paint$PaintProto state)
    {
        commands.clear();
        baseState.loadProto(state);

        try
        {
            rebuildWorkingCopy();
        }
        catch(CarIdException ex)
        {
            ErrorReporter.report(ex);
        }

        fireUpdated();
    }

    /**
     * Удаление всех слушателей
     */
    public void clearListeners()
    {
        listeners.clear();
    }

    public Paint$PaintCommandsProto toProto()
    {
        Paint$PaintCommandsProto.Builder builder = Paint$PaintCommandsProto.newBuilder();

        for (PaintCommand command : commands)
        {
            builder.addCommands((Paint$CommandProto) command.toProto());
        }

        // The working copy's counter is stored, so decal numbering continues from where this list
        // stopped.
        builder.setCounter(workingCopy.getDecalCounter());
        return builder.build();
    }

    /**
     * Предоставляет id цвета диска для текущего набора команд
     *
     * @return id цвета диска
     */
    public int getDiskColor()
    {
        return workingCopy.getDiskColor();
    }

    /**
     * Предоставляет id цвета переднего диска для текущего набора команд
     *
     * @return id цвета переднего диска
     */
    public int getDiskColorFront()
    {
        return workingCopy.getDiskColorFront();
    }

    /**
     * Предоставляет id цвета бампера переднего для текущего набора команд
     *
     * @return id цвета бампера переднего
     */
    public int getFrontBumperColor()
    {
        return workingCopy.getFrontBumperColor();
    }

    /**
     * Предоставляет id цвета бампера заднего для текущего набора команд
     *
     * @return id цвета бампера заднего
     */
    public int getRearBumperColor()
    {
        return workingCopy.getRearBumperColor();
    }

    /**
     * Предоставляет id цвета диска для текущего набора команд
     *
     * @return id цвета диска
     */
    public int getRimColor()
    {
        return workingCopy.getRimColor();
    }

    /**
     * Предоставляет id цвета переднего диска для текущего набора команд
     *
     * @return id цвета переднего диска
     */
    public int getRimColorFront()
    {
        return workingCopy.getRimColorFront();
    }

    /**
     * Предоставляет id цвета центральной части капота для текущего набора команд
     *
     * @return id цвета центральной части капота
     */
    public int getCenterBumperColor()
    {
        return workingCopy.getCenterBumperColor();
    }

    /**
     * Предоставляет id цвета машины для текущего набора команд
     *
     * @return id цвета машины
     */
    public int getCarColor()
    {
        return workingCopy.getCarColor();
    }

    /**
     * Предоставляет id цвета тонировки для текущего набора команд
     *
     * @return id цвета тонировки
     */
    public int getTintingColor()
    {
        return workingCopy.getTintingColor();
    }

    /**
     * Возвращает базовое состояние
     *
     * @return базовое состояние
     */
    public PaintConfig getBaseState()
    {
        return this.baseState;
    }

    /**
     * Возвращает рабочую полную копию
     *
     * @return рабочая полная копия
     */
    public PaintConfig getWorkingCopy()
    {
        return this.workingCopy;
    }

    /**
     * Возвращает список позиций для декалей на текущей позиции
     *
     * @return список позиций для декалей
     */
    public List<DecalSettings> getPoints()
    {
        return this.workingCopy.getDecals();
    }

    /**
     * Возвращает основной счетчик декалей
     *
     * @return основной счетчик декалей
     */
    public int getCursor()
    {
        return this.workingCopy.getDecalCounter();
    }

    /**
     * Возвращает список команд покраски
     *
     * @return список команд покраски
     */
    public List<PaintCommand> getCommands()
    {
        return this.commands;
    }

    /**
     * Возвращает общую стоимость покраски
     *
     * @return общая стоимость покраски
     */
    public Money getTotal()
    {
        Money total = Money.empty();

        for (PaintCommand command : commands)
        {
            total.add(command.getState());
        }

        return total;
    }

    /**
     * Возвращает следующее значение счетчика декалей
     *
     * @return новый счетчик декалей
     */
    public int getNextDecalCounter()
    {
        return this.workingCopy.nextDecalCounter();
    }

    /**
     * Возвращает признак того, что список покраски пуст
     *
     * @return true - если покраска пуста, иначе - false
     */
    public boolean isEmpty()
    {
        return this.commands.isEmpty();
    }

    public boolean isLocked()
    {
        return workingCopy.isRimPainted();
    }

    public boolean isFinished()
    {
        return workingCopy.isRimPaintedFront();
    }
}
