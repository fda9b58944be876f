// Stand-in for Minecraft 1.12.2's Minecraft: the one client, with its player, world, screen and renderers.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft implements IThreadListener {
	private static Minecraft instance;

	/** player */
	public EntityPlayerSP field_71439_g;
	/** world */
	public WorldClient field_71441_e;
	/** currentScreen */
	public GuiScreen field_71462_r;
	/** gameSettings */
	public final GameSettings field_71474_y = new GameSettings();
	/** fontRenderer */
	public final FontRenderer field_71466_p = new FontRenderer();
	/** ingameGUI */
	public final GuiIngame field_71456_v = new GuiIngame();
	/** Host part: the integrated server's world. */
	public WorldServer integratedServerWorld;
	/** Host part: the screen size in GUI pixels that opened screens get. */
	public int displayWidth = 427;
	public int displayHeight = 240;

	private final RenderItem renderItem = new RenderItem();
	private final TextureManager textureManager = new TextureManager();
	private final RenderManager renderManager = new RenderManager();

	private Minecraft() {
	}

	/** getMinecraft */
	public static Minecraft func_71410_x() {
		if (instance == null) {
			instance = new Minecraft();
		}
		return instance;
	}

	/** getSystemTime: the real clock in milliseconds. */
	public static long func_71386_F() {
		return System.nanoTime() / 1000000L;
	}

	/** displayGuiScreen: posts GuiOpenEvent (which may swap or cancel), then shows and sets up the screen. */
	public void func_147108_a(GuiScreen screen) {
		// Unlike Minecraft, this stub never calls onGuiClosed on the replaced screen. It also
		// opens no main menu or game over screen for null.
		GuiOpenEvent event = new GuiOpenEvent(screen);
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return;
		}
		screen = event.getGui();
		field_71462_r = screen;
		if (screen != null) {
			screen.setWorldAndResolution(this, displayWidth, displayHeight);
		}
	}

	/** getRenderItem */
	public RenderItem func_175599_af() {
		return renderItem;
	}

	/** getTextureManager */
	public TextureManager func_110434_K() {
		return textureManager;
	}

	public RenderManager getRenderManager() {
		return renderManager;
	}
}
