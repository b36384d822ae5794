package apibase;

import android.content.Context;

import calls.ApiCall;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Base of the clients that run calls against a service hosted by Google Play services. That host
 * is a device service that can't run here, so executeCall is a plain stand-in for it.
 */
public class ApiClient {
    public final Context context;
    public final ApiDescriptor descriptor;
    public final ClientOptions options;
    public final ApiSettings settings;

    public ApiClient(Context context, ApiDescriptor descriptor, ClientOptions options, ApiSettings settings) {
        this.context = context;
        this.descriptor = descriptor;
        this.options = options;
        this.settings = settings;
    }

    /**
     * Runs the call on the service. The host, Google Play services, is a device service that is
     * not present here: the connection is refused, so the Task fails with API_NOT_CONNECTED (17)
     * and the call's action never runs.
     */
    public Task executeCall(int method, ApiCall call) {
        return Tasks.forException(new ApiException(new Status(17)));
    }
}
