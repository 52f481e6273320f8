/*
 * Makes a fake profile for the debug API from a given network type and id, with a name picked at
 * random from a fixed list.
 */
package mobi.sr.game.platform.v2.social;

import com.badlogic.gdx.math.MathUtils;

import mobi.briderix.common.social.SocialType;

/**
 * Случайные пользователи соц.сети для отладочного API.
 */
public final class SocialUserRandom {

    private static final String[] NAMES = {
            "Alex", "Ivan", "Maria", "Olga", "Dmitry", "Anna", "Sergey", "Elena", "Pavel", "Irina"
    };

    private SocialUserRandom() {
    }

    public static SocialUser randomSocialUser(SocialType socialType, String id) {
        SocialUser user = new SocialUser();
        user.setSocialType(socialType);
        user.setId(id);
        // MathUtils.random(int) includes its bound, so the index ranges from 0 to 9 over the ten
        // names. The id is appended, giving names such as "Anna 42". The avatar URL stays null.
        user.setName(NAMES[MathUtils.random(NAMES.length - 1)] + " " + id);
        return user;
    }
}
