package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * arrow pad (joystick with arrows)
 */
public class ArrowPad extends BaseGroup {
    public final Listener2 listener;
    public final ImageWidget icon;
    public final SoundButtonContainer upArrow;
    public final SoundButtonContainer downArrow;
    public final SoundButtonContainer leftArrow;
    public final SoundButtonContainer rightArrow;
    public final float radius = 0;

    public ArrowPad(Listener2 listener, SkinAccess styles) {
        if (listener == null) {
            throw new NullPointerException("Listener can't be null");
        }

        this.listener = listener;

        this.icon = new ImageWidget(styles.getDrawable("atlas/Paint.pack", "icon_layer"));
        this.upArrow = createArrow("atlas/Paint.pack", "arrow_up_up", "arrow_up_down", styles);
        this.downArrow = createArrow("atlas/Paint.pack", "arrow_down_up", "arrow_down_down", styles);
        this.leftArrow = createArrow("atlas/Paint.pack", "arrow_left_up", "arrow_left_down", styles);
        this.rightArrow = createArrow("atlas/Paint.pack", "arrow_right_up", "arrow_right_down", styles);

        addActor(icon);
        addActor(upArrow);
        addActor(leftArrow);
        addActor(rightArrow);
        addActor(downArrow);

        // Left and right arrows are raised to the top of the z-order, so they get touches where
        // they overlap the other arrows.
        leftArrow.toFront();
        rightArrow.toFront();

        addArrowListeners();
    }

    private Listener2 getListener() {
        return listener;
    }

    private void addArrowListeners() {
        // Each arrow reports a signed step on one axis: up +y, down -y, left -x, right +x. The
        // step is scaled by the repeat value t.
        upArrow.addListener(new ClickHandler(upArrow) {
            @Override
            public void onRepeat(float t) {
                getListener().onMove(0, t);
            }
        });

        downArrow.addListener(new ClickHandler(downArrow) {
            @Override
            public void onRepeat(float t) {
                getListener().onMove(0, -t);
            }
        });

        leftArrow.addListener(new ClickHandler(leftArrow) {
            @Override
            public void onRepeat(float t) {
                getListener().onMove(-t, 0);
            }
        });

        rightArrow.addListener(new ClickHandler(rightArrow) {
            @Override
            public void onRepeat(float t) {
                getListener().onMove(t, 0);
            }
        });
    }

    public final SoundButtonContainer createArrow(String atlas, String up, String down, SkinAccess skin) {
        Button.ButtonStyle arrowBtnStyle = new Button.ButtonStyle();
        arrowBtnStyle.up = skin.getDrawable(atlas, up);
        arrowBtnStyle.down = skin.getDrawable(atlas, down);
        return SoundButtonContainer.create(arrowBtnStyle);
    }

    /**
     * Any running fade is cancelled first, so a fade-in and a fade-out never run together. A zero
     * or negative duration applies the end state at once.
     */
    public void fadeOut(float duration) {
        clearActions();

        if (duration <= 0) {
            getColor().a = 0;
            setVisible(false);
        } else {
            // hide runs only after alpha reaches 0, so the pad stays visible and touchable while
            // fading.
            addAction(Actions.sequence(Actions.alpha(0, duration, Interpolation.sine), Actions.hide()));
        }
    }

    public void moveTo(float x, float y) {
        // Children are laid out before the move, so their positions match the fixed size.
        layout();
        setPosition(x, y);
    }

    public void fadeIn(float duration) {
        clearActions();

        if (duration <= 0) {
            getColor().a = 1.0f;
            setVisible(true);
        } else {
            // show runs first, so the pad is visible while alpha rises from its current value.
            addAction(Actions.sequence(Actions.show(), Actions.alpha(1, duration, Interpolation.sine)));
        }
    }

    /**
     * Width and height are fixed at 360 whatever setSize is given, and the preferred size follows
     * them.
     */
    @Override
    public float getHeight() {
        return 360.0F;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 360.0F;
    }

    public void hide() {
        fadeOut(0.2f);
    }

    @Override
    public void layout() {
        super.layout();

        final float w = getWidth();
        final float h = getHeight();

        // The icon is centred, up and down arrows sit top and bottom centre, and left and right
        // sit at the middle of the edges. A 100x100 up arrow lands at x 130, y 260.
        icon.setPosition((w - icon.getWidth()) * 0.5f, (h - icon.getHeight()) * 0.5f);
        upArrow.setPosition((w - upArrow.getWidth()) * 0.5f, h - upArrow.getHeight());
        downArrow.setPosition((w - downArrow.getWidth()) * 0.5f, 0);
        leftArrow.setPosition(0.0f, (h - leftArrow.getHeight()) * 0.5f);
        rightArrow.setPosition(w - rightArrow.getWidth(), (h - rightArrow.getHeight()) * 0.5f);
    }

    public void show() {
        fadeIn(0.2f);
    }

    public interface Listener2 {
        void onMove(float x, float y);
    }

}
