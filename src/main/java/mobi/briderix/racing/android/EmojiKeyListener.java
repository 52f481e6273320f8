/*
 * Wraps a KeyListener so that key-down events are first offered to an emoji filter, while every
 * other call goes straight to the wrapped listener.
 */
package mobi.briderix.racing.android;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class EmojiKeyListener implements KeyListener {
   public final KeyListener delegate;
   public final EmojiKeyListener.EmojiKeyFilter emojiFilter;

   public EmojiKeyListener(KeyListener delegate) {
      this(delegate, new EmojiKeyListener.EmojiKeyFilter());
   }

   /**
    * Lets a different filter be supplied in place of the default one.
    */
   public EmojiKeyListener(KeyListener delegate, EmojiKeyListener.EmojiKeyFilter emojiFilter) {
      this.delegate = delegate;
      this.emojiFilter = emojiFilter;
   }

   @Override
   public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
      // Short-circuit: when the filter reports the key as handled, the delegate never sees the
      // key-down.
      return this.emojiFilter.handleEmojiKey(content, keyCode, event) || this.delegate.onKeyDown(view, content, keyCode, event);
   }

   @Override
   public boolean onKeyOther(View view, Editable content, KeyEvent event) {
      return this.delegate.onKeyOther(view, content, event);
   }

   @Override
   public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
      return this.delegate.onKeyUp(view, content, keyCode, event);
   }

   @Override
   public int getInputType() {
      return this.delegate.getInputType();
   }

   @Override
   public void clearMetaKeyState(View view, Editable content, int states) {
      this.delegate.clearMetaKeyState(view, content, states);
   }

   public static class EmojiKeyFilter {
      /**
       * Its boolean result alone decides whether onKeyDown stops here or falls through to the
       * delegate.
       */
      public boolean handleEmojiKey(Editable content, int keyCode, KeyEvent event) {
         return androidx.emoji2.text.c.g(content, keyCode, event);
      }
   }
}
