package telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import apibase.ApiSettings;
import apibase.ClientOptions;

import clientbase.ConnectionSettings;
import clientbase.TelemetryOptions;
import clientbase.TelemetryRecord;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.tasks.Task;

import featuresets.TelemetryFeatures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelemetryClientTest {

    @Test
    public void sendingFailsAsNotConnectedWithoutTheHost() {
        Application app = RuntimeEnvironment.getApplication();
        TelemetryClient client = new TelemetryClient(app, TelemetryClient.API, new ClientOptions(), new ApiSettings());
        assertEquals("ClientTelemetry.API", TelemetryClient.API.name);
        Task task = client.sendTelemetry(new TelemetryRecord());
        assertTrue(task.isComplete());
        assertEquals(17, ((ApiException) task.getException()).getStatusCode());
    }

    @Test
    public void serviceClientDescribesTheTelemetryService() {
        Application app = RuntimeEnvironment.getApplication();
        TelemetryOptions options = new TelemetryOptions();
        options.api = "app";
        TelemetryServiceClient client = new TelemetryServiceClient(app, Looper.getMainLooper(),
                new ConnectionSettings(ClientSettings.createDefault(app)), options, new ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                    }
                }, result -> { });
        Bundle extras = client.serviceRequestExtras();
        assertEquals("app", extras.getString("api"));
        assertSame(TelemetryFeatures.allFeatures, client.getApiFeatures());
        assertEquals(203400000, client.getMinApkVersion());
        assertEquals("com.google.android.gms.common.telemetry.service.START", client.startServiceAction());
        assertNull(client.createServiceInterface(null));
        assertTrue(client.createServiceInterface(new Binder()) instanceof TelemetryServiceProxy);
    }
}
