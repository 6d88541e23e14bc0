/*
 * Java peer for a managed form class. Key events arrive through dispatchKeyEvent, go to managed
 * code, and the boolean that code returns decides whether the event counts as handled. The four
 * constructors mirror the base class's overloads, passing the same arguments to it and, for an
 * exact instance of this class, to the managed constructor named by a colon-separated type list.
 * Class loading binds n_dispatchKeyEvent to its managed handler, and the reference list holds Java
 * objects for the managed side.
 */
package talronor;

public class CDCloudLiteView
	extends crc642cc4c4794ce5bb7d.CDCommonForm
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the native method bindings with the Mono runtime
	static {
		// The signature "(Landroid/view/KeyEvent;)Z" means the method takes a KeyEvent and returns
		// a boolean.
		__md_methods = 
			"n_dispatchKeyEvent:(Landroid/view/KeyEvent;)Z:GetDispatchKeyEvent_Landroid_view_KeyEvent_Handler\n" +
			"";
		mono.android.Runtime.register ("Cleverence.Warehouse.Compact.Forms.Common.CDViews.CDCloudLiteView, Cleverence.Compact.Core", CDCloudLiteView.class, __md_methods);
	}

	public CDCloudLiteView (android.content.Context context)
	{
		super (context);
		// For a subclass the class check fails, so no managed object of this type is created here.
		if (getClass () == CDCloudLiteView.class)
			mono.android.TypeManager.Activate ("Cleverence.Warehouse.Compact.Forms.Common.CDViews.CDCloudLiteView, Cleverence.Compact.Core", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public CDCloudLiteView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		// AttributeSet appears under its managed name IAttributeSet, and the order must match {
		// context, attrs }.
		if (getClass () == CDCloudLiteView.class)
			mono.android.TypeManager.Activate ("Cleverence.Warehouse.Compact.Forms.Common.CDViews.CDCloudLiteView, Cleverence.Compact.Core", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public CDCloudLiteView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == CDCloudLiteView.class)
			mono.android.TypeManager.Activate ("Cleverence.Warehouse.Compact.Forms.Common.CDViews.CDCloudLiteView, Cleverence.Compact.Core", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public CDCloudLiteView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		// defStyleAttr and defStyleRes are both boxed to Integer, so System.Int32 appears twice,
		// in the same order as the array.
		if (getClass () == CDCloudLiteView.class)
			mono.android.TypeManager.Activate ("Cleverence.Warehouse.Compact.Forms.Common.CDViews.CDCloudLiteView, Cleverence.Compact.Core", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
	}


	@Override
	public boolean dispatchKeyEvent (android.view.KeyEvent event)
	{
		// The managed result is returned unchanged; by Android convention true marks the key event
		// as consumed.
		return n_dispatchKeyEvent (event);
	}

	private native boolean n_dispatchKeyEvent (android.view.KeyEvent event);

	/**
	 * Lazily allocated list of strong references kept for the managed side.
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
		// Empties the held references without discarding the list itself.
		if (refList != null)
			refList.clear ();
	}
}
