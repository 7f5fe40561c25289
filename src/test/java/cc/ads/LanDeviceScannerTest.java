package cc.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

/** The WiFi scan's devices come from the neighbour table: known devices only, each with its address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LanDeviceScannerTest {

    @Test
    public void listsKnownNeighboursAndSkipsIncompleteOnes() throws Exception {
        File table = File.createTempFile("arp", ".txt");
        try (FileWriter out = new FileWriter(table)) {
            out.write("IP address       HW type     Flags       HW address            Mask     Device\n");
            out.write("192.168.1.1      0x1         0x2         a4:12:69:00:00:01     *        wlan0\n");
            out.write("192.168.1.23     0x1         0x0         00:00:00:00:00:00     *        wlan0\n");
            out.write("192.168.1.40     0x1         0x2         3c:22:fb:00:00:02     *        wlan0\n");
        }
        List<DetailRow> devices = LanDeviceScanner.readNeighbours(table);
        assertEquals(2, devices.size());
        assertEquals("a4:12:69:00:00:01", devices.get(0).getLabel());
        assertEquals("192.168.1.40", devices.get(1).getValue());
    }
}
