// Stand-in for com.huawei.agconnect.https.Request (Huawei AppGallery Connect SDK):
// the base of the JSON requests that Backend posts to each url in turn.
package com.huawei.agconnect.https;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class Request {
    /** Hosts to try in order; a host without a scheme gets "https://". */
    protected List<String> hosts = new ArrayList<>();

    abstract Map<String, String> getHeaders();

    abstract List<String> getUrls();
}
