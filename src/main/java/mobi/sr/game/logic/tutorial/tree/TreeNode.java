/*
 * Node of the four-level tutorial tree (ROOT, SCREEN, MENU, TUTORIAL), where a node's type is
 * fixed by its parent's type when it is built and tutorial nodes take no children. Tutorial nodes
 * also carry the bubble texts, layout flags, money, dollar and level ranges, prerequisite id and
 * upgrade-slot conditions that TutorialManager checks. Children sit in a list whose positions are
 * mirrored in each child's order field, and setOrder and addChild keep the two in step. toJson and
 * fromJson convert a whole subtree recursively, and two static counters shared by every node
 * number nodes and tutorials.
 */
package mobi.sr.game.logic.tutorial.tree;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.sr.logic.car.upgrades.UpgradeSlotType;

public class TreeNode {
    /**
     * Tutorial id, drawn from idTutorial for tutorial nodes or read from JSON; other nodes keep 0
     * from construction, and get -1 after resetNode or after fromJson finds no id.
     */
    private int id;
    private TreeNodeType treeNodeType; //Тип узла
    private String name;    //Название узла - "имя экрана", "имя меню", "заголовок обучения"
    private String title;   //Заголовок (в баббле)
    private String message; //Сообщение (в баббле)

    private boolean isRight; // Сообщение справа?
    private boolean isTop; // Сообщение сверху?
    private boolean showCharacter; // Показывать персонажа?
    private boolean isAllowMessage; // Показывать баббл?

    //Если равно -1 обучение будет отображаться
    private int afterTutorial = -1; // Валидно, только, если завершено данное обучение id

    private boolean useMoney; // Учитывать деньги?
    private boolean useDollars; //Учитывать доллары?
    private boolean useLevel; //Учитывать левел?

    private int moneyMin; //Мин. сумма денег при которой обучалка работает
    private int moneyMax; // Макс. сумма денег при которой обучалка работает
    private int dollarMin; // Мин. сумма долларов при которой обучалка работает
    private int dollarMax; // Макс. сумма долларов при которой обучалка работает
    private int levelMin; // Мин. уровень при котором обучалка работает
    private int levelMax; // Макс. уровень при котором обучалка работает

    /**
     * Upgrade slots this tutorial depends on; checkUpgrades looks only at the keys, while
     * isSelected reads the Boolean and treats an absent key as false.
     */
    private Map<UpgradeSlotType, Boolean> upgradeSlotsChecked;

    private boolean upgradesAND = false; //оператор для проверки апгрейдов

    private String image; //Образ фейса

    /**
     * Position among the parent's children; after setOrder or addChild it equals the list index.
     */
    private int order; //Сортировка

    /**
     * Родительский узел.
     */
    private TreeNode parent;

    /**
     * Дочерние узлы.
     */
    private List<TreeNode> children;


    /**
     * Counts every node constructed in the process, across all trees, and is used only for default
     * names.
     */
    private static long idNode = 0;
    /**
     * Next id for a new tutorial node, shared by all trees; resetTutorialsId sets it to zero and
     * fromJson raises it past every loaded id.
     */
    private static int idTutorial = 0;

    /**
     * The counter is static, so this resets it for every tree; Tree.fromJson calls it before
     * loading.
     */
    public void resetTutorialsId() {
        idTutorial = 0;
    }

    /**
     * Applies defaults, then derives the type from the parent: no parent gives ROOT, ROOT gives
     * SCREEN, SCREEN gives MENU, and MENU gives TUTORIAL with the next tutorial id and messages
     * allowed, while a TUTORIAL parent throws. The node is not put into the parent's list here;
     * addChild and fromJson do that.
     */
    public TreeNode(TreeNode parent) {
        order = 0;
        name = "name_stub";
        image = "";
        title = "";
        message = "";

        isRight = false;
        isTop = false;
        showCharacter = false;
        isAllowMessage = false;

        useMoney = false;
        useDollars = false;
        useLevel = false;
        afterTutorial = -1;
        upgradesAND = false;
        this.children = new ArrayList<TreeNode>();
        upgradeSlotsChecked = new HashMap<UpgradeSlotType, Boolean>();

        idNode++;
        allowMessage(false);

        this.parent = parent;
        if (this.parent != null) {
            switch (this.parent.treeNodeType) {
                case MENU:
                    treeNodeType = TreeNodeType.TUTORIAL;
                    id = idTutorial++;
                    allowMessage(true);
                    break;
                case ROOT:
                    treeNodeType = TreeNodeType.SCREEN;
                    break;
                case SCREEN:
                    treeNodeType = TreeNodeType.MENU;
                    break;
                case TUTORIAL:
                default:
                    throw new IllegalArgumentException("Cannot add node to a tutorial node!");
            }
        } else {
            treeNodeType = TreeNodeType.ROOT;
        }

        // Default name built from the type and the node counter, so the fifth node constructed, if
        // it is a menu, is named menu (id = 5).
        name = (treeNodeType + " (ID = " + idNode + ")").toLowerCase();
    }

