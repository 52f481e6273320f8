/*
 * Shows a row with a like toggle and a dislike toggle separated by a thin divider, each labelled
 * with a count from RatingState. Clicks go through adapters to the onChange callback. The buttons
 * share one ButtonGroup, so at most one of them is checked. update copies the state into the
 * labels and checked flags through setRating.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RatingBar2 extends Table {

    public final boolean dislikeEnabled;
    public final Callbacks.ValueCallback<Integer> onChange;

    public final ButtonGroup<IconToggleButton> ratingGroup = new ButtonGroup<IconToggleButton>();
    public final RatingState state = new RatingState();
	public final IconToggleButton likeButton;
	public final IconToggleButton dislikeButton;

	public RatingBar2(SkinAccess skin, boolean dislikeEnabled, final Callbacks.ValueCallback<Integer> onChange) {
        this.dislikeEnabled = dislikeEnabled;
        this.onChange = onChange;

        // One rounded background drawable is shared by both button styles.
        ShaderDrawable background = RoundedColorDrawable.createUniform(skin.getColor("545B9966"), 3.0f);

        IconToggleButton.IconToggleStyle likeStyle = new IconToggleButton.IconToggleStyle();
        likeStyle.normalColor = skin.getColor("5CABD7");
        likeStyle.pressedColor = skin.getColor("D7EFFC");
        likeStyle.checkedColor = skin.getColor("8DDC3F");
        likeStyle.iconDrawable = skin.getDrawable("atlas/UIElements.pack", "like_icon");
        likeStyle.checkedIconDrawable = skin.getDrawable("atlas/UIElements.pack", "like_fill_icon");
        likeStyle.backgroundDrawable = background;

        IconToggleButton.IconToggleStyle dislikeStyle = new IconToggleButton.IconToggleStyle();
        dislikeStyle.normalColor = skin.getColor("5CABD7");
        dislikeStyle.pressedColor = skin.getColor("D7EFFC");
        dislikeStyle.checkedColor = skin.getColor("FF7259");
        dislikeStyle.iconDrawable = skin.getDrawable("atlas/UIElements.pack", "dislike_icon");
        dislikeStyle.checkedIconDrawable = skin.getDrawable("atlas/UIElements.pack", "dislike_fill_icon");
        dislikeStyle.backgroundDrawable = background;
        // Only the dislike style sets bottom label padding.
        dislikeStyle.labelPadBottom = 5.0f;

        this.likeButton = new IconToggleButton(likeStyle);
        this.dislikeButton = new IconToggleButton(dislikeStyle);

        // Minimum 0 lets both buttons be unchecked; maximum 1 means checking one button unchecks
        // the other.
        this.ratingGroup.setMinCheckCount(0);
        this.ratingGroup.setMaxCheckCount(1);

        this.ratingGroup.add(likeButton, dislikeButton);

        this.add(likeButton).size(166.0f, 74.0f);
        this.add(new ImageWidget(skin.getTextStyle("545B9966"))).size(4.0f, 74.0f).space(3.0f);
        // With dislike disabled, its cell narrows from 166 to 100 wide.
        this.add(dislikeButton).size(!dislikeEnabled ? 100.0f : 166.0f, 74.0f);

        // Each button wraps the same onChange callback in a different adapter class.
        this.likeButton.setClickListener(new CallbackAdapter2(onChange));
        this.dislikeButton.setClickListener(new CallbackListener(onChange));

        this.likeButton.setChecked(false);
        this.dislikeButton.setChecked(false);
    }

    public static void sendLikeRating(Callbacks.ValueCallback callback, Object event) {
        // Sends 2, the value setRating treats as liked.
        callback.invoke(2);
    }

    public static void sendNoRating(Callbacks.ValueCallback callback, Object event) {
        // Sends 1, which setRating treats as no rating.
        callback.invoke(1);
    }

    // 2: liked, 3: disliked, anything else: no rating
	public final void setRating(int rating) {
        switch(rating) {
            // Only the matching button is checked here; the group's maximum of one clears the
            // other.
            case 2: this.likeButton.setChecked(true); break;
            case 3: this.dislikeButton.setChecked(true); break;
            default:
                this.likeButton.setChecked(false);
                this.dislikeButton.setChecked(false);
                break;
        }
    }

	public RatingState getState() {
        return state;
    }

    @Override
    public float getHeight() {
        // The height is fixed at 74, the height given to every cell, and getPrefHeight reports the
        // same value.
        return 74.0f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void update() {
        this.likeButton.setLabelText(this.state.likeCount, true);
        // The like label always passes true as the second argument, while the dislike label passes
        // dislikeEnabled.
        this.dislikeButton.setLabelText(this.state.dislikeCount, this.dislikeEnabled);

        // liked takes precedence over disliked when both are set; when neither is set, 1 is passed
        // and both buttons are cleared.
        if (this.state.liked) {
            this.setRating(2);
        } else if (this.state.disliked) {
            this.setRating(3);
        }else {
            this.setRating(1);
        }
    }

    public static class RatingState {

        public int likeCount;
        public int dislikeCount;
        public boolean liked;
        public boolean disliked;

    }
}
