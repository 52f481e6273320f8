/*
 * Keeps a base paint that is never changed here, a working copy, and an ordered list of paint
 * commands that is replayed onto a fresh copy of the base each time the list changes. addCommand
 * checks the command against the working paint, lets the existing commands drop what the new one
 * supersedes, has the command join, then rebuilds. removeCommand and reset also rebuild; each
 * change sends per-command events to listeners, then a general paint-changed event. Cost,
 * visibility checks and the proto form are all derived from the current command list, and the
 * paint counter survives every rebuild.
 */
package mobi.sr.logic.car.paint;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Paint$CommandProto;
import mobi.sr.common.proto.compiled.Paint$PaintCommandsProto;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import mobi.sr.logic.money.Money;

/**
 * Обертка покраски. Все команды покраски должны вызываться через этот класс.
 */
public class PaintWrapper {

    /**
     * Replaced by a new copy on each rebuild, so a Paint obtained earlier from getPaint no longer
     * shows later changes.
     */
    private Paint paint = null;
    private Paint basePaint = null;


    private List<PaintCmd> commands = null;

    /**
     * Listeners are told in the order they were added.
     */
    private List<IPaintListener> listeners = null;

    /**
     * Конструктор
     * 
     * @throws GameException
     */
    public PaintWrapper(Paint paint) throws GameException {
        super();
        this.basePaint = paint;
        this.paint = Paint.copy(paint);
        this.commands = new ArrayList<PaintCmd>();
        this.listeners = new LinkedList<IPaintListener>();
    }

    private void notifyListeners() {
        for (IPaintListener l : listeners) {
            l.onPaintChanged(basePaint, this);
        }
    }

    /**
     * Перерасчет покраски. Команды, которые не удалось применить, удаляются.
     * 
     * @throws GameException
     */
    private void rebuildPaint() throws GameException {
        // The counter is carried over because the fresh copy would otherwise take the base's
        // counter; a counter of 5 is still 5 after rebuilding.
        int cnt = paint.getCounter();
        paint = Paint.copy(basePaint);
        paint.setCounter(cnt);

        for (ListIterator<PaintCmd> iterator = commands.listIterator(); iterator.hasNext();) {
            PaintCmd cmd = iterator.next();
            // A command that no longer applies is removed through the iterator while looping, and
            // the commands after it are replayed on a paint that lacks its effect.
            if (!cmd.applyTo(paint)) {
                iterator.remove();
            }
        }
    }

    /**
     * Добавить слушателя.
     * @param listener
     */
    public void addListener(IPaintListener listener) {
        listeners.add(listener);
    }

    void clearListeners() {
        listeners.clear();
    }

    /**
     * Добавлена команда
     * @param cmd
     */
    private void notifyAdded(PaintCmd cmd) {
        for (IPaintListener l : listeners) {
            l.onCommandAdded(cmd, this);
        }

    }

    /**
     * Удалена команда
     * @param cmd
     */
    private void notifyRemoved(PaintCmd cmd) {
        for (IPaintListener l : listeners) {
            l.onCommandRemoved(cmd, this);
        }
    }

    /**
     * Удалить команду
     * @param command
     * @throws GameException
     */
    void removeCommand(PaintCmd command) throws GameException {
        // A command not in the list causes no rebuild and no events.
        if (commands.remove(command)) {
            rebuildPaint();
            notifyRemoved(command);
            notifyListeners();
        }
    }

    /**
     * Проверка, может ли быть применена команда.
     * @param cmd
     * @return
     * @throws GameException
     */
    private boolean canApply(PaintCmd cmd) throws GameException {
        return cmd.canApply(paint);
    }

