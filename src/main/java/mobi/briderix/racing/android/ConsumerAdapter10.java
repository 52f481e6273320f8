/*
 * Holds the user captured at construction and pairs that user with every result it receives.
 * Generic event dispatch goes through EventDispatch with this adapter as the source.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

/**
 * Передает результат в {@link ClanRequestRow2#postRequestNow(UserInfo, Object)}.
 */
public final class ConsumerAdapter10 implements ResultListener5 {
    public final UserInfo target;

    public ConsumerAdapter10(UserInfo target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object o, int i) {
        EventDispatch.dispatch(this, o, i);
    }

    @Override
    public final void onResult(Object o) {
        ClanRequestRow2.postRequestNow(target, o);
    }
}
