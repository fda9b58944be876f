// Stand-in for Minecraft 1.12.2's I18n: translations read from assets/<domain>/lang/en_us.lang on the classpath.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class I18n {
	/** Host part: the domains whose lang files are read, besides the first part of each key asked for. */
	public static final List<String> DOMAINS = new ArrayList<>(Arrays.asList("minecraft", "dojutsuslot"));

	private static final Map<String, String> TRANSLATIONS = new HashMap<>();
	private static final Set<String> LOADED = new HashSet<>();

	/** format: the key's translation, formatted with the arguments; the key itself when it has none. */
	public static String func_135052_a(String key, Object... args) {
		load(key.split("\\.", 2)[0]);
		for (String domain : new ArrayList<>(DOMAINS)) {
			load(domain);
		}
		String value = TRANSLATIONS.get(key);
		if (value == null) {
			return key;
		}
		// Minecraft always formats, so %% differs here, and a bad pattern gives "Format error: "
		// there but throws here.
		return args.length == 0 ? value : String.format(value, args);
	}

	private static void load(String domain) {
		if (!LOADED.add(domain)) {
			return;
		}
		InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_us.lang");
		if (in == null) {
			return;
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null; ) {
				int eq = line.indexOf('=');
				if (!line.startsWith("#") && eq > 0) {
					TRANSLATIONS.put(line.substring(0, eq).trim(), line.substring(eq + 1));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the lang file of " + domain, e);
		}
	}
}
