package mobi.briderix.racing.android;

/**
 * Requests the garage of the user with the given id through the game session and passes the
 * result (null on failure) to the callback.
 */
public class InventorySource implements AsyncLoader<Long, GarageModel.Builder> {
    @Override
    public void load(Long userId, AsyncLoader.Callback<GarageModel.Builder> callback) {
        GameApp.getInstance().getGameSession().requestGarage(userId, callback::invoke);
    }
}
