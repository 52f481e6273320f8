/*
 * Single-method callback that receives a result of a StatusResult2 subtype.
 */
package mobi.briderix.racing.android;

public interface ResultCallback10<R extends StatusResult2> {
   void onResult(R result);
}
