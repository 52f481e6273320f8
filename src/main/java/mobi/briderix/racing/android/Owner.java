package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Align;

/**
 * Right-hand label of the leaderboard footer (StatusBar): the active user's own place in the top
 * the list shows (the place the server sends with the top list, TopListData.getPlace). It takes
 * the colours of the footer's countdown for the same state: the highlight colour for a past
 * championship, the plain text colour otherwise. With no place (-1) it shows nothing.
 */
public class Owner extends AdaptiveLabel {

    public Owner(AdaptiveLabelStyle style) {
        super("", style);
    }

    public static Owner create() {
        Owner label = new Owner(new AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 28));
        label.setAlignment(Align.right);
        return label;
    }

    public void update(boolean isTop, boolean isActual) {
        getStyle().fontColor = isTop && !isActual ? ContractTimerWidget2.highlightColor : Colors.colorD7EFFC;
        int place = GameApp.getInstance().getActiveUser().getDealer().getPlace();
        setText(place > 0 ? "#" + place : "");
    }
}
