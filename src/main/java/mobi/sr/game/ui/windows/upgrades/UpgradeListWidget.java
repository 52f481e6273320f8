/*
 * Builds a scrolling vertical list of the current car's installed upgrades that still have a next
 * grade and for which the craft controller returns a blueprint, each wrapped in an expandable
 * container. updateCar rebuilds the whole list from the user on every call and can sort it. When
 * nothing was added, the scroll pane is hidden and a fixed-height notice is shown instead. The
 * item listener must be set before updateCar, because each item receives it only when it is
 * created.
 */
package mobi.sr.game.ui.windows.upgrades;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import java.util.Comparator;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.HExpandableContainer;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.upgrade.UpgradeListItem;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.craft.CraftController;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.user.User;

public class UpgradeListWidget extends Container
{
    private static final String TAG = "UpgradeListWidget";

    /**
     * Holds the same containers that are added to root, and is cleared together with it on each
     * rebuild.
     */
    private final Array<HExpandableContainer<UpgradeListItem>> widgets;

    private VerticalGroup root;
    private SRScrollPane scroll;

    private UpgradeListItem.UpgradeItemListener upgradeItemListener;
    private Listener listener;

    /**
     * Added before the scroll pane, so it sits beneath the pane in draw order.
     */
    private NothingLeftWidget nothingLeftWidget = new NothingLeftWidget();

    /**
     * Конструктор
     */
    public UpgradeListWidget()
    {
        super();

        addActor(nothingLeftWidget);

        root = new VerticalGroup();
        root.space(4.0f);

        Table table = new Table()
        {
            // The scroll pane passes its visible rectangle to this table. Forwarding it to root
            // lets the vertical group skip drawing items outside the viewport.
            @Override
            public void setCullingArea(Rectangle cullingArea)
            {
                super.setCullingArea(cullingArea);
                root.setCullingArea(cullingArea);
            }
        };

        // expand().top() keeps the list pinned to the top of the scroll content when it is shorter
        // than the viewport.
        table.add(root).expand().top().padTop(16.0f).padBottom(16.0f);

        scroll = new SRScrollPane(table);
        scroll.setFillParent(true);
        addActor(scroll);

        widgets = new Array<HExpandableContainer<UpgradeListItem>>();
    }

    public void setScrollPercent(float percent) {
        // The value runs from 0 at the top to 1 at the bottom, as in the libGDX ScrollPane.
        scroll.setScrollPercentY(percent);
    }

    /**
     * Обновление списка.
     */
    public void updateCar(User user, boolean needSort)
    {
        // Rebuilds from scratch. With no current car the method returns with the list empty, and
        // the visibility of the scroll pane and the notice stays as it was.
        root.clear();
        widgets.clear();

        UserCar car = user.getGarage().getCurrentCar();

        if (car == null) {
            return;
        }

        CraftController controller = new CraftController(user);
        int count = 0;

        for (UpgradeSlot upgradeSlot : car.getSlotList()) {
            if (!upgradeSlot.isEmpty()) {
                CarUpgrade upgrade = upgradeSlot.getInstalled();
                // An installed upgrade that is already at its last grade has nothing left to
                // improve, so it is left out.
                if(!upgrade.getEffectiveGrade().hasNext()) {
                    continue;
                }
                // A failing blueprint lookup drops only that slot. It is logged at debug level and
                // the loop continues.
                try {
                    Blueprint blueprint = controller.getBlueprint(upgrade);
                    if (blueprint != null) {
                        count ++;
                        addUpgrade(upgradeSlot.getInstalled(), blueprint);
                    }
                } catch (GameException e) {
                    Gdx.app.debug(TAG, e.getMessage());
                }
            }
        }

        // count equals the number of containers added, so zero means every slot was empty, maxed,
        // without a blueprint, or failed.
        if (count == 0) {
            scroll.setVisible(false);
            nothingLeftWidget.setVisible(true);
        } else {
            scroll.setVisible(true);
            nothingLeftWidget.setVisible(false);
        }

        if (needSort) {
            // Sorting reorders root's children directly, while widgets keeps the insertion order.
            root.getChildren().sort(COMPARATOR);
        }
        invalidate();
    }

    /**
     * Добавление апгрейда в список.
     */
    private void addUpgrade(CarUpgrade upgrade, Blueprint blueprint)
    {
        UpgradeListItem item = new UpgradeListItem(upgrade, blueprint);
        HExpandableContainer<UpgradeListItem> container = new HExpandableContainer<UpgradeListItem>(item);
        item.update();
        // The listener is read at this moment, so a later setListener call does not reach items
        // that were already built.
        item.setListener(upgradeItemListener);
        root.addActor(container);
        widgets.add(container);
    }

    public void setListener(final Listener listener)
    {
        this.listener = listener;
    }

    public void setListener(final UpgradeListItem.UpgradeItemListener listener) {
        this.upgradeItemListener = listener;
    }

    @Override
    public float getPrefHeight() {
        return 820.0f;
    }

    @Override
    public float getPrefWidth() {
        return 1450.0f;
    }

    @Override
    public void layout() {
        super.layout();
        // Places the notice at 65% of this widget's height, for example at 533 for the preferred
        // height of 820.
        nothingLeftWidget.setPosition(0, getHeight() * 0.65f);
    }

    /**
     * Puts items that can upgrade before those that cannot. Two upgradable items compare equal,
     * and two non-upgradable ones are ordered by ascending upgrade points, for example 30 before
     * 120. The casts rely on every child of root being the container that addUpgrade creates.
     */
    private static final Comparator<Actor> COMPARATOR = new Comparator<Actor>() {
        @Override
        @SuppressWarnings("unchecked")
        public int compare(Actor arg0, Actor arg1) {
            HExpandableContainer<UpgradeListItem> item1 =
                    (HExpandableContainer<UpgradeListItem>) arg0;
            HExpandableContainer<UpgradeListItem> item2 =
                    (HExpandableContainer<UpgradeListItem>) arg1;
            UpgradeListItem upgrade1 = item1.getWidget();
            UpgradeListItem upgrade2 = item2.getWidget();
            if (upgrade1.canUpgrade() && !upgrade2.canUpgrade()) {
                return -1;
            }
            if (!upgrade1.canUpgrade() && upgrade2.canUpgrade()) {
                return 1;
            }
            if (upgrade1.canUpgrade() && upgrade2.canUpgrade()) {
                return 0;
            }

            int val1 = upgrade1.getUpgradePointsValue();
            int val2 = upgrade2.getUpgradePointsValue();

            return val1 < val2 ? -1 : (val1 > val2 ? 1 : 0);
        }
    };

    /**
     * Notice panel made of a stretched background patch with a centered localized label at size
     * 45.
     */
    private static class NothingLeftWidget extends Container {
        private AdaptiveLabel label;

        public NothingLeftWidget() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            Image image = new Image(atlas.createPatch("chat_message_input_bg"));
            image.setFillParent(true);
            addActor(image);

            label = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_IMPROVED_UPGRADE_FRAME_ALL_UPGRADED"),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.UPGRADE_NOTHINGLEFT_LABEL_COLOR, 45.0f);
            label.setAlignment(Align.center);
            label.setFillParent(true);
            addActor(label);
        }

        @Override
        public float getHeight() {
            return 150;
        }

        @Override
        public float getWidth() {
            return getParent().getWidth();
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }
    }

    /**
     * Callbacks for choosing a blueprint in the shop or a specific installed upgrade.
     */
    public interface Listener {
        void shopClicked(final Blueprint blueprint);
        void upgradeClicked(final CarUpgrade upgrade);
    }
}
