/*
 * Completable that runs a ThrowingHandler against an Emitter. subscribeActual first passes the
 * emitter to the listener's onResult, then calls the handler, and routes anything the handler
 * throws into the emitter. The emitter's AtomicReference holds the current Resource. Completing or
 * failing swaps in DISPOSED, so only the first terminal signal reaches downstream, and the
 * resource held before it is disposed afterwards.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverEmitter extends Completable {
   public final ThrowingHandler source;

   public ObserverEmitter(ThrowingHandler handler) {
      this.source = handler;
   }

   @Override
   public void subscribeActual(ResponseListener listener) {
      ObserverEmitter.Emitter emitter = new ObserverEmitter.Emitter(listener);
      // The listener receives the emitter before the handler runs, so it can dispose it before any
      // signal arrives.
      listener.onResult(emitter);

      try {
         this.source.handle(emitter);
      } catch (Throwable error) {
         // The throwable is passed to throwIfFatal before it is turned into an error signal.
         ErrorHandler2.throwIfFatal(error);
         emitter.fail(error);
      }

   }

   public static final class Emitter extends AtomicReference<Resource> implements Resource, HandlerPayload {
      public final ResponseListener downstream;

      public Emitter(ResponseListener listener) {
         this.downstream = listener;
      }

      public void fail(Throwable error) {
         // An error arriving after termination cannot reach downstream, so it goes to
         // ErrorReporter3 instead.
         if (!this.tryOnError(error)) {
            ErrorReporter3.report(error);
         }

      }

      @Override
      public boolean isDisposed() {
         return DisposableHelper.isDisposed(this.get());
      }

      @Override
      public void dispose() {
         DisposableHelper.dispose(this);
      }

      @Override
      public void onComplete() {
         Resource current = this.get();
         DisposableHelper disposed = DisposableHelper.DISPOSED;
         if (current != disposed) {
            // Two threads may both pass the first check, but only the one whose getAndSet swaps
            // out a non-DISPOSED value sends the signal.
            current = this.getAndSet(disposed);
            if (current != disposed) {
               try {
                  this.downstream.onComplete();
               } finally {
                  if (current != null) {
                     current.dispose();
                  }

               }

            }
         }

      }

      @Override
      public boolean tryOnError(Throwable error) {
         if (error == null) {
            // A null error is replaced with a NullPointerException so downstream always receives a
            // throwable.
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
         }

         Resource current = super.get();
         DisposableHelper disposed = DisposableHelper.DISPOSED;
         if (current != disposed) {
            current = super.getAndSet(disposed);
            if (current != disposed) {
               try {
                  this.downstream.onError(error);
               } finally {
                  if (current != null) {
                     current.dispose();
                  }

               }

               return true;
            }
         }

         // false means the emitter was already terminated or disposed, which tells fail to report
         // the error instead.
         return false;
      }

      @Override
      public String toString() {
         String name = this.getClass().getSimpleName();
         return String.format("%s{%s}", new Object[]{name, super.toString()});
      }
   }
}
