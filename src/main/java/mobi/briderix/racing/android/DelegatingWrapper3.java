/*
 * Wraps a ResultCallback5 whose error is read straight from the wrapped delegate, while every
 * other accessor passes this wrapper itself to a static helper in ValueHelpers or ProtoHelper.
 */
package mobi.briderix.racing.android;

public final class DelegatingWrapper3 implements ResultCallback5 {
   /**
    * Set once in the constructor and, in this class, read only by getError.
    */
   public final ResultCallback5 delegate;

   @Override
   public Object getValue() {
      return ValueHelpers.requireValueOrReport(this);
   }

   public DelegatingWrapper3(ResultCallback5 delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public Object remove(Object value) {
      return ProtoHelper.getOrThrow(this, value);
   }

   @Override
   public final Object getError() {
      return Dispatcher3.errorOf(this.delegate);
   }

   @Override
   public Object convert(Void unused) {
      return ValueHelpers.fetchValue(this, unused);
   }

   @Override
   public Object getOrCreate(Object value) {
      return ProtoHelper.getOrReport(this, value);
   }

   @Override
   public Object find(Object value) {
      return ValueHelpers.unwrapResult(this, value);
   }

   @Override
   public Object getState() {
      return ValueHelpers.requireValue(this);
   }
}
