package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.glutils.FrameBuffer;

import java.util.Stack;

/**
 * Only the top buffer is ever bound; each pop rebinds the one beneath, so pushes and pops must be
 * paired.
 */
public class FrameBufferStack {
   public Stack<FrameBuffer> frameStack = new Stack<>();

   public FrameBufferStack() {
   }

   // Suspends the current buffer and binds the new one
   public void push(FrameBuffer frameBuffer) {
      if (!frameStack.isEmpty()) {
         frameStack.peek().end();
      }

      frameStack.push(frameBuffer).begin();
   }

   // Unbinds the top buffer and rebinds the one beneath it
   public void pop() {
      // Popping an empty stack throws EmptyStackException.
      frameStack.pop().end();

      if (!frameStack.isEmpty()) {
         frameStack.peek().begin();
      }
   }
}
