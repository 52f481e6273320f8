/*
 * Singleton that loads the tutorial tree from JSON text and picks which tutorial to show for a
 * stage and menu. init must run before getNext, because until then the tree is an empty root and
 * every lookup returns nothing. getNext walks the menu's tutorials in stored order and returns a
 * config for the first one that passes the money, level, upgrade, prerequisite, already-shown and
 * global-switch checks, remembering its id. saveTutorial then reports that remembered id, so it
 * refers to the latest successful getNext.
 */
package mobi.sr.game.logic.tutorial;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.util.List;
import java.util.Map;

import mobi.sr.game.SRGame;
import mobi.sr.game.logic.tutorial.tree.Tree;
import mobi.sr.game.logic.tutorial.tree.TreeNode;
import mobi.sr.game.logic.tutorial.tree.TreeNodeType;
import mobi.sr.game.res.Text;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.money.Money;

public class TutorialManager {

    private static TutorialManager instance;
    private final String TUTORIAL_PREFIX = "TUTORIAL_";
    /**
     * Id of the tutorial last picked by getNext; it stays -1 until one is picked, and saveTutorial
     * sends it as is.
     */
    private int currentId = -1;

    private Tree tree = new Tree();

    private TutorialManager() {
    }

    public static TutorialManager getInstance() {
        if (instance == null) {
            instance = new TutorialManager();
        }
        return instance;
    }

    /**
     * Rebuilds the tree from the tutorial text named test_tutorial; Tree.fromJson clears earlier
     * contents, so a second call replaces rather than merges.
     */
    public void init() {
        Text tutorialText = SRGame.getInstance().getTutorialText("test_tutorial");
        String text = tutorialText.getString();
        JsonReader jsonReader = new JsonReader();

        JsonValue root = jsonReader.parse(text);
        tree.fromJson(root);
    }

    public List<TreeNode> getTutorials(String stage, String menu) {
        return tree.findTutorials(stage, menu);
    }

    /**
     * Returns null when the stage or menu is unknown or every tutorial under it fails canShow;
     * otherwise the first passing one wins, so stored order sets priority.
     */
    public TutorialConfig getNext(String stage, String menu) {
        List<TreeNode> tutorials = getTutorials(stage, menu);
        for (TreeNode n : tutorials) {
            if (canShow(n)) {
                currentId = n.getId();
                return createConfig(n, stage, menu, true);
            }
        }
        return null;
    }

    private TutorialConfig createConfig(TreeNode node, String stage, String menu, boolean saveOnRead) {
        TutorialConfig config = new TutorialConfig();
        config.saveOnRead = saveOnRead;
        config.stage = stage;
        config.menu = menu;
        config.showAdviser = node.isShowCharacter();
        config.showAdviserRight = node.isRight();
        config.showMessageTop = node.isTop();

        config.adviserImage = node.getImage();
        config.title = node.getTitle();
        config.message = node.getMessage();

        return config;
    }

    /**
     * Sends currentId from the latest successful getNext, or -1 if none has succeeded yet.
     */
    public void saveTutorial() {
        SRGame.getInstance().getController().saveTutorial(currentId);
    }

    /**
     * The checks short-circuit left to right, and any single failure hides the node.
     */
    private boolean canShow(TreeNode node) {
        if (node.getTreeNodeType() != TreeNodeType.TUTORIAL) {
            return false;
        }

        if (!checkMoney(node) ||
                !checkLevel(node) ||
                !checkUpgrades(node) ||
                !checkPreviousTutorial(node) ||
                wasShown(node.getId()) ||
                !SRGame.getInstance().isTutorials()) {
            return false;
        }
        return true;
    }

    /**
     * Each range is tested only when its flag is set, with inclusive bounds; the dollar range is
     * compared with the gold amount. Example: min 100 and max 500 accept 100 and 500 but reject
     * 501, while a node loaded with the flag but no bounds has 0..0 and passes only at exactly 0.
     */
    private boolean checkMoney(TreeNode node) {
        Money money = SRGame.getInstance().getUser().getMoney();

        if (node.isUseMoney()) {
            int value = money.getMoney();
            int min = node.getMoneyMin();
            int max = node.getMoneyMax();

            if (value < min || value > max) {
                return false;
            }
        }

        if (node.isUseDollars()) {
            int value = money.getGold();
            int min = node.getDollarMin();
            int max = node.getDollarMax();

            if (value < min || value > max) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same inclusive-range rule as checkMoney, applied to the user's level.
     */
    private boolean checkLevel(TreeNode node) {
        int value = SRGame.getInstance().getUser().getLevel();

        if (node.isUseLevel()) {
            int min = node.getLevelMin();
            int max = node.getLevelMax();

            if (value < min || value > max) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every key of the node's slot map is tested, whatever Boolean it maps to. With AND, any empty
     * slot gives false; with OR, any filled slot gives true. Example: slot A empty and slot B
     * filled gives false under AND and true under OR.
     */
    private boolean checkUpgrades(TreeNode node) {
        boolean useAnd = node.isUpgradesAND();

        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        Map<UpgradeSlotType, Boolean> validSlots = node.getUpgradeSlotsChecked();

        // A node that names slots cannot pass without a current car; this check also keeps the
        // loop from calling into a null car.
        if (validSlots.size() > 0 && car == null) {
            return false;
        }

        if (validSlots.size() > 0) {
            for (UpgradeSlotType type : validSlots.keySet()) {
                if (car.getSlot(type).isEmpty()) {
                    if(useAnd) {
                       return false;
                    }
                } else {
                    if(!useAnd) {
                        return true;
                    }
                }
            }
        } else {
            // No named slots means there is no upgrade condition.
            return true;
        }
        // AND: every slot is filled; OR: no slot is filled
        return useAnd;
    }

    /**
     * -1 means no prerequisite; otherwise the named tutorial must already be marked as shown for
     * the user.
     */
    private boolean checkPreviousTutorial(TreeNode node) {
        int id = node.getAfterTutorial();
        if (id == -1) {
            return true;
        }

        if (wasShown(id)) {
            return true;
        }
        return false;
    }

    private boolean wasShown(int id) {
        return SRGame.getInstance().getUser().isTutorialShown(id);
    }

    /**
     * Prefixes the id, so id 7 gives TUTORIAL_7.
     */
    public String getTutorialName(int id) {
        return TUTORIAL_PREFIX + id;
    }

}
