package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Region map banner of one event: a clan tournament (car class and subclass) or a boss raid (boss,
 * level and the hp left). The slot id is the event's id; the banner list keeps them sorted by it.
 */
public class EventBanner extends Table {

    public final int slotId;
    public final AdaptiveLabel titleLabel;
    public final AdaptiveLabel infoLabel;

    public EventBanner(int slotId, CharSequence title, CharSequence info) {
        this.slotId = slotId;

        final ImageWidget background = new ImageWidget(new RoundedColorDrawable("545B994A"));
        background.setFillParent(true);
        addActor(background);

        titleLabel = AdaptiveLabel.createColored(title, GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, 28);
        infoLabel = AdaptiveLabel.createColored(info, GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 23);

        add(titleLabel).pad(10f, 20f, 0f, 20f).left().row();
        add(infoLabel).pad(0f, 20f, 10f, 20f).left().row();
        setTouchable(Touchable.enabled);
        pack();
    }

    public static EventBanner createTournament(int id, String carClass, RaceClass subClass, SkinAccess strings) {
        return new EventBanner(id, strings.getString("L_TOURNAMENT_WIDGET_CLASS"), carClass + " " + subClass.getLabel());
    }

    public static EventBanner createBoss(long id, String bossName, int level, int hp, float bossHp, SkinAccess strings) {
        // The boss id is a long, the slot ids are ints, as the tournament ids are.
        return new EventBanner((int) id, bossName + " " + level, strings.formatString("L_BOSS_INFLUENCE", hp, (int) bossHp));
    }

    public int getSlotId() {
        return slotId;
    }

    public void addClickListener(ClickListener listener) {
        addListener(listener);
    }
}
