package mobi.briderix.racing.android;

/**
 * One tutorial hint as TutorialManager builds it: where it belongs (group and key), the tutorial
 * name, the character image with its side and vertical alignment, and the title and message keys.
 * active asks for the tutorial screen once the hint is dismissed.
 */
public class HintData {
    public boolean active;
    public String group;
    public String key;
    public String name;
    public boolean showCharacter;
    public boolean right;
    public boolean top;
    public String image;
    public String title;
    public String message;
}
