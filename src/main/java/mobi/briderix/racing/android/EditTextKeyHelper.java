/*
 * Attaches a TextInputHelper, created with false, to an EditText: non-numeric key listeners and
 * input connections are wrapped by the helper. An enabled flag read from styled attributes
 * switches the helper on or off.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class EditTextKeyHelper {
    public final EditText editText;
    public final TextInputHelper inputHelper;

    public EditTextKeyHelper(EditText editText) {
        this.editText = editText;
        this.inputHelper = new TextInputHelper(editText, false);
    }

    public KeyListener filterKeyListener(KeyListener original) {
        // NumberKeyListener instances are returned unchanged; every other listener, including
        // null, is wrapped.
        if (!isNotNumeric(original))
            return original;

        return inputHelper.filterKeyListener(original);
    }

    public boolean isNotNumeric(KeyListener original) {
        return !(original instanceof NumberKeyListener);
    }

    public void readAttributes(AttributeSet attrs, int defStyle) {
        Context ctx = editText.getContext();
        // Attributes are resolved with defStyle as the default style attribute and no default
        // style resource.
        TypedArray styledAttrs = ctx.obtainStyledAttributes(attrs, AttrIds.editTextAttrs, defStyle, 0);
        // If the attribute is absent, input stays enabled.
        boolean inputEnabled = true;
        try {
            if (styledAttrs.hasValue(AttrIds.inputEnabledIndex))
                inputEnabled = styledAttrs.getBoolean(AttrIds.inputEnabledIndex, true);
        } finally {
            // Recycling in finally releases the TypedArray even if reading throws.
            styledAttrs.recycle();
        }

        setInputEnabled(inputEnabled);
    }

    public InputConnection wrapConnection(InputConnection superConnection, EditorInfo outAttrs) {
        return inputHelper.wrapInputConnection(superConnection, outAttrs);
    }

    public void setInputEnabled(boolean enabled) {
        inputHelper.setEnabled(enabled);
    }

}
