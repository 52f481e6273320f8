/*
 * A row for quick map access in one of two modes. A tournament row shows an in-progress icon and a
 * class/subclass widget; a boss row shows an avatar frame with hp and the boss name. The static
 * factories chain setters that only store values, then call build, which loads assets, prepares
 * the labels and calls update to rebuild the children. Values set after build appear only after
 * another update, and the name label is prepared only during build.
 */
package mobi.sr.game.ui.map;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.bossraid.mapbuttons.TournamentInProgressButton;
import mobi.sr.game.ui.menu.bossraid.mapbuttons.bossbutton.BossAvatarFrame;
import mobi.sr.logic.car.SubClass;

public class MapRegionQuickAccessItem extends Table {

    private TextureAtlas atlasCommon;
    private AdaptiveLabel subClassLabel, bossNameLabel;
    private Image bg;
    private Image imageInProgress;
    private Image carClassImage;
    /**
     * Used when no subclass is supplied.
     */
    private SubClass subclass = SubClass.CUSTOM;
    private Mode mode;
    private String avatar;
    private String carclass;
    private String name;
    private int hp;
    private int maxHp;
    private int rid;

    /**
     * Public mutable sizes that update reads each time it runs.
     */
    public float BG_HEIGHT = 60;
    public float HEIGHT = 40;
    public float WIDTH = 300;
    public float ICON_SIZE = 80;

    /**
     * Assets are not loaded here, so the factories must end with build before the row is shown.
     */
    private MapRegionQuickAccessItem(Mode mode, int rid){
        this.mode = mode;
        this.rid = rid;
    }

    private void loadAssets(){
        TextureAtlas atlasMap = SRGame.getInstance().getAtlasByName("Map");
        // Kept because updateClassName looks up class regions in it later.
        atlasCommon = SRGame.getInstance().getAtlasCommon();

        bg = new Image(atlasCommon.findRegion("txt_shade"));

        // Placeholder class image and STOCK text, replaced by updateClassName when class and
        // subclass are given.
        carClassImage = new Image(atlasCommon.findRegion("car_class_a"));
        subClassLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("STOCK"), SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 28);
        bossNameLabel = AdaptiveLabel.newInstance("", SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 28);

        imageInProgress = new Image(atlasMap.findRegion("icon_tournament_inprogress"));
    }

    public MapRegionQuickAccessItem setAvatar(String avatar){
        this.avatar = avatar;
        return this;
    }

    public MapRegionQuickAccessItem setBossName(String name){
        this.name = name;
        return this;
    }

    public MapRegionQuickAccessItem setHp(int hp){
        this.hp = hp;
        return this;
    }

    public MapRegionQuickAccessItem setMaxHp(int maxHp){
        this.maxHp = maxHp;
        return this;
    }

    public MapRegionQuickAccessItem setCarClass(String className){
        this.carclass = className;
        return this;
    }

    public MapRegionQuickAccessItem setSubClass(SubClass subClass){
        this.subclass = subClass;
        return this;
    }

    public MapRegionQuickAccessItem build(){
        // loadAssets must run first because the update methods use the labels and atlas it
        // creates.
        loadAssets();
        updateClassName(carclass, subclass);
        updateBossName(name);
        update();
        return this;
    }

    public void update(){
        // Removes all children and cells so that repeated updates do not stack.
        clear();
        Table bgTable = new Table();
        bgTable.setSize(WIDTH, ICON_SIZE);
        // The shade is offset by half the icon, so the icon covers its left half; with the
        // defaults it is 260 by 60 inside a 300 by 80 table.
        bgTable.add(bg).padLeft(ICON_SIZE/2).width(WIDTH - ICON_SIZE/2).height(BG_HEIGHT);

        setSize(WIDTH, ICON_SIZE);
        // Added as a plain actor before the cells, so the cell contents draw over the shade.
        addActor(bgTable);

        TournamentInProgressButton.ClassNameWidget classNameWidget = new TournamentInProgressButton.ClassNameWidget();

        switch (mode){
            case TOURNAMENT:
                classNameWidget.update(carclass, subclass);
                add(imageInProgress).size(ICON_SIZE).left();
                add(classNameWidget.left()).height(HEIGHT).padTop(8).padLeft(15).growX();
                break;
            case BOSS:
                // A new frame is built on every update from the stored avatar and hp values.
                BossAvatarFrame frame = new BossAvatarFrame();
                frame.setAvatar(avatar);
                frame.updateHp(hp, maxHp);

                add(frame).size(ICON_SIZE).left();
                add(bossNameLabel).left().height(HEIGHT).padTop(8).padLeft(15).growX();
        }
    }

    public static MapRegionQuickAccessItem newInstanceForClan(int rid, String carclass, SubClass subClass){
        return new MapRegionQuickAccessItem(Mode.TOURNAMENT, rid)
                .setCarClass(carclass).setSubClass(subClass).build();
    }

    public static MapRegionQuickAccessItem newInstanceForBoss(int rid, String avatar, String name, int hp, int maxhp){
        return new MapRegionQuickAccessItem(Mode.BOSS, rid)
                .setAvatar(avatar).setBossName(name).setHp(hp).setMaxHp(maxhp).build();
    }

    public void setListener(EventListener listener){
        addListener(listener);
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    private void updateClassName(String className, SubClass sclass){
        // If either value is missing, the placeholders stay.
        if (className == null || sclass == null)
            return;

        // The class name is lowercased to form the region name; class A gives car_class_a.
        carClassImage.setRegion(atlasCommon.findRegion("car_class_" + className.toLowerCase()));

        switch (sclass){
            case STOCK:
                subClassLabel.setText(SRGame.getInstance().getString("STOCK").toUpperCase());
                break;
            case STREET:
                subClassLabel.setText(SRGame.getInstance().getString("STREET").toUpperCase());
                break;
            case MODIFY:
                subClassLabel.setText(SRGame.getInstance().getString("MODIFY").toUpperCase());
                break;
            case CUSTOM:
                // CUSTOM is shown with the ANY text.
                subClassLabel.setText(SRGame.getInstance().getString("ANY").toUpperCase());
                break;
            default:
                subClassLabel.setText(SRGame.getInstance().getString("STOCK").toUpperCase());
        }
    }

    // Shortens the boss name until it fits next to the icon
    private void updateBossName(String bossName){
        if (bossName == null) return;

        float maxWidth = WIDTH - ICON_SIZE;
        bossNameLabel.setText(bossName);
        // Each pass drops one character and turns on ellipsis with the max length one below the
        // trimmed length, until the preferred width fits WIDTH - ICON_SIZE (220 with the
        // defaults). The empty check stops the loop if even an empty name does not fit.
        while (!(bossNameLabel.getPrefWidth() <= maxWidth)){
            if (bossName.length() < 1){
                break;
            }
            bossName = bossName.substring(0, bossName.length() - 1);
            bossNameLabel.setEllipsis(true);
            bossNameLabel.setMaxLength(bossName.length() - 1);
            bossNameLabel.setText(bossName);
        }
    }

    public static enum Mode{
        TOURNAMENT,
        BOSS
    }
}
