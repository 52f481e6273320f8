/*
 * Renders one lootbox as a clickable tile. setBaseLootbox picks the background sprite from the
 * box's rarity, fills the description popup and starts a countdown timer that shows only while
 * time remains. When showMenuOnClick is on, a click on a GameStage opens an upper menu listing
 * every possible loot with its drop chance and how many items the box yields. showLootInfo opens
 * the same menu without a tile, and the tile also serves as a help target whose popup is the
 * LootboxPopup.
 */
package mobi.sr.game.ui.menu.lootbox;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.List;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.help.HelpConfig;
import mobi.sr.game.ui.help.HelpDataProviders;
import mobi.sr.game.ui.help.HelpTarget;
import mobi.sr.game.ui.menu.lootbox.lootlist.LootListWidget;
import mobi.sr.game.ui.utils.timer.TimerWidget;
import mobi.sr.logic.database.LootboxLootListDatabase;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.lootbox.base.BaseLootbox;
import mobi.sr.logic.lootbox.base.BaseLootboxItem;
import mobi.sr.logic.lootbox.base.BaseLootboxLoot;
import mobi.sr.logic.lootbox.base.BaseLootboxLootList;

public class LootboxWidget extends Table implements HelpTarget{

    private BaseLootbox baseLootbox;
    private Lootbox lootBox;
    private TextureAtlas atlas;
    private Image bg;
    private TimerWidget timerWidget;
    /**
     * Hides the timer once it runs out; setBaseLootbox shows it again only for a box with time
     * left.
     */
    private TimerWidget.TimerWidgetListener timerWidgetListener = new TimerWidget.TimerWidgetListener() {
        @Override
        public void onTimerExpired() {
            timerWidget.setVisible(false);
        }
    };
    private LootboxPopup popup;
    /**
     * Off by default, so clicks do nothing until setShowMenuOnClick(true) is called.
     */
    private boolean showMenuOnClick = false;

    public LootboxWidget() {
        atlas = SRGame.getInstance().getAtlasByName("LootBox");
        popup = new LootboxPopup();
        pad(30);
        bg = new Image();
        bg.setFillParent(true);
        addActor(bg);
        // The timer is the only table cell; the background image and the container are plain
        // children that fill the whole tile.
        timerWidget = new TimerWidget()
                .setListener(timerWidgetListener);
        add(timerWidget)
            .growX()
            .expand()
            .center();
        Container c = new Container();
        c.setFillParent(true);
        addActor(c);
        setListeners();
    }

