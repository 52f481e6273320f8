package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * One team of the team-competition ranking: name, clan tag and rating points. A click reports the
 * team's profile and last car to the details listener. Rows sort by rating points, then by place.
 */
public class TeamRowView extends Table {

    public final TeamCompetitionTopItem item;
    public final RoundedColorDrawable background;
    public final SoundButtonContainer button;
    public Callbacks.PairCallback<TeamCarId, Long> detailsListener;

    public TeamRowView(TeamCompetitionTopItem item) {
        this.item = item;
        GameApp app = GameApp.getInstance();

        background = new RoundedColorDrawable(Colors.color151B31);
        setBackground(background);

        Table content = new Table();
        String name = item.getClanTag().isEmpty() ? item.getUserName() : "[" + item.getClanTag() + "] " + item.getUserName();
        AdaptiveLabel nameLabel = AdaptiveLabel.createColored(name, app.getUbuntuRegularFont(), Colors.colorD7EFFC, 28f);
        nameLabel.setAlignment(Align.left);
        AdaptiveLabel pointsLabel = AdaptiveLabel.createColored(GameUtils.formatGroupedLong(item.getRangPoints()),
                app.getUbuntuBoldFont(), Colors.colorFFBD59, 28f);
        content.add(nameLabel).growX().padLeft(30f);
        content.add(pointsLabel).padRight(30f);

        button = UiButtons.createIconButton(content);
        button.setContent(content).growX();
        button.addClickHandler(new BoundConsumer(this, item));
        add(button).grow();
    }

    /**
     * Sets the listener told about clicks; returns this for chaining.
     */
    public TeamRowView withDetailsListener(Callbacks.PairCallback<TeamCarId, Long> listener) {
        this.detailsListener = listener;
        return this;
    }

    /**
     * Click target of BoundConsumer; nothing happens while no listener is set.
     */
    public static void accept(TeamRowView row, TeamCompetitionTopItem item, Object result) {
        Callbacks.PairCallback<TeamCarId, Long> listener = row.detailsListener;
        if (listener != null) {
            listener.invoke(item.getProfile(), item.getLastCarId());
        }
    }

    public int getPrimarySortValue() {
        return item.getRangPoints();
    }

    /**
     * A better (lower) place sorts first among equal points, so the place is negated.
     */
    public int getSecondarySortValue() {
        return -item.getPlace();
    }

    /**
     * Odd rows are drawn a shade lighter.
     */
    public void setOddRow(boolean odd) {
        background.setTint(odd ? Colors.color1A2957 : Colors.color151B31);
    }
}
