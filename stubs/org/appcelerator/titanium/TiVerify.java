// Stand-in for the Titanium runtime's asset filter: hands back the range of the data as stored and
// decodes nothing.
package org.appcelerator.titanium;

import java.util.Arrays;

public final class TiVerify
{
	public static byte[] filterDataInRange(byte[] data, int offset, int length) {
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
