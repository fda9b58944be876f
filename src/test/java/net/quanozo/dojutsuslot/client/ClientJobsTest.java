/*
 * Exercises the client side through the same host: a server-side player and the client's player,
 * with the bar copied from one to the other on each tick, mouse and key input fed through Host,
 * and every draw recorded in Draws.LIST. Tests cover key bindings and cycling, the radial menu,
 * the HUD, slot frames, tooltips, the JEI extra areas, the helmet render layer and config reloads.
 * Each test starts with no screen open and both players' offhands and bars empty, but game mode,
 * active slot and config fields carry over unless a test resets them.
 */
package net.quanozo.dojutsuslot.client;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.GameType;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.narutomod.item.ItemJutsu;
import net.quanozo.dojutsuslot.DojutsuSlotConfig;
import net.quanozo.dojutsuslot.capability.HelmetSlot;
import net.quanozo.dojutsuslot.capability.JutsuBar;

import org.junit.jupiter.api.*;
import org.lwjgl.input.Mouse;

import standin.Draws;
import standin.Draws.Draw;
import standin.Host;

/** The client's jobs, started where the game starts them, without NarutoExpansion. */
class ClientJobsTest {
  /**
   * A release with three jutsu at indices 0, 1 and 2; the radial draws a segment for each, and
   * segment 1 as unmastered.
   */
  static final ItemJutsu.Base RELEASE = (ItemJutsu.Base) new ItemJutsu.Base(new ItemJutsu.JutsuEnum(0, "Rasengan", 0),
      new ItemJutsu.JutsuEnum(1, "Chidori", 10), new ItemJutsu.JutsuEnum(2, "Kamui", 0)).setRegistryName("test:release");
  /**
   * A second release with one jutsu, used wherever an item other than RELEASE must be told apart.
   */
  static final Item OTHER = new ItemJutsu.Base(new ItemJutsu.JutsuEnum(0, "Katon", 0)).setRegistryName("test:other");
  static final Minecraft MC = Minecraft.func_71410_x();
  /**
   * server comes from Host.join; sp is the client's player object, which receives the bar after a
   * tick.
   */
  static EntityPlayer server, sp;

  @BeforeAll
  static void start() throws ReflectiveOperationException {
    Host.start(false);
    server = Host.join("Naruto");
    sp = MC.field_71439_g;
  }

  @BeforeEach
  void clean() {
    MC.field_71462_r = null;
    for (EntityPlayer p : asList(server, sp)) {
      off(p, null);
      for (int i = 0; i < 9; i++) bar(p, i, null);
    }
  }

  static void off(EntityPlayer player, Item item) {
    player.func_184611_a(EnumHand.OFF_HAND, item == null ? ItemStack.EMPTY : new ItemStack(item));
  }

  /**
   * A full press and release, then a tick so the client acts on the input.
   */
  static void click(int button) {
    Host.mouse(button, true);
    Host.mouse(button, false);
    Host.tick();
  }

  /**
   * Renders one frame with the mouse at x, y and returns the shared draw list itself, which the
   * next call clears.
   */
  static List<Draw> frame(int x, int y) {
    Draws.LIST.clear();
    Host.frame(x, y);
    return Draws.LIST;
  }

  /**
   * The second draw of a frame at the origin is the HUD's cell; its position moves with the HUD
   * settings.
   */
  static List<Integer> hudCell() {
    Draw cell = frame(0, 0).get(1);
    return asList(cell.x, cell.y);
  }

  static List<String> texts() {
    return Draws.of("centeredString").stream().map(d -> d.text).collect(toList());
  }

  static void bar(EntityPlayer player, int slot, Item item) {
    JutsuBar.get(player).setStackInSlot(slot, item == null ? ItemStack.EMPTY : new ItemStack(item));
  }

  /**
   * Index of RELEASE's current jutsu on the stack func_184592_cb returns for the server player.
   */
  static int current() {
    return RELEASE.getCurrentJutsu(server.func_184592_cb()).index;
  }

