// Stand-in for what Forge does in singleplayer with this mod (the host's part, shared by the example start and
// the tests): makes the integrated server's world and the client, loads the mod as Forge would (the host names
// the mod's annotated classes itself, as Forge finds them), lets players join, ticks the game, delivers the
// player's input, draws frames and keeps the game's log.
package standin;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

import mezz.jei.startup.ModRegistry;

import net.mcreator.narutomodaddononero.capability.dojutsu.SlotsProvider;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.entity.player.PlayerEvent.Clone;
import net.minecraftforge.event.entity.player.PlayerEvent.StartTracking;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.quanozo.dojutsuslot.DojutsuSlotConfig;
import net.quanozo.dojutsuslot.DojutsuSlotMod;
import net.quanozo.dojutsuslot.client.ClientEvents;
import net.quanozo.dojutsuslot.client.JeiCompat;
import net.quanozo.dojutsuslot.core.DojutsuSlotLateMixins;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import standin.agent.MixinAgent;

public final class Host {
	/** JEI's registry, holding what the mod's JEI plugin registered. */
	public static final ModRegistry JEI = new ModRegistry();
	/** The game's log, as latest.log holds it: what the mod logs at INFO and above. */
	public static final StringWriter LOG = new StringWriter();
	/** Where the mouse is on the screen, as the last frame drew it. */
	private static int mouseX, mouseY;

	private Host() {
	}

	/** Starts the game with the mod; NarutoExpansion is loaded too when asked. */
	public static void start(boolean narutoExpansion) throws ReflectiveOperationException {
		Minecraft mc = Minecraft.func_71410_x();
		Configurator.setLevel(DojutsuSlotMod.LOGGER.getName(), Level.INFO);
		WriterAppender log = WriterAppender.createAppender(null, null, LOG, "latest.log", false, true);
		log.start();
		((Logger) DojutsuSlotMod.LOGGER).addAppender(log);
		mc.integratedServerWorld = new WorldServer();
		mc.field_71441_e = new WorldClient();
		Loader.LOADED_MODS.addAll(Arrays.asList("narutomod", "mixinbooter"));
		if (narutoExpansion) {
			Loader.LOADED_MODS.add("narutomodaddononero");
			SlotsProvider.register();
			MinecraftForge.EVENT_BUS.register(SlotsProvider.class);
		}
		// mod construction: MixinBooter adds the late mixin loader's configs
		MixinAgent.addLateConfigs(new DojutsuSlotLateMixins().getMixinConfigs());
		DojutsuSlotMod mod = new DojutsuSlotMod();
		MinecraftForge.EVENT_BUS.register(DojutsuSlotConfig.class);
		MinecraftForge.EVENT_BUS.register(ClientEvents.class);
		ConfigManager.register(DojutsuSlotConfig.class);
		mod.preInit(new FMLPreInitializationEvent());
		mod.init(new FMLInitializationEvent(Side.CLIENT));
		new JeiCompat().register(JEI);
	}

	/** A new player joins. */
	public static EntityPlayerMP join(String name) {
		return join(new EntityPlayerMP(Minecraft.func_71410_x().integratedServerWorld, name));
	}

