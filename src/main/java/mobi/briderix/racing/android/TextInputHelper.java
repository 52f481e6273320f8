/*
 * Adds text-change tracking to an EditText and wraps its key listener and input connection. The
 * constructor registers a watcher and an editable factory on the EditText. The public methods pass
 * straight through to an implementation object, with a null input connection returned without
 * being passed on. Wrapping is skipped for objects that are already wrapped, so calling again does
 * not stack wrappers.
 */
package mobi.briderix.racing.android;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class TextInputHelper {

    /**
     * Always a TextInputHelperImpl, set up in the constructor.
     */
    public final TextInputHelperBase impl;
    public int maxLength = Integer.MAX_VALUE;
    public int flags = 0;

    public TextInputHelper(final EditText editText) {
        // Defaults alwaysShowEmoji to true.
        this(editText, true);
    }

    public TextInputHelper(final EditText editText, boolean alwaysShowEmoji) {
        Checks.checkNotNull(editText, "editText cannot be null");
        this.impl = new TextInputHelper.TextInputHelperImpl(editText, alwaysShowEmoji);
    }

    public KeyListener filterKeyListener(KeyListener listener) {
        return impl.filterKeyListener(listener);
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        if (inputConnection == null) {
            return null;
        }
        return impl.wrapInputConnection(inputConnection, outAttrs);
    }

    public void setEnabled(boolean enabled) {
        impl.setEnabled(enabled);
    }

    /**
     * throw null raises NullPointerException, so every method here fails unless a subclass
     * overrides it.
     */
    public static class TextInputHelperBase {

        public KeyListener filterKeyListener(KeyListener listener) {
            throw null;
        }

        public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }
    }

    public static class TextInputHelperImpl extends TextInputHelperBase {
        public final EditText editText;
        public final TextChangeWatcher watcher;

        /**
         * The watcher is added to the EditText once, here, and setEnabled later only switches it
         * on or off.
         */
        public TextInputHelperImpl(EditText editText, boolean alwaysShowEmoji) {
            this.editText = editText;
            watcher = new TextChangeWatcher(editText, alwaysShowEmoji);
            editText.addTextChangedListener(watcher);
            editText.setEditableFactory(SpannableEditableFactory.getInstance());
        }

        @Override
        public KeyListener filterKeyListener(KeyListener listener) {
            // An already-wrapped listener comes back as is, so repeated calls do not nest
            // wrappers.
            if (listener instanceof  WrappingKeyListener) {
                return listener;
            } else if (listener == null) {
                return null;
            } else if (listener instanceof NumberKeyListener) {
                // number key listeners are passed through unwrapped
                return listener;
            } else {
                return new WrappingKeyListener(listener);
            }
        }

        @Override
        public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
            // Unlike filterKeyListener, this has no null branch; the outer class already returns
            // null before reaching it.
            if (inputConnection instanceof WrappingInputConnection) {
                return inputConnection;
            } else {
                return new WrappingInputConnection(editText, inputConnection, outAttrs);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            // Disabling leaves the watcher attached to the EditText; only its enabled state
            // changes.
            watcher.setEnabled(enabled);
        }
    }
}
