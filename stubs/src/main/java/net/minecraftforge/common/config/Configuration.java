// Stand-in for Forge 1.7.10's net.minecraftforge.common.config.Configuration (only the members this project uses).
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * A plain text file in Forge's layout:
 * 
 * <pre>
 * category {
 *     # comment
 *     I:key=value
 * }
 * </pre>
 * 
 * Names holding spaces or special characters are written in double quotes. Categories are lower
 * case, as Forge keeps them.
 */
public class Configuration {

	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();
	private boolean changed = false;

	public Configuration(File file) {
		this.file = file;
		load();
	}

	/**
	 * Reads the file if it is there; the entries read replace the ones held.
	 */
	public void load() {
		if (file == null || !file.isFile()) {
			return;
		}
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			Map<String, Property> current = null;
			String line;
			int lineNum = 0;
			while ((line = reader.readLine()) != null) {
				lineNum++;
				String trimmed = line.trim();
				if (trimmed.isEmpty() || trimmed.startsWith("#")) {
					continue;
				}
				if (trimmed.equals("}")) {
					current = null;
					continue;
				}
				if (current == null) {
					if (!trimmed.endsWith("{")) {
						throw new RuntimeException("Config " + file + " line " + lineNum + ": expected a category, got: " + line);
					}
					String name = unquote(trimmed.substring(0, trimmed.length() - 1).trim());
					current = getCategory(name);
					continue;
				}
				int colon = trimmed.indexOf(':');
				if (colon != 1) {
					throw new RuntimeException("Config " + file + " line " + lineNum + ": expected T:name=value, got: " + line);
				}
				Property.Type type = Property.Type.tryParse(trimmed.charAt(0));
				String rest = trimmed.substring(2);
				String name;
				String value;
				if (rest.startsWith("\"")) {
					int close = rest.indexOf('"', 1);
					name = rest.substring(1, close);
					value = rest.substring(rest.indexOf('=', close) + 1);
				} else {
					int eq = rest.indexOf('=');
					name = rest.substring(0, eq);
					value = rest.substring(eq + 1);
				}
				// Forge's list entries, written as T:name < with one value per line, are not
				// handled here, though Forge's loader reads them.
				current.put(name, new Property(name, value, type));
			}
		} catch (IOException e) {
			throw new RuntimeException("Could not read config " + file, e);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public void save() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		PrintWriter out = null;
		try {
			out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
			out.print("# Configuration file\n\n");
			for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet()) {
				out.print(quote(cat.getKey()) + " {\n");
				for (Property prop : cat.getValue().values()) {
					if (prop.comment != null && !prop.comment.isEmpty()) {
						for (String commentLine : prop.comment.split("\r?\n")) {
							out.print("    # " + commentLine + "\n");
						}
					}
					out.print("    " + prop.getType().getID() + ":" + quote(prop.getName()) + "=" + prop.getString() + "\n");
				}
				out.print("}\n\n");
			}
			changed = false;
		} catch (IOException e) {
			throw new RuntimeException("Could not write config " + file, e);
		} finally {
			if (out != null) {
				out.close();
			}
		}
	}

	public boolean hasChanged() {
		return changed;
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, int defaultValue, String comment) {
		// Unlike Forge, an existing value that is not an integer is kept rather than reset to the
		// default.
		return get(category, key, Integer.toString(defaultValue), comment, Property.Type.INTEGER);
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		// Unlike Forge, an existing value that is not true or false is kept rather than reset to
		// the default.
		return get(category, key, Boolean.toString(defaultValue), comment, Property.Type.BOOLEAN);
	}

	public Property get(String category, String key, double defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, double defaultValue, String comment) {
		// Unlike Forge, an existing value that is not a number is kept rather than reset to the
		// default.
		return get(category, key, Double.toString(defaultValue), comment, Property.Type.DOUBLE);
	}

	public Property get(String category, String key, String defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, String defaultValue, String comment) {
		return get(category, key, defaultValue, comment, Property.Type.STRING);
	}

	/**
	 * The entry held (read from the file or made earlier) or, when there is none, a new entry
	 * holding the default; as Forge, the comment given replaces the entry's comment.
	 */
	public Property get(String category, String key, String defaultValue, String comment, Property.Type type) {
		Map<String, Property> cat = getCategory(category);
		Property prop = cat.get(key);
		if (prop == null) {
			prop = new Property(key, defaultValue, type);
			cat.put(key, prop);
			changed = true;
		}
		prop.comment = comment;
		return prop;
	}

	private Map<String, Property> getCategory(String category) {
		category = category.toLowerCase(Locale.ENGLISH);
		Map<String, Property> cat = categories.get(category);
		if (cat == null) {
			cat = new TreeMap<String, Property>();
			categories.put(category, cat);
		}
		return cat;
	}

	private static String quote(String name) {
		for (char c : name.toCharArray()) {
			if (!Character.isLetterOrDigit(c) && ".-_".indexOf(c) < 0) {
				return "\"" + name + "\"";
			}
		}
		return name;
	}

	private static String unquote(String name) {
		if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) {
			return name.substring(1, name.length() - 1);
		}
		return name;
	}
}
