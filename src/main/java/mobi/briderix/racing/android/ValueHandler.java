/*
 * Callback contract that receives a RaceStartParams through handle2.
 */
package mobi.briderix.racing.android;

public interface ValueHandler {

    void handle2(RaceStartParams values);

}
