// Stand-in for the Mono runtime's registration entry: it records each registration in place of
// binding the native methods, which only the real runtime can do.
package mono.android;

import java.util.ArrayList;
import java.util.List;

public class Runtime {
    /** One call of {@link #register}: the managed type, the Java class and its native-method entries. */
    public static class Registration {
        public final String managedType;
        public final Class<?> javaClass;
        public final List<String> methods = new ArrayList<>();

        Registration(String managedType, Class<?> javaClass, String methods) {
            this.managedType = managedType;
            this.javaClass = javaClass;
            for (String entry : methods.split("\n")) {
                if (!entry.isEmpty()) {
                    this.methods.add(entry);
                }
            }
        }
    }

    public static final List<Registration> registrations = new ArrayList<>();

    public static synchronized void register(String managedType, Class<?> javaClass, String methods) {
        registrations.add(new Registration(managedType, javaClass, methods));
    }
}
