package mobi.briderix.racing.android;

/**
 * Checks one car against one upgrade position; true means they match.
 */
public interface ItemMatcher2 {

    /**
     * @param userCar  проверяемая машина
     * @param position позиция улучшения
     */
    boolean matches(UserCar userCar, UpgradePositionKey position);
}
