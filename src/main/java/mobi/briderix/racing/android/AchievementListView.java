package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

/**
 * The achievement top: the column header, one ItemRow2 per player, the user's own row and the
 * footer text. The rows follow the model's states; a row's info button opens that player's
 * profile card.
 */
public class AchievementListView extends Table {

    public final AchievementViewModel model;
    public final Dispatcher3 stage;
    public final StyleProvider styles;
    public final AchievementTopWidget header;
    public final Table rows;
    public final ItemRow2 ownRow;
    public final AdaptiveLabel footer;

    public AchievementListView(AchievementViewModel model, Dispatcher3 stage, SkinAccess resources) {
        this.model = model;
        this.stage = stage;
        this.styles = new StyleProvider(resources);
        this.header = new AchievementTopWidget(resources);
        this.rows = new Table();
        this.rows.top();
        this.ownRow = new ItemRow2(styles, this::openProfile);
        this.footer = AdaptiveLabel.createWithStyle("", styles.getWhiteTitleStyle());
        this.footer.setAlignment(Align.center);

        defaults().growX();
        add(header).row();
        add(new ScrollPane(rows)).grow().row();
        add(ownRow).row();
        add(footer).pad(10f).row();

        // Each listener gets the current value at once.
        model.getAchievementList().replaceListener(this::setItems);
        model.getCurrentEntry().replaceListener(ownRow::setItem);
        model.getFooterText().replaceListener(footer::setText);
        model.getEvents().subscribe(stage::showError);
    }

    /**
     * Rebuilds the rows, one per player in list order.
     */
    public void setItems(Array<AchievementTopItem> items) {
        rows.clearChildren();
        for (AchievementTopItem item : items) {
            ItemRow2 row = new ItemRow2(styles, this::openProfile);
            row.setItem(item);
            rows.add(row).growX().row();
        }
    }

    /**
     * Loads the player's profile and shows it in a profile card; a failed load shows nothing.
     */
    public void openProfile(AchievementTopItem item) {
        if (item == null) {
            return;
        }
        stage.showLoading("");
        GameApp.getInstance().getGameSession().requestProfile(item.getUserId(), profile -> {
            stage.hideOverlay();
            if (profile == null) {
                return;
            }
            ProfileCardWindow.createWindow(new RaceParamsBuilder()
                            .setCar(profile.getCarSafe())
                            .setUser(profile.getUserInfo()))
                    .onStageReady(stage);
        });
    }
}
