/*
 * Shows a horizontally scrolling row of clan flag cards over a background and refreshes them from
 * the current team and active user. The constructor builds one card per flag type into an EnumMap,
 * then adds the cards to the row in the order of its local array, so display order follows that
 * array rather than the enum. Clicking a card publishes a ConfigHolder2 for its flag type on the
 * app event bus. refreshFlags pushes team and user data into every card when the panel joins a
 * stage, or when refreshIfLoaded runs while the panel is shown.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.EnumMap;

public class FlagsPanel extends BaseDialog2 {

    public final ClanApi host;

    public final EnumMap<FlagType, UpgradeCard> flagWidgets = new EnumMap<FlagType, UpgradeCard>(FlagType.class);

    public final Table root = new Table();

    public FlagsPanel(final BaseScreen2 gameScreen, final ClanApi host) {
        super(gameScreen);

        this.host = host;
        this.root.setFillParent(true);

        addActor(root);

        loadBackground();

        // Thirteen types: four single flags followed by three numbered tiers each of torque,
        // friction and mass.
        final FlagType[] flagTypesToDisplay = {
                FlagType.MONEY_FLAG, FlagType.BLUEPRINTS_FLAG, FlagType.ATTEMPTS_FLAG, FlagType.REPUTATION_FLAG,
                FlagType.TORQUE_FLAG_1, FlagType.TORQUE_FLAG_2, FlagType.TORQUE_FLAG_3,
                FlagType.FRICTION_FLAG_1, FlagType.FRICTION_FLAG_2, FlagType.FRICTION_FLAG_3,
                FlagType.MASS_FLAG_1, FlagType.MASS_FLAG_2, FlagType.MASS_FLAG_3
        };

        createFlags(flagTypesToDisplay);

        final HorizontalGroup group = new HorizontalGroup();
        group.space(30);

        for (FlagType flagType : flagTypesToDisplay) {
            group.addActor(flagWidgets.get(flagType));
        }

        root.add(new ToggleableScrollPane(group))
                .padLeft(40)
                .height(900)
                .grow();

        markInitialized();
    }

    private void loadBackground() {
        final TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();

        root.setBackground(new TextureRegionDrawable(atlas.findRegion("bg")));
    }

    public final void createFlags(final FlagType[] flagTypesToDisplay) {
        for (final FlagType flagType : flagTypesToDisplay) {
            // A type already in the map gets its card replaced, so each type maps to exactly one
            // card.
            flagWidgets.put(flagType, new UpgradeCard(flagType, new UpgradeCard.FlagListener() {
                @Override
                public void onFlagSelected(final FlagType button) {
                    publishFlagClick(button);
                }
            }));
        }
    }

    public void refreshIfLoaded() {
        if (isShown()) {
            refreshFlags();
        }
    }

    public final void publishFlagClick(final FlagType flagType) {
        GameApp.getInstance().getEventBus().publish(new ConfigHolder2(flagType));
    }

    public final void refreshFlags() {
        final User user = GameApp.getInstance().getActiveUser();
        // Cards are updated against the active user, so refreshing without one fails at once
        // instead of passing null on.
        if (user == null) {
            throw new IllegalStateException("user can't be null!");
        }

        final Clan team = GameApp.getInstance().getCurrentTeam();
        for (final UpgradeCard flagWidget : flagWidgets.values()) {
            flagWidget.updateUpgrade(team, user);
        }
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();
        refreshFlags();
    }

    @Override
    public void showAnimated(final Task task) {
        super.showAnimated(task);

        if (getStage() != null) {
            getStage().refresh();
        }
    }
}
