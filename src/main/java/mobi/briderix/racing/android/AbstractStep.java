/*
 * A step of work that subclasses define by implementing run.
 */
package mobi.briderix.racing.android;

public abstract class AbstractStep {

    public abstract void run();
}
