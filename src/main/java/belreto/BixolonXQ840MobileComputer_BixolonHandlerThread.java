/*
 * Java peer for a managed HandlerThread subclass: loading the class registers its one native
 * callback, and either constructor builds the Java thread object and then creates the paired
 * managed instance. Once the thread starts, onLooperPrepared passes control to managed code on the
 * new thread before its message loop runs. The reference list keeps Java objects alive for as long
 * as the managed side wants them.
 */
package belreto;

public class BixolonXQ840MobileComputer_BixolonHandlerThread
	extends android.os.HandlerThread
	implements
		mono.android.IGCUserPeer
{
	/**
	 * Each entry reads "native name:JNI signature:handler getter" and ends in a newline; the
	 * trailing empty string only closes the concatenation.
	 */
	public static final String __md_methods;
	// Registers the native method bindings with the Mono runtime
	static {
		__md_methods = 
			"n_onLooperPrepared:()V:GetOnLooperPreparedHandler\n" +
			"";
		mono.android.Runtime.register ("Cleverence.Compact.Core.BixolonXQ840.BixolonXQ840MobileComputer+BixolonHandlerThread, Cleverence.Compact.Hardware", BixolonXQ840MobileComputer_BixolonHandlerThread.class, __md_methods);
	}

	public BixolonXQ840MobileComputer_BixolonHandlerThread (java.lang.String name)
	{
		super (name);
		// Only an instance of exactly this class creates the managed peer here, so a subclass
		// instance skips the call; the type list is matched in order to the argument array.
		if (getClass () == BixolonXQ840MobileComputer_BixolonHandlerThread.class)
			mono.android.TypeManager.Activate ("Cleverence.Compact.Core.BixolonXQ840.BixolonXQ840MobileComputer+BixolonHandlerThread, Cleverence.Compact.Hardware", "System.String, mscorlib", this, new java.lang.Object[] { name });
	}


	public BixolonXQ840MobileComputer_BixolonHandlerThread (java.lang.String name, int priority)
	{
		super (name, priority);
		// The priority int is boxed to Integer in the array to line up with System.Int32 in the
		// colon-separated type list.
		if (getClass () == BixolonXQ840MobileComputer_BixolonHandlerThread.class)
			mono.android.TypeManager.Activate ("Cleverence.Compact.Core.BixolonXQ840.BixolonXQ840MobileComputer+BixolonHandlerThread, Cleverence.Compact.Hardware", "System.String, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { name, priority });
	}


	@Override
	public void onLooperPrepared ()
	{
		n_onLooperPrepared ();
	}

	private native void n_onLooperPrepared ();

	/**
	 * Created on first use; it holds strong Java references for the managed side, so the collector
	 * cannot free them while this peer is reachable.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Empties the list but keeps it; a call before any add does nothing.
		if (refList != null)
			refList.clear ();
	}
}
