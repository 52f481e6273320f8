/*
 * Single-method interface for anything that supplies a Flow yielding AppSetIdInfo.
 */
package mobi.briderix.racing.android;

public interface TaskProvider {
    Flow<AppSetIdInfo> getTask();
}
