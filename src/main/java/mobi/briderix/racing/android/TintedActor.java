/*
 * Skinned attachment holding a tint colour and an optional Spine SlotData target. The target may
 * be null, and the tint is a final Color, so it is changed in place rather than replaced.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Null;
import com.esotericsoftware.spine.SlotData;

public class TintedActor extends SkinnedAttachment {
  public @Null SlotData target;
  public final Color tint = new Color(0.2275F, 0.2275F, 0.8078F, 1.0000F);

  public TintedActor(String name) {
    super(name);
  }

  public Color getTint() { return this.tint; }

  public @Null
  SlotData getTintTarget() { return this.target; }
  public void setTintTarget(@Null
  SlotData target) { this.target = target; }

}
