/*
 * Declares a marker annotation allowed on parameters, methods and fields.
 */
package mobi.briderix.racing.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ElementAnnotation {
}
