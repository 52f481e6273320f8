/*
 * Computes a SHA-1 hash of the signing certificate of a named package, returning null unless the
 * package reports exactly one signature; getMessageDigest looks up a digest and yields null
 * instead of throwing.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppSignatureUtil {

  @SuppressWarnings("deprecation")
  @Deprecated
  public static byte[] getSignatureHash(Context paramContext, String paramString)
    throws PackageManager.NameNotFoundException
  {
    // Flag 64 is the value of PackageManager.GET_SIGNATURES, which asks for the signatures array
    // read below.
    PackageInfo packageInfo = HelperHolder.getHelper(paramContext).getPackageInfo2(paramString, 64);

    if ((packageInfo.signatures != null) && (packageInfo.signatures.length == 1))
    {
      MessageDigest digest = getMessageDigest("SHA1");

      if (digest != null) {
        return digest.digest(packageInfo.signatures[0].toByteArray());
      }
    }

    return null;
  }

  public static MessageDigest getMessageDigest(String paramString)
  {
    MessageDigest digest = null;

    // Up to two attempts; if both throw NoSuchAlgorithmException, the result stays null.
    for (int i = 0; i < 2; i++)
    {
      try
      {
        digest = MessageDigest.getInstance(paramString);
        if (digest != null) {
          break;
        }
      }
      catch (NoSuchAlgorithmException localNoSuchAlgorithmException)
      {
      }
    }
    return digest;
  }
}
