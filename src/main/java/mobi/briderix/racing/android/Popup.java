/*
 * Full-screen modal overlay group with a backdrop, one content actor and an optional attached
 * actor. show takes over the stage's foreground actor and keyboard focus, saving the previous
 * ones, then fades in with touch disabled until the fade ends. hide hands both back, fades out,
 * then removes and disposes the attached actor, detaches itself and runs onHide. Back, Escape and
 * backdrop clicks all lead to hide, and the static createButton builds styled menu buttons apart
 * from any popup.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import mobi.sr.game.ui.base.ScaleContainer;

public class Popup extends BaseGroup {

    public final float fadeDuration = 0.3f;
    public final float fadeOutDuration = 0.3f;
    public final Widget backdrop;
    /**
     * One-shot flag: when set, the next hide leaves the overlay shade in place and then clears the
     * flag.
     */
    public boolean suppressUnfocus = false;
    public Actor content;
    /**
     * Foreground actor and keyboard focus saved by show and handed back by hide.
     */
    public Actor previousRoot;
    public Actor previousFocus;
    public Task onHide;
    public Actor attachedActor;

    public Popup() {
        super();
        backdrop = new Widget();
        backdrop.setFillParent(true);
        addActor(backdrop);
        setFillParent(true);
        // The stage is still null here, so hide only disables touch and detaches; the popup starts
        // hidden and off any stage.
        hide();
        addListeners();
    }

    private void addListeners() {
        addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                switch (keycode) {
                    case Keys.BACK:
                    case Keys.ESCAPE:
                        hide();
                        event.stop();
                        return true;
                }
                return super.keyDown(event, keycode);
            }
        });
        backdrop.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Any click that lands on the backdrop rather than on an actor above it dismisses
                // the popup.
                super.clicked(event, x, y);
                hide();
            }
        });
    }

    /**
     * Builds a menu button: rounded fills of radius 5 for up and down, a disabled look layering a
     * shader-wrapped fill under a tiled stroke, then the tag's icon, a left-aligned label in its
     * colour and an optional badge.
     */
    public static SoundButtonContainer createButton(final MenuType menuTag) {
        final TextureAtlas uncommon = GameApp.getInstance().getCommonAtlas();
        final TextureAtlas common = GameApp.getInstance().getUiElementsAtlas();

        Button.ButtonStyle style = new Button.ButtonStyle();
        final Color upColor = Colors.color283A63;
        final Color downColor = Colors.color315D8E;
        style.up = RoundedColorDrawable.createUniform(upColor, 5.f);
        style.down = RoundedColorDrawable.createUniform(downColor, 5.f);
        ShaderDrawable disabledDrawable = RoundedColorDrawable.createUniform(upColor, 5.f);
        ShaderDrawable shaderDrawable = new ShaderDrawable(disabledDrawable);
        TextureAtlas.AtlasRegion disabledStroke = common.findRegion("button_stroke");
        TiledDrawable tiledDrawable = new TiledDrawable(disabledStroke);
        PaddedDrawable drawable = new PaddedDrawable(tiledDrawable);
        style.disabled = new DrawableGroup(new Drawable[]{shaderDrawable, drawable});

        Label label =
                AdaptiveLabel.createColored(GameApp.getInstance().getString(menuTag.getName()),
                        GameApp.getInstance().getUbuntuRegularFont(), menuTag.getColor(), 25f);
        label.setAlignment(Align.left);
        ScaleContainer wrapper = new ScaleContainer(label);
        wrapper.setAlign(Align.left);

        Image circle = new Image();

        // The layout override pins the badge to the table's top-right corner after each layout
        // pass, since it is a loose actor, not a cell.
        Table table = new Table() {
            @Override
            public void layout() {
                super.layout();
                circle.setPosition(getWidth() - circle.getWidth(), getHeight() - circle.getHeight());
            }
        };

        TextureAtlas.AtlasRegion region0 = uncommon.findRegion(menuTag.getIcon().regionName);
        Image icon = new Image(region0);

        table.add(icon).width(menuTag.getIcon().width).padLeft(menuTag.getIcon().padLeft)
                .padRight(menuTag.getIcon().padRight).left();
        table.add(wrapper).growX().left();

        // Without a badge the circle image is still added, but with no drawable it draws nothing.
        if (menuTag.getBadge() != null) {
            TextureAtlas.AtlasRegion region1 = uncommon.findRegion(menuTag.getBadge().regionName);
            Drawable drawable1 = new TextureRegionDrawable(region1);
            circle.setDrawable(drawable1);
            circle.setWidth(menuTag.getBadge().width);
            circle.setHeight(34f);
        }
        table.addActor(circle);

        SoundButtonContainer button = SoundButtonContainer.create(style);
        button.setContent(table).grow().left();
        button.setPayload(new TintableStyle().setUpColor(menuTag.getColor())
                .setCheckedColor(Colors.color7D9DBAAlt));
        button.setSoundPath("sounds/chat_button.mp3");

        return button;
    }

    public float getContentWidth() {
        return (content != null) ? content.getWidth() : super.getWidth();
    }

    @Override
    public OverlayStage getStage() {
        // The cast makes the popup usable only on an OverlayStage; on any other stage it throws
        // ClassCastException.
        return (OverlayStage) super.getStage();
    }

    public void attachTo(Actor actor, Actor worldActor) {
        // Converts the world actor's origin to stage coordinates and gives the attached actor that
        // position and the world actor's size, so it covers the same area.
        Vector2 stageCoord = GameUtils.toStageOrigin(worldActor);
        float x = stageCoord.x;
        float y = stageCoord.y;
        this.attachedActor = actor;
        attachedActor.setSize(worldActor.getWidth(), worldActor.getHeight());
        attachedActor.setPosition(x, y);
    }

    public void setSuppressUnfocus(boolean value) {
        suppressUnfocus = value;
    }

    public void setContent(Actor actor) {
        // The old content leaves its parent before the new one is added, so repeated calls keep
        // one content child.
        if (content != null) {
            content.remove();
        }
        content = actor;
        addActor(actor);
    }

    public void show(final Task onShown) {
        // Needs the popup already on a stage; showOn adds it first when needed, and re-adding
        // moves it to the top.
        OverlayStage stage = getStage();
        stage.addActor(this);

        // Saved before the overrides below, otherwise hide would restore this popup itself.
        previousRoot = stage.getForegroundActor();
        previousFocus = stage.getKeyboardFocus();
        stage.setForegroundActor(this);
        stage.setKeyboardFocus(this);

        if (attachedActor != null) {
            // toBack places it beneath the backdrop and content in draw and hit order.
            addActor(attachedActor);
            attachedActor.setVisible(true);
            attachedActor.toBack();
        }

        stage.showOverlay();
        toFront();
        setVisible(true);
        // Touch stays disabled until the 0.3 s fade-in completes, so taps during it are ignored;
        // onShown runs last.
        setTouchable(Touchable.disabled);
        addAction(Actions.sequence(Actions.fadeIn(fadeDuration, Interpolation.sine),
                Actions.touchable(Touchable.enabled),
                Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        if (onShown != null) {
                            onShown.run();
                        }
                    }
                }))
        );
    }

    public void showOn(Stage stage, Task onShown) {
        if (stage == null) return;

        if (getStage() != stage) {
            stage.addActor(this);
        }

        show(onShown);
    }

    // Places the content beside the given rectangle; top and bottom sides reset it to the origin.
    public void layoutContent(float x, float y, float width, float height,
                              float paddingX, float paddingY, int side) {
        if (content == null) return;

        float newX = 0.f;
        float newY = 0.f;

        // With side left, x 100, content width 50 and paddingX 10, newX is 40; newY is y plus
        // height minus content height, floored at paddingY, so y 20, height 30 and content height
        // 80 give -30, raised to paddingY. Unlisted sides take the left layout.
        switch (side) {
            case Align.top:
            case Align.bottom:
                break;
            case Align.left:
            default:
                newX = x - content.getWidth() - paddingX;
                newY = Math.max(paddingY, (y + height - content.getHeight()));
                break;
            case Align.right:
                newX = (x + width) + paddingX;
                newY = Math.max(paddingY, (y + height - content.getHeight()));
                break;
        }

        content.setPosition(newX, newY);
    }

    public void hide() {
        OverlayStage stage = getStage();
        setTouchable(Touchable.disabled);

        // Off-stage there is no focus to restore or overlay to fade, so the popup is only
        // detached.
        if (stage == null) {
            remove();
            return;
        }

        stage.setForegroundActor(previousRoot);
        stage.setKeyboardFocus(previousFocus);
        previousRoot = null;
        previousFocus = null;

        if (!suppressUnfocus) {
            stage.fadeOutOverlay();
        } else {
            suppressUnfocus = false;
        }

        // Cleanup waits for the fade-out, so the attached actor stays visible while fading; onHide
        // runs after the popup has left the stage.
        addAction(Actions.sequence(Actions.fadeOut(fadeDuration, Interpolation.sine),
                Actions.visible(false),
                Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        removeActor(attachedActor);
                        if (attachedActor instanceof Disposable) {
                            ((Disposable) attachedActor).dispose();
                        }
                        attachedActor = null;

                        remove();

                        if (onHide != null) {
                            onHide.run();
                        }

                    }
                }))
        );
    }

}
