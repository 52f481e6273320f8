/*
 * Debug command that writes the active user's active garage car, serialized as protobuf bytes, to
 * the file path given as the second argument.
 */
package mobi.briderix.racing.android;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import mobi.sr.game.SRConfig;

public class ExportCommand extends InventoryAction
{
    @Override
    public void execute(List<String> args)
    {
        // When SRConfig.DEBUG is false the command does nothing, not even printing.
        if (SRConfig.DEBUG)
        {
            if (args.size() > 1)
            {
                String path = args.get(1);

                UserCar car = GameApp.getInstance().getActiveUser().getGarage().getActiveCar();
                File out = new File(path);

                // Both streams close automatically; any exception, including one from a missing
                // active car, is reported to analytics instead of propagating.
                try (FileOutputStream fos = new FileOutputStream(out);
                     OutputStream os = new BufferedOutputStream(fos))
                {
                    os.write(car.toProto().toByteArray());
                }
                catch (Exception ioe)
                {
                    AnalyticsReporter.reportException(ioe);
                }
            }
            else
            {
                System.out.println("Missing args!");
            }
        }
    }
}
