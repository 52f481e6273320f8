package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The spine assets of a player car's race dashboard, by element id (1 to 24, the ids ElementFactory
 * builds). The folder of the car's dashboard style holds one skeleton per element,
 * "folder/id", or numbered parts "folder/id_1", "folder/id_2"... for an element made of several
 * actors (the digits of a number), all drawn from the folder's atlas "folder/folder". Each name is
 * a spine asset key ("skeleton#atlas", as SpineAtlasLoader reads it). An element whose skeleton
 * the folder lacks is not in the index, and the HUD leaves it out.
 */
public class NameIndex {
    public static final int FIRST_ELEMENT = 1;
    public static final int LAST_ELEMENT = 24;

    public final IntMap<Array<String>> names = new IntMap<Array<String>>();

    public NameIndex(PlayerCar car) {
        String folder = car.getName();
        String atlas = folder + "/" + folder;
        for (int id = FIRST_ELEMENT; id <= LAST_ELEMENT; id++) {
            Array<String> paths = new Array<String>();
            String element = folder + "/" + id;
            if (hasSkeleton(element)) {
                paths.add(element + "#" + atlas);
            }
            for (int part = 1; hasSkeleton(element + "_" + part); part++) {
                paths.add(element + "_" + part + "#" + atlas);
            }
            if (paths.size > 0) {
                names.put(id, paths);
            }
        }
    }

    private static boolean hasSkeleton(String name) {
        return GameApp.getInstance().resolve("spine/" + name + ".json").exists();
    }

    public boolean contains(int id) {
        return names.containsKey(id);
    }

    /**
     * The asset keys of the element; empty when the dashboard lacks it.
     */
    public Array<String> getNames(int id) {
        Array<String> paths = names.get(id);
        return paths != null ? paths : new Array<String>(0);
    }

    /**
     * The asset keys of every element, one group per element.
     */
    public Iterable<Array<String>> getPathGroups() {
        return names.values();
    }
}
