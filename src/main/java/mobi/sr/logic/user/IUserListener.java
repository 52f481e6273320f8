package mobi.sr.logic.user;

public interface IUserListener {

    /**
     * Receives a LevelUpAward; the implementation decides how to handle it.
     */
    void onAward(LevelUpAward award);

}
