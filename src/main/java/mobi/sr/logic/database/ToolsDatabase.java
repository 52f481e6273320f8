/*
 * Builds base tools from a protobuf database, keyed by base id, for single lookup and listing.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Base$BaseToolsProto;
import mobi.sr.common.proto.compiled.Database$ToolsDatabaseProto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.items.base.BaseTools;

public class ToolsDatabase {

    private static HashMap<Integer, BaseTools> tools;

    public static BaseTools get(int id){
        return tools.get(id);
    }

    public static synchronized void load(Database$ToolsDatabaseProto proto){
        tools = new HashMap<>();
        Iterator<Base$BaseToolsProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            Base$BaseToolsProto nextProto = iterator.next();
            // The base id comes from the proto's nested base message; the map key is read back
            // from the object after fromProto.
            BaseTools baseTools = new BaseTools(nextProto.getBase().getBaseId());
            baseTools.fromProto(nextProto);
            tools.put(baseTools.getBaseId(), baseTools);
        }
    }

    /**
     * Backed by the map that the latest load had assigned at the time of the call.
     */
    public static Collection<BaseTools> getAll(){
        return tools.values();
    }

}
