/*
 * Marker annotation with no members, allowed on parameters, methods and fields. With no retention
 * declared, it is not visible to reflection at run time.
 */
package mobi.briderix.racing.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface InjectTarget
{
}
