// Stand-in for MixinBooter's IEarlyMixinLoader: a coremod that names mixin configs applied from the start.
package zone.rong.mixinbooter;

import java.util.List;

public interface IEarlyMixinLoader {
	List<String> getMixinConfigs();
}
