// Stand-in for FML 1.12.2's IFMLLoadingPlugin: a coremod, which the launcher makes before the game loads.
package net.minecraftforge.fml.relauncher;

import java.util.Map;

public interface IFMLLoadingPlugin {
	String[] getASMTransformerClass();

	String getModContainerClass();

	String getSetupClass();

	void injectData(Map<String, Object> data);

	String getAccessTransformerClass();
}
