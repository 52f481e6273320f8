/*
 * Callback contract for Android permission request results, returning a boolean for each request
 * code, permissions and grant results.
 */
package mobi.briderix.android;

public interface RequestPermissionsResultHandler {
    boolean handleRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults);
}
