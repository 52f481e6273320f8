/*
 * Annotation for types that carries one Codec subclass. RUNTIME retention lets it be read through
 * reflection.
 */
package mobi.briderix.racing.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ScreenFor {
    Class<? extends Codec> value();
}
