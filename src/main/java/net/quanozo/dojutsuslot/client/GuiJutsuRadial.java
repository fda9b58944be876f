/*
 * Draws a ring with one segment for each enabled jutsu of the release item in the given hand, and
 * picks the segment under the mouse. The hand, item, jutsu list and current jutsu index are
 * captured once, at construction. Each draw works out hovered from the mouse angle, and pick reads
 * it and sends that jutsu's own index, not its list position. The screen closes itself when the
 * hand stops holding the same item, and it does not pause the game.
 */
package net.quanozo.dojutsuslot.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.narutomod.item.ItemJutsu;
import net.quanozo.dojutsuslot.network.DojutsuSlotNetwork;
import net.quanozo.dojutsuslot.network.PacketSelectJutsu;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Radial jutsu selector for the held release item. Releasing the key after a
 * hold picks the hovered jutsu; a tap shorter than {@link #TAP_MILLIS} leaves
 * the screen open until a click or key press picks. Picking sends
 * {@link PacketSelectJutsu}.
 */
public class GuiJutsuRadial extends GuiScreen {

  private static final long TAP_MILLIS = 250L;

  private final EnumHand hand;
  private final ItemStack release;
  private final ItemJutsu.Base base;
  private final List<ItemJutsu.JutsuEnum> jutsus;
  private final int currentIndex;
  private final long openedAt = Minecraft.func_71386_F();
  /** The key went up after a quick tap: the screen now waits for a click. */
  private boolean latched;
  private int hovered = -1;

  public GuiJutsuRadial(EnumHand hand) {
    Minecraft mc = Minecraft.func_71410_x();
    this.hand = hand;
    this.release = mc.field_71439_g.func_184586_b(hand);
    // The cast throws unless the hand holds an ItemJutsu.Base item; ClientEvents opens this screen
    // only for a hand that JutsuBarLogic.releaseHand returned.
    this.base = (ItemJutsu.Base) this.release.func_77973_b();
    this.jutsus = this.base.getEnabledJutsus(this.release, mc.field_71439_g);
    this.currentIndex = this.base.getCurrentJutsu(this.release).index;
  }

  @Override
  public boolean func_73868_f() {
    return false;
  }

  @Override
  public void func_73876_c() {
    if (this.field_146297_k.field_71439_g == null
            || this.field_146297_k.field_71439_g.func_184586_b(this.hand).func_77973_b() != this.base) {
      this.field_146297_k.func_147108_a(null);
      return;
    }
    // Once latched, the key is no longer checked here, so only a click or a key press can pick or
    // close.
    if (!this.latched && !JutsuKeys.isHeld(JutsuKeys.JUTSU_RADIAL)) {
      if (Minecraft.func_71386_F() - this.openedAt < TAP_MILLIS) {
        // Barely touched: a tap-to-open. Leave the screen up for a click.
        this.latched = true;
      } else {
        this.pick();
      }
    }
  }

  @Override
  protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
    if (mouseButton == 0
            || mouseButton == JutsuKeys.JUTSU_RADIAL.func_151463_i() + 100) {
      this.pick();
    } else if (mouseButton == 1) {
      this.field_146297_k.func_147108_a(null);
    }
  }

  @Override
  protected void func_73869_a(char typedChar, int keyCode) {
    // This override takes over the default key handling, so closing on Escape has to be done here,
    // along with the inventory key.
    if (keyCode == Keyboard.KEY_ESCAPE || keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i()) {
      this.field_146297_k.func_147108_a(null);
    } else if (keyCode == JutsuKeys.JUTSU_RADIAL.func_151463_i()) {
      this.pick();
    }
  }

  private void pick() {
    // With nothing hovered the screen still closes, but no packet is sent.
    if (this.hovered >= 0 && this.hovered < this.jutsus.size()) {
      DojutsuSlotNetwork.CHANNEL.sendToServer(
              new PacketSelectJutsu(this.hand, this.jutsus.get(this.hovered).index));
    }
    this.field_146297_k.func_147108_a(null);
  }

  @Override
  public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    int cx = this.field_146294_l / 2;
    int cy = this.field_146295_m / 2;
    int count = this.jutsus.size();
    // Ring size follows the screen height, capped at 110. At height 240, outer is 104 and inner is
    // max(24, 33.28) = 33.28.
    float outer = Math.min(this.field_146295_m / 2.0F - 16.0F, 110.0F);
    float inner = Math.max(24.0F, outer * 0.32F);

    if (count == 0) {
      this.func_73732_a(this.field_146289_q, this.release.func_82833_r(), cx, cy - 10, 0xFFFFFF);
      this.func_73732_a(this.field_146289_q, I18n.func_135052_a("dojutsuslot.radial.none"), cx, cy + 4, 0xAAAAAA);
      return;
    }

    double dx = mouseX - cx;
    double dy = mouseY - cy;
    double dist = Math.sqrt(dx * dx + dy * dy);
    float step = (float) (Math.PI * 2.0 / count);
    // Nothing is hovered inside half the inner radius. The angle is shifted so that 0 points
    // straight up and each segment is centred on its index. With 4 jutsus, straight up gives (-π/2
    // + π/2 + π/4) / (π/2) = 0.5, which is index 0, and straight right gives 1.5, index 1, so
    // indices run clockwise.
    if (dist > inner * 0.5) {
      double angle = Math.atan2(dy, dx) + Math.PI / 2.0 + step / 2.0F; // 0 = straight up
      // Folds negative remainders back into [0, 2π) before dividing by step; the clamp covers
      // float rounding at the top edge.
      angle = ((angle % (Math.PI * 2.0)) + Math.PI * 2.0) % (Math.PI * 2.0);
      this.hovered = MathHelper.func_76125_a((int) (angle / step), 0, count - 1);
    } else {
      this.hovered = -1;
    }

    GlStateManager.func_179090_x();
    GlStateManager.func_179147_l();
    GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA,
            GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
            GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
    GlStateManager.func_179103_j(GL11.GL_SMOOTH);
    Tessellator tess = Tessellator.func_178181_a();
    BufferBuilder buf = tess.func_178180_c();
    buf.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
    // A small angular gap separates neighbouring segments, while a single jutsu gets a full ring
    // with no gap.
    float gap = count > 1 ? 0.025F : 0.0F;
    for (int i = 0; i < count; i++) {
      ItemJutsu.JutsuEnum jutsu = this.jutsus.get(i);
      int color;
      // The hover color wins over the current-jutsu color, which wins over the unmastered color.
      if (i == this.hovered) {
        color = 0xD0E07B1A;
      } else if (jutsu.index == this.currentIndex) {
        color = 0xB0335C99;
      } else if (!this.isMastered(jutsu)) {
        color = 0xA0401818;
      } else {
        color = 0xA0101010;
      }
      float start = i * step - step / 2.0F - (float) (Math.PI / 2.0) + gap;
      float end = start + step - gap * 2.0F;
      // Splits each arc into quads of about 1/16 radian, with at least two; a quarter turn gives
      // 25.
      int segments = Math.max(2, (int) (step * 16.0F));
      for (int j = 0; j < segments; j++) {
        float a0 = start + (end - start) * j / segments;
        float a1 = start + (end - start) * (j + 1) / segments;
        vertex(buf, cx, cy, inner, a0, color);
        vertex(buf, cx, cy, inner, a1, color);
        vertex(buf, cx, cy, outer, a1, color);
        vertex(buf, cx, cy, outer, a0, color);
      }
    }
    tess.func_78381_a();
    GlStateManager.func_179103_j(GL11.GL_FLAT);
    GlStateManager.func_179098_w();

    float labelRadius = (inner + outer) / 2.0F;
    // Cap each label to roughly the arc length of its segment.
    int maxLabel = (int) Math.max(40.0F, Math.min(110.0F, labelRadius * step * 0.95F));
    for (int i = 0; i < count; i++) {
      ItemJutsu.JutsuEnum jutsu = this.jutsus.get(i);
      // Labels sit at each segment's centre angle, with the same -π/2 offset that the quads use.
      double angle = i * step - Math.PI / 2.0;
      int lx = cx + (int) (Math.cos(angle) * labelRadius);
      int ly = cy + (int) (Math.sin(angle) * labelRadius);
      String name = this.field_146289_q.func_78269_a(jutsu.getName(), maxLabel);
      int color = i == this.hovered ? 0xFFFFFF
              : (this.isMastered(jutsu) ? 0xDDDDDD : 0xAA7777);
      this.func_73732_a(this.field_146289_q, name, lx, ly - 4, color);
    }

    RenderHelper.func_74520_c();
    this.field_146296_j.func_180450_b(this.release, cx - 8, cy - 18);
    RenderHelper.func_74518_a();
    String center = this.hovered >= 0 ? this.jutsus.get(this.hovered).getName() : this.release.func_82833_r();
    this.func_73732_a(this.field_146289_q,
            this.field_146289_q.func_78269_a(center, (int) (inner * 2.0F) + 40), cx, cy + 2, 0xFFFFFF);
    if (this.hovered >= 0 && !this.isMastered(this.jutsus.get(this.hovered))) {
      this.func_73732_a(this.field_146289_q, I18n.func_135052_a("dojutsuslot.radial.training"),
              cx, cy + 12, 0xFF8888);
    }
  }

  /**
   * In creative mode every jutsu counts as mastered; otherwise the item's XP for the jutsu must
   * reach the required XP.
   */
  private boolean isMastered(ItemJutsu.JutsuEnum jutsu) {
    return this.field_146297_k.field_71439_g.func_184812_l_()
            || this.base.getJutsuXp(this.release, jutsu) >= this.base.getRequiredXp(this.release, jutsu);
  }

  private static void vertex(BufferBuilder buf, int cx, int cy, float radius, float angle, int argb) {
    // Unpacks 0xAARRGGBB; the unsigned shift keeps alpha within 0 to 255 even when its top bit is
    // set, so 0xD0 stays 208.
    buf.func_181662_b(cx + Math.cos(angle) * radius, cy + Math.sin(angle) * radius, 0.0D)
            .func_181669_b((argb >> 16) & 255, (argb >> 8) & 255, argb & 255, (argb >>> 24) & 255)
            .func_181675_d();
  }
}
