/*
 * Keeps user profiles in a static map keyed by user id, mirrored as one protobuf file per user in
 * the local userinfocache directory. init must run first, since it creates the directory and the
 * map and loads each stored file. put and remove keep the map and the files in step, while
 * cacheRemoteEntries fills only the map. fetchMissing answers from the map while a cached
 * profile's hash and last login still match, asks the game session for the rest, and hands one
 * combined collection to the callback.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import mobi.sr.logic.user.UserInfo;

public class UserInfoCache {

    public static HashMap<Long, UserInfo> cache;
    public static FileHandle cacheDir;
    public static TextFormatter fileNameFormat;

    static {
        fileNameFormat = new TextFormatter("{0}.proto");
    }

    /**
     * Skips the active user's own requests and any sender already cached, so existing entries are
     * not overwritten; nothing is written to disk here.
     */
    public static void cacheRemoteEntries(Array<FriendRequest> requests) {
        long selfId = GameApp.getInstance().getActiveUser().getId();

        for (FriendRequest request : requests) {
            if (request.getSenderId() == selfId) {
                continue;
            }

            if (cache.containsKey(request.getSenderId())) {
                continue;
            }

            cache.put(request.getSenderId(), request.getUserInfo());
        }
    }

    public static void fetchMissing(Array<UserInfoState> users, final Callbacks.ValueCallback<Collection<UserInfo>> callback) throws CarIdException {
        final Collection<UserInfo> result = new ArrayList<>();

        Array<UserInfoState> missingInfo = new Array<>();

        UserInfo local;
        for (UserInfoState user : users) {
            local = cache.get(user.getUid());

            // A cached profile is reused only when both its hash and its last login time equal the
            // given state, and its online flag is refreshed from that state. Any other user,
            // including an unknown uid, is requested with just the uid.
            if (local != null
                && local.getHash() == user.getHash()
                && local.getLastLoginTime() == user.getLastLoginTime()) {
                local.setOnline(user.getOnlineState() == Presence.FRIEND_IS_ONLINE);
                result.add(local);
            } else {
                missingInfo.add(new UserInfoState(user.getUid()));
            }
        }

        // With nothing to fetch, the callback runs at once on the calling thread and no request is
        // sent.
        if (missingInfo.isEmpty()) {
            callback.invoke(result);
            return;
        }

        GameApp.getInstance().getGameSession().requestUsers(missingInfo, new ProbeRequest() {
            @Override
            public void onResponse(Packet response) {
                Array<UserInfo> moreUsers =
                    GameApp.getInstance().getGameSession().readUsers(response);

                // A null answer still invokes the callback, with only the cached part.
                if (moreUsers != null) {
                    for (UserInfo userInfo : moreUsers) {
                        // The answer carries no state: take it from the state asked for.
                        for (UserInfoState user : users) {
                            if (user.getUid() == userInfo.getId()) {
                                userInfo.setState(user.getHash(), user.getLastLoginTime(), user.getOnlineState() == Presence.FRIEND_IS_ONLINE);
                            }
                        }
                        put(userInfo);
                        result.add(userInfo);
                    }
                }

                callback.invoke(result);
            }
        });
    }

    public static UserInfo get(long id) {
        return cache.get(id);
    }

    public static void init() {
        cacheDir = Gdx.files.local("userinfocache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        cache = new HashMap<>();

        if (cacheDir.list().length != 0) {
            for (FileHandle entry : cacheDir.list()) {
                // Each entry is keyed by the id stored inside the file, not by the file name.
                UserInfo info = UserInfo.valueOf(entry.readBytes());
                cache.put(info.getId(), info);
            }
        }
    }

    public static void put(UserInfo user) {
        cache.put(user.getId(), user);

        saveToFile(user);
    }

    public static void remove(long id) {
        cache.remove(id);

        String fileName = fileNameFormat.formatWithObject(Long.toString(id)).toString();
        if (cacheDir.child(fileName).exists()) {
            cacheDir.child(fileName).delete();
        }
    }

    public static void saveToFile(UserInfo info) {
        String fileName = fileNameFormat.formatWithLong(info.getId()).toString();

        // Passing false overwrites an existing file instead of appending to it.
        cacheDir.child(fileName).writeBytes(info.toProto().toByteArray(), false);
    }
    
}
