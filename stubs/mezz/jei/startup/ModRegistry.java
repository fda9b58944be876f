// Stand-in for JEI's registry: keeps the plugins' advanced GUI handlers and answers a screen's extra
// areas from the handlers whose container class the screen is an instance of.
package mezz.jei.startup;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IAdvancedGuiHandler;

import net.minecraft.client.gui.inventory.GuiContainer;

public class ModRegistry implements IModRegistry {
	private final List<IAdvancedGuiHandler<?>> handlers = new ArrayList<>();

	@Override
	public void addAdvancedGuiHandlers(IAdvancedGuiHandler<?>... added) {
		handlers.addAll(Arrays.asList(added));
	}

	@SuppressWarnings("unchecked")
	public <T extends GuiContainer> List<Rectangle> getGuiExtraAreas(T gui) {
		List<Rectangle> areas = new ArrayList<>();
		for (IAdvancedGuiHandler<?> handler : handlers) {
			if (handler.getGuiContainerClass().isInstance(gui)) {
				List<Rectangle> found = ((IAdvancedGuiHandler<T>) handler).getGuiExtraAreas(gui);
				if (found != null) {
					areas.addAll(found);
				}
			}
		}
		return areas;
	}
}
