/*
 * Scrollable vertical list of CommandItem rows for painting commands. Rows are added by the caller
 * and kept both in the scene group and in a parallel array that the lookups use. Removing a row
 * takes it out of both and disposes it. A remove click on a row first removes it here and then
 * notifies the CommandListListener, so the listener receives an item that is already detached and
 * disposed.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.car.paint.PaintCmd;

/**
 * Список комманд в обработке покраски
 */
public class CommandList extends Container implements Disposable {

    private static final String TAG = CommandList.class.getSimpleName();

    public interface CommandListListener {

        void removeCommand(CommandItem item);
    }

    private VerticalGroup group;
    private SRScrollPane pane;
    private CommandListListener listener;
    private Array<CommandItem> items;

    /**
     * A single shared listener is attached to every added row.
     */
    private final CommandItem.CommandItemListener itemListener = new CommandItem.CommandItemListener() {
        @Override
        public void removeClicked(CommandItem item) {
            removeCommand(item);

            if (listener != null) {
                listener.removeCommand(item);
            }
        }
    };

    private CommandList() {
        super();

        group = new VerticalGroup();
        // fill makes each row stretch to the group's full width.
        group.fill();
        pane = new SRScrollPane(group);
        pane.setFillParent(true);

        addActor(pane);

        items = new Array<CommandItem>();
    }

    public static CommandList newInstance() {
        return new CommandList();
    }

    public void addCommand(CommandItem item) {
        group.addActor(item);
        items.add(item);
        item.setListener(this.itemListener);
    }

    public void removeCommand(CommandItem item) {
        group.removeActor(item);
        // Removes by identity, so an equal but distinct item is left in place.
        items.removeValue(item, true);
        item.dispose();
    }

    /**
     * Найти элемент списка для команды
     *
     * @param cmd комманда
     * @return элемент или null
     */
    public CommandItem findCommand(PaintCmd cmd) {
        // Matches by reference, not equals, and returns the first row holding that exact command.
        for (CommandItem item : this.items) {
            if (item.getCommand() == cmd) {
                return item;
            }
        }

        return null;
    }

    public void removeCommand(PaintCmd cmd) {
        final CommandItem item = findCommand(cmd);
        if (item != null) {
            this.removeCommand(item);
        } else {
            Gdx.app.debug(TAG, "command not found in CommandList");
        }
    }

    public void removeAllCommands() {
        // Detaches and disposes each row before the array is cleared in one step.
        for (CommandItem item : items) {
            group.removeActor(item);
            item.dispose();
        }
        items.clear();
    }

    public boolean isEmpty() {
        return this.items.size == 0;
    }

    public void setListener(CommandListListener listener) {
        this.listener = listener;
    }

    /**
     * Disposes the rows and empties the array but leaves the rows attached to the group.
     */
    @Override
    public void dispose() {
        for (int i = 0; i < items.size; i++) {
            items.get(i).dispose();
        }
        items.clear();
    }
}
