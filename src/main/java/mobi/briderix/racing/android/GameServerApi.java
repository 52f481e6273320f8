/*
 * Contract for a service that tracks entries by id, pending and past friend requests, team
 * membership and an auto-refresh flag.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import mobi.briderix.common.exception.GameException;

public interface GameServerApi {

    boolean hasEntry(long entityId);

    void removeEntry(long uid);

    Array<FriendRequest> getPending();

    Array<FriendRequest> getHistory();

    void setAutoRefresh(boolean autoRefresh);

    boolean isAutoRefresh();

    /**
     * Applying a packet can fail with a protobuf parse error or a GameException.
     */
    void applyUpdate(Packet packet) throws com.google.protobuf.InvalidProtocolBufferException, GameException;

    void leaveTeam(long teamId);

    void dismissNotice(long requestId);

    void joinTeam(long teamId);

    void disconnect();

    void requestInfo(long id, Callbacks.ValueCallback<ScalableTarget> callback);

    void sendPacket(ServerApi api);

}
