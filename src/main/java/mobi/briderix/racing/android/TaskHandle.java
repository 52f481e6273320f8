/*
 * Declares a task's response code, action kind and completion flag.
 */
package mobi.briderix.racing.android;

public interface TaskHandle {

    ResponseCode getResponseCode();

    ActionKind getActionKind();

    boolean isDone();
}
