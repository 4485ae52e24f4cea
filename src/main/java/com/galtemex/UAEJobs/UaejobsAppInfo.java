/*
 * Supplies fixed application metadata to the Titanium framework through ITiAppInfo. Every getter
 * returns a hard-coded constant, and the constructor ignores the application it is given, so the
 * values never change at runtime.
 */
package com.galtemex.UAEJobs;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class UaejobsAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public UaejobsAppInfo(TiApplication app) {
	}
			
	@Override
	public String getDeployType() {
		// The deploy type is a fixed constant and does not depend on how the package was built.
		return "production";
	}

	@Override
	public String getId() {
		return "com.galtemex.UAEJobs";
	}

	@Override
	public String getName() {
		return "UAEJobs";
	}

	@Override
	public String getVersion() {
		return "1.3";
	}

	@Override
	public String getPublisher() {
		return "samplepublisher";
	}

	@Override
	public String getUrl() {
		return "http://www.sample-publisher.example";
	}

	@Override
	public String getCopyright() {
		return "2019 by samplepublisher";
	}

	@Override
	public String getDescription() {
		return "A handy App for your iPhone device to search and shortlist jobs in UAE. All jobs are categorized and also have search option to search the jobs of your choice.";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

	@Override
	public boolean isAnalyticsEnabled() {
		// Returning true reports analytics as enabled for the whole app.
		return true;
	}

	@Override
	public String getGUID() {
		return "YOUR_APP_GUID";
	}

	@Override
	public boolean isFullscreen() {
		// Reports the app as not full screen.
		return false;
	}

	@Override
	public String getBuildType() {
		return "";
	}
}
