/*
 * Registry of contracts keyed by contract id, filled by loadContracts and read by findContract and
 * getContracts. The field starts as an empty map, so reads before loading return null or an empty
 * collection instead of throwing.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$ContractDatabaseProto;
import mobi.sr.common.proto.compiled.Base$BaseContractProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.contract.base.BaseContract;

public class ContractDatabase {

    /**
     * база контрактов, в нем ключом является идентификатор контракта
     */
    private static HashMap<Integer, BaseContract> contracts = new HashMap<>();

    public static BaseContract findContract(int id) {
        return contracts.get(id);
    }

    public static void loadContracts(Database$ContractDatabaseProto protoContracts) {
        contracts = new HashMap<>();

        for (Base$BaseContractProto item : protoContracts.getItemsList()) {
            // The contract is created without an id, so the key is known only after read has
            // filled it.
            BaseContract contract = new BaseContract();
            contract.read(item);
            contracts.put(contract.getId(), contract);
        }
    }

    public static Collection<BaseContract> getContracts() {
        return contracts.values();
    }

    /**
     * A fixed value of 1; nothing in this class changes it.
     */
    public static int getDataVersion() {
        return 1;
    }
}
