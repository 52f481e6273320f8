package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * One tooltip request, returned by {@link ActorTouchProvider#toTouchHandler}: the actor the popup
 * anchors to, the help key, the category that picks the TooltipManager factory, the show delay,
 * and, for item tooltips, the content actor the factory packs and shows.
 * Text tooltips (no content) use the BLUEPRINT category, which HelpActorFactory builds from the
 * help texts HELP_key_TITLE / HELP_key_TEXT; a title or text set here is the fallback for them.
 */
public class Tooltip {

    /** Seconds between touch down and the popup appearing. */
    public static final float DEFAULT_DELAY = .5f;

    /** Actor the popup is anchored to. */
    public Actor anchor;
    /** Content actor shown by the item factories (the same actor as {@link #content}). */
    public Actor actor;
    public Actor content;
    public String key;
    public ItemCategory category;
    public float delay = DEFAULT_DELAY;
    public String defaultTitle = "";
    public String defaultText = "";
    /** Set once a title or text was given here, so a cached help text must not be used. */
    public boolean noCache;
    public float offset;
    public float padding;
    public float scale = 1f;
    public boolean wrap;
    public boolean centered;
    public int level;
    public boolean enabled = true;
    /** Arguments HELP_key_TEXT is formatted with (withArgs); null for none. */
    public Object[] args;
    /** Whether the popup goes away when the touch is released (TooltipManager does so for all). */
    public boolean autoHide = true;

    private Tooltip(Actor anchor, Actor content, String key, ItemCategory category) {
        if (anchor == null || key == null) {
            throw new IllegalArgumentException("Neither actor or key can't be null");
        }
        this.anchor = anchor;
        this.actor = content;
        this.content = content;
        this.key = key;
        this.category = category;
    }

    public static Tooltip create(Actor anchor, String key) {
        return create(anchor, key, ItemCategory.BLUEPRINT);
    }

    public static Tooltip create(Actor anchor, String key, ItemCategory category) {
        return new Tooltip(anchor, null, key, category);
    }

    public static Tooltip create(Actor anchor, Actor content, String key, ItemCategory category) {
        return new Tooltip(anchor, content, key, category);
    }

    public static Tooltip of(Actor anchor, String key) {
        return create(anchor, key);
    }

    public static Tooltip of(Actor anchor, Actor content, String key, ItemCategory category) {
        return create(anchor, content, key, category);
    }

    public static Tooltip forKey(Actor anchor, String key) {
        return create(anchor, key);
    }

    public static Tooltip forItem(Actor anchor, Actor content, String key, ItemCategory category) {
        return create(anchor, content, key, category);
    }

    public static Tooltip forActor(Actor anchor, Actor content, String key, ItemCategory category) {
        return create(anchor, content, key, category);
    }

    public boolean isNoCache() {
        return noCache;
    }

    public Tooltip setDelay(float delay) {
        this.delay = delay;
        return this;
    }

    public Tooltip withDelay(float delay) {
        return setDelay(delay);
    }

    public Tooltip setShowDelay(float delay) {
        return setDelay(delay);
    }

    public Tooltip setTitle(String title) {
        this.defaultTitle = title;
        this.noCache = true;
        return this;
    }

    public Tooltip setText(String text) {
        this.defaultText = text;
        this.noCache = true;
        return this;
    }

    public Tooltip setMessage(String text) {
        return setText(text);
    }

    public Tooltip setDescription(String text) {
        return setText(text);
    }

    public Tooltip setContent(Actor content) {
        this.actor = content;
        this.content = content;
        return this;
    }

    public Tooltip setAnchor(Actor anchor) {
        this.anchor = anchor;
        return this;
    }

    public Tooltip setOffset(float offset) {
        this.offset = offset;
        return this;
    }

    public Tooltip withOffset(float offset) {
        return setOffset(offset);
    }

    /**
     * Arguments for the help text; they are read when the popup is built, so the cache is skipped.
     */
    public Tooltip withArgs(Object... args) {
        this.args = args;
        this.noCache = true;
        return this;
    }

    public Tooltip withAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
        return this;
    }

    public Tooltip setPadding(float padding) {
        this.padding = padding;
        return this;
    }

    public Tooltip setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public Tooltip setScaleFactor(float scale) {
        return setScale(scale);
    }

    public Tooltip applyScale(float scale) {
        return setScale(scale);
    }

    public Tooltip attach(float scale) {
        return setScale(scale);
    }

    public Tooltip setWrap(boolean wrap) {
        this.wrap = wrap;
        return this;
    }

    public Tooltip setCentered(boolean centered) {
        this.centered = centered;
        return this;
    }

    public Tooltip setLevel(int level) {
        this.level = level;
        return this;
    }

    public Tooltip setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
