package mobi.briderix.racing.android;

import org.json.JSONObject;

public class BooleanResultParser extends JsonRequest<Boolean> {

    @Override
    public Boolean parseJson(JSONObject r) {
        NullChecks.checkNotNullParameter(r, "r");
        return true;
    }

    public BooleanResultParser(String method) {
        super(method, null, 2, null);
        NullChecks.checkNotNullParameter(method, "method");
    }
}
