/*
 * Declares an abstract subclass of Guava's CharMatcher that adds no members.
 */
package mobi.briderix.racing.android;

import com.google.common.base.CharMatcher;

public abstract class AbstractCarModule extends CharMatcher {
}
