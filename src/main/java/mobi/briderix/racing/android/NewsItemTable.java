/*
 * Lays out the action row for one news item. After an empty expanding cell, a published item gets
 * an optional link button, an optional award button and the rating widget, while an unpublished
 * item gets only an optional publish button. The buttons and rating widget are built once in the
 * constructor and re-added after reset on each showItem call. Every decision is read from the
 * presenter's state for the given index.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.common.proto.compiled.News$NewsStatus;
import org.joda.time.DateTimeUtils;

public class NewsItemTable extends Table {

    public final NewsController presenter;
    public final SkinAccess resources;
    public final RatingBar2 ratingWidget;
    public final SoundButtonContainer awardButton;
    public final SoundButtonContainer publishButton;
    public final SoundButtonContainer linkButton;

    public NewsItemTable(NewsController presenter, SkinAccess resources) {
        this.presenter = presenter;
        this.resources = resources;
        // Rating callback value 1 means like and 2 means dislike; any other value does nothing.
        ratingWidget = new RatingBar2(resources, presenter.isFiltered(), value -> {
            if (value.intValue() == 1) {
                presenter.likeSelected();
                return;
            }
            if (value.intValue() == 2) {
                presenter.dislikeSelected();
            }
        });
        awardButton = createButton(resources.getString("L_GET_AWARD"), () -> presenter.requestReward());
        publishButton = createButton(resources.getString("L_PAINTING_MENU_PUBLISH"), () -> presenter.rewardSelected());
        linkButton = createButton(resources.getString("OPEN_LINK"), () -> presenter.openLink());
    }

    /**
     * Static adapter that runs the action and ignores its second argument.
     */
    public static void runAction(Callbacks action, Object ignored) {
        action.invoke();
    }

    public final void addRating(int index) {
        NewsItemState news = presenter.getItem(index);
        RatingBar2.RatingState state = ratingWidget.getState();
        state.likeCount = news.getLikeCount();
        state.dislikeCount = news.getDislikeCount();
        // liked and disliked both come from one status per index, so at most one of them is true.
        state.liked = presenter.getStatus(index) == News$NewsStatus.NewsState.LIKE;
        state.disliked = presenter.getStatus(index) == News$NewsStatus.NewsState.DISLIKE;
        ratingWidget.update();
        add(ratingWidget);
    }

    public final void addLinkButton(int index) {
        NewsItemState news = presenter.getItem(index);
        // A null item shows no link button; otherwise it needs the current time inside the item's
        // range and a link on the presenter.
        if(news != null && news.isInRange(DateTimeUtils.currentTimeMillis()) && presenter.hasLink()) {
            add(linkButton).size(300.0f, 74.0f);
        }
    }

    public final void addPublishButton(int index) {
        NewsItemState news = presenter.getItem(index);
        // Uses the opposite time test to the link button: publish shows only when now is outside
        // the item's range and the presenter is filtered.
        if(news != null && !news.isInRange(DateTimeUtils.currentTimeMillis()) && presenter.isFiltered()) {
            add(publishButton).size(300.0f, 74.0f);
        }
    }

    public final void addAwardButton() {
        // When filtered, the award button is always added but disabled unless the item is a
        // favorite and can be liked; when not filtered it is added only if both hold, and its
        // disabled state is left as is.
        if(presenter.isRewarded()) {
            if(presenter.isFiltered()) {
                add(awardButton).size(300.0f, 74.0f);
                boolean disabled = !presenter.isFavorite() || !presenter.canLike();
                awardButton.setDisabled(disabled);
            } else if(presenter.isFavorite() && presenter.canLike()) {
                add(awardButton).size(300.0f, 74.0f);
            }
        }
    }

    public final SoundButtonContainer createButton(String text, Callbacks action) {
        Buttons button = UiButtons.createFlatOrangeButton(text, 27);
        button.setClickListener(new ForwardingConsumer3(action));
        return button;
    }

    public void showItem(int index) {
        // reset clears the previous cells so repeated calls don't stack widgets.
        reset();
        // The empty expanding cell takes the spare width, pushing the following widgets to the
        // right.
        add().expandX();
        if (presenter.isPublished()) {
            addLinkButton(index);
            addAwardButton();
            addRating(index);
            return;
        }
        addPublishButton(index);
    }
}
