package mobi.briderix.racing.android;

public final class CollectKt {
   public static final <T> Object collect(Flow<? super T> target, Observer2<? extends T> source, Continuation<? super Unit> continuation) {
      // Checks target is active before collecting. The suspend marker is returned unchanged so the
      // caller suspends, and any other result becomes Unit.
      FlowChecks.ensureActive(target);
      Object result = source.collect(target, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
