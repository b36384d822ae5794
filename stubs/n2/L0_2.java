// Stand-in for an internal holder of the Google Mobile Ads SDK (AdMob), kept under its SDK name.
// BannerAdListener mode 1 reads its controller c (told the status by U) and its client i (asked by F1,
// which may fail with RemoteException). Both are whatever the creator sets; nothing in the app creates one.
package n2;

import android.os.RemoteException;

public class L0_2 {
    public Controller c;
    public Client i;

    public interface Controller {
        void U(F0_2 status);
    }

    public interface Client {
        F0_2 F1() throws RemoteException;
    }
}
