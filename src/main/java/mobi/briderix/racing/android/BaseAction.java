/*
 * Abstract subclass of Joda-Time's AbstractPartial that adds no members of its own.
 */
package mobi.briderix.racing.android;

import org.joda.time.base.AbstractPartial;

public abstract class BaseAction extends AbstractPartial {}
