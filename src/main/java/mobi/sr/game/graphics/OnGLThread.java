/*
 * Marker annotation for constructors, methods and types, with no elements.
 */
package mobi.sr.game.graphics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.CONSTRUCTOR , ElementType.METHOD , ElementType.TYPE})
public @interface OnGLThread {
}
