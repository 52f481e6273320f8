/*
 * Full-screen flash played when the race world reports the start of slow motion. The handler
 * receives a WorldRaceEvent from the event bus and schedules play on the render thread. play fades
 * the flash image from black to white and back, then hides it. After 1.25 s it hides the container
 * and reports completion through the shared Playable, which also answers isPlaying.
 */
package mobi.sr.game.ui.race;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import mobi.sr.game.SRGame;
import mobi.sr.game.event.WorldRaceEvent;
import mobi.sr.game.ui.EffectImage;
import mobi.sr.game.ui.EffectImageType;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.utils.IPlayable;
import mobi.sr.game.ui.utils.Playable;

import net.engio.mbassy.listener.Handler;

public class SlowMotionEffect extends Container implements IPlayable {

    public static final float FLASH_TIME = 0.5f;

    private Playable playable;
    private EffectImage flash;

    public SlowMotionEffect() {
        super();
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        playable = new Playable();
        flash = new EffectImage(atlasCommon.findRegion("white4"));
        flash.setEffectType(EffectImageType.LINEAR_DODGE);
        flash.setFillParent(true);
        flash.setVisible(false);
        addActor(flash);
        setVisible(false);
        // Ignores input, so the overlay never blocks touches on widgets underneath it.
        setTouchable(Touchable.disabled);

    }

    @Handler
    public void onHandleSlowMotionEvent(WorldRaceEvent event) {
        if (event.getEventType().equals(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_START)) {
            // Only SLOW_MOTION_START triggers the effect. postRunnable runs play on the rendering
            // thread, where scene2d actors are updated.
            Gdx.app.postRunnable(() -> play(null));
        }
    }

    @Override
    public void play(CompleteHandler completeHandler, Object... data) {
        playable.play(completeHandler, data);
        // Lays out the container before showing the flash, which fills its parent.
        validate();

        flash.setVisible(true);
        flash.setColor(Color.BLACK);
        // Each half lasts 0.5 × 0.5 = 0.25 s, so the flash is over after 0.5 s, well before the
        // container hides at 1.25 s.
        flash.addAction(Actions.sequence(
                Actions.color(Color.WHITE, 0.5f * FLASH_TIME, Interpolation.pow2In),
                Actions.color(Color.BLACK, 0.5f * FLASH_TIME, Interpolation.pow2In),
                Actions.hide()));
        setVisible(true);
        addAction(Actions.sequence(Actions.delay(1.25f),
                Actions.visible(false), Actions.run(() -> playable.notifyOnComplete())));
    }

    @Override
    public boolean isPlaying() {
        return playable.isPlaying();
    }

    @Override
    protected void onSubscribeReady() {
        // Registers this object, so its @Handler method receives events.
        subscribe(this);
    }
}
