package mobi.briderix.racing.android;

public enum CoroutineStart {
   DEFAULT,
   LAZY,
   ATOMIC,
   UNDISPATCHED;

   public final boolean isLazy() {
      return this == LAZY;
   }

   /**
    * Starts the block according to this mode. LAZY does nothing here.
    */
   public final <R, T> void dispatch(ReceiverBlock<? super R, ? super CompletionCallback<? super T>, ? extends Object> receiver, R value, CompletionCallback<? super T> completion) {
      switch (this) {
         case ATOMIC:
            DirectStart.start(receiver, value, completion);
            break;
         case DEFAULT:
            CancellableStart.startDefault(receiver, value, completion, null, 4, null);
            break;
         case UNDISPATCHED:
            UndispatchedStart.start(receiver, value, completion);
            break;
         case LAZY:
            break;
         default:
            // Reached only if a constant is added without a matching case.
            throw new UnmatchedBranchException();
      }

   }
}
