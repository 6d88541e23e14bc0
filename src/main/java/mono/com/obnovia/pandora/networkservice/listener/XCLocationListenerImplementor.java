/*
 * Bridges a Java location listener interface to managed code through the Mono Android runtime. The
 * static block registers the three native methods under their JNI signatures, handler names and
 * managed invoker type. Each public callback passes its argument unchanged to the matching native
 * method. A lazily created list holds objects passed to monodroidAddReference until
 * monodroidClearReferences empties it.
 */
package mono.com.obnovia.pandora.networkservice.listener;

public class XCLocationListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.obnovia.pandora.networkservice.listener.XCLocationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry has four colon-separated fields: native method, JNI signature, handler
		// getter, and managed invoker type with its assembly; the empty string only ends the
		// concatenation.
		__md_methods = 
			"n_onLocationChanged:(Landroid/location/Location;)V:GetOnLocationChanged_Landroid_location_Location_Handler:Com.Obnovia.Pandora.Networkservice.Listener.IXCLocationListenerInvoker, MertechS40Bindnings\n" +
			"n_onProviderDisabled:(Ljava/lang/String;)V:GetOnProviderDisabled_Ljava_lang_String_Handler:Com.Obnovia.Pandora.Networkservice.Listener.IXCLocationListenerInvoker, MertechS40Bindnings\n" +
			"n_onProviderEnabled:(Ljava/lang/String;)V:GetOnProviderEnabled_Ljava_lang_String_Handler:Com.Obnovia.Pandora.Networkservice.Listener.IXCLocationListenerInvoker, MertechS40Bindnings\n" +
			"";
		mono.android.Runtime.register ("Com.Obnovia.Pandora.Networkservice.Listener.IXCLocationListenerImplementor, MertechS40Bindnings", XCLocationListenerImplementor.class, __md_methods);
	}


	public XCLocationListenerImplementor ()
	{
		super ();
		// Only an instance of exactly this class activates the managed peer here, so a subclass
		// does not get a second activation from this constructor.
		if (getClass () == XCLocationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Obnovia.Pandora.Networkservice.Listener.IXCLocationListenerImplementor, MertechS40Bindnings", "", this, new java.lang.Object[] {  });
	}

	public void onLocationChanged (android.location.Location p0)
	{
		n_onLocationChanged (p0);
	}

	private native void n_onLocationChanged (android.location.Location p0);


	public void onProviderDisabled (java.lang.String p0)
	{
		n_onProviderDisabled (p0);
	}

	private native void n_onProviderDisabled (java.lang.String p0);


	public void onProviderEnabled (java.lang.String p0)
	{
		n_onProviderEnabled (p0);
	}

	private native void n_onProviderEnabled (java.lang.String p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add, so clearing before any add does nothing.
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
