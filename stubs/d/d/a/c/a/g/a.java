// Stand-in for Play Core's review exception.
package d.d.a.c.a.g;

public class a extends Exception {
    public a(int errorCode) {
        super("Review error " + errorCode);
    }
}
