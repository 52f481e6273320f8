/*
 * Challenge screen, built from a ChallengeScreenParams object that says which menu, challenge,
 * track and car selection to open. The constructor queues the loot box and challenge atlases plus
 * the enemy ground assets for the current time of day, and init hands the params to a
 * ChallengeStage. LoadChallengeScreenCommand keeps one params object across loads and exposes it
 * through getters and setters, including the SelectCarScreen.IReturnToScreenCommand pair.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.objects.ground.renderer.EnemyGroundRenderer;
import mobi.sr.game.stages.ChallengeStage;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.logic.world.TimesOfDay;

public class ChallengeScreen extends SRScreenBase {

    private ChallengeStage stage;
    /**
     * Taken straight from the world with no holiday override, and used both for asset loading and
     * for the stage.
     */
    private TimesOfDay timesOfDay = SRGame.getInstance().getUser().getWorld()
            .getTimeOfDay();
    private ChallengeScreenParams params;

    /**
     * Starts from fresh params, so this entry opens challenge 1 on the track list.
     */
    public ChallengeScreen(SRGame game, LoadScreenCommand previous) {
        this(game, new ChallengeScreenParams(previous));
    }

    /**
     * Fills in challengeId 1 and the menu CHALLENGE_TRACK_LIST where params carries none. The
     * object is stored, not copied, so holders of params see these values
     * afterwards.
     */
    private ChallengeScreen(SRGame game, ChallengeScreenParams params) {
        super(game);

        this.params = params;
        // -1 is the unset marker that the params constructor writes.
        if (this.params.getChallengeId() == -1) {
            this.params.setChallengeId(1);
        }
        if (this.params.getChallengeMenu() == null) {
            this.params.setChallengeMenu(ChallengeMenu.CHALLENGE_TRACK_LIST);
        }

        addRequiredAsset(Resource.newAsset("atlas/LootBox.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/Challenge.pack", TextureAtlas.class));
        // Every descriptor the ground renderer reports is queued so it is loaded before init
        // builds the stage.
        for (AssetDescriptor desc : EnemyGroundRenderer.getRequiredAssets(timesOfDay).getRequiredAssets()) {
            addRequiredAsset(desc);
        }
    }

    @Override
    public void init() {
        super.init();
        // The stage receives the same params object the constructor filled with defaults.
        stage = new ChallengeStage(this, timesOfDay, params);
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }

    public enum ChallengeMenu {
        CHALLENGE_LIST, CHALLENGE_TRACK_INFO, CHALLENGE_TRACK_LIST
    }

    /**
     * Mutable holder: -1 in challengeId or challengeTrackId and null in challengeMenu or
     * selectCarResult mean not set.
     */
    public static class ChallengeScreenParams extends ScreenParams {

        private LoadScreenCommand previous;
        private ChallengeMenu challengeMenu;
        private int challengeId;
        private int challengeTrackId;
        private SelectCarScreen.SelectCarResult selectCarResult;

        public ChallengeScreenParams() {
            this(null);
        }

        /**
         * ChallengeScreen's constructor later replaces an unset challengeId and menu, but
         * challengeTrackId stays -1 unless set explicitly.
         */
        public ChallengeScreenParams(LoadScreenCommand previous) {
            this.previous = previous;
            this.challengeMenu = null;
            this.challengeId = -1;
            this.challengeTrackId = -1;
            this.selectCarResult = null;
        }

        public LoadScreenCommand getPrevious() {
            return previous;
        }

        public void setPrevious(LoadScreenCommand previous) {
            this.previous = previous;
        }

        public ChallengeMenu getChallengeMenu() {
            return challengeMenu;
        }

        public void setChallengeMenu(ChallengeMenu challengeMenu) {
            this.challengeMenu = challengeMenu;
        }

        public int getChallengeId() {
            return challengeId;
        }

        public void setChallengeId(int challengeId) {
            this.challengeId = challengeId;
        }

        /**
         * Set trackId of challenge chain for track list to show.
         */
        public void setChallengeTrackId(int challengeTrackId) {
            this.challengeTrackId = challengeTrackId;
        }

        public int getChallengeTrackId() {
            return challengeTrackId;
        }

        public void setSelectCarResult(SelectCarScreen.SelectCarResult selectCarResult) {
            this.selectCarResult = selectCarResult;
        }

        public SelectCarScreen.SelectCarResult getSelectCarResult() {
            return selectCarResult;
        }
    }

    /**
     * Setters write straight into the shared params, so a value set before load() reaches the
     * screen it builds and persists for later loads until set again.
     */
    public static class LoadChallengeScreenCommand extends LoadScreenCommand
            implements SelectCarScreen.IReturnToScreenCommand {

        /**
         * One params object serves every load(). Each screen built from it shares it, and the
         * screen constructor mutates it, so later getters report challengeId 1 and the track list
         * menu when none was set.
         */
        private ChallengeScreenParams params = new ChallengeScreenParams();

        public LoadChallengeScreenCommand(SRGame game) {
            super(game);
        }

        @Override
        public void load() {
            // The private constructor is reachable here because this class is nested in
            // ChallengeScreen.
            ChallengeScreen challengeScreen = new ChallengeScreen(getGame(), params);
            getGame().loadScreen(challengeScreen);
        }

        public LoadScreenCommand getPrevious() {
            return this.params.getPrevious();
        }

        public ChallengeMenu getChallengeMenu() {
            return this.params.getChallengeMenu();
        }

        public int getChallengeTrackId() {
            return this.params.getChallengeTrackId();
        }

        public void setChallengeTrackId(int challengeTrackId) {
            this.params.setChallengeTrackId(challengeTrackId);
        }

        public void setPrevious(LoadScreenCommand previous) {
            this.params.setPrevious(previous);
        }

        public void setChallengeMenu(ChallengeMenu challengeMenu) {
            this.params.setChallengeMenu(challengeMenu);
        }

        public void setChallengeId(int challengeId) {
            this.params.setChallengeId(challengeId);
        }

        public int getChallengeId() {
            return this.params.getChallengeId();
        }

        /**
         * These overrides meet SelectCarScreen.IReturnToScreenCommand; the stored car result
         * travels in params to the next screen that load() builds.
         */
        @Override
        public SelectCarScreen.SelectCarResult getSelectCarResult() {
            return this.params.getSelectCarResult();
        }

        @Override
        public void setSelectCarResult(SelectCarScreen.SelectCarResult selectCarResult) {
            this.params.setSelectCarResult(selectCarResult);
        }
    }

}
