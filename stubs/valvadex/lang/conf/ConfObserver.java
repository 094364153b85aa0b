// Stand-in for the valvadex agent's ConfObserver: run() runs the observers, as the agent does on a configuration change.
package valvadex.lang.conf;

import java.util.HashMap;
import java.util.Map;

public class ConfObserver {
	private static final Map<String, Runnable> observers = new HashMap<String, Runnable>();

	public static void add(String name, Runnable observer) {
		observers.put(name, observer);
	}

	public static void run() {
		for (Runnable observer : observers.values())
			observer.run();
	}
}