    private void setListeners() {
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // baseLootbox stays null until setBaseLootbox runs, so this flag should be turned
                // on only after a box has been set.
                if (showMenuOnClick == true) {
                    Stage stage = getStage();
                    // Only a GameStage can show the upper menu; on any other stage the click is
                    // ignored.
                    if (stage instanceof GameStage) {
                        GameStage gameStage = (GameStage) stage;
                        gameStage.showUpperMenu(getLootListWidget(getBaseLootbox()));
                    }
                }
            }
        });
    }

    public static void showLootInfo(Stage stage, BaseLootbox baseLootbox) {
        if (stage instanceof GameStage) {
            GameStage gameStage = (GameStage) stage;
            gameStage.showUpperMenu(getLootListWidget(baseLootbox));
        }
    }

    /**
     * Builds the loot menu inside a scroll pane: one chance-annotated entry for each loot in each
     * of the box's loot lists, read from LootboxLootListDatabase, under a header giving how many
     * items the box drops.
     */
    private static Table getLootListWidget(BaseLootbox baseLootbox) {
        LootListWidget lootListWidget = new LootListWidget(false, null).setRows(4);
        lootListWidget.setShowChances(true);
        List<BaseLootboxItem> lootListItems = baseLootbox.getItems();
        for (int i = 0; i < lootListItems.size(); ++i) {
            BaseLootboxLootList baseLootboxLootList = LootboxLootListDatabase.get(lootListItems.get(i).getLootListId());
            // Chances are relative to each loot list's own total weight, so each list's entries
            // add up to 100 percent. For example, a weight of 25 in a list totalling 200 gives 25
            // / 200 * 100 = 12.5.
            float sum = baseLootboxLootList.getTotalWeight();
            for (int j = 0; j < baseLootboxLootList.getLoots().size(); ++j) {
                BaseLootboxLoot loot = baseLootboxLootList.getLoots().get(j);
                lootListWidget.addItem(loot, loot.getWeight() / sum * 100f);
            }
        }
        lootListWidget.update();
        SRScrollPane pane = new SRScrollPane(lootListWidget);
        Table scaledToSize = new Table();
        Image bg = new Image(new RoundedColorDrawable(ColorSchema.DEFAULT_MENU_BG));
        bg.setFillParent(true);
        scaledToSize.addActor(bg);
        // A temporary Lootbox at the same level only supplies the min and max item counts; its id
        // plays no further part here.
        Lootbox tempLootbox = new Lootbox(1l, baseLootbox.getLevel());
        int minSize = tempLootbox.getMinItemsCount();
        int maxSize = tempLootbox.getMaxItemsCount();
        AdaptiveLabel counts = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_LOOTBOX_DROP"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 32);
        // A fixed count uses the wording picked by getPlural and is upper-cased. A range, such as
        // 2 to 4, is formatted from L_LOOTBOX_DROP_RANGE with both bounds.
        if (minSize == maxSize) {
            counts.setText(String.format(SRGame.getInstance().getString("L_LOOTBOX_DROP"), minSize, getPlural(minSize)).toUpperCase());
        } else {
            counts.setText(String.format(SRGame.getInstance().getString("L_LOOTBOX_DROP_RANGE"), minSize, maxSize));
        }
        // The header sits above the list, and both share the 60-unit left inset.
        scaledToSize.add(counts).expandX().left().pad(60f).row();
        scaledToSize.add(pane).padLeft(60f).padRight(60f).expand().left().top();
        return scaledToSize;
    }

    /**
     * Picks the plural-form key. 0 to 5 have their own key and 6 to 20 share key 5. Larger numbers
     * recurse on the last digit: 23 becomes 3, 31 becomes 1 and 30 becomes 0. Above 100 the last
     * two digits are used first, so 111 becomes 11.
     */
    private static String getPlural (int number) {
        if (number <= 5) {
            return SRGame.getInstance().getString("L_CONFIRM_MESSAGE_" + number);
        } else if (number <= 20) {
            return SRGame.getInstance().getString("L_CONFIRM_MESSAGE_" + 5);
        }
        return getPlural(number > 100 ? number % 100 : number % 10);
    }

    public LootboxWidget setBaseLootbox(BaseLootbox baseLootbox) {
        this.baseLootbox = baseLootbox;
        this.popup.setBaseLootbox(baseLootbox);
        // The sprite name follows the rarity: a rarity that prints as RARE looks up box_rare_icon
        // after lower-casing.
        String iconName = "box_" + baseLootbox.getRarity().toString() + "_icon";
        bg.setRegion(atlas.createSprite(iconName.toLowerCase()));
        // A zero or negative remaining time hides the timer straight away.
        long remainingTime = baseLootbox.getRemainingTime();
        timerWidget.setTime(remainingTime);
        if (remainingTime > 0) {
            timerWidget.setVisible(true);
        } else {
            timerWidget.setVisible(false);
        }
        return this;
    }

    public LootboxWidget setLootbox(Lootbox lootbox) {
        // Only this path records the Lootbox itself, which getId and getLootBox read back.
        this.lootBox = lootbox;
        return setBaseLootbox(lootbox.getLootboxData());
    }

    public void setShowMenuOnClick(boolean show) {
        this.showMenuOnClick = show;
    }

    public Image getBg() {
        return bg;
    }

    /**
     * Needs setLootbox first; after only setBaseLootbox, lootBox is null and this call throws.
     */
    public long getId() {
        return lootBox.getId();
    }

    public Lootbox getLootBox() {
        return lootBox;
    }

    public BaseLootbox getBaseLootbox() {
        return baseLootbox;
    }

    @Override
    public void layout() {
        super.layout();
    }

    @Override
    public HelpConfig getHelpConfig(Actor actor) {
        // The help popup is anchored to this tile and appears with no delay.
        HelpConfig config = HelpConfig.from(this, popup, "", HelpDataProviders.LOOTBOX);
        config.delay(0f);
        return config;
    }
}
