// Stand-in for the valvadex agent's LogTracer: send prints to standard output in place of the log sink.
package valvadex.logsink.fw;

import valvadex.logsink.LineLog;

public class LogTracer {
	// no transaction is traced here, so no trace tag is added
	public static void addTraceTag(LineLog log) {
	}

	public static void send(LineLog log) {
		System.out.println(log);
	}
}
