/*
 * Builds one member row of a team table and keeps it in step with the member bound to it.
 * buildContent lays out the columns once, from the constructor. After that, bind, setData and
 * reset change only label text, and setSelected, setOwner and setReady change highlight and
 * dimming. A click on the row goes to the select and item listeners with the bound TeamCarId. A
 * click on the info button goes to the info listener with the bound member. Both clicks are
 * dropped while nothing is bound.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import mobi.sr.logic.user.UserInfo;
import mobi.sr.game.ui.base.ScaleContainer;

/**
 * One member row of a team list: position (when given), name and power, rating, wins and the info
 * button. A row is bound to a TeamCarId; a click on an enabled, bound row reports that id to the
 * select and item listeners. RatingRow rebuilds the columns through buildContent.
 */
public class TeamRow extends Table {

    public interface SelectListener {
        void onClick(TeamCarId player);
    }

    public interface ItemListener {
        void onItemSelected(TeamCarId id);
    }

    public interface InfoListener {
        void onInfoClick(CompetitionLobbyMember member);
    }

    /**
     * Colours of a row. highlightColor replaces separatorColor on the separator of a highlighted
     * (selected or own) row.
     */
    public static class Style {
        public Color powerColor = Colors.color6C90C5;
        public Color separatorColor = Colors.color334770Alt;
        public Color highlightColor = Colors.color6C90C5;
        public Color valueColor = Colors.colorFFFFFF;
        public Color winBackgroundColor = Colors.color334770Alt;
        public Color winIconColor = Colors.colorFFFFFF;
        public Color winCountColor = Colors.colorFFFFFF;
    }

    public final Style style;
    /** 1-based place shown in the first column; 0 shows no place column. */
    public final int position;

    public AdaptiveLabel positionLabel;
    public AdaptiveLabel nameLabel;
    public AdaptiveLabel powerLabel;
    public ImageWidget separatorImage;
    public AdaptiveLabel ratingLabel;
    public ImageWidget winBackground;
    public ImageWidget winImage;
    public AdaptiveLabel winLabel;
    public SoundButtonContainer infoButton;

    public InfoListener listener;
    public SelectListener onSelect;
    public ItemListener itemListener;

    public TeamCarId carId;
    public CompetitionLobbyMember member;
    public boolean disabled;
    public boolean selected;
    public boolean owner;
    public boolean ready;
    public long archiveTtl;

