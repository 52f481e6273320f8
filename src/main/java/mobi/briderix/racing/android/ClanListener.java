/*
 * Single-method callback that receives a LevelReward event on each change.
 */
package mobi.briderix.racing.android;

public interface ClanListener {
    void onChanged(LevelReward event);
}
