/*
 * Wraps the default FieldValue instance and ignores the holder argument.
 */
package mobi.briderix.racing.android;

public final class BaseWrapper extends MessageBuilder2 implements ValueHolder10 {
   public BaseWrapper(ShopHelperHolder holder) {
      super(FieldValue.getDefaultInstance());
   }
}