    /**
     * position has to be set before buildContent runs, because buildContent reads it to decide
     * whether a place column is added.
     */
    public TeamRow(Style data, int id) {
        this.style = data;
        this.position = id;
        buildContent(GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack"));

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A disabled row, or an unbound row such as after reset, ignores clicks
                // completely, so neither listener is called.
                if (disabled || carId == null) {
                    return;
                }
                if (onSelect != null) {
                    onSelect.onClick(carId);
                }
                if (itemListener != null) {
                    itemListener.onItemSelected(carId);
                }
            }
        });
    }

    /**
     * A row of a TeamList: no place column; rows of a selectable list take touches.
     */
    public static TeamRow create(boolean selectable) {
        TeamRow row = new TeamRow(new Style(), 0);
        // childrenOnly makes the row itself skip touches, so its click listener never fires, while
        // the info button inside still receives touches.
        row.setTouchable(selectable ? Touchable.enabled : Touchable.childrenOnly);
        return row;
    }

    /**
     * A row of a TeamTableView with its place shown.
     */
    public static TeamRow create(int position, boolean ready) {
        TeamRow row = new TeamRow(new Style(), position);
        // setReady can run here because the constructor has already created nameLabel.
        row.setReady(ready);
        return row;
    }

    public void buildContent(TextureAtlas atlas) {
        final DistanceFieldFont font = GameApp.getInstance().getUbuntuMediumFont();

        // Position 0, the value create(boolean) passes, leaves out the place column, so those rows
        // have one fewer cell.
        if (position > 0) {
            positionLabel = AdaptiveLabel.createColored(String.valueOf(position), font, style.valueColor, 28f);
            positionLabel.setAlignment(Align.center);
            this.add(positionLabel).width(40);
        }

        Table wrapperTable = new Table();
        nameLabel = AdaptiveLabel.createWithStyle("",
                new AdaptiveLabel.AdaptiveLabelStyle(font, style.valueColor, 24f));
        // The name is wrapped in a ScaleContainer and aligned left inside it.
        ScaleContainer nameWrapper = new ScaleContainer(nameLabel);
        nameWrapper.setAlign(Align.left);
        powerLabel = AdaptiveLabel.createColored("", font, style.powerColor, 30f);
        wrapperTable.add(nameWrapper).padBottom(10).growX().row();
        wrapperTable.add(powerLabel).growX();

        separatorImage = new ImageWidget(new RoundedColorDrawable(style.separatorColor));

        Table ratingTable = new Table();
        ImageWidget ratingIcon = new ImageWidget(atlas.findRegion("rating_icon"));
        ratingLabel = AdaptiveLabel.createColored("0", font, style.valueColor, 24f);
        ratingTable.add(ratingIcon).right();
        ratingTable.add(ratingLabel).padLeft(7).left();

        Table winTable = new Table();
        winBackground = new ImageWidget(new RoundedColorDrawable(style.winBackgroundColor));
        // winBackground is added with addActor, not add, so it fills the win table behind its
        // cells without taking a cell itself.
        winBackground.setFillParent(true);
        winImage = new ImageWidget(atlas.findRegion("win_icon"));
        winImage.setColor(style.winIconColor);
        winLabel = AdaptiveLabel.createColored("0", font, style.winCountColor, 34f);
        winTable.addActor(winBackground);
        winTable.add(winImage).right();
        winTable.add(winLabel).left().padLeft(5);

        infoButton = UiButtons.createInfoButton();
        // Like handleResult, this does nothing until both an info listener and a member are set.
        infoButton.addClickHandler(result -> {
            if (listener != null && member != null) {
                listener.onInfoClick(member);
            }
        });

        // The fixed widths are 40 for the place, 4 for the separator, 155 for rating, 110 for
        // wins, and 74 plus 40 of padding for info. The name column takes whatever width remains.
        this.add(wrapperTable).grow().padLeft(14);
        this.add(separatorImage).padTop(3).padBottom(3).width(4).growY();
        this.add(ratingTable).width(155);
        this.add(winTable).padTop(3).padBottom(3).growY().width(110);
        this.add(infoButton).size(74).padLeft(20).padRight(20);
    }

    public void setData(UserInfo player, CompetitionLobbyMember user) {
        this.member = user;
        // Only the name and the rating are filled in here. Power and wins keep their earlier text.
        nameLabel.setText(player.getDisplayName());
        ratingLabel.setText(String.valueOf(user.getRating()));
    }

    public void setHighlighted(boolean flag) {
        // A new drawable is created on every call, using the highlight colour or the separator
        // colour from the style.
        separatorImage.setDrawable(new RoundedColorDrawable(flag ? style.highlightColor : style.separatorColor));
    }

    public void bind(TeamCarId id) {
        this.carId = id;
    }

    /**
     * Binding a member takes the row's id from the member and copies its ready flag, so one call
     * fills everything the row shows for that member.
     */
    public void bind(UserInfo userInfo, CompetitionLobbyMember member) {
        this.carId = member.getId();
        setData(userInfo, member);
        setReady(member.isReady());
    }

    public void setMemberInfo(UserInfo status, CompetitionLobbyMember memberInfo) {
        setData(status, memberInfo);
    }

    /**
     * Takes the results of the races already run against this row's member: the row can be chosen
     * only while fewer than RemoteConfig.maxRaceCountWithEnemy races were run (as
     * ClanService.hasRequest).
     */
    public void setStatus(Array<RaceOutcome> status) {
        // If maxRaceCountWithEnemy were 3, a list of 2 outcomes keeps the row enabled and a list
        // of 3 disables it. A null list also disables the row.
        setDisabled(status == null || status.size >= RemoteConfig.maxRaceCountWithEnemy);
    }

    public TeamCarId getCarId() {
        return carId;
    }

    public boolean isOccupied() {
        return member != null;
    }

    /**
     * Clears the bound member; the row shows an empty slot.
     */
    public void reset() {
        // The disabled and ready flags are not changed here, so a cleared slot keeps the earlier
        // dimming and click blocking.
        this.carId = null;
        this.member = null;
        nameLabel.setText("");
        powerLabel.setText("");
        ratingLabel.setText("0");
        winLabel.setText("0");
        // Clearing owner first and then selected leaves the separator in its normal colour,
        // whatever the row showed before.
        setOwner(false);
        setSelected(false);
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Highlight is the OR of selected and owner, so unselecting the player's own row keeps it
        // highlighted.
        setHighlighted(selected || owner);
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
        setHighlighted(selected || owner);
    }

    /**
     * A member who is not ready is shown with a dimmed name.
     */
    public void setReady(boolean ready) {
        this.ready = ready;
        // This changes the alpha of the label's own colour directly. 0.5 dims the name and 1 shows
        // it fully.
        nameLabel.getColor().a = ready ? 1f : 0.5f;
    }

    public void setArchiveTtl(long archiveTtl) {
        this.archiveTtl = archiveTtl;
    }

    public void setOnSelect(SelectListener onSelect) {
        this.onSelect = onSelect;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Does the same thing as the info button handler in buildContent. The result argument is not
     * read.
     */
    public static void handleResult(TeamRow row, Object result) {
        if (row.listener != null && row.member != null) {
            row.listener.onInfoClick(row.member);
        }
    }
}
