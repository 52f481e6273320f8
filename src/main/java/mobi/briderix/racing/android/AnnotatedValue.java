/*
 * Wraps a value of any type together with a code, a GraphicsQuality policy and IntValue metadata,
 * as an AutoValue class.
 */
package mobi.briderix.racing.android;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AnnotatedValue<T> {

  public abstract Integer getCode();

  public abstract T getValue();

  public abstract GraphicsQuality getPolicy();

  public abstract IntValue getMetadata();

  /**
   * The code is left null and the policy is GraphicsQuality.DEFAULT; the metadata is null here but
   * set in ofWithMetadata.
   */
  public static <T> AnnotatedValue<T> of(T value) {
    return new MessageEvent<T>(
        null, value, GraphicsQuality.DEFAULT, null);
  }

  public static <T> AnnotatedValue<T> ofWithMetadata(
      T value, IntValue metadata) {
    return new MessageEvent<T>(
        null, value, GraphicsQuality.DEFAULT, metadata);
  }
}
