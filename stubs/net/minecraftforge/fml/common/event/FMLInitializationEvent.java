// Stand-in for FML 1.12.2's FMLInitializationEvent: the lifecycle call after pre-initialisation, with
// the side the game runs on.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLInitializationEvent {
	private final Side side;

	public FMLInitializationEvent(Side side) {
		this.side = side;
	}

	public Side getSide() {
		return side;
	}
}
