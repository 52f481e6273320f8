/*
 * Loads a profile builder for a numeric id by asking the game session and forwarding its answer to
 * the callback.
 */
package mobi.briderix.racing.android;

public class RegionInfoLoader implements AsyncLoader<Long, ProfileModel.Builder> {
    @Override
    public void load(Long aLong, AsyncLoader.Callback<ProfileModel.Builder> callback) {
        GameApp.getInstance().getGameSession().requestProfile(aLong, callback::invoke);
    }
}
