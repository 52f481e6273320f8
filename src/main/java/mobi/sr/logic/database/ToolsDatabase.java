package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$ToolsDatabaseProto;
import game.logic.data.proto.messages.GameProtos;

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
        Iterator<GameProtos.ToolsProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            GameProtos.ToolsProto nextProto = iterator.next();
            // Built from the base id, filled by loadProto, then stored under getId(). A repeated
            // id keeps the last one read.
            BaseTools baseTools = new BaseTools(nextProto.getBase().getBaseId());
            baseTools.loadProto(nextProto);
            tools.put(baseTools.getId(), baseTools);
        }
    }

    /**
     * Live view of the map's values. A later load swaps in a new map, and this view stays on the
     * old one.
     */
    public static Collection<BaseTools> getAll(){
        return tools.values();
    }

}
