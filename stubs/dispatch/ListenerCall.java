// Stand-in for an internal listener call of the Google Mobile Ads SDK (AdMob), kept under its SDK
// name; kJ.X0 runs it once per listener. Kind 26 (Il.b) is a no-op: what it did to the listener
// cannot be recovered.
package dispatch;

public final class ListenerCall {
    public final int kind;

    public ListenerCall(int kind) {
        this.kind = kind;
    }

    public void a(Object listener) {
        switch (this.kind) {
            case 26:
            default:
                break;
        }
    }
}