  @Test
  void keysCycleAndOpenTheRadial() {
    // The two bindings register with codes -97 and -96, in that order.
    assertEquals(asList(-97, -96), ClientRegistry.KEY_BINDINGS.stream().map(k -> k.func_151463_i()).collect(toList()));
    JutsuBar.get(server).activeSlot = 5;
    click(3); // nothing in the bar or offhand: nothing is sent, and the server keeps its active slot
    assertEquals(5, JutsuBar.get(server).activeSlot);
    bar(server, 0, RELEASE);
    for (Item item : asList(OTHER, null)) { // two releases, then one taken out: a tick brings the bar to the client
      bar(server, 1, item);
      Host.tick();
      assertSame(RELEASE, JutsuBar.get(sp).getStackInSlot(0).getItem());
      assertEquals(item == null, JutsuBar.get(sp).getStackInSlot(1).isEmpty());
    }
    // Cycling with one release in the bar moves it into the server player's func_184592_cb stack.
    click(3);
    assertSame(RELEASE, server.func_184592_cb().getItem());
    // Cleared so the next assertion shows this click alone set a status message.
    server.lastStatusMessage = null;
    click(3); // the client's bar is empty, its offhand a release: sent, and the release is stowed and deployed again
    assertNotNull(server.lastStatusMessage);
    // OTHER in the main hand must lose to the offhand's RELEASE, and becomes the radial's item
    // once the offhand is emptied.
    server.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(OTHER));
    // E is held down before the radial opens, which the log check at the end expects in the trace.
    Host.key(18, 'e', true);
    for (Item held : asList(RELEASE, OTHER)) { // the radial's item: offhand first
      MC.field_71462_r = null;
      click(4);
      // The radial's item is the draw at x 205.
      assertSame(held, frame(0, 0).stream().filter(d -> d.x == 205).findFirst().get().stack.getItem());
      off(server, null);
    }
    // The input trace must show the radial opening, then key E down, then mouse button 4 down, in
    // that order, across lines.
    assertTrue(Host.LOG.toString().matches("(?s).*\\[input trace\\] jutsu radial opened .*key E down \\| .*mouse button 4 down.*"));
  }

  @Test
  void slotFramesDrawBeforeTheSlots() {
    // A release in the bar, OTHER in the offhand and empty bar slot 3 active; the tick copies this
    // to the client before the inventory opens.
    bar(server, 0, RELEASE);
    off(server, OTHER);
    JutsuBar.get(server).activeSlot = 3;
    Host.tick();
    MC.func_147108_a(new GuiInventory(sp));
    assertSame(GuiInventory.class, MC.field_71462_r.getClass()); // without NarutoExpansion, not swapped
    // the container's texture, the panel, the first two frames, the active empty slot's item, tint and border, a slot
    for (String[] p : new String[][] {{"texturedRect125,37", "rect304,37", "texturedRect201,80", "texturedRect307,41",
        "item308,96", "rect308,96", "rect307,95", "sprite202,81"}, {"texturedRect116,52", "rect312,35",
        "texturedRect242,71", "texturedRect315,39", "item316,94", "rect316,94", "rect315,93", "sprite243,72"}}) {
      // Each draw becomes its kind and position, then its stack or its colour in hex, so expected
      // strings compare in order.
      List<String> s = frame(0, 0).stream().map(d -> d.what + d.x + "," + d.y + " "
          + (d.stack == null ? Integer.toHexString(d.colour) : d.stack)).collect(toList());
      // Later indices are relative to the container's background draw, so the order from
      // background through frames to slots is checked, not absolute list positions.
      int bg = s.indexOf(p[0] + " ffffffff");
      assertEquals(p[1] + " ff000000", s.get(bg + 1)); // the panel's outline
      assertEquals(asList(p[2] + " ffffffff", p[3] + " ffffffff"), s.subList(bg + 10, bg + 12));
      assertEquals(10, Draws.of("texturedRect").stream().filter(d -> d.u == 76).count());
      // The active slot is empty, so the offhand's OTHER is drawn in it, followed by its tint and
      // border.
      assertEquals(asList(p[4] + " 1xtest:other", p[5] + " 998b8b8b", p[6] + " ffe07b1a"), s.subList(bg + 20, bg + 23));
      // The slot sprite must come after all of that, so frames are drawn before slots.
      assertTrue(s.indexOf(p[7] + " 0") > bg + 25);
      // Opens the creative screen on the inventory tab for the loop's second pass, which uses the
      // second row of expected draws.
      GuiContainerCreative creative = new GuiContainerCreative(sp);
      MC.func_147108_a(creative);
      creative.setCurrentCreativeTab(CreativeTabs.field_78036_m);
    }
  }

  @Test
  void radialPicksOrClosesAndColours() throws InterruptedException {
    off(server, RELEASE);
    Host.mouse(4, true);
    Host.tick();
    // Hovering 265, 150 over segment 1 with the button held; the 300 ms wait makes the release
    // count as a hold, which picks the hovered segment and closes the radial.
    frame(265, 150); // segment 1, lower right
    Thread.sleep(300);
    Host.mouse(4, false);
    Host.tick();
    assertNull(MC.field_71462_r);
    assertEquals(1, current());
    // after a tap: a left click or the key picks, the centre nothing; a right click, Escape or E closes
    for (int[] p : new int[][] {{161, 150, 0, 2}, {213, 60, 4, 0}, {213, 120, 0, 0}, {265, 150, 1, 0}, {265, 150, -1, 0}, {265, 150, -18, 0}}) {
      click(4);
      frame(p[0], p[1]);
      Host.tick();
      assertNotNull(MC.field_71462_r);
      if (p[2] < 0) {
        Host.key(-p[2], ' ', true);
      } else {
        click(p[2]);
      }
      assertNull(MC.field_71462_r);
      assertEquals(p[3], current());
    }
    click(4);
    // Rows are mouse x, the expected hovered-segment colour and whether the player is creative;
    // the second distinct colour of the first vertex draw must follow hovering, and Training shows
    // only when segment 1 is hovered in survival.
    for (int[] p : new int[][] {{265, 0xD0E07B1A, 0}, {161, 0xA0401818, 0}, {265, 0xD0E07B1A, 1}}) {
      sp.setGameType(p[2] == 0 ? GameType.SURVIVAL : GameType.CREATIVE);
      frame(p[0], 150);
      // segment 0 is the current jutsu, segment 1 (unmastered) hovered or not
      assertEquals(asList(0xB0335C99, p[1]), Draws.of("vertices").get(0).vertices.stream().map(v -> v.colour).distinct().limit(2)
          .collect(toList()));
      assertEquals(p[0] == 265 && p[2] == 0, texts().contains("Training"));
    }
    sp.setGameType(GameType.SURVIVAL);
    // Changing the offhand item closes the radial on the next tick.
    off(server, OTHER);
    Host.tick();
    assertNull(MC.field_71462_r);
    // A release with no jutsu shows only the texts none and No jutsu available.
    off(server, new ItemJutsu.Base().setRegistryName("test:none"));
    click(4);
    frame(265, 150);
    assertEquals(asList("none", "No jutsu available"), texts());
  }

  @Test
  void hudDrawsTheBarAtItsEdge() {
    DojutsuSlotConfig.JutsuBarSettings c = DojutsuSlotConfig.jutsuBar;
    // Offset 0 gives the base positions; with the bar and offhand still empty the HUD draws
    // nothing.
    c.hudYOffset = 0;
    JutsuBar.get(server).activeSlot = 4;
    assertTrue(frame(0, 0).isEmpty());
    bar(server, 0, RELEASE);
    off(server, OTHER);
    Host.tick();
    // Base cell at 403, 29; the config test later expects 59 for an offset of 30, since 29 + 30 =
    // 59.
    assertEquals(asList(403, 29), hudCell());
    Draw highlight = Draws.of("texturedRect").get(28);
    assertEquals(asList(402, 108, 22), asList(highlight.x, highlight.y, highlight.v));
    Draw active = Draws.of("item").get(1);
    // Active slot 4 is empty, so the HUD shows the offhand's OTHER there, at y 112.
    assertEquals(asList(112, OTHER), asList(active.y, active.stack.getItem()));
    c.hudOnLeft = true;
    // On the left with offset -20 the cell moves to 2, 9, since 29 - 20 = 9.
    c.hudYOffset = -20;
    assertEquals(asList(2, 9), hudCell());
    c.hudOnLeft = false;
    // A spectator and a hidden HUD both get no draws at all.
    sp.setGameType(GameType.SPECTATOR);
    assertTrue(frame(0, 0).isEmpty());
    sp.setGameType(GameType.SURVIVAL);
    c.showHud = false;
    assertTrue(frame(0, 0).isEmpty());
    c.showHud = true;
  }

  @Test
  void creativeSlotsTooltipAndIcon() {
    GuiContainerCreative creative = new GuiContainerCreative(sp);
    MC.func_147108_a(creative);
    creative.setCurrentCreativeTab(CreativeTabs.field_78036_m);
    Container c = creative.field_147002_h;
    // On the creative inventory tab, slot 46 sits at 127, 20 and slot 47 at 200, -12.
    assertEquals(asList(127, 20, 200, -12), asList(c.getSlot(46).field_75223_e, c.getSlot(46).field_75221_f,
        c.getSlot(47).field_75223_e, c.getSlot(47).field_75221_f));
    frame(251, 80);
    assertEquals("Dojutsu Slot", Draws.of("tooltip").get(0).text);
    MC.func_147108_a(new GuiInventory(sp));
    frame(210, 89);
    // Hovering 210, 89 gives one tooltip, and none while the inventory's setItemStack holds OTHER.
    assertEquals(1, Draws.of("tooltip").size());
    sp.field_71071_by.setItemStack(new ItemStack(OTHER));
    frame(210, 89);
    sp.field_71071_by.setItemStack(ItemStack.EMPTY);
    assertEquals(0, Draws.of("tooltip").size());
    TextureMap map = new TextureMap();
    // The pre-stitch event must register exactly the empty dojutsu slot sprite.
    MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(map));
    assertEquals("[dojutsuslot:items/empty_dojutsu_slot]", map.registeredSprites.toString());
  }

  @Test
  void jeiGetsThePanel() {
    GuiInventory inventory = new GuiInventory(sp);
    MC.func_147108_a(inventory);
    // For the survival inventory JEI gets one area, the side panel at 303, 37, 26 wide and 170
    // tall.
    assertEquals(asList(new Rectangle(303, 37, 26, 170)), Host.JEI.getGuiExtraAreas(inventory));
    GuiContainerCreative creative = new GuiContainerCreative(sp);
    MC.func_147108_a(creative);
    creative.setCurrentCreativeTab(CreativeTabs.field_78036_m);
    // On the creative inventory tab the area is the second draw in that outline colour, grown by
    // one pixel above and below; the search tab gets none.
    Draw panel = frame(0, 0).stream().filter(d -> d.colour == 0xFF000000).skip(1).findFirst().get();
    assertEquals(asList(new Rectangle(panel.x, panel.y - 1, panel.w, panel.h + 2)), Host.JEI.getGuiExtraAreas(creative));
    creative.setCurrentCreativeTab(CreativeTabs.SEARCH);
    assertTrue(Host.JEI.getGuiExtraAreas(creative).isEmpty());
  }

  @Test
  void helmetLayerDrawsOnPlayersOnly() {
    // Enchanted leather head armour: the layer must draw the base texture in the dye colour, then
    // the overlay, then the glint, in that order.
    ItemStack dyed = new ItemStack(new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD)); // leather's own dye
    dyed.addEnchantment(Enchantments.PROTECTION, 1);
    HelmetSlot.get(sp).setHelmet(dyed);
    RenderLivingBase renderer = MC.getRenderManager().getSkinMap().get("default");
    // Cleared only once, so the final isEmpty covers both the non-player render and the chest
    // piece in the slot.
    Draws.LIST.clear();
    renderer.renderLayers(sp);
    assertEquals(asList("leather_layer_1.png", "ffa06540", "leather_layer_1_overlay.png", "ffffffff", "glint"),
        Draws.LIST.stream().map(d -> d.what.equals("model") ? Integer.toHexString(d.colour)
            : d.what.equals("texture") ? d.text.substring(32) : d.what).collect(toList()));
    Draws.LIST.clear();
    renderer.renderLayers(new EntityLiving(MC.field_71441_e) {
      public Iterable<ItemStack> getArmorInventoryList() { return null; }
      public ItemStack getItemStackFromSlot(EntityEquipmentSlot slot) { return null; }
      public void setItemStackToSlot(EntityEquipmentSlot slot, ItemStack stack) { }
    });
    HelmetSlot.get(sp).setHelmet(new ItemStack(new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.CHEST)));
    renderer.renderLayers(sp);
    assertTrue(Draws.LIST.isEmpty());
  }

  @Test
  void configChangeTakesEffect() {
    DojutsuSlotConfig.jutsuBar.hudYOffset = 0;
    // The values go into the config store, and only a change event for this mod's id loads them:
    // the goggles become a dojutsu item and the HUD cell moves from 29 to 59.
    ConfigManager.getStore("dojutsuslot").put("jutsuBar.hudYOffset", 30);
    ConfigManager.getStore("dojutsuslot").put("extraDojutsuItems", new String[] {"test:goggles"});
    ItemStack goggles = new ItemStack(new Item().setRegistryName("test:goggles"));
    bar(server, 0, RELEASE);
    Host.tick();
    for (String modid : asList("othermod", "dojutsuslot")) {
      MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modid, null, true, false));
      assertEquals(modid.equals("dojutsuslot"), sp.field_71069_bz.getSlot(46).func_75214_a(goggles));
      assertEquals(asList(403, modid.equals("dojutsuslot") ? 59 : 29), hudCell());
    }
  }

  @Test
  void sideButtonsAreNotCorrected() {
    // Pressing both side buttons holds both bindings; releasing 3 leaves the radial held.
    Host.mouse(4, true);
    Host.mouse(3, true);
    assertTrue(JutsuKeys.CYCLE_RELEASE.isKeyDown() && JutsuKeys.JUTSU_RADIAL.isKeyDown());
    Host.mouse(3, false);
    assertTrue(JutsuKeys.JUTSU_RADIAL.isKeyDown());
    Mouse.setButtonDown(4, false); // let go, its release event lost
    // After the lost release, pressing and releasing 3 must leave neither binding down.
    Host.mouse(3, true);
    Host.mouse(3, false);
    assertFalse(JutsuKeys.CYCLE_RELEASE.isKeyDown() || JutsuKeys.JUTSU_RADIAL.isKeyDown());
    // Drains pending presses from both bindings; the non-short-circuit | calls both on every pass,
    // so neither carries presses into the next test.
    while (JutsuKeys.CYCLE_RELEASE.func_151468_f() | JutsuKeys.JUTSU_RADIAL.func_151468_f()) {
    }
  }
}
