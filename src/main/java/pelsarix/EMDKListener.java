/*
 * Receives open and close notifications from the EMDK manager and passes each one to managed code.
 * The static block registers both native methods with the Mono Android runtime, and the
 * constructor activates the managed peer only when this exact class is instantiated. Any object
 * added as a reference stays in a lazily created list until that list is cleared.
 */
package pelsarix;

public class EMDKListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.symbol.emdk.EMDKManager.EMDKListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onClosed:()V:GetOnClosedHandler:Symbol.XamarinEMDK.EMDKManager/IEMDKListenerInvoker, Symbol.XamarinEMDK\n" +
			"n_onOpened:(Lcom/symbol/emdk/EMDKManager;)V:GetOnOpened_Lcom_symbol_emdk_EMDKManager_Handler:Symbol.XamarinEMDK.EMDKManager/IEMDKListenerInvoker, Symbol.XamarinEMDK\n" +
			"";
		// The managed type registered here comes from a different assembly than the invoker type
		// named in each method entry.
		mono.android.Runtime.register ("Cleverence.Compact.Core.Zebra.EMDKListener, Cleverence.Compact.Hardware", EMDKListener.class, __md_methods);
	}


	public EMDKListener ()
	{
		super ();
		if (getClass () == EMDKListener.class)
			mono.android.TypeManager.Activate ("Cleverence.Compact.Core.Zebra.EMDKListener, Cleverence.Compact.Hardware", "", this, new java.lang.Object[] {  });
	}

	public void onClosed ()
	{
		n_onClosed ();
	}

	private native void n_onClosed ();


	public void onOpened (com.symbol.emdk.EMDKManager p0)
	{
		// The manager instance is handed to managed code unchanged.
		n_onOpened (p0);
	}

	private native void n_onOpened (com.symbol.emdk.EMDKManager p0);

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
