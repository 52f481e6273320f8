/*
 * Interface declaring nothing beyond what BaseHandle declares.
 */
package mobi.briderix.racing.android;

public interface Handle extends BaseHandle {
}
