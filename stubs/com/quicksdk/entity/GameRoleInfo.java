// Stand-in for the host framework that loads the adapter.
package com.quicksdk.entity;

public class GameRoleInfo {
	private String gameRoleID, gameRoleName, serverID, serverName, gameRoleLevel, roleCreateTime;

	public String getGameRoleID() { return gameRoleID; }
	public void setGameRoleID(String v) { gameRoleID = v; }
	public String getGameRoleName() { return gameRoleName; }
	public void setGameRoleName(String v) { gameRoleName = v; }
	public String getServerID() { return serverID; }
	public void setServerID(String v) { serverID = v; }
	public String getServerName() { return serverName; }
	public void setServerName(String v) { serverName = v; }
	public String getGameRoleLevel() { return gameRoleLevel; }
	public void setGameRoleLevel(String v) { gameRoleLevel = v; }
	public String getRoleCreateTime() { return roleCreateTime; }
	public void setRoleCreateTime(String v) { roleCreateTime = v; }
}
