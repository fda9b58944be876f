/*
 * Hands MixinBooter's late mixin loader a single configuration file, so its mixins apply at that
 * later stage.
 */
package net.quanozo.dojutsuslot.core;

import java.util.Collections;
import java.util.List;

import zone.rong.mixinbooter.ILateMixinLoader;

public class DojutsuSlotLateMixins implements ILateMixinLoader {

    @Override
    public List<String> getMixinConfigs() {
        return Collections.singletonList("mixins.dojutsuslot.narutomod.json");
    }

}
