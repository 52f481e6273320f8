/*
 * Splits a value at '#' into name and alias: "a#b#c" gives a and b, while "a#" yields no second
 * token, so name and alias are both "a#".
 */
package mobi.briderix.racing.android;

public class NameAlias
{
    public final String name;
    public final String alias;

    public NameAlias(String val)
    {
        String[] tokens = val.split("#");
        if (tokens.length > 1)
        {
            name = tokens[0];
            alias = tokens[1];
        }
        else
        {
            name = alias = val;
        }
    }
}
