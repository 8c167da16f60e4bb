/*
 * Caches the role the game last reported in one static field shared by every caller. Only the
 * reference is kept, so later edits to that same GameRoleInfo object show up in the getters.
 */
package com.quicksdk.apiadapter.game3373;

import com.quicksdk.entity.GameRoleInfo;

/**
 * Keeps the game's last role; each getter gives "" where the role or the value is null.
 */
public class CheckGameRoleInfo {
	/**
	 * Null until first set; passing null clears it again.
	 */
	private static GameRoleInfo roleInfo;

	public static void setGameRoleInfo(GameRoleInfo gameRoleInfo) {
		roleInfo = gameRoleInfo;
	}

	public static String getGameRoleID() {
		return roleInfo == null ? "" : orEmpty(roleInfo.getGameRoleID());
	}

	public static String getGameRoleName() {
		return roleInfo == null ? "" : orEmpty(roleInfo.getGameRoleName());
	}

	public static String getServerID() {
		return roleInfo == null ? "" : orEmpty(roleInfo.getServerID());
	}

	public static String getServerName() {
		return roleInfo == null ? "" : orEmpty(roleInfo.getServerName());
	}

	public static String getGameRoleLevel() {
		return roleInfo == null ? "" : orEmpty(roleInfo.getGameRoleLevel());
	}

	private static String orEmpty(String value) {
		return value == null ? "" : value;
	}
}
