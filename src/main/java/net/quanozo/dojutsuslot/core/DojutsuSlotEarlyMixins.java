/*
 * Acts as an FML loading plugin that also answers MixinBooter's early mixin loader, handing it the
 * single config name mixins.dojutsuslot.json; every other loading-plugin hook returns no
 * transformer classes and null for the container, setup and access transformer, and injectData
 * ignores its map.
 */
package net.quanozo.dojutsuslot.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import zone.rong.mixinbooter.IEarlyMixinLoader;

/**
 * The coremod: mixin configs listed here are applied from the start, so vanilla classes can be targeted.
 */
public class DojutsuSlotEarlyMixins implements IFMLLoadingPlugin, IEarlyMixinLoader {

    @Override
    public List<String> getMixinConfigs() {
        return Collections.singletonList("mixins.dojutsuslot.json");
    }

    @Override
    public String[] getASMTransformerClass() {
        return new String[0];
    }

    @Override
    public String getModContainerClass() {
        return null;
    }

    @Override
    public String getSetupClass() {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data) {
    }

    @Override
    public String getAccessTransformerClass() {
        return null;
    }

}
