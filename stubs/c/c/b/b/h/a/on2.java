// Plain stand-in for the ads SDK's request builder: a(String) adds a test device.
package c.c.b.b.h.a;

import java.util.ArrayList;
import java.util.List;

public class on2 {
    public final List<String> testDevices = new ArrayList<>();

    public void a(String testDevice) {
        testDevices.add(testDevice);
    }
}
