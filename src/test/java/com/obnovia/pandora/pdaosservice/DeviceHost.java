package com.obnovia.pandora.pdaosservice;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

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

    /** Clears each class's static fields of its own type, the managers' singletons. */
    public static void reset(Class<?>... managers) {
        for (Class<?> manager : managers) {
            for (Field field : manager.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == manager) {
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
