// Stand-in for the game server's answers to the client's start handshake, in the order LoginStage
// sends it (the logic server itself is not in this tree).
package gameserver;

import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mobi.sr.common.net.methods.Methods;
import mobi.sr.common.proto.compiled.UserInfo$UserInfoProto;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.user.User;

/**
 * checkVersion, checkBan, load, init, then updateUserInfo, requestCanCompleteDailyq and
 * syncClientServerTime.
 */
final class LoginRequests {

    /**
     * Sent as the database hash: LoginStage compares it with the CRC32 of its cached database
     * (an unsigned 32-bit value, or 0 without a cache), so it never matches and the client loads
     * the database at each login.
     */
    static final long DATABASE_HASH = -1;

    /** Users by social network and id: a user logging in again gets the same user. */
    private static final Map<String, User> USERS = new ConcurrentHashMap<>();

    private LoginRequests() {
    }

    static void register() {
        Requests.on(Methods.checkVersion, (session, request, answer) -> answer.writeLong(DATABASE_HASH));
        Requests.on(Methods.load, (session, request, answer) -> answer.writeBytes(GameDatabase.get().toByteArray()));
        Requests.on(Methods.init, (session, request, answer) -> {
            String social = request.readString();
            String socialId = request.readString();
            request.readString(); // time zone
            request.readString(); // language
            long clientTime = request.readLong();
            User user = USERS.computeIfAbsent(social + ":" + socialId, key -> newUser(USERS.size() + 1));
            session.setUser(user);
            PlayerRequests.signedIn(session, socialId);
            RaceRequests.signedIn(session, socialId);
            CarRequests.signedIn(session, socialId);
            answer.writeBytes(user.toProto().toByteArray());
            // the client shifts its clock by this offset
            answer.writeLong(System.currentTimeMillis() - clientTime);
            // and the user's clan, if any (LoginStage reads it after the offset)
            if (session.getClan() != null) {
                answer.writeBytes(session.getClan().toProto().toByteArray());
            }
        });
        Requests.unanswered(Methods.updateUserInfo, (session, request, answer) ->
                session.getUser().getInfo().mergeFrom(UserInfo$UserInfoProto.parseFrom(request.readBytes())));
        Requests.on(Methods.requestCanCompleteDailyq, (session, request, answer) ->
                answer.writeInt(session.getUser().getDailyQuest().canClaim() ? 1 : 0));
        Requests.on(Methods.syncClientServerTime, (session, request, answer) -> answer.writeLong(System.currentTimeMillis()));
    }

    /**
     * A new user who has accepted the agreement, with the database's first car (lowest base id) in
     * the garage, selected; the car's id is the user's, as car ids are unique among all users (the
     * online race tells the two cars apart by it).
     */
    private static User newUser(long id) {
        try {
            User user = new User(id);
            BaseCar car = CarDatabase.getCars().stream().min(Comparator.comparingInt(BaseCar::getBaseId)).get();
            user.getGarage().addCar(new UserCar(id, car.getBaseId()));
            user.getGarage().selectCar(id);
            user.setLegal(true);
            return user;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
