/*
 * Paint screen that queues garage ground textures for a fixed daytime, a holiday event atlas when
 * one is active, and the paint atlases and sounds. It stores shop indices plus an optional
 * previous-screen command. Init passes all of them, together with the first-start flag, into a new
 * PaintStage.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.PaintStage;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.logic.world.TimesOfDay;

public class PaintScreen extends SRScreenBase {
    private PaintStage stage;

    private int carColorShopIndex;

    private int diskColorShopIndex;

    private int tintColorShopIndex;

    private int decalShopIndex;

    private int decalColorShopIndex;

    private boolean isFirstStart;

    private LoadScreenCommand prevScreenCommand;

    /**
     * Fixed to DAY and never changed here. The field initializer runs before the constructor body,
     * so the garage textures and the stage both use this value.
     */
    private TimesOfDay timesOfDay = TimesOfDay.DAY;

    public PaintScreen(SRGame game) {
        // Chains with fixed default shop indices and, through the next constructor, no
        // previous-screen command.
        this(game, 1, 2, 3, 1, 4);
    }

    public PaintScreen(SRGame game, int carColorShopIndex, int diskColorShopIndex, int tintColorShopIndex,
            int decalShopIndex, int decalColorShopIndex) {
        // Passes null as the previous-screen command; the stage receives it as is.
        this(game, carColorShopIndex, diskColorShopIndex, tintColorShopIndex,
                decalShopIndex, decalColorShopIndex, null);
    }

    public PaintScreen(SRGame game, int carColorShopIndex, int diskColorShopIndex, int tintColorShopIndex,
            int decalShopIndex, int decalColorShopIndex, LoadScreenCommand prevScreenCommand) {
        super(game);

        for (String path : GarageGroundRenderer.getTextures(timesOfDay)) {
            addRequiredAsset(Resource.newAsset(path, Texture.class));
        }

        HolidayEventFactory.HolidayEvent e = HolidayEventFactory.getEvent();
        // The event atlas path is built as atlas/<name>.pack only for a real event; NONE adds
        // nothing.
        if (e != HolidayEventFactory.HolidayEvent.NONE) {
            addRequiredAsset(Resource.newAsset("atlas/" + e.getEventAtlas() + ".pack", TextureAtlas.class));
        }

        addRequiredAsset(Resource.newAsset("atlas/Paint.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/DecalIcons.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset(SRSounds.PAINT, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.BUY, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.DECAL_SWITCH_SOUND, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.PAINT_START_DRAG, SRSound.class));

        this.carColorShopIndex = carColorShopIndex;
        this.diskColorShopIndex = diskColorShopIndex;
        this.tintColorShopIndex = tintColorShopIndex;
        this.decalShopIndex = decalShopIndex;
        this.decalColorShopIndex = decalColorShopIndex;
        // Always starts false. setFirstStart must be called before init, because the flag is
        // copied into the stage when it is created and later changes do not reach it.
        this.isFirstStart = false;
        this.prevScreenCommand = prevScreenCommand;
    }

    @Override
    public void init() {
        super.init();
        // Every stored index and the command are read only here, so setting them after init has no
        // effect on the stage.
        stage = new PaintStage(this, timesOfDay, carColorShopIndex, diskColorShopIndex, tintColorShopIndex,
                decalShopIndex, decalColorShopIndex, isFirstStart, prevScreenCommand);
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }

    public boolean isFirstStart() {
        return isFirstStart;
    }

    public void setFirstStart(boolean isFirstStart) {
        this.isFirstStart = isFirstStart;
    }
}
