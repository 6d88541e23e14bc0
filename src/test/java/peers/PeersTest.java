/*
 * Checks the records that constructing a peer leaves in the static lists Runtime.registrations and
 * TypeManager.activations. Constructing a peer must register its class exactly once, with one
 * entry per native method. It must also record one activation for that exact instance, with the
 * constructor's managed signature and arguments. Anonymous Java subclasses must activate nothing.
 * The last test checks that monodroidAddReference and monodroidClearReferences fill and empty the
 * private refList. The helpers filter the shared lists by class or instance identity, so entries
 * left by other instances or tests never count.
 */
package peers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;


import belreto.BixolonXQ840MobileComputer_BixolonHandlerThread;
import belreto.BixolonXQ840MobileComputer_BixolonXQ840Handler;
import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;
import mono.com.obnovia.pandora.networkservice.listener.XCLocationListenerImplementor;
import mono.com.ubx.usdk.listener.InitListenerImplementor;
import pelsarix.EMDKListener;
import talronor.CDCloudLiteView;
import tallalia.CrashDetector_AsyncSender;
import tallalia.CrashDetector_TimeoutHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Matches on class identity, so registrations of a subclass of the given type are left out.
     */
    private static List<Runtime.Registration> registrationsOf(Class<?> type) {
        return Runtime.registrations.stream().filter(r -> r.javaClass == type).collect(Collectors.toList());
    }

    /**
     * Matches on reference identity, so a different but equal instance never matches.
     */
    private static List<TypeManager.Activation> activationsOf(Object instance) {
        return TypeManager.activations.stream().filter(a -> a.instance == instance).collect(Collectors.toList());
    }

    /** Checks that the peer's class registered once with its native methods and that it activated one peer. */
    private static void assertPeer(Object peer, String signature, Object... args) {
        List<Runtime.Registration> registrations = registrationsOf(peer.getClass());
        // One registration per class, however many instances exist. The next assertion cuts each
        // entry at its first ':' to get a method name, so an entry without ':' makes substring
        // throw instead of failing the comparison.
        assertEquals(1, registrations.size());
        // The entries name exactly the class's native methods.
        assertEquals(Arrays.stream(peer.getClass().getDeclaredMethods())
                        .filter(m -> Modifier.isNative(m.getModifiers())).map(Method::getName).sorted()
                        .collect(Collectors.toList()),
                registrations.get(0).methods.stream().map(e -> e.substring(0, e.indexOf(':'))).sorted()
                        .collect(Collectors.toList()));
        List<TypeManager.Activation> activations = activationsOf(peer);
        assertEquals(1, activations.size());
        // The activation must name the same managed type that its class registered under.
        assertEquals(registrations.get(0).managedType, activations.get(0).managedType);
        // A signature is the constructor's parameter types as "Type, Assembly" pairs joined by
        // ':', and a no-argument constructor gives "". For example, CDCloudLiteView(Context) gives
        // "Android.Content.Context, Mono.Android".
        assertEquals(signature, activations.get(0).signature);
        // Arguments are compared in order with equals, so the int 7 matches the boxed Integer 7
        // that varargs passes.
        assertEquals(Arrays.asList(args), activations.get(0).args);
    }

    @Test
    public void eachPeerRegistersOnceAndActivatesWithItsArguments() {
        assertPeer(new EMDKListener(), "");
        // A second instance must not register the class again, although it records an activation
        // of its own.
        new EMDKListener();
        assertEquals(1, registrationsOf(EMDKListener.class).size());
        assertPeer(new InitListenerImplementor(), "");
        assertPeer(new XCLocationListenerImplementor(), "");

        // Robolectric builds an empty AttributeSet for the three-argument view constructor.
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        assertPeer(new CDCloudLiteView(context), "Android.Content.Context, Mono.Android", context);
        assertPeer(new CDCloudLiteView(context, attrs, 7),
                "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
                context, attrs, 7);

        Bundle bundle = new Bundle();
        assertPeer(new CrashDetector_AsyncSender(context, bundle, "a", "b", "c", true),
                "Android.Content.Context, Mono.Android:Android.OS.Bundle, Mono.Android:System.String, mscorlib:System.String, mscorlib:System.String, mscorlib:System.Boolean, mscorlib",
                context, bundle, "a", "b", "c", true);
        Looper looper = Looper.getMainLooper();
        // A lambda compares equal only to itself, so this checks that the very callback passed is
        // recorded.
        Handler.Callback callback = msg -> true;
        assertPeer(new CrashDetector_TimeoutHandler(looper, callback),
                "Android.OS.Looper, Mono.Android:Android.OS.Handler+ICallback, Mono.Android", looper, callback);
        // The thread is only constructed and never started.
        assertPeer(new BixolonXQ840MobileComputer_BixolonHandlerThread("scan", 5),
                "System.String, mscorlib:System.Int32, mscorlib", "scan", 5);
        assertPeer(new BixolonXQ840MobileComputer_BixolonXQ840Handler(looper, context),
                "Android.OS.Looper, Mono.Android:Android.Content.Context, Mono.Android", looper, context);
    }

    @Test
    public void aJavaSubclassActivatesNoPeer() {
        // The anonymous subclasses run the peer constructors, yet no activation may be recorded
        // for them.
        CDCloudLiteView view = new CDCloudLiteView(context) { };
        EMDKListener listener = new EMDKListener() { };
        CrashDetector_TimeoutHandler handler = new CrashDetector_TimeoutHandler() { };
        assertTrue(activationsOf(view).isEmpty());
        assertTrue(activationsOf(listener).isEmpty());
        assertTrue(activationsOf(handler).isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void referencesStayUntilCleared() throws Exception {
        for (IGCUserPeer peer : new IGCUserPeer[] {new EMDKListener(), new CDCloudLiteView(context),
                new BixolonXQ840MobileComputer_BixolonXQ840Handler()}) {
            // Clearing first gives an empty start, whatever construction or earlier adds left
            // behind.
            peer.monodroidClearReferences();
            Object kept = new Object();
            peer.monodroidAddReference(kept);
            // Adding the same object twice keeps it twice, hence the expected size of 2.
            peer.monodroidAddReference(kept);
            // getDeclaredField looks only at the peer's own class, so refList must be declared
            // there and not in a superclass.
            Field field = peer.getClass().getDeclaredField("refList");
            field.setAccessible(true);
            List<Object> refs = (List<Object>) field.get(peer);
            assertNotNull(refs);
            assertEquals(2, refs.size());
            assertSame(kept, refs.get(0));
            // The list read earlier is checked after clearing, so clearing must empty that same
            // list object and not replace the field.
            peer.monodroidClearReferences();
            assertTrue(refs.isEmpty());
        }
    }
}
