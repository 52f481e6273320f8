/*
 * Builds a badge row from a gold completion icon sized 68 and a colored label. The label text
 * follows the reward holder through the listener installed with replaceListener, so each new
 * reward value is written straight into the label.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CompletedBadge extends Table {
    public final ImageWidget icon;
    public final AdaptiveLabel label;

    public CompletedBadge(StateHolder4<Integer> reward, SkinAccess skinAccess) {
        icon = new ImageWidget(skinAccess.getDrawable(
                "atlas/Achievements.pack", "complited_gold_icon"));
        label = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(), Colors.colorFFF8BA, 40);

        add(icon).size(68);
        add(label);

        reward.replaceListener(rw->{
            label.setText(rw);
        });
    }
}
