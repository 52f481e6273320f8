/*
 * Single-method factory that turns a SignInResult into a Flow.
 */
package mobi.briderix.racing.android;

public interface RendererFactory {
  Flow createFrom(SignInResult result);
}
