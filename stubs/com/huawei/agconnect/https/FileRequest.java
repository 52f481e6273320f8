// Stand-in for com.huawei.agconnect.https.FileRequest (Huawei AppGallery Connect SDK):
// a request that Backend uploads as multipart form data with its file.
package com.huawei.agconnect.https;

import java.io.File;

public abstract class FileRequest extends Request {
    protected File file;

    public File getFile() {
        return file;
    }
}
