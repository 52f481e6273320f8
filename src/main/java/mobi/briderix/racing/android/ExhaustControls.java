/*
 * Four-way button pad laid out around a central image inside a fixed 410 by 410 group. Each
 * button's ClickHandler calls the matching ExhaustListener method from onRepeat, and presses are
 * ignored while no listener is set. The constructor builds and packs the buttons, then layout
 * places each one centred on its own edge of the square, and setImage resizes the centre image and
 * lays out again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ExhaustControls extends BaseGroup {

    public interface ExhaustListener {
        void onUp();
        void onDown();
        void onLeft();
        void onRight();
    }

    /**
     * May be null; every button handler checks it on each repeat.
     */
    public ExhaustListener listener;

    public SoundButtonContainer upButton;
    public SoundButtonContainer leftButton;
    public SoundButtonContainer downButton;
    public SoundButtonContainer rightButton;

    public ImageWidget exhaustImage;

    public ExhaustControls(SkinAccess skin) {
        // The disabled state reuses the up drawable, so a disabled button looks unpressed.
        Button.ButtonStyle upStyle = new Button.ButtonStyle();
        upStyle.up = skin.getDrawable("atlas/Common.pack", "exhaust_up_up");
        upStyle.down = skin.getDrawable("atlas/Common.pack", "exhaust_up_down");
        upStyle.disabled = skin.getDrawable("atlas/Common.pack", "exhaust_up_up");

        upButton = SoundButtonContainer.create(upStyle);

        Button.ButtonStyle leftStyle = new Button.ButtonStyle();
        leftStyle.up = skin.getDrawable("atlas/Common.pack", "exhaust_left_up");
        leftStyle.down = skin.getDrawable("atlas/Common.pack", "exhaust_left_down");
        leftStyle.disabled = skin.getDrawable("atlas/Common.pack", "exhaust_left_up");

        leftButton = SoundButtonContainer.create(leftStyle);

        Button.ButtonStyle downStyle = new Button.ButtonStyle();
        downStyle.up = skin.getDrawable("atlas/Common.pack", "exhaust_down_up");
        downStyle.down = skin.getDrawable("atlas/Common.pack", "exhaust_down_down");
        downStyle.disabled = skin.getDrawable("atlas/Common.pack", "exhaust_down_up");

        downButton = SoundButtonContainer.create(downStyle);

        Button.ButtonStyle rightStyle = new Button.ButtonStyle();
        rightStyle.up = skin.getDrawable("atlas/Common.pack", "exhaust_right_up");
        rightStyle.down = skin.getDrawable("atlas/Common.pack", "exhaust_right_down");
        rightStyle.disabled = skin.getDrawable("atlas/Common.pack", "exhaust_right_up");

        rightButton = SoundButtonContainer.create(rightStyle);

        exhaustImage = new ImageWidget();

        // Buttons are added and packed so each takes its size from its style before layout centres
        // it.
        addActor(upButton);
        addActor(leftButton);
        addActor(downButton);
        addActor(rightButton);
        addActor(exhaustImage);

        upButton.pack();
        leftButton.pack();
        downButton.pack();
        rightButton.pack();

        // Packing takes the size from getPrefWidth and getPrefHeight, which both resolve to 410.
        this.pack();
        addButtonListeners();
    }

    private void addButtonListeners() {
        // Each repeat sends one onUp call; the other three handlers follow the same pattern for
        // their own direction.
        upButton.addListener(new ClickHandler(upButton) {
            @Override
            public void onRepeat(float v) {
                if (listener != null) {
                    listener.onUp();
                }
            }
        });

        leftButton.addListener(new ClickHandler(leftButton) {
            @Override
            public void onRepeat(float v) {
                if (listener != null) {
                    listener.onLeft();
                }
            }
        });

        downButton.addListener(new ClickHandler(downButton) {
            @Override
            public void onRepeat(float v) {
                if (listener != null) {
                    listener.onDown();
                }
            }
        });

        rightButton.addListener(new ClickHandler(rightButton) {
            @Override
            public void onRepeat(float v) {
                if (listener != null) {
                    listener.onRight();
                }
            }
        });
    }

    /**
     * Offset that centres child along a span: w 410 and a child 110 wide give 150.
     */
    public final float centerX(float w, Actor child) {
        return (w - child.getWidth()) * 0.5f;
    }

    public final float centerY(float h, Actor child) {
        return (h - child.getHeight()) * 0.5f;
    }

    public ExhaustControls setImage(Drawable drawable) {
        // Uses the drawable's minimum size as the image size.
        return setImage(drawable, drawable.getMinWidth(), drawable.getMinHeight());
    }

    public ExhaustControls setImage(Drawable drawable, float w, float h) {
        exhaustImage.setDrawable(drawable);
        exhaustImage.setSize(w, h);
        // Layout runs again so the resized image is re-centred at once.
        layout();

        return this;
    }

    public ExhaustControls setListener(ExhaustListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Size is fixed: setSize calls do not change what getWidth and getHeight report, so layout
     * works in a 410 square.
     */
    @Override
    public float getHeight() {
        return 410f;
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
        return 410f;
    }

    @Override
    public void layout() {
        super.layout();

        // Each button sits on its own edge and is centred on the other axis: with a 100 by 100
        // button, up lands at (155, 310), left at (0, 155), down at (155, 0) and right at (310,
        // 155); a 60 by 60 image is centred at (175, 175).
        float w = getWidth();
        float h = getHeight();

        // UP
        upButton.setPosition(centerX(w, upButton), h - upButton.getHeight());

        // LEFT
        leftButton.setPosition(0, centerY(h, leftButton));

        // DOWN
        downButton.setPosition(centerX(w, downButton), 0);

        // RIGHT
        rightButton.setPosition(w - rightButton.getWidth(), centerY(h, rightButton));

        // EXHAUST
        exhaustImage.setPosition(centerX(w, exhaustImage), centerY(h, exhaustImage));
    }
}
