/*
 * Marker annotation for parameters, methods and fields; with the default retention it is not
 * visible to runtime reflection.
 */
package mobi.briderix.racing.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({
  ElementType.PARAMETER,
  ElementType.METHOD,
  ElementType.FIELD
})
public @interface Inject {
}
