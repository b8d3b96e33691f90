// Plain stand-in for a value type of the ads SDK; StringHelper.putIntoMap stores it.
package c.c.b.b.h.a;

public class k42 {
}
