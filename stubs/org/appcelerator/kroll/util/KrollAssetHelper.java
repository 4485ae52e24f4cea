// Stand-in for the Titanium runtime's KrollAssetHelper: hands the runtime's reads of the app's
// scripts to the asset crypt that is registered.
package org.appcelerator.kroll.util;

import java.io.InputStream;
import java.util.Collection;

public class KrollAssetHelper
{
	private static AssetCrypt assetCrypt;

	public interface AssetCrypt
	{
		InputStream openAsset(String path);
		String readAsset(String path);
		Collection<String> getAssetPaths();
	}

	public static void setAssetCrypt(AssetCrypt assetCrypt) {
		KrollAssetHelper.assetCrypt = assetCrypt;
	}

	/**
	 * Unlike Titanium, no fallback to packaged assets; an unset crypt throws.
	 */
	public static InputStream openAsset(String path) {
		return assetCrypt.openAsset(path);
	}

	public static String readAsset(String path) {
		return assetCrypt.readAsset(path);
	}

	public static Collection<String> getAssetPaths() {
		return assetCrypt.getAssetPaths();
	}
}
