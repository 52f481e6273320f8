/*
 * Int counter around one AtomicInteger; each method is one atomic call, so concurrent updates are
 * not lost.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter {
  public final AtomicInteger value;

  public AtomicCounter(int initial) {
    this.value = new AtomicInteger(initial);
  }

  public final int decrement() {
    return value.decrementAndGet();
  }

  public final int current() {
    return value.get();
  }

  /**
   * Returns the old value: from 5 it yields 5 and leaves 6, where increment would yield 6.
   */
  public final int postIncrement() {
    return value.getAndIncrement();
  }

  public final int increment() {
    return value.incrementAndGet();
  }

  // Default-argument constructor: bit 0 of the mask selects the default initial value of 0.
  public AtomicCounter(int initial, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? 0 : initial);
  }
}
