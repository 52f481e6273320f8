/*
 * Table panel for a contract's premium reward: a row with coin and bucks totals and, to its right,
 * one cell that shows either an action button or a VIP status badge. It stays hidden until
 * showContract fills it. The button's meaning depends on the active user. A VIP claims the reward
 * through the ContractMenu, and anyone else gets a BankEvent posted to the stage. After a claim
 * the button stays disabled until showContract enables it again.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.logic.events.HeaderEvents.BankEvent;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PremiumContractPanel extends Table {
    public final ContractMenu screen;
    public final Table rewardRow;
    public final AdaptiveLabel coinsLabel;
    public final AdaptiveLabel bucksLabel;
    public final IconTextButton actionButton;
    /**
     * Right-aligned, expanding cell, 410 by 90, whose actor showContract and clearAction swap; the
     * constructor does not place the button in it.
     */
    public final Cell actionCell;
    
    public PremiumContractPanel(final ContractMenu screen) {
        final TextureAtlas garageAtlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");
        final TextureAtlas contractAtlas = GameApp.getInstance().getAtlas("atlas/Contract.pack");
        this.screen = screen;
        this.padTop(25.0f);
        this.rewardRow = new Table();
        this.rewardRow.add(new ImageWidget(contractAtlas.findRegion("contract_premium_table_medal"))).left();
        this.rewardRow.add(AdaptiveLabel.createColored(GameApp.getInstance().getString("CONTRACT_CURRENT_PREMIUM_REWARDS"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 27.0f)).padLeft(30.0f).padRight(30.0f);
        this.rewardRow.add(new ImageWidget(garageAtlas.findRegion("dailyq_money_coin"))).size(57.0f);
        this.coinsLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorFAD267, 35.0f);
        this.rewardRow.add(this.coinsLabel).padLeft(20.0f).padRight(50.0f);
        this.rewardRow.add(new ImageWidget(garageAtlas.findRegion("dailyq_money_buks"))).size(57.0f);
        this.bucksLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorC9FB98, 35.0f);
        this.rewardRow.add(this.bucksLabel).padLeft(20.0f);
        this.add(this.rewardRow);
        final IconTextButton.IconTextButtonStyle defaultStyle = IconTextButton.createDefaultStyle();
        defaultStyle.imageSize = 27.0f;
        this.actionButton = IconTextButton.create(GameApp.getInstance().getString("CONTRACT_BUY_PREMIUM"), defaultStyle);
        this.actionButton.addClickHandler(target -> {
            // The same guard as in onActionClicked: clicking a disabled button does nothing, which
            // blocks a repeat claim.
            if (!this.actionButton.isDisabled()) {
                this.purchaseOrClaim();
            }
        });
        this.actionCell = this.add().right().expand().size(410.0f, 90.0f);
        this.setVisible(false);
    }
    
    public final Table buildVipInfo() {
        final TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        final boolean vip = GameApp.getInstance().getActiveUser().isVip();
        final Actor image = new ImageWidget(commonAtlas.findRegion(vip ? "vip_icon" : "level_info_window_premium_icon"));
        image.setColor(vip ? Color.WHITE : Colors.color5CABD7Alt4);
        final AdaptiveLabel label = AdaptiveLabel.createColored(GameApp.getInstance().getString(vip ? "L_LEVEL_INFO_WINDOW_VIP_ACTIVE" : "L_LEVEL_INFO_WINDOW_VIP_NOT_ACTIVE"), GameApp.getInstance().getUbuntuRegularFont(), vip ? Colors.colorFFCF27 : Colors.color5CABD7Alt4, 26.0f);
        final Table table = new Table();
        float extra;
        // VIP adds 16 to both icon dimensions and takes half of that off the right pad: 52 by 71
        // with pad 17, against 36 by 55 with pad 25 otherwise.
        if (vip) {
            extra = 16.0f;
        }
        else {
            extra = 0.0f;
        }
        table.add(image).size(36.0f + extra, 55.0f + extra).padRight(25.0f - extra / 2.0f);
        table.add(label).padRight(40.0f);
        return table;
    }
    
    public void clearAction() {
        this.actionCell.setActor(null);
    }
    
    public final void purchaseOrClaim() {
        if (GameApp.getInstance().getActiveUser().isVip()) {
            this.actionButton.setDisabled(true);
            this.screen.claimReward();
            return;
        }
        this.screen.getStage().postEvent(new BankEvent());
    }
    
    public void showContract(final Contract3 contract) {
        // The cell is emptied first so each branch below starts from an empty slot.
        this.actionCell.setActor(null);
        // A reward total with any non-zero part takes this branch; an all-zero total hides the
        // reward row and shows the VIP badge instead.
        if (!contract.getAvailableRewardTotal().isAllZero()) {
            this.rewardRow.setVisible(true);
            final Money availableRewardTotal = contract.getAvailableRewardTotal();
            // getMoney feeds the coins label and getGold feeds the bucks label.
            this.coinsLabel.setText(String.valueOf(availableRewardTotal.getMoney()));
            this.bucksLabel.setText(String.valueOf(availableRewardTotal.getGold()));
            if (GameApp.getInstance().getActiveUser().isVip()) {
                this.actionButton.getLabel().setText(GameApp.getInstance().getString("CONTRACT_REWARD_GET_TEXT"));
            }
            else {
                this.actionButton.getLabel().setText(GameApp.getInstance().getString("CONTRACT_BUY_PREMIUM"));
            }
            this.actionCell.setActor(this.actionButton);
            // Re-enables the button that a previous claim disabled.
            this.actionButton.setDisabled(false);
        }
        else {
            this.rewardRow.setVisible(false);
            this.actionCell.setActor(this.buildVipInfo());
        }
        this.setVisible(true);
    }

    /**
     * Static form of the constructor's click handler, with the same disabled check; target is
     * ignored.
     */
    public static void onActionClicked(PremiumContractPanel panel, Object target) {
        if (!panel.actionButton.isDisabled()) {
            panel.purchaseOrClaim();
        }
    }
}
