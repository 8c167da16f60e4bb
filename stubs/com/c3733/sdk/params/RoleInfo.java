// Stand-in for the channel SDK (a sign-in service).
package com.c3733.sdk.params;

public class RoleInfo {
	public String roleId, roleName, serverId, serverName;
	public long roleLevel, createTime;
}
