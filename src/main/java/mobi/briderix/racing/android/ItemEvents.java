/*
 * Draws one reward card for a virtual list of team-competition rewards. bind turns a MainSlot row
 * into either a locked layout or a normal layout. The normal layout has a take button and a reward
 * animation. bind resets the per-row state, finds the item type and level used for tooltips, then
 * picks a layout from the row's selected flag. The child widgets are created once in initViews and
 * reattached on every bind. claimReward asks the row's service for a list and, when it answers,
 * marks the row loaded and tells the row's listener; the get_reward animation starts at once.
 * toTouchHandler gives a tooltip only for the active card.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.Collection;

public class ItemEvents extends Table implements ActorTouchProvider, VirtualList.Bindable<MainSlot> {

    /**
     * Taken from the bound row's attachment on each bind. claimReward uses it to fetch the list
     * before the row is marked loaded.
     */
    public ClanService requestQueue;
    /**
     * The row currently bound. It is null until the first bind, so the layout builders and
     * claimReward must only run after bind.
     */
    public MainSlot model;

    /**
     * A fixed 350x380 container that holds the dimmed, already-received look. restoreContent
     * re-adds it as the only child.
     */
    public Table normalTable;
    /**
     * Filled only while the row is not loaded, and handed to the reward animation instead of being
     * added to this table directly.
     */
    public Table activeTable;

    public ItemIconSlot activeCard;
    /**
     * Bound to the same reward state as activeCard, but shown at 0.3 alpha in the normal layout.
     */
    public ItemIconSlot dimmedCard;
    public CompetitionCountWidget activeBadge;
    public CompetitionCountWidget dimmedBadge;
    public SoundButtonContainer takeButton;
    public AdaptiveLabel titleLabel;
    public AdaptiveLabel amountLabel;
    public AdaptiveLabel pointsLabel;

    public ImageWidget receivedBg;
    public ImageWidget rewardBg;
    public ImageWidget lockedBg;
    public ImageWidget lockIcon;
    public ImageWidget circlesBg;
    public ImageWidget circlesBgDimmed;
    public ImageWidget checkIcon;
    public ImageWidget headerImage;

    public RewardAnimation rewardAnimation;

    public boolean claimed;
    /**
     * The item built by updateBlueprint. When it is null, toTouchHandler falls back to a tooltip
     * built from infoKey.
     */
    public TooltipPanel blueprint;
    /**
     * A null itemType and a level of -1 mean the reward has no recognised item. bind resets both
     * before each lookup, so a reused card never keeps the previous row's values.
     */
    public ItemType itemType;
    public int level;
    /**
     * The tooltip key. updateBlueprint replaces it only for the two blueprint item types.
     */
    public String infoKey = "blueprint";
    /**
     * Set to claimListener only for lootbox rewards and null otherwise. The layout builders attach
     * it to the active card under the same lootbox check.
     */
    public HoldClickListener activeListener;

    /**
     * The click handler for lootbox cards. It ignores the click when clickValid is false.
     * Otherwise it posts a ValueHolder12 carrying the reward item's level to the event bus.
     */
    public HoldClickListener claimListener =  new HoldClickListener() {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (!clickValid) {
                return;
            }

            GameApp.getInstance().getEventBus().post(
                    new ValueHolder12(model.getModel().getItem().getLevel())
            ).now();
        }

    };

    /**
     * Every child widget is created here once, so bind can reuse them for each row instead of
     * allocating new ones.
     */
    public ItemEvents() {
        initViews();

        setTouchable(Touchable.enabled);
    }

    /**
     * Marking the row loaded and calling onClaimed happen only inside the fetch callback. The
     * get_reward animation starts right away, without waiting for the response.
     */
    public static void claimReward(ItemEvents card, Object result) {
        card.requestQueue.fetchList(card.model.getSize(), new Callbacks.ValueCallback<Collection<Integer>>() {

            @Override
            public void invoke(Collection<Integer> collection) {
                card.model.setLoaded(true);
                // The listener is optional; a row without one is still marked loaded.
                if (card.model.getListener() != null) {card.model.getListener().onClaimed();}
            }

        });

        card.playGetRewardAnimation();
    }

    /**
     * A null type or a negative level clears the tooltip item. Example: IT_BLUEPRINT at level 3
     * builds the item and sets infoKey to the blueprint name for level 3. Any other type keeps the
     * current infoKey.
     */
    private void updateBlueprint() {
        if (itemType == null || level < 0) {
            blueprint = null;
            return;
        }

        blueprint = ItemFactory.create(itemType, level);

        switch (itemType) {
            case IT_BLUEPRINT:
                infoKey = ItemFactory.getBlueprintName(level);
                break;

            case IT_BLUEPRINT_GENERIC:
                infoKey = ItemFactory.getBlueprintGenericName(level);
                break;
        }
    }

    /**
     * Always builds the received look in normalTable. If the row is already loaded it stops there.
     * Otherwise it also builds activeTable with the take button and active card, and starts the
     * frame effect.
     */
    public final void buildNormalLayout() {
        RewardState challengeCar = model.getModel();
        normalTable.clearChildren();
        // Same size as getWidth and getHeight, so the x value of 175 used below is the horizontal
        // centre.
        normalTable.setSize(350, 380);

        receivedBg.setFillParent(true);
        normalTable.addActor(receivedBg);

        circlesBgDimmed.setPosition(175, 250, Align.center);
        normalTable.addActor(circlesBgDimmed);

        dimmedCard.bindItem(challengeCar);
        dimmedCard.getColor().a = 0.3f;
        dimmedCard.setPosition(175, 250, Align.center);
        normalTable.addActor(dimmedCard);

        checkIcon.setPosition(175, 250, Align.center);
        normalTable.addActor(checkIcon);

        titleLabel.setPosition(175, 55, Align.center);
        normalTable.addActor(titleLabel);

        addActor(normalTable);

        dimmedBadge.setFromState(challengeCar);
        dimmedBadge.setPosition(175, 140, Align.center);
        dimmedBadge.getColor().a = 0.3f;
        normalTable.addActor(dimmedBadge);

        // A loaded row shows only the received state, with no button or animation.
        if (model.isLoaded()) {
            return;
        }

        rewardAnimation.setTransform(0, 158, 0, 1, 1);
        rewardAnimation.attach(normalTable, "reward_normal_checked");

        activeTable.clearChildren();
        // childrenOnly lets the button and the card take touches while the table itself ignores
        // them.
        activeTable.setTouchable(Touchable.childrenOnly);
        activeTable.setSize(350, 380);

        rewardBg.setFillParent(true);
        rewardBg.setTouchable(Touchable.disabled);
        activeTable.addActor(rewardBg);

        circlesBg.setPosition(175, 250, Align.center);
        circlesBg.setTouchable(Touchable.disabled);
        activeTable.addActor(circlesBg);

        // Puts the header in the top-right corner with a 16-unit inset: x = 350 - width - 16 and y
        // = 380 - height - 16. In scene2d, y grows upward.
        headerImage.setPosition(350 - headerImage.getWidth() - 16, 380 - headerImage.getHeight() - 16);
        activeTable.addActor(headerImage);

        takeButton.setSize(300, 80);
        takeButton.setPosition(25, 20);
        activeTable.addActor(takeButton);

        activeCard.bindItem(challengeCar);
        activeCard.setPosition(175, 250, Align.center);
        activeTable.addActor(activeCard);

        // Only lootbox rewards get the hold-click listener on the card.
        if (challengeCar.hasItem() && challengeCar.getItem().getType() == ItemType.IT_LOOTBOX) {
            activeCard.addListener(activeListener);
        }

        activeBadge.setFromState(challengeCar);
        activeBadge.setPosition(175, 140, Align.center);
        activeTable.addActor(activeBadge);

        rewardAnimation.attach(activeTable, "reward_normal_active");
        addFrameEffect();
    }

    /**
     * Loads the atlases and builds each widget once. Layout builders later move and reattach these
     * same instances instead of creating new ones.
     */
    public final void initViews() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");
        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

        receivedBg = new ImageWidget(atlas.createPatch("received_reward_bg"));
        rewardBg = new ImageWidget(atlas.createPatch("reward_bg"));
        lockedBg = new ImageWidget(atlas.createPatch("locked_reward_bg"));
        circlesBg = new ImageWidget(atlas.findRegion("circles_bg"));
        circlesBgDimmed = new ImageWidget(atlas.findRegion("circles_bg"));
        lockIcon = new ImageWidget(atlas.findRegion("lock_icon"));
        checkIcon = new ImageWidget(atlas.findRegion("check_reward"));
        headerImage = new ImageWidget(commonAtlas.findRegion("header_attention"));

        dimmedCard = new ItemIconSlot();
        activeCard = new ItemIconSlot();

        dimmedBadge = new CompetitionCountWidget();
        activeBadge = new CompetitionCountWidget();

        String title = GameApp.getInstance().getString("L_TEAM_COMPETITIONS_SEASON_REWARD_RECEIVED");
        titleLabel = AdaptiveLabel.createColored(title, GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, 21f);

        String points = GameApp.getInstance().getString("L_TEAM_COMPETITIONS_POINTS_TO_REWARD");
        pointsLabel = AdaptiveLabel.createColored(points, GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, 21f);

        amountLabel = AdaptiveLabel.createColored(
                GameUtils.formatFloatWhole(0), GameApp.getInstance().getUbuntuBoldFont(), Colors.color82BBDA, 30f);

        CarAtlasHolder rewardAnimParts = GameApp.getInstance().getAssetManager().get("team_competition/reward_card_normal#team_competition/get_rewards");
        rewardAnimation = new RewardAnimation(this, rewardAnimParts);

        String take = GameApp.getInstance().getString("L_TEAM_COMPETITIONS_SEASON_TAKE_REWARD");
        takeButton = UiButtons.createFlatOrangeButton(take);
        // Clicks on the take button go through a PresenterBridge bound to this card.
        takeButton.setClickListener(new PresenterBridge(this));

        normalTable = new Table();
        activeTable = new Table();
    }

    /**
     * Builds the locked look directly on this table: the locked background, a lock icon in the
     * top-right corner, the active card and the points still required. It also adds table cells,
     * so bind must call clearChildren to drop them before the next layout.
     */
    public final void buildLockedLayout() {
        RewardState challengeCar = model.getModel();

        lockedBg.setFillParent(true);
        lockedBg.setTouchable(Touchable.disabled);
        addActor(lockedBg);

        circlesBg.setPosition(175, 250, Align.center);
        circlesBg.setTouchable(Touchable.disabled);
        addActor(circlesBg);

        // Places the icon in the top-right corner using the fixed 350x380 size.
        lockIcon.setPosition(getWidth() - lockIcon.getWidth(), getHeight() - lockIcon.getHeight());
        addActor(lockIcon);

        activeCard.bindItem(challengeCar);
        activeCard.setPosition(175, 250, Align.center);
        addActor(activeCard);

        if (challengeCar.hasItem() && challengeCar.getItem().getType() == ItemType.IT_LOOTBOX) {
            activeCard.addListener(activeListener);
        }

        dimmedBadge.setFromState(challengeCar);
        dimmedBadge.setPosition(175, 140, Align.center);
        addActor(dimmedBadge);

        amountLabel.setText(GameUtils.formatFloatWhole(challengeCar.getRequiredPoints()));

        // The growing empty cell takes the free space and pushes the labels to the bottom. The
        // next cell is a fixed 58-high spacer with 21 of bottom padding, placed above the points
        // label.
        add().grow().row();
        add().height(58).padBottom(21).row();

        add(pointsLabel).row();
        add(amountLabel).padBottom(11);
    }

    /**
     * Puts the animation actor above this card's content and starts the frame animation on index
     * 0. playGetRewardAnimation uses the same index.
     */
    public final void addFrameEffect() {
        GaugeWidget frameEffect = rewardAnimation.getAnimationActor();
        addActor(frameEffect);
        frameEffect.setPosition(175, 190);
        frameEffect.createGauge(0, "frame", true);
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    /**
     * The size is fixed at 350x380 whatever the layout, so the list can size rows without laying
     * them out first.
     */
    @Override
    public float getWidth() {
        return 350f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 380;
    }

    /**
     * Skips actions and animation updates while the card is hidden or fully transparent, so its
     * animations pause in that state.
     */
    @Override
    public void act(float delta) {
        if (isVisible() && getColor().a != 0f) {
            super.act(delta);

            if (rewardAnimation != null) {
                rewardAnimation.update(delta);
            }
        }
    }

    /**
     * Only the active card with a known item type gets a tooltip, and a null category also gives
     * none. A blueprint item gets the detailed tooltip; any other item gets the one built from
     * infoKey.
     */
    @Override
    public Tooltip toTouchHandler(Actor target) {
        if (target != activeCard || itemType == null) {
            return null;
        }

        ItemCategory category = ItemFactory.getItemType(itemType);
        if (category == null) {
            return null;
        }

        Tooltip tooltip;
        if (blueprint == null) {
            tooltip = Tooltip.create(target, infoKey);
        } else {
            tooltip = Tooltip.create(target, blueprint, "", category);
        }

        tooltip.setShowDelay(0.2f);

        return tooltip;
    }

    public final void playGetRewardAnimation() {
        rewardAnimation.getAnimationActor().createGauge(0, "get_reward", false);
    }

    /**
     * Marks the row loaded and replaces every child with normalTable alone, which drops the active
     * overlay and the frame effect.
     */
    public void restoreContent() {
        model.setLoaded(true);

        if (normalTable == null) {
            return;
        }

        clear();
        addActor(normalTable);
    }

    /**
     * Resets a reused card for a new row, then rebuilds the item info and the layout. A selected
     * row gets the locked layout; any other row gets the normal one.
     */
    @Override
    public void bind(MainSlot challengeRow) {
        clearChildren();

        // The active card is shared between rows, so a listener added for an earlier lootbox row
        // has to be removed first.
        activeCard.removeListener(claimListener);

        // buildNormalLayout dims this badge to 0.3. The reset lets the locked layout show it fully
        // opaque.
        dimmedBadge.getColor().a = 1f;

        model = challengeRow;

        RewardState challengeCar = challengeRow.getModel();
        requestQueue = challengeRow.getAttachment();
        claimed = challengeRow.isSelected();

        itemType = null;
        level = -1;
        activeListener = null;
        if (challengeCar.hasItem()) {
            // The registry may return null for an unknown item; itemType and level then stay null
            // and -1.
            Item2<?> item = ItemTypeRegistry.getInfoFor(challengeCar.getItem());
            if (item != null) {
                itemType = item.getType();
                level = item.getLevel();
            }
        }
        updateBlueprint();

        if (challengeCar.hasItem() && challengeCar.getItem().getType() == ItemType.IT_LOOTBOX) {
            activeListener = claimListener;
            activeListener.setHoldThresholdSeconds(0.2f);
        }

        if (challengeRow.isSelected()) {
            buildLockedLayout();
        } else {
            buildNormalLayout();
        }
    }

    public interface ClaimCallback {

        void onClaimed();

    }

}
