package mobi.briderix.racing.android;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * A {@link TextWatcher} that processes EmojiSpans.
 */
public final class EmojiTextWatcher implements TextWatcher {

    public final EditText editText;
    public final boolean useFallbackWhenDisabled;
    public int metadataLoadStrategy = EmojiCompat.LOAD_STRATEGY_DEFAULT;
    public boolean enabled;
    public EmojiCompat.InitCallback initCallback;
    public int maxEmojiCount = EmojiCompat.EMOJI_COUNT_UNLIMITED;

    public EmojiTextWatcher(EditText editText, boolean useFallbackWhenDisabled) {
        this.editText = editText;
        this.useFallbackWhenDisabled = useFallbackWhenDisabled;
        this.enabled = true;
    }

    /**
     * Process the inserted emoji spans.
     */
    public static void processEditText(final EditText editText, final int loadState) {
        // Does nothing unless metadata has loaded and the view is attached. A null editText, such
        // as a cleared weak reference, is ignored.
        if (loadState != EmojiCompat.LOAD_STATE_SUCCEEDED || editText == null
                || !editText.isAttachedToWindow()) {
            return;
        }

        final Editable editable = editText.getEditableText();
        // The selection is captured first so it can be put back after the full pass.
        final int selectionStart = Selection.getSelectionStart(editable);
        final int selectionEnd = Selection.getSelectionEnd(editable);
        EmojiCompat.get().p(editable);
        // the full replace may have reset the selection, so restore the previous one
        SelectionUtil.restoreSelection(editable, selectionStart, selectionEnd);
    }

    /**
     * Returns the initCallback instance that is used in loading metadata, creating it on first use.
     */
    public final EmojiCompat.InitCallback getInitCallback() {
        // Created lazily, so the same callback instance is passed to EmojiCompat every time.
        if (initCallback == null) {
            initCallback =  new WeakEditTextInitCallback(editText);
        }
        return initCallback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // do nothing
    }

    /**
     * Sets the enabled state of this watcher, affecting all processing from this watcher.
     * <p>If set to {@code false}, emojis will not be processed while this watcher remains
     * disabled.
     *
     * @param enabled set to {@code false} to disable or {@code true} to re-enable processing
     */
    public void setEnabled(boolean enabled) {
        // Acts only on an actual change. Re-enabling reprocesses the whole field with the current
        // load state.
        if (this.enabled != enabled) {
            if (initCallback != null) {
                EmojiCompat.get().u(initCallback);
            }

            this.enabled = enabled;
            if (this.enabled) {
                processEditText(editText, EmojiCompat.get().e());
            }
        }
    }

    public final boolean shouldSkipProcessing() {
        // Skips processing when disabled, or when no fallback is wanted and EmojiCompat is not
        // configured.
        return !enabled || (!useFallbackWhenDisabled && !EmojiCompat.isConfigured());
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (editText.isInEditMode() || shouldSkipProcessing()) {
            return;
        }

        // Handles only edits that do not shrink the text, and only Spannable text can take spans.
        // For example, typing 2 characters at index 5 processes 5 to 7.
        if (lengthBefore <= lengthAfter
                && text instanceof Spannable) {
            final int end = start + lengthAfter;

            final int loadState = EmojiCompat.get().e();
            if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                final Spannable spannable = (Spannable) text;

                EmojiCompat.get().process(spannable, start, end, maxEmojiCount,
                        metadataLoadStrategy);
            } else if (loadState == EmojiCompat.LOAD_STATE_DEFAULT
                    || loadState == EmojiCompat.LOAD_STATE_LOADING) {
                // While metadata is still loading, the weak callback is handed over. Its
                // onInitialized then reprocesses the whole field.
                EmojiCompat.get().t(getInitCallback());
            }
        }
    }

    /**
     * Holds the EditText weakly so a callback kept by EmojiCompat does not keep the view alive.
     */
    public static class WeakEditTextInitCallback extends EmojiCompat.InitCallback {

        public final Reference<EditText> editTextRef;

        public WeakEditTextInitCallback(EditText editText) {
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            EmojiTextWatcher.processEditText(this.editTextRef.get(),
                    EmojiCompat.LOAD_STATE_SUCCEEDED);
        }
    }
}
