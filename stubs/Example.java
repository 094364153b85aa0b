// Does the valvadex agent's part: hands each line typed in to the woven Logger as a log record.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.logging.Level;

import org.jboss.logmanager.ExtLogRecord;
import org.jboss.logmanager.Logger;

public class Example {
	public static void main(String[] args) throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			ExtLogRecord record = new ExtLogRecord(Level.INFO, line, Logger.class.getName());
			record.setLoggerName("example");
			if (line.startsWith("!"))
				record.setThrown(new IllegalStateException(line.substring(1)));
			new Logger().logRaw(record);
		}
	}
}
