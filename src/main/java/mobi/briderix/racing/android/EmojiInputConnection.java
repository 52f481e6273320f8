/*
 * Wraps a TextView's InputConnection so that deletes around the cursor are offered first to
 * EmojiCompat, which can remove a whole emoji sequence at once. Only when EmojiCompat declines
 * does the wrapped connection perform the delete. The constructor also asks the helper to write
 * EmojiCompat's settings into the EditorInfo. The four-argument constructor accepts any
 * EmojiHelper instance, while the three-argument one creates a default helper.
 */
package mobi.briderix.racing.android;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInputConnection extends InputConnectionWrapper {
   public final TextView view;
   public final EmojiInputConnection.EmojiHelper emojiHelper;

   public final Editable getEditable() {
      return this.view.getEditableText();
   }

   public boolean deleteSurroundingText(int beforeLength, int afterLength) {
      // The || short-circuits, so super runs only when the helper returns false and the text is
      // never deleted twice.
      return this.emojiHelper.deleteSurrounding(this, this.getEditable(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
   }

   public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
      // Same as above, but with inCodePoints true, so both lengths count code points rather than
      // chars.
      return this.emojiHelper.deleteSurrounding(this, this.getEditable(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
   }

   public EmojiInputConnection(TextView view, InputConnection inputConnection, EditorInfo editorInfo, EmojiInputConnection.EmojiHelper emojiHelper) {
     // Passing false makes the wrapper immutable, so its target cannot be swapped later with
     // setTarget.
     super(inputConnection, false);

      this.view = view;
      this.emojiHelper = emojiHelper;
      this.emojiHelper.attachEmojiCompat(editorInfo);
   }

   public EmojiInputConnection(TextView view, InputConnection inputConnection, EditorInfo editorInfo) {
      this(view, inputConnection, editorInfo, new EmojiInputConnection.EmojiHelper());
   }

   public static class EmojiHelper {
      public boolean deleteSurrounding(InputConnection ic, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
         return EmojiCompat.handleDeleteSurroundingText(ic, editable, beforeLength, afterLength, inCodePoints);
      }

      public void attachEmojiCompat(EditorInfo editorInfo) {
         // EmojiCompat.get() throws when EmojiCompat has not been initialised, so the EditorInfo
         // is left untouched in that case.
         if(EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(editorInfo);
         }
      }

      public EmojiHelper() {
      }
   }
}
