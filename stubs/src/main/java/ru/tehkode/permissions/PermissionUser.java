// Stand-in for PermissionsEx, not the real plug-in: the groups each player is given by the stand-in server's join line.
package ru.tehkode.permissions;

import java.util.Set;

public class PermissionUser {

	private final Set<String> groups;

	public PermissionUser(Set<String> groups) {
		this.groups = groups;
	}

	/** Group names match ignoring case. */
	public boolean inGroup(String group) {
		for (String g : groups) {
			if (g.equalsIgnoreCase(group)) {
				return true;
			}
		}
		return false;
	}
}
