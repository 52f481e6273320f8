/*
 * Keeps a connection that isConnected reports, downloads a remote file into a CdnLitener, and
 * lists PatchFile entries through getKeys.
 */
package mobi.sr.game.platform.v2.cdn;

import java.util.List;

import mobi.briderix.common.net.patch.PatchFile;

public interface ICdnPlatformImp {
    void connect();
    
    void disconnect();
    
    void dowload(String remoteFile, CdnLitener listener);
    
    boolean isConnected(); 
    
    List<PatchFile> getKeys();
}
