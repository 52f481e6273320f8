package mobi.briderix.utils.rectpacker;

/**
 * One named rectangle placed on a page.
 */
public class Rect {
    public String name;
    public int x, y, width, height;
}
