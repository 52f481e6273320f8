/*
 * Keeps a TextView's input filters and transformation method in step with an emoji-enabled flag.
 * The constructor picks one delegate and every public method forwards to it. EnabledDelegate edits
 * the view directly, adding its own EmojiInputFilter and wrapping the transformation when the flag
 * is on, and removing emoji filters and unwrapping when it is off. DisabledDelegate wraps an
 * EnabledDelegate and forwards to it only while isEmojiUnavailable is false; otherwise filters
 * pass through unchanged, setEnabled is ignored and setEmojiEnabled only records the flag.
 */
package mobi.briderix.racing.android;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiEditTextHelper {

    public final Delegate mDelegate;

    public EmojiEditTextHelper(TextView textView) {
        this(textView, true);
    }

    public EmojiEditTextHelper(TextView textView, boolean enabled) {
        // The text view must be non-null; the chosen delegate keeps and edits it.
        Preconditions5.checkNotNull(textView, "textView cannot be null");
        if (!enabled) {
            mDelegate = new DisabledDelegate(textView);
        } else {
            mDelegate = new EnabledDelegate(textView);
        }
    }

    public InputFilter[] filterInputs(InputFilter[] filters) {
        return mDelegate.filterInputs(filters);
    }

    public void setEnabled(boolean enabled) {
        mDelegate.setEnabled(enabled);
    }

    public void setEmojiEnabled(boolean enable) {
        mDelegate.setEmojiEnabled(enable);
    }

    public static class Delegate {
        public InputFilter[] filterInputs(InputFilter[] filters) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public void setEmojiEnabled(boolean enabled) {
            throw null;
        }
    }

    public static class DisabledDelegate extends Delegate {
        public final EnabledDelegate mEnabledDelegate;

        public DisabledDelegate(TextView textView) {
            mEnabledDelegate = new EnabledDelegate(textView);
        }

        @Override
        public InputFilter[] filterInputs(InputFilter[] filters) {
            if (isEmojiUnavailable()) {
                return filters;
            }
            return mEnabledDelegate.filterInputs(filters);
        }

        @Override
        public void setEnabled(boolean enabled) {
            if (isEmojiUnavailable()) {
                return;
            }
            mEnabledDelegate.setEnabled(enabled);
        }

        @Override
        public void setEmojiEnabled(boolean enable) {
            if (isEmojiUnavailable()) {
                mEnabledDelegate.setEmojiEnabledFlag(enable);
            } else {
                mEnabledDelegate.setEmojiEnabled(enable);
            }
        }

        public final boolean isEmojiUnavailable() {
            return !androidx.emoji2.text.c.i();
        }
    }

    public static class EnabledDelegate extends Delegate {
        /**
         * Starts true, so a new delegate adds emoji handling until told otherwise.
         */
        public boolean mEmojiEnabled;
        public final EmojiInputFilter mEmojiInputFilter;
        public final TextView mTextView;

        public EnabledDelegate(TextView textView) {
            mTextView = textView;
            mEmojiEnabled = true;
            mEmojiInputFilter = new EmojiInputFilter(mTextView);
        }

        @Override
        public InputFilter[] filterInputs(InputFilter[] filters) {
            if (!mEmojiEnabled) {
                return removeEmojiFilters(filters);
            }
            return appendEmojiFilter(filters);
        }

        @Override
        public void setEnabled(boolean enabled) {
            // Disabling has no effect here; only enabling reapplies the transformation.
            if (enabled) {
                updateTransformation();
            }
        }

        @Override
        public void setEmojiEnabled(boolean enable) {
            // The flag is set first because both updates read it to choose between adding and
            // removing.
            mEmojiEnabled = enable;
            updateTransformation();
            updateFilters();
        }

        /**
         * Matches by identity, so the filter is appended at most once: [a, b] becomes [a, b,
         * emoji], and a second call returns that array unchanged.
         */
        public final InputFilter[] appendEmojiFilter(InputFilter[] currentFilters) {
            int length = currentFilters.length;
            for (int i = 0; i < length; i++) {
                if (currentFilters[i] == mEmojiInputFilter) {
                    return currentFilters;
                }
            }
            InputFilter[] result = new InputFilter[currentFilters.length + 1];
            System.arraycopy(currentFilters, 0, result, 0, length);
            result[length] = mEmojiInputFilter;
            return result;
        }

        public final SparseArray<InputFilter> findEmojiFilters(InputFilter[] inputFilterArr) {
            SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
            for (int i = 0; i < inputFilterArr.length; i++) {
                InputFilter inputFilter = inputFilterArr[i];
                // Any EmojiInputFilter instance counts, not only this delegate's own, and each is
                // keyed by its array position.
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            return sparseArray;
        }

        public final InputFilter[] removeEmojiFilters(InputFilter[] currentFilters) {
            SparseArray<InputFilter> emojiFilters = findEmojiFilters(currentFilters);
            if (emojiFilters.size() == 0) {
                // With no emoji filter present the same array is returned, not a copy.
                return currentFilters;
            }
            int length = currentFilters.length;
            // The result drops exactly the found positions: for [a, E, b] with E at index 1 it has
            // 3 - 1 = 2 slots holding [a, b] in original order.
            InputFilter[] result = new InputFilter[currentFilters.length - emojiFilters.size()];
            int index = 0;
            for (int i = 0; i < length; i++) {
                if (emojiFilters.indexOfKey(i) < 0) {
                    result[index] = currentFilters[i];
                    index++;
                }
            }
            return result;
        }

        /**
         * Changes the flag without touching the view; DisabledDelegate uses this while
         * isEmojiUnavailable is true.
         */
        public void setEmojiEnabledFlag(boolean enable) {
            mEmojiEnabled = enable;
        }

        public final TransformationMethod unwrapTransformation(TransformationMethod transformationMethod) {
            if (transformationMethod instanceof EmojiTransformationMethod) {
                // Unwrapping returns the method the wrapper was built around.
                return ((EmojiTransformationMethod) transformationMethod).getDelegate();
            }
            return transformationMethod;
        }

        public final void updateFilters() {
            // Reads the current filters and writes back the filtered array; the identity check on
            // append keeps repeated calls from stacking filters.
            InputFilter[] currentFilters = mTextView.getFilters();
            mTextView.setFilters(filterInputs(currentFilters));
        }

        public void updateTransformation() {
            TransformationMethod transformationMethod = mTextView.getTransformationMethod();
            TransformationMethod newTransformationMethod = selectTransformation(transformationMethod);
            mTextView.setTransformationMethod(newTransformationMethod);
        }

        public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return transformationMethod;
            }
            // Password transformations are left unwrapped, and an already wrapped method is
            // returned as is to avoid nesting.
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        }

        public TransformationMethod selectTransformation(TransformationMethod transformationMethod) {
            // On wraps and off unwraps, so toggling the flag on then off restores the view's
            // original method.
            if (mEmojiEnabled) {
                return wrapTransformation(transformationMethod);
            }
            return unwrapTransformation(transformationMethod);
        }
    }
}
