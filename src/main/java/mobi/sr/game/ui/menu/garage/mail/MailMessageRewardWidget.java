/*
 * Builds a row of reward chips for a mail's money. There is one RewardItem for each positive
 * amount of gold, money, tournament points, blueprint points and top points, always in that order.
 * setMailMessage clears the old chips, builds the list with parseWidgets and adds each chip with 5
 * pixels of padding. A RewardItem is a fixed 176 × 54 chip with an icon on the left and the
 * formatted amount on the right.
 */
package mobi.sr.game.ui.menu.garage.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.logic.mail.MailMessage;
import mobi.sr.logic.money.Money;

public class MailMessageRewardWidget extends Table {

    private MailMessage message;
    private TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

    public void setMailMessage(MailMessage message) {
        // clear removes the previous chips and their cells, so reusing the widget for another
        // message does not append to them.
        this.clear();
        this.message = message;
        List<RewardItem> listRewards = parseWidgets();
        for(int i=0;i<listRewards.size();i++) {
            addRewardItem(listRewards.get(i));
            // The row breaks after the chips at indices 6, 12 and so on, which puts seven chips in
            // the first row and six in each later row. parseWidgets makes at most five chips, so i
            // never reaches 6 and all the chips stay on one row.
            if(i > 0 && i%6 == 0) {
                this.row();
            }
        }
    }

    private void addRewardItem(RewardItem item) {
        this.add(item).pad(5f);
    }

    /**
     * Each currency is checked with greater than zero, so a zero or negative amount gets no chip;
     * money that is all zero gives an empty list and an empty widget.
     */
    private List<RewardItem> parseWidgets() {
        Money money = message.getMoney();
        List<RewardItem> widgets = new ArrayList<RewardItem>();

        // GOLD
        if (money.getGold() > 0) {
            // The icon image fills its container, so the icon's size comes from the 32 × 32 cell
            // that RewardItem gives the container.
            Container image = new Container();
            Image img = new Image(atlas.findRegion("icon_dollar_active_32px"));
            img.setFillParent(true);
            image.addActor(img);
            widgets.add(new RewardItem(image, money.getGold(), ColorSchema.GOLD_COLOR));
        }

        // MONEY
        if (money.getMoney() > 0) {
            Container image = new Container();
            Image img = new Image(atlas.findRegion("icon_money_active_32px"));
            img.setFillParent(true);
            image.addActor(img);
            widgets.add(new RewardItem(image, money.getMoney(), ColorSchema.MONEY_COLOR));
        }

        // TP
        if (money.getTournamentPoints() > 0) {
            Container image = new Container();
            // This region is the 23-pixel variant, but like the others it is stretched to the 32 ×
            // 32 icon cell.
            Image img = new Image(atlas.findRegion("icon_tournament_points_active_23px"));
            img.setFillParent(true);
            image.addActor(img);
            widgets.add(new RewardItem(image, money.getTournamentPoints(), ColorSchema.TOURNAMENT_POINTS_COLOR));
        }

        // UP
        if (money.getBlueprintPoints() > 0) {
            Container image = new Container();
            Image img = new Image(atlas.findRegion("icon_upgrade_points_active_32px"));
            img.setFillParent(true);
            image.addActor(img);
            // Blueprint points are shown with the upgrade points icon and colour.
            widgets.add(new RewardItem(image, money.getBlueprintPoints(), ColorSchema.UPGRADE_POINTS_COLOR));
        }

        // TOP
        if (money.getTopPoints() > 0) {
            Container image = new Container();
            Image img = new Image(atlas.findRegion("icon_top_points_active_32px"));
            img.setFillParent(true);
            image.addActor(img);
            widgets.add(new RewardItem(image, money.getTopPoints(), ColorSchema.TOP_POINTS_COLOR));
        }

        return widgets;
    }

    /**
     * Chip for one currency amount. The amount is formatted once in the constructor, so changing
     * the value later means building a new chip.
     */
    public static class RewardItem extends Table {

        private Container icon;
        private Image bg;
        private Color color;
        private int value;

        public RewardItem(Container icon, int value, Color color) {
            this.icon = icon;
            this.color = color;
            this.value = value;
            // The background is a filling child added before the cells, so it is drawn behind the
            // icon and the label.
            this.bg = new Image(SRGame.getInstance().getAtlasCommon().findRegion("mail_reward_bg"));
            this.bg.setFillParent(true);
            this.addActor(this.bg);

            AdaptiveLabel label = AdaptiveLabel.newInstance(SRUtils.formatNumber(this.value),
                    SRGame.getInstance().getFontSairaExtraCondencedSemiBold(), this.color, 38f);

            // The icon and the label each keep 28 pixels of padding from their edge of the chip,
            // and expand pushes the label to the right.
            this.add(this.icon).width(32f).height(32f).center().padLeft(28f);
            this.add(label).expand().right().padRight(28f);
        }

        @Override
        public float getWidth() {
            return 176;
        }

        @Override
        public float getHeight() {
            return 54;
        }

        @Override
        public float getPrefWidth() {
            return this.getWidth();
        }

        @Override
        public float getPrefHeight() {
            return this.getHeight();
        }
    }

}
