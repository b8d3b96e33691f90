// Plain stand-in for the ads SDK's request, built from on2.
package c.c.b.b.h.a;

public class ln2 {
    public ln2(on2 builder) {
    }
}
