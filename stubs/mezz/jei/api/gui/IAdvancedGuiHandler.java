// Stand-in for JEI's IAdvancedGuiHandler: reports the areas a container screen draws outside its box.
package mezz.jei.api.gui;

import java.awt.Rectangle;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.inventory.GuiContainer;

public interface IAdvancedGuiHandler<T extends GuiContainer> {
	Class<T> getGuiContainerClass();

	@Nullable
	default List<Rectangle> getGuiExtraAreas(T guiContainer) {
		return null;
	}
}
