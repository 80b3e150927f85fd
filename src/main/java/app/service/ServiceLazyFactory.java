/*
 * Lazy value factory for MyService whose c method picks its product by kind. Kind 0 yields the
 * helper for the application context, 1 a service PendingIntent wrapping the service's stopIntent
 * value, and any other kind a new Intent for MyService with action stop_service.
 */
package app.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import helpers.HelperFactory;
import pd.h_2;
import statussaver.statusdownloader.videodownloader.services.MyService;

public final class ServiceLazyFactory extends h_2 implements od.a_2 {
    public final int kind;
    public final MyService service;

    public ServiceLazyFactory(MyService service, int i) {
        super(0);
        this.kind = i;
        this.service = service;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                Context applicationContext = this.service.getApplicationContext();
                r9.a_2.j(applicationContext, "getApplicationContext(...)");
                return HelperFactory.getHelper(applicationContext);
            case 1:
                // Uses request code 0 with the service itself as context; the flag value is passed
                // as given.
                return PendingIntent.getService(this.service, 0, (Intent) this.service.stopIntent.getValue(), 335544320);
            default:
                Intent intent = new Intent(this.service, MyService.class);
                intent.setAction("stop_service");
                return intent;
        }
    }
}
