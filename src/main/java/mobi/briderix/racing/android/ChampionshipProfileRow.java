/*
 * A season button titled with the localized L_PROFILE_CHAMPIONSHIP string. Each non-null
 * championship result becomes a participation badge, which is passed with 82 and 92 to
 * updateEffect; a null result changes nothing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ChampionshipProfileRow extends SeasonButton {

    public ChampionshipProfileRow(StateHolder4<ChampionshipResult> championshipResult, SkinAccess assets, final Callbacks callbacks) {
        super(GameApp.getInstance().getString("L_PROFILE_CHAMPIONSHIP"), assets, callbacks);
        championshipResult.replaceListener(result -> {
            if (result == null)
                return;
            Drawable badgeIcon = ChampionshipDrawables.createParticipationBadge(result);
            updateEffect(badgeIcon, 82, 92);
        });
    }
}