    /**
     * Adds or replaces the flag; an added key counts for checkUpgrades even when its value is
     * false.
     */
    public void setSlotChecked(UpgradeSlotType type, boolean value) {
        upgradeSlotsChecked.put(type, value);
    }

    public boolean isSelected(UpgradeSlotType type) {
        Boolean result = upgradeSlotsChecked.get(type);
        if (result == null) {
            return false;
        }
        return result;
    }

    public Map<UpgradeSlotType, Boolean> getUpgradeSlotsChecked() {
        return upgradeSlotsChecked;
    }

    public int getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Устанавливает порядок нового дочернего узла
     */
    public void setChildOrder(TreeNode childNode, int orderValue) {
        // orderValue must lie between 0 and the child count minus one, or ArrayList.add throws
        // once the child is removed; a node that is not a child is ignored. Example: list A,B,C
        // with C moved to 0 becomes C,A,B.
        int index = getChildIndex(childNode);
        if (index == -1) {
            return;
        }

        children.remove(childNode);
        children.add(orderValue, childNode);
    }

    /**
     * Searches by the order field, not list position, and returns null when no child holds that
     * value.
     */
    public TreeNode getChildByOrder(int orderValue) {
        for (TreeNode child : children) {
            if (child.getOrder() == orderValue) {
                return child;
            }
        }
        return null;
    }

    /**
     * В отличие от setChildOrder, устанавливает текущему узлу, порядок
     */
    public TreeNode setOrder(int newOrder) {
        // Clamps newOrder into 0..count-1 of the parent; a node with no parent is returned
        // unchanged. Example: children A0,B1,C2 and C.setOrder(0) give A order 2 for a moment and
        // C order 0, the list becomes C,A,B, and renumbering leaves C0,A1,B2.
        TreeNode parent = getParent();
        if (parent == null) {
            return this;
        }

        if (newOrder < 0) {
            newOrder = 0;
        }

        if (newOrder >= parent.getChildCount()) {
            newOrder = parent.getChildCount() - 1;
        }

        // Swaps order values with the sibling that held newOrder, then moves this node to list
        // index newOrder. Every sibling's order value is then set to its list index.
        TreeNode oldNode = parent.getChildByOrder(newOrder);
        if (oldNode != null) {
            oldNode.order = order;
        }

        order = newOrder;
        parent.setChildOrder(this, order);
        for (int i = 0; i < parent.getChildCount(); i++) {
            parent.getChild(i).order = i;
        }
        return this;
    }

    private void allowMessage(boolean isAllow) {
        isAllowMessage = isAllow;
    }

    public String getImage() {
        return image;
    }

    public TreeNode setImage(String image) {
        this.image = image;
        return this;
    }

    public TreeNodeType getTreeNodeType() {
        return treeNodeType;
    }

    public boolean isRight() {
        return isRight;
    }

    public TreeNode setRight(boolean isRight) {
        this.isRight = isRight;
        return this;
    }

    public boolean isTop() {
        return isTop;
    }

    public TreeNode setTop(boolean isTop) {
        this.isTop = isTop;
        return this;
    }

    public boolean isShowCharacter() {
        return showCharacter;
    }

    public TreeNode setShowCharacter(boolean showCharacter) {
        this.showCharacter = showCharacter;
        return this;
    }

    public boolean canAddChildren() {
        switch (treeNodeType) {
            case ROOT:
            case SCREEN:
            case MENU:
                return true;
            case TUTORIAL:
            default:
                return false;
        }
    }

    public TreeNode getParent() {
        return parent;
    }

    /**
     * Returns the first child with an equal name, or null, so a later child with a duplicate name
     * is never found.
     */
    public TreeNode findChild(String name) {
        for (TreeNode node : children) {
            if (node.name.equals(name)) {
                return node;
            }
        }
        return null;
    }

    /**
     * Returns null under a tutorial node. The new child starts with order 0 and is appended, then
     * setOrder(last) fixes its position and renumbers the siblings; with two existing children,
     * the new one gets order 2.
     */
    public TreeNode addChild() {
        if (!canAddChildren()) {
            return null;
        }

        TreeNode child = new TreeNode(this);
        children.add(child);

        int childCount = children.size();
        int last = childCount - 1;
        child.setOrder(last);

        return child;
    }

    public int getChildCount() {
        return children.size();
    }

    public TreeNode getChild(int index) {
        if (index < 0 || index >= children.size()) {
            return null;
        }
        return children.get(index);
    }

