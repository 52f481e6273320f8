/*
 * Holds a tree of TutorialNode objects under a root with no data and finds nodes one or two levels
 * down by name. load rebuilds the tree from the "root" member of a libGDX JsonValue.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.JsonValue;

import java.util.ArrayList;
import java.util.List;

public class JsonTree {

    public TutorialNode root;

    public JsonTree() {
        root = new TutorialNode(null);
    }

    public TutorialNode findNode(String name, String children) {
        TutorialNode node = findChild(name);
        if (node == null) {
            return null;
        }
        return node.findChildByName(children);
    }

    public TutorialNode findChild(String name) {
        return root.findChildByName(name);
    }

    /**
     * Returns the direct children of the node at name then children; the list is empty, not null,
     * when either lookup fails.
     */
    public List<TutorialNode> findChildren(String name, String children) {
        TutorialNode node = findNode(name, children);
        List<TutorialNode> result = new ArrayList<>();
        if (node != null) {
            int childCount = node.getChildCount();
            for (int i = 0; i < childCount; i++) {
                result.add(node.getChild(i));
            }
        }
        return result;
    }

    public void load(JsonValue root) {
        // Both resets run before new data is read; if the JSON has no "root" member, get returns
        // null and that null goes to loadFromJson.
        this.root.resetIdCounter();
        this.root.reset();
        JsonValue tutorials = root.get("root");
        this.root.loadFromJson(tutorials);
    }
}
