/*
 * Named, mutable state record holding a list of Spine BoneData, one current BoneData, three flags,
 * a progress value and a scale. New instances start at level 1 and scale 1, and every other field
 * keeps its Java default.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.BoneData;

public class SlotState
        extends NamedItem
{
    public final Array<BoneData> items;

    public int level;

    public boolean active;
    public boolean enabled3;
    public boolean selected;

    public float progress;
    public float scale;

    public BoneData item;

    public SlotState(String name)
    {
        super(name);

        this.items = new Array<BoneData>();

        this.level = 1;
        this.scale = 1f;
    }
}
