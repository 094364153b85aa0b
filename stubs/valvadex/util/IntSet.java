// Stand-in for the valvadex agent's IntSet.
package valvadex.util;

import java.util.HashSet;

public class IntSet extends HashSet<Integer> {
	public void put(int value) {
		add(value);
	}
}
