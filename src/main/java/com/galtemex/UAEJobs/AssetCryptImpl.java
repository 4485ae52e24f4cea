/*
 * Serves the app's bundled scripts and JSON files to the Titanium runtime through
 * KrollAssetHelper.AssetCrypt. One static byte buffer holds all assets, and a fixed table maps
 * each asset path to an offset and length inside it. Both openAsset and readAsset go through
 * fetchFilteredAssetBytes, which first stops production runs that have a debugger attached. It
 * then slices the path's range and hands it to TiVerify through reflection. Unknown paths yield
 * null, while a failed TiVerify call yields an empty array.
 */
package com.galtemex.UAEJobs;

import android.os.Debug;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/** Manages retrieval of encrypted asset data. */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
	/**
	 * ISO-8859-1 turns each char below 256 into exactly one byte, so char positions in the string
	 * are byte offsets into this buffer.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	private static final Map<String,Range> assets = initAssets();

	/**
	 * The encrypted asset data is not part of the sources: a blank placeholder, as long as the range
	 * table reaches, stands in for it.
	 */
	private static String initAssetsBytes() {
		return new String(new char[0x2a7e0]);
	}
	
	/**
	 * Byte offset and byte length of one asset inside assetsBytes.
	 */
	private static class Range {
		int offset, length;
		public Range(int off, int len) {
			offset = off;
			length = len;
		}
	}
	
	/**
	 * Ranges sit back to back: each offset is the previous offset plus its length, e.g. 0x810 +
	 * 0x100 = 0x910, and the last ends at 0x2a7d0 + 0x10 = 0x2a7e0, the buffer size. The map is
	 * unmodifiable, so getAssetPaths cannot be used to change it.
	 */
	private static Map<String,Range> initAssets() {
		HashMap<String,Range> m = new HashMap<String,Range>();	
		m.put("ti.internal/bootstrap.loader.js", new Range(0x0,0x810));
		m.put("ti.internal/extensions/Error.js", new Range(0x810,0x100));
		m.put("ti.internal/extensions/binding.js", new Range(0x910,0x260));
		m.put("ti.internal/extensions/os.js", new Range(0xb70,0x2690));
		m.put("ti.internal/extensions/path.js", new Range(0x3200,0x2780));
		m.put("ti.internal/extensions/process.js", new Range(0x5980,0x240));
		m.put("ti.main.js", new Range(0x5bc0,0x230));
		m.put("alloy/CFG.js", new Range(0x5df0,0x30));
		m.put("app.js", new Range(0x5e20,0xc0));
		m.put("alloy/backbone.js", new Range(0x5ee0,0x5ca0));
		m.put("alloy/constants.js", new Range(0xbb80,0x19d0));
		m.put("alloy/controllers/BaseController.js", new Range(0xd550,0xdd0));
		m.put("alloy/controllers/FavJobs.js", new Range(0xe320,0x1780));
		m.put("alloy/controllers/ShowJobs.js", new Range(0xfaa0,0x2580));
		m.put("alloy/controllers/cat_list.js", new Range(0x12020,0xf40));
		m.put("alloy/controllers/index.js", new Range(0x12f60,0x1ec0));
		m.put("alloy/styles/FavJobs.js", new Range(0x14e20,0x890));
		m.put("alloy/styles/ShowJobs.js", new Range(0x156b0,0x690));
		m.put("alloy/styles/cat_list.js", new Range(0x15d40,0x810));
		m.put("alloy/styles/index.js", new Range(0x16550,0xc60));
		m.put("alloy/sync/localStorage.js", new Range(0x171b0,0x600));
		m.put("alloy/sync/properties.js", new Range(0x177b0,0x5c0));
		m.put("alloy/sync/sql.js", new Range(0x17d70,0x26f0));
		m.put("alloy/underscore.js", new Range(0x1a460,0x6670));
		m.put("alloy/widget.js", new Range(0x20ad0,0x400));
		m.put("alloy.js", new Range(0x20ed0,0x2550));
		m.put("ti.cloud/ti.cloud.js", new Range(0x23420,0x6f80));
		m.put("_app_props_.json", new Range(0x2a3a0,0x430));
		m.put("ti.internal/bootstrap.json", new Range(0x2a7d0,0x10));
		return Collections.unmodifiableMap(m);
	}

	/* 
	 * @see org.appcelerator.kroll.util.KrollAssetHelper$AssetCrypt#openAsset(java.lang.String)
	 */
	public InputStream openAsset(String path) {
		// Null for a path missing from the table, so callers must check before reading.
		byte[] assetBytes = fetchFilteredAssetBytes(path);
		return (assetBytes == null) ? null : new ByteArrayInputStream(assetBytes);
	}

	/* 
	 * @see org.appcelerator.kroll.util.KrollAssetHelper$AssetCrypt#readAsset(java.lang.String)
	 */
	public String readAsset(String path) {
		byte[] assetBytes = fetchFilteredAssetBytes(path);
		// Decodes with the platform's default charset.
		return (assetBytes == null) ? null : new String(assetBytes);
	}

	/* 
	 * @see org.appcelerator.kroll.util.KrollAssetHelper$AssetCrypt#getAssetPaths()
	 */
	public Collection<String> getAssetPaths() {
		// A read-only view, since the backing map is unmodifiable.
		return assets.keySet();
	}

	private static byte[] fetchFilteredAssetBytes(String path) {
		// Production builds exit when a debugger is attached.
		TiApplication app = TiApplication.getInstance();
		final String DEPLOY_TYPE_PRODUCTION = "production";
		// The check is skipped while no TiApplication instance exists yet.
		if (app != null && DEPLOY_TYPE_PRODUCTION.equals(app.getAppInfo().getDeployType()) && Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			System.exit(1);
		}

		// Fetch the asset bytes and then filter them.
		Range assetEntry = assets.get(path);
		// The whole buffer is passed along with the range, not a copied slice.
		return (assetEntry == null) ? null : filterDataInRange(assetsBytes, assetEntry.offset, assetEntry.length);
	}

	private static byte[] filterDataInRange(byte[] data, int offset, int length) {
		byte[] result;
		try {
			// Delegates to TiVerify, looked up by reflection.
			Class clazz = Class.forName("org.appcelerator.titanium.TiVerify");
			// data.getClass() is byte[].class, so the lookup matches a (byte[], int, int)
			// signature.
			result = (byte[]) clazz.getMethod("filterDataInRange", data.getClass(), int.class, int.class)
				.invoke(clazz, data, offset, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			// Any failure, including a missing class, gives callers an empty stream or string
			// rather than null.
			result = new byte[0];
		}
		return result;
	}
}