    /**
     * Compares by identity and returns -1 when the node is not a child.
     */
    public int getChildIndex(TreeNode node) {
        if (children.contains(node)) {
            for (int i = 0; i < children.size(); i++) {
                if (children.get(i) == node) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Only the root refuses removal.
     */
    public boolean canRemove() {
        if (treeNodeType == TreeNodeType.ROOT) {
            return false;
        }
        return true;
    }

    /**
     * Detaches this node from its parent and clears the link; its own children stay attached to
     * it.
     */
    public TreeNode remove() {
        if (parent == null) {
            return this;
        }
        parent.removeNode(this);
        parent = null;
        return this;
    }

    private void removeNode(TreeNode node) {
        if (node == null) {
            return;
        }
        children.remove(node);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    public String getTitle() {
        return title;
    }

    /**
     * Ignored unless messages are allowed, which at construction holds only for tutorial nodes;
     * fromJson sets the flag from the stored value.
     */
    public TreeNode setTitle(String title) {
        if (isAllowMessage) {
            this.title = title;
        }
        return this;
    }

    public String getMessage() {
        return message;
    }

    public TreeNode setMessage(String message) {
        if (isAllowMessage) {
            this.message = message;
        }
        return this;
    }

    public int getAfterTutorial() {
        return afterTutorial;
    }

    public TreeNode setAfterTutorial(int afterTutorial) {
        this.afterTutorial = afterTutorial;
        return this;
    }

    public boolean isUseMoney() {
        return useMoney;
    }

    public TreeNode setUseMoney(boolean useMoney) {
        this.useMoney = useMoney;
        return this;
    }

    public boolean isUseDollars() {
        return useDollars;
    }

    public TreeNode setUseDollars(boolean useDollars) {
        this.useDollars = useDollars;
        return this;
    }

    public boolean isUseLevel() {
        return useLevel;
    }

    public TreeNode setUseLevel(boolean useLevel) {
        this.useLevel = useLevel;
        return this;
    }

    public int getMoneyMin() {
        return moneyMin;
    }

    public TreeNode setMoneyMin(int moneyMin) {
        this.moneyMin = moneyMin;
        return this;
    }

    public int getMoneyMax() {
        return moneyMax;
    }

    public TreeNode setMoneyMax(int moneyMax) {
        this.moneyMax = moneyMax;
        return this;
    }

    public int getDollarMin() {
        return dollarMin;
    }

    public TreeNode setDollarMin(int dollarMin) {
        this.dollarMin = dollarMin;
        return this;
    }

    public int getDollarMax() {
        return dollarMax;
    }

    public TreeNode setDollarMax(int dollarMax) {
        this.dollarMax = dollarMax;
        return this;
    }

    public int getLevelMin() {
        return levelMin;
    }

    public TreeNode setLevelMin(int levelMin) {
        this.levelMin = levelMin;
        return this;
    }

    public int getLevelMax() {
        return levelMax;
    }

    public TreeNode setLevelMax(int levelMax) {
        this.levelMax = levelMax;
        return this;
    }

    @Override
    public String toString() {
        // Tutorial nodes show their id before the name; other nodes show the name, or
        // Object.toString when the name is empty.
        if (treeNodeType == TreeNodeType.TUTORIAL) {
            return "[ID = " + id + "] " + name;
        }
        if (name == null || name.isEmpty()) {
            return super.toString();
        }
        return name;
    }

    public boolean isUpgradesAND() {
        return upgradesAND;
    }

    public TreeNode setUpgradesAND(boolean upgradesAND) {
        this.upgradesAND = upgradesAND;
        return this;
    }

    /**
     * Builds this node's JSON text and inserts each child's text unchanged into the children
     * array, so a subtree is written depth first. Fields that only tutorials use, and the slots
     * array, are skipped for other node types.
     */
    public String toJson() {
        StringWriter writer = new StringWriter(512);
        JsonWriter jsonWriter = new JsonWriter(writer);
        try {
            jsonWriter.object();

            jsonWriter.set("treeNodeType", this.treeNodeType.toString());
            jsonWriter.set("name", this.name);

            jsonWriter.array("children");
            for (TreeNode node : children) {
                jsonWriter.json(node.toJson());
            }
            jsonWriter.pop();

            jsonWriter.set("order", order);

            TreeNodeType nodeType = getTreeNodeType();
            if (nodeType == TreeNodeType.TUTORIAL) {
                jsonWriter.set("id", id);
                jsonWriter.set("image", this.image);
                jsonWriter.set("title", this.title);
                jsonWriter.set("message", this.message);
                jsonWriter.set("isRight", this.isRight);
                jsonWriter.set("isTop", this.isTop);
                jsonWriter.set("showCharacter", this.showCharacter);
                jsonWriter.set("isAllowMessage", this.isAllowMessage);

                jsonWriter.set("useMoney", this.useMoney);
                jsonWriter.set("useDollars", this.useDollars);
                jsonWriter.set("useLevel", this.useLevel);
                jsonWriter.set("moneyMin", this.moneyMin);
                jsonWriter.set("moneyMax", this.moneyMax);
                jsonWriter.set("dollarMin", this.dollarMin);
                jsonWriter.set("dollarMax", this.dollarMax);
                jsonWriter.set("levelMin", this.levelMin);
                jsonWriter.set("levelMax", this.levelMax);
                jsonWriter.set("afterTutorial", this.afterTutorial);
                jsonWriter.set("upgradesAND", this.upgradesAND);

                jsonWriter.array("slots");
                for(UpgradeSlotType type : upgradeSlotsChecked.keySet()) {
                    // Each slot becomes a one-key object mapping the slot type to the string form
                    // of its flag, which fromJson reads back with getBoolean.
                    JsonValue slotValue = new JsonValue(JsonValue.ValueType.object);
                    slotValue.addChild(type.toString(), new JsonValue(upgradeSlotsChecked.get(type).toString()));
                    jsonWriter.json(slotValue.toJson(JsonWriter.OutputType.json));
                }
                jsonWriter.pop();
            }

            jsonWriter.pop();
            jsonWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Clears this node, then reads every field, using a default for each absent key, and rebuilds
     * the children recursively.
     */
    public TreeNode fromJson(JsonValue value) {
        resetNode();

        id = value.has("id") ? value.getInt("id") : -1;
        // The type must be read before the children are built, because each child's constructor
        // derives its type from this one; if this is TUTORIAL, any child makes the constructor
        // throw.
        treeNodeType = value.has("treeNodeType") ? TreeNodeType.valueOf(value.getString("treeNodeType")) : TreeNodeType.ROOT;
        order = value.has("order") ? value.getInt("order") : 0;

        image = value.has("image") ? value.getString("image") : "";
        name = value.has("name") ? value.getString("name") : "";
        title = value.has("title") ? value.getString("title") : "";
        message = value.has("message") ? value.getString("message") : "";

        isRight = value.has("isRight") ? value.getBoolean("isRight") : false;
        isTop = value.has("isTop") ? value.getBoolean("isTop") : false;
        showCharacter = value.has("showCharacter") ? value.getBoolean("showCharacter") : false;
        isAllowMessage = value.has("isAllowMessage") ? value.getBoolean("isAllowMessage") : false;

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
        upgradesAND = value.has("upgradesAND") ? value.getBoolean("upgradesAND") : false;

        if (value.has("children")) {
            JsonValue child = value.get("children").child;

            while (child != null) {

                // The constructor may draw a new tutorial id, but the child's fromJson then
                // replaces it with the stored id, or -1 when there is none.
                TreeNode node = new TreeNode(this);
                node.fromJson(child);
                children.add(node);

                child = child.next;
            }
        }

        if (value.has("slots")) {
            JsonValue child = value.get("slots").child;

            while (child != null) {
                // Each slot entry holds one key, whose name is the slot type and whose value is
                // the flag; a name that matches no slot type makes valueOf throw.
                UpgradeSlotType type = UpgradeSlotType.valueOf(child.child.name);
                boolean b = child.getBoolean(child.child.name);
                upgradeSlotsChecked.put(type, b);

                child = child.next;
            }
        }


        // Children are added in file order and then sorted by their stored order; the sort is
        // stable, so equal orders keep file order.
        Collections.sort(children, new Comparator<TreeNode>() {
            @Override
            public int compare(TreeNode o1, TreeNode o2) {
                if (o1.getOrder() < o2.getOrder()) {
                    return -1;
                }
                if (o1.getOrder() > o2.getOrder()) {
                    return 1;
                }
                return 0;
            }
        });

        // next new tutorial id must not collide with a loaded one
        if (id >= idTutorial) {
            idTutorial = id + 1;
        }

        return this;
    }

    /**
     * Leaves the parent link and both static counters untouched; the children are dropped from the
     * list but are not reset themselves.
     */
    public void resetNode() {
        id = -1;
        treeNodeType = TreeNodeType.ROOT;
        order = 0;
        name = "";
        title = "";
        message = "";
        isRight = false;
        isTop = false;
        showCharacter = false;
        isAllowMessage = false;
        useMoney = false;
        useDollars = false;
        useLevel = false;
        upgradesAND = false;
        moneyMin = 0;
        moneyMax = 0;
        dollarMin = 0;
        dollarMax = 0;
        levelMin = 0;
        levelMax = 0;
        afterTutorial = -1;
        children.clear();
        upgradeSlotsChecked.clear();
    }

}
