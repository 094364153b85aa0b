// Stand-in for the valvadex agent's Configure: the system properties; a missing or unreadable value gives the default.
package valvadex.agent;

public class Configure {
	public static Configure getInstance() {
		return new Configure();
	}

	public String getValue(String key) {
		return System.getProperty(key);
	}

	public boolean getBoolean(String key, boolean def) {
		String v = getValue(key);
		return "true".equalsIgnoreCase(v) || def && !"false".equalsIgnoreCase(v);
	}

	public int getInt(String key, int def) {
		try {
			return Integer.parseInt(getValue(key).trim());
		} catch (Exception e) {
			return def;
		}
	}
}
