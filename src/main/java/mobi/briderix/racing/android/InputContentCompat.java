/*
 * Wraps content that a keyboard commits to an editor, made of a content URI, its ClipDescription
 * and an optional link URI, behind InputContentInfoApi so callers use the same calls on every
 * Android version. On API 25 and up the values live in a platform InputContentInfo. Below that,
 * InputContentInfoBase just stores the three values, its requestPermission does nothing and its
 * unwrap returns null. wrap turns a platform object back into this wrapper.
 */
package mobi.briderix.racing.android;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCompat {

  public final InputContentInfoApi impl;

  public InputContentCompat(InputContentInfoApi impl) {
    this.impl = impl;
  }

  public InputContentCompat(Uri contentUri,
                            ClipDescription description,
                            Uri linkUri) {
    // InputContentInfo exists only from API 25, so older devices get the plain holder.
    if (Build.VERSION.SDK_INT >= 25) {
      impl = new InputContentInfoImpl(contentUri, description, linkUri);
    } else {
      impl = new InputContentInfoBase(contentUri, description, linkUri);
    }
  }

  /**
   * Returns null for a null argument, and on any device below API 25 whatever the argument.
   */
  public static InputContentCompat wrap(Object inputContentInfo) {
    if (inputContentInfo == null) {
      return null;
    }
    if (Build.VERSION.SDK_INT >= 25) {
      return new InputContentCompat(
              new InputContentInfoImpl(inputContentInfo));
    }
    return null;
  }

  public Uri getContentUri() {
    return impl.getContentUri();
  }

  public ClipDescription getDescription() {
    return impl.getDescription();
  }

  public Uri getLinkUri() {
    return impl.getLinkUri();
  }

  public void requestPermission() {
    impl.requestPermission();
  }

  public Object unwrap() {
    return impl.unwrap();
  }

  /**
   * Holder for devices below API 25 that keeps the three values itself.
   */
  public static final class InputContentInfoBase implements InputContentInfoApi {

    public final Uri contentUri;
    public final Uri linkUri;
    public final ClipDescription description;

    public InputContentInfoBase(Uri contentUri,
                                ClipDescription description,
                                Uri linkUri) {
      this.contentUri = contentUri;
      this.description = description;
      this.linkUri = linkUri;
    }

    @Override
    public Uri getContentUri() {
      return contentUri;
    }

    @Override
    public ClipDescription getDescription() {
      return description;
    }

    @Override
    public Uri getLinkUri() {
      return linkUri;
    }

    /**
     * There is no platform object below API 25, so there is no permission to request.
     */
    @Override
    public void requestPermission() {
    }

    /**
     * With no platform object to hand back, this returns null.
     */
    @Override
    public Object unwrap() {
      return null;
    }
  }

  /**
   * Common surface of both implementations; the constructors pick one by SDK level.
   */
  public interface InputContentInfoApi {

    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    void requestPermission();

    Object unwrap();
  }

  /**
   * Implementation for API 25 and up that delegates every call to the platform object.
   */
  public static final class InputContentInfoImpl implements InputContentInfoApi {

    public final InputContentInfo inputContentInfo;

    public InputContentInfoImpl(Object inputContentInfo) {
      // The cast throws ClassCastException for anything that is not an InputContentInfo.
      this.inputContentInfo = (InputContentInfo) inputContentInfo;
    }

    public InputContentInfoImpl(Uri contentUri,
                                ClipDescription description,
                                Uri linkUri) {
      inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public Uri getContentUri() {
      return inputContentInfo.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
      return inputContentInfo.getDescription();
    }

    @Override
    public Uri getLinkUri() {
      return inputContentInfo.getLinkUri();
    }

    @Override
    public void requestPermission() {
      // Asks the platform for temporary read access to the content URI.
      inputContentInfo.requestPermission();
    }

    @Override
    public Object unwrap() {
      return inputContentInfo;
    }
  }
}
