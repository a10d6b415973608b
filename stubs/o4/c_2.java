/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package o4;

/** AdListener: a clicked, b failed to load, c closed, d loaded, e opened, r impression. */
public abstract class c_2 {
    public void a() {
    }

    public void b(k_2 error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void r() {
    }
}
