/*
 * Java peer for a managed Handler subclass: each message that reaches handleMessage on the
 * handler's looper thread is passed straight to managed code through the one native method
 * registered at class load. The five constructors choose which base Handler constructor runs.
 * Then, for an instance of exactly this class, they create the managed object with the same
 * arguments, described by a colon-separated list of managed type names. The only state is the
 * reference list used to keep Java objects alive for the managed side.
 */
package belreto;

public class BixolonXQ840MobileComputer_BixolonXQ840Handler
	extends android.os.Handler
	implements
		mono.android.IGCUserPeer
{
	/**
	 * Only handleMessage is bound, so this holds a single newline-terminated entry.
	 */
	public static final String __md_methods;
	// Registers the native method bindings with the Mono runtime
	static {
		__md_methods = 
			"n_handleMessage:(Landroid/os/Message;)V:GetHandleMessage_Landroid_os_Message_Handler\n" +
			"";
		mono.android.Runtime.register ("Cleverence.Compact.Core.BixolonXQ840.BixolonXQ840MobileComputer+BixolonXQ840Handler, Cleverence.Compact.Hardware", BixolonXQ840MobileComputer_BixolonXQ840Handler.class, __md_methods);
	}

	public BixolonXQ840MobileComputer_BixolonXQ840Handler ()
	{
		super ();
		// An empty type list and empty array select the managed parameterless constructor.
		if (getClass () == BixolonXQ840MobileComputer_BixolonXQ840Handler.class)
			mono.android.TypeManager.Activate ("Cleverence.Compact.Core.BixolonXQ840.BixolonXQ840MobileComputer+BixolonXQ840Handler, Cleverence.Compact.Hardware", "", this, new java.lang.Object[] {  });
	}


	public BixolonXQ840MobileComputer_BixolonXQ840Handler (android.os.Handler.Callback callback)
	{
		super (callback);
		// Android.OS.Handler+ICallback is the managed form of Handler.Callback, so the one-element
		// array lines up with this one-name list.
		if (getClass () == BixolonXQ840MobileComputer_BixolonXQ840Handler.class)
			mono.android.TypeManager.Activate ("Cleverence.Compact.Core.BixolonXQ840.BixolonXQ840MobileComputer+BixolonXQ840Handler, Cleverence.Compact.Hardware", "Android.OS.Handler+ICallback, Mono.Android", this, new java.lang.Object[] { callback });
	}


	public BixolonXQ840MobileComputer_BixolonXQ840Handler (android.os.Looper looper)
	{
		super (looper);
		if (getClass () == BixolonXQ840MobileComputer_BixolonXQ840Handler.class)
			mono.android.TypeManager.Activate ("Cleverence.Compact.Core.BixolonXQ840.BixolonXQ840MobileComputer+BixolonXQ840Handler, Cleverence.Compact.Hardware", "Android.OS.Looper, Mono.Android", this, new java.lang.Object[] { looper });
	}


	public BixolonXQ840MobileComputer_BixolonXQ840Handler (android.os.Looper looper, android.os.Handler.Callback callback)
	{
		super (looper, callback);
		// With two arguments the names are joined by a colon, and their order must match { looper,
		// callback } exactly.
		if (getClass () == BixolonXQ840MobileComputer_BixolonXQ840Handler.class)
			mono.android.TypeManager.Activate ("Cleverence.Compact.Core.BixolonXQ840.BixolonXQ840MobileComputer+BixolonXQ840Handler, Cleverence.Compact.Hardware", "Android.OS.Looper, Mono.Android:Android.OS.Handler+ICallback, Mono.Android", this, new java.lang.Object[] { looper, callback });
	}


	public BixolonXQ840MobileComputer_BixolonXQ840Handler (android.os.Looper looper, android.content.Context context)
	{
		// The base Handler is built with its no-argument constructor here; looper and context are
		// passed only in the activation array below.
		super ();
		if (getClass () == BixolonXQ840MobileComputer_BixolonXQ840Handler.class)
			mono.android.TypeManager.Activate ("Cleverence.Compact.Core.BixolonXQ840.BixolonXQ840MobileComputer+BixolonXQ840Handler, Cleverence.Compact.Hardware", "Android.OS.Looper, Mono.Android:Android.Content.Context, Mono.Android", this, new java.lang.Object[] { looper, context });
	}


	@Override
	public void handleMessage (android.os.Message message)
	{
		// This runs on the thread of the handler's looper, so the managed code must return before
		// the next queued message is dispatched.
		n_handleMessage (message);
	}

	private native void n_handleMessage (android.os.Message message);

	/**
	 * Lazily created list of strong references held for the managed side.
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
		// Leaves the list allocated for later adds; does nothing if no reference was ever added.
		if (refList != null)
			refList.clear ();
	}
}
