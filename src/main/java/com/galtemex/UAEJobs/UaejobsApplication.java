/*
 * Boots the Titanium application: after the base setup it publishes fixed app metadata, installs
 * asset decryption, builds a V8 runtime and registers two native modules on it by reflection. Only
 * then does it initialise the runtime, because the modules must be added before KrollRuntime.init
 * consumes it.
 */
package com.galtemex.UAEJobs;

import android.util.Log;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class UaejobsApplication extends TiApplication
{
	private static final String TAG = "UaejobsApplication";

	@Override
	public void onCreate() {
		super.onCreate();

		// The inherited appInfo field is assigned before postAppInfo so that call sees this app's
		// metadata.
		appInfo = new UaejobsAppInfo(this);
		postAppInfo();

		// The asset decryption helper is installed before the runtime is created and initialised.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		final V8Runtime runtime = new V8Runtime();

		try {
			runtime.addExternalModule("ti.admob", (Class) Class.forName("ti.admob.AdmobBootstrap"));

		} catch (final Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.admob.AdmobBootstrap");
			// Checked errors are wrapped and runtime ones rethrown unchanged, so a missing module
			// class aborts onCreate instead of starting without it.
			throw (!(e instanceof RuntimeException)) ? new RuntimeException(e) : (RuntimeException)e;
		}

		try {
			runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));

		} catch (final Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.playservices.PlayServicesBootstrap");
			throw (!(e instanceof RuntimeException)) ? new RuntimeException(e) : (RuntimeException)e;
		}

		KrollRuntime.init(this, runtime);
		postOnCreate();

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("admob", "ti.admob", "0d005e93-9980-4739-9e41-fd1129c8ff32", "4.4.0", "Titanium Admob module for Android", "Sample Author", "Apache License, Version 2.0", "Copyright (c) 2011 by Studio Classics, 2017-present by Axway Appcelerator"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "11.0.40", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017 by Axway Appcelerator"));
	}

	/**
	 * Left empty, so the base class's module verification is replaced by a no-op.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
