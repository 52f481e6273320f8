package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Collects dialog classes, each with the values to pass to it, and opens them on a screen in the
 * order they were added; the last one is shown. A dialog is keyed by its class and an index.
 */
public class ListenerRegistry4 {

    /**
     * One bundle is shared by every entry added without values, so changing it affects all of
     * them.
     */
    public final DataBundle defaultValues = new DataBundle();

    public final ObjectMap<Pair<Class<? extends BaseDialog2>, Integer>, DataBundle> listeners =
            new ObjectMap<>();

    public final Array<Pair<Class<? extends BaseDialog2>, Integer>> entries = new Array<>(2);

    /**
     * Registration with the default values
     *
     * @param dc listeners dialog class
     * @return listener registry object
     */
    public ListenerRegistry4 add(Class<? extends BaseDialog2> dc) {
        return addWithValues(dc, defaultValues);
    }

    /**
     * Registration with an index and values
     *
     * @param dc     listeners dialog class
     * @param index  kind of dialog
     * @param values values to pass to the dialog
     * @return listener registry object
     */
    public ListenerRegistry4 addEntry(Class<? extends BaseDialog2> dc, int index, DataBundle values) {
        // entries keeps call order and may repeat; listeners keeps one bundle per key, the last
        // one put.
        Pair<Class<? extends BaseDialog2>, Integer> id = new Pair<>(dc, index);
        entries.add(id);
        listeners.put(id, values);
        return this;
    }

    /**
     * Registration with custom values and index 0
     *
     * @param dc     listeners dialog class
     * @param values values to pass to the dialog
     * @return listener registry object
     */
    public ListenerRegistry4 addWithValues(Class<? extends BaseDialog2> dc, DataBundle values) {
        return addEntry(dc, 0, values);
    }

    /**
     * Opens the registered dialogs on the given screen, passing each its values; the last one is shown.
     *
     * @param screen screen to show dialog on
     */
    public void dispatch(BaseScreen2 screen) {
        // Windows the screen does not return are skipped. Values are handed over before a window
        // is pushed or shown. Every entry but the last is pushed, and if the last window is
        // missing, showWindow is never called.
        forEachEntry((entry, values, isLast) ->
        {
            BaseDialog2 window = screen.getWindow(entry.getFirst(), entry.getSecond());
            if (window != null) {
                if (window instanceof ChangeListener3) {
                    ((ChangeListener3) window).onChanged(values);
                }
                if (isLast) {
                    screen.showWindow(window);
                } else {
                    screen.pushWindow(window);
                }
            }
        });
    }

    public final DataBundle getValues(Pair<Class<? extends BaseDialog2>, Integer> key) {
        // Falls back to the default values for a key that was never added.
        return listeners.get(key, defaultValues);
    }

    public final void forEachEntry(Callbacks.TripleCallback<Pair<Class<? extends BaseDialog2>,
            Integer>, DataBundle, Boolean> callback) {
        for (int i = 0; i < entries.size; i++) {
            Pair<Class<? extends BaseDialog2>, Integer> entry = entries.get(i);
            // The last flag depends only on position; an empty registry calls nothing.
            callback.accept(entry, getValues(entry), i == entries.size - 1);
        }
    }
}
