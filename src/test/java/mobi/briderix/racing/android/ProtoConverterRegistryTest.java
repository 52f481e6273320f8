/*
 * Loads a one-item generic blueprint table and checks that the converter registered under
 * BLUEPRINT_GENERIC_DATABASE exports the same proto as BlueprintRegistry does.
 */
package mobi.briderix.racing.android;

import static org.junit.Assert.assertEquals;

import mobi.sr.common.proto.compiled.Base$BaseBlueprintGenericProto;
import mobi.sr.common.proto.compiled.Base$BaseItemProto;
import mobi.sr.common.proto.compiled.Database$BlueprintGenericDatabaseProto;
import mobi.sr.common.proto.compiled.Database$CamshaftDatabaseProto;

import org.junit.Test;

public class ProtoConverterRegistryTest {

    @Test
    public void blueprintGenericTableIsExportedFromTheGenericBlueprints() {
        // The database sync sends a checksum of each table's export: the generic blueprints' one
        // must hold the generic blueprints that were loaded.
        Database$BlueprintGenericDatabaseProto blueprints = Database$BlueprintGenericDatabaseProto.newBuilder()
                .addItems(Base$BaseBlueprintGenericProto.newBuilder()
                        .setUpgradeGrade(Base$BaseBlueprintGenericProto.UpgradeGrade.GREEN)
                        .setBase(Base$BaseItemProto.newBuilder().setBaseId(3)).build())
                .build();
        // A single green blueprint with base id 3 is enough to tell a real export from an empty
        // one.
        BlueprintRegistry.load(blueprints);
        // The camshaft table is loaded too, from the default proto, before the converter registry
        // is built.
        CamshaftRegistry.load(Database$CamshaftDatabaseProto.getDefaultInstance());

        // The whole protos are compared, not checksums, so any field difference fails.
        assertEquals(BlueprintRegistry.toDatabaseProto(),
                new ProtoConverterRegistry().converters.get(DatabaseType.BLUEPRINT_GENERIC_DATABASE).toProto());
    }
}
