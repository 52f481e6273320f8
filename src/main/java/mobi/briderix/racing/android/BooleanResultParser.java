/*
 * A JSON request whose parsed result is true for any response object that passes the null check.
 * The constructor forwards the method name to the base request.
 */
package mobi.briderix.racing.android;

import org.json.JSONObject;

public class BooleanResultParser extends JsonRequest<Boolean> {

    @Override
    public Boolean parseJson(JSONObject r) {
        Checks2.checkNotNullParameter(r, "r");
        return true;
    }

    public BooleanResultParser(String method) {
        super(method, null, 2, null);
        Checks2.checkNotNullParameter(method, "method");
    }
}
