/*
 * Car selection screen that validates its return command and car handles, then loads garage ground
 * textures for the user's current time of day. It also defines what a return command carries back:
 * a holder of a result type and a chosen handle, the CANCELLED/SELECTED enum, and a command
 * interface that gets and sets that holder.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.graphics.Texture;

import java.util.List;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.logic.CarHandle;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.logic.world.TimesOfDay;

public class SelectCarScreen extends SRScreenBase {

    private IReturnToScreenCommand command;
    private List<CarHandle> handles;

    private TimesOfDay timesOfDay;

    public SelectCarScreen(SRGame game, IReturnToScreenCommand command, List<CarHandle> handles) {
        super(game);

        // Both arguments are required. A null raises IllegalArgumentException before any field is
        // set or any asset is queued.
        if (command == null) {
            throw new IllegalArgumentException("command cannot be null");
        }

        if (handles == null) {
            throw new IllegalArgumentException("handles cannot be null");
        }

        this.command = command;
        this.handles = handles;

        this.timesOfDay = SRGame.getInstance().getUser().getWorld().getTimeOfDay();

        for (String path : GarageGroundRenderer.getTextures(timesOfDay)) {
            addRequiredAsset(Resource.newAsset(path, Texture.class));
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public SRStageBase getStage() {
        // No stage is built, since init only runs base init, so this always returns null.
        return null;
    }

    public static class SelectCarResult {
        /**
         * Both fields start null, and readers get null until the matching setter is called.
         */
        private SelectCarResultType type = null;

        private CarHandle carHandle = null;

        public void setType(SelectCarResultType type) {
            this.type = type;
        }

        public SelectCarResultType getType() {
            return type;
        }

        public CarHandle getCarHandle() {
            return carHandle;
        }

        public void setCarHandle(CarHandle carHandle) {
            this.carHandle = carHandle;
        }
    }

    public enum SelectCarResultType {
        CANCELLED,
        SELECTED,
    }

    /**
     * Extends the load-screen command so the caller's screen can receive the selection result
     * through this pair of methods.
     */
    public static interface IReturnToScreenCommand extends ILoadScreenCommand {
        SelectCarResult getSelectCarResult();

        void setSelectCarResult(SelectCarResult result);
    }

}
