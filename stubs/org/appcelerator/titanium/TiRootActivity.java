// Stand-in for the Titanium runtime's root activity: at its creation it asks the application to
// verify custom modules, as the host does at start.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

public class TiRootActivity extends Activity
{
	/**
	 * Only verifies modules; Titanium's also launches scripts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).verifyCustomModules(this);
	}
}
