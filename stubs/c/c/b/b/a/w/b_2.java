// Plain stand-in for the ads SDK's initialization status.
package c.c.b.b.a.w;

public class b_2 {
}
