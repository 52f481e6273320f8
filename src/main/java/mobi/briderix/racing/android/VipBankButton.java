/*
 * Bank footer row with a buy button, an attention button for the Russian locale only, and a VIP
 * status icon and label. A hidden pending-purchase banner is overlaid on top of the row. The
 * static onBuyClicked and onVipClicked helpers forward to the BankListener and do nothing when
 * none is set. update reads the active user's VIP flag and switches the icon region, cell size,
 * tint and label text. toTouchHandler picks its tooltip key from the same cached flag, so update
 * must run before a status change shows in tooltips.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class VipBankButton extends Table implements ActorTouchProvider {

    public interface BankListener {
        void onBuyCoins();
        void onVipDetails();
    }

    /**
     * Tints the label when VIP is active, while grayColor tints both the icon and the label when
     * it is not.
     */
    public final Color yellowColor = Color.valueOf("FFD027");
    public final Color grayColor = Colors.color3C95C5;


    public final ImageWidget iconActor;
    public final TextureRegionDrawable iconDrawable = new TextureRegionDrawable();
    public final TextureAtlas.AtlasRegion premiumIcon;
    public final TextureAtlas.AtlasRegion vipIcon;
    public final AdaptiveLabel statusLabel;
    public final Cell<ImageWidget> iconCell;
    public final Table pendingTable;
    /**
     * Cached by update and read by toTouchHandler, so it can lag behind the user's real state
     * until update runs again.
     */
    public boolean vipActive;
    public BankListener listener;

    public VipBankButton() {
        final TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        final TextureAtlas bankAtlas = GameApp.getInstance().getBankAtlas();


        final ImageWidget splitterTop = new ImageWidget(bankAtlas.findRegion("log_footer_splitter"));
        final SoundButtonContainer buyButton = TransactionsHeaderRow.createDefault();

        buyButton.addClickHandler(new ForwardingListener310(this));

        premiumIcon = commonAtlas.findRegion("level_info_window_premium_icon");
        vipIcon = commonAtlas.findRegion("vip_icon");

        iconActor = new ImageWidget(iconDrawable);
        statusLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 24);

        pendingTable = new Table();
        pendingTable.setHeight(123);
        pendingTable.setVisible(false);
        pendingTable.setBackground(new NinePatchDrawable(bankAtlas.createPatch("bank_pending_purchase")));
        pendingTable.add(AdaptiveLabel.createColored(GameApp.getInstance().getString("AB_L_BANK_PENDING_PURCHASE"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.color272745, 24)).padBottom(7.0f);

        // The splitter spans 5 columns when the attention button adds a cell and 4 otherwise: buy
        // button, spacer, icon and label.
        boolean isRu = GameApp.getInstance().getLocale().equals("ru");

        add(splitterTop).colspan(isRu ? 5 : 4).growX().height(4).row();
        add(buyButton).size(432, 90).padLeft(50.0f).expand().left();
        add().expandX();

        if(isRu){
            addAttentionButton(bankAtlas);
        }

        iconCell = add(iconActor).width(31.0f).height(47f).center();
        add(statusLabel).padLeft(30.0f).padRight(50.0f);

        // The banner goes in a fill-parent table added as a child actor rather than as a cell, so
        // it overlays the row centred without changing the column count.
        final Table table = new Table();
        table.add(pendingTable).expand().center();
        table.setFillParent(true);
        this.addActor(table);

        // Runs once here to set the initial icon, size, colours and text, because the drawable
        // starts with no region.
        update();
    }

    public static void onBuyClicked(VipBankButton button, Object event) {
        BankListener listener = button.listener;
        if (listener != null) {
            listener.onBuyCoins();
        }
    }

    public static void onVipClicked(VipBankButton button, Object event) {
        BankListener listener = button.listener;
        if (listener != null) {
            listener.onVipDetails();
        }
    }

    public final void addAttentionButton(TextureAtlas atlas){
        SoundButtonContainer buyButton = SpriteImageButton.create(atlas.findRegion("bank_attention_btn_up"), atlas.findRegion("bank_attention_btn_down"));
        buyButton.addClickHandler(new ForwardingListener45(this));

        add(buyButton).padRight(40);
    }

    public void setListener(BankListener listener) {
        this.listener = listener;
    }

    public void setPendingVisible(boolean visible) {
        this.pendingTable.setVisible(visible);
    }

    @Override
    public Tooltip toTouchHandler(Actor actor) {
        // Only the status label and the icon get a tooltip; any other actor gets null. A delay of
        // 0 shows the tooltip at once.
        if (!(actor == statusLabel || actor == iconActor)) {
            return null;
        } else {
            Tooltip tooltip = Tooltip.create(actor, vipActive ? "SHOP_VIP" : "SHOP_NO_VIP");
            tooltip.setDelay(0);
            return tooltip;
        }
    }

    @Override
    public float getHeight() {
        // A fixed 80 + 50 = 130 regardless of content, and getPrefHeight returns the same value so
        // layouts reserve exactly that height.
        return 80 + 50;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void update() {
        vipActive = GameApp.getInstance().getActiveUser().isVip();
        iconDrawable.setRegion(vipActive ? vipIcon : premiumIcon);
        // VIP shows a larger 47x63 icon with -8 right padding; otherwise it shows the 31x47 size
        // the cell was created with.
        iconCell.width(vipActive ? 47 : 31)
                .height(vipActive ? 63 : 47)
                .padRight(vipActive ? -8 : 0);

        iconActor.setColor(vipActive ? Color.WHITE : grayColor);
        statusLabel.setText(GameApp.getInstance().getString(vipActive ? "AB_L_BANK_VIP_ACTIVE" : "AB_L_BANK_VIP_NOT_ACTIVE"));
        statusLabel.setColor(vipActive ? yellowColor : grayColor);
    }
}
