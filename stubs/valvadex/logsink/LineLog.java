// Stand-in for the valvadex agent's LineLog: one line for the log sink.
package valvadex.logsink;

import java.util.Map;
import java.util.TreeMap;

public class LineLog {
	public long time;
	public String content;
	public String category;
	public StringMap tags = new StringMap();
	public StringMap fields = new StringMap();

	public static class StringMap extends TreeMap<String, String> {
		public void putStringMapAll(Map<String, String> map) {
			putAll(map);
		}
	}

	public String toString() {
		return category + " " + time + " " + tags + " " + fields + " " + content;
	}
}
