// Stand-in for the Titanium runtime's KrollModuleInfo: keeps a module's name and id.
package org.appcelerator.kroll;

public class KrollModuleInfo
{
	private final String name, id;

	/**
	 * Other arguments are dropped, unlike in Titanium.
	 */
	public KrollModuleInfo(String name, String id, String guid, String version, String description,
		String author, String license, String copyright) {
		this.name = name;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}
}
