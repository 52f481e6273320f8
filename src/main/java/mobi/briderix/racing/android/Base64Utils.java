/*
 * Encodes bytes as URL-safe Base64 with no padding or line breaks (flags 11); null gives null.
 */
package mobi.briderix.racing.android;

import android.util.Base64;

public final class Base64Utils
{

    public static String encode(byte abyte0[])
    {
        if (abyte0 == null)
        {
            return null;
        } else
        {
            return Base64.encodeToString(abyte0, 11);
        }
    }
}
