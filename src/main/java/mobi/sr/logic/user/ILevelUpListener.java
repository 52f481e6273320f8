package mobi.sr.logic.user;

/**
 * Прослушивает изменения уровня юзера
 *
 */
public interface ILevelUpListener {
    /**
     * Called with the new level and the award granted for it.
     */
    void onLevelUp(int level, LevelUpAward award);
}
