/*
 * Picks the tutorial hint to show for a screen group and key, from a JSON tree loaded by
 * loadTutorials. findTutorial walks the matching tutorials in order and returns the first that
 * passes isAvailable. That check covers type, wallet ranges, level range, required car slots, a
 * prerequisite tutorial and whether the player already finished it. The chosen id is kept in
 * lastTutorialId so openTutorialScreen can open that tutorial later.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.util.List;
import java.util.Map;

public class TutorialManager {

    public final String prefix = "TUTORIAL_";
    
    /**
     * Created on the first getInstance call and shared afterward.
     */
    public static TutorialManager instance;
    /**
     * Stays -1 until findTutorial finds an available tutorial; openTutorialScreen passes it on as
     * is.
     */
    public int lastTutorialId = -1;
    public JsonTree tutorials = new JsonTree();
    
    public TutorialManager() {
    }
    
    public static TutorialManager getInstance() {
        if(instance == null) {
            instance = new TutorialManager();
        }
        
        return instance;
    }

    public final boolean isAvailable(TutorialNode tutorial) {
        //Нам интересны только обучалки
        if(tutorial.getType() != ScreenLayer3.TUTORIAL) {
            return false;
        }

        //Проверка ранга
        if(!checkRankRange(tutorial)) {
            return false;
        }

        //Проверка уровня
        if(!checkLevelRange(tutorial)) {
            return false;
        }

        //Проверяем наличие всех/какого-то из обязательных слотов
        if(!checkRequiredItems(tutorial)) {
            return false;
        }

        if(!checkDependency(tutorial)) {
            return false;
        }

        //Проверяем, что обучалка еще не была пройдена игроком
        if(isStepCompleted(tutorial.getId())) {
            return false;
        }

        return true;
    }

    public final boolean checkLevelRange(TutorialNode tutorial) {
        User user = GameApp.getInstance().getActiveUser();
        int level = user.getLevel();

        if (tutorial.isUseLevel()) {
            // Bounds are inclusive: with min 5 and max 10, levels 5 and 10 pass while 4 and 11
            // fail; with isUseLevel off, any level passes.
            if (level < tutorial.getLevelMin() || level > tutorial.getLevelMax()) {
                return false;
            }
        }
        return true;
    }

    public final boolean checkRankRange(TutorialNode tutorial) {
        User user = GameApp.getInstance().getActiveUser();
        Money money = user.getWalletMoney();

        if (tutorial.isUseMoney()) {
            int mValue = money.getMoney();
            int min = tutorial.getMoneyMin();
            int max = tutorial.getMoneyMax();

            if (mValue < min || mValue > max) {
                return false;
            }
        }

        if (tutorial.isUseDollars()) {
            // The gold amount is compared with the dollar bounds; each range applies only when its
            // flag is set, and both must pass.
            int dValue = money.getGold();
            int min = tutorial.getDollarMin();
            int max = tutorial.getDollarMax();

            if (dValue < min || dValue > max) {
                return false;
            }
        }

        return true;
    }

    public final boolean checkDependency(TutorialNode tutorial) {
        int dependency = tutorial.getAfterTutorial();

        // -1 means no prerequisite; otherwise the named tutorial must already be completed.
        if (dependency != -1) {
            if (isStepCompleted(dependency)) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    public final boolean checkRequiredItems(TutorialNode tutorial) {
        boolean isAnd = tutorial.isUpgradesAnd();
        User user = GameApp.getInstance().getActiveUser();
        UserCar activeCar = user.getGarage().getCurrentCar();
        Map<CarSlot, Boolean> slotType = tutorial.getSlots();

        // Slot requirements with no current car always fail; no requirements always pass, car or
        // not.
        if (slotType.size() > 0 && activeCar == null) {
            return false;
        }

        if (slotType.size() <= 0) {
            return true;
        }

        // Only the map's keys are checked. With slot A empty and B filled, AND mode returns false
        // at A and OR mode returns true at B.
        for (CarSlot slot : slotType.keySet()) {
            CarUpgradeSlot<?> s = activeCar.getSlotByType(slot);
            if(s.isEmpty()) {
                if(isAnd) {
                    return false;
                } 
            } else {
                if(!isAnd) {
                    return true;
                }
            }
        }

        //В режиме "все" сюда доходим, только если все слоты заняты
        return isAnd;
    }

    public final HintData buildTutorial(TutorialNode tutorial, String group, String key, boolean active){
        HintData td = new HintData();

        td.active = active;
        td.group = group;
        td.key = key;
        td.name = tutorial.getName();
        td.showCharacter = tutorial.isShowCharacter();
        td.right = tutorial.isRight();
        td.top = tutorial.isTop();
        td.image = tutorial.getImage();
        td.title = tutorial.getTitle();
        td.message = tutorial.getMessage();

        return td;
    }
    
    public HintData findTutorial(String group, String key) {
        List<TutorialNode> steps = listTutorials(group, key);

        // List order decides priority: the first available tutorial wins, and null means none
        // qualifies.
        for(TutorialNode tutorial : steps) {
            if(isAvailable(tutorial)) {
                lastTutorialId = tutorial.getId();
                return buildTutorial(tutorial, group, key, true);
            }
        }

        return null;
    }
    
    public List<TutorialNode> listTutorials(String group, String key) {
        return tutorials.findChildren(group, key);
    }
    
    public void loadTutorials() {
        // Reads the tutorial text by a fixed name, parses it as JSON and loads it into the tree
        // that listTutorials searches.
        String text = GameApp.getInstance().loadTutorial("test_tutorial");
        JsonReader reader = new JsonReader();
        JsonValue file = reader.parse(text);
        tutorials.load(file);
    }
    
    public void openTutorialScreen() {
        GameApp.getInstance().getGameSession().openTutorial(lastTutorialId);
    }

    public final boolean isStepCompleted(int id) {
        // Completion is read from the active user, so it reflects that user's finished tutorials.
        return GameApp.getInstance().getActiveUser().hasTutorial(id);
    }
}
