/*
 * Builds a modal window that lives in an OverlayStage root: a dimmer stretched over the whole
 * stage, a nine-patch background, and a content table holding a title row, a divider, a body cell
 * and a button row. showWithCallback adds the window to the stage and calls showAnimated.
 * showAnimated saves the stage's foreground actor and keyboard focus, takes both for itself, shows
 * the overlay and slides or fades in with touch off. hide, Back/Escape, or a dimmer click while
 * closable run hideAnimated. hideAnimated restores the saved actor and focus, animates out, then
 * runs the callback and close listener and removes the window. Its size comes from
 * windowWidth/windowHeight, not from layout.
 */
package mobi.briderix.racing.android;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.touchable;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public abstract class FlatWindow extends Table implements StageListener2 {
    /**
     * Static and mutable: the constructor reads titleFontSize, titleHeight and buttonRowHeight
     * when each window is built, and setMessage reads sidePadding per call, so changes affect only
     * windows built or messages set afterwards.
     */
    public static float sidePadding = 20;
    public static float titleFontSize = 50;
    public static float titleHeight = 131;
    public static float buttonRowHeight = 180;

    public Table contentTable;
    /**
     * Added first, so it draws behind everything else; validate stretches it over the whole stage,
     * and its click listener is what closes the window on a click outside the frame.
     */
    public final Widget dimmer;

    public final ImageWidget background;
    public ImageWidget divider;
    /**
     * Kept so callers can swap the title, body and button-row actors or resize those rows after
     * construction.
     */
    public final Cell titleCell;
    public final Cell bodyCell;
    public final Cell buttonCell;
    public AdaptiveLabel titleLabel;

    /**
     * Fixed size returned by getWidth/getHeight and the pref sizes; the setSize* methods change it
     * and then pack.
     */
    public float windowWidth;
    public float windowHeight;

    /**
     * Only the dimmer click checks this; Back/Escape hides the window whatever its value.
     */
    public boolean closable = true;

    public Sound openSound;
    /**
     * Set true at the start of showAnimated and false only once the hide transition has finished.
     */
    public boolean showing = false;
    public float showDuration = 0.25f;
    public float hideDuration = 0.25f;
    public TransitionType showTransition = TransitionType.SLIDE;
    public TransitionType hideTransition = TransitionType.SLIDE;
    /**
     * Fraction of the free vertical space left below the window when shown: 0 puts it at the stage
     * bottom, 1 at the top, 0.5 centres it.
     */
    public float verticalAlign = 0.5f;

    public CloseListener closeListener;

    /**
     * Foreground actor and keyboard focus active before showAnimated, handed back by hideAnimated
     * so stacked windows return control in order.
     */
    public Actor previousRootActor;
    public Actor previousKeyboardFocus;

    public FlatWindow(String title) {
        this(title, false);
    }

    public static boolean isClosable(FlatWindow window1) {
        return window1.closable;
    }

    /**
     * Key events reach the first listener when the window or a child holds keyboard focus, which
     * showAnimated gives to the window; stopping the event keeps Back/Escape from also acting
     * further up.
     */
    private void setupListeners() {
        addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
                    hide();
                    event.stop();
                    return true;
                }
                return false;
            }
        });
        // Closing from the dimmer respects closable, so non-closable windows ignore clicks
        // outside.
        dimmer.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (isClosable(FlatWindow.this)) {
                    hide();
                }
            }
        });
    }

    /**
     * Also used by setMessage for body text: regular font, accent colour, size 30, as a new style
     * object on each call.
     */
    public static AdaptiveLabel.AdaptiveLabelStyle createTitleStyle() {
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        GameApp app = GameApp.getInstance();
        style.font = app.getUbuntuRegularFont();
        style.fontColor = ColorPalette.ACCENT;
        style.fontSize = 30F;
        return style;
    }

    /**
     * Fills the content table and is sent to the back so it draws behind the title, divider and
     * body; null is ignored.
     */
    public void addContentBackground(ImageWidget background) {
        if (background == null) {
            return;
        }

        background.setFillParent(true);
        contentTable.addActor(background);
        background.toBack();
    }

    /**
     * The unchecked cast lets callers chain in their own subclass type; it fails with
     * ClassCastException at the call site if T is not the window's real class.
     */
    @SuppressWarnings("unchecked")
    public <T extends FlatWindow> T setBackground2(Drawable background) {
        this.background.setDrawable(background);
        return (T) this;
    }

    /**
     * Each size preset sets the fixed size and packs so the table lays out to it; the constructor
     * applies setSizeMedium (1176x660).
     */
    @SuppressWarnings({"unchecked", "UnusedReturnValue"})
    public <T extends FlatWindow> T setSizeLarge() {
        windowWidth = 1282;
        windowHeight = 711;
        pack();
        return (T) this;
    }

    /**
     * With height 0 the body cell, which grows, takes the whole inner table.
     */
    public void collapseButtonRow() {
        buttonCell.height(0);
    }

    @SuppressWarnings({"unchecked", "UnusedReturnValue"})
    public <T extends FlatWindow> T setWindowSize(float width, float height) {
        this.windowWidth = width;
        this.windowHeight = height;
        pack();
        return (T) this;
    }

    public Cell getButtonCell() {
        return buttonCell;
    }

    public Cell getBodyCell() {
        return bodyCell;
    }

    /**
     * The cast holds because setStage accepts only an OverlayStage or null.
     */
    @Override
    public OverlayStage getStage() {
        return (OverlayStage) super.getStage();
    }

    public Cell getTitleCell() {
        return titleCell;
    }

    /**
     * Touch is turned off first so nothing is clicked mid-transition. Without a stage there is
     * nothing to animate, so the callback, close listener and removal run at once.
     */
    public void hideAnimated(final Task onHide) {
        OverlayStage stage = getStage();
        setTouchable(Touchable.disabled);

        if (stage == null) {
            if (onHide != null) {
                onHide.run();
            }
            if (closeListener != null) {
                closeListener.onClose();
            }
            remove();
            return;
        }

        // The saved actor and focus are handed back before animating; if the restored foreground
        // is another FlatWindow, the overlay is shown again behind it.
        stage.setForegroundActor(previousRootActor);
        stage.setKeyboardFocus(previousKeyboardFocus);

        previousRootActor = null;
        previousKeyboardFocus = null;

        if (stage.getForegroundActor() != null && stage.getForegroundActor() instanceof FlatWindow) {
            stage.showOverlay();
        }

        // SLIDE moves the window to centred x with its bottom edge at the stage top, just out of
        // view above; FADE fades out in place.
        Action outAction = null;
        switch (hideTransition) {
            case SLIDE:
                outAction = moveTo((getStage().getWidth() - getWidth()) * 0.5f, getStage().getHeight(),
                        hideDuration, Interpolation.exp5In);
                break;
            case FADE:
                outAction = fadeOut(hideDuration, Interpolation.exp5In);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + showTransition);
        }
        // After the out-transition: the overlay is faded only if no window is in front now, then
        // showing is cleared, onHide runs before the close listener, and the window detaches.
        addAction(sequence(
                outAction,
                visible(false),
                run(() -> {
                    if (!(stage.getForegroundActor() instanceof FlatWindow)) {
                        stage.fadeOutOverlay();
                    }
                    showing = false;
                    if (onHide != null) {
                        onHide.run();
                    }
                    if (closeListener != null) {
                        closeListener.onClose();
                    }
                    remove();
                })
        ));
    }

    /**
     * Turns input off; showAnimated turns it back on when the in-transition ends.
     */
    public FlatWindow disableTouch() {
        setTouchable(Touchable.disabled);
        return this;
    }

    public void hideDivider() {
        divider.setVisible(false);
    }

    @SuppressWarnings({"unchecked", "unused", "UnusedReturnValue"})
    public <T extends FlatWindow> T setSizeExtraLarge() {
        windowWidth = 1492;
        windowHeight = 790;
        pack();
        return (T) this;
    }

    /**
     * Shows the window on the given stage with no callback.
     */
    @Override
    public void onStageReady(Stage stage) {
        showWithCallback(stage, null);
    }

    @SuppressWarnings({"unchecked"})
    public <T extends FlatWindow> T setSizeMedium() {
        windowWidth = 1176;
        windowHeight = 660;
        pack();
        return (T) this;
    }

    public Cell setBodyActor(Actor actor) {
        return bodyCell.setActor(actor);
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
    }

    public FlatWindow setHideTransition(TransitionType hideTransition) {
        this.hideTransition = hideTransition;
        return this;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public FlatWindow setShowTransition(TransitionType showTransition) {
        this.showTransition = showTransition;
        return this;
    }

    public void setOpenSound(Sound openSound) {
        this.openSound = openSound;
    }

    public void setTitleActor(Actor actor) {
        this.titleCell.setActor(actor);
    }

    /**
     * Clamped to 0..1 so the window stays between the stage bottom and top; e.g. 1.4 becomes 1.
     */
    public void setVerticalAlign(float verticalAlign) {
        this.verticalAlign = MathUtils.clamp(verticalAlign, 0f, 1f);
    }

    /**
     * Needs the window already on an OverlayStage, since getStage() is used without a null check;
     * it starts centred horizontally with its bottom at the stage top, ready to slide down.
     */
    public void showAnimated(final Task onShow) {
        if (openSound != null) {
            openSound.play();
        }
        OverlayStage stage = getStage();

        showing = true;
        setX((stage.getWidth() - getWidth()) * 0.5f);
        setY(stage.getHeight());

        // Predecessors are recorded only when they are not this window, so showing an already
        // shown window does not save itself and hideAnimated still restores the real predecessor.
        if (stage.getForegroundActor() != this) {
            previousRootActor = stage.getForegroundActor();
        }
        if (stage.getKeyboardFocus() != this) {
            previousKeyboardFocus = stage.getKeyboardFocus();
        }

        stage.setForegroundActor(this);
        stage.setKeyboardFocus(this);
        stage.showOverlay();

        toFront();
        setVisible(true);

        // Touch stays off for the transition; the touchable action in the sequence below turns it
        // back on once inAction ends, before onShow runs.
        setTouchable(Touchable.disabled);

        Action inAction = null;
        switch (showTransition) {
            case SLIDE:
                // Example: stage 1920x1080, medium window 1176x660, verticalAlign 0.5 gives target
                // ((1920-1176)*0.5, (1080-660)*0.5) = (372, 210).
                inAction = moveTo((stage.getWidth() - getWidth()) * 0.5f, (stage.getHeight() - getHeight()) * verticalAlign,
                        showDuration, Interpolation.exp5Out);
                break;
            case FADE:
                // FADE jumps straight to the target at alpha 0 and then fades in, so only opacity
                // animates.
                inAction = sequence(alpha(0f),
                        moveTo((stage.getWidth() - getWidth()) * 0.5f, (stage.getHeight() - getHeight()) * verticalAlign),
                        fadeIn(showDuration, Interpolation.exp5Out));
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + showTransition);
        }

        addAction(sequence(
                inAction,
                touchable(Touchable.enabled),
                run(() -> {
                    if (onShow != null) {
                        onShow.run();
                    }
                })
        ));
    }

    /**
     * Width, height and the pref sizes come from windowWidth/windowHeight, not from the actor
     * bounds, so pack sizes the table to the preset and all centring maths uses it.
     */
    @Override
    public float getHeight() {
        return windowHeight;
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
        return windowWidth;
    }

    public void hide() {
        hideAnimated(null);
    }

    public void show(Stage stage) {
        showWithCallback(stage, null);
    }

    /**
     * A null stage is ignored; the window is added to the stage root only when not already on that
     * stage, then shown.
     */
    public void showWithCallback(Stage stage, final Task onShow) {
        if (stage == null) {
            return;
        }
        if (getStage() != stage) {
            stage.addActor(this);
        }
        showAnimated(onShow);
    }

    @SuppressWarnings({"unchecked", "UnusedReturnValue"})
    public <T extends FlatWindow> T setSizeSmall() {
        windowWidth = 1028;
        windowHeight = 544;
        pack();
        return (T) this;
    }

    /**
     * Shrinks the button row from buttonRowHeight (180 by default) to 140.
     */
    public <T extends FlatWindow> T setSmallButtonRow() {
        buttonCell.height(140);
        return (T) this;
    }

    public <T extends FlatWindow> T setTitleFontSize(float fontSize) {
        if (titleLabel != null) {
            titleLabel.setFontSize(fontSize);
        }
        return (T) this;
    }

    /**
     * Resolves the key through GameApp.getString and passes the text to setMessage.
     */
    public <T extends FlatWindow> T setMessageKey(String messageStringKey) {
        return setMessage(GameApp.getInstance().getString(messageStringKey));
    }

    /**
     * Replaces the body with a wrapped, centred label that fills a BaseGroup, and pads the body by
     * sidePadding on the left and right.
     */
    public <T extends FlatWindow> T setMessage(String message) {
        AdaptiveLabel label = AdaptiveLabel.createWithStyle(message, createTitleStyle());
        label.setFillParent(true);
        label.setWrap(true);
        label.setAlignment(Align.center);

        setBodyActor(new BaseGroup(label));
        getBodyCell().padLeft(sidePadding).padRight(sidePadding);
        return (T) this;
    }

    /**
     * Hides the divider and collapses the title row to height 0; the divider's 3-pixel cell keeps
     * its height.
     */
    public <T extends FlatWindow> T setNoTitle() {
        divider.setVisible(false);
        titleCell.height(0);
        return (T) this;
    }

    @Override
    public void setParent(Group parent) {
        // A window may sit only directly in its stage's root, because its position and the dimmer
        // offsets are worked out in stage coordinates; the parent must already have a stage here.
        if (parent != null && parent.getStage().getRoot() != parent) {
            throw new IllegalArgumentException("window must be contains in root group of stage");
        }
        super.setParent(parent);
    }

    @Override
    public void setStage(Stage stage) {
        // Only an OverlayStage, or null on removal, is accepted, which the cast in getStage relies
        // on.
        if (stage != null && !(stage instanceof OverlayStage)) {
            throw new IllegalArgumentException("stage must be a mobi.briderix.lifecycle.StageBase");
        }
        super.setStage(stage);
    }

    public final void show() {
        showAnimated(null);
    }

    @Override
    public void toFront() {
        super.toFront();
    }

    @Override
    public void validate() {
        super.validate();

        // Stretch the dimmer over the whole stage, relative to the window position.
        if (getParent() != null) {
            // The negated window position puts the dimmer's origin at the stage origin; e.g. a
            // window at (372, 210) puts the dimmer at (-372, -210) in window space.
            dimmer.setX(-getX());
            dimmer.setY(-getY());
            dimmer.setWidth(getStage().getWidth());
            dimmer.setHeight(getStage().getHeight());
        }
    }

    /**
     * Child order sets draw order: dimmer, then background, then content. A null title leaves an
     * empty title row of titleHeight; noLocalize reads the title through getBaseText instead of
     * getString.
     */
    public FlatWindow(String title, boolean noLocalize) {
        GameApp app = GameApp.getInstance();

        TextureAtlas atlas = app.getBaseAtlas();

        dimmer = new Widget();
        addActor(dimmer);

        background = new ImageWidget(new NinePatchDrawable(atlas.createPatch("flat_window_bg")));
        background.setFillParent(true);
        addActor(background);

        final Table inner;
        contentTable = new Table();
        inner = new Table();

        AdaptiveLabel.AdaptiveLabelStyle fontStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                app.getUbuntuRegularFont(), ColorPalette.ACCENT, titleFontSize);
        if (title != null) {
            titleLabel = AdaptiveLabel.createWithStyle(
                    noLocalize ? app.getBaseText(title) : app.getString(title),
                    fontStyle);
            titleLabel.setAlignment(Align.center);
            titleCell = contentTable.add(titleLabel).height(titleHeight).growX();
        } else {
            titleCell = contentTable.add().height(titleHeight).growX();
        }
        contentTable.row();
        divider = new ImageWidget(new RoundedColorDrawable("374F7C"));
        contentTable.add(divider).height(3).growX().row();
        bodyCell = inner.add().grow();
        inner.row();
        buttonCell = inner.add().height(buttonRowHeight).growX();
        contentTable.add(inner).grow();

        // Pads the content table 4 top, 6 left, 8 bottom, 6 right inside the window and lets it
        // grow.
        add(contentTable).pad(4, 6, 8, 6).grow();
        pack();
        setupListeners();
        // Medium is the default size; the window stays hidden until showAnimated makes it visible.
        setSizeMedium();
        setVisible(false);
    }

    /**
     * Called after onHide once hiding ends, just before removal, or at once when hidden while
     * off-stage.
     */
    public interface CloseListener {
        void onClose();
    }

    /**
     * Each constant holds a string key; getText resolves it through GameApp.getString at the time
     * of the call.
     */
    public enum ButtonType {
        START("L_FLAT_WINDOW_START"),
        YES("L_FLAT_WINDOW_YES"),
        NO("L_FLAT_WINDOW_NO"),
        OK("L_FLAT_WINDOW_OK"),
        CANCEL("L_FLAT_WINDOW_CANCEL"),
        BUY("L_FLAT_WINDOW_BUY"),
        SELL("L_FLAT_WINDOW_SELL"),
        RECALL("L_MARKET_RECALL"),
        DROP("L_MARKET_DROP"),
        TAKE("L_TAKE_TO_INVENTORY"),
        SEND("L_FLAT_WINDOW_SEND"),
        NEXT("L_FLAT_WINDOW_NEXT"),
        FIND("L_FLAT_WINDOW_FIND"),
        RETRY("L_FLAT_WINDOW_RETRY"),
        MORE("L_FLAT_WINDOW_SHOW_MORE"),
        OPEN("L_FLAT_WINDOW_OPEN"),
        BACK("L_FLAT_WINDOW_BACK");

        public final String key;

        ButtonType(String key) {
            this.key = key;
        }

        /**
         * Returns a new array on each call, listing every constant in declaration order.
         */
        public static ButtonType[] getAll() {
            return new ButtonType[]{START, YES, NO, OK, CANCEL,
                    BUY, SELL, RECALL, DROP, TAKE, SEND, NEXT,
                    FIND, RETRY, MORE, OPEN, BACK};
        }

        public String getKey() {
            return key;
        }

        public String getText() {
            return GameApp.getInstance().getString(key);
        }
    }

    public enum TransitionType {
        SLIDE, FADE;

        /**
         * Returns a new array on each call with both transitions.
         */
        public static TransitionType[] getAll() {
            return new TransitionType[]{SLIDE, FADE};
        }
    }
}
