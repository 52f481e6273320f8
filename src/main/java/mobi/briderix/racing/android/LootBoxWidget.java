/*
 * Plays a loot box opening animation over a background and reports when it ends. show fades the
 * widget in and then starts playback; act advances the animation by hand, because its own time
 * scale is zero, and runs the stored completion task once the track reaches its full duration. A
 * click runs that task early, and the task is cleared before it runs, so it runs at most once
 * either way. selectItem picks the skeleton skin for the reward shown, and hide fades out and then
 * runs its own callback.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Null;

import java.util.HashMap;
import java.util.Map;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Skin;

public class LootBoxWidget extends Table {
    /**
     * Two-digit set codes mapped to the set names used in skin names.
     */
    public final Map<String, String> rewardNames = buildRewardNames();

    public final SkeletonRenderer animationCallbacks = new SkeletonRenderer();
    /**
     * Length of the opening animation on track 0, read once in the constructor; act stops playback
     * when the track time reaches it.
     */
    public final float duration;

    /**
     * True from start until the animation reaches its end or hide is called.
     */
    public boolean playing;
    public AnimatedActor2 animation;
    public VolumeSoundWrapper openSound;
    @Null
    public Task onFinished;

    public LootBoxWidget() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/LootBox.pack");
        openSound = GameApp.getInstance().getSound("sounds/drwng_upgrade_successed.mp3");

        Widget widget = new ImageWidget(atlas.findRegion("lootbox_anim_bg"));
        widget.setFillParent(true);
        addActor(widget);

        addActor(animation = createAnimation(animationCallbacks,
                (CarAtlasHolder) GameApp.getInstance().getAssetManager().get("lootbox_open_animation/lootbox_animation"),
                "open_lootbox", 458f, 458f));
        duration = animation.getAnimationState().getCurrent(0).getAnimation().getDuration();
        // A time scale of zero stops the animation from advancing by itself; act advances it only
        // while playing is true.
        animation.getAnimationState().getCurrent(0).setTimeScale(0f);
        addClickListener();
    }

    public final AnimatedActor2 createAnimation(SkeletonRenderer callbacks, CarAtlasHolder holder, String animationName,
            float width, float height) {
        PolygonBatchActor actor = new PolygonBatchActor(GameApp.getInstance().getBatch(), holder.newBundle(), callbacks);
        actor.setAnimation(0, animationName, false);
        actor.setSkeletonPosition(0.65f, 0.65f);
        actor.setSize(width, height);
        return actor;
    }

    public final Map<String, String> buildRewardNames() {
        Map<String, String> map = new HashMap<>();
        map.put("01", "old_forest");
        map.put("02", "farmhouse");
        map.put("03", "river_of_wizards");
        map.put("04", "winter_tale");
        map.put("05", "green_book_city");
        map.put("06", "master_of_mirrors");
        map.put("07", "shaitan_star");
        map.put("08", "great_courage");
        map.put("09", "witch_house");
        map.put("10", "october_night");
        return map;
    }

    public void show(Task onDone) {
        // Alpha is reset to zero first so the fade always starts from invisible, and clearActions
        // drops any hide still in progress.
        getColor().a = 0f;
        clearActions();
        addAction(Actions.sequence(Actions.show(), Actions.fadeIn(0.35f, Interpolation.circleOut),
                Actions.run(() -> start(onDone))));
    }

    public void hide(Task onDone) {
        // Playback stops at once, but the fade only begins after a 0.3 second delay.
        playing = false;
        clearActions();
        addAction(Actions.sequence(Actions.delay(0.3f), Actions.fadeOut(0.3f, Interpolation.sine), Actions.hide(),
                Actions.run(() -> {
            if (onDone != null) {
                onDone.run();
            }
        })));
    }

    public final void rewind() {
        // Track time goes back to zero so every start plays from the first frame.
        animation.getAnimationState().getCurrent(0).setTrackTime(0f);
    }

    public final void addClickListener() {
        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (onFinished != null) {
                    // The task is cleared before it runs, so a later click or the end of the
                    // animation cannot run it again; playback itself continues to the end.
                    Task task = onFinished;
                    onFinished = null;
                    task.run();

                }
            }
        });
    }

    public void selectItem(LootboxItem item) {
        String type = StringUtils.toLowerCaseLocale(item.resolveDefinition().getType().toString());
        String name = item.getName();

        // Skin is "<type>_<icon>" or "<type>_<set name>"; without a match the type's own skin is used
        String skinName = "";
        // For example type "wheel" with name "icon_flame" gives "wheel_flame", and name "set_03"
        // looks up "03" and gives "wheel_river_of_wizards".
        if (name.startsWith("icon_")) {
            String iconName = name.substring(5);
            skinName = type.concat("_").concat(iconName);
        } else if (name.startsWith("set_")) {
            String[] parts = name.split("_");
            if (parts.length > 1) {
                skinName = type.concat("_").concat(rewardNames.get(parts[1]));
            }
        }

        // When no skin has the built name, the skin named after the type alone is used.
        Skin skin = animation.skeleton.getData().findSkin(skinName);
        if (skin != null) {
            animation.skeleton.setSkin(skin);
        } else {
            animation.skeleton.setSkin(type);
        }
    }

    /**
     * Called from show after the fade-in completes; the sound plays once and onDone is stored for
     * act or a click to run.
     */
    public void start(Task onDone) {
        rewind();
        playing = true;
        openSound.play();
        this.onFinished = onDone;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (playing) {
            WidgetUtils.approachTime(animation, duration, delta);
            // The end is reached once track time is at least the stored duration, and the check
            // only runs while playing, so the completion task fires in one frame at most.
            if (animation.getAnimationState().getCurrent(0).getTrackTime() >= duration) {
                playing = false;
                if (onFinished != null) {
                    Task task = onFinished;
                    onFinished = null;
                    task.run();
                }
            }
        }
    }

    @Override
    public void layout() {
        super.layout();
        // Centre the 458 wide animation, shifted 50 to the left
        animation.setPosition(getWidth() / 2 - 229f - 50f, 172f);
    }
}
