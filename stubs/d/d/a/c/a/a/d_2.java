// Stand-in for Play Core's app update component: f gives its one update manager.
package d.d.a.c.a.a;

public class d_2 {
    public final i f;

    public d_2(i module) {
        f = module;
    }
}
