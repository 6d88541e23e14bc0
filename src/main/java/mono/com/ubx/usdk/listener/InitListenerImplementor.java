/*
 * Forwards the single boolean status callback of an init listener interface to managed code
 * through the Mono Android runtime. The static block registers the native method, and the
 * constructor activates the managed peer only for this exact class. Added references are held in a
 * lazily created list until they are cleared.
 */
package mono.com.ubx.usdk.listener;

public class InitListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.ubx.usdk.listener.InitListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onStatus:(Z)V:GetOnStatus_ZHandler:Com.Ubx.Usdk.Listener.IInitListenerInvoker, UrovoRFIDBindingLib\n" +
			"";
		mono.android.Runtime.register ("Com.Ubx.Usdk.Listener.IInitListenerImplementor, UrovoRFIDBindingLib", InitListenerImplementor.class, __md_methods);
	}


	public InitListenerImplementor ()
	{
		super ();
		if (getClass () == InitListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Ubx.Usdk.Listener.IInitListenerImplementor, UrovoRFIDBindingLib", "", this, new java.lang.Object[] {  });
	}

	/**
	 * The status flag goes to the native method as it is, with no checks on this side.
	 */
	public void onStatus (boolean p0)
	{
		n_onStatus (p0);
	}

	private native void n_onStatus (boolean p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