    /**
     * Добавить команду.
     * @param cmd
     */
    public void addCommand(PaintCmd cmd) throws GameException {
        // The wrapper is set before canApply, so a command can read wrapper values while checking;
        // a rejected command keeps this wrapper reference.
        cmd.setWrapper(this);
        if (canApply(cmd)) {
            for (ListIterator<PaintCmd> iterator = commands.listIterator(); iterator.hasNext();) {
                PaintCmd c = iterator.next();
                // Each existing command gets the live iterator and the new command, so it can
                // remove itself from the list without breaking the loop.
                c.removeDuplicate(iterator, cmd);
            }
            // No direct add to the list happens here; rebuildPaint then replays whatever list
            // results.
            cmd.addToWrapper();

            rebuildPaint();
            notifyAdded(cmd);
            notifyListeners();
        } else {
            // A command that cannot be applied to the current working paint is refused, and the
            // list, the paint and the listeners are left untouched.
            throw new GameException("E_PAINT_CMD_CANT_BE_APPLYED");
        }
    }

    /**
     * Сбросить покраску.
     */
    public void reset() {
        commands.clear();

        // A rebuild error here is only printed, and listeners are still notified.
        try {
            rebuildPaint();
        } catch (GameException ex) {
            ex.printStackTrace();
        }
        notifyListeners();
    }

    /**
     * @return the commands
     */
    public List<PaintCmd> getCommands() {
        return commands;
    }

    List<Decal> getDecals() {
        return paint.getDecals();
    }

    public Paint getPaint() {
        return paint;
    }

    public int getPrimaryValue() {
        return paint.nextIndex();
    }

    int getSecondaryValue() {
        return paint.getPaintId();
    }

    int getTertiaryValue() {
        return paint.getColorId();
    }

    int getFrontColorId() {
        return paint.getFrontColorId();
    }

    int getCenterColorId() {
        return paint.getCenterColorId();
    }

    int getRearColorId() {
        return paint.getRearColorId();
    }

    int getChassisColorId() {
        return paint.getChassisColorId();
    }

    int getDiskColorId() {
        return paint.getDiskColorId();
    }

    int getRimColorId() {
        return paint.getRimColorId();
    }

    int getTintColorId() {
        return paint.getTintColorId();
    }

    boolean isFullPaint() {
        return paint.isFullPaint();
    }

    boolean isRimsPainted() {
        return paint.isRimsPainted();
    }

    boolean isTintInstalled() {
        return paint.isTintInstalled();
    }

    boolean isFinished() {
        return paint.isFinished();
    }

    /**
     * Возвращает стоимость покраски.
     * @return
     */
    public Money getTotalCost() {
        // Sums the price of every listed command; an empty list gives the value of a freshly
        // created Money.
        Money val = Money.create();
        for (PaintCmd cmd : commands) {
            val.add(cmd.getPrice());
        }
        return val;
    }

    /**
     * Есть ли команды с видимыми изменениями (shown for purchase in the apply menu).
     */
    public boolean isContainsVisual() {
        for (PaintCmd cmd : commands) {
            if (cmd.isVisible()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasSpecialCommand() {
        for (PaintCmd cmd : commands) {
            // True as soon as any listed command reports itself undoable.
            if (cmd.isUndoable()) {
                return true;
            }
        }
        return false;
    }

    public Paint$PaintCommandsProto toProto() {
        Paint$PaintCommandsProto.Builder builder = Paint$PaintCommandsProto.newBuilder();

        for (PaintCmd cmd : commands) {
            builder.addCommands((Paint$CommandProto) cmd.toProto());
        }

        // The counter is sent along with the commands so that the receiver can restore it.
        builder.setCounter(paint.getCounter());

        return builder.build();
    }

    public boolean isEmpty() {
        return commands.isEmpty();
    }

    public int getPaintIndex() {
        return paint.getCounter();
    }

    /**
     * Writes to the working paint; rebuildPaint keeps this value across later rebuilds.
     */
    public void setPaintIndex(int value) {
        paint.setCounter(value);
    }

    public Paint getBasePaint() {
        return basePaint;
    }

}
