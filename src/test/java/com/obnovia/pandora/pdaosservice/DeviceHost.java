package com.obnovia.pandora.pdaosservice;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.obnovia.pandora.appmanagerservice.service.AppManagerService;
import com.obnovia.pandora.deviceconfigservice.DeviceConfigService;
import com.obnovia.pandora.networkservice.service.NetWorkService;
import com.obnovia.pandora.securityservice.SecurityManagerService;
import com.obnovia.pandora.uimanagementservice.UIManagerService;
import com.obnovia.scannere3.ScanService;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.robolectric.RuntimeEnvironment;

/**
 * Does the device's part for the SDK's tests and examples: serves each stand-in service for the
 * intent its client binds with, runs the main looper, and forgets the managers' static instances
 * so that each test binds afresh.
 */
public final class DeviceHost {
    private DeviceHost() {
    }

    /** The device's six system services, each served for its client's bind intent when this is made. */
    public static final class Services {
        public final UIManagerService ui = serve(UIManagerService.bindIntent(), new UIManagerService());
        public final SecurityManagerService security =
                serve(SecurityManagerService.bindIntent(), new SecurityManagerService());
        public final AppManagerService apps =
                serve(AppManagerService.bindIntent(), new AppManagerService(RuntimeEnvironment.getApplication()));
        public final DeviceConfigService deviceConfig =
                serve(DeviceConfigService.bindIntent(), new DeviceConfigService());
        public final NetWorkService network = serve(NetWorkService.bindIntent(), new NetWorkService());
        public final ScanService scanner = serve(ScanService.bindIntent(), new ScanService());
    }

    /** Serves the binder to every bind with this intent (matched by action and package, or component). */
    public static <T extends IBinder> T serve(Intent intent, T binder) {
        ComponentName component = intent.getComponent() != null ? intent.getComponent()
                : new ComponentName(intent.getPackage(), binder.getClass().getName());
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindServiceForIntent(intent, component, binder);
        return binder;
    }

    /** Runs what is posted to the main looper: connections, results, callbacks. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clears the classes' static object fields that are not final: the singletons and their bindings. */
    public static void reset(Class<?>... managers) {
        for (Class<?> manager : managers) {
            for (Field field : manager.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()) {
                    try {
                        field.setAccessible(true);
                        field.set(null, null);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
