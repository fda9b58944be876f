/*
 * Keeps the last 20 input descriptions in a static deque and writes them to the mod log, together
 * with both key bindings' names, when dump is called.
 */
package net.quanozo.dojutsuslot.client;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.Minecraft;
import net.quanozo.dojutsuslot.DojutsuSlotMod;

/**
 * Ring buffer of the most recent key and mouse events, logged when the jutsu
 * radial opens.
 */
final class InputTrace {

  private static final int SIZE = 20;
  private static final Deque<String> EVENTS = new ArrayDeque<>();

  private InputTrace() {
  }

  static void record(String event) {
    if (EVENTS.size() >= SIZE) {
      EVENTS.removeFirst();
    }
    // Timestamps are system milliseconds modulo 100000, so they wrap every 100 seconds.
    EVENTS.addLast(Minecraft.func_71386_F() % 100000 + "ms " + event);
  }

  static void dump(String reason) {
    DojutsuSlotMod.LOGGER.info("[input trace] {} (cycle key={}, radial key={}); recent input: {}",
            reason, JutsuKeys.CYCLE_RELEASE.getDisplayName(), JutsuKeys.JUTSU_RADIAL.getDisplayName(),
            String.join(" | ", EVENTS));
  }
}
