/*
 * Exposes the name field of a wrapped HintData through getName.
 */
package mobi.briderix.racing.android;

public class NameHolder {

    public final HintData target;

    public NameHolder(HintData target) {
        this.target = target;
    }

    public String getName() {
        return target.name;
    }
}
