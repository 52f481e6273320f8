/*
 * Holds the tutorial hierarchy under one root node, whose children are screens, whose children are
 * menus, whose children are tutorials. Lookups go from root to screen to menu by name, each level
 * taking the first child with that name. fromJson resets the shared tutorial id counter and the
 * root, rebuilds the nodes from the value under the key root, then notifies the optional listener;
 * toJson writes the same shape back.
 */
package mobi.sr.game.logic.tutorial.tree;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class Tree {

    private TreeNode root;
    private TreeListener listener;

    public interface TreeListener {
        void onLoaded();
    }

    public Tree() {
        root = new TreeNode(null);
    }

    public TreeNode getRoot() {
        return root;
    }

    public Tree setListener(TreeListener listener) {
        this.listener = listener;
        return this;
    }

    public TreeNode findScreen(String name) {
        return root.findChild(name);
    }

    public TreeNode findMenu(String screenName, String menuName) {
        TreeNode screen = findScreen(screenName);

        if (screen == null) {
            return null;
        }
        return screen.findChild(menuName);
    }

    /**
     * Returns a new list in the menu's child order, which getNext uses as priority; an unknown
     * screen or menu gives an empty list, never null.
     */
    public List<TreeNode> findTutorials(String screenName, String menuName) {
        TreeNode menu = findMenu(screenName, menuName);

        List<TreeNode> tutorials = new ArrayList<TreeNode>();
        if (menu == null) {
            return tutorials;
        }

        int count = menu.getChildCount();

        for (int i = 0; i < count; i++) {
            tutorials.add(menu.getChild(i));
        }
        return tutorials;
    }

    public String toJson() {
        StringWriter writer = new StringWriter(512);
        JsonWriter jsonWriter = new JsonWriter(writer);
        try {
            jsonWriter.object();
            jsonWriter.json("root", root.toJson());
            jsonWriter.pop();
            jsonWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    public void fromJson(JsonValue value) {
        // Resetting the counter first lets the loaded ids set it again from zero, so tutorials
        // created later get ids above the largest loaded one.
        root.resetTutorialsId();
        root.resetNode();
        JsonValue table = value.get("root");
        root.fromJson(table);

        if (listener != null) {
            listener.onLoaded();
        }
    }
}
