package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.JsonValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Node of the tutorial tree (root, screens, menus, then tutorials as leaves). Its type follows
 * from its parent's type; only TUTORIAL nodes carry an id, texts and show conditions.
 */
public class TutorialNode {
    private int id;
    private ScreenLayer3 type;
    private String name;
    private String title;
    private String message;

    private boolean right;
    private boolean top;
    private boolean showCharacter;

    // -1: shown without waiting for another tutorial
    private int afterTutorial = -1;

    private boolean useMoney;
    private boolean useDollars;
    private boolean useLevel;

    private int moneyMin;
    private int moneyMax;
    private int dollarMin;
    private int dollarMax;
    private int levelMin;
    private int levelMax;

    private Map<CarSlot, Boolean> slots;

    // true: every listed slot must be filled; false: any one is enough
    private boolean upgradesAnd = false;

    private String image;

    private int order;

    private TutorialNode parent;
    private List<TutorialNode> children;

    /**
     * Shared by all nodes. nodeCount feeds default names; nextTutorialId is the id handed to a
     * new tutorial node.
     */
    private static long nodeCount = 0;
    private static int nextTutorialId = 0;

    /**
     * Maps the parent type to the child type: ROOT to SCREEN, SCREEN to MENU, MENU to TUTORIAL. A
     * null parent makes a ROOT; a TUTORIAL parent throws.
     */
    public TutorialNode(TutorialNode parent) {
        order = 0;
        image = "";
        title = "";
        message = "";
        children = new ArrayList<TutorialNode>();
        slots = new HashMap<CarSlot, Boolean>();

        nodeCount++;
        this.parent = parent;
        if (parent != null) {
            switch (parent.type) {
                case MENU:
                    type = ScreenLayer3.TUTORIAL;
                    id = nextTutorialId++;
                    break;
                case ROOT:
                    type = ScreenLayer3.SCREEN;
                    break;
                case SCREEN:
                    type = ScreenLayer3.MENU;
                    break;
                case TUTORIAL:
                default:
                    throw new IllegalArgumentException("Cannot add node to a tutorial node!");
            }
        } else {
            type = ScreenLayer3.ROOT;
        }

        name = (type + " (ID = " + nodeCount + ")").toLowerCase();
    }

    /**
     * Static, so it affects every tree; JsonTree.load calls it before loading.
     */
    public void resetIdCounter() {
        nextTutorialId = 0;
    }

    public int getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public ScreenLayer3 getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRight() {
        return right;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isShowCharacter() {
        return showCharacter;
    }

    public int getAfterTutorial() {
        return afterTutorial;
    }

    public boolean isUseMoney() {
        return useMoney;
    }

    public boolean isUseDollars() {
        return useDollars;
    }

    public boolean isUseLevel() {
        return useLevel;
    }

    public int getMoneyMin() {
        return moneyMin;
    }

    public int getMoneyMax() {
        return moneyMax;
    }

    public int getDollarMin() {
        return dollarMin;
    }

    public int getDollarMax() {
        return dollarMax;
    }

    public int getLevelMin() {
        return levelMin;
    }

    public int getLevelMax() {
        return levelMax;
    }

    public boolean isUpgradesAnd() {
        return upgradesAnd;
    }

    public Map<CarSlot, Boolean> getSlots() {
        return slots;
    }

    /**
     * Exact, case-sensitive match on name; the first match wins, null when none does.
     */
    public TutorialNode findChildByName(String name) {
        for (TutorialNode node : children) {
            if (node.name.equals(name)) {
                return node;
            }
        }
        return null;
    }

    public int getChildCount() {
        return children.size();
    }

    /**
     * Out-of-range indexes give null rather than an exception.
     */
    public TutorialNode getChild(int index) {
        if (index < 0 || index >= children.size()) {
            return null;
        }
        return children.get(index);
    }

    /**
     * Clears the children and slots first, so a reload never merges with the old content.
     * Missing fields take the reset defaults; a missing type means ROOT.
     */
    public TutorialNode loadFromJson(JsonValue value) {
        reset();

        id = value.has("id") ? value.getInt("id") : -1;
        type = value.has("treeNodeType") ? ScreenLayer3.valueOf(value.getString("treeNodeType")) : ScreenLayer3.ROOT;
        order = value.has("order") ? value.getInt("order") : 0;

        image = value.has("image") ? value.getString("image") : "";
        name = value.has("name") ? value.getString("name") : "";
        title = value.has("title") ? value.getString("title") : "";
        message = value.has("message") ? value.getString("message") : "";

        right = value.has("isRight") ? value.getBoolean("isRight") : false;
        top = value.has("isTop") ? value.getBoolean("isTop") : false;
        showCharacter = value.has("showCharacter") ? value.getBoolean("showCharacter") : false;

        useMoney = value.has("useMoney") ? value.getBoolean("useMoney") : false;
        useDollars = value.has("useDollars") ? value.getBoolean("useDollars") : false;
        useLevel = value.has("useLevel") ? value.getBoolean("useLevel") : false;

        moneyMin = value.has("moneyMin") ? value.getInt("moneyMin") : 0;
        moneyMax = value.has("moneyMax") ? value.getInt("moneyMax") : 0;
        dollarMin = value.has("dollarMin") ? value.getInt("dollarMin") : 0;
        dollarMax = value.has("dollarMax") ? value.getInt("dollarMax") : 0;
        levelMin = value.has("levelMin") ? value.getInt("levelMin") : 0;
        levelMax = value.has("levelMax") ? value.getInt("levelMax") : 0;
        afterTutorial = value.has("afterTutorial") ? value.getInt("afterTutorial") : -1;
        upgradesAnd = value.has("upgradesAND") ? value.getBoolean("upgradesAND") : false;

        if (value.has("children")) {
            JsonValue child = value.get("children").child;
            while (child != null) {
                // The child's type comes from this node's loaded type; its own load then
                // overwrites id and type with the file's values.
                TutorialNode node = new TutorialNode(this);
                node.loadFromJson(child);
                children.add(node);
                child = child.next;
            }
        }

        if (value.has("slots")) {
            JsonValue child = value.get("slots").child;
            while (child != null) {
                // Each entry holds one key, the slot name.
                CarSlot slot = CarSlot.valueOf(child.child.name);
                slots.put(slot, child.getBoolean(child.child.name));
                child = child.next;
            }
        }

        // Stable sort by the order field, so equal orders keep file order.
        Collections.sort(children, new Comparator<TutorialNode>() {
            @Override
            public int compare(TutorialNode o1, TutorialNode o2) {
                return Integer.compare(o1.getOrder(), o2.getOrder());
            }
        });

        // the next new tutorial id must not collide with a loaded one
        if (id >= nextTutorialId) {
            nextTutorialId = id + 1;
        }

        return this;
    }

    /**
     * Leaves the static counters and the parent link untouched.
     */
    public void reset() {
        id = -1;
        type = ScreenLayer3.ROOT;
        order = 0;
        name = "";
        title = "";
        message = "";
        right = false;
        top = false;
        showCharacter = false;
        useMoney = false;
        useDollars = false;
        useLevel = false;
        upgradesAnd = false;
        moneyMin = 0;
        moneyMax = 0;
        dollarMin = 0;
        dollarMax = 0;
        levelMin = 0;
        levelMax = 0;
        afterTutorial = -1;
        children.clear();
        slots.clear();
    }
}
