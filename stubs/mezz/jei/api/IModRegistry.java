// Stand-in for JEI's IModRegistry: where plugins add their GUI handlers.
package mezz.jei.api;

import mezz.jei.api.gui.IAdvancedGuiHandler;

public interface IModRegistry {
	void addAdvancedGuiHandlers(IAdvancedGuiHandler<?>... handlers);
}
