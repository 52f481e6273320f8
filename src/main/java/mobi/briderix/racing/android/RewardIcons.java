/*
 * Chooses atlas icons for a reward shown either as money or as an item. couponIconName maps a
 * coupon's type, and for nitro coupons its level, to an atlas region name. applyRewardIcons fills
 * up to three image widgets from the money amount or the item type: a base image, an overlay and a
 * frame.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

public class RewardIcons {
    
    public static String couponIconName(MarketCoupon coupon) {
        // A null coupon or an unlisted type gives null.
        if (coupon == null) return null;
        switch (coupon.resolveCouponType()) {
        case COINS:
            return "coupon_coin";
        case BUCKS:
            return "coupon_dollar";
        case UPGRADE_POINTS:
            return "coupon_upgrade_point";
        case TOURNAMENT_POINTS:
            return "coupon_tournament_point";
        case EXP:
            return "coupon_exp_point";
        case FUEL:
            return "coupon_fuel";
        case SWAP_POINTS:
            return "coupon_crown_point";
        case MIXED:
            return "coupon_mix";
        case NITRO:
            // Nitro coupons pick a color by level: 2 gives blue, 3 gives orange, and any other
            // level gives green.
            switch (coupon.getLevel()) {
                case 2:
                    return "nitro_coupon_blue";
                case 3:
                    return "nitro_coupon_orange";
                default:
                    return "nitro_coupon_green";
            }
        default:
            return null;
        }
    }
    
    public static void applyRewardIcons(Item2 item, Money money, ImageWidget img0, ImageWidget img1, ImageWidget active) {
        ItemType itemType = null;
        
        if (item != null) {
            itemType = item.getType();
        }
        
        // Money wins over the item. A non-empty amount sets only img0 and returns, even when none
        // of the three currencies below is positive.
        if (money != null && !money.isEmpty()) {
            TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
            
            
            // The first positive currency, checked in the order money, gold, laurel points, picks
            // the icon.
            if (money.getMoney() > 0) {
                img0.setTextureRegion(commonAtlas.findRegion("icon_big_money"));
            } else if (money.getGold() > 0) {
                img0.setTextureRegion(commonAtlas.findRegion("icon_big_dollar"));
            } else if (money.getLaurelPoints() > 0) {
                TextureAtlas garageAtlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");
                img0.setTextureRegion(garageAtlas.findRegion("dailyq_money_laurel"));
            }

            return;
        }
        
        // Widgets that a branch does not touch keep whatever they showed before.
        if (itemType != null) {
        
            switch (itemType) {
                case IT_LOOTBOX:
                    TextureAtlas tryCaseAtlas = GameApp.getInstance().getAtlas("atlas/LootBox.pack");

                    Lootbox tryCase = (Lootbox) item;
                    // The name is built from the level's text and lower-cased, so a level printing
                    // as Gold would give box_gold_icon.
                    String baseLevel = "box_" + tryCase.getLevel3().toString() + "_icon";
                    img0.setSprite(tryCaseAtlas.createSprite(StringUtils.toLowerCaseLocale(baseLevel)));

                    String reqLevel = tryCase.getIcon3();
                    Sprite icon = tryCaseAtlas.createSprite(reqLevel);
                    // The overlay is set only when the atlas has a region with that name.
                    if (icon != null) {
                        img1.setDrawable(new SpriteDrawable(icon));
                    }

                    break;
                case IT_COUPON:
                    TextureAtlas coAtlas = GameApp.getInstance().getCommonAtlas();

                    img0.setTextureRegion(coAtlas.findRegion("coupon_bg"));
                    
                    MarketCoupon coupon = (MarketCoupon) item;
                    img1.setSprite(coAtlas.createSprite(couponIconName(coupon)));
                    
                    active.setTextureRegion(coAtlas.findRegion("coupon_frame"));
                    // The frame is hidden when NitroChecks.isNotNitro reports true for the coupon.
                    active.setVisible(!NitroChecks.isNotNitro(coupon));

                    // The frame is tinted by coupon level, falling back to the color for id 1 when
                    // the level has no color.
                    Color c = Colors.lightColorById.get(coupon.getLevel());
                    if (c != null) {
                        active.setColor(c);
                    } else {
                        active.setColor(Colors.lightColorById.get(1));
                    }

                    break;
                case IT_BLUEPRINT_GENERIC:
                    TextureAtlas atlas = GameApp.getInstance().getUpgradeIconsAtlas();
                    img0.setTextureRegion(atlas.findRegion(((BlueprintType) item).getIconName()));
                    break;
                case IT_CAR_KEY:
                    img0.setTextureRegion(GameApp.getInstance().getCommonAtlas().findRegion("car_key"));
                    break;
                case IT_TAKE_APART_TICKET:
                    img0.setTextureRegion(GameApp.getInstance().getCommonAtlas()
                        .findRegion("take_apart_ticket_icon"));
                    break;
                default:
                    ItemType tp = item.getType();
                    // Other item types are treated as tuning parts, and nothing is drawn unless
                    // PartFactory supports that level and category.
                    TuningPart type = ItemTypeRegistry.getCategory(tp);
                    
                    if (PartFactory.isSupported(item.getLevel(), type)) {
                        CarUpgrade part = PartFactory.createPart(item.getLevel(), type);
                        
                        img0.setSprite(GameApp.getInstance().getUpgradeIconsAtlas().createSprite(
                                part.getIconName() + "_icon"));
                        
                        int id = part.getBaseSetId();
                        // -1 means the part belongs to no set
                        if (id != -1) {
                            // The set id picks which indexed set_flag region is used.
                            img1.setSprite(GameApp.getInstance().getCommonAtlas().createSprite("set_flag", id));
                        }
                    }
                    
                    
                    break;
            }
        }
    }
}