	/**
	 * A player, as the server loaded it, joins: it gets its connection, the client's copy shares its entity id
	 * (the first is the client's own), and after the login the player and those already there start tracking
	 * each other.
	 */
	public static EntityPlayerMP join(EntityPlayerMP player) {
		Minecraft mc = Minecraft.func_71410_x();
		new NetHandlerPlayServer(player);
		mc.integratedServerWorld.spawnEntity(player);
		EntityPlayerSP copy = new EntityPlayerSP(mc.field_71441_e, player.func_70005_c_());
		copy.setEntityId(player.func_145782_y());
		mc.field_71441_e.spawnEntity(copy);
		if (mc.field_71439_g == null) {
			mc.field_71439_g = copy;
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		for (EntityPlayer other : new ArrayList<>(mc.integratedServerWorld.playerEntities)) {
			if (other != player) {
				MinecraftForge.EVENT_BUS.post(new StartTracking(player, other));
				MinecraftForge.EVENT_BUS.post(new StartTracking(other, player));
			}
		}
		return player;
	}

	/** The player respawns: the server makes a new player in its place, Forge posts Clone, then the respawn. */
	public static EntityPlayerMP respawn(EntityPlayerMP old) {
		WorldServer world = old.func_71121_q();
		EntityPlayerMP player = new EntityPlayerMP(world, old.func_70005_c_());
		player.setEntityId(old.func_145782_y());
		new NetHandlerPlayServer(player);
		// Clone always carries wasDeath true and the respawn endConquered false, so this models
		// only a respawn after death; Forge passes false to Clone for a return from the End.
		MinecraftForge.EVENT_BUS.post(new Clone(player, old, true));
		world.loadedEntityList.remove(old);
		world.playerEntities.remove(old);
		world.spawnEntity(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		return player;
	}

	/** One game tick: the server's players (their containers' changes reach the client), then the client's tick with
	 * its players. */
	public static void tick() {
		tickPlayers(Minecraft.func_71410_x().integratedServerWorld);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		if (screen != null) {
			screen.func_73876_c();
		}
		tickPlayers(Minecraft.func_71410_x().field_71441_e);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** A mouse button goes down or up: a click on the open screen, else MouseEvent, then (not canceled) the bindings
	 * and MouseInputEvent. */
	public static void mouse(int button, boolean down) {
		Mouse.setButtonDown(button, down);
		Mouse.setEvent(button, down);
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		if (screen != null) {
			// A button release over an open screen is dropped here, unlike Minecraft, whose
			// GuiScreen passes a release to mouseReleased.
			if (down) {
				screen.deliverMouseClick(mouseX, mouseY, button);
			}
		} else if (!MinecraftForge.EVENT_BUS.post(new MouseEvent())) {
			bindings(button - 100, down);
			MinecraftForge.EVENT_BUS.post(new InputEvent.MouseInputEvent());
		}
	}

	/** A key goes down or up: typed into the open screen, else the bindings and KeyInputEvent. */
	public static void key(int key, char typed, boolean down) {
		Keyboard.setKeyDown(key, down);
		Keyboard.setEvent(key, down);
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		if (screen != null) {
			if (down) {
				screen.deliverKeyTyped(typed, key);
			}
		} else {
			bindings(key, down);
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
		}
	}

	/** The bindings on this key code are held or let go; a press is queued on the way down. */
	private static void bindings(int keyCode, boolean down) {
		KeyBinding.func_74510_a(keyCode, down);
		if (down) {
			KeyBinding.func_74507_a(keyCode);
		}
	}

	/** One frame with the mouse at (x, y): the HUD's hotbar (RenderGameOverlayEvent.Post), then the screen. */
	public static void frame(int x, int y) {
		Minecraft mc = Minecraft.func_71410_x();
		mouseX = x;
		mouseY = y;
		// Only the HOTBAR Post event is posted, unlike Forge's overlay, which posts Pre and Post
		// for every element it draws.
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new ScaledResolution(mc.displayWidth, mc.displayHeight),
				RenderGameOverlayEvent.ElementType.HOTBAR));
		if (mc.field_71462_r != null) {
			// Partial ticks are always 0 here, unlike Minecraft, which passes the frame's progress
			// between ticks.
			mc.field_71462_r.func_73863_a(x, y, 0F);
		}
	}

	/** Each player's tick; on the server it first sends what changed in the player's container, as onUpdate does. */
	private static void tickPlayers(net.minecraft.world.World world) {
		for (EntityPlayer player : new ArrayList<>(world.playerEntities)) {
			if (!world.isRemote) {
				player.field_71069_bz.func_75142_b();
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
	}
}
