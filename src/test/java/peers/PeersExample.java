/*
 * Builds one instance of each peer class under Robolectric and then prints two static lists.
 * Runtime.registrations holds each managed type with its Java class and its method entries.
 * TypeManager.activations holds each activated managed type with its signature, the instance's
 * class and the constructor arguments. The lists are read only after every construction, so the
 * printout shows what all of the constructors together left in them.
 */
package peers;

import android.content.Context;
import android.os.Looper;

import belreto.BixolonXQ840MobileComputer_BixolonHandlerThread;
import belreto.BixolonXQ840MobileComputer_BixolonXQ840Handler;
import mono.android.Runtime;
import mono.android.TypeManager;
import mono.com.obnovia.pandora.networkservice.listener.XCLocationListenerImplementor;
import mono.com.ubx.usdk.listener.InitListenerImplementor;
import pelsarix.EMDKListener;
import talronor.CDCloudLiteView;
import tallalia.CrashDetector_AsyncSender;
import tallalia.CrashDetector_TimeoutHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the Mono runtime's part: creates each peer as the runtime would and prints what the
 * runtime stand-in recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class PeersExample {
    @Test
    public void run() {
        // Robolectric's application object is the Context handed to every peer constructor that
        // takes one.
        Context context = RuntimeEnvironment.getApplication();
        // The thread is not started: its onLooperPrepared calls a native method that only the
        // real runtime binds.
        new BixolonXQ840MobileComputer_BixolonHandlerThread("bixolon");
        // The main looper stands in for the peers that need a Looper, since the handler thread
        // above is never started and so has none of its own.
        Looper looper = Looper.getMainLooper();

        new EMDKListener();
        new InitListenerImplementor();
        new XCLocationListenerImplementor();
        new CDCloudLiteView(context);
        // A null Bundle and plain strings are enough here; the activation records them as given,
        // and they appear in its printed argument list.
        new CrashDetector_AsyncSender(context, null, "report", "device", "log", false);
        new CrashDetector_TimeoutHandler(looper);
        new BixolonXQ840MobileComputer_BixolonXQ840Handler(looper, context);

        // Each registration is printed with its method entries below it; PeersTest shows that an
        // entry starts with the native method's name followed by ':'.
        System.out.println("Registered managed types:");
        for (Runtime.Registration r : Runtime.registrations) {
            System.out.println("  " + r.managedType + " <- " + r.javaClass.getName());
            for (String method : r.methods) {
                System.out.println("      " + method);
            }
        }
        System.out.println("Activated managed peers:");
        // The instance's runtime class is printed, so a subclass instance would show its own class
        // name rather than the peer's.
        for (TypeManager.Activation a : TypeManager.activations) {
            System.out.println("  " + a.managedType + " (" + a.signature + ") for "
                    + a.instance.getClass().getName() + " with " + a.args);
        }
    }
}
