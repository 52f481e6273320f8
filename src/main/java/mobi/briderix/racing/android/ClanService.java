/*
 * Declares the clan operations a client uses. State queries answer directly: connection,
 * readiness, timestamps, cached clans, members and items. Fetch and send methods return nothing
 * and hand their result to a Callbacks.ValueCallback. Listeners registered through addListener
 * receive ItemResult values, and extending Disposable gives implementations a dispose hook.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Collection;
import java.util.List;

public interface ClanService extends Disposable {

	boolean isConnected();

	long getTimestamp();

	boolean isMember(TeamCarId teamCarId);

	long getLastUpdate();

	/**
	 * The force flag travels with the callback; what it changes is left to the implementation.
	 */
	void requestInfo(boolean force, Callbacks.ValueCallback<TeamCommandResult> valueCallback);

	boolean hasRequest(TeamCarId teamCarId);

	TeamCarId getCurrentUser();

	boolean isReady();

	void fetchProfile(TeamCarId requestId, Callbacks.ValueCallback<ScalableTarget> valueCallback);

	void sendRequest(TeamCarId teamId, long val, Callbacks.ValueCallback<ScalableTarget> callback);

	Array<RewardState> getClans();

	void setTimeRange(long from, long to, boolean value);

	/**
	 * Takes a batch of ids and answers with one map from each id to its UserInfo, in a single
	 * callback.
	 */
	void fetchStatuses(Collection<TeamCarId> principles, Callbacks.ValueCallback<ObjectMap<TeamCarId, UserInfo>> callback);

	void fetchIds(Callbacks.ValueCallback<Collection<Integer>> callback);

	boolean isAvailable();

	void fetchDetails(TeamCarId teamCarId, Callbacks.ValueCallback<TeamCommandResult> callback);

	void removeRequest(long id);

	void addListener(Property.Listener2<ItemResult> listener);

	void fetchPage(TeamCarId teamCarId, long value, Callbacks.ValueCallback<PageResult> callback);

	Array<RaceOutcome> getMembers(TeamCarId teamCarId);

	void fetchList(int index, Callbacks.ValueCallback<Collection<Integer>> callback);

	Array<RankCompetitionReward> getItems();

	void fetchRanking(Callbacks.ValueCallback<List<TeamCompetitionTopItem>> callback);

	void fetchSummary(Callbacks.ValueCallback<DualSlot> callback);

	void setEnabled(boolean enabled);

}
