// Stand-in for PermissionsEx, not the real plug-in: the groups each player is given by the stand-in server's join line.
package ru.tehkode.permissions.bukkit;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {

	/** Player name to group names. */
	public static final Map<String, Set<String>> groups = new HashMap<>();

	public static PermissionUser getUser(Player player) {
		// Unlisted players get no groups here, while PermissionsEx puts them in its default group.
		return new PermissionUser(groups.getOrDefault(player.getName(), Collections.emptySet()));
	}
}
