// Stand-in for MixinBooter's ILateMixinLoader: names mixin configs applied at mod construction, when
// other mods' classes can be targeted.
package zone.rong.mixinbooter;

import java.util.List;

public interface ILateMixinLoader {
	List<String> getMixinConfigs();
}
