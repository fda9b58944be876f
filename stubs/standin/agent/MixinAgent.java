// Stand-in for LaunchWrapper with MixinBooter: a Java agent that bootstraps the real Mixin library before the
// game's classes load, makes the coremods named by the system property fml.coreMods.load and adds the mixin
// configs of those that are early mixin loaders, then hands every class loaded after that to Mixin's
// transformer. addLateConfigs is MixinBooter's step at mod construction.
package standin.agent;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

import zone.rong.mixinbooter.IEarlyMixinLoader;

public final class MixinAgent implements ClassFileTransformer {
	private static IMixinTransformer transformer;

	public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
		MixinBootstrap.init();
		// the stand-in host is an integrated client, so the configs' client mixins apply
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (String name : System.getProperty("fml.coreMods.load", "").split(",")) {
			if (!name.trim().isEmpty()) {
				Object coreMod = Class.forName(name.trim()).getDeclaredConstructor().newInstance();
				if (coreMod instanceof IEarlyMixinLoader) {
					((IEarlyMixinLoader) coreMod).getMixinConfigs().forEach(Mixins::addConfiguration);
				}
			}
		}
		transformer = ((AgentService) MixinService.getService()).transformerFactory().createTransformer();
		AgentService.phases.accept(MixinEnvironment.Phase.DEFAULT);
		instrumentation.addTransformer(new MixinAgent());
	}

	/** Adds the configs of a late mixin loader and has Mixin select them, though classes were mixed before. */
	public static void addLateConfigs(List<String> configs) throws ReflectiveOperationException {
		if (transformer == null) {
			return; // started without the agent: no Mixin
		}
		configs.forEach(Mixins::addConfiguration);
		Field processorField = transformer.getClass().getDeclaredField("processor");
		processorField.setAccessible(true);
		Object processor = processorField.get(transformer);
		Method select = processor.getClass().getDeclaredMethod("select", MixinEnvironment.class);
		select.setAccessible(true);
		select.invoke(processor, MixinEnvironment.getCurrentEnvironment());
	}

	@Override
	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		if (loader == null || name == null || redefined != null || name.startsWith("org/spongepowered/")
				|| name.startsWith("org/objectweb/") || name.startsWith("standin/agent/")) {
			return null;
		}
		try {
			String className = name.replace('/', '.');
			return transformer.transformClassBytes(className, className, bytes);
		} catch (Throwable t) {
			// the JVM drops what a ClassFileTransformer throws: print it
			t.printStackTrace();
			return null;
		}
	}
}
