/*
 * Builds the VIP and premium status cards: an 80-unit pressable icon with an overlay, a title and
 * a colored status line, each label wrapped in a ScaleContainer. The class is abstract with a
 * private constructor, so cards come only from the two factories, each returning an anonymous
 * subclass whose toTouchHandler builds a new Tooltip for the status. Both factories pick atlas
 * regions, strings and colors from one active flag and shift the overlay by 16 when active.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import org.joda.time.DateTimeUtils;
import mobi.sr.game.ui.base.ScaleContainer;

public abstract class StatusHeaderCard extends Table implements ActorTouchProvider {

    public final AdaptiveLabel titleLabel;
    public final Label descriptionLabel;
    public final PressableImage premiumIcon = new PressableImage();

    /**
     * The third argument colors the description label; the title always uses CARD_TITLE at size
     * 24.
     */
    private StatusHeaderCard(String title, String description, Color titleColor) {
        this.titleLabel = AdaptiveLabel.createColored(title, GameApp.getInstance().getUbuntuMediumFont(), ColorPalette.CARD_TITLE, 24f);
        this.descriptionLabel = AdaptiveLabel.createColored(description, GameApp.getInstance().getUbuntuMediumFont(), titleColor, 22f);
        // Rows run icon, then the title anchored to the bottom of the expanding middle cell, then
        // the description.
        this.add(premiumIcon).size(80f).row();
        this.add(new ScaleContainer(titleLabel)).expand().align(Align.center | Align.bottom).row();
        this.add(new ScaleContainer(descriptionLabel)).center().row();
    }

    public static StatusHeaderCard createVipCard(boolean vipActive) {
        GameApp app = GameApp.getInstance();

        TextureAtlas atlas = app.getAtlas("atlas/Common.pack");

        TextureRegion vipRegion = atlas.findRegion(vipActive ? "vip_icon" : "level_info_window_premium_icon");
        TextureRegion upRegion = atlas.findRegion(vipActive ? "braun_rounded_bg_up" : "rounded_bg_up");
        TextureRegion downRegion = atlas.findRegion(vipActive ? "braun_rounded_bg_down" : "rounded_bg_down");

        TextureRegionDrawable vipIcon = new TextureRegionDrawable(vipRegion);
        TextureRegionDrawable upBg = new TextureRegionDrawable(upRegion);
        TextureRegionDrawable downBg = new TextureRegionDrawable(downRegion);

        String key = vipActive ? "L_PROFILE_MENU_ACTIVE" : "L_PROFILE_MENU_NOT_ACTIVE";
        StatusHeaderCard card = new StatusHeaderCard(app.getString("L_PROFILE_MENU_VIP"), app.getString(key), vipActive ? ColorPalette.ACTIVE_STATUS : ColorPalette.INACTIVE_STATUS) {
            @Override
            public Tooltip toTouchHandler(Actor actor) {
                // Built anew on each touch, with a title chosen by the vipActive value captured
                // when the card was created.
                Tooltip data = Tooltip.create(this, "VIP_STATUS").setOffset(0);
                data.setTitle(app.getString(vipActive ? "L_LEVEL_INFO_WINDOW_VIP_ACTIVE" : "L_LEVEL_INFO_WINDOW_VIP_NOT_ACTIVE"));
                return data;
            }
        };

        // Active cards shift the overlay offsets from 27 and 40 to 43 and 56; inactive ones are
        // also tinted with INACTIVE_ICON.
        float premiumOffset = vipActive ? 16f : 0f;
        card.premiumIcon.setOverlay(vipIcon, 27f + premiumOffset, 40f + premiumOffset, vipActive ? Color.WHITE : ColorPalette.INACTIVE_ICON);
        card.premiumIcon.setDrawables(upBg, downBg);
        return card;
    }

    public static StatusHeaderCard createPremiumCard(final PremiumStateStore premiumState) {
        final GameApp game = GameApp.getInstance();

        // Premium counts as held when getMaxKey() is above zero.
        final boolean have = premiumState.getMaxKey() > 0;

        TextureAtlas atlas = game.getAtlas("atlas/Common.pack");

        TextureRegion premiumRegion = atlas.findRegion(have ? "premium_icon_active" : "premium_icon_not_active");
        TextureRegion upRegion = atlas.findRegion(have ? "braun_rounded_bg_up" : "rounded_bg_up");
        TextureRegion downRegion = atlas.findRegion(have ? "braun_rounded_bg_down" : "rounded_bg_down");

        TextureRegionDrawable premiumIcon = new TextureRegionDrawable(premiumRegion);
        TextureRegionDrawable upBg = new TextureRegionDrawable(upRegion);
        TextureRegionDrawable downBg = new TextureRegionDrawable(downRegion);

        // The countdown runs from the current time to timeUntilNext for the highest key and is
        // formatted once, so the card's text does not change afterwards.
        String description = have ? CountdownLabel.create(CountdownLabel.CountdownMode.DYNAMIC_2_MEMBERS).
                formatDuration(premiumState.timeUntilNext(premiumState.getMaxKey(), DateTimeUtils.currentTimeMillis())).toString() : game.getString("L_PROFILE_MENU_NOT_ACTIVE");
        // When premium is held, the title is the active-premium string formatted with that key;
        // otherwise it is the plain L_PREMIUM text.
        final String key = have ? new TextFormatter(game.getString("L_PROFILE_MENU_PREMIUM_ACTIVE")).formatWithInt(premiumState.getMaxKey()).toString() : game.getString("L_PREMIUM");

        StatusHeaderCard card = new StatusHeaderCard(key, description, have ? ColorPalette.ACTIVE_STATUS : ColorPalette.INACTIVE_STATUS) {
            @Override
            public Tooltip toTouchHandler(Actor actor) {
                Tooltip data = Tooltip.create(this, "PREMIUM").setOffset(0);
                // The card title followed by the localized active or not-active word.
                data.setTitle(key + " " + game.getString(have ? "L_ACTIVE" : "L_NOT_ACTIVE"));
                String desc;
                if (have) {
                    Iterable<String> entries = PremiumBankViews.getPremiumLevelEntries(premiumState.getMaxKey());
                    StringBuilder builder = new StringBuilder();
                    for (String entry : entries) {
                        // Each entry becomes its own line, starting with a bullet and a space and
                        // ending in a newline.
                        builder.append("•").append(" ").append(entry).append("\n");
                    }
                    desc = builder.toString();
                } else desc = game.getString("L_BUY_PREMIUM_HELP");

                data.setDescription(desc);
                return data;
            }
        };

        // Held premium shifts the overlay offsets from 44 and 34 to 60 and 50; the tint stays
        // white in both states.
        float premiumOffset = have ? 16f : 0f;
        card.premiumIcon.setOverlay(premiumIcon, 44f + premiumOffset, 34f + premiumOffset, Color.WHITE);
        card.premiumIcon.setDrawables(upBg, downBg);
        return card;
    }
}
