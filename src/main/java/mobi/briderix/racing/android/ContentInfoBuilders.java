/*
 * Starts an Android ContentInfo.Builder preset with the fields of an existing ContentInfo.
 */
package mobi.briderix.racing.android;

import android.view.ContentInfo;

public final class ContentInfoBuilders {
  public static ContentInfo.Builder builderFrom(ContentInfo contentInfo) {
    return new ContentInfo.Builder(contentInfo);
  }
}
