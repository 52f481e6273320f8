/*
 * Single-waiter suspend signal kept in one atomic field that holds null (slot free), the none
 * marker (slot taken and idle), the pending marker (a signal arrived while no one waited) or a
 * parked continuation. matches claims a free slot and getRequirements frees it again. awaitLock
 * parks the caller until unlock signals, and releaseAndCheckCancelled resets the slot to idle and
 * reports whether a signal was left pending. awaitLock, unlock and releaseAndCheckCancelled change
 * the field only through compare-and-set or getAndSet, so racing callers retry rather than
 * overwrite each other.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CoroutineMutex extends RequirementChecker<SlotOwner<?>> {
   public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(CoroutineMutex.class, Object.class, "_state");
   private volatile Object _state;

   public static final AtomicReferenceFieldUpdater getStateUpdater() {
      return stateUpdater;
   }

   @Override
   public boolean matches(SlotOwner<?> owner) {
      AtomicReferenceFieldUpdater updater = stateUpdater;
      if(updater.get(this) != null) {
         return false;
      } else {
         updater.set(this, FlowUtils.getNone());
         return true;
      }
   }

   public final Object awaitLock(ContextReceiver<? super UnitValue> receiver) {
      SuspendContinuation continuation = new SuspendContinuation<>(CoroutineIntrinsics.intercepted(receiver), 1);
      continuation.initCancellability();
      // The swap fails when the state is not idle, for example when a signal is already pending;
      // the continuation is then resumed at once, so the caller does not suspend.
      if(!getStateUpdater().compareAndSet(this, FlowUtils.getNone(), continuation)) {
         Result3.CompanionObject companion = Result3.Companion;
         continuation.receive(Result3.box(UnitValue.INSTANCE));
      }

      Object result = continuation.getResult();
      if(result == CoroutineSupportKt.getCoroutineSuspended()) {
         CoroutineChecksKt.checkSuspendedFrame(receiver);
      }

      return result == CoroutineSupportKt.getCoroutineSuspended()?result:UnitValue.INSTANCE;
   }

   @Override
   public ContextReceiver<UnitValue>[] getRequirements(SlotOwner<?> owner) {
      stateUpdater.set(this, null);
      return EmptyArrays.EMPTY;
   }

   public final void unlock() {
      AtomicReferenceFieldUpdater updater = stateUpdater;

      while(true) {
         Object current = updater.get(this);
         // Null or pending leaves nothing to do. Idle turns into pending so the next awaitLock
         // returns at once. Anything else is the parked continuation, which is resumed after the
         // state goes back to idle.
         if(current != null && current != FlowUtils.getPending()) {
            if(current == FlowUtils.getNone()) {
               if(stateUpdater.compareAndSet(this, current, FlowUtils.getPending())) {
                  return;
               }
               continue;
            }

            if(stateUpdater.compareAndSet(this, current, FlowUtils.getNone())) {
               ContextReceiver waiter = (SuspendContinuation)current;
               Result3.CompanionObject companion = Result3.Companion;
               waiter.receive(Result3.box(UnitValue.INSTANCE));
               return;
            }
            continue;
         }

         return;
      }
   }

   public final boolean releaseAndCheckCancelled() {
      Object previous = stateUpdater.getAndSet(this, FlowUtils.getNone());
      Checks2.checkNotNull(previous);
      return previous == FlowUtils.getPending();
   }
}
