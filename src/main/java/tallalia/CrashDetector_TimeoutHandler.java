/*
 * Forwards every Message that reaches handleMessage to a managed handler through the single native
 * binding registered when the class loads. Each of the four constructors first runs the matching
 * base Handler constructor. Then, only for an exact instance of this class, it creates the managed
 * peer with the same arguments and a matching colon-separated type list. The reference list keeps
 * objects handed over by the managed side alive until they are cleared.
 */
package tallalia;

public class CrashDetector_TimeoutHandler
	extends android.os.Handler
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the native method bindings with the Mono runtime
	static {
		// One entry whose JNI signature takes a Message and returns void.
		__md_methods = 
			"n_handleMessage:(Landroid/os/Message;)V:GetHandleMessage_Landroid_os_Message_Handler\n" +
			"";
		mono.android.Runtime.register ("Cleverence.Warehouse.Compact.CrashDetect.CrashDetector+TimeoutHandler, Cleverence.Compact.Core", CrashDetector_TimeoutHandler.class, __md_methods);
	}

	public CrashDetector_TimeoutHandler ()
	{
		super ();
		// A subclass instance skips this call, so this managed type is not activated for it here.
		if (getClass () == CrashDetector_TimeoutHandler.class)
			mono.android.TypeManager.Activate ("Cleverence.Warehouse.Compact.CrashDetect.CrashDetector+TimeoutHandler, Cleverence.Compact.Core", "", this, new java.lang.Object[] {  });
	}


	public CrashDetector_TimeoutHandler (android.os.Handler.Callback callback)
	{
		super (callback);
		if (getClass () == CrashDetector_TimeoutHandler.class)
			mono.android.TypeManager.Activate ("Cleverence.Warehouse.Compact.CrashDetect.CrashDetector+TimeoutHandler, Cleverence.Compact.Core", "Android.OS.Handler+ICallback, Mono.Android", this, new java.lang.Object[] { callback });
	}


	public CrashDetector_TimeoutHandler (android.os.Looper looper)
	{
		super (looper);
		// With an explicit looper, messages are handled on that looper's thread rather than on the
		// thread that builds the handler.
		if (getClass () == CrashDetector_TimeoutHandler.class)
			mono.android.TypeManager.Activate ("Cleverence.Warehouse.Compact.CrashDetect.CrashDetector+TimeoutHandler, Cleverence.Compact.Core", "Android.OS.Looper, Mono.Android", this, new java.lang.Object[] { looper });
	}


	public CrashDetector_TimeoutHandler (android.os.Looper looper, android.os.Handler.Callback callback)
	{
		super (looper, callback);
		// Type names are joined by a colon in the same order as { looper, callback }.
		if (getClass () == CrashDetector_TimeoutHandler.class)
			mono.android.TypeManager.Activate ("Cleverence.Warehouse.Compact.CrashDetect.CrashDetector+TimeoutHandler, Cleverence.Compact.Core", "Android.OS.Looper, Mono.Android:Android.OS.Handler+ICallback, Mono.Android", this, new java.lang.Object[] { looper, callback });
	}


	@Override
	public void handleMessage (android.os.Message message)
	{
		// The looper recycles the Message after this returns, so managed code that keeps it past
		// the call would see reused fields.
		n_handleMessage (message);
	}

	private native void n_handleMessage (android.os.Message message);

	/**
	 * Created on first add; each element stays reachable from Java while this peer is reachable.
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
		// Safe to call before any add, since a null list is simply skipped.
		if (refList != null)
			refList.clear ();
	}
}
