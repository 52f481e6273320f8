/*
 * Declares no methods; its DEFAULT constant is a shared Holder whose getProvider always returns
 * null.
 */
package mobi.briderix.racing.android;

public interface NullableProvider
{
    final class Holder
    {

        public static final Holder INSTANCE = new Holder();


        public final NullableProvider getProvider()
        {
            return null;
        }
    }


    public static final Holder DEFAULT = Holder.INSTANCE;

}
