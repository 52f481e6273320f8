/*
 * Declares one no-argument run method that returns no result.
 */
package mobi.briderix.racing.android;

public interface Task {

  void run();

}
