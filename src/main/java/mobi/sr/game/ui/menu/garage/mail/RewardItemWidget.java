/*
 * A panel of 482 × 133 that sums up a mail's rewards: a MoneyWidget for the money and, when the
 * mail has items, a staple icon with the attachment count on the right. The message is fixed when
 * the panel is built. The constructor calls update once, and update can be called again to refresh
 * from the same message. hide makes the panel report a zero size and turns it invisible, so a
 * parent layout gives back its space.
 */
package mobi.sr.game.ui.menu.garage.mail;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.mail.MailMessage;

public class RewardItemWidget extends Table {

    private MoneyWidget moneyWidget;
    private StapleWidget staple;
    private MailMessage message;
    private TextureAtlas atlas;
    private Table root;
    private Cell stapleCell;
    private float width = 482f;
    private float height = 133f;
    private boolean hidden = false;

    public RewardItemWidget(MailMessage message) {
        super();
        this.message = message;
        this.atlas = SRGame.getInstance().getAtlasCommon();
        Image bg = new Image(atlas.createPatch("mail_reward_panel_bg"));
        bg.setFillParent(true);

        final MoneyWidget.MoneyWidgetStyle style = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
        style.font = SRGame.getInstance().getFontSairaExtraCondencedSemiBold();
        style.fontSize = 38f;
        style.iconSize = 32f;
        moneyWidget = MoneyWidget.newInstance(style);
        moneyWidget.setDimension(3, 2, false);

        staple = new StapleWidget(atlas);

        this.addActor(bg);
        root = new Table();
        root.add(moneyWidget).pad(10f).expand();
        // An empty cell held for the staple; update fills or empties it and sets its width.
        stapleCell = root.add();
        add(root).grow().expand().center();
        update();
    }

    public void update() {
        // With no message the money widget and the staple cell are left as they are.
        if(message == null) {
            return;
        }

        moneyWidget.setPrice(message.getMoney());

        if(message.isHasItems()) {
            staple.setCount(message.getAttachmentsCount());
            // With items the staple takes a right-aligned cell 120 wide. Otherwise the cell's
            // width and padding are set to zero so the money widget has the whole row.
            stapleCell.width(120).right().padRight(10);
            stapleCell.setActor(staple);
        } else {
            stapleCell.width(0).padRight(0);
            stapleCell.setActor(null);
        }

        // pack sets the size to the preferred size, which is the fixed 482 × 133, or 0 × 0 once
        // hidden.
        this.pack();
    }

    /**
     * Nothing in this class clears the flag, so once hidden the panel reports 0 × 0 from then on.
     */
    public void hide() {
        hidden = true;
        this.setVisible(false);
    }

    @Override
    public float getWidth() {
        return hidden ? 0 : width;
    }

    @Override
    public float getHeight() {
        return hidden ? 0 : height;
    }

    @Override
    public float getPrefWidth() {
        return this.getWidth();
    }

    @Override
    public float getPrefHeight() {
        return this.getHeight();
    }

    /**
     * Staple icon 64 wide followed by the count; the trailing empty cell takes up the extra width
     * and keeps both on the left.
     */
    public static class StapleWidget extends Table {
        private Image staple;
        private AdaptiveLabel countLabel;

        public StapleWidget(TextureAtlas atlas) {
            staple = new Image(atlas.findRegion("icon_staple"));
            staple.setColor(ColorSchema.MAIL_WHITE_COLOR);
            AdaptiveLabel.AdaptiveLabelStyle clstyle = new AdaptiveLabel.AdaptiveLabelStyle();
            clstyle.font = SRGame.getInstance().getFontSairaExtraCondencedSemiBold();
            clstyle.fontSize = 38f;
            clstyle.fontColor = ColorSchema.MAIL_WHITE_COLOR;
            countLabel = AdaptiveLabel.newInstance(clstyle);
            this.add(staple).width(64).left();
            this.add(countLabel).left();
            this.add().expandX();
        }

        public void setCount(int c) {
            // Concatenating with an empty string turns the int into its decimal text.
            countLabel.setText("" + c);
        }
    }
}
