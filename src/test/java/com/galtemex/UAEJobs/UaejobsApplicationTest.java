/*
 * Checks under Robolectric what the app's start leaves behind: the AdMob and Play services
 * bootstraps bound to the V8 runtime by library name, their module infos registered by short name,
 * the launcher resumed inside the app's own Application, production app info, and scripts served
 * through KrollAssetHelper.
 */
package com.galtemex.UAEJobs;

import static org.junit.Assert.*;

import java.io.InputStream;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UaejobsApplicationTest
{
	@Test
	public void startBindsModulesAndRegistersTheirInfos() {
		// The cast fails unless start-up passed a V8Runtime to KrollRuntime.init, and a runtime
		// never set would fail at the next call instead.
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertSame(ti.admob.AdmobBootstrap.class, runtime.getExternalModule("ti.admob"));
		assertSame(ti.playservices.PlayServicesBootstrap.class, runtime.getExternalModule("ti.playservices"));
		assertEquals("ti.admob", KrollModule.getCustomModuleInfo("admob").getId());
		assertEquals("ti.playservices", KrollModule.getCustomModuleInfo("playservices").getId());
	}

	@Test
	public void launcherOpensInTheApplication() {
		UaejobsActivity activity = Robolectric.buildActivity(UaejobsActivity.class).setup().get();
		assertTrue(activity.getApplication() instanceof UaejobsApplication);
		assertTrue(activity.isResumed());
	}

	@Test
	public void appInfoIsPosted() {
		assertEquals("production", TiApplication.getInstance().getAppInfo().getDeployType());
		assertEquals("com.galtemex.UAEJobs", TiApplication.getInstance().getAppInfo().getId());
	}

	@Test
	public void assetsAreServedByRange() throws Exception {
		// readAsset yields a String, so this counts characters, whereas the stream below is
		// counted in bytes.
		assertEquals(0xc0, KrollAssetHelper.readAsset("app.js").length());
		try (InputStream in = KrollAssetHelper.openAsset("alloy/controllers/index.js")) {
			assertEquals(0x1ec0, in.readAllBytes().length);
		}
		// Unknown paths must give null from both calls, not throw.
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		assertNull(KrollAssetHelper.openAsset("missing.js"));
		assertEquals(29, KrollAssetHelper.getAssetPaths().size());
	}
}
