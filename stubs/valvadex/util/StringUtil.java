// Stand-in for the valvadex agent's StringUtil.
package valvadex.util;

import java.util.Collections;
import java.util.StringTokenizer;

public class StringUtil {
	public static String[] tokenizer(String s, String delim) {
		return s == null ? null : Collections.list(new StringTokenizer(s, delim)).toArray(new String[0]);
	}

	public static String trimToEmpty(String s) {
		return s == null ? "" : s.trim();
	}
}
