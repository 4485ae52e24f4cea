/*
 * Subclasses TiRootActivity without changes, so all of its behaviour comes from that base class.
 */
package com.galtemex.UAEJobs;

import org.appcelerator.titanium.TiRootActivity;

public final class UaejobsActivity extends TiRootActivity
{
}
