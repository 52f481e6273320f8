package mobi.briderix.racing.android;

/**
 * Answers from the active user's VIP flag, whatever owner is passed in.
 */
public final class PremiumChecker {

    public static boolean hasPremium2(PremiumAware owner) {
        return GameApp.getInstance().getActiveUser().isVip();
    }

}
