package mobi.briderix.racing.android;

/**
 * Callback for a request that ends either with a User or with an exception.
 */
public interface ResultCallback7 {
  void onSuccess(User response);
  void onError(Exception e);
}
