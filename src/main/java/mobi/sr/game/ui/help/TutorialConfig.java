/*
 * Holds a tutorial definition read from JSON and writes it back in the same shape. from reads the
 * top-level object into a name, a skip-button section and a list of TutorialScreenConfig, each
 * holding TutorialStickerConfig entries, and toJson splices in the raw JSON of each screen and
 * sticker. The shape is
 * {"name":...,"screens":[{"stickers":[...],"next":{...},"skip":true}],"skip":{"title":...,"position":[x,y]}},
 * where the top-level skip is an object but a screen's skip is a boolean. Titles are stored as
 * help-string keys with defaults, and enum fields are read by name with fallbacks. copy depends on
 * toJson and from agreeing, and from returns null unless the config has a name and at least one
 * screen.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import mobi.sr.game.utils.SRUtils;

public class TutorialConfig {

    /**
     * Default sticker width; toJson writes a width back only while it is positive.
     */
    public static final float DEFAULT_STICKER_WIDTH = 450;
    /**
     * -1 marks a screen whose next section names no sticker; toJson leaves the field out at this
     * value.
     */
    public static final int DEFAULT_STICKER_INDEX = -1;
    /**
     * Help-string keys used when the JSON gives no title; Tutorial resolves them into display
     * text.
     */
    public static final String DEFAULT_NEXT_TITLE_KEY = "L_NEXT_BUTTON";
    public static final String DEFAULT_SKIP_TITLE_KEY = "L_SKIP_BUTTON";

    private static final String KEY_NAME = "name";
    private static final String KEY_SKIP = "skip";
    private static final String KEY_TITLE = "title";
    private static final String KEY_POSITION = "position";
    private static final String KEY_SCREENS = "screens";

    /**
     * Stays null unless the skip section has a position.
     */
    private Vector2 skipPosition;
    private String name;
    private String skipTitle = DEFAULT_SKIP_TITLE_KEY;
    private Array<TutorialConfig.TutorialScreenConfig> screens = new Array<>();

    public TutorialConfig() {}

    public TutorialConfig(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkipTitle() {
        return skipTitle;
    }

    public void setSkipTitle(String skipTitle) {
        this.skipTitle = skipTitle;
    }

    public Vector2 getSkipPosition() {
        return skipPosition;
    }

    public void setSkipPosition(Vector2 skipPosition) {
        this.skipPosition = skipPosition;
    }

    public Array<TutorialScreenConfig> getScreens() {
        return screens;
    }

    public void setScreens(Array<TutorialScreenConfig> screens) {
        this.screens = screens;
    }

    public static TutorialConfig from(JsonValue json) {
        TutorialConfig config = new TutorialConfig();
        // Keys are matched by name and unknown keys are ignored. A key that appears twice is read
        // twice, so screens accumulate while the name and skip settings are overwritten.
        JsonValue child = json.child;
        while(child != null) {
            switch (child.name) {
                case KEY_SCREENS:
                    for (JsonValue screenChild = child.child; screenChild != null; screenChild = screenChild.next) {
                        TutorialScreenConfig screenConfig = TutorialScreenConfig.from(screenChild);
                        config.screens.add(screenConfig);
                    }
                    break;

                case KEY_SKIP:
                    // A skip object without a title falls back to the default key rather than
                    // leaving skipTitle null.
                    config.skipTitle = child.getString(KEY_TITLE, DEFAULT_SKIP_TITLE_KEY);
                    JsonValue pos = child.get(KEY_POSITION);
                    if (pos != null) {
                        // The position array needs at least two numbers: extra numbers are
                        // ignored, and a shorter array makes the index access throw.
                        float[] data = pos.asFloatArray();
                        config.skipPosition = new Vector2(data[0], data[1]);
                    }
                    break;

                case KEY_NAME:
                    config.name = child.asString();
                    break;
            }

            child = child.next;
        }

        // Validation runs after parsing, so a missing name or an empty screens array yields null
        // even when everything else was read.
        return config.validate() ? config : null;

    }

    /**
     * Deep copy by round trip through toJson and from. Because from validates, copying a config
     * with no name or no screens returns null.
     */
    public TutorialConfig copy() {
        JsonReader reader = new JsonReader();
        return from(reader.parse(toJson()));
    }

    public String toJson() {
        StringWriter stringWriter = new StringWriter(512);
        JsonWriter writer = new JsonWriter(stringWriter);
        try {
            writer.object();
            // An empty name is left out, and output without a name does not pass validation in
            // from.
            if (!SRUtils.isEmpty(this.name)) {
                writer.set(KEY_NAME, this.name);
            }

            // Each screen's own toJson string is inserted as raw JSON inside the array.
            if (this.screens != null) {
                writer.array(KEY_SCREENS);
                for (int i = 0; i < this.screens.size; i++) {
                    writer.json(this.screens.get(i).toJson());
                }
                writer.pop();
            }

            // With the default key in skipTitle the skip object is normally written; it is left
            // out only when the title is empty and no position is set.
            if (!SRUtils.isEmpty(this.skipTitle) || this.skipPosition != null) {
                writer.object(KEY_SKIP);
                if (!SRUtils.isEmpty(this.skipTitle)) {
                    writer.set(KEY_TITLE, this.skipTitle);
                }
                if (this.skipPosition != null) {
                    writer
                        .array(KEY_POSITION)
                        .value(this.skipPosition.x)
                        .value(this.skipPosition.y)
                        .pop();
                }
                writer.pop();
            }
            writer.pop();
            // close flushes the writer into the StringWriter; on an IOException the stack trace is
            // printed and whatever text was written so far is returned.
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringWriter.toString();
    }

    /**
     * A config is usable only with a non-empty name and at least one screen; a null screens list,
     * possible through setScreens, also fails.
     */
    private boolean validate() {
        if (this.screens == null || this.screens.size == 0) {
            return false;
        }

        if (this.name == null || this.name.isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Kind of user action a screen waits for on its action target.
     */
    public enum ActionType {
        CLICK("click"),
        DD("dd");
        private String name;

        ActionType(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Case-insensitive lookup by the stored name; null or an unknown name such as "tap" falls
         * back to CLICK.
         */
        public static ActionType byName(String name) {
            for (ActionType value : ActionType.values()) {
                if (value.getName().equalsIgnoreCase(name)) {
                    return value;
                }
            }

            return ActionType.CLICK;
        }

        /**
         * The lowercase constant name equals the stored name for both constants, so the text
         * written from toString reads back through byName.
         */
        @Override
        public String toString() {
            return name().toLowerCase();
        }
    }

    public enum TargetShape {
        SQUARE("square"),
        CIRCLE("circle");
        private String shape;

        TargetShape(String shape) {
            this.shape = shape;
        }

        public String getShape() {
            return this.shape;
        }

        /**
         * Unknown or null names fall back to SQUARE, the same value a sticker gets when it has no
         * targetShape key.
         */
        public static TargetShape byName(String name) {
            for (TargetShape value : TargetShape.values()) {
                if (value.getShape().equalsIgnoreCase(name)) {
                    return value;
                }
            }

            return TargetShape.SQUARE;
        }

        @Override
        public String toString() {
            return name().toLowerCase();
        }
    }

    public enum Gravity {
        LEFT, TOP, RIGHT, BOTTOM;

        /**
         * Null or empty text gives LEFT. Any other text must match a constant after upper-casing:
         * "top" gives TOP, while an unknown word makes valueOf throw IllegalArgumentException,
         * which TutorialStickerConfig.from does not catch.
         */
        public static Gravity byName(final String name) {
            if (!SRUtils.isEmpty(name)) {
                return Gravity.valueOf(name.toUpperCase());
            }

            return Gravity.LEFT;
        }

        @Override
        public String toString() {
            // Lowercase output such as "right" is what toJson writes and byName accepts.
            return name().toLowerCase();
        }
    }


    /**
     * One sticker entry of a screen: the help topic to show and where to show it, by fixed
     * position, by a target name looked up on the stage, or both.
     */
    public static class TutorialStickerConfig {

        static final String KEY_TOPIC = "topic";
        static final String KEY_POSITION = "position";
        static final String KEY_WIDTH = "width";
        static final String KEY_TARGET_SHAPE = "targetShape";
        static final String KEY_SKIP = "skip";
        static final String KEY_GRAVITY = "gravity";
        static final String KEY_TARGET = "target";

        private String topic;
        private Vector2 position;
        /**
         * These defaults apply when the JSON leaves out a key: width 450, a square target shape
         * and LEFT gravity.
         */
        private float width = DEFAULT_STICKER_WIDTH;
        private String target;
        private boolean skip;
        private TargetShape targetShape = TargetShape.SQUARE;
        private Gravity gravity = Gravity.LEFT;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public Vector2 getPosition() {
            return position;
        }

        public void setPosition(Vector2 position) {
            this.position = position;
        }

        public float getWidth() {
            return width;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public boolean isSkip() {
            return skip;
        }

        public TargetShape getTargetShape() {
            return targetShape;
        }

        public void setTargetShape(TargetShape targetShape) {
            this.targetShape = targetShape;
        }

        public Gravity getGravity() {
            return gravity;
        }

        public void setGravity(Gravity gravity) {
            this.gravity = gravity;
        }

        /**
         * Reads each recognised key of one sticker object; unknown keys are ignored, and keys that
         * are absent keep the field defaults.
         */
        public static TutorialStickerConfig from(JsonValue json) {
            TutorialStickerConfig stickerConfig = new TutorialStickerConfig();
            JsonValue child = json.child;

            while (child != null) {
                switch (child.name) {
                    case KEY_TOPIC:
                        stickerConfig.topic = child.asString();
                        break;

                    case KEY_POSITION:
                        // The array needs at least two numbers, as for the skip position.
                        float[] pos = child.asFloatArray();
                        stickerConfig.position = new Vector2(pos[0], pos[1]);
                        break;

                    case KEY_WIDTH:
                        stickerConfig.width = child.asFloat();
                        break;

                    case KEY_TARGET:
                        stickerConfig.target = child.asString();
                        break;

                    case KEY_TARGET_SHAPE:
                        stickerConfig.targetShape = TargetShape.byName(child.asString());
                        break;

                    case KEY_GRAVITY:
                        stickerConfig.gravity = Gravity.byName(child.asString());
                        break;

                    case KEY_SKIP:
                        stickerConfig.skip = child.asBoolean();
                        break;
                }

                child = child.next;
            }

            return stickerConfig;
        }

        /**
         * Position, topic, width and target are written only when set, while target shape and
         * gravity are always written as lowercase names.
         */
        public String toJson() {
            StringWriter stringWriter = new StringWriter(512);
            JsonWriter writer = new JsonWriter(stringWriter);
            try {
                writer.object();

                    if (this.position != null) {
                        writer
                            .array(KEY_POSITION)
                            .value(this.position.x)
                            .value(this.position.y)
                            .pop();
                    }

                    if (!SRUtils.isEmpty(this.topic)) {
                        writer.set(KEY_TOPIC, this.topic);
                    }

                    // A width of 0 or less is left out, so reading the output back restores the
                    // 450 default.
                    if (this.width > 0f) {
                        writer.set(KEY_WIDTH, this.width);
                    }

                    if (!SRUtils.isEmpty(this.target)) {
                        writer.set(KEY_TARGET, this.target);
                    }

                writer.set(KEY_TARGET_SHAPE, this.targetShape.getShape());

                if (this.skip) {
                    writer.set(KEY_SKIP, true);
                }

                writer.set(KEY_GRAVITY, this.gravity.toString());
                writer.pop();
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return stringWriter.toString();
        }

    }

    /**
     * One tutorial step: its stickers, its next-button section, and whether the skip button is
     * allowed.
     */
    public static class TutorialScreenConfig {
        static final String KEY_STICKERS = "stickers";
        static final String KEY_STICKER = "sticker";
        static final String KEY_NEXT = "next";
        static final String KEY_TITLE = "title";
        static final String KEY_POSITION = "position";
        static final String KEY_ACTION = "action";
        static final String KEY_TARGET = "target";
        static final String KEY_TYPE = "type";
        static final String KEY_SKIP = "skip";

        private Array<TutorialStickerConfig> stickers = new Array<>();
        private Vector2 nextPosition;
        private String nextTitle = DEFAULT_NEXT_TITLE_KEY;
        private int nextStickerIndex = DEFAULT_STICKER_INDEX;
        private String actionTarget;
        private ActionType actionType = ActionType.CLICK;
        /**
         * Screens allow skipping unless the JSON sets skip to false.
         */
        private boolean skip = true;

        public Array<TutorialStickerConfig> getStickers() {
            return stickers;
        }

        public void setStickers(Array<TutorialStickerConfig> stickers) {
            this.stickers = stickers;
        }

        public Vector2 getNextPosition() {
            return nextPosition;
        }

        public void setNextPosition(Vector2 nextPosition) {
            this.nextPosition = nextPosition;
        }

        public String getNextTitle() {
            return nextTitle;
        }

        public void setNextTitle(String nextTitle) {
            this.nextTitle = nextTitle;
        }

        public int getNextStickerIndex() {
            return nextStickerIndex;
        }

        public void setNextStickerIndex(int nextStickerIndex) {
            this.nextStickerIndex = nextStickerIndex;
        }

        public String getActionTarget() {
            return actionTarget;
        }

        public void setActionTarget(String actionTarget) {
            this.actionTarget = actionTarget;
        }

        public ActionType getActionType() {
            return actionType;
        }

        public void setActionType(ActionType actionType) {
            this.actionType = actionType;
        }

        public boolean isSkip() {
            return skip;
        }

        public void setSkip(boolean skip) {
            this.skip = skip;
        }

        /**
         * Reads one screen object; the next section carries the button position, the title key,
         * the sticker index and an optional action block.
         */
        public static TutorialScreenConfig from(JsonValue json) {
            TutorialScreenConfig screenConfig = new TutorialScreenConfig();
            JsonValue child = json.child;

            while (child != null) {
                switch (child.name) {
                    case KEY_STICKERS:
                        for (JsonValue stickerChild = child.child; stickerChild != null; stickerChild = stickerChild.next) {
                            TutorialStickerConfig stickerConfig = TutorialStickerConfig.from(stickerChild);
                            screenConfig.stickers.add(stickerConfig);
                        }
                        break;

                    case KEY_NEXT:
                        JsonValue pos = child.get(KEY_POSITION);
                        if (pos != null) {
                            float[] data = pos.asFloatArray();
                            screenConfig.nextPosition = new Vector2(data[0], data[1]);
                        }
                        screenConfig.nextTitle = child.getString(KEY_TITLE, DEFAULT_NEXT_TITLE_KEY);
                        // Example: "next":{"sticker":1} sets nextStickerIndex to 1; without the
                        // key it stays -1.
                        screenConfig.nextStickerIndex = child.getInt(KEY_STICKER, DEFAULT_STICKER_INDEX);
                        JsonValue action = child.get(KEY_ACTION);
                        if (action != null) {
                            // An action block without a target leaves actionTarget null, and a
                            // missing or unknown type becomes CLICK.
                            screenConfig.actionTarget = action.getString(KEY_TARGET, null);
                            screenConfig.actionType = ActionType.byName(action.getString(KEY_TYPE, null));
                        }
                        break;

                    case KEY_SKIP:
                        // The screen-level skip is a plain boolean, unlike the top-level skip
                        // object.
                        screenConfig.skip = child.asBoolean();
                }

                child = child.next;
            }

            return screenConfig;

        }

        public String toJson() {
            StringWriter stringWriter = new StringWriter(512);
            JsonWriter writer = new JsonWriter(stringWriter);
            try {
                writer.object();
                if (this.stickers != null) {
                    writer.array(KEY_STICKERS);
                    for (int i = 0; i < this.stickers.size; i++) {
                        writer.json(this.stickers.get(i).toJson());
                    }
                    writer.pop();
                }

                // The next object is always written, even when all its fields hold their defaults.
                writer.object(KEY_NEXT);
                    if (this.nextPosition != null) {
                        writer
                            .array(KEY_POSITION)
                            .value(this.nextPosition.x)
                            .value(this.nextPosition.y)
                            .pop();
                    }

                    if (!SRUtils.isEmpty(this.nextTitle)) {
                        writer.set(KEY_TITLE, this.nextTitle);
                    }

                    // Only indexes of 0 and up are written, since -1 is what from restores when
                    // the key is absent.
                    if (this.nextStickerIndex > DEFAULT_STICKER_INDEX) {
                        writer.set(KEY_STICKER, this.nextStickerIndex);
                    }

                    // The action block, with its type written from the enum's lowercase toString,
                    // is written only when a target name is set, so a type set without a target
                    // does not survive a copy.
                    if (!SRUtils.isEmpty(this.actionTarget)) {
                        writer
                            .object(KEY_ACTION)
                            .set(KEY_TARGET, this.actionTarget)
                            .set(KEY_TYPE, this.actionType)
                            .pop();
                    }
                writer.pop();

                // skip is always written, so the default true appears in the output.
                writer.set(KEY_SKIP, this.skip);

                writer.pop();
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return stringWriter.toString();
        }

    }
}
