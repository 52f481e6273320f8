// Stand-in for com.google.errorprone.annotations.ResultIgnorabilityUnspecified, the marker Google Play
// services puts on methods whose result may or may not be ignored (not in the published
// error_prone_annotations jar). It carries no behaviour.
package com.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE, ElementType.PACKAGE})
public @interface ResultIgnorabilityUnspecified {
}
