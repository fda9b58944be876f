/*
 * Client-side handlers for the jutsu keys, side mouse buttons, input tracing, the HUD, the
 * inventory screen and the dojutsu slot hint. On each tick, queued presses of the cycle key become
 * PacketCycleRelease requests, and a radial press opens GuiJutsuRadial for the hand that holds a
 * release. Mouse and key events go to InputTrace, so the recent input can be logged when the
 * radial opens. Other handlers draw the bar after the hotbar, register the empty slot icon and
 * swap the plain inventory screen when the Naruto expansion is loaded.
 */
package net.quanozo.dojutsuslot.client;

import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.inventory.Slot;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.fml.client.config.GuiUtils;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.quanozo.dojutsuslot.capability.JutsuBar;
import net.quanozo.dojutsuslot.compat.NarutoExpansionCompat;
import net.quanozo.dojutsuslot.inventory.SlotDojutsu;
import net.quanozo.dojutsuslot.jutsubar.JutsuBarLogic;
import net.quanozo.dojutsuslot.network.DojutsuSlotNetwork;
import net.quanozo.dojutsuslot.network.PacketCycleRelease;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

@Mod.EventBusSubscriber(modid = "dojutsuslot", value = Side.CLIENT)
public final class ClientEvents {

  private ClientEvents() {
  }

  @SubscribeEvent
  public static void onClientTick(TickEvent.ClientTickEvent event) {
    if (event.phase != TickEvent.Phase.END) {
      return;
    }
    Minecraft mc = Minecraft.func_71410_x();
    // While a screen is open the loops below are skipped, so queued key presses stay counted until
    // a later tick.
    if (mc.field_71439_g == null || mc.field_71462_r != null) {
      return;
    }
    // Drains every queued press. Each press sends a packet when the bar holds any item or the
    // off-hand holds a release, because && binds tighter than ||.
    while (JutsuKeys.CYCLE_RELEASE.func_151468_f()) {
      InputTrace.record("swap-release key fired");
      JutsuBar bar = JutsuBar.get(mc.field_71439_g);
      if (bar != null && !bar.isEmpty() || JutsuBarLogic.isRelease(mc.field_71439_g.func_184592_cb())) {
        DojutsuSlotNetwork.CHANNEL.sendToServer(new PacketCycleRelease());
      }
    }
    // Presses are used up until one finds a hand holding a release; the screen then opens and the
    // loop stops, and any later presses wait until no screen is open.
    while (JutsuKeys.JUTSU_RADIAL.func_151468_f()) {
      EnumHand hand = JutsuBarLogic.releaseHand(mc.field_71439_g);
      if (hand != null) {
        InputTrace.dump("jutsu radial opened");
        mc.func_147108_a(new GuiJutsuRadial(hand));
        break;
      }
    }
  }

  /**
   * Redirects a side mouse button event to the side button that is physically
   * held when the two disagree.
   */
  @SubscribeEvent(priority = EventPriority.HIGHEST)
  public static void correctSideButton(MouseEvent event) {
    int reported = event.getButton();
    if (reported != 3 && reported != 4 || Minecraft.func_71410_x().field_71462_r != null) {
      return;
    }
    if (!event.isButtonstate()) {
      // Release the other side button's binding if it is no longer physically held.
      for (int button = 3; button <= 4; button++) {
        if (button != reported && !PhysicalMouse.isSideButtonDown(button)) {
          // Mouse bindings use the button index minus 100 as their key code, so button 4 maps to
          // -96.
          KeyBinding.func_74510_a(button - 100, false);
        }
      }
      return;
    }
    // On a press where a different side button is the one held, the reported event is cancelled,
    // and the held button's binding is set down and counted as a press instead. With no side
    // button held, or the same one, the event passes unchanged.
    int actual = PhysicalMouse.heldSideButton();
    if (actual < 0 || actual == reported) {
      return;
    }
    event.setCanceled(true);
    InputTrace.record("corrected mouse button " + reported + " -> " + actual);
    KeyBinding.func_74510_a(actual - 100, true);
    // Register the press on the corrected button.
    KeyBinding.func_74507_a(actual - 100);
  }

  @SubscribeEvent
  public static void onMouseInput(InputEvent.MouseInputEvent event) {
    // Movement and wheel events report button -1 and are skipped.
    if (Mouse.getEventButton() >= 0) {
      InputTrace.record("mouse button " + Mouse.getEventButton()
              + (Mouse.getEventButtonState() ? " down" : " up"));
    }
  }

  @SubscribeEvent
  public static void onKeyInput(InputEvent.KeyInputEvent event) {
    InputTrace.record("key " + Keyboard.getKeyName(Keyboard.getEventKey())
            + (Keyboard.getEventKeyState() ? " down" : " up"));
  }

  @SubscribeEvent
  public static void onRenderOverlay(RenderGameOverlayEvent.Post event) {
    if (event.getType() == RenderGameOverlayEvent.ElementType.HOTBAR) {
      JutsuBarHud.render(event.getResolution());
    }
  }

  @SubscribeEvent
  public static void onTextureStitch(TextureStitchEvent.Pre event) {
    // Adds the sprite before the atlas is stitched, so it is packed into the atlas.
    event.getMap().func_174942_a(new ResourceLocation("dojutsuslot:items/empty_dojutsu_slot"));
  }

  /**
   * Swap the vanilla inventory screen for the dojutsu one when the Naruto
   * expansion is loaded.
   */
  @SubscribeEvent(priority = EventPriority.HIGHEST)
  public static void onGuiOpen(GuiOpenEvent event) {
    Minecraft mc = Minecraft.func_71410_x();
    // Matches the exact class, so subclasses of GuiInventory, GuiInventoryDojutsu among them, are
    // left alone.
    if (event.getGui() != null
            && event.getGui().getClass() == GuiInventory.class
            && NarutoExpansionCompat.isLoaded()
            && mc.field_71439_g != null) {
      event.setGui(new GuiInventoryDojutsu(mc.field_71439_g));
    }
  }

  @SubscribeEvent
  public static void onDrawScreen(GuiScreenEvent.DrawScreenEvent.Post event) {
    if (!(event.getGui() instanceof GuiContainer)) {
      return;
    }
    Minecraft mc = Minecraft.func_71410_x();
    GuiContainer gui = (GuiContainer) event.getGui();
    Slot hovered = gui.getSlotUnderMouse();
    // The hint shows only over an empty slot while the cursor holds nothing, and the SlotDojutsu
    // test is made on the slot that SlotFrames.unwrap returns.
    if (hovered == null
            || hovered.func_75216_d()
            || mc.field_71439_g == null
            || !mc.field_71439_g.field_71071_by.func_70445_o().func_190926_b()) {
      return;
    }
    if (SlotFrames.unwrap(hovered) instanceof SlotDojutsu) {
      GuiUtils.drawHoveringText(Collections.singletonList(
              I18n.func_135052_a("dojutsuslot.gui.dojutsu_slot")),
              event.getMouseX(), event.getMouseY(), gui.field_146294_l, gui.field_146295_m, -1, mc.field_71466_p);
    }
  }
}
