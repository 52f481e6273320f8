/*
 * Rating panel for a vinyl item: a title, a line with the average rating and vote count, and a
 * cell that holds either five clickable stars or a read-only StarRating. bindRating must run
 * before clicks matter. It loads the item's average, count and the user's own vote, and picks the
 * widget by comparing the item's owner with the active user. A star click reaches setRating, which
 * updates the stars, recomputes the average locally, refreshes the labels, posts an RpmPoint on
 * the event bus and notifies the listener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

public class VinylRatingTable extends Table {

    public double averageRating = 0;
    public int voteCount = 0;
    /**
     * The current user's own vote, where 0 means not yet rated; bindRating keeps it in 0..5.
     */
    public float currentRating = 0.0f;
    public final Array<SoundButtonContainer> starButtons = new Array<SoundButtonContainer>(5);
    public final Table starRow = new Table();
    public AdaptiveLabel averageLabel;
    public AdaptiveLabel countLabel;
    public StarRating ownRatingWidget;
    public Cell ratingCell;
    /**
     * Pattern for the average label: formatWithObject fills {0} with the one-decimal average,
     * followed by two spaces and a slash.
     */
    public TextFormatter rateFormat = new TextFormatter("{0}  /");
    public RatingListener listener;
    /**
     * The bound item, which postRatingChanged sends with each rating change.
     */
    public VinylItem rating;
    public long lastVisitTime;

    public VinylRatingTable() {
        GameApp gameApp = GameApp.getInstance();
        TextureAtlas atlas = gameApp.getUiElementsAtlas();
        final TextureAtlas commonAtlas = gameApp.getCommonAtlas();
        AdaptiveLabel rateLabel = AdaptiveLabel.createColored(gameApp.getString("L_VINYL_MARKET_RATE_VINYL"), gameApp.getUbuntuMediumFont(), Colors.colorD7EFFC, 31.0f);
        TextureRegionDrawable emptyStar = new TextureRegionDrawable(atlas.findRegion("empty_star_big"));
        TextureRegionDrawable fillStar = new TextureRegionDrawable(atlas.findRegion("star_big"));

        Button.ButtonStyle sbStarStyle = new Button.ButtonStyle();
        sbStarStyle.up = emptyStar;
        sbStarStyle.checked = fillStar;

        Table ratingInfoTable = new Table();

        AdaptiveLabel currentRateLabel = AdaptiveLabel.createColored(gameApp.getString("L_VINYL_MARKET_CURRENT_VINYL_RATE"), gameApp.getUbuntuRegularFont(), Colors.colorD7EFFC, 24.0f);
        averageLabel = AdaptiveLabel.createColored(rateFormat.formatWithObject(GameUtils.formatOneDecimal((float) averageRating)),
                gameApp.getUbuntuMediumFont(), Colors.colorA9CC45, 24.0f);
        countLabel = AdaptiveLabel.createColored(String.valueOf(voteCount), gameApp.getUbuntuRegularFont(), Colors.colorD7EFFC, 24.0f);
        Actor userIcon = new Image(commonAtlas.findRegion("icon_users"));
        userIcon.setColor(Colors.colorD7EFFC);
        ratingInfoTable.add(currentRateLabel);
        ratingInfoTable.add(averageLabel).padLeft(15.0f).padRight(15.0f);
        ratingInfoTable.add(userIcon).size(32.0f, 33.0f).padRight(10.0f);
        ratingInfoTable.add(countLabel);

        ownRatingWidget = new StarRating();
        for (int j = 0; j < 5; j++) {
            // Stars are numbered 1..5, so the button at index 0 sets a rating of 1.
            int star = j + 1;
            SoundButtonContainer sb = SoundButtonContainer.create(sbStarStyle);
            // Each button's listener carries this table and its star number, and clicks reach
            // setRating through handleStarClick.
            sb.setClickListener(new IndexedConsumer(this, star));
            starRow.add(sb).size(74.0f, 74.0f).space(26.0f);
            // create() returns the base button type, so it is stored through the raw array
            ((Array) starButtons).add(sb);
        }
        // These defaults right-align and space the rows added below.
        defaults().space(25.0f).expandX().right();
        add(rateLabel).space(14.0f).row();
        add(ratingInfoTable).spaceTop(14.0f).row();
        // This cell stays empty until bindRating puts either starRow or ownRatingWidget in it.
        ratingCell = add();
        row();
    }


    /**
     * The caller argument is unused; only the star number reaches setRating.
     */
    public static void handleStarClick(VinylRatingTable table, int rating, Object caller) {
        table.setRating(rating);
    }

    public final void setRating(int rating) {
        // The stars are refreshed even when the rating is unchanged, so clicking the same star
        // again only redraws.
        updateStarStates(rating);
        if (currentRating != rating) {
            if (currentRating == 0) {
                // A first vote adds a new vote. With an average of 4.0 over 3 votes and a rating
                // of 5, the result is (12 + 5) / 4 = 4.25, and the count becomes 4.
                averageRating = (averageRating * voteCount + rating) / (voteCount + 1);
                ++voteCount;
            } else {
                // Changing a vote replaces the old one without changing the count. With an average
                // of 4.25 over 4 votes and a change from 5 to 1, the result is (17 - 4) / 4 =
                // 3.25.
                averageRating = (averageRating * voteCount + (rating - currentRating)) / voteCount;
            }
            currentRating = rating;
            refreshLabels();
            postRatingChanged();
            if (listener != null) {
                listener.onRatingChanged(currentRating);
            }
        }
    }

    public final void postRatingChanged() {
        GameApp gameApp = GameApp.getInstance();
        // The event carries the bound item, the new average narrowed to float, the vote count and
        // the user's vote, and is dispatched with now().
        gameApp.getEventBus().post(new RpmPoint(rating, (float) averageRating, voteCount, currentRating)).now();
    }

    public VinylRatingTable setListener(RatingListener listener) {
        this.listener = listener;
        return this;
    }

    public final void updateStarStates(int rating) {
        for (int i = 0; i < starButtons.size; ++i) {
            SoundButtonContainer sb = starButtons.get(i);
            // Star i, counted from 0, is checked when i < rating, so a rating of 3 fills stars
            // 0..2 and a rating of 0 clears them all.
            sb.setChecked(i < rating);
        }
    }

    public void bindRating(float rating, VinylItem item) {
        // The vote used in the average math is clamped to 0..5. The stars get the raw value
        // truncated, so 3.7 checks three stars.
        currentRating = MathUtils.clamp(rating, 0, 5.0f);
        averageRating = item.getRating();
        voteCount = item.getRateCount();
        lastVisitTime = item.getUserCarPaint();
        this.rating = item;
        updateStarStates((int) rating);
        ownRatingWidget.setRating(rating);
        long itemUserId = item.getUserId();
        long principalId = GameApp.getInstance().getActiveUser().getId();
        // The item's owner sees the read-only StarRating; every other user gets the clickable star
        // row.
        ratingCell.setActor(principalId == itemUserId ? ownRatingWidget : starRow);
        refreshLabels();
    }

    public final void refreshLabels() {
        averageLabel.setText(rateFormat.formatWithObject(GameUtils.formatOneDecimal((float) averageRating)));
        countLabel.setText(String.valueOf(voteCount));
    }

    /**
     * Called only after the average, the labels and the posted event reflect the new vote.
     */
    public interface RatingListener {
        void onRatingChanged(float rating);
    }
}
