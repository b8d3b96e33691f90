// Plain stand-in for the ads SDK's AdListener (no ad server here): a(l) failed, K loaded, H closed,
// L left the app, G opened; each does nothing unless overridden.
package c.c.b.b.a;

public abstract class c_2 {
    public void a(l error) {
    }

    public void K() {
    }

    public void H() {
    }

    public void L() {
    }

    public void G() {
    }
}
