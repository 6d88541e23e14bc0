/*
 * Java peer for a managed LinearLayout subclass that lives in the Mono runtime. The static block
 * registers this class with the runtime under its managed type name, and each constructor builds
 * the Java view, then asks TypeManager to create the managed object with matching arguments.
 * Objects passed to monodroidAddReference stay reachable from this view until
 * monodroidClearReferences empties the list.
 */
package crc642cc4c4794ce5bb7d;

public class CDCommonForm
	extends android.widget.LinearLayout
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the native method bindings with the Mono runtime
	static {
		// The form overrides no Java method, so the list holds only its end. The managed type is
		// named by the form alone: its namespace is not known here.
		__md_methods = 
			"";
		mono.android.Runtime.register ("CDCommonForm, Compact.Core", CDCommonForm.class, __md_methods);
	}

	public CDCommonForm (android.content.Context context)
	{
		super (context);
		// Activation runs only for an exact CDCommonForm, so constructing a Java subclass does not
		// activate this type here.
		if (getClass () == CDCommonForm.class)
			mono.android.TypeManager.Activate ("CDCommonForm, Compact.Core", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public CDCommonForm (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == CDCommonForm.class)
			mono.android.TypeManager.Activate ("CDCommonForm, Compact.Core", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public CDCommonForm (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// The signature string names each parameter's managed type and assembly, separated by
		// colons, and must match the argument array in count and order.
		if (getClass () == CDCommonForm.class)
			mono.android.TypeManager.Activate ("CDCommonForm, Compact.Core", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public CDCommonForm (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		if (getClass () == CDCommonForm.class)
			mono.android.TypeManager.Activate ("CDCommonForm, Compact.Core", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is made on first use, so a view that is never given a reference holds no list
		// at all.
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
