// Stand-in for the Mono runtime's type manager: it records each activation of a managed peer in
// place of creating one.
package mono.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TypeManager {
    /** One call of {@link #Activate}: the managed type, its constructor signature, the Java instance and the arguments. */
    public static class Activation {
        public final String managedType;
        public final String signature;
        public final Object instance;
        public final List<Object> args;

        Activation(String managedType, String signature, Object instance, Object[] args) {
            this.managedType = managedType;
            this.signature = signature;
            this.instance = instance;
            this.args = Arrays.asList(args);
        }
    }

    public static final List<Activation> activations = new ArrayList<>();

    public static synchronized void Activate(String managedType, String signature, Object instance, Object[] args) {
        activations.add(new Activation(managedType, signature, instance, args));
    }
}
