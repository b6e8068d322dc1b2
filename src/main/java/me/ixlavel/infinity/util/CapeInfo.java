/*
 * Records which cape sources a player has and picks the texture to draw. addOFCape always sets the
 * type to OPTIFINE. addAtticusCape sets ATTICUS only when OPTIFINE is not already chosen, so
 * OPTIFINE wins whatever the order. getCapeLocation returns the chosen source's location and
 * otherwise falls back to the player's network cape.
 */
package me.ixlavel.infinity.util;

import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.util.ResourceLocation;

public class CapeInfo {
	
	private boolean hasOF;
	private boolean hasAtticus;
	private CapeType type;

	private ResourceLocation OFLocation;
	private ResourceLocation AtticusLocation;
	
	
	public enum CapeType{
		OPTIFINE,
		ATTICUS,
		NONE
	}
	
	public boolean hasOFCape() {
		return hasOF;
	}
	
	public boolean hasAtticusCape() {
		return hasAtticus;
	}
	
	public void addOFCape(ResourceLocation OFLocation) {
		hasOF = true;
		type = CapeType.OPTIFINE;
		this.OFLocation = OFLocation;
	}
	
	public void addAtticusCape(ResourceLocation AtticusLocation) {
		hasAtticus = true;
		if(type != CapeType.OPTIFINE) {
			type = CapeType.ATTICUS;
		}
		this.AtticusLocation = AtticusLocation;
	}
	
	public ResourceLocation getCapeLocation(NetworkPlayerInfo networkPlayerInfo) {
		// type stays null until an add or setType call, so a fresh instance misses every branch
		// and falls back to the network cape. A chosen type whose location is null falls back the
		// same way.
		if(this.getType() == CapeType.OPTIFINE && OFLocation != null) {
			return OFLocation;
		} else if(this.getType() == CapeType.ATTICUS && AtticusLocation != null) {
			return AtticusLocation;
		} else if(this.getType() == CapeType.NONE) {
			return networkPlayerInfo == null ? null : networkPlayerInfo.getLocationCape();
		}
		return networkPlayerInfo == null ? null : networkPlayerInfo.getLocationCape();
	}

	public CapeType getType() {
		return type;
	}

	public void setType(CapeType type) {
		this.type = type;
	}
	
}
