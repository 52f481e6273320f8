/*
 * A screen that queues its atlases, its sound and a track background chosen by the active world's
 * time of day, then builds a TournamentStageScreen during init. That stage reads mode and targetId
 * only at init, so setMode and setTargetId must be called first. ListScreenLoader keeps its own
 * mode and target id, creates a new screen, copies both values across and shows it. The defaults
 * are LIST and -1.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class ListScreen extends BaseScreen {
    public TournamentStageScreen screen;
    public DayPeriod mailbox;
    public ListScreenLoader.ListMode mode;
    public long targetId;

    public ListScreen(GameApp game) {
        super(game);
        mailbox = GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay();

        queueAsset(AssetService.describe("atlas/Enemy.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Tournament.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Race.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/TeamCompetitions.pack", TextureAtlas.class));
        // The background assets depend on mailbox, so it must be assigned before this loop runs.
        for (AssetDescriptor descriptor : TrackBackground.createTextureRequest(mailbox).getAssetDescriptors()) {
            queueAsset(descriptor);
        }
        queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));

        mode = ListScreenLoader.ListMode.LIST;
        // The -1 default is passed unchanged to setSelectedId when no target is set.
        targetId = -1;
    }

    @Override
    public void setup() {
        getStage().setValue(PhysicsConstants.BRIEF_DURATION.getValue());
    }

    @Override
    public BaseScreen2 currentStage() {
        return screen;
    }

    @Override
    public void init() {
        super.init();

        // Changing mode or targetId after this point does not affect the stage that already
        // exists.
        screen = new TournamentStageScreen(this, mailbox);
        screen.setViewMode(mode);
        screen.setSelectedId(targetId);
    }

    public void setMode(ListScreenLoader.ListMode m) {
        mode = m;
    }

    public void setTargetId(long id) {
        targetId = id;
    }

    public static class ListScreenLoader extends GameResourceLoader {
        public enum ListMode {
            LIST,
            ENEMY;

            /**
             * Each call returns a new array with both constants in declaration order, so callers
             * may modify it.
             */
            public static ListMode[] all() {
                return new ListMode[] { LIST, ENEMY };
            }
        }

        public ListScreenLoader(GameApp game) {
            super(game);
            mode = ListMode.LIST;

            targetId = -1;
        }

        public void setMode(ListMode m) {
            mode = m;
        }

        public void setTargetId(long id) {
            targetId = id;
        }

        @Override
        public void load() {
            // Every load creates a fresh screen, and no state carries over from an earlier one.
            ListScreen screen = new ListScreen(getGame());
            screen.setMode(mode);
            screen.setTargetId(targetId);
            getGame().showScreen(screen);
        }

        public ListMode mode;
        public long targetId;
    }
}
