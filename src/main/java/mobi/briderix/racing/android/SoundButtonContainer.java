package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Null;

/**
 * Button whose content follows the button state and which has a click sound.
 */
public class SoundButtonContainer extends ClickableButton {

    /**
     * Container for body.
     */
    public StatefulGroup content;

    /**
     * Path to sound.
     */
    public String soundPath = "sounds/gnrl_button_click_v3.mp3";

    /**
     * Whether the preferred size is taken from the content.
     */
    public boolean useContentSize = false;

    /**
     * Creates button instance.
     *
     * @param style button style.
     *
     * @return button instance.
     */
    public static SoundButtonContainer create(final Button.ButtonStyle style) {
        return new SoundButtonContainer(style);
    }

    /**
     * Updates content state based on the button state.
     */
    private void updateContentState() {
        // There is nothing to mirror until init has created the content group.
        if (content == null) {
            return;
        }
        // Priority: disabled beats pressed, pressed beats checked, and up applies otherwise.
        if (isDisabled()) {
            content.markDisabled();
        } else if (isPressed()) {
            content.markDown();
        } else if (isChecked()) {
            content.markChecked();
        } else {
            content.markUp();
        }
    }

    /**
     * Runs only once: it creates the fill-parent content group and adds it as a child, and later
     * calls return early.
     */
    private void init() {
        if (content != null) {
            return;
        }
        content = new StatefulGroup();
        content.setFillParent(true);
        addActor(content);
    }

    @Override
    public String getClickSound() {
        return soundPath;
    }

    /**
     * Ignored if the content group does not exist yet. Call getContent or setContent first.
     */
    public void setPayload(StyledWidget payload) {
        if (null == content)
            return;
        content.addChild(payload);
    }

    public void refreshContent() {
        if (content != null)
            content.setDirty(true);
    }

    /**
     * Returns group.
     *
     * @return content.
     */
    public StatefulGroup getContent() {
        // Creates the group on first access, so this never returns null.
        init();
        return content;
    }

    /**
     * Find item in content.
     *
     * @param type class.
     * @param <T>  Content type.
     *
     * @return item.
     */
    public <T extends StyledWidget> T findContent(final Class<T> type) {
        // Returns null until the content group has been created.
        if (content == null) {
            return null;
        }
        return content.findChild(type);
    }

    /**
     * Remove item.
     *
     * @param type type.
     * @param <T>  Type.
     */
    public <T extends StyledWidget> void removeContent(final Class<T> type) {
        if (content == null) {
            return;
        }
        content.removeChild(type);
    }

    /**
     * Set content to actor instance.
     *
     * @param actor Actor instance.
     */
    public Cell setContent(Actor actor) {
        // Replaces everything the content group held with this one actor.
        init();
        content.clear();
        return content.add(actor);
    }

    /**
     * Constructor.
     *
     * @param style button style.
     */
    public SoundButtonContainer(Button.ButtonStyle style) {
        super(style);
        setTouchable(Touchable.enabled);
    }

    /**
     * Constructor.
     */
    public SoundButtonContainer() {
        super();
        setTouchable(Touchable.enabled);
    }

    /**
     * Determine if content should be as large as possible.
     *
     * @param useContentSize flag.
     *
     * @return reference to this instance.
     */
    public SoundButtonContainer setUseContentSize(final boolean useContentSize) {
        this.useContentSize = useContentSize;
        return this;
    }

    /**
     * Sets path to sound.
     *
     * @param soundPath path.
     */
    public SoundButtonContainer setSoundPath(final String soundPath) {
        this.soundPath = soundPath;
        return this;
    }

    /**
     * A single-actor add goes into the content group, which is created on demand, not into the
     * button table itself.
     */
    @Override
    public <T extends Actor> Cell<T> add(final @Null T actor) {
        return getContent().add(actor);
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        // The state is synced just before drawing, so the content matches the button's state in
        // the frame being drawn.
        updateContentState();
        super.draw(batch, parentAlpha);
    }

    @Override
    public float getPrefHeight() {
        // Content size is used only when the flag is set and the group exists. Otherwise the
        // button's own preferred size applies.
        if (useContentSize && content != null) {
            return content.getPrefHeight();
        }
        return super.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        if (useContentSize && content != null) {
            return content.getPrefWidth();
        }
        return super.getPrefWidth();
    }

    /**
     * This method is forbidden.
     *
     * @param actors actors.
     *
     * @return this table.
     */
    @Override
    public Table add(final Actor... actors) {
        // Varargs add is blocked. It reports an error and returns this table without adding
        // anything.
        try {
            throw new IllegalAccessException("Use setContent method");
        } catch (IllegalAccessException e) {
            AnalyticsReporter.reportException(e);
            return this;
        }
    }
}
