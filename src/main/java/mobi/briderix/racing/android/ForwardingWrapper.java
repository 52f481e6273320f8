/*
 * Implements ClanService by passing every call straight to another ClanService given at
 * construction. Each method hands its arguments to delegate unchanged and returns the delegate's
 * result. It adds no state, caching or checks of its own, so its behaviour is exactly that of the
 * delegate. A subclass can override single methods to change just those calls.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Collection;
import java.util.List;

import mobi.briderix.racing.android.Callbacks.ValueCallback;

public class ForwardingWrapper implements ClanService {

    /**
     * Fixed for the wrapper's lifetime; a null value makes every call below throw a
     * NullPointerException.
     */
    public final ClanService delegate;

    public ForwardingWrapper(ClanService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addListener(Property.Listener2<ItemResult> observers) {
        // Listeners are registered on the delegate itself, so its events reach them without
        // passing through this class.
        delegate.addListener(observers);
    }

    @Override
    public void dispose() {
        // The wrapper holds nothing to release besides the delegate, so disposal is simply handed
        // on.
        delegate.dispose();
    }

    @Override
    public void fetchDetails(TeamCarId id, ValueCallback<TeamCommandResult> observers) {
        delegate.fetchDetails(id, observers);
    }

    @Override
    public void fetchIds(ValueCallback<Collection<Integer>> id) {
        delegate.fetchIds(id);
    }

    @Override
    public void fetchList(int id, ValueCallback<Collection<Integer>> observers) {
        delegate.fetchList(id, observers);
    }

    @Override
    public void fetchPage(TeamCarId id, long food, ValueCallback<PageResult> observers) {
        // The long argument is passed on as given, under the name food.
        delegate.fetchPage(id, food, observers);
    }

    @Override
    public void fetchProfile(TeamCarId id, ValueCallback<ScalableTarget> observers) {
        delegate.fetchProfile(id, observers);
    }

    @Override
    public void fetchRanking(ValueCallback<List<TeamCompetitionTopItem>> id) {
        delegate.fetchRanking(id);
    }

    @Override
    public void fetchStatuses(Collection<TeamCarId> id, ValueCallback<ObjectMap<TeamCarId, UserInfo>> observers) {
        delegate.fetchStatuses(id, observers);
    }

    @Override
    public void fetchSummary(ValueCallback<DualSlot> id) {
        delegate.fetchSummary(id);
    }

    @Override
    public Array<RewardState> getClans() {
        return delegate.getClans();
    }

    @Override
    public TeamCarId getCurrentUser() {
        return delegate.getCurrentUser();
    }

    @Override
    public long getLastUpdate() {
        // Read from the delegate on each call. Nothing is cached here, so successive calls may
        // return different values.
        return delegate.getLastUpdate();
    }

    @Override
    public Array<RaceOutcome> getMembers(TeamCarId id) {
        return delegate.getMembers(id);
    }

    @Override
    public long getTimestamp() {
        return delegate.getTimestamp();
    }

    @Override
    public boolean hasRequest(TeamCarId id) {
        return delegate.hasRequest(id);
    }

    @Override
    public boolean isAvailable() {
        return delegate.isAvailable();
    }

    @Override
    public boolean isConnected() {
        return delegate.isConnected();
    }

    @Override
    public boolean isMember(TeamCarId id) {
        return delegate.isMember(id);
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public void removeRequest(long id) {
        delegate.removeRequest(id);
    }

    /**
     * The boolean flag goes to the delegate unchanged, under the name id.
     */
    @Override
    public void requestInfo(boolean id, ValueCallback<TeamCommandResult> observers) {
        delegate.requestInfo(id, observers);
    }

    @Override
    public void sendRequest(TeamCarId id, long food, ValueCallback<ScalableTarget> observers) {
        delegate.sendRequest(id, food, observers);
    }

    @Override
    public void setEnabled(boolean id) {
        delegate.setEnabled(id);
    }

    @Override
    public void setTimeRange(long from, long to, boolean upcoming) {
        // The arguments keep their order: from, then to, then upcoming.
        delegate.setTimeRange(from, to, upcoming);
    }

    @Override
    public Array<RankCompetitionReward> getItems() {
        return delegate.getItems();
    }
}
