/*
 * Java peer for a managed AsyncTask: Android calls onPreExecute, then doInBackground on a worker
 * thread, then onPostExecute on the main thread with the value doInBackground returned. Each step
 * is forwarded unchanged to its managed handler. The six-argument constructor passes its values
 * only to the managed object, since the base AsyncTask is built without them.
 */
package tallalia;

public class CrashDetector_AsyncSender
	extends android.os.AsyncTask
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the native method bindings with the Mono runtime
	static {
		// Three entries, one per lifecycle override; doInBackground's signature uses an Object
		// array because varargs compile to Object[].
		__md_methods = 
			"n_onPreExecute:()V:GetOnPreExecuteHandler\n" +
			"n_doInBackground:([Ljava/lang/Object;)Ljava/lang/Object;:GetDoInBackground_arrayLjava_lang_Object_Handler\n" +
			"n_onPostExecute:(Ljava/lang/Object;)V:GetOnPostExecute_Ljava_lang_Object_Handler\n" +
			"";
		mono.android.Runtime.register ("Cleverence.Warehouse.Compact.CrashDetect.CrashDetector+AsyncSender, Cleverence.Compact.Core", CrashDetector_AsyncSender.class, __md_methods);
	}

	public CrashDetector_AsyncSender ()
	{
		super ();
		if (getClass () == CrashDetector_AsyncSender.class)
			mono.android.TypeManager.Activate ("Cleverence.Warehouse.Compact.CrashDetect.CrashDetector+AsyncSender, Cleverence.Compact.Core", "", this, new java.lang.Object[] {  });
	}


	public CrashDetector_AsyncSender (android.content.Context context, android.os.Bundle bundle, java.lang.String firstText, java.lang.String secondText, java.lang.String thirdText, boolean flag)
	{
		super ();
		// flag is boxed to Boolean to match System.Boolean, and the six type names must stay in
		// the same order as the six array elements.
		if (getClass () == CrashDetector_AsyncSender.class)
			mono.android.TypeManager.Activate ("Cleverence.Warehouse.Compact.CrashDetect.CrashDetector+AsyncSender, Cleverence.Compact.Core", "Android.Content.Context, Mono.Android:Android.OS.Bundle, Mono.Android:System.String, mscorlib:System.String, mscorlib:System.String, mscorlib:System.Boolean, mscorlib", this, new java.lang.Object[] { context, bundle, firstText, secondText, thirdText, flag });
	}


	@Override
	public void onPreExecute ()
	{
		n_onPreExecute ();
	}

	private native void n_onPreExecute ();


	@Override
	public java.lang.Object doInBackground (java.lang.Object... params)
	{
		// params reaches managed code as the same Object[]; the returned object becomes the
		// argument later given to onPostExecute.
		return n_doInBackground (params);
	}

	private native java.lang.Object n_doInBackground (java.lang.Object[] params);


	@Override
	public void onPostExecute (java.lang.Object result)
	{
		n_onPostExecute (result);
	}

	private native void n_onPostExecute (java.lang.Object result);

	/**
	 * Strong references kept alive for the managed side; created only when the first one is added.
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
		// Clearing drops every held reference at once but keeps the list for reuse.
		if (refList != null)
			refList.clear ();
	}
}
